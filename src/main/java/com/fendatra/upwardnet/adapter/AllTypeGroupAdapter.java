/*
 * Shows each group type item as one line of text in item_all_type_group, using the item's display
 * value; no click handling or selection state is kept here.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;

/* 所有分组类型适配器 */
public class AllTypeGroupAdapter extends BaseQuickAdapter<AllTypeGroupListBean.ItemBean, BaseViewHolder> {
    public AllTypeGroupAdapter(){
        super(R.layout.item_all_type_group);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllTypeGroupListBean.ItemBean itemBean) {
        baseViewHolder.setText(R.id.tv_name, itemBean.getDisplayValue());
    }
}
