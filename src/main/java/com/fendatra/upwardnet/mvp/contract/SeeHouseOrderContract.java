/*
 * Declares an order contract with six list loaders (recommended new-house, recommended
 * second-hand, checking, appoint, delegation and finance orders) and five actions. The actions
 * split into general cancel, confirm and delete, plus a separate cancel and delete pair for
 * delegation orders. Loader Api methods take a type code and action Api methods take only a
 * ListParameter. All of them answer through raw BaseEntity observers, and the View adds an
 * argument-free onSuccess.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface SeeHouseOrderContract {

    interface View extends BaseListContract.View {

        void onSuccess();
    }

    interface Presenter extends MvpPresenter<View> {

        void loadRecNewHouseOrder();

        void loadRecSecondHandHouseOrder();

        void loadCheckingOrder();

        void loadAppointOrder();

        void loadDelegationOrder();

        void loadFinanceOrder();

        /**
         * The actions take no arguments, so the target order has to be identified through the
         * ListParameter passed to the matching Api method.
         */
        void cancelOrder();

        void confirmOrder();

        void deleteOrder();

        /**
         * Delegation orders have their own cancel and delete methods, separate from cancelOrder
         * and deleteOrder, so calling the general pair for them goes through a different Api
         * method.
         */
        void cancelDelegationOrder();

        void deleteDelegationOrder();
    }

    interface Api {

        void loadRecNewHouseOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadRecSecondHandHouseOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadCheckingOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadAppointOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadDelegationOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadFinanceOrder(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        /**
         * Action Api methods drop the type code that every loader above takes.
         */
        void cancelOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void confirmOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void deleteOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void cancelDelegationOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void deleteDelegationOrder(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
