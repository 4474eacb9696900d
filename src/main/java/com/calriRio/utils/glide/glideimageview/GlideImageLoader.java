/*
 * Wraps one ImageView so Glide requests can be started on it, with an optional resource shown both
 * while loading and on failure. A static method downloads an image and hands it to a target the
 * caller supplies.
 */
package com.calriRio.utils.glide.glideimageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Glide加载图片：GlideImageLoader.create(imageView).loadImage(url, placeholder)
 */
public class GlideImageLoader {

    private ImageView mImageView;

    private GlideImageLoader(ImageView imageView) {
        mImageView = imageView;
    }

    public static GlideImageLoader create(ImageView imageView) {
        return new GlideImageLoader(imageView);
    }

    public void loadImage(String url) {
        // Glide.with(view) ties the request to the lifecycle of the view's host, so the request is
        // paused or cleared along with it.
        Glide.with(mImageView).load(url).into(mImageView);
    }

    /**
     * 加载中和加载失败都显示 placeholderRes
     */
    public void loadImage(String url, int placeholderRes) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes);
        Glide.with(mImageView).load(url).apply(options).into(mImageView);
    }

    /**
     * 异步下载图片，下载完成回调 target
     */
    public static void downloadDrawableAsync(Context context, String url, SimpleTarget<Drawable> target) {
        // The request is bound to the given context's lifecycle instead of a view, and the target
        // decides what to do with the Drawable.
        Glide.with(context).load(url).into(target);
    }
}
