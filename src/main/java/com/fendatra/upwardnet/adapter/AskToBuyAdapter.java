/*
 * Binds purchase-request beans into item_ask_to_buy rows: the poster's image and name, the title,
 * and three preformatted display lines taken straight from the bean.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.AskToBuyListBean;

/* 求购 */
public class AskToBuyAdapter extends BaseQuickAdapter<AskToBuyListBean.ListBean, BaseViewHolder> {
    public AskToBuyAdapter(){
        super(R.layout.item_ask_to_buy);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AskToBuyListBean.ListBean data) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_header);
        // picSrc is appended directly to a fixed image host with no separator, and default_image
        // is passed as the placeholder resource.
        String url = "http://img.estate-app.example" + data.getPicSrc();
        GlideImageLoader.create(imageView).loadImage(url, R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name, data.getCreateUserName());
        baseViewHolder.setText(R.id.tv_phone, data.getLine1Display());
        baseViewHolder.setText(R.id.tv_address_price, data.getTitle());
        baseViewHolder.setText(R.id.tv_attribute, data.getLine2Display());
        baseViewHolder.setText(R.id.tv_time, data.getLine3Display());
    }
}
