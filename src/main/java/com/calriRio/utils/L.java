/*
 * Wraps android.util.Log under one fixed tag, with every call gated by the compile-time DEBUG
 * constant. j pretty-prints JSON text before logging it.
 */
package com.calriRio.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志工具
 */
public class L {
    private static final String TAG = "upwardnet";
    private static final boolean DEBUG = true;

    public static boolean isDebug() {
        return DEBUG;
    }

    public static void v(String msg) {
        // String.valueOf turns a null message into the text "null".
        if (DEBUG) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (DEBUG) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (DEBUG) Log.e(TAG, String.valueOf(msg));
    }

    /**
     * 格式化打印 json
     */
    public static void j(String json) {
        if (!DEBUG) return;
        try {
            // After trimming, a leading "[" selects JSONArray and anything else is parsed as a
            // JSONObject. toString(4) indents nested levels by four spaces.
            String text = json.trim().startsWith("[") ? new JSONArray(json).toString(4) : new JSONObject(json).toString(4);
            Log.d(TAG, text);
        } catch (JSONException e) {
            // Text that does not parse as JSON is logged unchanged.
            Log.d(TAG, json);
        }
    }
}
