/*
 * Static Gson helpers that all share one Gson instance.
 */
package com.calriRio.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson 的 json 转换
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * 把已解析的对象(如 Gson 解析出的 Map)转成指定类型
     */
    public static <T> T fromObject(Object obj, Class<T> clazz) {
        // Round-trips through a JsonElement tree, so a Map with a "content" key can become an
        // InfoBean without going through JSON text.
        return GSON.fromJson(GSON.toJsonTree(obj), clazz);
    }

    public static <T> T fromObject(Object obj, TypeToken<T> typeOfT) {
        // Takes a TypeToken for generic targets such as List<WebDto>, which a Class cannot
        // express.
        return GSON.fromJson(GSON.toJsonTree(obj), typeOfT.getType());
    }
}
