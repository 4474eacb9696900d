/*
 * A started service that listens for network and clock broadcasts while it lives and uses the
 * clock to log in again every ten minutes with credentials kept in Hawk. The static start and stop
 * helpers wrap startService and stopService. onCreate registers the receiver and onDestroy
 * unregisters it, so the two must pair. Only the time-tick case does any work; a successful login
 * writes the returned session, account id, phone and password back to Hawk, and the next login
 * reads them.
 */
package com.fendatra.upwardnet.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.util.Log;

import com.fendatra.upwardnet.app.MyApplication;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.Calendar;

import fendatra.com.networklibrary.entity.LoginBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MainService extends Service {

    private static final String TAG = MainService.class.getSimpleName();

    public static void start(Context context) {
        Intent intent = new Intent(context, MainService.class);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, MainService.class);
        context.stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "MainService onCreate");
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "MainService onDestroy");
        unregisterReceiver();
    }

    /**
     * The three network actions reach empty cases, so only the time tick has an effect.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case WifiManager.NETWORK_STATE_CHANGED_ACTION://监听wifi的连接状态即是否连上了一个有效无线路由
                    break;
                case WifiManager.WIFI_STATE_CHANGED_ACTION://监听wifi的打开与关闭，与wifi的连接无关
                    break;
                case ConnectivityManager.CONNECTIVITY_ACTION://监听网络连接变化
                    break;
                // ACTION_TIME_TICK arrives once a minute. For example, at 14:30, 30 % 10 == 0, so
                // a login runs; at 14:31 nothing happens. That gives six attempts an hour, at :00,
                // :10 and so on up to :50.
                case Intent.ACTION_TIME_TICK: // 监听时间，每十分钟自动登录一次
                    int ho = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    int hm = Calendar.getInstance().get(Calendar.MINUTE);
                    Log.e("MainService", "当时时间：" + ho + " : " + hm);
                    if (hm % 10 == 0) {
                        doLogin();
                    }
                    break;
            }
        }
    };

    private void registerReceiver() {
        //创建广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_TIME_TICK);
        // Registered at runtime because ACTION_TIME_TICK is only delivered to receivers registered
        // this way, not to ones declared in the manifest.
        MyApplication.getContext().registerReceiver(receiver, filter);
    }

    private void unregisterReceiver() {
        //注销广播
        MyApplication.getContext().unregisterReceiver(receiver);
    }

    private void doLogin() {
        try {
            // When logged out it only logs; no request is made.
            if (!LoginUtil.isLogin()) {
                Log.e(TAG, "还未登录");
            } else {
                autoLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 自动登录
     */
    private void autoLogin() {
        try {
            Log.e(TAG, "执行自动登录");
            // Reads the phone and password saved by an earlier login, and stores newer values on
            // success.
            AppApi.Api().login(Hawk.get("hawk_phone"), Hawk.get("hawk_password"), true, true)
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            Log.e(TAG, "执行自动登录 - 登录成功");
                            LoginBean loginBean = (LoginBean) bean.jsonToObject(LoginBean.class);
                            // A response that does not parse into a LoginBean leaves every stored
                            // value unchanged.
                            if (loginBean == null) return;
                            Hawk.put("LOGINBEAN", loginBean);
                            Hawk.put("hawk_session_sid", loginBean.getSessionId());
                            Hawk.put("hawk_user_id", loginBean.getAccountId());
                            Hawk.put("hawk_phone", loginBean.getMobile());
                            // Replacing the stored credentials means the next ten-minute attempt
                            // uses whatever the server returned.
                            Hawk.put("hawk_password", loginBean.getPassword());
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
