/*
 * Turns a Drawable into a Bitmap, and writes a Bitmap as a JPEG into the app's own share_pic
 * directory so it can be shared.
 */
package com.calriRio.utils.wxshareutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享图片的工具类
 */
public class ShareToolUtil {

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own Bitmap is returned as is, so recycling the result also affects
        // the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables such as a plain color report an intrinsic size of -1, and createBitmap rejects
        // sizes below 1, so each side is clamped to at least 1 pixel.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 把要分享的图片存到应用的 share_pic 目录，文件名为当前毫秒数；保存失败返回 null
     */
    public static File saveSharePic(Context context, Bitmap bitmap) {
        // getExternalFilesDir returns null when external storage is not available; the internal
        // files directory is used in that case.
        File dir = context.getExternalFilesDir("share_pic");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "share_pic");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each save names a new file after the current milliseconds and writes the bitmap below as
        // a quality-100 JPEG.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null when writing fails. The stream is closed in finally either way.
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
