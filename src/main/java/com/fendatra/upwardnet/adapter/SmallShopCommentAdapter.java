/*
 * Binds one comment per row: the commenter's avatar, name, agency name and phone joined by a
 * space, the comment text, and a star rating taken from the commenter's rate. The rating bar is
 * made visible on each bind, and rate is cast to float for it.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.SmallShopBean;

public class SmallShopCommentAdapter extends BaseQuickAdapter<SmallShopBean.CommentListBean, BaseViewHolder> {

  public SmallShopCommentAdapter() {
    super(R.layout.item_announce);
  }
  @Override
  protected void convert(BaseViewHolder helper, SmallShopBean.CommentListBean item) {
    ImageView ivHeader = helper.getView(R.id.iv_header);
    SmallShopBean.CommentListBean.CreateUserBean createUser = item.getCreateUser();
    GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(),R.drawable.default_image);
    helper.setText(R.id.tv_name,createUser.getName());
    helper.setText(R.id.tv_time,createUser.getAgencyName()+" "+createUser.getTel());
    helper.setText(R.id.tv_content,item.getComment());
    // With this helper, setGone with true makes the rating bar visible.
    helper.setGone(R.id.ratingBar,true);
    helper.setRating(R.id.ratingBar, (float) createUser.getRate());
  }
}
