package com.calriRio.mvp.delegate.activity;

import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.delegate.BaseDelegateCallback;
import com.calriRio.mvp.presenters.MvpPresenter;

/**
 * <p><b>Classname:</b> ActivityMvpDelegateCallback </p>
 * <p><b>Description:</b> 最基础的接口，开发者只需要实现这个接口，创建一个Presenter的具体子类即可 </p>
 */
public interface ActivityMvpDelegateCallback<P extends MvpPresenter, V extends MvpView> extends BaseDelegateCallback<P, V> {

}
