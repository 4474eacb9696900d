/*
 * Pairs a base list View with an argument-free Presenter.loadData, whose Api counterpart takes a
 * type code and ListParameter and answers through a raw, untyped BaseEntity observer.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface MerchantContract {

    interface View extends BaseListContract.View {
    }

    interface Presenter extends MvpPresenter<View> {

        void loadData();
    }

    interface Api {

        void loadData(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
