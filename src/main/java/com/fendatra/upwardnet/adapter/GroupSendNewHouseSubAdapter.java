/*
 * Supplies the adapter for group-send new-house sub-list rows, inflating
 * item_group_send_new_house_sub for each GroupSendNewHouseSubListBean.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.GroupSendNewHouseSubListBean;

public class GroupSendNewHouseSubAdapter extends BaseQuickAdapter<GroupSendNewHouseSubListBean, BaseViewHolder> {
    public GroupSendNewHouseSubAdapter() {
        // BaseQuickAdapter inflates this layout id for every row it creates.
        super(R.layout.item_group_send_new_house_sub);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupSendNewHouseSubListBean groupSendNewHouseSubListBean) {

    }
}
