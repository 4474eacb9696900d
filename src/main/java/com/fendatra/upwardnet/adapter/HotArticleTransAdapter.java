/*
 * Binds article share rows with the sharer's avatar, name and contact line, and the time and text.
 * Like comment rows, it has no like or reply parts.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.HotArticleDetailBean;

public class HotArticleTransAdapter extends BaseQuickAdapter<HotArticleDetailBean.TransBean, BaseViewHolder> {

    public HotArticleTransAdapter() {
        super(R.layout.item_hot_article_detail_trans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotArticleDetailBean.TransBean item) {
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        // The creator is dereferenced without a check, so every share item must have one.
        HotArticleDetailBean.CreateUserBean createUser = item.getCreateUser();
        GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name, createUser.getName());
        baseViewHolder.setText(R.id.tv_source, createUser.getAgencyName() + " " + createUser.getTel());

        baseViewHolder.setText(R.id.tv_time, item.getCreateTimeDisplay());
        baseViewHolder.setText(R.id.tv_content, item.getComment());
    }
}
