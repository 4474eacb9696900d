/*
 * Builds deep-link URIs that hand a route request to an installed map app, checks whether a
 * package is installed, and converts coordinates between the two apps' coordinate systems. Both
 * open methods log the URI and start it as an Intent that has only its data set. They log and
 * swallow any exception, so a failure to start only reaches the log. Only openGaoDeMap checks for
 * installation first.
 */
package com.calriRio.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class AMapUtil {

    //百度地图URL
    public static final String BAI_DU_BASE_URL = "baidumap://map/direction";
    public static final String BAI_DU_MAP_APP_PACKAGE = "com.baidu.BaiduMap";//包名

    //高德地图URL
    public static final String GAO_DE_BASE_URL = "amapuri://route/plan/";
    public static final String GAO_DE_MAP_APP_PACKAGE = "com.autonavi.minimap";//包名

    public static final String BASE_URL = "qqmap://map/";


    /**
     * 打开百度地图的Uri
     */
    public static void openBaiDuMap(Context context, String origin, String destination) {
        L.d("origin=" + origin + "##destination=" + destination);
        try {
            StringBuffer urlBuffer = new StringBuffer(BAI_DU_BASE_URL);
            urlBuffer.append("?");
            //经度-纬度(origin)-我的位置
            //lat:纬度,lng:经度
            if (!TextUtils.isEmpty(origin)) {
                urlBuffer.append("origin=" + origin);
                urlBuffer.append("&");
            }
            //目的地(destinaton)
            urlBuffer.append("destination=" + destination);
            Intent intent = new Intent();
            L.d(urlBuffer.toString());
            intent.setData(Uri.parse(urlBuffer.toString()));
            context.startActivity(intent);
        } catch (Exception e) {
            L.e(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 打开高德地图的Uri
     */
    public static void openGaoDeMap(Context context, String lat, String lng, String address) {
        // Checked through the package manager, so the result depends on whether that package is
        // visible to this app.
        if (!isInstalled(context, GAO_DE_MAP_APP_PACKAGE)) {
            ToastUtil.showShort(context, "您的手机上没有安装高德地图客户端");
            return;
        }
        try {
            StringBuffer urlBuffer = new StringBuffer(GAO_DE_BASE_URL);
            urlBuffer.append("?");
            urlBuffer.append("dlat=" + lat);
            urlBuffer.append("&dlon=" + lng);
            urlBuffer.append("&dname=" + address);
            urlBuffer.append("&t=0");
            Intent intent = new Intent();
            L.d(urlBuffer.toString());
            intent.setData(Uri.parse(urlBuffer.toString()));
            context.startActivity(intent);
        } catch (Exception e) {
            L.e(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only tests whether a directory named after the package exists under /data/data, without
     * asking the package manager.
     */
    public static boolean isInstallByRead(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which maps to
     * false; any other exception propagates.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 高德与百度地图 转换
     */
    private double[] gaoDeToBaidu(double gd_lon, double gd_lat) {

        // Index 0 receives the value built from x, the input longitude, and index 1 the value
        // built from y.
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        // Converts to polar form, nudges radius and angle by small terms in the scaled sine and
        // cosine, then adds fixed offsets. bdToGaoDe undoes these steps in reverse order.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    //百度地图经纬度转高德地图经纬度，需要传递mBdLatLng的两个属性的经度、纬度
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // Subtracts the same offsets first. For example, bd_lat 0.006 and bd_lon 0.0065 give x = y
        // = 0, so z = 0 and both outputs are zero. The result is [longitude, latitude] although
        // latitude is passed first.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }
}
