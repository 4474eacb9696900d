/*
 * Process-wide singleton whose createApi forwards each interface class to the shared
 * Retrofit2Manager instance and returns what it builds.
 */
package com.calriRio.http;

import com.dalmenia.baseutilslibrary.network.retrofit.Retrofit2Manager;

/**
 * 创建 Retrofit 接口：Http.http.createApi(XxxApi.class)，交给全局的 Retrofit2Manager
 */
public class Http {

    public static final Http http = new Http();

    private Http() {
    }

    public <T> T createApi(Class<T> cls) {
        return Retrofit2Manager.Companion.getInstance().createApi(cls);
    }
}
