/*
 * A list screen that builds its adapter and presenter for BaseListActivity and hands list loading
 * to TestPresenter.loadData. It supplies a default ListParameter and asks for camera and storage
 * permissions once the presenter setup is done. The onSuccess and onFailure overrides are empty,
 * so no result leads to any action here.
 */
package com.fendatra.upwardnet.ui.home;

import android.os.Bundle;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.utils.permission.PermissionHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.TestAdapter;
import com.fendatra.upwardnet.mvp.contract.TestContract;
import com.fendatra.upwardnet.mvp.presenter.TestPresenter;

public class TestActivity extends BaseListActivity<TestContract.Presenter, TestContract.View> implements TestContract.View, PermissionHelper.PermissionListener {
    @Override
    protected BaseQuickAdapter createAdapter()
    {
        return new TestAdapter();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_test;
    }

    @Override
    protected void getListData() {
        // Every request for list data from the base class goes straight to the presenter.
        getPresenter().loadData();
    }

    @Override
    public ListParameter getListParameter() {
        // A new default ListParameter is built on each call, with no fields set.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    @Override
    protected TestPresenter  CreatePresenter()
    {
        return new TestPresenter();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // The request runs after super.initMVP, so the presenter setup is finished first; this
        // activity is passed as the listener.
        PermissionHelper.reqCameraAndSDcard(TestActivity.this,this);
    }

    @Override
    public void onSuccess()
    {
    }

    @Override
    public void onFailure()
    {
    }



}
