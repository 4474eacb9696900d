/*
 * String emptiness check that also treats null-like text as empty.
 */
package com.calriRio.utils;

/**
 * 校验工具类
 */
public class CheckUtil {

    /**
     * null、空串、空白或 "null" 都算空
     */
    public static boolean isNull(String str) {
        // For example, "  " and " NULL " give true, while "0" gives false.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }
}
