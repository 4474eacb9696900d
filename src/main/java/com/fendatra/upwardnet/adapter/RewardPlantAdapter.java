/*
 * Binds reward entries into a row with a title, a status name, a one-line summary of share count
 * and amounts, and a toggle label that the hosting screen can react to through item-child clicks.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import java.util.Locale;

import fendatra.com.networklibrary.entity.RewardPlantListBean;

public class RewardPlantAdapter extends BaseQuickAdapter<RewardPlantListBean.ListBean, BaseViewHolder> {


    public RewardPlantAdapter() {
        super(R.layout.item_reward_plant);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RewardPlantListBean.ListBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_status, item.getStatus().getName());
        // Locale.CHINESE keeps formatting fixed regardless of the device locale. Each %s takes the
        // value's string form as it is, so no rounding or currency formatting is applied here.
        baseViewHolder.setText(R.id.tv_des, String.format(Locale.CHINESE, "已分享量：%s 丨 悬赏金额：¥%s 丨 剩余金额：¥%s", item.getShareQty(), item.getTotalPrice(), item.getRemainPrice()));
        // The label depends only on isIsDelete: true gives "停用", false gives "启用".
        baseViewHolder.setText(R.id.tv_start, item.isIsDelete() ? "停用" : "启用");
        // Registering the child view sends taps on it to the adapter's item-child click listener
        // instead of the row click.
        baseViewHolder.addOnClickListener(R.id.tv_start);
    }
}
