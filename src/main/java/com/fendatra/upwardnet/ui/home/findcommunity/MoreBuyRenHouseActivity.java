/*
 * Lists one estate's sale or rent houses in pages. The "IsSale" flag from the bundle picks the
 * title, the adapter and the forSale request parameter. Tapping a row opens the second-hand house
 * detail.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.os.Bundle;
import android.view.View;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.RentHouseAdapter;
import com.fendatra.upwardnet.adapter.SecondHandHouseAdapter;
import com.fendatra.upwardnet.mvp.contract.SecondHandHouseContract;
import com.fendatra.upwardnet.mvp.presenter.SecondHandHousePresenter;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;

import fendatra.com.networklibrary.entity.SecondHandHouseListBean;

/**
 * 小区详情的"更多出售房源 / 更多出租房源"：按小区 id 分页列出该小区的出售或出租房源
 */
public class MoreBuyRenHouseActivity extends BaseListActivity<SecondHandHousePresenter, SecondHandHouseContract.View>
        implements SecondHandHouseContract.View, BaseQuickAdapter.OnItemClickListener {

    private String mEstateId;
    private boolean mIsSale;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mEstateId = bundle.getString("EstateId");
        // true 出售，false 出租
        mIsSale = bundle.getBoolean("IsSale");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_more_buy_ren_house;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        setTitle(mIsSale ? "出售房源" : "出租房源");
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter type is fixed here from mIsSale, so the flag must already be read from the
        // bundle when the base class creates the adapter.
        if (mIsSale) {
            return new SecondHandHouseAdapter();
        }
        return new RentHouseAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected SecondHandHousePresenter CreatePresenter() {
        return new SecondHandHousePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Each request carries the estate id and the sale flag, so the one presenter serves both
        // the sale list and the rent list.
        ListParameter listParameter = new ListParameter();
        listParameter.setForSale(mIsSale);
        listParameter.setEstateId(mEstateId);
        return listParameter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items from either adapter are cast to SecondHandHouseListBean.ListBean. Both the rent
        // rows and the sale rows open SecondHandHouseDetailActivity with the item id.
        SecondHandHouseListBean.ListBean item = (SecondHandHouseListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        startActivity(bundle, SecondHandHouseDetailActivity.class);
    }
}
