/*
 * Runs the same token-and-connect sequence as IMManager, but instead of opening a screen it
 * reports a successful RongIM connection through a ConnectedCallback, passing back the target id,
 * title and url it was given. openIm chooses between the request that uses the cached cookieToken
 * and the plain token request, and both request observers feed openChat. openChat gives the values
 * to whatever callback is registered when the connection succeeds; with no callback, the
 * connection is made and nothing else happens.
 */
package com.fendatra.upwardnet.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calriRio.base.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import fendatra.com.networklibrary.entity.IMTokenBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 获取融云token并连接服务器，用于通知消息打开会话
 * 连接成功后通过回调通知调用方
 */
public class IMManagerByNotify {
    /**
     * Set through setConnectedCallback and read only when the connect succeeds, so it can be
     * assigned after openIm.
     */
    private ConnectedCallback mConnectedCallback;

    /**
     * context must be a BaseActivity, because the observers cast it for the loading indicator and
     * toasts.
     */
    public void openIm(final Context context, final String targetId, final String title, final String url) {
        // A logged-out user with a non-empty cached cookieToken reuses it through getToken2;
        // logged-in users, and logged-out users with no cached value, go through getToken.
        if (!LoginUtil.isLogin()) {
            String cookieToken = Hawk.get("cookieToken", "");
            if (TextUtils.isEmpty(cookieToken)) {
                getToken(context, targetId, title, url);
            } else {
                getToken2(context, targetId, title, url, cookieToken);
            }
        } else {
            getToken(context, targetId, title, url);
        }
    }

    private void getToken2(final Context context, final String targetId, final String title, final String url, String cookieToken) {
        // This request leaves the cached cookieToken unchanged.
        AppApi.Api().GetAccessTokenTwo(cookieToken).compose(RxHelper.io_main())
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
                        openChat(bean, targetId, title, url, ((BaseActivity) context));
                    }

                    // On failure only a toast is shown; openChat is not reached, so the registered
                    // callback is never called and the caller gets no signal.
                    @Override
                    protected void onFailed(String code, String message) {
                        ((BaseActivity) context).showToast(message);
                    }
                });
    }

    private void getToken(final Context context, final String targetId, final String title, final String url) {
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
                        // The value is stored before connecting, so a later logged-out openIm can
                        // take the getToken2 path even if this connect fails.
                        Hawk.put("cookieToken", imTokenBean.getCookieToken());
                        openChat(bean, targetId, title, url, ((BaseActivity) context));
                    }

                    @Override
                    protected void onFailed(String code, String message) {
                        ((BaseActivity) context).showToast(message);
                    }
                });
    }

    private void openChat(BaseEntity bean, final String targetId, final String title, final String url, final BaseActivity activity) {
        // The same response object is parsed a second time to read the IM token itself.
        IMTokenBean imTokenBean = (IMTokenBean) bean.jsonToObject(IMTokenBean.class);
        String token = imTokenBean.getToken();
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                // An incorrect token and connect errors are only logged; the callback fires only
                // on success.
                Log.d("TAG", "--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                Log.d("TAG", "--onSuccess" + s);
                if (mConnectedCallback != null) {
                    mConnectedCallback.connected(targetId, title, url);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("TAG", "--onSuccess" + errorCode);
            }
        });
    }


    public void setConnectedCallback(ConnectedCallback connectedCallback) {
        mConnectedCallback = connectedCallback;
    }

    public interface ConnectedCallback {
        void connected(String targetId, String title, String url);
    }
}
