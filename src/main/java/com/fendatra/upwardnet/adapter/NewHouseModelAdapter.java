/*
 * Binds each house-model picture entry of a new-house detail to its row. The image is loaded from
 * a fixed host prefix joined to the entry's relative path, with no_banner as the fallback. Title,
 * price, area and description are copied as text, and rows hold no state beyond the bound item.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;

public class NewHouseModelAdapter extends BaseQuickAdapter<NewHouseDetailBean.HXPicsBean, BaseViewHolder> {
    public NewHouseModelAdapter() {
        super(R.layout.item_new_house_model);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewHouseDetailBean.HXPicsBean hxPicsBean) {
        ImageView iv_model = baseViewHolder.getView(R.id.iv_model);
        GlideImageLoader.create(iv_model).loadImage("http://img.example" + hxPicsBean.getPicSrc(), R.drawable.no_banner);

        // Text fields are set exactly as returned; no unit or number formatting is added to price
        // or area here.
        baseViewHolder.setText(R.id.tv_model_name, hxPicsBean.getTitle());
        baseViewHolder.setText(R.id.tv_model_price, hxPicsBean.getPrice());
        baseViewHolder.setText(R.id.tv_model_acreage, hxPicsBean.getArea());
        baseViewHolder.setText(R.id.tv_model_describe, hxPicsBean.getPicDesc());
    }
}
