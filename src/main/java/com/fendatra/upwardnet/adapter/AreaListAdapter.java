/*
 * Lists area beans by area name, reusing the community list's row layout item_community_list, so
 * nothing else is bound and no selection is tracked.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.AreaListBean;

/* 地区列表 */
public class AreaListAdapter extends BaseQuickAdapter<AreaListBean, BaseViewHolder> {
    public AreaListAdapter() {
        super(R.layout.item_community_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AreaListBean communityListBean) {
        baseViewHolder.setText(R.id.tv_name, communityListBean.getAreaName());
    }
}
