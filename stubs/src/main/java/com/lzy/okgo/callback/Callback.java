package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo 3.x (com.lzy.okgo): 请求回调，onSuccess/onError 在主线程调用，
 * convertResponse 在请求线程把 OkHttp 的响应转成结果。
 */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
