/*
 * Lists strings in the item_announce layout. Because convert is empty, each row shows the layout
 * unchanged and the strings themselves are not displayed.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

/**
 * 与我相关
 */
public class RelatedMeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public RelatedMeAdapter() {
        super(R.layout.item_announce);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
    }
}
