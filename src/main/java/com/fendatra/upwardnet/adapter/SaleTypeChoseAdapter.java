/*
 * Shows one selectable type name per row from PubSixTypeBean items, using item_sale_type_chose.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.PubSixTypeBean;

public class SaleTypeChoseAdapter extends BaseQuickAdapter<PubSixTypeBean, BaseViewHolder> {

    public SaleTypeChoseAdapter() {
        super(R.layout.item_sale_type_chose);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PubSixTypeBean item) {
        baseViewHolder.setText(R.id.tv_type, item.getName());
    }
}
