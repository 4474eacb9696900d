/*
 * Inflates one row per TenantDetailListBean from a fixed layout. The bind step reads nothing from
 * the bean, so each row keeps the layout's own content.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.TenantDetailListBean;

public class TenantDetailAdapter extends BaseQuickAdapter<TenantDetailListBean, BaseViewHolder> {

    public TenantDetailAdapter() {
        super(R.layout.item_incomde_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenantDetailListBean tenantDetailListBean) {

    }
}
