/*
 * Renders one reply line as styled text: the replier's name and a colon, then the reply text.
 */
package com.fendatra.upwardnet.adapter;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.SpannableStringUtils;

import fendatra.com.networklibrary.entity.HotArticleDetailBean;

public class HotArticleCommentReplyAdapter extends BaseQuickAdapter<HotArticleDetailBean.CommentItemBean, BaseViewHolder> {
    public HotArticleCommentReplyAdapter() {
        super(R.layout.item_hot_article_detail_reply);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotArticleDetailBean.CommentItemBean item) {
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        // Name plus a full-width colon is set blue, then the comment is set black2. getCreateUser
        // must not be null.
        SpannableStringBuilder ssb = new SpannableStringUtils.Builder()
                .append(item.getCreateUser().getName() + "：").setForegroundColor(mContext.getResources().getColor(R.color.blue))
                .append(item.getComment()).setForegroundColor(mContext.getResources().getColor(R.color.black2))
                .create();
        tvContent.setText(ssb);
    }
}
