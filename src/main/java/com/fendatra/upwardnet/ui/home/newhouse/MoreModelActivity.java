/*
 * Shows a list of HXPicsBean entries that arrive through the bundle's "entity" extra. onGetBundle
 * stores them, and getListData starts the presenter's load. When onLoadDataSuccess runs, it hands
 * the stored list to the base class's list handling with state "1".
 */
package com.fendatra.upwardnet.ui.home.newhouse;

import android.os.Bundle;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.NewHouseModelAdapter;
import com.fendatra.upwardnet.mvp.contract.MoreModelContract;
import com.fendatra.upwardnet.mvp.presenter.MoreModelPresenter;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;

public class MoreModelActivity extends BaseListActivity<MoreModelPresenter, MoreModelContract.View> implements MoreModelContract.View {

    private ArrayList<NewHouseDetailBean.HXPicsBean> mHXPics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_more_model;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The cast is unchecked, and a missing "entity" key leaves mHXPics null.
        mHXPics = (ArrayList<NewHouseDetailBean.HXPicsBean>)bundle.getSerializable("entity");
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        setTitle("更多户型");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NewHouseModelAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected MoreModelPresenter CreatePresenter() {
        return new MoreModelPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // The request carries no filters, since the rows come from the bundle.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    @Override
    public void onLoadDataSuccess() {
        // Uses the same "1" state as the follow-up list screen. The items are whatever onGetBundle
        // read, including null.
        onLoadListSuccess("1", mHXPics);
    }
}
