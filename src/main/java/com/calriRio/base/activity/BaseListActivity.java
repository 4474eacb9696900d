/*
 * Drives a paged list: a RecyclerView inside a SmartRefreshLayout, plus full-screen overlays for
 * the empty, network-failure, loading and server-busy states. initMVP finds the overlay views and
 * then wires the refresh layout and the adapter from createAdapter. Pull-to-refresh resets page to
 * pageNo and load-more increments it, and both then call the subclass's getListData. The presenter
 * answers through onLoadListSuccess or onLoadListFail, which switch to the UI thread, replace or
 * append adapter data depending on page, and close the refresh or load-more animation.
 * hideTipView, and so every show*View method, dereferences mRefreshLayout, so they can only run
 * after initRefreshLayout.
 */
package com.calriRio.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.R;
import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.BaseMvpActivity;
import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 列表页，带下拉刷新，上拉加载，多状态展示功能
 * <p>
 * RecyclerView的Adapter需继承BaseQuickAdapter
 */
public abstract class BaseListActivity<P extends MvpPresenter, V extends MvpView> extends BaseMvpActivity<P, V> implements BaseListContract.View {

    /**
     * 空白视图
     */
    protected RelativeLayout mEmptyView;
    /**
     * 网络连接失败
     */
    protected RelativeLayout mNetworkFailView;
    /**
     * loading视图
     */
    protected RelativeLayout mLoadingView;

    /**
     * Server-busy overlay, shown when a first-page failure is not one of the network codes.
     */
    protected RelativeLayout mTheServerIsBusyView;

    /**
     * Subclasses may assign this before initMVP; otherwise a LinearLayoutManager is created, and a
     * non-null setGridLayoutManager result replaces either.
     */
    protected RecyclerView.LayoutManager mLayoutManager;
    protected BaseQuickAdapter mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;

    /**
     * Current page number. doRefresh resets it and doLoadMore raises it before the request, and a
     * failed later page lowers it again. Example: page 3 fails, page returns to 2, and the next
     * load-more asks for 3 again.
     */
    protected int page = 1;
    /**
     * A page with fewer items than this is taken as the last one, e.g. 7 items mean no more data.
     */
    public final static int pageSize = 10;
    /**
     * Number of the first page; every page == pageNo check chooses between replacing and appending
     * data.
     */
    public final static int pageNo = 1;

    /**
     * 数据刷新的延时时间，默认为0
     */
    protected int refresh_time = 0;
    /**
     * 上拉加载的延时时间
     */
    protected int loading_more_time = 0;

