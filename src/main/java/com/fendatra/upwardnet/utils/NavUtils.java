package com.fendatra.upwardnet.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calriRio.dialog.CommonDialog;
import com.calriRio.dialog.listener.OnCloseListener;
import com.calriRio.utils.AMapUtil;

/**
 * 调用导航
 */

public class NavUtils {

    //经纬度参数必需是百度坐标系，打开高德地图前先转换为高德坐标系
    public static void navigation(final Context context, final String name,
                                  String Latitude, String Longitude) {
        boolean isInstallBaiDuMapAPP = AMapUtil.isInstalled(context, "com.baidu.BaiduMap");
        boolean isInstallGaodeAPP = AMapUtil.isInstalled(context, "com.autonavi.minimap");

        if (isInstallBaiDuMapAPP) {//app存在
            // Baidu receives the raw latitude and longitude strings as given; for example, 39.9
            // and 116.4 with the name Home give latlng:39.9,116.4|name:Home.
            String para = "latlng:" + Latitude + "," + Longitude + "|name:" + name;
            AMapUtil.openBaiDuMap(context, "", para);
        } else if (isInstallGaodeAPP) {
            // Double.valueOf throws on null or non-numeric strings, but only in this branch;
            // element 1 of the converted array is passed before element 0, and no map opens if the
            // conversion returns null or an empty array.
            double[] get = AMapUtil.bdToGaoDe(Double.valueOf(Latitude), Double.valueOf(Longitude));
            if (get != null && get.length > 0) {
                AMapUtil.openGaoDeMap(context, get[1] + "", get[0] + "", name);
            }
        } else {//两个地图app都未安装
            // Confirming dismisses the dialog and opens the store page for the Baidu package with
            // an empty market package, so the system picks the store; cancelling only dismisses
            // the dialog.
            CommonDialog dialog = new CommonDialog(context, "您未安装百度地图app，是否前往应用商店下载安装?", new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    if (confirm)
                        launchAppDetail(context, "com.baidu.BaiduMap", "");
                }
            });
            dialog.show();
        }
    }

    /**
     * 跳到该应用的包名的详情界面
     *
     * @param appPackageName    要查看的应用包名
     * @param marketPackageName 应用商店包名，为空时由系统选择
     */
    public static void launchAppDetail(Context context, String appPackageName, String marketPackageName) {
        // Any failure, such as no app handling market URIs, is only printed and otherwise ignored.
        try {
            if (TextUtils.isEmpty(appPackageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackageName))
                intent.setPackage(marketPackageName);
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
