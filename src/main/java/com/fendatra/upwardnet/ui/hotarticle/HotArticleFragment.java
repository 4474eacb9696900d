/*
 * Shows a paged list of hot articles on top of the shared list fragment base. The base asks
 * getListData for data, which hands off to the presenter, and the presenter reads its query values
 * back through getListParameter. The "param1" argument serves as the user id and also decides
 * whether a back arrow is shown. With no id the fragment sits without a back button; with one,
 * back closes the host. Tapping a row opens the detail screen with that article's id.
 */
package com.fendatra.upwardnet.ui.hotarticle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HomeHotArticleAdapter;
import com.fendatra.upwardnet.mvp.contract.HotArticleContract;
import com.fendatra.upwardnet.mvp.presenter.HotArticlePresenter;

import fendatra.com.networklibrary.entity.HotArticleListBean;

/**
 * 热文列表
 */
public class HotArticleFragment extends BaseListFragment<HotArticlePresenter, HotArticleContract.View> implements HotArticleContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivTopBack;

    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    //  Fragment传递参数
    private String mParam1;
    private String mParam2;
    /**
     * Read from the "param1" argument in onCreate. An empty or null value hides the back arrow,
     * and the value is sent as the list's user id either way.
     */
    private String mUserId;
    /**
     * Passed as the list keyword; nothing in this class assigns it, so it stays null here.
     */
    private String mKeyWords;

    public HotArticleFragment() {
    }

    /**
     * Arguments go through a Bundle so they survive the system recreating the fragment. onCreate
     * reads "param1" back into mUserId, not mParam1.
     */
    public static HotArticleFragment newInstance(String param1, String param2) {
        HotArticleFragment fragment = new HotArticleFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUserId = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_hot_article;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new HomeHotArticleAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        tvCenterTitle.setText("热文");
        // Row taps go to onItemClick below, which opens the detail screen.
        mAdapter.setOnItemClickListener(this);
        // TextUtils.isEmpty treats null and "" alike, so a missing argument also hides the arrow;
        // otherwise the arrow closes the host with finish().
        if (TextUtils.isEmpty(mUserId)) {
            ivTopBack.setVisibility(View.GONE);
        } else {
            ivTopBack.setVisibility(View.VISIBLE);
            ivTopBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected HotArticlePresenter CreatePresenter() {
        return new HotArticlePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Built fresh on each call, so the presenter always sees the current keyword and user id.
        ListParameter listParameter = new ListParameter();
        listParameter.setKeywords(mKeyWords);
        listParameter.setUserId(mUserId);
        return listParameter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on HomeHotArticleAdapter holding HotArticleListBean items; the position
        // comes straight from the click.
        HotArticleListBean bean = (HotArticleListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        startActivity(bundle, HotArticleDetailActivity.class);
    }
}
