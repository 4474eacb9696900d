/*
 * Declares an order contract with three list sources (goods, decorate and service orders) and four
 * order actions (cancel, remind, receive and delete). Loader Api methods take a type code, action
 * Api methods take only a ListParameter, and all of them report through raw BaseEntity observers.
 * The View adds an argument-free onSuccess.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface NiceGoodsOrderContract {

    interface View extends BaseListContract.View {

        void onSuccess();
    }

    interface Presenter extends MvpPresenter<View> {

        void loadGoodsOrder();

        void loadDecorateOrder();

        void loadServiceOrder();

        /**
         * The action methods take no arguments, so whatever identifies the target order can only
         * travel in the ListParameter the presenter passes to the Api.
         */
        void cancleOrder();

        void remindOrder();

        void receiveOrder();

        void deleteOrder();
    }

    interface Api {

        void loadGoodsOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadDecorateOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadServiceOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        /**
         * Unlike the three loaders above, the action Api methods take no type code.
         */
        void cancleOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void remindOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void receiveOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void deleteOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
