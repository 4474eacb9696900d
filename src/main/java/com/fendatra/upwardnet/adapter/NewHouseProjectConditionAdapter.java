/*
 * Shows each follow-up entry of a new-house detail as a title and a body. The body text comes from
 * getDetailContenNoHTML, and no HTML rendering is done here. The adapter keeps no state of its
 * own.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;

public class NewHouseProjectConditionAdapter extends BaseQuickAdapter<NewHouseDetailBean.FollowsBean, BaseViewHolder> {
    public NewHouseProjectConditionAdapter() {
        super(R.layout.item_new_house_project_condition);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewHouseDetailBean.FollowsBean followsBean) {
        baseViewHolder.setText(R.id.tv_project_condition_title, followsBean.getTitle());
        baseViewHolder.setText(R.id.tv_project_condition_content, followsBean.getDetailContenNoHTML());
    }
}
