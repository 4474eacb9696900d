/*
 * Downloads a URL to a file on a new background thread and reports progress, completion or failure
 * to a callback through MainThreadExcute.post. The short overload picks the external cache
 * directory, or the internal cache when that is missing, derives the file name from the URL, and
 * delegates to the full overload. During the copy, progress is reported only when the whole
 * percentage rises.
 */
package com.fendatra.upwardnet.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fendatra.upwardnet.utils.thread.MainThreadExcute;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载：在子线程下载，进度和结果回调在主线程
 */
public class DownLoadFileUtils {

    private static final String TAG = "DownLoadFileUtils";

    /**
     * @return 安装包保存目录
     */
    public static String getFileApkPath() {
        // Delegates to FileUtils; the file name paired with it is the fixed name below.
        return FileUtils.getApkFilePath();
    }

    /**
     * @return 安装包文件名
     */
    public static String getFileApkName() {
        return "SyBroker.apk";
    }

    /**
     * 下载到缓存目录，文件名取链接的最后一段
     */
    public static void downloadFile(Context context, String url, OnDownLoadCallback callback) {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback to internal cache.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // Example: a URL ending in "/docs/a.pdf" gives "a.pdf". When there is no last segment, the
        // URL's hash code in decimal is used, and it may be negative.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(url.hashCode());
        }
        downloadFile(context, url, dir.getAbsolutePath(), name, callback);
    }

    /**
     * 下载到指定目录
     *
     * @param path     保存目录
     * @param fileName 文件名
     */
    public static void downloadFile(Context context, final String url, final String path, final String fileName, final OnDownLoadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    File dir = new File(path);
                    if (!dir.exists()) {
                        // Missing parent directories are created before the output file is opened.
                        dir.mkdirs();
                    }
                    final File file = new File(dir, fileName);
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.connect();
                    // getContentLength returns -1 when the server sends no length.
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    OutputStream os = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long count = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = is.read(buf)) > 0) {
                        os.write(buf, 0, read);
                        count += read;
                        // 进度每变化1%回调一次
                        int percent = length > 0 ? (int) (count * 100 / length) : -1;
                        if (percent > lastPercent) {
                            lastPercent = percent;
                            // Copied into a final local so the posted Runnable reports this read's
                            // value rather than a later one.
                            final float progress = (float) count / length;
                            MainThreadExcute.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(progress);
                                }
                            });
                        }
                    }
                    os.close();
                    is.close();
                    // Success is posted only after both streams are closed, so the file is
                    // complete when onSuccess runs.
                    MainThreadExcute.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (Exception e) {
                    // Any exception, whether from connecting, reading or writing, ends in one
                    // onFailure on the main thread.
                    Log.e(TAG, "下载失败：" + url, e);
                    MainThreadExcute.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure();
                        }
                    });
                } finally {
                    if (conn != null) {
                        // The connection is released on both the success path and the failure
                        // path.
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Every method is called through MainThreadExcute.post, from the download thread's posts.
     */
    public interface OnDownLoadCallback {
        /**
         * @param filepath 下载完成的文件路径
         */
        void onSuccess(String filepath);

        /**
         * @param progress 下载进度 0~1
         */
        void onProgress(float progress);

        /**
         * 下载失败
         */
        void onFailure();
    }
}
