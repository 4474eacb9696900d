/*
 * Shows the decoration list on top of BaseListFragment. createAdapter supplies a DecorateAdapter
 * and CreatePresenter supplies a DecoratePresenter. Whenever the base class asks for list data,
 * getListData passes the request on to the presenter's loadData. getListParameter returns a new
 * ListParameter with nothing set. The price, sale and area tabs are bound to clicks, but each of
 * those cases only breaks.
 */
package com.fendatra.upwardnet.ui.home.decorate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.DecorateAdapter;
import com.fendatra.upwardnet.mvp.contract.DecorateContract;
import com.fendatra.upwardnet.mvp.presenter.DecoratePresenter;

/**
 * Function:  装修
 */

public class DecorateFragment extends BaseListFragment<DecoratePresenter, DecorateContract.View> implements DecorateContract.View {
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_area)
    TextView tvArea;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    /**
     * The framework re-creates fragments through this no-argument constructor, so values must come
     * in through the arguments that newInstance sets.
     */
    public DecorateFragment() {
        // Required empty public constructor
    }


    /**
     * Puts both strings into the arguments Bundle, which the framework keeps when it re-creates
     * the fragment, so onCreate can read them back. DecorateActivity passes two empty strings.
     */
    public static DecorateFragment newInstance(String param1, String param2) {
        DecorateFragment fragment = new DecorateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was created without newInstance; both fields then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_decorate;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DecorateAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected DecoratePresenter CreatePresenter() {
        return  new DecoratePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // A fresh parameter object is built on every call, so nothing set on an earlier one
        // carries over.
        ListParameter listParameter = new ListParameter();

        return listParameter;
    }


    @OnClick({R.id.tv_price, R.id.tv_sale, R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_price:
                break;
            case R.id.tv_sale:
                break;
            case R.id.tv_area:
                break;
        }
    }
}
