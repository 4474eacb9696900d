/*
 * Renders the first column of the area picker and marks one row as chosen: that row gets pink text
 * and a check icon, the others black text and no icon. It is generic, so the same column can hold
 * plain strings, community beans or area beans.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.AreaListBean;
import fendatra.com.networklibrary.entity.CommunityListBean;

/* 区域第一列 */
public class AreaChoseOneAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as chosen before any setPosition call.
     */
    private int mPosition = 0;

    public AreaChoseOneAdapter() {
        super(R.layout.item_area_chose);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T itemBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_area);
        ImageView imageView = baseViewHolder.getView(R.id.iv_area);

        if (baseViewHolder.getAdapterPosition() == mPosition) {
            textView.setTextColor(mContext.getResources().getColor(R.color.pink));
            imageView.setImageResource(R.mipmap.chose);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black3));
            imageView.setImageResource(0);
        }
        // Items of any other type leave the text view holding whatever it last showed.
        if (itemBean instanceof String)
            baseViewHolder.setText(R.id.tv_area, (String) itemBean);
        else if (itemBean instanceof CommunityListBean)
            baseViewHolder.setText(R.id.tv_area, ((CommunityListBean) itemBean).getName());
        else if (itemBean instanceof AreaListBean)
            baseViewHolder.setText(R.id.tv_area, ((AreaListBean)itemBean).getAreaName());
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
