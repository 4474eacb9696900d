/*
 * Inflates activity_service_certifica_finish and sets the title. onGetBundle ignores any extras,
 * so callers need not pass anything.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * 商户认证资料提交成功；只显示标题和提示，不发请求
 */
public class ServiceCertificaFinishActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_service_certifica_finish;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("认证");
    }
}
