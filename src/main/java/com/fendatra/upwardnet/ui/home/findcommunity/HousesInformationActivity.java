/*
 * Shows a community's estate details from a FindCommunityDetailBean passed in the launch bundle,
 * and opens the agent list for the same id on request. onGetBundle must store the bundle values
 * before init fills the text views, because init reads only those stored fields.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.FindCommunityDetailBean;

public class HousesInformationActivity extends BaseActivity {
    @BindView(R.id.tv_houses_name)
    TextView tvHousesName;
    @BindView(R.id.tv_architecture_type)
    TextView tvArchitectureType;
    @BindView(R.id.tv_architecture_age)
    TextView tvArchitectureAge;
    @BindView(R.id.tv_total_households)
    TextView tvTotalHouseholds;
    @BindView(R.id.tv_greening_rate)
    TextView tvGreeningRate;
    @BindView(R.id.tv_plot_ratio)
    TextView tvPlotRatio;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_community_address)
    TextView tvCommunityAddress;
    @BindView(R.id.tv_houses_tag)
    TextView tvHousesTag;
    @BindView(R.id.tv_houses_tag_contnet)
    TextView tvHousesTagContnet;
    /**
     * Community id from the bundle, forwarded unchanged to AgentActivity.
     */
    private String mId;
    /**
     * Read as a Serializable under the "entity" key. It is null when the caller put nothing there.
     */
    private FindCommunityDetailBean mFindCommunityDetailBean;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mId = bundle.getString("id");
        mFindCommunityDetailBean = (FindCommunityDetailBean) bundle.getSerializable("entity");

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_houses_information;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("小区详情");
        // Without an entity the text views keep whatever the layout defines, and only the title is
        // set.
        if (mFindCommunityDetailBean != null) {
            FindCommunityDetailBean.EstateBean estate = mFindCommunityDetailBean.getEstate();
            tvHousesName.setText(estate.getCantavil());
            tvArchitectureType.setText(estate.getCategory());
            tvArchitectureAge.setText(estate.getSellTime());
            tvTotalHouseholds.setText(estate.getNumberOfNeighborhood());
            tvGreeningRate.setText(estate.getForestRate());
            tvPlotRatio.setText(estate.getPlotRatio());
            tvProperty.setText(estate.getEstateManager());
            tvCommunityAddress.setText(estate.getAddress());
        }
    }

    /**
     * Bound through the generated binder's debounced listener. The click carries no view because
     * only one view triggers it.
     */
    @OnClick(R.id.tv_agent_more)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        // The agent screen receives the id together with a fixed type value of "2".
        bundle.putString("type", "2");
        startActivity(bundle,AgentActivity.class);
    }
}
