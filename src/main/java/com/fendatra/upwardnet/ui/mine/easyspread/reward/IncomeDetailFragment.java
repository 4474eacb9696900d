/*
 * Shows the reward plan's income detail list. The base list fragment takes the adapter and
 * presenter made here and calls getListData, which passes loading straight to the presenter's
 * loadData.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.reward;

import android.os.Bundle;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.adapter.InComeDetailAdapter;
import com.fendatra.upwardnet.mvp.contract.InComeDetailContract;
import com.fendatra.upwardnet.mvp.presenter.InComeDetailPresenter;

/**
 * Description：悬赏计划 - 收益明细
 */
public class IncomeDetailFragment extends BaseListFragment<InComeDetailPresenter, InComeDetailContract.View> implements InComeDetailContract.View {

    /**
     * Shared by newInstance and onCreate so the keys written and the keys read cannot drift apart.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public IncomeDetailFragment() {
    }

    /**
     * Values go through the arguments Bundle, which the system restores when it recreates the
     * fragment with the empty constructor.
     */
    public static IncomeDetailFragment newInstance(String param1, String param2) {
        IncomeDetailFragment fragment = new IncomeDetailFragment();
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
        return new InComeDetailAdapter();
    }

    @Override
    protected void getListData() {
        // The same load runs whatever arguments were given.
        getPresenter().loadData();
    }

    @Override
    protected InComeDetailPresenter CreatePresenter() {
        return new InComeDetailPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // An empty ListParameter per call, so no status, type or id is passed for this list.
        return new ListParameter();
    }
}
