/*
 * Hosts the decoration list screen. The base activity inflates activity_decorate and binds
 * edContent. init then makes that field ignore focus and touch focus, and puts a DecorateFragment
 * built with two empty arguments into the fragment container.
 */
package com.fendatra.upwardnet.ui.home.decorate;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * Function: 装修
 */

public class DecorateActivity extends BaseActivity {

    @BindView(R.id.ed_content)
    EditText edContent;


    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_decorate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both flags are cleared so that tapping the field neither focuses it nor brings up a
        // keyboard.
        edContent.setFocusable(false);
        edContent.setFocusableInTouchMode(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, DecorateFragment.newInstance("", "")).commit();
    }

}
