/*
 * Plain holder of three strings for a successful request: status code, message and the whole
 * response body, each null until its setter is called.
 */
package com.calriRio.http.okhttp;

/**
 * MyHttpUtil 请求成功的结果：状态码、提示语和整个响应内容
 */
public class NormalModel {
    private String code;
    private String message;
    private String response;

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

    public void setResponse(String response) {
        this.response = response;
    }
}
