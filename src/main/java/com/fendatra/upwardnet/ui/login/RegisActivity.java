/*
 * Registration form. It first asks the server to send an SMS code to the entered phone and starts
 * a countdown on tvCode once sending succeeds. It then submits name, phone, code, password and
 * recCode to AppApi.regis. The agreement checkbox restyles the commit button and separately blocks
 * submission while unchecked. On success it opens PswLoginActivity set to go on to MainActivity
 * and finishes itself; onDestroy cancels the countdown.
 */
package com.fendatra.upwardnet.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.MyCountDownTimer;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class RegisActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_rec_code)
    EditText etRecCode;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_protocol1)
    TextView tvProtocol1;
    @BindView(R.id.tv_protocol2)
    TextView tvProtocol2;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Created in init, started only after a code is sent, and cancelled in onDestroy; the null
     * check there covers a destroy that happens before init.
     */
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
        return R.layout.activity_regis;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("");
        if (TextUtils.equals("2", "2")) {
            tvProtocol1.setText(R.string.splash_pop_biaomowang_text_2);
            tvProtocol2.setText(R.string.splash_pop_biaomowang_text_3);
        }


        // Binds the countdown to tvCode using the library's default duration and tick interval.
        mMyCountDownTimer = new MyCountDownTimer(MyCountDownTimer.millisInFuture, MyCountDownTimer.countDownInterval, tvCode);

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes the button's background; regis() checks isChecked itself, so an
                // unchecked box still stops submission.
                tvCommit.setBackgroundResource(isChecked ? R.drawable.agress_yinis_bg : R.drawable.unagress_yinis_bg);

            }
        });
    }

    @OnClick({R.id.tv_code, R.id.tv_protocol1, R.id.tv_protocol2, R.id.tv_commit})
    public void onViewClicked(View view) {

        // One bundle is built per click, but only the protocol cases fill it, with the "url" key
        // that WebViewActivity reads.
        Bundle bundle = new Bundle();

        switch (view.getId()) {

            case R.id.tv_code:
                getCode();
                break;
            case R.id.tv_protocol1:
                bundle.putString("url", "https://www.portal.example/m/Help/c3480ecd-ae6b-4084-9a48-5cb128310939.html");
                startActivity(bundle, WebViewActivity.class);
                break;
            case R.id.tv_protocol2:
                bundle.putString("url", "https://www.portal.example/m/Help/35e8f24a-d070-42ee-b6da-558fb22bb2a7.html");
                startActivity(bundle, WebViewActivity.class);
                break;
            case R.id.tv_commit:
                regis();
                break;
        }
    }


    private void getCode(){

        String phone = etPhone.getText().toString().trim();

        // Only emptiness is checked here; the number's format is left to the server.
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号码");
            return;
        }

        MyHttpObserver<BaseEntity> httpObserver = new MyHttpObserver<BaseEntity>() {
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
                // The countdown starts only after the server confirms the send, so a failed
                // request never starts it.
                mMyCountDownTimer.start();
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        };

        AppApi.Api()
                .getCode(phone, "1")
                .compose(RxHelper.<BaseEntity>io_main())
                .subscribe(httpObserver);
    }

    private void regis(){

        // The agreement is checked before any field, so an unchecked box is reported whatever has
        // been typed.
        if(!cbAgree.isChecked()){
            showToast("请认真阅读用户协议和隐私权政策");
            return;
        }

        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // recCode is never validated, so an empty string may be sent to regis.
        String recCode = etRecCode.getText().toString().trim();

        // Fields are checked in the order name, phone, code, password; the first empty one shows a
        // toast and stops the submission.
        if(TextUtils.isEmpty(name)){
            showToast("请输入姓名");
            return;
        }

        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }

        if(TextUtils.isEmpty(code)){
            showToast("请输入验证码");
            return;
        }

        if(TextUtils.isEmpty(password)){
            showToast("请输入密码");
            return;
        }

        MyHttpObserver<BaseEntity> observer = new MyHttpObserver<BaseEntity>() {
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
                showToast("注册成功");

                Bundle bundleLogin = new Bundle();
                // The new login screen will open MainActivity after login, and finish() removes
                // registration from the back stack.
                bundleLogin.putInt(PswLoginActivity.NEXT_TO_WHERE, PswLoginActivity.NEXT_TO_MAIN_ACTIVITY);
                startActivity(bundleLogin, PswLoginActivity.class);
                finish();
            }

            @Override
            protected void onFailed(String code, String error) {
                // On failure the form keeps its input, so the user can retry without typing it
                // again.
                showToast(error);
            }
        };

        AppApi.Api()
                .regis(name, phone, code, password, recCode)
                .compose(RxHelper.<BaseEntity>io_main())
                .subscribe(observer);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that it does not keep ticking after the activity is
        // destroyed.
        if(null != mMyCountDownTimer){
            mMyCountDownTimer.cancel();
        }
    }
}
