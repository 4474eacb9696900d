package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's common SDK (com.umeng.commonsdk): UMConfigure.init 只记下应用的 Context 和 appkey，没有统计服务器。
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static Context sContext;
    private static String sAppKey;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sContext = context.getApplicationContext();
        sAppKey = appKey;
    }
}
