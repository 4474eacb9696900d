/*
 * Phone-number plus SMS-code login screen. The phone field is prefilled with the last stored
 * number. "Get code" requests a code and starts the resend countdown on the code button. "Commit"
 * logs in, stores the session and profile in Hawk, registers the user with the RongIM chat client,
 * then calls next(). The NEXT_TO_WHERE extra read in onGetBundle decides whether next() opens
 * MainActivity before closing or just closes. Other buttons lead to registration, password reset
 * and password login, and back also goes through next() when a session is already stored.
 */
package com.fendatra.upwardnet.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.MyCountDownTimer;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import fendatra.com.networklibrary.entity.LoginBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class CodeLoginActivity extends BaseActivity {
    public static final String NEXT_TO_WHERE = "NEXT_TO_WHERE";
    public static final int NEXT_TO_RETURN = 0;// 本界面返回
    public static final int NEXT_TO_MAIN_ACTIVITY = 1;// 跳转到MainActivity
    //  0：本界面返回    1：跳转到MainActivity

    @BindView(R.id.iv_logo) ImageView ivLogo;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.et_code) EditText etCode;
    @BindView(R.id.tv_code) TextView tvCode;

    private MyCountDownTimer mMyCountDownTimer;
    private UserInfo userInfo;

    /**
     * Defaults to just closing; onGetBundle overwrites it, and Bundle.getInt yields 0, which is
     * NEXT_TO_RETURN, when the key is absent.
     */
    private int mNextToWhere = NEXT_TO_RETURN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mNextToWhere = bundle.getInt(NEXT_TO_WHERE);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (TextUtils.equals("2", "2"))
            ivLogo.setBackgroundResource(R.mipmap.login_logo_biaomowang);

        // The timer drives tvCode's countdown text after a code is sent and is cancelled in
        // onDestroy.
        mMyCountDownTimer = new MyCountDownTimer(MyCountDownTimer.millisInFuture, MyCountDownTimer.countDownInterval, tvCode);
        setPhoneNum();
    }

    private void setPhoneNum() {
        // "hawk_phone" is written by a successful login, so a returning user sees their last
        // number; the "" default leaves the field empty on first use.
        String phoneNum = Hawk.get("hawk_phone", "");
        etPhone.setText(phoneNum);
    }

    @OnClick({R.id.tv_code, R.id.tv_commit, R.id.tv_register, R.id.tv_forget_pwd, R.id.tv_psw_login})
    public void onViewClicked(View view) {
        // Only the password-login branch fills this bundle; the register and reset screens get
        // null extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_code:
                //获取验证码
                getCode();
                break;
            case R.id.tv_commit:
                //登录/注册
                login();
                break;
            case R.id.tv_register:
                //注册
                startActivity(null, RegisActivity.class);
                break;
            case R.id.tv_forget_pwd:
                //忘记密码
                startActivity(null, ForgetPswOneActivity.class);
                break;
            case R.id.tv_psw_login:
                //密码登录
                bundle.putInt(NEXT_TO_WHERE, NEXT_TO_MAIN_ACTIVITY);
                startActivity(bundle, PswLoginActivity.class);
                break;
            default:
                break;
        }
    }

    private void getCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // Login codes are requested with client type "2"; the reset screen sends "3" for the same
        // request.
        String clientType = "2";
        AppApi.Api().getCode(phone, clientType).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                // The countdown starts only on success, so after a failed request the user can ask
                // again at once.
                mMyCountDownTimer.start();
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The phone is checked before the code, so when both are empty only the phone prompt
        // appears; trimming makes spaces alone count as empty.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        AppApi.Api().login(phone, code, false, false).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                showToast("登录成功");
                // The response payload is turned into a LoginBean, then each value is stored under
                // its own Hawk key for other screens to read.
                LoginBean loginBean = (LoginBean) bean.jsonToObject(LoginBean.class);
                Hawk.put("LOGINBEAN", loginBean);
                // onKeyDown tests this session id to decide whether back should count as logged
                // in.
                Hawk.put("hawk_session_sid", loginBean.getSessionId());
                Hawk.put("hawk_user_id", loginBean.getAccountId());
                Hawk.put("hawk_phone", loginBean.getMobile());
                Hawk.put("hawk_password", loginBean.getPassword());


                String picSrc = StringUtil.ifNullReplace(loginBean.getPicSrc(), "");
                // Dashes are stripped from the account id before it becomes the chat user id, so
                // "ab-12-cd" becomes "ab12cd". A null picture path becomes "", so Uri.parse gets a
                // non-null string.
                UserInfo userInfo = new UserInfo(loginBean.getAccountId().replace("-", ""), loginBean.getName(), Uri.parse(picSrc));

                // The provider returns this one user for every requested id, and the true flag
                // asks RongIM to cache what it returns. refreshUserInfoCache then pushes the new
                // name and picture right away.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        return userInfo;
                    }
                }, true);
                RongIM.getInstance().refreshUserInfoCache(userInfo);//更新用户信息

                next();
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Any stored session id counts as logged in, including one left from an earlier login.
            boolean isLogin = Hawk.get("hawk_session_sid") != null;
            if (isLogin) {
                next();
            } else {
                finish();
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers an activity destroyed before init created the timer. Cancelling
        // stops the countdown from updating tvCode after the screen is gone.
        if (null != mMyCountDownTimer)
            mMyCountDownTimer.cancel();
    }

    private void next() {
        // Only NEXT_TO_MAIN_ACTIVITY opens MainActivity. Every path ends in finish(), so this
        // screen leaves the back stack either way.
        if (NEXT_TO_MAIN_ACTIVITY == mNextToWhere) {
            startActivity(new Intent(mContext, MainActivity.class));
        }
        finish();
    }
}
