/*
 * Binds house appraisal rows by reusing the hot-article row layout. It fills in the avatar, name
 * and contact line, shows a rating label, hides the time, and hides the divider under the last
 * row.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.HouseAppraiseBean;

public class HouseAppraiseAdapter extends BaseQuickAdapter<HouseAppraiseBean, BaseViewHolder> {
    public HouseAppraiseAdapter() {
        super(R.layout.item_home_hot_article);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseAppraiseBean item) {
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        // The picture path gets the same fixed host prefix as the other feed images.
        GlideImageLoader.create(ivHeader).loadImage("http://img.example" + item.getPicSrc(), R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_phone, item.getAgencyName() + " " + item.getTel());
        // The rating label is made visible here because this layout is shared with hot-article
        // rows.
        baseViewHolder.setGone(R.id.tv_good_praise, true);
        baseViewHolder.setText(R.id.tv_good_praise, item.getRateStatusDisplay());
        baseViewHolder.setGone(R.id.tv_time, false);// 隐藏时间

        // With 4 items, only the row at adapter position 3 hides its divider. All others show it,
        // which resets recycled rows.
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1) {
            baseViewHolder.setGone(R.id.line_view, false);
        } else {
            baseViewHolder.setGone(R.id.line_view, true);
        }


    }
}
