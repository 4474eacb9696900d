package com.calriRio.utils.glide.glideimageview.progress;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 主要用来监听下载的进度
 */

public interface OnGlideImageViewListener {
    //监听进度
    void onProgress(int percent, boolean isDone, GlideException exception);
}
