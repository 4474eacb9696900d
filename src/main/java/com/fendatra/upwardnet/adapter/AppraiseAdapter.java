/*
 * Binds agent evaluation beans into item_appraise rows. Each row shows the reviewer's avatar,
 * name, and agency and phone, then the comment text, a summary card of the rated order, and the
 * creation time. Both nested beans are dereferenced without checks, so every list item must carry
 * a creator and a rated order detail.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.AppraiseListBean;

/* 经纪人评价 */
public class AppraiseAdapter extends BaseQuickAdapter<AppraiseListBean.ListBean, BaseViewHolder> {

    public AppraiseAdapter() {
        super(R.layout.item_appraise);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppraiseListBean.ListBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_header);
        AppraiseListBean.ListBean.CreateUserBean createUser = item.getCreateUser();
        GlideImageLoader.create(imageView).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name, createUser.getName());
        baseViewHolder.setText(R.id.tv_from, createUser.getAgencyName() + "  " + createUser.getTel());
        baseViewHolder.setText(R.id.tv_content, item.getContent());

        AppraiseListBean.ListBean.RateOrderDetailBean rateOrderDetail = item.getRateOrderDetail();
        ImageView imageView1 = baseViewHolder.getView(R.id.iv_image);
        // The order picture path is appended to a fixed image host with no separator added, while
        // the avatar above is loaded from its picSrc exactly as given.
        String url = "http://img.estate-app.example" +rateOrderDetail.getPicSrc();
        GlideImageLoader.create(imageView1).loadImage(url, R.drawable.no_banner);
        baseViewHolder.setText(R.id.tv_line1, rateOrderDetail.getLine1());
        baseViewHolder.setText(R.id.tv_line2, rateOrderDetail.getLine2());
        baseViewHolder.setText(R.id.tv_line3, rateOrderDetail.getRateDisplay());

        baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
    }
}
