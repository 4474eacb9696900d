package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

/**
 * The row layout is inflated, but the string item is never bound to it.
 */
public class AnnounceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AnnounceAdapter() {
        super(R.layout.item_announce);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
