/*
 * Shows one certificate icon per UserCertListBean. convert hands the bean's picture source,
 * together with the default_image drawable, to GlideImageLoader for iv_cert. Because this runs on
 * every bind, a recycled row gets its new source.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.UserCertListBean;

/**
 * 用户认证标识：横向一排认证图标
 */
public class UserCertAdapter extends BaseQuickAdapter<UserCertListBean, BaseViewHolder> {

    public UserCertAdapter() {
        super(R.layout.item_user_cert);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCertListBean item) {
        ImageView ivCert = helper.getView(R.id.iv_cert);
        GlideImageLoader.create(ivCert).loadImage(item.getPicSrc(), R.drawable.default_image);
    }
}
