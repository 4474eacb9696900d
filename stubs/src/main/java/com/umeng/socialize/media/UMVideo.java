package com.umeng.socialize.media;

/**
 * Stand-in for Umeng Share (com.umeng.socialize): 分享的视频地址。
 */
public class UMVideo extends BaseMediaObject {

    private final String mUrl;

    public UMVideo(String url) {
        mUrl = url;
    }
}
