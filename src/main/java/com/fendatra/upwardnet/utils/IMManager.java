/*
 * Gets an IM token from the app backend, connects to RongIM with it and then opens
 * ConversationActivity with the given target id, title and url. openIm chooses which of the two
 * token requests to make. Both requests end in openChat, which reads the token from the response
 * and starts the conversation only after a successful connect.
 */
package com.fendatra.upwardnet.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.conversation.ConversationActivity;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import fendatra.com.networklibrary.entity.IMTokenBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 获取融云token并连接服务器，连接成功后打开会话界面
 */

public class IMManager {

    /**
     * context must be a BaseActivity, because every request callback casts it to show loading and
     * toasts and to start the next screen; titile goes under the title key and uri under the url
     * key.
     */
    public void openIm(final Context context, final String id, final String titile, final String uri) {
        // Example: a logged-out user with a non-empty cached cookieToken goes to getToken2, while
        // a logged-out user with nothing cached, or any logged-in user, goes to getToken.
        if (!LoginUtil.isLogin()) {
            String token = Hawk.get("cookieToken", "");
            if (TextUtils.isEmpty(token)) {
                getToken(context, id, titile, uri);
            } else {
                getToken2(context, id, titile, uri, token);
            }
        } else {
            getToken(context, id, titile, uri);
        }
    }

    private void getToken2(final Context context, final String id, final String titile, final String uri, String token) {
        // This path does not rewrite the cached cookieToken, so the cached value stays until a
        // GetAccessToken response replaces it.
        AppApi.Api().GetAccessTokenTwo(token).compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        ((BaseActivity) context).showLoading();
                    }

                    @Override
                    public void onFinish() {
                        ((BaseActivity) context).dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        openChat(bean, id, titile, uri, ((BaseActivity) context));
                    }

                    // A failed request only shows the server message as a toast; openChat is not
                    // reached.
                    @Override
                    protected void onFailed(String code, String message) {
                        ((BaseActivity) context).showToast(message);
                    }
                });
    }

    private void getToken(final Context context, final String id, final String titile, final String uri) {
        AppApi.Api().GetAccessToken().compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        ((BaseActivity) context).showLoading();
                    }

                    @Override
                    public void onFinish() {
                        ((BaseActivity) context).dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        IMTokenBean imTokenBean = (IMTokenBean) bean.jsonToObject(IMTokenBean.class);
                        // The cookieToken is cached before connecting, so it stays stored even if
                        // the RongIM connect fails, and later logged-out calls can take the
                        // getToken2 path.
                        Hawk.put("cookieToken", imTokenBean.getCookieToken());
                        openChat(bean, id, titile, uri, ((BaseActivity) context));
                    }

                    @Override
                    protected void onFailed(String code, String message) {
                        ((BaseActivity) context).showToast(message);
                    }
                });
    }

    private void openChat(BaseEntity bean, final String id, final String titile, final String uri, final BaseActivity activity) {
        // Both request paths pass the raw BaseEntity, so the response is parsed again here and
        // only its token field is used.
        IMTokenBean imTokenBean = (IMTokenBean) bean.jsonToObject(IMTokenBean.class);
        String token = imTokenBean.getToken();
        // An incorrect token and connect errors are only logged, so after the loading indicator
        // closes the user sees no change of screen.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.d("TAG", "--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                Log.d("TAG", "--onSuccess" + s);
                Bundle bundle = new Bundle();
                // These are the same bundle keys that EmptyActivity uses for the notification
                // path.
                bundle.putString("targetId", id);
                bundle.putString("title", titile);
                bundle.putString("url", uri);
                activity.startActivity(bundle, ConversationActivity.class);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("TAG", "--onSuccess" + errorCode);
            }
        });
    }
}
