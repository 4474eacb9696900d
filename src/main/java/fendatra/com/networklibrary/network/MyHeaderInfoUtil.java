/*
 * Rebuilds the OkHttp client held by Retrofit2Manager so every request it sends carries a session
 * cookie read from Hawk storage, and in debug builds also logs requests and bodies. setHeaderInfo
 * copies the manager's current client with newBuilder, adds the cookie interceptor and then any
 * loggers, and stores the built client back on the manager. Interceptors run in the order added,
 * so the loggers see the request after the cookie is attached. A second call starts from the
 * already rebuilt client, so earlier interceptors stay and new ones are appended.
 */
package fendatra.com.networklibrary.network;

import com.calriRio.utils.L;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.retrofit.Retrofit2Manager;

import java.net.URLDecoder;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

public class MyHeaderInfoUtil {

    public static void setHeaderInfo() {
        OkHttpClient.Builder httpBuilder =
                Retrofit2Manager.Companion.getInstance()
                        .getOkHttpClient().newBuilder();

        // The session id is read for each request through getSid, so an id saved to Hawk after
        // setup is used without rebuilding the client.
        httpBuilder.addInterceptor(chain -> {
            Request oldRequest = chain.request();

            HttpUrl httpUrl = oldRequest.url().newBuilder()
                    .build();

            // addHeader appends rather than replaces, so a request that already has a cookie
            // header goes out with two.
            Request.Builder requestBuilder =
                    oldRequest.newBuilder()
                            .url(httpUrl)
                            .addHeader("cookie", "SySessionId=" + getSid());

            Request newRequest = requestBuilder.build();

            boolean debug = L.isDebug();
            if (debug) {
                String paramsStr = null;
                try {
                    // The body is written into a local buffer only to build the log line; with no
                    // body, or if decoding throws, paramsStr stays null and the log shows null.
                    RequestBody requestBody = newRequest.body();
                    if (requestBody != null) {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        Charset charset = Charset.forName("UTF-8");
                        MediaType contentType = requestBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(charset);
                        }
                        // URL-decoding makes a form body readable, for example a=1%202 is logged
                        // as a=1 2, and any plus sign becomes a space.
                        paramsStr = URLDecoder.decode(buffer.readString(charset), "utf-8");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                L.v("发送" + newRequest.method() + "请求:" + newRequest.url() + "\n" +
                        "头部：" +newRequest.headers() +
                        "请求参数：" + paramsStr);
            }

            return chain.proceed(newRequest);
        });

        //开发者模式增加请求参数打印
        if (L.isDebug()) {
            httpBuilder.addInterceptor(new HttpLoggingInterceptor().setLevel(
                    L.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(
                    message -> {
                        // Only messages starting with a brace reach L, which drops header and
                        // status lines and any body starting with a square bracket.
                        if (message.startsWith("{")) {
                            L.i(message);
                            L.j(message);
                        }
                    });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addInterceptor(logging);
        }

        OkHttpClient okHttpClient = httpBuilder.build();
        Retrofit2Manager.Companion.getInstance().setOkHttpClient(okHttpClient);
    }

    private static String getSid(){
        // Falls back to an empty string when nothing is stored under that key, so the cookie is
        // sent with no id.
        return new StringBuilder(Hawk.get("hawk_session_sid", "")).toString();
    }

}
