/*
 * Money detail list built on BaseListActivity and an MVP presenter. CreatePresenter supplies
 * MineMoneyDetailPresenter, createAdapter supplies MineMoneyDetailAdapter, and getListData hands
 * fetching to the presenter's loadData, so the data path runs from the base list through the
 * presenter to the adapter. The title is set after super.initMVP has run.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import android.os.Bundle;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MineMoneyDetailAdapter;
import com.fendatra.upwardnet.mvp.contract.MineMoneyDetailContract;
import com.fendatra.upwardnet.mvp.presenter.MineMoneyDetailPresenter;

public class MineMoneyDetailActivity extends BaseListActivity<MineMoneyDetailPresenter, MineMoneyDetailContract.View> implements MineMoneyDetailContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mine_money_detail;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        setTitle("明细");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MineMoneyDetailAdapter();
    }

    @Override
    protected void getListData() {
        // Fetching is delegated entirely to the presenter, so this activity makes no request
        // itself.
        getPresenter().loadData();
    }


    @Override
    protected MineMoneyDetailPresenter CreatePresenter() {
        return new MineMoneyDetailPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // A new default ListParameter is built on every call, so this activity keeps no list
        // parameters between calls.
        return new ListParameter();
    }
}
