/*
 * Shows a list of finance items in a BaseListFragment and opens FinanceDetailActivity for the
 * tapped item, passing that item's id. The base class supplies the adapter and the list flow.
 * getListData and setKeyWords both ask FinancePresenter to load data. getListParameter hands out
 * the current keyword and user id for a load. The user id comes from the fragment arguments, and
 * the keyword is set later through setKeyWords.
 */
package com.fendatra.upwardnet.ui.home.finance;

import android.os.Bundle;
import android.view.View;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.FinanceAdapter;
import com.fendatra.upwardnet.mvp.contract.FinanceContract;
import com.fendatra.upwardnet.mvp.presenter.FinancePresenter;

import fendatra.com.networklibrary.entity.FinanceListBean;

public class FinanceFragment extends BaseListFragment<FinancePresenter, FinanceContract.View> implements FinanceContract.View, BaseQuickAdapter.OnItemClickListener {

    private String mParam1;
    private String mParam2;


    /**
     * mKeyWords stays null until setKeyWords runs; mUserId is read from the "param3" argument in
     * onCreate.
     */
    private String mKeyWords,mUserId;

    public FinanceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param userId id of the user whose items are listed.
     * @return A new instance of fragment FinanceFragment.
     */
    public static FinanceFragment newInstance(String param1, String param2, String userId) {
        // The user id is stored under "param3", the same key onCreate reads it back from. A
        // fragment built another way gets null for all three values.
        FinanceFragment fragment = new FinanceFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("param3", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            mUserId = getArguments().getString("param3");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_finance;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // Relies on mAdapter being set by the time super.initMVP returns, since the click listener
        // is attached straight after it.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new FinanceAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected FinancePresenter CreatePresenter() {
        return new FinancePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // A new parameter object is built on each call with only the keywords and user id set, so
        // a null keyword is passed through as null.
        ListParameter listParameter = new ListParameter();
        listParameter.setKeywords(mKeyWords);
        listParameter.setUserId(mUserId);
        return listParameter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item in FinanceAdapter is a FinanceListBean.ListBean; the "id"
        // key is what the detail screen receives.
        FinanceListBean.ListBean listBean = (FinanceListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", listBean.getId());
        startActivity(bundle, FinanceDetailActivity.class);
    }

    /**
     * The keyword is stored before loadData so the load reads the new value through
     * getListParameter.
     */
    public void setKeyWords(String keyWords) {
        mKeyWords = keyWords;
        getPresenter().loadData();
    }
}
