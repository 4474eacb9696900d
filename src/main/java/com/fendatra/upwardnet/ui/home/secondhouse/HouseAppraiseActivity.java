/*
 * Lists the reviews for one house, page by page. BaseListActivity supplies the paging, calls
 * getListData to have the presenter load, and shows the results through HouseAppraiseAdapter. The
 * house id from the launch bundle is handed over in a new ListParameter each time getListParameter
 * is called.
 */
package com.fendatra.upwardnet.ui.home.secondhouse;

import android.os.Bundle;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HouseAppraiseAdapter;
import com.fendatra.upwardnet.mvp.contract.HouseAppraiseContract;
import com.fendatra.upwardnet.mvp.presenter.HouseAppraisePresenter;

/**
 * 全部房评：按房源 id 分页加载房评
 */
public class HouseAppraiseActivity extends BaseListActivity<HouseAppraisePresenter, HouseAppraiseContract.View> implements HouseAppraiseContract.View {

    private String mId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // 房源 id，由详情页的"全部房评"传入
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_house_appraise;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        // The base setup runs first, and then the title is set.
        super.initMVP(savedInstanceState);
        setTitle("全部房评");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new HouseAppraiseAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected HouseAppraisePresenter CreatePresenter() {
        return new HouseAppraisePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Only the id is set; other fields stay at their ListParameter defaults.
        ListParameter listParameter = new ListParameter();
        listParameter.setId(mId);
        return listParameter;
    }
}
