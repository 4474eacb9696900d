/*
 * Formats and divides doubles through BigDecimal values built from their decimal strings, and
 * picks an image file extension from a path.
 */
package com.calriRio.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化等通用方法
 */
public class CommonUtils {

    /**
     * 保留 scale 位小数(四舍五入)，如 1.5 保留两位为 "1.50"
     */
    public static String getFormatDoubleTwoDecimalPlaces(double value, int scale) {
        // Going through String.valueOf keeps the short decimal form, so 1.005 with scale 2 rounds
        // half-up to "1.01". NaN or infinite values make the BigDecimal constructor throw.
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 精确除法，结果保留 10 位小数
     */
    public static double division(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1))
                .divide(new BigDecimal(String.valueOf(v2)), 10, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * 图片文件的后缀(不带点)，没有后缀时为 jpg
     */
    public static String getPictureSuffix(String path) {
        if (path == null) {
            return "jpg";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // For example "a/b.png" gives "png". In "a.b/c" the dot is before the last slash, and "c."
        // ends in a dot, so both give "jpg".
        if (dot < 0 || dot < slash || dot == path.length() - 1) {
            return "jpg";
        }
        return path.substring(dot + 1);
    }
}
