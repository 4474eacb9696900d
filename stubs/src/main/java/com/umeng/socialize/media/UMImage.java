package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng Share (com.umeng.socialize): 分享的图片，网址或资源 id。
 */
public class UMImage extends BaseMediaObject {

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private String mUrl;
    private int mResId;

    public UMImage(Context context, String url) {
        mUrl = url;
    }

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    public enum CompressStyle {
        SCALE
    }
}
