/*
 * Login screen in MVP form: the LoginPresenter reads the typed phone and password through the
 * LoginContract.View getters and reports back through onSuccess. At setup and on each new intent
 * it prefills the phone field from the value stored under "hawk_phone". Login success, the login
 * click and the back key all leave through next(). next() uses mNextToWhere, read from the
 * launching bundle, to decide whether MainActivity is opened before the screen finishes.
 */
package com.fendatra.upwardnet.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.mvp.base.BaseMvpActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.calriRio.widget.ClearEditText;
import com.fendatra.upwardnet.mvp.contract.LoginContract;
import com.fendatra.upwardnet.mvp.presenter.LoginPresenter;
import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.orhanobut.hawk.Hawk;

public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginContract.View> implements LoginContract.View {

    /**
     * Bundle key under which callers pass NEXT_TO_RETURN or NEXT_TO_MAIN_ACTIVITY; onGetBundle
     * reads it.
     */
    public static final String NEXT_TO_WHERE = "NEXT_TO_WHERE";
    public static final int NEXT_TO_RETURN = 0;
    public static final int NEXT_TO_MAIN_ACTIVITY = 1;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_see_pwd)
    ImageView ivSeePwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    private boolean isEyeOpen;

    /**
     * Defaults to NEXT_TO_RETURN, so next() only closes the screen unless the caller asks for
     * MainActivity.
     */
    private int mNextToWhere = NEXT_TO_RETURN;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // getInt yields 0, which is NEXT_TO_RETURN, when the caller did not set the key.
        mNextToWhere = bundle.getInt(NEXT_TO_WHERE);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        showPhoneNum();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the stored phone again so that a reused instance shows the latest saved number.
        showPhoneNum();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget_pwd, R.id.iv_see_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:{
                // A login click goes straight to next(), the same exit that a successful login
                // takes.
                next();
                break;
            }
        }
    }

    @Override
    protected LoginPresenter CreatePresenter() {
        return new LoginPresenter();
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getPwd() {
        // Handed over untrimmed, so the presenter sees any spaces exactly as typed.
        return etPwd.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return etName.getText().toString();
    }

    @Override
    public String getInputSmsCode() {
        return null;
    }

    @Override
    public void onSuccess(String code, Object data) {
        // Every success callback leaves through next(), whatever code and data the presenter
        // passes.
        next();
    }

    private void showPhoneNum() {
        // The empty default means that, with no stored phone, the field is left as it is.
        String phone = Hawk.get("hawk_phone", "");
        if (!TextUtils.isEmpty(phone)) {
            etName.setText(phone);
            // Moves the cursor to the end of the prefilled text: an 11-digit number puts it at
            // position 11.
            etName.setSelection(phone.length());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A stored session id is taken to mean the user is logged in, so back then acts like a
            // finished login.
            if (Hawk.get("hawk_session_sid") != null) {
                next();
            } else {
                finish();
            }
            // super is not called, so the default back handling is skipped; the branch above has
            // already finished or navigated.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 登陆之后的界面
     */
    private void next() {
        if(NEXT_TO_MAIN_ACTIVITY == mNextToWhere){
            // The loading dialog is dismissed only on the path that opens MainActivity.
            dismissLoadingDialog();
            startActivity(new Intent(mContext, MainActivity.class));
        }
        // Runs in both cases, so this screen never stays in the back stack after next().
        finish();
    }
}
