/*
 * Declares the merchant-side order contract, with the same three loaders as the buyer side and
 * three actions: CancelBCenterOrder, ChangeSendStatusBCenterOrder and DeleteBCenterOrder. Loaders
 * pass a type code to the Api and actions do not. Every result comes back through a raw BaseEntity
 * observer, and the View adds an argument-free onSuccess.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface NiceGoodsOrderMerchantContract {

    interface View extends BaseListContract.View {

        void onSuccess();
    }

    interface Presenter extends MvpPresenter<View> {

        void loadGoodsOrder();

        void loadDecorateOrder();

        void loadServiceOrder();

        /**
         * The Presenter actions take no arguments, so the order they act on has to be carried in
         * the ListParameter given to the matching Api method.
         */
        void CancelBCenterOrder();

        void ChangeSendStatusBCenterOrder();

        void DeleteBCenterOrder();
    }

    interface Api {

        void loadGoodsOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadDecorateOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadServiceOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        /**
         * The action Api methods omit the type code, so a ListParameter alone must fully describe
         * the request.
         */
        void CancelBCenterOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void ChangeSendStatusBCenterOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void DeleteBCenterOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
