/*
 * Base for paged, pull-to-refresh RecyclerView lists that swap between the list and four
 * full-screen tip views: empty, network failure, loading and server busy. initMVP finds those
 * views and wires the SmartRefreshLayout, then lazyLoadData, pull-down or a tip-view tap calls
 * doRefresh, which resets page to 1. Pull-up calls doLoadMore, which increments page. Both run the
 * subclass's getListData, whose result comes back through onLoadListSuccess or onLoadListFail.
 * Those callbacks switch to the UI thread and use the shared page counter, also exposed through
 * getPage, to decide whether to replace or append rows and which footer state to show.
 */
package com.calriRio.base.fragment;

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
import com.calriRio.mvp.base.BaseMvpFragment;
import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * BaseListFragment
 */
public abstract class BaseListFragment<List_P extends MvpPresenter,List_V extends MvpView>
        extends BaseMvpFragment<List_P,List_V>
        implements BaseListContract.View {
    //第一页的页码
    public static final int pageNo = 1;
    //每页显示条数
    public static final int pageSize = 10;

    /**
     * 控件
     */
    protected BaseQuickAdapter mAdapter;
    /**
     * Tip views are looked up by id and may be null when the layout lacks them; the show and hide
     * helpers skip null ones.
     */
    protected RelativeLayout mEmptyView;
    protected RelativeLayout mNetworkFailView;
    protected RelativeLayout mLoadingView;
    protected RelativeLayout mTheServerIsBusyView;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Current page, 1-based. doLoadMore raises it before fetching and the failure handlers lower
     * it again, so a failed load-more retries the same page.
     */
    protected int page = 1;
    //刷新、加载更多的延迟时间(毫秒)
    protected int refresh_time = 0;
    /**
     * Delays in milliseconds handed to postDelayed; 0 runs the fetch on the next pass of the main
     * message loop.
     */
    protected int loading_more_time = 0;

    @Override
    protected int getViewId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        initTipView();
        initRefreshLayout();
    }

    /**
     * 懒加载数据,允许自动刷新时刷新列表
     */
    @Override
    public void lazyLoadData(boolean isFirstLoad) {
        // A load runs only if auto refresh is enabled, on the first load or when reload-on-visible
        // is enabled; the loading view covers the list on the first load, and on later loads only
        // when the subclass asks for it.
        if (setAutoRefresh()&&(isFirstLoad || loadDataEveryVisibleStates())) {
            if (isFirstLoad || reloadIsDisplayedLoadingView()) {
                showLoadingView();
            }
            doRefresh(refresh_time);
        }
    }

    @Override
    public void onLoadListSuccess(String from, final Object data) {
        // A result arriving after the host is gone or the view is destroyed is dropped.
        if (mContext == null) {
            return;
        }

        if (mOnDestoryView) {
            return;
        }

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any non-List payload, including null, is treated as an empty result for the
                // requested page.
                if (!(data instanceof List)) {
                    if (page == pageNo) {
                        showEmptyView();
                        mRefreshLayout.finishRefresh();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }

                List temp_list = (List) data;
                // An empty list on a later page falls through: with itemCount 0, addData appends
                // nothing and the footer switches to no-more-data.
                if (temp_list == null || temp_list.size() == 0) {
                    if (page == pageNo) {
                        showEmptyView();
                        mAdapter.setNewData(null);
                        mRefreshLayout.finishRefresh();
                        return;
                    }
                }

                int itemCount = temp_list.size();
                hideTipView();
                // Page 1 replaces the rows and re-arms load-more unless the page is short. For
                // example, 7 rows with pageSize 10 marks no more data, while 10 rows leaves
                // load-more enabled. A later page appends instead, so a full page 3 lets the next
                // pull request page 4.
                if (page == pageNo) {
                    mAdapter.setNewData(temp_list);
                    mRefreshLayout.finishRefresh();
                    if (itemCount < pageSize) {
                        // 启用[没有更多数据]效果
                        mRefreshLayout.setNoMoreData(true);
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }

                } else {
                    mAdapter.addData(temp_list);
                    if (itemCount < pageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
            }
        });

    }

    @Override
    public void onGetADListSuccess(Object data, int PageIndex) {
    }

    @Override
    public void onSuccess(String from, Object data) {
    }

    @Override
    public void onLoadListFail(final String code, final Object error) {
        if (mContext == null) {
            return;
        }

        if (mOnDestoryView) {
            return;
        }

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                dismissLoadingDialog();
                if (page == pageNo) {
                    mRefreshLayout.finishRefresh(false);
                    // Codes "-1" and "-11" count as network failures: the failure view shows the
                    // error text and the method returns before super.onFail. Any other code on
                    // page 1 shows the server-busy view and then falls through to super.onFail.
                    // error must be non-null here because toString is called on it.
                    boolean isNetWorkFail = "-1".equals(code)||
                            "-11".equals(code)||
                            "-11".equals(code);
                    if(isNetWorkFail){
                        showNetworkFailView(error.toString());
                        return;
                    }else{
                        showTheServerIsBusyView();
                    }
                } else {
                    // Undoes the increment made in doLoadMore so the next load-more asks for the
                    // failed page again.
                    page--;
                    mRefreshLayout.finishLoadMore(false);
                }

                BaseListFragment.super.onFail(code, error);

            }
        });
    }


    @Override
    public void onFail(final String code, final Object error) {
        // Ignored when the host is already gone; otherwise the base class handles it unchanged.
        if (mContext == null) {
            return;
        }

        super.onFail(code, error);
    }

    /**
     * Same flow as onLoadListFail, except a network failure on page 1 leaves existing rows
     * visible. Unlike onLoadListFail, there is no destroyed-view check here.
     */
    public void onFailNoFullScreenTip(final String code, final Object error) {
        if (mContext == null) {
            return;
        }

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                dismissLoadingDialog();

                // Counts only data rows; for example, 12 adapter items with one header and one
                // footer give 10.
                int itemCount = mAdapter.getItemCount() - mAdapter.getHeaderLayoutCount() - mAdapter.getFooterLayoutCount();

                boolean isNetWorkFail = "-1".equals(code)||
                        "-11".equals(code)||
                        "-11".equals(code);
                if (page == pageNo) {
                    mRefreshLayout.finishRefresh(false);
                    if (isNetWorkFail) {
                        // If rows are already showing, a network failure on refresh keeps the old
                        // list instead of covering it with the failure view.
                        if (itemCount <= 0) {
                            showNetworkFailView(error.toString());
                        }
                        return;
                    } else {
                        showTheServerIsBusyView();
                    }
                } else {
                    page--;
                    mRefreshLayout.finishLoadMore(false);
                }

                BaseListFragment.super.onFail(code + "", error);

            }
        });
    }

    @Override
    public int getPage() {
        return page;
    }

    /**
     * Needs the fragment view to exist, because views are found through getView. The adapter comes
     * from the subclass once per call.
     */
    protected void initRefreshLayout() {
        mAdapter = createAdapter();
        mRefreshLayout = getView().findViewById(R.id.refreshLayout);
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mRefreshLayout.setEnableRefresh(setEnableRefresh());
        mRefreshLayout.setEnableLoadMore(setEnableLoadMore());
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);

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
     * Defaults to a linear layout; a non-null grid from setGridLayoutManager replaces it.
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

    protected abstract BaseQuickAdapter createAdapter();
    /**
     * Tapping the network-failure or server-busy view reloads page 1 behind the loading view.
     * Tapping the empty view goes through onClickEmptyView so subclasses can change that action. A
     * non-empty setEmptyTip replaces the empty view's text.
     */
    protected void initTipView() {
        mEmptyView =  getView().findViewById(R.id.view_empty);
        mNetworkFailView =  getView().findViewById(R.id.view_network_fail);
        mNetworkFailView =  getView().findViewById(R.id.view_network_fail);
        mLoadingView =  getView().findViewById(R.id.view_loading);
        mTheServerIsBusyView =  getView().findViewById(R.id.view_the_server_is_busy);

        if (mNetworkFailView != null) {
            mNetworkFailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingView();
                    doRefresh(refresh_time);
                }
            });
        }

        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickEmptyView();
                }
            });


            TextView textView = mEmptyView.findViewById(R.id.tv_empty_tip);
            if (textView != null && !TextUtils.isEmpty(setEmptyTip())) {
                textView.setText(setEmptyTip());
            }
        }

        if (mTheServerIsBusyView != null) {
            mTheServerIsBusyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingView();
                    doRefresh(refresh_time);
                }
            });

        }

    }


    /**
     * Hook methods below let subclasses switch to a grid and toggle auto refresh, pull-down,
     * pull-up, the empty text and reload-on-visible behaviour.
     */
    protected GridLayoutManager setGridLayoutManager() {
        return null;
    }


    /**
     * 是否自动刷新,默认true,子类可重写
     */
    protected boolean setAutoRefresh() {
        return true;
    }

    /**
     * 是否允许下拉刷新,默认true
     */
    protected boolean setEnableRefresh() {
        return true;
    }

    /**
     * 是否允许加载更多,默认true
     */
    protected boolean setEnableLoadMore() {
        return true;
    }

    protected String setEmptyTip() {
        return "暂无数据";
    }

    /**
     * Subclasses fetch the page given by page or getPage and report back through onLoadListSuccess
     * or onLoadListFail.
     */
    abstract protected void getListData();


    //fragment可见状态下是否需要重新加载数据; 默认重新加载 true
    protected boolean loadDataEveryVisibleStates(){
        return true;
    }

    //非首次加载时是否显示loadingview; 默认 false
    protected boolean reloadIsDisplayedLoadingView(){
        return false;
    }

    protected void doRefresh(int delayedTime){
        if (mRefreshLayout == null) {
            return;
        }

        // The destroyed-view check runs when the delayed task fires, since the view may be gone by
        // then. page is reset at that point rather than when the refresh was requested.
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnDestoryView) {
                    return;
                }
                page = pageNo;
                getListData();
            }
        }, delayedTime);
    }

    protected void doLoadMore(int delayedTime) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnDestoryView) {
                    return;
                }
                // Raised just before fetching; onLoadListFail and onFailNoFullScreenTip lower it
                // again on failure.
                page++;
                getListData();
            }
        }, delayedTime);
    }

    protected void onClickEmptyView() {
        showLoadingView();
        doRefresh(refresh_time);
    }

    public void hideTipView() {
        if (mEmptyView != null)
            mEmptyView.setVisibility(View.GONE);
        if (mNetworkFailView != null)
            mNetworkFailView.setVisibility(View.GONE);
        if (mLoadingView != null)
            mLoadingView.setVisibility(View.GONE);
        if(mTheServerIsBusyView != null)
            mTheServerIsBusyView.setVisibility(View.GONE);
        // Re-enables pull-down that showLoadingView turned off.
        mRefreshLayout.setEnabled(true);
    }

    public boolean isShowContent() {
        // True only when none of the four tip views is visible; unlike the show and hide helpers,
        // this method reads all four views without null checks.
        boolean showEmpty = mEmptyView.getVisibility() == View.VISIBLE ? true : false;
        boolean showNetworkFail = mNetworkFailView.getVisibility() == View.VISIBLE ? true : false;
        boolean showLoading = mLoadingView.getVisibility() == View.VISIBLE ? true : false;
        boolean showTheServerIsBusy = mTheServerIsBusyView.getVisibility() == View.VISIBLE ? true : false;

        return !showEmpty && !showNetworkFail && !showLoading && !showTheServerIsBusy;
    }

    public void showContentView() {
        hideTipView();
    }

    public void showEmptyView() {
        // Each show method hides all tip views first, so at most one is visible at a time.
        hideTipView();
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public void showNetworkFailView() {
        hideTipView();
        if (mNetworkFailView != null) {
            mNetworkFailView.setVisibility(View.VISIBLE);
        }
    }

    public void showNetworkFailView(String error) {
        hideTipView();
        if (mNetworkFailView != null) {
            mNetworkFailView.setVisibility(View.VISIBLE);
            TextView textView = mNetworkFailView.findViewById(R.id.tv_tip);
            if (textView != null && !TextUtils.isEmpty(error)) {
                textView.setText(error);
            }
        }
    }

    private void showTheServerIsBusyView(){
        hideTipView();
        if(mTheServerIsBusyView != null) {
            mTheServerIsBusyView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadingView() {
        hideTipView();
        if (mLoadingView != null) {
            // Pull-down stays disabled while the loading view covers the list, until hideTipView
            // runs.
            mRefreshLayout.setEnabled(false);
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }
}
