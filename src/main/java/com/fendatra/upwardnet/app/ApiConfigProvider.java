/*
 * isDebug and getDebugHost read the same system property on every call, so they switch together;
 * getDebugHost returns null exactly when isDebug is false. An empty relative path leaves request
 * paths joined straight to the chosen host.
 */
package com.fendatra.upwardnet.app;

import com.dalmenia.baseutilslibrary.network.provider.JApiConfigProvider;

import fendatra.com.networklibrary.network.AppApi;

/**
 * 接口地址：正式环境是 AppApi.getBaseUrl()；设置了系统属性 upwardnet.api.host（例如 http://127.0.0.1:8089/）时，
 * 请求发到那台测试服务器。
 */
public class ApiConfigProvider implements JApiConfigProvider {
    public static final String HOST_PROPERTY = "upwardnet.api.host";

    @Override
    public boolean isDebug() {
        return System.getProperty(HOST_PROPERTY) != null;
    }

    @Override
    public String getReleaseHost() {
        return AppApi.getBaseUrl();
    }

    @Override
    public String getDebugHost() {
        return System.getProperty(HOST_PROPERTY);
    }

    @Override
    public String getApiRelativePath() {
        return "";
    }
}
