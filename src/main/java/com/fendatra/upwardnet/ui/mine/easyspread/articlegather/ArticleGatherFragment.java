/*
 * List of gathered articles whose mode ("1" gather or "2" local, from the host activity) travels
 * in the arguments Bundle. newInstance stores the two strings and onCreate reads them back.
 * createAdapter hands the first string to ArticleGatherAdapter, and getListData asks the presenter
 * to load data, with getListParameter supplying default parameters.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.articlegather;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.ArticleGatherAdapter;
import com.fendatra.upwardnet.mvp.contract.ArticleGatherContract;
import com.fendatra.upwardnet.mvp.presenter.ArticleGatherPresenter;

/**
 * 文章采集页面
 */
public class ArticleGatherFragment extends BaseListFragment<ArticleGatherPresenter, ArticleGatherContract.View> implements ArticleGatherContract.View {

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

    public ArticleGatherFragment() {
    }

    /**
     * 设置参数
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ArticleGatherFragment.
     */
    public static ArticleGatherFragment newInstance(String param1, String param2) {
        // The values go through setArguments rather than plain fields so they survive the system
        // recreating the fragment.
        ArticleGatherFragment fragment = new ArticleGatherFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null only when the fragment was built with the public constructor
        // instead of newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_article_gather;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Depends on onCreate having already filled mParam1; otherwise the adapter receives null.
        return new ArticleGatherAdapter(mParam1);
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }


    @Override
    protected ArticleGatherPresenter CreatePresenter() {
        return new ArticleGatherPresenter();
    }


    @Override
    public ListParameter getListParameter() {
        // A new ListParameter with its default values is returned on each call; nothing here sets
        // any filter.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }


    @OnClick({R.id.tv_time, R.id.tv_source_from})
    public void onViewClicked(View view) {
        // Neither case performs any action, so taps on both views have no visible effect.
        switch (view.getId()) {
            case R.id.tv_time:
                break;
        }
    }
}
