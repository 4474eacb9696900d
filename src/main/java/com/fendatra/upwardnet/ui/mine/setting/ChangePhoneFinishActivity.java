/*
 * Confirms a completed phone change by showing the new number passed under the "phone" key. Its
 * commit button returns to SettingActivity.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

import java.util.Locale;

/**
 * Describe:完成
 */
public class ChangePhoneFinishActivity extends BaseActivity {

    @BindView(R.id.tv_tip)
    TextView tvTip;

    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mPhone = bundle.getString("phone");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_change_phone_finish;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("更换手机号");
        tvTip.setText(String.format(Locale.CHINESE, "更换的手机号：%s", mPhone));
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        Intent intent=new Intent(mContext, SettingActivity.class);
        // CLEAR_TOP removes activities above an existing SettingActivity in the task, so the
        // change-phone screens do not stay on the back stack. finish() also closes this one if no
        // such instance exists.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
