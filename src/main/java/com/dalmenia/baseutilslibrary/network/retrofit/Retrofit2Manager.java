/*
 * Holds one process-wide Retrofit instance and its OkHttpClient, reached through
 * Companion.getInstance(). Changing the config provider or the client drops the cached Retrofit.
 * The next createApi then builds a new one from the current base URL and client, with Gson
 * conversion and RxJava2 call adapters. All instance methods are synchronized on the manager.
 */
package com.dalmenia.baseutilslibrary.network.retrofit;

import com.dalmenia.baseutilslibrary.network.provider.JApiConfigProvider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局唯一的 Retrofit 管理：基础地址来自 JApiConfigProvider，Gson 解析，RxJava2 适配。
 * 换了 OkHttpClient 或配置后，下一次 createApi 用新的 Retrofit。
 */
public class Retrofit2Manager {

    /**
     * Lets callers write Retrofit2Manager.Companion.getInstance(), the same form a Kotlin
     * companion object exposes.
     */
    public static final Companion Companion = new Companion();

    private static Retrofit2Manager instance;

    private JApiConfigProvider apiConfigProvider;
    private OkHttpClient okHttpClient;
    /**
     * Cached until setApiConfigProvider or setOkHttpClient clears it.
     */
    private Retrofit retrofit;

    public static final class Companion {
        private Companion() {
        }

        public synchronized Retrofit2Manager getInstance() {
            if (instance == null) {
                instance = new Retrofit2Manager();
            }
            return instance;
        }
    }

    public synchronized void setApiConfigProvider(JApiConfigProvider apiConfigProvider) {
        this.apiConfigProvider = apiConfigProvider;
        // API objects created earlier keep using the previous Retrofit; only later createApi calls
        // see the change.
        retrofit = null;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // A default client is created only if none was set before its first use.
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public synchronized void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        retrofit = null;
    }

    public synchronized <T> T createApi(Class<T> clazz) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(apiConfigProvider.getApiBaseUrl())
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(clazz);
    }
}
