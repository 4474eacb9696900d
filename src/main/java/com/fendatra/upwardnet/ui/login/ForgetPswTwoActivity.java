/*
 * Second step of password reset. It takes the "key" from step one, collects a new password twice,
 * and sends the key and both passwords with forgetPswTwo. Checks run in order: first field, then
 * second field, then equality, so only the first failing check's message shows. On success it
 * opens PswLoginActivity with NEXT_TO_WHERE 1, so a later login goes to the main screen, and
 * closes itself.
 */
package com.fendatra.upwardnet.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ForgetPswTwoActivity extends BaseActivity {
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.et_password_again) EditText etPasswordAgain;

    /**
     * Reset key from step one's response. It is null if the "key" extra is missing and is sent to
     * the server unchanged.
     */
    private String mKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mKey = bundle.getString("key");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_forget_psw_two;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("");
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        next();
    }

    private void next() {
        String psw1 = etPassword.getText().toString().trim();
        String psw2 = etPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(psw1)) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(psw2)) {
            showToast("请再次输入密码");
            return;
        }
        // Compared after trimming, so "abc " and "abc" count as matching, and the trimmed "abc" is
        // what gets sent.
        if (!psw1.equals(psw2)) {
            showToast("请确保两次密码输入一致");
            return;
        }
        AppApi.Api().forgetPswTwo(mKey, psw1, psw2).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                // 1 is the value of CodeLoginActivity.NEXT_TO_MAIN_ACTIVITY, written here as a
                // literal with the key spelled out.
                bundle.putInt("NEXT_TO_WHERE", 1);
                startActivity(bundle, PswLoginActivity.class);
                // Closing here keeps back from the login screen from returning to the reset form.
                finish();
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }
}
