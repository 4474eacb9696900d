/*
 * Submits a new phone number for the account together with a verification code taken from the
 * launching Bundle. It also shows the current number read from Hawk storage. The code and the
 * typed number go to ChangeX3AccountMobile together. On success the new number is passed on to
 * ChangePhoneFinishActivity; on failure the server's message is shown in a toast.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.Locale;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Describe:变更手机页面
 */
public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Read from the "code" key of the launching Bundle and sent unchanged with the new number; it
     * is not checked here.
     */
    private String mValidCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mValidCode = bundle.getString("code");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("验证手机号");
        // The stored hawk_phone value is cast to String. If nothing is stored, String.format
        // prints "null" in its place.
        tvTip.setText(String.format(Locale.CHINESE, "更换手机号后，下次登录可使用新手机号登录。当前手机号：%s", (String) Hawk.get("hawk_phone")));
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        String phone = etPhone.getText().toString().trim();
        // Only emptiness is checked; the number's format is left to the server.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        AppApi.Api().ChangeX3AccountMobile(mValidCode, phone)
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
                        // This screen stays on the back stack; the finish page later returns to
                        // SettingActivity with CLEAR_TOP.
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        startActivity(bundle, ChangePhoneFinishActivity.class);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });

    }

}
