package com.fendatra.upwardnet.app;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口
 */
public class MyApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    /**
     * @return 应用的Context
     */
    public static Context getContext() {
        return sContext;
    }
}
