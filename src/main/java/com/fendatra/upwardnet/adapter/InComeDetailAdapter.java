/*
 * Binds rows of income detail beans to their layout, but convert sets no views, so each row shows
 * only what the layout itself holds.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.InComeDetailListBean;

public class InComeDetailAdapter extends BaseQuickAdapter<InComeDetailListBean, BaseViewHolder> {


    public InComeDetailAdapter() {
        super(R.layout.item_incomde_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, InComeDetailListBean item) {

    }
}
