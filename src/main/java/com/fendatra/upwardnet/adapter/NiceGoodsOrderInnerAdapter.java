/*
 * Binds each item of one order inside the nested list that NiceGoodsOrderAdapter builds for every
 * order row. It loads the item image from the fixed host prefix joined to the item's path, with
 * no_banner as the fallback. It then sets title, spec, display price and quantity. A fresh
 * instance is created per bound order row, so it only ever holds that order's items.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.NiceGoodsOrderListBean;

public class NiceGoodsOrderInnerAdapter extends BaseQuickAdapter<NiceGoodsOrderListBean.ItemsBean, BaseViewHolder> {
    public NiceGoodsOrderInnerAdapter() {
        super(R.layout.item_nice_goods_order_inner);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NiceGoodsOrderListBean.ItemsBean itemsBean) {

        ImageView iv_image = baseViewHolder.getView(R.id.iv_image);
        GlideImageLoader.create(iv_image).loadImage("http://img.example" + itemsBean.getPicSrc(), R.drawable.no_banner);
        baseViewHolder.setText(R.id.tv_order_name, itemsBean.getTitle());
        baseViewHolder.setText(R.id.tv_order_type, itemsBean.getSpec());
        baseViewHolder.setText(R.id.tv_order_price, itemsBean.getPriceDisplay());
        // The quantity is prefixed with "X", so a quantity of 2 shows as "X2".
        baseViewHolder.setText(R.id.tv_order_num, "X" + itemsBean.getQty());
    }
}
