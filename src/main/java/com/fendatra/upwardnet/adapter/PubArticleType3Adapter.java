package com.fendatra.upwardnet.adapter;

import android.widget.EditText;

import com.calriRio.adapter.adapter.BaseItemProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.PubArticleBean;

/**
 *  首页 - 动态-动态;  正文
 */
public class PubArticleType3Adapter extends BaseItemProvider<PubArticleBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must equal the value PubArticleAdapter.getViewType returns for type "3".
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_pub_hot_article_type3;
    }

    /**
     * The watcher is swapped on every bind, so typing in a reused row changes only the item now at
     * this position.
     */
    @Override
    public void convert(BaseViewHolder helper, final PubArticleBean item, int position) {
        // The delete button is reported as a child click; the host removes the row.
        helper.addOnClickListener(R.id.iv_cut_type3);
        // The typed text is the item's text, which the host sends back as this content row.
        EditTextBinder.bind((EditText) helper.getView(R.id.et_content), item.getText(), item::setText);
    }
}
