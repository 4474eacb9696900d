/*
 * Formats a distance in metres for display and computes the great-circle distance in metres
 * between two LatLng points.
 */
package com.calriRio.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class DistanceUtils {
    /**
     * 将米转为千米
     */
    public static String getDistance(double distance) {

        String mShowDistance;
        // The test is strictly greater, so 1000.0 gives "1000.0m", and 850.0 gives "850.0m" in the
        // double's default text.
        if (distance > 1000) {
            mShowDistance = CommonUtils.getFormatDoubleTwoDecimalPlaces(CommonUtils.division(distance, 1000.0), 2) + "km";
        } else {
            mShowDistance = distance + "m";
        }
        return mShowDistance;
    }

    /**
     * 高德及自定义计算方法
     */
    public static Double getDistance(LatLng startPoint, LatLng endPoint) {
        double lat1 = startPoint.latitude * (Math.PI / 180);
        double lat2 = endPoint.latitude * (Math.PI / 180);
        double longt1 = startPoint.longitude * (Math.PI / 180);
        double longt2 = endPoint.longitude * (Math.PI / 180);
        double R = 6378.137;
        // The spherical law of cosines on a radius of 6378.137 gives d in km; two equator points
        // one degree apart give about 111.319.
        double d = Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(longt2 - longt1)) * R;
        if (d < 1) {
            return (1000 * d);
        } else {
            // From 1 km up, the metres are rounded to two decimals; Locale.US keeps a dot that
            // Double.valueOf can parse.
            return Double.valueOf(String.format(Locale.US, "%.2f", 1000 * d));
        }
    }
}
