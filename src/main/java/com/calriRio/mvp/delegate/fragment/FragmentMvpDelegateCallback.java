package com.calriRio.mvp.delegate.fragment;

import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.delegate.BaseDelegateCallback;
import com.calriRio.mvp.presenters.MvpPresenter;

/**
 * <p><b>Classname:</b> FragmentMvpDelegateCallback </p>
 * <p><b>Description:</b> fragment最基础的接口，需要实现的就是添加Presenter实例.
 *  需要继承MvpView因为我们要通过MvpView暴露全部Presenter逻辑中需要实现的方法 </p>
 */
public interface FragmentMvpDelegateCallback<P extends MvpPresenter, V extends MvpView> extends BaseDelegateCallback<P, V> {

}
