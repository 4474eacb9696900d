/*
 * The image loader handed to the banner library. For each slide it sets center-crop and loads the
 * path through GlideImageLoader with no_banner as the fallback image.
 */
package com.fendatra.upwardnet.widget;

import android.content.Context;
import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.fendatra.upwardnet.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载器（Glide），加载中和失败时显示默认图
 */
public class BannerGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // path is cast to String, so the banner must be given String URLs, or a ClassCastException
        // is thrown.
        GlideImageLoader.create(imageView).loadImage((String) path, R.drawable.no_banner);
    }
}
