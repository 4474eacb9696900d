/*
 * Callback receiving one URL's byte progress, completion flag and any load failure.
 */
package com.calriRio.utils.glide.glideimageview.progress;

import com.bumptech.glide.load.engine.GlideException;

public interface OnProgressListener {
    void onProgress(String url, long bytesRead, long totalBytes, boolean isDone, GlideException exception);
}
