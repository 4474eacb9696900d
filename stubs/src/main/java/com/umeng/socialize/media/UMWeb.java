package com.umeng.socialize.media;

/**
 * Stand-in for Umeng Share (com.umeng.socialize): 分享的网页链接。
 */
public class UMWeb extends BaseMediaObject {

    private final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }
}
