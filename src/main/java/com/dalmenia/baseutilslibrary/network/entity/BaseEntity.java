/*
 * Generic response envelope holding a status code, a message kept in the Title field, a typed data
 * payload and two raw strings, Extend and AdList. jsonToObject parses the Extend string with Gson
 * into the requested class, returning null if parsing fails.
 */
package com.dalmenia.baseutilslibrary.network.entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

public class BaseEntity<T> implements Serializable {

    private String StatusCode;
    private String Title;
    private T data;
    private String Extend;

    private String AdList;

    public String getExtend() {
        return Extend;
    }

    public void setExtend(String extend) {
        this.Extend = extend;
    }

    public String getAdList() {
        return AdList;
    }

    public void setAdList(String adList) {
        this.AdList = adList;
    }

    public BaseEntity() {
    }


    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    /**
     * The message is read from and written to the Title field.
     */
    public String getMsg() {
        return Title;
    }

    public void setMsg(String msg) {
        Title = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }


    // 解析Extend的Json数据
    public T jsonToObject(Class<T> clazz) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd\u00a0HH:mm:ss").create();
        T t = null;
        try {
            // A null Extend makes Gson return null, so callers get null both for missing and for
            // malformed JSON.
            t = gson.fromJson(Extend, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

}
