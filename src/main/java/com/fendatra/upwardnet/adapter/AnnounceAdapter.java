package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

/**
 * The row layout is inflated, but the item is never bound to it: the message tab's placeholder strings and the
 * announcement screens' reward list beans alike.
 */
public class AnnounceAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public AnnounceAdapter() {
        super(R.layout.item_announce);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object s) {

    }
}