    @Override
    protected int getViewId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        // Tip views are found first, then the refresh layout and adapter are built.
        initTipView();
        initRefreshLayout();
    }

    @Override
    protected void loadData() {
        // The first load uses page's initial value of 1 without going through doRefresh.
        getListData();
    }

    @Override
    public void onLoadListSuccess(String code, final Object data) {
        if (mContext == null)
            return;
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Anything that is not a List, null included, shows the empty view on the first
                // page and ends load-more with no more data on later pages.
                if (!(data instanceof List)) {
                    if (BaseListActivity.this.page == pageNo) {
                        mRefreshLayout.finishRefresh();
                        showEmptyView();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }

                List list = (List) data;

                // An empty later page falls through: addData adds nothing and len 0 < pageSize
                // ends load-more with no more data.
                if ((list == null || list.size() == 0) && BaseListActivity.this.page == pageNo) {
                    mRefreshLayout.finishRefresh();
                    showEmptyView();
                    return;
                }

                int len = list.size();
                hideTipView();
                if (BaseListActivity.this.page == pageNo) {
                    // The first page replaces the adapter contents; later pages append below.
                    mAdapter.setNewData(list);
                    mRefreshLayout.finishRefresh();

                    // Example: a 4-item first page sets no-more-data so load-more stops; a full
                    // 10-item page clears a flag left by an earlier short page.
                    if (len < pageSize) {
                        mRefreshLayout.setNoMoreData(true);
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    mAdapter.addData(list);
                    if (len < pageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    //加载广告成功
    @Override
    public void onGetADListSuccess(Object data, int PageIndex) {

    }


    @Override
    public void onSuccess(String code, Object data) {

    }

    /**
     * On the first page, codes "-1" and "-11" show the network-failure view with error.toString(),
     * so error must be non-null there, and return before super.onFail. Other codes show the
     * server-busy view and continue. On a later page the page counter is rolled back and load-more
     * is closed as failed.
     */
    @Override
    public void onLoadListFail(final String code, final Object error) {
        if (mContext == null)
            return;
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();

                boolean isNetWorkFail = "-1".equals(code) || "-11".equals(code) || "-11".equals(code);
                if (page == pageNo) {
                    mRefreshLayout.finishRefresh(false);
                    if (isNetWorkFail) {//网络异常
                        showNetworkFailView(error.toString());
                        return;
                    } else { //服务器异常
                        showTheServerIsBusyView();
                    }
                } else {
                    page--;
                    mRefreshLayout.finishLoadMore(false);
                }

                // Calls the parent's onFail directly, past this class's override.
                BaseListActivity.super.onFail(code, error);
            }
        });
    }

    @Override
    public void onFail(String code, Object error) {
        if (mContext == null)
            return;

        super.onFail(code, error);
    }

    /**
     * 列表需要下拉刷新和上拉加载时，check  show EmptyView;
     */
    public void onFailNoFullScreenTip(final String code, final Object error) {
        if (mContext == null)
            return;

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                // Data rows only, e.g. 12 items with one header and one footer give 10.
                int count = mAdapter.getItemCount() - mAdapter.getHeaderLayoutCount() - mAdapter.getFooterLayoutCount();

                boolean isNetWorkFail = "-1".equals(code) || "-11".equals(code) || "-11".equals(code);
                if (page == pageNo) {
                    mRefreshLayout.finishRefresh(false);
                    if (isNetWorkFail) {//网络异常
                        if (count <= 0)
                            showNetworkFailView(error.toString());
                        return;
                    } else { //服务器异常
                        showTheServerIsBusyView();
                    }
                } else {
                    page--;
                    mRefreshLayout.finishLoadMore(false);
                }

                BaseListActivity.super.onFail("" + code, error);
            }
        });
    }


    @Override
    public int getPage() {
        return page;
    }

    /**
     * The enable flags are read once from the overridable hooks, so overrides must not depend on
     * state set later.
     */
    protected void initRefreshLayout() {
        mAdapter = createAdapter();

        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);

        mRefreshLayout.setEnableRefresh(setEnableRefresh());
        mRefreshLayout.setEnableLoadMore(setEnableLoadMore());

        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);

        // Refresh and load-more requests wait refresh_time or loading_more_time milliseconds
        // before running.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doRefresh(refresh_time);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                doLoadMore(loading_more_time);
            }
        });
    }

    /**
     * A non-null setGridLayoutManager result always wins over the linear or preassigned manager.
     */
    private RecyclerView.LayoutManager getLayoutManager() {
        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(mContext);
        }

        if (setGridLayoutManager() != null) {
            mLayoutManager = setGridLayoutManager();
        }

        return mLayoutManager;
    }

    @Override
    protected void initTipView() {
        mEmptyView = findViewById(R.id.view_empty);
        mNetworkFailView = findViewById(R.id.view_network_fail);
        mNetworkFailView = findViewById(R.id.view_network_fail);
        mLoadingView = findViewById(R.id.view_loading);
        mTheServerIsBusyView = findViewById(R.id.view_the_server_is_busy);

        if (mNetworkFailView != null) {
            mNetworkFailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingView();
                    doRefresh(refresh_time);
                }
            });
        }

        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickEmptyView();
                }
            });

            TextView tvEmptyTip = mEmptyView.findViewById(R.id.tv_empty_tip);
            // The custom tip is applied only when it is non-empty; otherwise the layout's own text
            // stays.
            if (tvEmptyTip != null && !TextUtils.isEmpty(setEmptyTip())) {
                tvEmptyTip.setText(setEmptyTip());
            }
        }

        if (mTheServerIsBusyView != null) {
            mTheServerIsBusyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingView();
                    doRefresh(refresh_time);
                }
            });
        }
    }

    /**
     * Returning null keeps the linear or preassigned layout manager.
     */
    protected GridLayoutManager setGridLayoutManager() {
        return null;
    }

    protected abstract BaseQuickAdapter createAdapter();

    /**
     * Implementations should request getPage() and report through onLoadListSuccess or
     * onLoadListFail.
     */
    protected abstract void getListData();

    protected boolean setEnableRefresh() {
        return true;
    }

    protected boolean setEnableLoadMore() {
        return true;
    }

    /**
     * 自定义空白界面提示语
     */
    protected String setEmptyTip() {
        return "暂无数据";
    }

    /**
     * The page reset happens inside the posted runnable, so it takes effect when the request
     * actually runs. This does nothing before initRefreshLayout.
     */
    protected void doRefresh(int time) {
        if (mRefreshLayout == null)
            return;

        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseListActivity.this.page = pageNo;
                getListData();
            }
        }, time);
    }

    /**
     * Increments page just before requesting, so getListData sees the next page number.
     */
    protected void doLoadMore(int time) {
        if (mRefreshLayout == null)
            return;

        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseListActivity.this.page++;
                getListData();
            }
        }, time);
    }

    /**
     * By default this is the same retry as the failure views; subclasses may override it.
     */
    protected void onClickEmptyView() {
        showLoadingView();
        doRefresh(refresh_time);
    }

    @Override
    public void hideTipView() {
        // Re-enables pull gestures that showLoadingView disables.
        mRefreshLayout.setEnabled(true);

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mNetworkFailView != null) {
            mNetworkFailView.setVisibility(View.GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mTheServerIsBusyView != null) {
            mTheServerIsBusyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyView() {
        hideTipView();
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNetworkFailView() {
        hideTipView();
        if (mNetworkFailView != null) {
            mNetworkFailView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty tip keeps the layout's default failure text.
     */
    public void showNetworkFailView(String tip) {
        hideTipView();
        if (mNetworkFailView != null) {
            mNetworkFailView.setVisibility(View.VISIBLE);

            TextView tvNetworkFailTip = mNetworkFailView.findViewById(R.id.tv_tip);
            if (tvNetworkFailTip != null && !TextUtils.isEmpty(tip)) {
                tvNetworkFailTip.setText(tip);
            }
        }
    }

    @Override
    public void showTheServerIsBusyView() {
        hideTipView();
        if (mTheServerIsBusyView != null) {
            mTheServerIsBusyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingView() {
        hideTipView();
        if (mLoadingView != null) {
            // Pulling is disabled only while a loading overlay actually exists to cover the list.
            mRefreshLayout.setEnabled(false);
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }
}
