/*
 * Reads the running app's version from PackageManager and launches the system installer for an APK
 * file. Both version getters go through getPackageInfo, which turns NameNotFoundException into
 * null, so callers get "0" or "" instead of an exception. installAPK chooses between a
 * FileProvider content URI and a plain file URI depending on the OS level.
 */
package com.fendatra.upwardnet.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用版本和安装
 */
public class AppUtil {

    /**
     * @return 版本号（versionCode），取不到时为"0"
     */
    public static String getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is an int, so a code of 12 comes back as "12".
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    /**
     * @return 版本名称（versionName），取不到时为""
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 安装APK
     *
     * @param filePath apk文件路径
     */
    public static void installAPK(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-Activity context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // 7.0以上要通过FileProvider把文件交给安装器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider declared in the manifest as the package name
            // plus ".fileprovider". The file must also lie under a path configured for that
            // provider, or getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // The installer runs in another process and needs this grant to read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The APK MIME type routes the VIEW intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
