package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for PictureSelector 2.2-era (com.luck.picture.lib): 文件工具。
 */
public class PictureFileUtils {

    /**
     * 删除拍照输出目录（调用方设置的 cache/picture_cache）里的文件
     */
    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), "picture_cache").listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
