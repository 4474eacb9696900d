/*
 * Binds community list rows. Each row shows a cover image, a title, four display lines in fixed
 * text views and an average-price line. The picture path is always appended to the fixed image
 * host, with no_banner as the placeholder.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.FindCommunityListBean;

public class FindCommunityAdapter extends BaseQuickAdapter<FindCommunityListBean.ListBean, BaseViewHolder> {
    public FindCommunityAdapter() {
        super(R.layout.item_find_community);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindCommunityListBean.ListBean listBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        // Unlike the finance row binding, no "http" check is made here, so picSrc must be a path
        // relative to the image host.
        GlideImageLoader.create(imageView).loadImage("http://img.housing.example" + listBean.getPicSrc(), R.drawable.no_banner);
        baseViewHolder.setText(R.id.tv_name, listBean.getTitle());
        baseViewHolder.setText(R.id.tv_from, listBean.getLine1Display());
        baseViewHolder.setText(R.id.tv_year, listBean.getLine2Display());
        baseViewHolder.setText(R.id.tv_address, listBean.getLine3Display());
        baseViewHolder.setText(R.id.tv_attribute, listBean.getLine4Display());
        // The average price is concatenated as is between a fixed prefix and a unit suffix,
        // without any number formatting.
        baseViewHolder.setText(R.id.tv_price, "均价" + listBean.getAvgPrice() + " 元/月");
    }
}
