/*
 * Envelope for server replies: a status string, a message and a payload, where "200" means
 * success. get converts the payload to a requested type through JsonUtil, and the getDecrypt
 * variants first return null when there is no payload. fromString parses a whole envelope, and
 * fail() builds a local failure with code "-1".
 */
package com.calriRio.http;

import com.google.gson.reflect.TypeToken;

public class JsonResult<T> {
    public String statusCode;
    public String msg;
    public T partyView;

    public JsonResult() {
    }

    public JsonResult(String statusCode, String msg, T t) {
        this.statusCode = statusCode;
        this.msg = msg;
        this.partyView = t;
    }

    /**
     * The method's own T shadows the class's T, so the result type is independent of the payload's
     * declared type.
     */
    public <T> T get(Class<T> clazz) {
        return JsonUtil.fromObject(partyView, clazz);
    }

    public <T> T get(TypeToken<T> typeOfT) {
        return JsonUtil.fromObject(partyView, typeOfT);
    }

    public <T> T getDecrypt(Class<T> clazz) {
        if (partyView == null) {
            return null;
        } else {
            return get(clazz);
        }
    }

    public <T> T getDecrypt(TypeToken<T> typeOfT) {
        if (partyView == null) {
            return null;
        } else {
            return get(typeOfT);
        }
    }

    public boolean isOk() {
        if ("200".equals(statusCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * With a null payload, String.valueOf returns the text "null", not null.
     */
    public String getData() {
        return String.valueOf(partyView);
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * Returns a raw JsonResult, so the payload type is not fixed by this parse.
     */
    public static JsonResult fromString(String jsonData) {
        if (jsonData == null) {
            return null;
        }
        return JsonUtil.fromJson(jsonData, JsonResult.class);
    }

    public static JsonResult fail() {
        return new JsonResult<>("-1", "网络连接不可用，请稍后重试", null);
    }
}
