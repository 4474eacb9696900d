/*
 * Base presenter that holds its view only through a weak reference, builds its model of type M
 * lazily through the subclass's createModel, and keeps one RxJava Disposable that detachView
 * disposes. attachView must come first. getView then returns null once the presenter is detached
 * or the view has been garbage-collected, so callers check isAttach or null.
 */
package com.calriRio.mvp.presenters;

import com.calriRio.mvp.base.MvpView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * <p><b>Classname:</b> BasePresenter </p>
 * <p><b>Description:</b> 实现了MvpPresenter的泛型抽象类 </p>
 */

public abstract class BasePresenter<M, V extends MvpView> implements MvpPresenter<V> {
    public String TAG = this.getClass().getSimpleName();
    private WeakReference<V> reference;
    private Disposable mDisposable;
    private M model;

    @Override
    public void attachView(V view) {
        if (view == null) {
            throw new NullPointerException("view can not be null when in attachview() in BasePresenter");
        }

        // Only the first view is kept: a later attachView is ignored while a reference is still
        // set, until detachView clears it.
        if (reference == null) {
            reference = new WeakReference<V>(view);
        }
    }

    @Override
    public void detachView() {
        if (reference != null) {
            reference.clear();
            reference = null;
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public V getView() {
        if (isAttach()) {
            return reference.get();
        }
        return null;
    }

    public boolean isAttach() {
        return reference != null && reference.get() != null;
    }

    public M getModel() {
        if (model == null) {
            model = createModel();
        }
        return model;
    }

    public void setObservable(Disposable disposable) {
        mDisposable = disposable;
    }

    protected abstract M createModel();
}
