/*
 * Sends form POST and query-string GET requests through one shared OkHttpClient and turns each
 * JSON reply into a success or failure callback. getInstance hands out a builder, and its url, add
 * and addWhenValueNoNull calls fill static fields. doPost or doGet then turn those fields into a
 * Request that carries the stored session id as a JSESSIONID cookie, and go enqueues it. The
 * reply's statusCode decides between onSuccess with a NormalModel and onFail with a SpecialModel.
 */
package com.calriRio.http.okhttp;

import android.net.Uri;
import android.text.TextUtils;

import com.calriRio.utils.L;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 简单的http封装,一行代码就发起请求
 * 可以用链式调用,也可以用普通调用
 * 收到请求类型时以map的形式接收
 *
 * */
public class MyHttpUtil {

    /**
     * Status code the reply must carry, compared as the string "200", for onSuccess to be called.
     */
    public static final int SUCCESS = 200;
    /**
     * Code passed to onFail when OkHttp reports a transport failure; BaseMvpActivity treats "-1"
     * as a network failure.
     */
    public static final int NETWORK_FAIL_CODE = -1;


    //请求参数
    private static Map<String, String> map;
    /**
     * Created lazily on the first getInstance call and reused for every later request.
     */
    private static OkHttpClient httpClient = null;
    /**
     * Static like the parameter map, so all Instance objects share one URL, and the last url call
     * before doPost or doGet is the one used.
     */
    private static String mUrl;

