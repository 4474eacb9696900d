/*
 * Binds reward-pool rows: the creator's avatar and name, the creation time, title, price and time,
 * then a linked item's image, title and first line. The share icon is registered as a child click,
 * so the host's listener handles it.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.RewardPoolBeam;

/**
 *  悬赏列表Adapter
 */
public class ReWardAdapter extends BaseQuickAdapter<RewardPoolBeam.ListBean, BaseViewHolder> {

    public ReWardAdapter() {
        super(R.layout.item_reward);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RewardPoolBeam.ListBean item) {
        RewardPoolBeam.ListBean.CreateUserBean createUser = item.getCreateUser();
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        // With no creator, the avatar and name are reset to the default image and an empty name.
        if (createUser!= null){
            GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(),R.drawable.default_image);
            baseViewHolder.setText(R.id.tv_name,createUser.getName());
        } else {
            GlideImageLoader.create(ivHeader).loadImage(null, R.drawable.default_image);
            baseViewHolder.setText(R.id.tv_name, "");
        }

        // These four fields are bound exactly as the bean returns them, with no formatting.
        baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
        baseViewHolder.setText(R.id.tv_reward_content, item.getTitle());
        baseViewHolder.setText(R.id.tv_reward_price,item.getPrice());
        baseViewHolder.setText(R.id.tv_reward_time,item.getTime());

        RewardPoolBeam.ListBean.LinkModelBean linkModel = item.getLinkModel();
        ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
        // The linked item's picture path is prefixed with the image host with no "http" check, so
        // it is expected to be relative; "/r/1.jpg" becomes the host followed by that path.
        // no_banner is the placeholder.
        GlideImageLoader.create(ivImage).loadImage("http://img.sample-host.example"+ linkModel.getPicSrc(),R.drawable.no_banner);
        baseViewHolder.setText(R.id.tv_title,linkModel.getTitle());
        baseViewHolder.setText(R.id.tv_attribute,linkModel.getLine1());

        // Share is the only child click registered by this adapter.
        baseViewHolder.addOnClickListener(R.id.iv_share);
    }
}
