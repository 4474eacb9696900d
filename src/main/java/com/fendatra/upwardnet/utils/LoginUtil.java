/*
 * Treats the user as logged in when the Hawk key hawk_session_sid holds a non-empty string, and
 * deletes that key when its stored value is empty.
 */
package com.fendatra.upwardnet.utils;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

/**
 * 判断是否登录
 */

public class LoginUtil {
    /**
     * 检测是否登录
     */
    public static boolean isLogin() {

        String sid = Hawk.get("hawk_session_sid", "");
        if (TextUtils.isEmpty(sid)) {
            Hawk.delete("hawk_session_sid");
            return false;
        }
        return true;
    }
}
