/*
 * Declares a management contract whose Presenter mixes four item actions (check, fresh, soldOut
 * and putAway) with nine list loaders (mineHouseSource through financeManager). Action Api methods
 * take only a ListParameter, while loader Api methods also take a type code. Every Api method
 * reports through a raw BaseEntity observer, and the View extends the base list view with a
 * message-carrying onSuccess.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface OrderManagerContract {

    interface View extends BaseListContract.View {

        /**
         * Unlike the argument-free onSuccess in the order contracts, this one passes a String
         * message to the view.
         */
        void onSuccess(String message);
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * The four actions take no arguments, so the item they act on must be identified through
         * the ListParameter the presenter builds for the Api call.
         */
        void check();

        void fresh();

        void soldOut();

        void putAway();

        /**
         * All nine loaders serve the same list View, so the presenter decides which one runs for
         * the current screen.
         */
        void mineHouseSource();

        void mineHotArticle();

        void mineAskToRent();

        void mineAskToBuy();

        void newHouseProManager();

        void niceGoodsManager();

        void serviceManager();

        void decorateManager();

        void financeManager();
    }

    interface Api {

        /**
         * The action Api methods have no type code, which sets them apart from the loaders below.
         */
        void check(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void fresh(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void soldOut(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void putAway(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        /**
         * The nine loader Api methods share one signature and differ only in name, so the method
         * called, not its arguments, selects the data source.
         */
        void mineHouseSource(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void mineHotArticle(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void mineAskToRent(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void mineAskToBuy(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void newHouseProManager(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void niceGoodsManager(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void serviceManager(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void decorateManager(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void financeManager(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
