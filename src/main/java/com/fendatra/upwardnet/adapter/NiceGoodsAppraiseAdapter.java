/*
 * Shows each comment on a goods detail using the item_home_hot_article layout. Each row holds the
 * comment text, then the commenter's avatar, name, agency and phone, and the rating display. The
 * praise label is forced visible and the time label hidden on every row. The divider is hidden on
 * the row at the last adapter position.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.NiceGoodsDetailBean;

public class NiceGoodsAppraiseAdapter extends BaseQuickAdapter<NiceGoodsDetailBean.CommentListBean, BaseViewHolder> {
    public NiceGoodsAppraiseAdapter() {
        super(R.layout.item_home_hot_article);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NiceGoodsDetailBean.CommentListBean commentListBean) {
        baseViewHolder.setText(R.id.tv_content,commentListBean.getComment());

        // getCreateUser is dereferenced with no check, so each comment must carry a creator.
        NiceGoodsDetailBean.CommentListBean.CreateUserBean createUser = commentListBean.getCreateUser();
        ImageView iv_header = baseViewHolder.getView(R.id.iv_header);
        GlideImageLoader.create(iv_header).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name,createUser.getName());
        // Agency and phone are joined by one space. A null part appears as "null" through string
        // concatenation.
        baseViewHolder.setText(R.id.tv_phone,createUser.getAgencyName() +" "+ createUser.getTel());
        baseViewHolder.setGone(R.id.tv_good_praise,true);
        baseViewHolder.setText(R.id.tv_good_praise,createUser.getRateStatusDisplay());
        baseViewHolder.setGone(R.id.tv_time,false);
        // With 3 comments, only position 2 equals mData.size()-1, so only that row loses its
        // divider.
        if(baseViewHolder.getAdapterPosition()==mData.size()-1){
            baseViewHolder.setGone(R.id.line_view,false);
        }
    }
}
