/*
 * Shows the new-house detail layout under a fixed title. It reads nothing from its bundle, so
 * every opened entry displays the same title.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.newhousegather;

import android.os.Bundle;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class NewHouseGatherDetailActivity extends BaseActivity {
    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_new_house_gather_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle("景湾豪苑");
    }
}
