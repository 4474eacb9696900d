/*
 * Declares a plain list contract in which an argument-free Presenter.loadData pairs with an
 * Api.loadData that takes a type code, a ListParameter and a raw BaseEntity observer.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface MineFocusContract {

    interface View extends BaseListContract.View {
    }

    interface Presenter extends MvpPresenter<View> {

        void loadData();
    }

    interface Api {

        void loadData(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
