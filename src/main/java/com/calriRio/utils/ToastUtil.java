/*
 * Shows a short Toast only for non-empty text.
 */
package com.calriRio.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class ToastUtil {

    /**
     * 短时间显示，空内容不显示
     */
    public static void showShort(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Using the application context keeps the Toast from holding on to the calling Activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
