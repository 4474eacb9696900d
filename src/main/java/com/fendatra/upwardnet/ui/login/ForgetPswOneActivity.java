/*
 * First step of password reset: the user enters a phone number, asks for an SMS code, and submits
 * phone and code. getCode sends client type "3" and starts the resend countdown on success. next()
 * checks both fields and calls forgetPswOne. On success it passes the server's extend value as
 * "key" to ForgetPswTwoActivity and closes itself, so back from step two does not return here. The
 * countdown timer is created in init and cancelled in onDestroy.
 */
package com.fendatra.upwardnet.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.MyCountDownTimer;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ForgetPswOneActivity extends BaseActivity {
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.et_code) EditText etCode;
    @BindView(R.id.tv_code) TextView tvCode;

    private MyCountDownTimer mMyCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_forget_psw_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("");
        // Tied to tvCode, so the code button shows the countdown after a code is sent.
        mMyCountDownTimer = new MyCountDownTimer(MyCountDownTimer.millisInFuture, MyCountDownTimer.countDownInterval, tvCode);
    }

    @OnClick({R.id.tv_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                //获取验证码
                getCode();
                break;
            case R.id.tv_commit:
                //下一步
                next();
                break;
        }
    }

    private void getCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // "3" is the client type for reset codes, unlike the "2" sent by the code login screen.
        AppApi.Api().getCode(phone, "3").compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            protected void onSuccessful(BaseEntity bean) {
                showToast("发送验证码成功");
                // The countdown begins only after the server accepts the request, so a failure
                // leaves the button usable.
                mMyCountDownTimer.start();
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    private void next() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Both fields must be non-empty after trimming, with the phone checked first, so spaces
        // alone count as empty.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        AppApi.Api().forgetPswOne(phone, code).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            protected void onSuccessful(BaseEntity bean) {
                Bundle bundle = new Bundle();
                // The extend value is the only link between the two steps; ForgetPswTwoActivity
                // sends it back as the key with the new password.
                bundle.putString("key", bean.getExtend());
                startActivity(bundle, ForgetPswTwoActivity.class);
                // Closing here means back from step two leaves the reset flow instead of reopening
                // step one.
                finish();
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before init created the timer; cancelling stops
        // updates to tvCode after the screen is gone.
        if (null != mMyCountDownTimer) mMyCountDownTimer.cancel();
    }
}
