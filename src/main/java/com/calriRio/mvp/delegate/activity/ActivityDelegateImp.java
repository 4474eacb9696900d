/*
 * Ties a presenter's lifetime to an Activity through a callback. onCreate reuses the callback's
 * presenter or asks it to create one, throws if none results, then attaches the callback's view.
 * onDestroy detaches the presenter; the other lifecycle hooks do nothing.
 */
package com.calriRio.mvp.delegate.activity;

import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.presenters.MvpPresenter;

/**
 * <p><b>Classname:</b> ActivityDelegateImp </p>
 * <p><b>Description:</b> activity代理的实现：onCreate 时创建 Presenter 并绑定 View，onDestroy 时解绑 </p>
 */
public class ActivityDelegateImp<P extends MvpPresenter, V extends MvpView> implements ActivityDelegate {

    private ActivityMvpDelegateCallback<P, V> mDelegateCallback;

    public ActivityDelegateImp(ActivityMvpDelegateCallback<P, V> delegateCallback) {
        // Failing here surfaces a missing callback at construction time instead of at the first
        // lifecycle call.
        if (delegateCallback == null) {
            throw new NullPointerException("the delegateCallback in ActivityDelegateImp is null");
        }
        mDelegateCallback = delegateCallback;
    }

    @Override
    public void onCreate() {
        P presenter = mDelegateCallback.getPresenter();
        // Creating only when none exists keeps a presenter the callback already holds.
        if (presenter == null) {
            presenter = mDelegateCallback.createPresenter();
        }
        if (presenter == null) {
            throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
        }
        // Called once the presenter is known to be non-null and before the view is attached.
        mDelegateCallback.setPresenter();
        presenter.attachView(mDelegateCallback.getMvpView());
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        P presenter = mDelegateCallback.getPresenter();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
