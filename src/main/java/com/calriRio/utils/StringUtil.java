/*
 * Null-safe string helpers: replacing null, masking the middle of a phone number, and formatting
 * money to two decimals.
 */
package com.calriRio.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 为null时替换为空字符串
     */
    public static String ifNullReplace(Object obj) {
        return ifNullReplace(obj, "");
    }

    /**
     * 为null时替换为replace，否则返回它的字符串
     */
    public static String ifNullReplace(Object obj, String replace) {
        if (obj == null) {
            return replace;
        }
        return String.valueOf(obj);
    }

    /**
     * 手机号中间四位隐藏，如 138****1234；不足7位的原样返回
     */
    public static String phone2Unknown(String phone) {
        if (phone == null || phone.length() < 7) {
            return ifNullReplace(phone);
        }
        // Keeps the first three and last four characters, so "12345678901" becomes "123****8901".
        // A 7-character input shows all its characters around the stars.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 金额保留两位小数，空或不是数字时为 0.00
     */
    public static String snumberFormat(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0.00";
        }
        try {
            // TextUtils.isEmpty does not treat spaces as empty, so "  " reaches here, trims to ""
            // and falls into the catch. "1.005" becomes "1.01" and " 3 " becomes "3.00".
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
