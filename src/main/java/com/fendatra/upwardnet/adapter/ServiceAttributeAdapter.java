/*
 * Binds each service spec row of item_service_attribute to a GoodsAttributeBean. Only name and
 * price are wired through EditTextBinder, so this list never sets the bean's inventory, and it
 * keeps whatever value it had.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.GoodsAttributeBean;

/**
 * 发布服务 - 服务规格：规格、价格（服务没有库存），输入内容写回各行的 bean
 */
public class ServiceAttributeAdapter extends BaseQuickAdapter<GoodsAttributeBean, BaseViewHolder> {

    public ServiceAttributeAdapter() {
        super(R.layout.item_service_attribute);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsAttributeBean item) {
        // The delete button is reported as a child click; the host removes the row.
        helper.addOnClickListener(R.id.iv_cut);
        // The setter references target this row's bean, and convert reruns on each bind.
        EditTextBinder.bind((EditText) helper.getView(R.id.et_name), item.getName(), item::setName);
        EditTextBinder.bind((EditText) helper.getView(R.id.et_price), item.getPrice(), item::setPrice);
    }
}
