/*
 * Loads extended detail for one community by id and fills a screen of text fields plus a
 * horizontal tag list. init sets up the tag list's layout manager and adapter before loadData
 * issues the request, because a successful response calls bindData, which writes into that
 * adapter. The request shows a loading indicator at start and dismisses it at finish. A success
 * response's payload is converted into a FindeCommunityDetailMoreBean and bound, while a failure
 * shows the error text as a toast.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.FindCmDtlMoreAdapter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.FindeCommunityDetailMoreBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HousesMapActivity extends BaseActivity {
    @BindView(R.id.tv_houses_name)
    TextView tvHousesName;
    @BindView(R.id.houses_tag_rv)
    RecyclerView housesTagRv;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_price_range)
    TextView tvPriceRange;
    @BindView(R.id.tv_handover_time)
    TextView tvHandoverTime;
    @BindView(R.id.tv_houses_address)
    TextView tvHousesAddress;
    @BindView(R.id.tv_developers)
    TextView tvDevelopers;
    @BindView(R.id.tv_floor_space)
    TextView tvFloorSpace;
    @BindView(R.id.tv_structure_space)
    TextView tvStructureSpace;
    @BindView(R.id.tv_plot_ratio)
    TextView tvPlotRatio;
    @BindView(R.id.tv_greening_rate)
    TextView tvGreeningRate;
    @BindView(R.id.tv_structure_type)
    TextView tvStructureType;
    @BindView(R.id.tv_property_right)
    TextView tvPropertyRight;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
    @BindView(R.id.tv_total_households)
    TextView tvTotalHouseholds;
    @BindView(R.id.tv_parking_space)
    TextView tvParkingSpace;
    @BindView(R.id.tv_property_fee)
    TextView tvPropertyFee;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @BindView(R.id.tv_traffic)
    TextView tvTraffic;
    @BindView(R.id.tv_construction_planning)
    TextView tvConstructionPlanning;
    @BindView(R.id.tv_property_information)
    TextView tvPropertyInformation;
    @BindView(R.id.tv_traffic_line)
    TextView tvTrafficLine;
    @BindView(R.id.tv_sale_status)
    TextView tvSaleStatus;
    /**
     * Set from the bundle's "id" key and sent as the only request parameter. A missing key leaves
     * it null and the request is still made.
     */
    private String mId;
    /**
     * Created once in init and reused. bindData only replaces its data and never creates a new
     * adapter.
     */
    private FindCmDtlMoreAdapter mFindCmDtlMoreAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_houses_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("楼盘详情");
        // The horizontal orientation lays tags out in a single scrolling row, and false keeps them
        // in natural left-to-right order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        housesTagRv.setLayoutManager(linearLayoutManager);
        mFindCmDtlMoreAdapter = new FindCmDtlMoreAdapter();
        housesTagRv.setAdapter(mFindCmDtlMoreAdapter);
        // Called last so that the adapter exists before any response can arrive and reach
        // bindData.
        loadData();
    }

    private void loadData() {
        // The API call, scheduling transform and observer are chained together. The observer's
        // callbacks drive the loading indicator, binding and error display.
        AppApi.Api().FindCommunityDetailMore(mId).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
            @Override
            public void onStart() {
                showLoading();

            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            protected void onSuccessful(BaseEntity bean) {
                // The generic entity is converted with jsonToObject and cast, so the payload's
                // shape must match FindeCommunityDetailMoreBean for the cast and the later getters
                // to work.
                FindeCommunityDetailMoreBean baseEntity = (FindeCommunityDetailMoreBean) bean.jsonToObject(FindeCommunityDetailMoreBean.class);
                bindData(baseEntity);
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    private void bindData(FindeCommunityDetailMoreBean detailMoreBean) {
        // Both checks are needed: a null tag list and an empty one each hide the row. For example,
        // three tags show the row and hand those three to the adapter.
        if (detailMoreBean.getTags() != null && detailMoreBean.getTags().size() > 0) {
            housesTagRv.setVisibility(View.VISIBLE);
            mFindCmDtlMoreAdapter.setNewData(detailMoreBean.getTags());
        } else {
            // The hidden branch does not clear the adapter, so any tags from an earlier bind stay
            // in it while the row is invisible.
            housesTagRv.setVisibility(View.GONE);
        }
        // Each getter's value goes straight into its TextView. The values are shown as returned,
        // with no formatting or fallback text.
        tvHousesName.setText(detailMoreBean.getCantavil());
        tvOpenTime.setText(detailMoreBean.getOpenTime());
        tvPriceRange.setText(detailMoreBean.getPriceDisplay());
        tvHandoverTime.setText(detailMoreBean.getJiaoLouTime());
        tvHousesAddress.setText(detailMoreBean.getAddress());
        tvDevelopers.setText(detailMoreBean.getDeveloper());
        tvFloorSpace.setText(detailMoreBean.getPlanArea());
        tvStructureSpace.setText(detailMoreBean.getBuildArea());
        tvPlotRatio.setText(detailMoreBean.getPlotRatio());
        tvGreeningRate.setText(detailMoreBean.getForestRate());
        tvStructureType.setText(detailMoreBean.getCategory());
        tvPropertyRight.setText(detailMoreBean.getHousePropertyTimeStr());
        tvDecorate.setText(detailMoreBean.getHouseFittment());
        tvTotalHouseholds.setText(detailMoreBean.getNumberOfNeighborhood());
        tvParkingSpace.setText(detailMoreBean.getParkingSpace());
        tvPropertyFee.setText(detailMoreBean.getEstatePrice());
        tvPropertyCompany.setText(detailMoreBean.getEstateManager());
        tvTraffic.setText(detailMoreBean.getTrafficPath());

    }
}
