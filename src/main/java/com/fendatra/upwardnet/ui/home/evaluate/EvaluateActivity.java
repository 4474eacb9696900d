/*
 * Shows a paged list of appraisals inside the shared list screen. The base class builds the
 * adapter and presenter through createAdapter and CreatePresenter, and getListData asks
 * HouseAppraisePresenter to load a page. getListParameter is the View method that exposes the item
 * id read from the launch bundle.
 */
package com.fendatra.upwardnet.ui.home.evaluate;

import android.os.Bundle;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HouseAppraiseAdapter;
import com.fendatra.upwardnet.mvp.contract.HouseAppraiseContract;
import com.fendatra.upwardnet.mvp.presenter.HouseAppraisePresenter;

/**
 * Function: 评价列表
 * <p>
 * 装修、服务、好物详情页的"查看全部"打开这里，分页加载评价。"id" 是被评价条目的 id；
 * 不带 id 打开时请求里没有 id，列表不按条目过滤。
 */
public class EvaluateActivity extends BaseListActivity<HouseAppraisePresenter, HouseAppraiseContract.View>
        implements HouseAppraiseContract.View {

    private String mId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // This stays null when the caller passes no "id", and getListParameter then carries a null
        // id.
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // The title is set after super.initMVP so that the base setup runs first.
        setTitle("评价");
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
        // A new parameter object is built on every call, so each request sees the current value of
        // mId.
        ListParameter listParameter = new ListParameter();
        listParameter.setId(mId);
        return listParameter;
    }
}
