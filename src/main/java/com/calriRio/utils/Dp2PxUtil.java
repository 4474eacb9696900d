/*
 * Converts dp to pixels using the screen density, and reads the status bar height from the system
 * dimension, falling back to 24dp when it is missing.
 */
package com.calriRio.utils;

import android.content.Context;

/**
 * dp 与 px 的换算
 */
public class Dp2PxUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: 10dp at density 2.75 gives
        // 27.5 + 0.5, which casts to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return dip2px(context, 24);
    }
}
