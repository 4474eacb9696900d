/*
 * Adapts Retrofit callbacks for JsonResult-wrapped responses into two hooks. success receives the
 * payload when the status is "200". fail receives the status code and message otherwise, falling
 * back to "-1" and a fixed network-error text when the body is null, the message is empty, or the
 * call itself fails.
 */
package com.calriRio.http;

import com.calriRio.utils.CheckUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallBack<T> implements Callback<JsonResult<T>> {
    @Override
    public void onResponse(Call<JsonResult<T>> call, Response<JsonResult<T>> response) {
        try {
            JsonResult<T> jr = response.body();
            if (jr == null) {
                fail("-1", "网络错误");
            } else {
                if (jr.isOk()) {
                    success(jr.partyView);
                } else {
                    if (CheckUtil.isNull(jr.msg)) {
                        fail("-1", "网络错误");
                    } else {
                        fail(jr.statusCode, jr.msg);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonResult<T>> call, Throwable t) {
        try {
            fail("-1", "网络错误");
            t.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void success(T t);

    public abstract void fail(String statusCode, String msg);
}
