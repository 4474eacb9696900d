/*
 * Base activity that wires an MVP presenter through ActivityDelegateImp and manages four optional
 * tip views for the empty, network-failure, loading and server-busy states. init runs in a fixed
 * order: it creates the delegate and calls its onCreate, then the subclass's initMVP, then looks
 * up the tip views, then loadData. Lifecycle callbacks are forwarded to the delegate after super.
 * Failure codes from the HTTP layer pick which tip view to show, and tapping a shown tip view
 * reloads.
 */
package com.calriRio.mvp.base;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.calriRio.R;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.dialog.LoadDialog;
import com.calriRio.mvp.delegate.activity.ActivityDelegate;
import com.calriRio.mvp.delegate.activity.ActivityDelegateImp;
import com.calriRio.mvp.delegate.activity.ActivityMvpDelegateCallback;
import com.calriRio.mvp.presenters.MvpPresenter;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpActivity<P extends MvpPresenter, V extends MvpView> extends BaseActivity
        implements ActivityMvpDelegateCallback<P, V>, MvpView {

    /**
     * Final, so subclasses set themselves up through initMVP and loadData instead; the delegate
     * must exist before the lifecycle forwarding below uses it.
     */
    @Override
    protected final void init(Bundle savedInstanceState) {
        mActivityDelegate = new ActivityDelegateImp<>(this);
        mActivityDelegate.onCreate();
        initMVP(savedInstanceState);
        initTipView();
        loadData();
    }

    protected abstract void initMVP(Bundle savedInstanceState);

    @Override
    protected void onResume() {
        super.onResume();
        mActivityDelegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityDelegate.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mActivityDelegate.onStop();
    }

    @Override
    public void setPresenter() {
    }

    /**
     * Stores what CreatePresenter returns, so getPresenter returns null until this has run.
     */
    @Override
    public P createPresenter() {
        mPresenter = CreatePresenter();
        return mPresenter;
    }

    protected abstract P CreatePresenter();

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Unchecked cast: subclasses must themselves implement V, or the mismatch surfaces as a
     * ClassCastException where the result is used.
     */
    @Override
    public V getMvpView() {
        return (V) this;
    }

    private ActivityDelegate mActivityDelegate;

    private P mPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivityDelegate.onDestroy();
    }

    //如果没有特殊需求不需要重写父类功能下方法
    @Override
    public void showLoadingDialog() {
        LoadDialog.show(mContext, null);
    }

    @Override
    public void showLoadingDialog(String msg) {
        LoadDialog.show(mContext, msg);
    }

    @Override
    public void dismissLoadingDialog() {
        LoadDialog.dismiss(mContext);
    }

    //如果没有特殊需求不需要重写父类功能下方法
    @Override
    public void onFail(final String code, final Object error) {
        // Posted to the UI thread because the HTTP callbacks run on a worker thread; code and
        // error must not be null. Example: "-1" shows a toast and the network-failure view,
        // "84512" shows a toast, posts NoLoginBean and then shows the server-busy view, and
        // "-10000" shows a toast and the server-busy view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isNetworkFail = "-1".equals(code)
                        || "-11".equals(code)
                        || "-12".equals(code);
                boolean isNeedLogin = code.equals("84512");
                dismissLoadingDialog();
                showToast(error.toString());
                if (isNetworkFail) {
                    showNetworkFailView();
                } else {
                    if (isNeedLogin) {
                        EventBus.getDefault().post(new NoLoginBean());
                    }
                    showTheServerIsBusyView();
                }
            }
        });
    }

    /**
     * Like onFail but without a toast, and a login code only posts NoLoginBean, leaving whichever
     * tip view was showing.
     */
    public void onFailHasTipView(final String code, final Object error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                boolean isNetworkFail = "-1".equals(code)
                        || "-11".equals(code)
                        || "-12".equals(code);
                boolean isNeedLogin = code.equals("84512");
                if (isNeedLogin) {
                    EventBus.getDefault().post(new NoLoginBean());
                } else if (isNetworkFail) {
                    showNetworkFailView();
                } else {
                    showTheServerIsBusyView();
                }
            }
        });
    }

    /**
     * Each view is looked up by id and stays null when the layout lacks it, which every show and
     * hide method checks for.
     */
    protected void initTipView() {
        mEmptyView = (RelativeLayout) findViewById(R.id.view_empty);
        mNetworkFailView = (RelativeLayout) findViewById(R.id.view_network_fail);
        mNetworkFailView = (RelativeLayout) findViewById(R.id.view_network_fail);
        mLoadingView = (RelativeLayout) findViewById(R.id.view_loading);
        mTheServerIsBusyView = (RelativeLayout) findViewById(R.id.view_the_server_is_busy);
        if (mNetworkFailView != null) {
            // Tapping the network-failure, empty or server-busy view shows the loading view and
            // calls loadData again; the loading view has no click handler.
            mNetworkFailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingView();
                    loadData();
                }
            });
        }
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingView();
                    loadData();
                }
            });
        }
        if (mTheServerIsBusyView != null) {
            mTheServerIsBusyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingView();
                    loadData();
                }
            });
        }
    }

    protected RelativeLayout mEmptyView;//空白

    protected RelativeLayout mNetworkFailView;//网络不给力

    protected RelativeLayout mLoadingView;//加载中

    protected RelativeLayout mTheServerIsBusyView;//服务器繁忙

    /**
     * Hiding all four first lets each show method keep at most one tip view visible.
     */
    public void hideTipView() {
        if (mEmptyView != null)
            mEmptyView.setVisibility(View.GONE);
        if (mNetworkFailView != null)
            mNetworkFailView.setVisibility(View.GONE);
        if (mLoadingView != null)
            mLoadingView.setVisibility(View.GONE);
        if (mTheServerIsBusyView != null)
            mTheServerIsBusyView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        hideTipView();
        if (mEmptyView != null)
            mEmptyView.setVisibility(View.VISIBLE);
    }

    public void showNetworkFailView() {
        hideTipView();
        if (mNetworkFailView != null)
            mNetworkFailView.setVisibility(View.VISIBLE);
    }

    public void showTheServerIsBusyView() {
        hideTipView();
        if (mTheServerIsBusyView != null)
            mTheServerIsBusyView.setVisibility(View.VISIBLE);
    }

    public void showLoadingView() {
        hideTipView();
        if (mLoadingView != null)
            mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Called at the end of init and again on each retry tap, so it must cope with running more
     * than once.
     */
    protected abstract void loadData();
}
