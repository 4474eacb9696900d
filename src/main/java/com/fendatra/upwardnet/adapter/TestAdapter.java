/*
 * Inflates one row per InComeListBean from a fixed layout. The bind step leaves every row exactly
 * as the layout defines it.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.params.InComeListBean;

public class TestAdapter extends BaseQuickAdapter<InComeListBean, BaseViewHolder> {


    public TestAdapter() {
        super(R.layout.item_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, InComeListBean inComeListBean) {
    }
}
