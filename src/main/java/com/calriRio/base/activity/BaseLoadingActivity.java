/*
 * Shows the activity_base_loading layout as a fixed screen, set in onCreate and returned by
 * getViewId, with no init or bundle handling.
 */
package com.calriRio.base.activity;

import android.os.Bundle;

import com.calriRio.R;

public class BaseLoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_loading);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_base_loading;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }
}
