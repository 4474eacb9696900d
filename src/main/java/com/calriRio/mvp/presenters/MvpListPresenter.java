/*
 * Presenter contract that adds one data-loading call to attaching and detaching.
 */
package com.calriRio.mvp.presenters;

import com.calriRio.mvp.base.MvpView;

public interface MvpListPresenter<V extends MvpView> extends MvpPresenter {

    /**
     * 加载数据
     */
    void LoadData();
}
