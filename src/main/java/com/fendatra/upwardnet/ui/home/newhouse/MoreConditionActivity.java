/*
 * Shows a list of project follow-up entries that arrive through the intent bundle instead of being
 * queried with filters. onGetBundle stores the list, and getListData starts the presenter's load.
 * When onLoadDataSuccess runs, it feeds that stored list to the base class's onLoadListSuccess
 * with state "1".
 */
package com.fendatra.upwardnet.ui.home.newhouse;

import android.os.Bundle;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.NewHouseProjectConditionAdapter;
import com.fendatra.upwardnet.mvp.contract.MoreConditionContract;
import com.fendatra.upwardnet.mvp.presenter.MoreConditionPresenter;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;

public class MoreConditionActivity extends BaseListActivity<MoreConditionPresenter, MoreConditionContract.View>
        implements MoreConditionContract.View{

    private ArrayList<NewHouseDetailBean.FollowsBean> mFollows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_more_project_condition;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // getSerializable returns null when the "entity" key is missing. The cast is unchecked, so
        // a list with another element type would only fail later, when its items are read.
        mFollows = (ArrayList<NewHouseDetailBean.FollowsBean>)bundle.getSerializable("entity");
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        setTitle("更多项目动态");
    }

    @Override
    public void onLoadListSuccess(String state, Object data) {
        super.onLoadListSuccess(state, data);

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NewHouseProjectConditionAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected MoreConditionPresenter CreatePresenter() {
        return new MoreConditionPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // No filters are set, because the rows come from the bundle rather than from a query.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    @Override
    public void onLoadDataSuccess() {
        // The stored list is passed as it is, including null if the bundle had no entry.
        onLoadListSuccess("1", mFollows);
    }
}
