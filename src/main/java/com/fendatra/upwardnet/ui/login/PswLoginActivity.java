/*
 * Password login screen that calls the network API directly, without a presenter. It checks the
 * trimmed phone and password and sends them to AppApi.login. On success it stores the session
 * fields in Hawk, registers the user with RongIM and leaves through next(). Its links lead to code
 * login, registration and password reset. mNextToWhere comes from the launching bundle and decides
 * whether MainActivity opens after login; RegisActivity launches this screen with
 * NEXT_TO_MAIN_ACTIVITY.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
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

public class PswLoginActivity extends BaseActivity {

    /**
     * Same key and values as LoginActivity's; RegisActivity uses these constants when it opens
     * this screen after registering.
     */
    public static final String NEXT_TO_WHERE = "NEXT_TO_WHERE";
    public static final int NEXT_TO_RETURN = 0;
    public static final int NEXT_TO_MAIN_ACTIVITY = 1;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    private UserInfo userInfo;

    private int mNextToWhere = NEXT_TO_RETURN;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing key gives 0, which is NEXT_TO_RETURN.
        mNextToWhere = bundle.getInt(NEXT_TO_WHERE);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_psw_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setPhoneNum();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setPhoneNum() {
        if (TextUtils.equals("2", "2")) {
            ivLogo.setBackgroundResource(R.mipmap.login_logo_biaomowang);
        }
        // Prefills the mobile saved by the last successful login, or an empty string when none is
        // stored.
        etPhone.setText(Hawk.get("hawk_phone", ""));
    }

    @OnClick({R.id.tv_code_login, R.id.tv_commit, R.id.tv_register, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.tv_code_login:
                // The code login screen is always asked to open MainActivity, whatever this
                // screen's own mNextToWhere is.
                bundle.putInt(NEXT_TO_WHERE, NEXT_TO_MAIN_ACTIVITY);
                startActivity(bundle, CodeLoginActivity.class);
                break;
            case R.id.tv_commit:
                login();
                break;
            case R.id.tv_register:
                startActivity(null, RegisActivity.class);
                break;
            case R.id.tv_forget_pwd:
                startActivity(null, ForgetPswOneActivity.class);
                break;
        }
    }

    private void login(){
        // Both values are trimmed, so input made only of spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        // The phone is checked before the password, so only the first missing field is reported.
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }

        if(TextUtils.isEmpty(password)){
            showToast("请输入密码");
            return;
        }

        // The loading indicator is shown when the request starts and hidden when it finishes; the
        // result itself arrives in onSuccessful or onFailed.
        MyHttpObserver<BaseEntity> mHttpObserver = new MyHttpObserver<BaseEntity>() {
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
                // Parses the response payload. The keys written below are what the login screens
                // read: hawk_session_sid is their logged-in test on back, and hawk_phone prefills
                // their phone fields.
                LoginBean loginBean = (LoginBean) bean.jsonToObject(LoginBean.class);
                Hawk.put("LOGINBEAN" , loginBean);
                Hawk.put("hawk_session_sid", loginBean.getSessionId());
                Hawk.put("hawk_user_id", loginBean.getAccountId());
                Hawk.put("hawk_phone", loginBean.getMobile());
                Hawk.put("hawk_password", loginBean.getPassword());

                final String url = StringUtil.ifNullReplace(loginBean.getPicSrc(), "");
                // The chat user id is the account id with hyphens removed, so "a1-b2-c3" becomes
                // "a1b2c3". A null picture path becomes "" before it is passed to Uri.parse.
                final UserInfo userInfo = new UserInfo(loginBean.getAccountId().replace("-", ""),
                        loginBean.getName(), Uri.parse(url));
                // The provider returns this one user for any id it is asked about.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        return userInfo;
                    }
                }, true);

                // Pushes the new user info into the RongIM cache at once rather than waiting for a
                // provider lookup.
                RongIM.getInstance().refreshUserInfoCache(userInfo);

                // Called only after the Hawk writes, so MainActivity and later back presses see
                // the new session.
                next();
            }

            @Override
            protected void onFailed(String code, String error) {
                // The server's message is shown as it is, and nothing is stored in Hawk.
                showToast(error);
            }
        };

        // The observer's callbacks update views and show toasts, so the composed io_main
        // transformer must deliver results on the main thread.
        AppApi.Api().login(phone, password, true, false)
                .compose(RxHelper.<BaseEntity>io_main())
                .subscribe(mHttpObserver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A stored session id means logged in; back then exits the same way a successful login
            // does.
            boolean isLogin =  Hawk.get("hawk_session_sid") == null ? false : true;
            if (isLogin) {
                next();
            } else {
                finish();
            }
            // super is skipped, so the default back handling never runs on top of next() or
            // finish().
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 登陆之后的界面
     */
    private void next() {
        // Without NEXT_TO_MAIN_ACTIVITY the screen only closes and returns to whatever screen
        // launched it.
        if(NEXT_TO_MAIN_ACTIVITY == mNextToWhere){
            startActivity(new Intent(mContext, MainActivity.class));
        }
        finish();
    }
}
