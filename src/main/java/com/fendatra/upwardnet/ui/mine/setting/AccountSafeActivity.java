/*
 * Changes the account password. Three entries are read and checked in turn, and then the change
 * request is sent. On success the user is sent to the password login screen and this screen
 * closes.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AccountSafeActivity extends BaseActivity {
    @BindView(R.id.et_psw_original)
    EditText etPswOriginal;
    @BindView(R.id.et_psw_new)
    EditText etPswNew;
    @BindView(R.id.et_psw_new_again)
    EditText etPswNewAgain;

    /**
     * Hold the trimmed text from the last save tap and are rebuilt on each tap.
     */
    private String mOldPassword;
    private String mPassword;
    private String mPassword2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("账号安全");
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Values are trimmed before the checks, so "abc " and "abc" count as equal and "abc" is
        // the password sent.
        mOldPassword = etPswOriginal.getText().toString().trim();
        mPassword = etPswNew.getText().toString().trim();
        mPassword2 = etPswNewAgain.getText().toString().trim();
        // Checks run in order, and the first failure shows its own toast and stops. For example,
        // an empty original password is reported even when both new entries are also empty.
        if (TextUtils.isEmpty(mOldPassword)) {
            showToast("请输入原密码");
            return;
        }

        if (TextUtils.isEmpty(mPassword)) {
            showToast("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(mPassword2)) {
            showToast("请再次输入新密码");
            return;
        }

        if (!mPassword.equals(mPassword2)) {
            showToast("请确保两次密码输入一致");
            return;
        }

        // Both new entries are sent, though they are already known to match.
        AppApi.Api().SaveUserPasswordApi(mOldPassword, mPassword, mPassword2)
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
                        Bundle bundle = new Bundle();
                        // NEXT_TO_WHERE is set to 1 for the login screen, and finish() removes
                        // this screen so Back does not return to it.
                        bundle.putInt("NEXT_TO_WHERE", 1);
                        startActivity(bundle, PswLoginActivity.class);
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }
}
