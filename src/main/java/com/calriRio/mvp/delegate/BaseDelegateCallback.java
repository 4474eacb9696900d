/*
 * Generic contract for a holder that creates, sets and returns a presenter of type P and exposes
 * its view of type V.
 */
package com.calriRio.mvp.delegate;

import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.presenters.MvpPresenter;

public interface BaseDelegateCallback<P extends MvpPresenter, V extends MvpView> {
    void setPresenter();

    P getPresenter();

    V getMvpView();

    P createPresenter();
}
