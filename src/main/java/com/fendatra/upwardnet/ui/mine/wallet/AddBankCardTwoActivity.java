/*
 * Sends a verification code to the phone stored in Hawk under hawk_phone, then checks the code the
 * user types; both requests use the type from the launch bundle. init shows the stored number
 * after StringUtil.phone2Unknown, registers the code view's completion callback and fires the send
 * request at once. Tapping tv_finish calls checkCode, which needs a complete code. On success the
 * type decides the next screen: ID_CARD_TYPE opens IdentityCardActivity, CHANGE_PHONE_TYPE opens
 * ChangePhoneActivity with the code, and any other type opens nothing.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.mine.setting.ChangePhoneActivity;
import com.fendatra.upwardnet.ui.mine.setting.IdentityCardActivity;
import com.fendatra.upwardnet.widget.verify.VerifyCodeView;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.Locale;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AddBankCardTwoActivity extends BaseActivity {


    @BindView(R.id.verify_view)
    VerifyCodeView verifyView;
    @BindView(R.id.tv_finish)
    TextView tvfinish;

    /**
     * These type values are compared with mType after a successful check, and the same string is
     * sent to the server as the code type.
     */
    public static final String CHANGE_PHONE_TYPE = "5";
    public static final String ID_CARD_TYPE = "6";



    @BindView(R.id.tv_tip)
    TextView tvTip;


    /**
     * mType comes from the bundle's "type" entry, and mVerifyCode stays null until the code view
     * reports a complete entry.
     */
    private String mType, mVerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_add_bank_card_two;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Locale.CHINESE fixes the formatting locale, and the phone read from Hawk passes through
        // StringUtil.phone2Unknown before it is shown.
        tvTip.setText(String.format(Locale.CHINESE, "验证码已发送至 %s 请注意查收", StringUtil.phone2Unknown((String) Hawk.get("hawk_phone"))));

        setTitle("填写验证码");

        tvfinish.setText("下一步");

        //验证码输入完成后回调
        verifyView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only a complete entry is stored here; invalidContent leaves mVerifyCode as it
                // was.
                mVerifyCode = verifyView.getEditContent();
            }

            @Override
            public void invalidContent() {

            }
        });

        //发送验证码
        AppApi
                .Api()
                .getCode((String) Hawk.get("hawk_phone"), mType)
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
                        // The send request runs as soon as init runs, so each time the screen
                        // opens a new code is requested.
                        showToast("发送验证码成功");
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @OnClick({ R.id.tv_finish})
    public void onViewClicked() {
        //下一步
        checkCode();
    }

    /**
     * 校验验证码
     */
    private void checkCode() {
        // A tap before the code view has reported a complete code shows a prompt and sends
        // nothing.
        if (TextUtils.isEmpty(mVerifyCode)){
            showToast("请输入验证码");
            return;
        }

         // The same phone and type used for sending are sent back along with the typed code.
         AppApi
                 .Api()
                 .checkCode((String) Hawk.get("hawk_phone"), mType, mVerifyCode)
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
                                    // Example: launched with ID_CARD_TYPE, a correct code opens
                                    // IdentityCardActivity; with CHANGE_PHONE_TYPE it opens
                                    // ChangePhoneActivity carrying the code under "code". This
                                    // screen is not finished in either case.
                                    if (ID_CARD_TYPE.equals(mType)) {
                                        //跳转身份修改
                                        startActivity(null, IdentityCardActivity.class);
                                    }else if (CHANGE_PHONE_TYPE.equals(mType)){
                                        //修改手机号码
                                        Bundle bundle = new Bundle();
                                        bundle.putString("code",mVerifyCode);

                                        startActivity(bundle,ChangePhoneActivity.class);
                                    }
                                }

                                @Override
                                protected void onFailed(String code, String error) {
                                    showToast(error);
                                }
                            });


    }
}
