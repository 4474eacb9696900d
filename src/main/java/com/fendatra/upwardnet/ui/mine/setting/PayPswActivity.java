/*
 * Sets the payment password. A verification code of type PAY_PSW_TYPE is sent to the phone number
 * cached under "hawk_phone". The countdown on the send button starts only after the send succeeds.
 * commit checks the code and both password entries, sends them to the server and closes on
 * success, and onDestroy cancels the timer.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.MyCountDownTimer;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.Locale;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 设置支付密码：短信验证码发到登录的手机号，校验两次输入一致后保存
 */
public class PayPswActivity extends BaseActivity {

    /**
     * 验证码类型：1注册 2验证码登录 3忘记密码 4支付密码 5修改手机 6修改身份证
     */
    public static final String PAY_PSW_TYPE = "4";

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_psw_new)
    EditText etPswNew;
    @BindView(R.id.et_psw_new_again)
    EditText etPswNewAgain;

    /**
     * Countdown shown on tvCode, built in init with the timer class's default duration and
     * interval.
     */
    private MyCountDownTimer mMyCountDownTimer;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pay_psw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("支付密码");
        // The tip shows the cached phone number after phone2Unknown formats it.
        tvTip.setText(String.format(Locale.CHINESE, "验证码将发送至 %s", StringUtil.phone2Unknown((String) Hawk.get("hawk_phone"))));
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
                commit();
                break;
        }
    }

    private void getCode() {
        // Uses the same cached phone number as the tip, with type "4" for payment password.
        AppApi.Api().getCode((String) Hawk.get("hawk_phone"), PAY_PSW_TYPE)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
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
                        // The countdown starts only after a successful send, so a failed request
                        // leaves the button ready for another try.
                        mMyCountDownTimer.start();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void commit() {
        // All inputs are trimmed, so "123 " and "123" count as equal passwords.
        String code = etCode.getText().toString().trim();
        String password = etPswNew.getText().toString().trim();
        String password2 = etPswNewAgain.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入支付密码");
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            showToast("请再次输入支付密码");
            return;
        }
        // For example, "123456" and "123457" stop here with the mismatch message and no request is
        // sent.
        if (!password.equals(password2)) {
            showToast("请确保两次密码输入一致");
            return;
        }
        // Both entries are sent even though they are equal at this point.
        AppApi.Api().SaveUserPayPasswordApi(code, password, password2)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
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
                        showToast("支付密码设置成功");
                        // The page closes only on success; on failure it stays open with the
                        // inputs kept.
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it does not keep ticking on tvCode after the activity is destroyed.
        if (mMyCountDownTimer != null) {
            mMyCountDownTimer.cancel();
        }
    }
}
