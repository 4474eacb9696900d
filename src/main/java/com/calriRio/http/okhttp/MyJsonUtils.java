/*
 * Turns JSON text into an object or a list of the given class with fastjson. It first checks with
 * org.json that the text is an object or an array, so bad input yields null or an empty list
 * instead of an exception.
 */
package com.calriRio.http.okhttp;

import com.alibaba.fastjson.JSON;
import com.calriRio.utils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * json封装成object和list
 */
public class MyJsonUtils {
    /**
     * json[object] = jsonString
     * ===为null或"0"时返回null===
     **/
    public static Object JsonO(String jsonString, Class<?> cls) {
        if (jsonString != null && !jsonString.equals("0")) {
        } else {
            return null;
        }
        JSONObject object = null;
        try {
            // Example: "[1]" fails here, so JsonO returns null instead of letting fastjson parse
            // it.
            object = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object == null) {
            L.i("json object-->is null");
            return null;
        }
        return JSON.parseObject(jsonString, cls);

    }

    /**
     * json[array] = jsonString
     * ===空串时返回new ArrayList===
     */
    public static List JsonA(String jsonString, Class<?> cls) {
        if (jsonString != null && !jsonString.equals("0")) {
        } else {
            return new ArrayList();
        }
        JSONArray array = null;
        try {
            // Same check for arrays: "{}" leaves array null and gives an empty list.
            array = new JSONArray(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (array == null) {
            return new ArrayList();
        }
        return JSON.parseArray(jsonString, cls);
    }
}
