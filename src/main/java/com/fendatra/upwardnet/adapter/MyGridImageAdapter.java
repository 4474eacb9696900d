/*
 * Shows a grid of images loaded from string sources, with a delete control on each cell. Taps on
 * the delete area go to the adapter's child-click listener.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

public class MyGridImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyGridImageAdapter() {
        super(R.layout.gv_filter_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.fiv);
        // no_banner is shown while the image loads or if it fails.
        GlideImageLoader.create(iv).loadImage(item, R.drawable.no_banner);
        helper.addOnClickListener(R.id.ll_del);
        helper.setImageResource(R.id.iv_del, R.mipmap.jjian);
    }
}
