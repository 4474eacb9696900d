/*
 * Makes a full-screen video thumbnail with ThumbnailUtils, saves the bitmap through
 * ShareToolUtil.saveSharePic and returns the saved file's absolute path.
 */
package com.fendatra.upwardnet.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.calriRio.utils.wxshareutils.ShareToolUtil;

import java.io.File;

public class VideoThumbUtil {
    public static String bitmap2File(Context cxt, String path) {
        Bitmap bitmap = getVideoThumb2(path);
        File file = ShareToolUtil.saveSharePic(cxt, bitmap);
        return file.getAbsolutePath();
    }


    /**
     * 根据制定的视频路径获取缩略图
     *
     * @param videoPath 视频路径
     * @param kind      {@link MediaStore.Video.Thumbnails#MICRO_KIND},
     *                  {@link MediaStore.Video.Thumbnails#MINI_KIND}.
     */
    private static Bitmap getVideoThumb2(String videoPath, int kind) {
        return ThumbnailUtils
                .createVideoThumbnail(videoPath, kind);
    }


    /**
     * 根据制定的视频路径获取默认的缩略图
     *
     * @param videoPath 视频路径
     */
    private static Bitmap getVideoThumb2(String videoPath) {
        // FULL_SCREEN_KIND is used here, not one of the two kinds listed above.
        return getVideoThumb2(videoPath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
    }
}
