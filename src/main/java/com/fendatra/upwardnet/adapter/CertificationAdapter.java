/*
 * Binds a user's certification beans into rows. Each row shows an icon loaded from the site host
 * plus the bean's path, a category label chosen from the type code, and an action view that
 * appears only for items not yet certified.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.UserCertListBean;

public class CertificationAdapter extends BaseQuickAdapter<UserCertListBean, BaseViewHolder> {
    public CertificationAdapter() {
        super(R.layout.item_certification);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserCertListBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        String s = "https://www.estate-app.example" + item.getPicSrc();
        GlideImageLoader.create(imageView).loadImage(s);

        // Codes "1" to "6" map to fixed Chinese labels; any other code leaves tv_type with the
        // text it already had.
        if ("1".equals(item.getType())) baseViewHolder.setText(R.id.tv_type, "二手房");
        else if ("2".equals(item.getType())) baseViewHolder.setText(R.id.tv_type, "新房");
        else if ("3".equals(item.getType())) baseViewHolder.setText(R.id.tv_type, "服务");
        else if ("4".equals(item.getType())) baseViewHolder.setText(R.id.tv_type, "装修");
        else if ("5".equals(item.getType())) baseViewHolder.setText(R.id.tv_type, "金融");
        else if ("6".equals(item.getType())) baseViewHolder.setText(R.id.tv_type, "产品");
        // setGone shows the view when its flag is true, so the action appears only when isIsCert
        // is false; its click listener is registered either way.
        baseViewHolder.setGone(R.id.tv_second_hand_house, !item.isIsCert());
        baseViewHolder.addOnClickListener(R.id.tv_second_hand_house);
    }
}
