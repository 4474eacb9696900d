/*
 * Plain holder of two strings for a failed request, error code and message, both null until their
 * setters are called.
 */
package com.calriRio.http.okhttp;

/**
 * MyHttpUtil 请求失败的结果：错误码和提示语
 */
public class SpecialModel {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
