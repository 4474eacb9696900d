/*
 * Declares a single-list MVP contract whose Api loadData takes a page number and a ListParameter.
 * It reports through an observer typed BaseEntity<InComeListBean>, a bean from the params package.
 * The View adds nothing, and the Presenter has only an argument-free loadData.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.params.InComeListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public interface TestContract {
    interface View extends BaseListContract.View {
    }

    interface Presenter extends MvpPresenter<View> {
        void loadData();
    }

    interface Api{
        void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<InComeListBean>> myHttpObserver);
    }
}
