/*
 * Declares an MVP contract for a screen with two lists. The Presenter's two argument-free loads
 * mirror two Api loads, each taking a page number and a ListParameter and reporting through a
 * raw-BaseEntity MyHttpObserver. The View adds nothing to BaseListContract.View.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface ServiceContract {

    interface View extends BaseListContract.View{
    }

    interface Presenter extends MvpPresenter<View> {
        void loadDecorateData();

        void loadServiceData();
    }

    interface Api{
        void loadDecorateData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver);

        void loadServiceData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver);
    }

}
