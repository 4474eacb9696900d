/*
 * Gives the directory for downloaded APKs. It prefers the app's external downloads directory and
 * falls back to the internal files directory when getExternalFilesDir returns null because shared
 * storage is unavailable. Callers append the file name themselves.
 */
package com.fendatra.upwardnet.utils;

import android.content.Context;
import android.os.Environment;

import com.fendatra.upwardnet.app.MyApplication;

import java.io.File;

/**
 * 文件路径
 */
public class FileUtils {

    /**
     * @return 下载安装包的目录（应用私有的下载目录，没有外部存储时用内部存储）
     */
    public static String getApkFilePath() {
        Context context = MyApplication.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
