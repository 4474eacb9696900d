/*
 * Sends in-app broadcasts by action name, using the context returned by
 * MyApplication.getContext().
 */
package com.fendatra.upwardnet.broadcast;

import android.content.Context;
import android.content.Intent;

import com.fendatra.upwardnet.app.MyApplication;

/**
 * 应用内广播
 */
public class BrokerBroadcast {

    /**
     * 初始化第三方SDK（用户同意隐私政策后发送）
     */
    public static final String ACTION_INIT_THIRD_SDK = "com.fendatra.upwardnet.ACTION_INIT_THIRD_SDK";

    /**
     * 发送广播，只发给本应用
     *
     * @param action 广播的action
     */
    public static void broadcastAction(String action) {
        Context context = MyApplication.getContext();
        Intent intent = new Intent(action);
        // setPackage limits delivery to receivers inside this app's own package, so the action is
        // never delivered to other apps.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
