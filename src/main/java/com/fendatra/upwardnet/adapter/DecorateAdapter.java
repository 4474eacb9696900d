package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.DecorateListBean;

/**
 * Binds no data from the item; it only shows the first tag image.
 */
public class DecorateAdapter extends BaseQuickAdapter<DecorateListBean, BaseViewHolder> {
    public DecorateAdapter() {
        super(R.layout.include_decorate_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DecorateListBean data) {
        // Passing false makes the tag visible, since setGone hides the view only when true.
        baseViewHolder.setGone(R.id.iv_tag1, false);
    }
}
