/*
 * Finance detail screen that shows a fixed layout with a few parts switched off: init sets the
 * title, hides the consult view, and strips the compound drawables from two text views. It reads
 * nothing from the incoming Bundle. Its two clickable views reach onViewClicked, but no case there
 * does any work.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.financegather;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * 金融详情页面
 */
public class FinanceGatherDetailActivity extends BaseActivity {

    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_sign1)
    ImageView ivSign1;
    @BindView(R.id.iv_sign2)
    ImageView ivSign2;
    @BindView(R.id.tv_describe_reason)
    TextView tvDescribeReason;
    @BindView(R.id.tv_house_source_describe)
    TextView tvHouseSourceDescribe;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_project_introduce_text)
    TextView tvProjectIntroduceText;
    @BindView(R.id.tv_project_introduce)
    TextView tvProjectIntroduce;
    @BindView(R.id.tv_local)
    TextView tvLocal;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_finance_gather_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("金融详情");
        // GONE rather than INVISIBLE, so the consult view also gives up its space in the layout.
        tvConsult.setVisibility(View.GONE);
        // Passing null for all four sides removes any left, top, right or bottom drawable that the
        // layout set on these views.
        tvDescribeReason.setCompoundDrawables(null,null,null,null);
        tvProjectIntroduceText.setCompoundDrawables(null,null,null,null);
    }


    @OnClick({R.id.img_second, R.id.tv_local})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_second:
                break;
            case R.id.tv_local:
                break;
        }
    }
}
