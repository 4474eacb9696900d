/*
 * Identity verification screen: it sets its title, binds the verification-code button, the ID-card
 * input and the card-owner label, and sends taps on the code button and the add-card icon through
 * onViewClicked by view id.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class IdentityActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_identity_card)
    EditText etIdentityCard;
    @BindView(R.id.tv_card_owner)
    TextView tvCardOwner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_identity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("个人认证");
    }

    /**
     * Both ids listed here need matching views in activity_identity, since the switch below tells
     * the taps apart only by view id.
     */
    @OnClick({R.id.tv_code, R.id.iv_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                break;
            case R.id.iv_add_card://添加银行卡
                break;
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }
}
