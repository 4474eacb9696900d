/*
 * Result screen shown after a delegation is submitted. It keeps the launch extras leftPosition,
 * rightPosition and title, and uses the title for the screen. "One more" reopens the matching
 * delegation form with the same three extras and closes this screen. "Go home" returns to
 * MainActivity and also closes it.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.ui.home.pub.delegation.DelegaBuyRentActivity;
import com.fendatra.upwardnet.ui.home.pub.delegation.DelegaSaleCommonActivity;

/**
 * 委托提交成功：再发一条回到同一种委托，或者回首页
 */
public class PubSuccessCommonActivity extends BaseActivity {

    //0出售委托 1出租委托 2求购委托 3求租委托
    private int mLeftPosition;
    //房源类型
    private int mRightPosition;
    private String mTitle;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mLeftPosition = bundle.getInt("leftPosition");
        mRightPosition = bundle.getInt("rightPosition");
        mTitle = bundle.getString("title");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pub_success_common;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
    }

    @OnClick({R.id.tv_pub_one_more, R.id.tv_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pub_one_more://再发一条
                Bundle bundle = new Bundle();
                bundle.putInt("leftPosition", mLeftPosition);
                bundle.putInt("rightPosition", mRightPosition);
                bundle.putString("title", mTitle);
                // leftPosition 0 or 1 opens DelegaSaleCommonActivity, and 2 or 3 opens
                // DelegaBuyRentActivity. Any other value opens nothing, and the screen just
                // closes.
                if (0 == mLeftPosition || 1 == mLeftPosition) {
                    startActivity(bundle, DelegaSaleCommonActivity.class);
                } else if (2 == mLeftPosition || 3 == mLeftPosition) {
                    startActivity(bundle, DelegaBuyRentActivity.class);
                }
                finish();
                break;
            case R.id.tv_go_home://回首页
                Intent in = new Intent(this, MainActivity.class);
                // When MainActivity is already in the task, CLEAR_TOP removes the activities
                // stacked above it, such as the form screens, before it is shown.
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
                break;
        }
    }
}
