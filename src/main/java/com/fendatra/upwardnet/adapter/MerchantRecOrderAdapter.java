/*
 * Shows each string item as it is in a single text view per row.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

public class MerchantRecOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MerchantRecOrderAdapter() {
        super(R.layout.item_merchant_rec_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type, item);
    }
}
