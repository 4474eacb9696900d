/*
 * Hosts the new-house listing screen. The "type" extra read in onGetBundle is forwarded as the
 * first argument to NewHouseGatherFragment, which init places in the R.id.fragment container. The
 * ed_content box is made non-focusable so it cannot be focused for typing.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.newhousegather;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * Description：新盘收录
 */
public class NewHouseGatherActivity extends BaseActivity {
    public static final String NEW_HOUSE_GATHER_TYPE = "1";
    public static final String NEW_HOUSE_LOCAL_TYPE = "2";
    @BindView(R.id.ed_content)
    EditText edContent;
    private String mType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
       // Bundle.getString yields null when "type" is absent, and a null bundle would throw here.
       mType=bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_new_house_gather;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        edContent.setFocusable(false);
        edContent.setFocusableInTouchMode(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, NewHouseGatherFragment.newInstance(mType,"")).commit();
    }



}
