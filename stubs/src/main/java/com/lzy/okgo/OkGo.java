package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo 3.x (com.lzy.okgo): 请求入口，基于 OkHttp。
 * 请求在 OkHttp 的线程上执行，回调通过主线程 Handler 交给调用方。
 */
public class OkGo {

    private static OkGo sInstance;

    private final OkHttpClient mOkHttpClient = new OkHttpClient();

    public static synchronized OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * 把回调交给主线程的 Handler
     */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }
}
