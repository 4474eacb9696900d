package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.2-era (com.luck.picture.lib): 媒体类型。
 */
public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /**
     * 由 LocalMedia 的 pictureType（如 image/jpeg、video/mp4）得到媒体类型：图片 1，视频 2，音频 3
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return 2;
            }
            if (pictureType.startsWith("audio")) {
                return 3;
            }
        }
        return 1;
    }
}
