/*
 * Finance list shown inside FinanceGatherActivity, set up like the article list but also reacting
 * to item taps. The mode string arrives through newInstance's arguments and is read in onCreate,
 * and createAdapter passes it to FinanceGatherAdapter. getListData delegates loading to the
 * presenter. initMVP registers this fragment as the adapter's item-click listener, so each tap
 * opens FinanceGatherDetailActivity.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.financegather;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.FinanceGatherAdapter;
import com.fendatra.upwardnet.mvp.contract.FinanceGatherContract;
import com.fendatra.upwardnet.mvp.presenter.FinanceGatherPresenter;

/**
 * 金融页面
 */
public class FinanceGatherFragment extends BaseListFragment<FinanceGatherPresenter, FinanceGatherContract.View> implements FinanceGatherContract.View, BaseQuickAdapter.OnItemClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_source_from)
    TextView tvSourceFrom;
    @BindView(R.id.mask_view)
    View maskView;
    private String mParam1;
    private String mParam2;

    public FinanceGatherFragment() {
    }

    /**
     * 设置参数
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FinanceGatherFragment.
     */
    public static FinanceGatherFragment newInstance(String param1, String param2) {
        FinanceGatherFragment fragment = new FinanceGatherFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only if the public constructor was used directly; both params then
        // remain null, and the adapter gets a null mode.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getViewId() {
        // Reuses the article list layout, which must supply the tv_time, tv_source_from and
        // mask_view ids bound above.
        return R.layout.fragment_article_gather;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        // The base initMVP is called first, and mAdapter must be non-null by the time the listener
        // is set.
        super.initMVP(savedInstanceState);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new FinanceGatherAdapter(mParam1);
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }


    @Override
    protected FinanceGatherPresenter CreatePresenter() {
        return new FinanceGatherPresenter();
    }


    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }


    @OnClick({R.id.tv_time, R.id.tv_source_from})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position is ignored and no Bundle is sent, so every item opens the same
        // detail screen.
        startActivity(null, FinanceGatherDetailActivity.class);
    }
}
