/*
 * Shows the reward plan's tenant detail list. The base list fragment builds the adapter and
 * presenter through the factory methods here and gets its rows by calling getListData, which calls
 * the presenter's loadData.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.reward;

import android.os.Bundle;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.adapter.TenantDetailAdapter;
import com.fendatra.upwardnet.mvp.contract.TenantDetailContract;
import com.fendatra.upwardnet.mvp.presenter.TenantDetailPresenter;

/**
 * Description：悬赏计划 - 租客明细
 */
public class TenantDetailFragment extends BaseListFragment<TenantDetailPresenter, TenantDetailContract.View> implements TenantDetailContract.View {

    /**
     * One constant per key keeps the Bundle writes in newInstance and the reads in onCreate
     * matched.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public TenantDetailFragment() {
    }

    /**
     * Storing the values as arguments lets them be read again after the fragment is recreated with
     * its empty constructor.
     */
    public static TenantDetailFragment newInstance(String param1, String param2) {
        TenantDetailFragment fragment = new TenantDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TenantDetailAdapter();
    }

    @Override
    protected void getListData() {
        // Loading does not depend on the arguments, so every instance requests the same data.
        getPresenter().loadData();
    }

    @Override
    protected TenantDetailPresenter CreatePresenter() {
        return new TenantDetailPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Built new on each call with nothing set, so no filter reaches the presenter from here.
        return new ListParameter();
    }
}
