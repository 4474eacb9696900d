/*
 * Shows a fixed certification screen: it only supplies its layout and sets the title, reading no
 * bundle data and making no requests.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class CertificationfinishActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_certificationfinish;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("认证");

    }
}
