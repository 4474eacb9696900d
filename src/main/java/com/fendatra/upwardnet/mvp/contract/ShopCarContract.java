/*
 * Declares a single-list MVP contract. The Presenter's argument-free loadData pairs with an Api
 * loadData that takes a page number, a ListParameter and a raw-BaseEntity observer. The View adds
 * nothing to BaseListContract.View.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface ShopCarContract {
    interface View extends BaseListContract.View {
    }

    interface Presenter extends MvpPresenter<View> {
        void loadData();
    }

    interface Api {
        void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver);
    }
}
