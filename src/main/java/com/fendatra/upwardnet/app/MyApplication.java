/*
 * Start-up wiring. onCreate keeps the application context for static use, sets up Hawk and the API
 * host provider, then registers a receiver. The RongIM, UMConfigure and LocationClient setup waits
 * until the init broadcast reaches that receiver.
 */
package com.fendatra.upwardnet.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.baidu.location.LocationClient;
import com.dalmenia.baseutilslibrary.network.retrofit.Retrofit2Manager;
import com.fendatra.upwardnet.broadcast.BrokerBroadcast;
import com.orhanobut.hawk.Hawk;
import com.umeng.commonsdk.UMConfigure;

import io.rong.imkit.RongIM;

/**
 * 应用入口
 */
public class MyApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        sContext = getApplicationContext();
        Hawk.init(this).build();
        // 接口地址：正式环境或 upwardnet.api.host 指向的服务器
        Retrofit2Manager.Companion.getInstance().setApiConfigProvider(new ApiConfigProvider());

        // 用户同意隐私政策后（SplashActivity 发广播）才初始化三方sdk
        IntentFilter filter = new IntentFilter(BrokerBroadcast.ACTION_INIT_THIRD_SDK);
        // On TIRAMISU and later, the flag RECEIVER_NOT_EXPORTED is given explicitly, so broadcasts
        // from other apps are not delivered to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mInitThirdSdkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mInitThirdSdkReceiver, filter);
        }
    }

    /**
     * Field initializers run before onCreate, so the receiver already exists when onCreate
     * registers it.
     */
    private final BroadcastReceiver mInitThirdSdkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RongIM.init(context);
            UMConfigure.init(context, "upwardnet", "app", UMConfigure.DEVICE_TYPE_PHONE, "");
            LocationClient.setAgreePrivacy(true);
        }
    };

    /**
     * @return 应用的Context
     */
    public static Context getContext() {
        return sContext;
    }
}