    /**
     * Synchronized so two threads can't both create the client. It also empties the shared
     * parameter map, so a request's parameters must be added after its own getInstance call, or a
     * later getInstance wipes them.
     */
    public static synchronized Instance getInstance() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        if(map==null){
            map = new HashMap<>();
        }else{
            map.clear();
        }
        return new Instance();
    }

    /**
     * Chainable builder with no state of its own: each call writes to the outer class's static URL
     * and parameter map.
     */
    public static class Instance {

        public Instance url(String url) {
            mUrl = url;
            return this;
        }

        public Instance add(String key, String value) {
            map.put(key, value);
            return this;
        }

        /**
         * Skips null and empty values, so a call with "" leaves any earlier value for that key in
         * place.
         */
        public Instance addWhenValueNoNull(String key, String value) {
            if (!TextUtils.isEmpty(value)) {
                map.put(key, value);
            }
            return this;
        }

        /**
         * The shared map is read at once, so the form body is built before this returns and later
         * getInstance calls don't change it.
         */
        public void doPost(AfterCallback afterCallback) {
            dPost(map, afterCallback);
        }

        public void doGet(AfterCallback afterCallback) {
            doGet(map, afterCallback);
        }

        //doget请求
        private void doGet(Map<String, String> map, final AfterCallback afterCallback) {
            String url = mUrl;
            // The query string is appended to the URL with keys and values percent-encoded;
            // each parameter after the first is joined with '&'.
            final StringBuffer urlBuilder = new StringBuffer(mUrl);
            // With an empty map the URL is sent unchanged.
            if (map != null && map.size() > 0) {
                urlBuilder.append('\n');
                urlBuilder.append('?');
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // Because Uri.encode escapes '?', only the first entry finds '?' at the end of
                    // the buffer.
                    if (urlBuilder.charAt(urlBuilder.length() - 1) != '?') {
                        urlBuilder.append('\n');
                        urlBuilder.append('&');
                    }
                    urlBuilder.append(Uri.encode(key));
                    urlBuilder.append('=');
                    urlBuilder.append(Uri.encode(value));
                }
            }
            // getSid is read per request, so a session id saved after login applies to the next
            // call.
            Request request = new Request.Builder().addHeader("Cookie", "JSESSIONID=" + getSid())
                    .url(urlBuilder.toString()).build();

            go(urlBuilder.toString(), request, afterCallback);
        }


        /**
         * Public, so callers may pass their own map instead of the shared one. Entries with null
         * or empty values are left out of the form but still written to the log text.
         */
        public void dPost(Map<String, String> map, final AfterCallback afterCallback) {
            FormBody.Builder builder = new FormBody.Builder();
            StringBuffer logUrl = new StringBuffer("Post请求 " + mUrl);
            if (map != null) {
                logUrl.append('\n');
                logUrl.append('?');
                for (Map.Entry<String, String> entry : map.entrySet()) {//遍历取出key=value
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        builder.add(key, value);
                    }
                    if (logUrl.charAt(logUrl.length() - 1) != '?') {
                        logUrl.append('\n');
                        logUrl.append('&');
                    }
                    logUrl.append(key);
                    logUrl.append('=');
                    logUrl.append(value);
                }
            }
            FormBody body = builder.build();
            // The log string, not the URL, is what go receives, and go uses it only in log lines.
            Request request = new Request.Builder().url(mUrl)
                    .addHeader("Cookie", "JSESSIONID=" + getSid())
                    .post(body)
                    .build();
            //gets call and push its enqueue method in a queue and execute
            go(logUrl.toString(), request, afterCallback);
        }

    } //class end

    //普通请求回调 不可以为null

    public interface AfterCallback {
        void onSuccess(NormalModel normalModel);

        //loadFailure
        void onFail(SpecialModel specialModel);
    }


    /**
     * Runs the request asynchronously: OkHttp calls onFailure or onResponse on its own worker
     * thread, so callbacks that touch views must switch to the UI thread, as
     * BaseMvpActivity.onFail does.
     */
    private static void go(final String url, Request request, final AfterCallback afterCallback) {
        httpClient.newCall(request).enqueue(new Callback() {


            NormalModel normalModel = null;
            SpecialModel errorModel = null;

            // Transport errors such as no connection or a timeout arrive here and always yield
            // code -1 with a fixed message.
            @Override
            public void onFailure(Call call, IOException e) {
                L.i("http request url-->" + url);
                L.i("http request fail");
                errorModel = new SpecialModel();
                errorModel.setCode(NETWORK_FAIL_CODE + "");
                errorModel.setMessage("网络不给力");
                afterCallback.onFail(errorModel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read outside the try, so an IOException while reading the body is thrown out of
                // onResponse instead of becoming a server-busy failure.
                String dataString = response.body().string();
                L.i("http request url-->" + url);
                L.i("http response-->" + dataString);
                try {
                    JSONObject jsonObject = new JSONObject(dataString);
                    // A missing statusCode or msg throws JSONException, as does a body that isn't
                    // a JSON object; the outer catch then reports code -10000.
                    String code = jsonObject.getString("statusCode");
                    String message = jsonObject.getString("msg");
                    Object data = null;
                    // data is optional: when it is absent the exception is printed and data stays
                    // null, without failing the request.
                    try{
                        data = jsonObject.get("data");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }

                    // Example: {"statusCode":"200","msg":"ok"} reaches onSuccess with the whole
                    // body as the response text, while {"statusCode":"84512","msg":"x"} reaches
                    // onFail with code "84512".
                    if (code.equals(SUCCESS + "")) {
                        normalModel = new NormalModel();
                        normalModel.setResponse(dataString);
                        normalModel.setCode(code);
                        normalModel.setMessage(message);
                        if(data instanceof Integer){
                        }
                        afterCallback.onSuccess(normalModel);
                    } else {//业务提示
                        errorModel = new SpecialModel();
                        // Integer.valueOf rejects a non-numeric code, so such a reply falls to the
                        // catch below and is reported as server busy; "0084512" would become
                        // "84512".
                        errorModel.setCode("" + Integer.valueOf(code));
                        errorModel.setMessage(message);
                        afterCallback.onFail(errorModel);
                    }

                } catch (Exception e) {
                    // Any exception here becomes an onFail with code -10000, including one thrown
                    // by onSuccess or onFail themselves, so a throwing callback can be followed by
                    // onFail.
                    L.e(e.getMessage());
                    errorModel = new SpecialModel();
                    //当服务器宕田时走这里
                    errorModel.setCode(THE_SERVER_IS_BUSY_CODE + "");
                    errorModel.setMessage("服务器繁忙!");
                    afterCallback.onFail(errorModel);
                }
            }
        });
    }


    //服务器忙
    public static final int THE_SERVER_IS_BUSY_CODE = -10000;

    /**
     * Returns the session id stored under the Hawk key, or the empty default when none is stored,
     * and logs it on each call.
     */
    public static String getSid() {
        String sid = Hawk.get("hawk_session_sid", "");
        L.d("本地保存的sid=" + sid);
        return sid;
    }

    /**
     * Matches the "84512" code that BaseMvpActivity checks before posting NoLoginBean.
     */
    public static final int NEED_TO_LOGIN = 84512;//需要重新登录
}
