/*
 * Binds NiceGoodsDetailBean comment entries to item_home_hot_article rows. Each row shows the
 * comment text, the commenter's avatar and name, agency and phone, and rate status label, with the
 * time view hidden. The row in the last data position also hides its divider.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.NiceGoodsDetailBean;

public class ServiceAppraiseAdapter extends BaseQuickAdapter<NiceGoodsDetailBean.CommentListBean, BaseViewHolder> {
    public ServiceAppraiseAdapter() {
        super(R.layout.item_home_hot_article);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NiceGoodsDetailBean.CommentListBean item) {
        baseViewHolder.setText(R.id.tv_content, item.getComment());
        // createUser is read with no null check, so every comment must carry a non-null creating
        // user.
        NiceGoodsDetailBean.CommentListBean.CreateUserBean createUserBean = item.getCreateUser();
        //加载头像
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        GlideImageLoader.create(ivHeader).loadImage(createUserBean.getPicSrc(), R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name, createUserBean.getName());
        // The agency name and phone number are joined with one space into one line.
        baseViewHolder.setText(R.id.tv_phone, createUserBean.getAgencyName() + " " + createUserBean.getTel());

        baseViewHolder.setGone(R.id.tv_good_praise, true);
        baseViewHolder.setText(R.id.tv_good_praise, createUserBean.getRateStatusDisplay());

        baseViewHolder.setGone(R.id.tv_time, false);
        //最后一项隐藏分割线
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1) {
            baseViewHolder.setGone(R.id.line_view, false);
        }
    }
}
