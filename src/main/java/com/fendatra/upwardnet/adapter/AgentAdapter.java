/*
 * Binds agent list beans into item_agent rows: avatar, name, star rating, and a line that joins
 * agency name and phone with a single space. The message and phone icons are registered as child
 * click targets, so taps on them reach the list's item-child click listener instead of being
 * handled here.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.AgentListBean;

public class AgentAdapter extends BaseQuickAdapter<AgentListBean.ListBean, BaseViewHolder> {
    public AgentAdapter() {
        super(R.layout.item_agent);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentListBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_header);
        GlideImageLoader.create(imageView).loadImage(item.getPicSrc(), R.drawable.default_image);
        helper.setText(R.id.tv_name, item.getName());
        helper.setRating(R.id.ratingBar, (float) item.getRate());
        helper.setText(R.id.tv_from_phone, item.getAgencyName() + " " + item.getTel());

        helper.addOnClickListener(R.id.iv_message);
        helper.addOnClickListener(R.id.iv_phone);
    }
}
