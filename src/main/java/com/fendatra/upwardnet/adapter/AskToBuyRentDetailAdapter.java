/*
 * Shows each HouseResDesBean of a purchase or rental request detail as a title and content pair.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.HouseResDesBean;

/* 求购详情 求租详情 */
public class AskToBuyRentDetailAdapter extends BaseQuickAdapter<HouseResDesBean, BaseViewHolder> {
    public AskToBuyRentDetailAdapter(){
        super(R.layout.item_ask_to_buy_rent_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseResDesBean item) {
        // The title goes to tv_text and the content to tv_name; the view ids do not follow the
        // field names.
        baseViewHolder.setText(R.id.tv_text, item.getTitle());
        baseViewHolder.setText(R.id.tv_name, item.getContent());
    }
}
