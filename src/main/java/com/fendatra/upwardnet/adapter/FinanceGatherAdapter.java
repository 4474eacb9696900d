/*
 * Binds finance-gather rows on the shared financial item layout. The only thing set per row is the
 * tag image, chosen by the type code fixed at construction.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.FinanceGatherListBean;

public class FinanceGatherAdapter extends BaseQuickAdapter<FinanceGatherListBean, BaseViewHolder> {
    /**
     * Compared on every bind, and only "1" and "2" select a tag image.
     */
    private final String mType;

    public FinanceGatherAdapter(String type) {
        super(R.layout.include_financial_item);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FinanceGatherListBean financeListBean) {
        if ("1".equals(mType)){
            baseViewHolder.setImageResource(R.id.iv_tag1,R.mipmap.zhuan);
        }else if ("2".equals(mType)){
            baseViewHolder.setImageResource(R.id.iv_tag1,R.mipmap.erp);
        }
    }
}
