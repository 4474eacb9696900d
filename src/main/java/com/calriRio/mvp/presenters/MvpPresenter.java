package com.calriRio.mvp.presenters;

import com.calriRio.mvp.base.MvpView;

/**
 * <p><b>Classname:</b> MvpPresenter </p>
 * <p><b>Description:</b> Presenter的顶层接口定义 </p>
 */

public interface MvpPresenter<V extends MvpView> {
    /**
     * 绑定view，一般在初始化中调用该方法
     */
    void attachView(V view);

    /**
     * 断开view和P的绑定
     */
    void detachView();
}
