package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo 3.x (com.lzy.okgo): POST 请求，表单或 multipart（字符串参数和文件参数），
 * 可加请求头。设置了 Java 系统属性 upwardnet.api.host（如 http://127.0.0.1:8089/）时，
 * 请求地址的协议、主机和端口换成它的，路径接在它的路径后面。
 */
public class PostRequest<T> {

    public static final String HOST_PROPERTY = "upwardnet.api.host";

    private final String url;
    private boolean isMultipart;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<String[]> stringParams = new ArrayList<>();
    private final List<Object[]> fileParams = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    /**
     * 强制使用 multipart/form-data
     */
    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        stringParams.add(new String[]{key, value});
        return this;
    }

    public PostRequest<T> params(String key, File file, String fileName) {
        fileParams.add(new Object[]{key, file, fileName});
        return this;
    }

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Call call;
        try {
            call = okGo.getOkHttpClient().newCall(buildRequest());
        } catch (final RuntimeException e) {
            okGo.getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(Response.<T>error(e, null));
                }
            });
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(Response.<T>error(e, null));
                    }
                });
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response rawResponse) {
                Response<T> result;
                if (rawResponse.isSuccessful()) {
                    try {
                        result = Response.success(callback.convertResponse(rawResponse), rawResponse);
                    } catch (Throwable throwable) {
                        result = Response.error(throwable, rawResponse);
                    }
                } else {
                    rawResponse.close();
                    result = Response.error(new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message()), rawResponse);
                }
                final Response<T> response = result;
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        });
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(targetUrl());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.post(buildBody()).build();
    }

    private RequestBody buildBody() {
        if (isMultipart || !fileParams.isEmpty()) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] param : stringParams) {
                body.addFormDataPart(param[0], param[1] == null ? "" : param[1]);
            }
            for (Object[] param : fileParams) {
                File file = (File) param[1];
                String fileName = (String) param[2];
                String type = URLConnection.guessContentTypeFromName(fileName);
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                body.addFormDataPart((String) param[0], fileName, RequestBody.create(mediaType, file));
            }
            return body.build();
        }
        FormBody.Builder body = new FormBody.Builder();
        for (String[] param : stringParams) {
            body.add(param[0], param[1] == null ? "" : param[1]);
        }
        return body.build();
    }

    private HttpUrl targetUrl() {
        HttpUrl original = HttpUrl.get(url);
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return original;
        }
        HttpUrl target = HttpUrl.get(host);
        String prefix = target.encodedPath().endsWith("/") ? target.encodedPath() : target.encodedPath() + "/";
        return original.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .encodedPath(prefix + original.encodedPath().substring(1))
                .build();
    }
}
