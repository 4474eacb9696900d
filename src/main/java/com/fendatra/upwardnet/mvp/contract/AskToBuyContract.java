/*
 * Defines an MVP list screen with two paged feeds, named for buy and rent requests. Both Api calls
 * share one signature, a page number, list parameters and an observer of the untyped response, and
 * the Presenter mirrors them without arguments.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface AskToBuyContract {
    interface Api {
        void loadBuyData(int curPage, ListParameter parameter, MyHttpObserver<BaseEntity> myHttpObserver);

        void loadRentData(int curPage, ListParameter parameter, MyHttpObserver<BaseEntity> myHttpObserver);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadBuyData();

        void loadRentData();
    }

    interface View extends BaseListContract.View {
    }
}
