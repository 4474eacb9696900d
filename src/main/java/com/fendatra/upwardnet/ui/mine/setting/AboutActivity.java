/*
 * Shows the about screen with a fixed title and sets the logo image during init.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("关于标模网");
        // Both arguments are the same literal, so the comparison is always true and the logo
        // background is set on every init.
        if (TextUtils.equals("2", "2")) {
            ivLogo.setBackgroundResource(R.drawable.ic_launcher_biaomowang);//标模网logo
        }
    }
}
