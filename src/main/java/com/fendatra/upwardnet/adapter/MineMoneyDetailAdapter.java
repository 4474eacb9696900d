/*
 * Shows one money record per row: its type name, its update time and its price formatted as a
 * positive amount.
 */
package com.fendatra.upwardnet.adapter;

import com.calriRio.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.MineMoneyDetailListBean;

public class MineMoneyDetailAdapter extends BaseQuickAdapter<MineMoneyDetailListBean, BaseViewHolder> {


    public MineMoneyDetailAdapter() {
        super(R.layout.item_mine_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMoneyDetailListBean item) {
        helper.setText(R.id.tv_type, item.getType().getName());
        helper.setText(R.id.tv_time, item.getUpdateTime());
        // The price goes through StringUtil.snumberFormat and gets a leading "+".
        helper.setText(R.id.tv_amount, "+" + StringUtil.snumberFormat(item.getPrice()));
    }
}
