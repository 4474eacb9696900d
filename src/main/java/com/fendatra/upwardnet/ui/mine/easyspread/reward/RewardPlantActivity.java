/*
 * Shows the reward-plan list in the R.id.fragment container under the title "悬赏计划". A pink "明细"
 * action at the top right opens RewardPlantDetailActivity.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * Description：悬赏计划
 */
public class RewardPlantActivity extends BaseActivity {
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_reward_plant;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("悬赏计划");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("明细");
        tvRightTitle.setTextColor(mContext.getResources().getColor(R.color.pink));
        // replace swaps out whatever R.id.fragment currently holds, and both fragment params are
        // empty strings.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,RewardPlantFragment.newInstance("","")).commit();
    }

    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        // null is passed where extras would go, and the detail screen reads nothing in
        // onGetBundle.
        startActivity(null,RewardPlantDetailActivity.class);
    }
}
