package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.CommunityListBean;

/* 小区列表 */
public class CommunityListAdapter extends BaseQuickAdapter<CommunityListBean, BaseViewHolder> {
    /**
     * Shows only the community name in each row.
     */
    public CommunityListAdapter() {
        super(R.layout.item_community_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommunityListBean communityListBean) {
        baseViewHolder.setText(R.id.tv_name, communityListBean.getName());
    }
}
