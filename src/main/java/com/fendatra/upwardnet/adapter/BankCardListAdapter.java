/*
 * Binds bank card beans into swipeable rows, where the slide menu and the content area are both
 * child click targets for the list's click listener.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.SlideLayout;

import java.util.Locale;

import fendatra.com.networklibrary.entity.BankCardListBean;

/**
 * 银行卡列表
 */
public class BankCardListAdapter extends BaseQuickAdapter<BankCardListBean, BaseViewHolder> {
    public BankCardListAdapter() {
        super(R.layout.item_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankCardListBean data) {
        SlideLayout slideLayout = baseViewHolder.getView(R.id.sl_root);
        // The menu is closed on each bind, because the view may be reused from a card whose menu
        // was left open.
        slideLayout.closeMenu();
        baseViewHolder.addOnClickListener(R.id.menu1);
        baseViewHolder.addOnClickListener(R.id.content1);
        baseViewHolder.setText(R.id.tv_title, data.getBankNameDisplay());
        // The card number and type display strings are appended straight after the 卡号为 prefix with
        // no separator between them.
        baseViewHolder.setText(R.id.tv_content, String.format(Locale.CHINESE, "卡号为%s%s",
                data.getCardNoDisplay(), data.getCardTypeDisplay()));
    }
}
