/*
 * Binds article comment rows. Each row has the commenter's avatar, name and contact line, the time
 * and text, three action buttons, a like count with liked or unliked styling, and a nested
 * vertical list of replies. Taps on the action buttons go to the host through the adapter's
 * child-click callback.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.HotArticleDetailBean;

public class HotArticleCommentAdapter extends BaseQuickAdapter<HotArticleDetailBean.CommentBean, BaseViewHolder> {

    public HotArticleCommentAdapter() {
        super(R.layout.item_hot_article_detail_comment);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotArticleDetailBean.CommentBean item) {
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        // The creator is dereferenced without a null check, so every comment must carry one.
        HotArticleDetailBean.CreateUserBean createUser = item.getCreateUser();
        GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name, createUser.getName());
        baseViewHolder.setText(R.id.tv_source, createUser.getAgencyName() + " " + createUser.getTel());

        baseViewHolder.setText(R.id.tv_time, item.getCreateTimeDisplay());
        baseViewHolder.setText(R.id.tv_content, item.getComment());

        // Registering these ids routes taps on comment, trans and zan to the adapter's item-child
        // click listener with this row's position.
        baseViewHolder.addOnClickListener(R.id.tv_go_comment);
        baseViewHolder.addOnClickListener(R.id.tv_go_trans);
        baseViewHolder.addOnClickListener(R.id.tv_go_zan);
        TextView tvZan = baseViewHolder.getView(R.id.tv_go_zan);
        baseViewHolder.setText(R.id.tv_go_zan, item.getUserLikeCount());
        // Both branches set both the icon and the text color, so a recycled row never keeps the
        // other state's look.
        if (item.isUserLike()) {
            tvZan.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.dianzan22), null, null, null);
            tvZan.setTextColor(mContext.getResources().getColor(R.color.pink));
        } else {
            tvZan.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.dianzan11), null, null, null);
            tvZan.setTextColor(mContext.getResources().getColor(R.color.black3));
        }

        // The reply area is visible only for a non-null, non-empty reply list; the nested list
        // below is still bound either way.
        baseViewHolder.setGone(R.id.rl_reply, item.getCommentList() != null && item.getCommentList().size() > 0);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        // A new layout manager and reply adapter are created on every bind, so a recycled row
        // never shows another comment's replies.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        HotArticleCommentReplyAdapter adapter = new HotArticleCommentReplyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getCommentList());

    }
}
