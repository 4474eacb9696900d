/*
 * Renders the third column of the area picker as plain strings, highlighting at most one row as
 * chosen with pink text and a check icon.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

/* 区域第三列 */
public class AreaChoseThreeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * At -1 the value matches no adapter position, so nothing is highlighted until setPosition is
     * called.
     */
    private int mPosition = -1;

    public AreaChoseThreeAdapter() {
        super(R.layout.item_area_chose);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView textView = baseViewHolder.getView(R.id.tv_area);
        ImageView imageView = baseViewHolder.getView(R.id.iv_area);

        if (baseViewHolder.getAdapterPosition() == mPosition) {
            textView.setTextColor(mContext.getResources().getColor(R.color.pink));
            imageView.setImageResource(R.mipmap.chose);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black3));
            imageView.setImageResource(0);
        }

        baseViewHolder.setText(R.id.tv_area, s);
    }

    /**
     * Every row is rebound, since both the previously chosen row and the newly chosen one must
     * change style.
     */
    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
