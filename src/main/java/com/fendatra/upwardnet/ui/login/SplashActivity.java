/*
 * Shows a full-screen background, then after one second either moves straight on or first shows a
 * SplashPop, depending on a Hawk flag "app_is_first_install" that defaults to true. Confirming the
 * popup, or a false flag, runs jump. jump clears the flag, broadcasts a request to start
 * third-party SDKs and opens MainActivity one second later. Declining keeps the flag true, so the
 * popup returns on the next launch. All delayed work goes through one Handler, which is cleared on
 * destroy.
 */
package com.fendatra.upwardnet.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.broadcast.BrokerBroadcast;
import com.fendatra.upwardnet.popwindow.SplashPop;
import com.orhanobut.hawk.Hawk;

public class SplashActivity extends BaseActivity{

    @BindView(R.id.ll_root)
    LinearLayout mLlRootContent;

    private SplashPop mSplashPop;

    private final Handler mHandler = new Handler();


    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (TextUtils.equals("2", "2")) {
            mLlRootContent.setBackgroundResource(R.mipmap.screen_biaomowang);
        }


        //重新打开
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            // When the activity is brought to the front of an existing task instead of newly
            // launched, it closes at once so the popup and timers do not run a second time.
            finish();
            return;
        }

        showPop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void showPop(){

        // Reads the flag only after one second, so the background stays visible at least that
        // long.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isFirstInstall = Hawk.get("app_is_first_install", true);

                if(isFirstInstall){
                    mSplashPop = new SplashPop();
                    mSplashPop.initPopWindow(SplashActivity.this, false);
                    mSplashPop.showAtLocationCus(findViewById(R.id.ll_root), Gravity.CENTER, 0, 0);
                    mSplashPop.setOnSplashPopCallback(new SplashPop.OnSplashPopCallback() {
                        @Override
                        public void ok() {
                            jump();
                        }

                        @Override
                        public void exit() {
                            // Writes true back, so a later launch shows the popup again.
                            Hawk.put("app_is_first_install", true);
                            finish();
                        }
                    });
                }else{
                    jump();
                }
            }
        }, 1000);
    }

    private void jump(){
        // The flag is cleared before the delay, so a later launch skips the popup even if
        // MainActivity is never opened.
        Hawk.put("app_is_first_install", false);//设置不再是第一次
        //发广播 初始三方sdk
        BrokerBroadcast.broadcastAction(BrokerBroadcast.ACTION_INIT_THIRD_SDK);

        // A second one-second wait: a launch with the flag false reaches MainActivity after about
        // two seconds, and a first install takes two seconds plus the time spent on the popup.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(null, MainActivity.class);
                finish();
            }
        }, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed runnables, so neither can open MainActivity or show the popup
        // after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if(null != mSplashPop){
            mSplashPop.toNull();
        }
    }
}
