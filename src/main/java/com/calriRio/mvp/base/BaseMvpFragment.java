/*
 * Adds a presenter and visibility-driven loading on top of BaseFragment. init creates the
 * presenter, attaches this fragment as its view and runs initMVP. Every visibility change then
 * goes through tryLazyLoad, which calls lazyLoadData only while the view is initialized, not
 * destroyed, user-visible and not hidden. onDestroyView clears those flags and detaches the
 * presenter, so a recreated view gets a new presenter and a fresh first load.
 */
package com.calriRio.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calriRio.base.fragment.BaseFragment;
import com.calriRio.dialog.LoadDialog;
import com.calriRio.mvp.delegate.fragment.FragmentMvpDelegateCallback;
import com.calriRio.mvp.presenters.MvpPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP Fragment基类
 * <p>
 * init 里创建 Presenter 并绑定 View，再调用 initMVP；之后每次 Fragment 对用户可见
 * (setUserVisibleHint(true) / 显示出来) 都调用 lazyLoadData，视图创建后的第一次 isFirstLoad 为 true
 */
public abstract class BaseMvpFragment<P extends MvpPresenter, V extends MvpView> extends BaseFragment
        implements FragmentMvpDelegateCallback<P, V>, MvpView {

    private P mPresenter;

    /**
     * 视图是否已销毁，异步回调用它判断是否还能操作视图
     */
    protected boolean mOnDestoryView = true;

    /**
     * 视图是否已初始化(initMVP 已执行)
     */
    private boolean mIsViewInit;

    private boolean mIsFirstLoad = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mOnDestoryView = false;
        // Reset for each new view, so every recreation reports isFirstLoad true again.
        mIsFirstLoad = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected final void init(Bundle savedInstanceState) {
        createPresenter();
        mPresenter.attachView(getMvpView());
        initMVP(savedInstanceState);
        mIsViewInit = true;
        // Covers a fragment that was already visible before its view existed: the earlier
        // setUserVisibleHint call did nothing because mIsViewInit was still false.
        tryLazyLoad();
    }

    protected abstract void initMVP(Bundle savedInstanceState);

    protected abstract P CreatePresenter();

    /**
     * 懒加载，Fragment 每次对用户可见时调用
     *
     * @param isFirstLoad 是否是视图创建后的第一次
     */
    public void lazyLoadData(boolean isFirstLoad) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (mIsViewInit && !mOnDestoryView && getUserVisibleHint() && !isHidden()) {
            // Example: a view created while visible gets lazyLoadData(true) from init, and a later
            // setUserVisibleHint(true) gets lazyLoadData(false); a hint of false or a hidden
            // fragment fails the check and does nothing.
            boolean isFirstLoad = mIsFirstLoad;
            mIsFirstLoad = false;
            lazyLoadData(isFirstLoad);
        }
    }

    @Override
    public void setPresenter() {
    }

    @Override
    public P createPresenter() {
        mPresenter = CreatePresenter();
        return mPresenter;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public V getMvpView() {
        return (V) this;
    }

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

    /**
     * 请求失败：关闭加载框并提示；需要登录时发出 NoLoginBean
     */
    @Override
    public void onFail(final String code, final Object error) {
        if (mContext == null) {
            return;
        }
        // runOnUiThread lets this be called from any thread; on the UI thread the Runnable runs at
        // once.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                showToast(error);
                // Only the exact string "84512" posts a NoLoginBean to the default EventBus.
                if ("84512".equals(code)) {
                    EventBus.getDefault().post(new NoLoginBean());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Set before detaching, so async callbacks that check mOnDestoryView stop touching the
        // view.
        mOnDestoryView = true;
        mIsViewInit = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
