/*
 * Binds the confirm-order list, one row per shop: its name and avatar, a nested list of its goods,
 * a shipping-cost line and a quantity-and-subtotal line.
 */
package com.fendatra.upwardnet.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.utils.CommonUtils;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import java.text.DecimalFormat;
import java.util.Locale;

import fendatra.com.networklibrary.entity.OrderConfirmBean;

/**
 *  确认订单-快递列表
 */
public class OrderConfirmAdapter extends BaseQuickAdapter<OrderConfirmBean,BaseViewHolder>{

    public OrderConfirmAdapter() {
        super(R.layout.item_order_confirm);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderConfirmBean item) {
        // The nested goods list gets a new layout manager and adapter on each bind and is filled
        // from the row's items.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        NiceGoodsOrderInnerAdapter niceGoodsOrderInnerAdapter = new NiceGoodsOrderInnerAdapter();
        recyclerView.setAdapter(niceGoodsOrderInnerAdapter);
        niceGoodsOrderInnerAdapter.setNewData(item.getItems());

        baseViewHolder.setText(R.id.tv_name, item.getName());

        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        GlideImageLoader.create(ivHeader).loadImage(item.getPicSrc());
        // A null shipping cost becomes empty and leaves the shipping line unset. A value equal to
        // zero shows free shipping, and any other value is shown in Double's string form, so "8"
        // becomes ¥8.0.
        String sumExpressPrice = StringUtil.ifNullReplace(item.getSumExpressPrice(),"");
        if (!TextUtils.isEmpty(sumExpressPrice)){
            Double aDouble = Double.valueOf(sumExpressPrice);
            if (aDouble == 0){
                baseViewHolder.setText(R.id.tv_bottom_tip2,"快递  免邮");
            }else {
                baseViewHolder.setText(R.id.tv_bottom_tip2,"快递  ¥"+aDouble);
            }
        }
        // The "#.#" pattern drops a zero fraction from the quantity, so 3.0 prints as 3 and 2.5
        // stays 2.5; the subtotal is formatted to two decimals.
        baseViewHolder.setText(R.id.tv_order_settlement, String.format(Locale.CHINESE,"共%s件商品 小计：￥%s", new DecimalFormat("#.#").format(item.getSumQty()), CommonUtils.getFormatDoubleTwoDecimalPlaces(Double.valueOf(item.getSumPrice()),2)));
    }
}
