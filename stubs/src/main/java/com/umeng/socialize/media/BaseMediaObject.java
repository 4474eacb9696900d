package com.umeng.socialize.media;

/**
 * Stand-in for Umeng Share (com.umeng.socialize): 分享内容的基类，标题、缩略图和描述。
 */
public abstract class BaseMediaObject {

    protected String mTitle;
    protected UMImage mThumb;
    protected String mDescription;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
