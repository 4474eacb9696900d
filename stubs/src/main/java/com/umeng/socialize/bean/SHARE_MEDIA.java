package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng Share (com.umeng.socialize): 分享平台。
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
