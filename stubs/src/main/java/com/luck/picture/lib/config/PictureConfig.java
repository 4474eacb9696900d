package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.2-era (com.luck.picture.lib): 选择模式常量与传给选择页的 Intent 键。
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_SELECT_LIST = "selectList";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_VIDEO_PATH = "video_path";
}
