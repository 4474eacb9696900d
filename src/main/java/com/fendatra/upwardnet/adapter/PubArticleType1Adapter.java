package com.fendatra.upwardnet.adapter;

import android.widget.EditText;

import com.calriRio.adapter.adapter.BaseItemProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.PubArticleBean;

/**
 *  首页 - 动态-动态;  主标题
 */
public class PubArticleType1Adapter extends BaseItemProvider<PubArticleBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must equal the value PubArticleAdapter.getViewType returns for type "1".
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_pub_hot_article_type1;
    }

    /**
     * A recycled row of this type may have shown another item. The binder drops that item's
     * watcher before showing this item's text.
     */
    @Override
    public void convert(BaseViewHolder helper, final PubArticleBean item, int position) {
        // The delete button is reported as a child click; the host removes the row.
        helper.addOnClickListener(R.id.iv_cut_type1);
        // The typed text is the item's text, which the host sends back as this content row.
        EditTextBinder.bind((EditText) helper.getView(R.id.et_content), item.getText(), item::setText);
    }
}
