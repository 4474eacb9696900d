package com.fendatra.upwardnet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.HouseResDesBean;
import com.luck.picture.lib.tools.ScreenUtils;

/**
 * Editable description rows; each row's typed text is written back into its own bean.
 */
public class HouseResDesAdapter extends BaseQuickAdapter<HouseResDesBean, BaseViewHolder> {


    public HouseResDesAdapter() {
        super(R.layout.item_house_res_des);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseResDesBean item) {
        final RelativeLayout rl_des = helper.getView(R.id.rl_des);
        final ImageView iv_cut = helper.getView(R.id.iv_cut);

        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A lone row hides the remove button and drops the right margin; with several rows, a 30dp
        // margin keeps the text area clear of the button.
        if (mData.size() == 1) {
            iv_cut.setVisibility(View.GONE);
            ll.setMargins(0, 0, 0, 0);
        } else if (mData.size() > 1) {
            iv_cut.setVisibility(View.VISIBLE);
            ll.setMargins(0, 0, ScreenUtils.dip2px(mContext, 30), 0);
        }
        rl_des.setLayoutParams(ll);
        helper.addOnClickListener(R.id.iv_cut);
        helper.addOnClickListener(R.id.tv_title);
        TextView mTextView = helper.getView(R.id.tv_title);
        EditText mEditText = helper.getView(R.id.et_content);
        // An empty title clears the old one, so a recycled row never shows the previous item's title.
        mTextView.setText(item.getTitle());


        // EditTextBinder takes off the watcher of the previous bind, so a recycled EditText shows
        // and writes only the bean it is bound to now.
        EditTextBinder.bind(mEditText, item.getContent(), item::setContent);


    }
}
