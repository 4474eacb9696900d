/*
 * Shows a list of plain strings, one per row, each as the name text of the item layout.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

public class FindCmDtlMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FindCmDtlMoreAdapter() {
        // The layout inflated for every row.
        super(R.layout.item_find_cm_dtl_more);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_name, s);
    }
}
