/*
 * Declares a three-part MVP contract for an order list screen. The View is a BaseListContract list
 * view with one extra callback. Each of the Presenter's nineteen argument-free methods shares its
 * name with one Api method. The Api does the work and reports back through a MyHttpObserver typed
 * with raw BaseEntity. Its six load methods take an int tag plus a ListParameter, while its
 * thirteen order actions take only a ListParameter. No Api method returns anything, so callers get
 * results only through the observer.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface SeeHouseOrderMerchantContract {
    /**
     * List view contract from BaseListContract, widened by a single callback that carries no data.
     */
    interface View extends BaseListContract.View {
        /**
         * Takes no arguments, so an implementation learns only that something succeeded, not which
         * Presenter action it was or what came back.
         */
        void onSuccess();
    }

    /**
     * Bound to this contract's View through MvpPresenter. No method here takes arguments, so the
     * tag, id and list inputs that the matching Api calls need are not passed through this
     * interface.
     */
    interface Presenter extends MvpPresenter<SeeHouseOrderMerchantContract.View> {
        /**
         * First of six list loads, each paired with an Api method of the same name that also takes
         * an int tag and a ListParameter.
         */
        void loadAppointOrder();

        void loadCheckingOrder();

        void loadDelegationOrder();

        void loadFinanceOrder();

        void loadRecNewHouseOrder();

        void loadRecSecondHandHouseOrder();

        /**
         * From here on the methods are single order actions whose Api twins take only a
         * ListParameter, with no tag.
         */
        void DealBCenterNewHouseRecommendOrder();

        void CancelBCenterRecommendOrder();

        void CommissionBCenterNewHouseRecommendOrder();

        void SetBCenterVisitTimeRecommendOrder();

        void SetBCenterConfirmRecommendOrder();

        void ValidBCenterNewHouseRecommendOrder();

        void TakeLookBCenterNewHouseRecommendOrder();

        void DeleteBCenterRecommendOrder();

        void CancelBCenterOrder();

        void ReceiveBCenterDelegateOrder();

        void RejectBCenterDelegateOrder();

        void CancelBCenterDelegateOrder();

        void DeleteBCenterDelegateOrder();
    }

    /**
     * Every method is void and hands its outcome to the supplied observer, typed with raw
     * BaseEntity, so the payload type is not fixed by this contract.
     */
    interface Api {
        /**
         * The int tag travels alongside the list parameters; this interface does not define what
         * values it may take.
         */
        void loadAppointOrder(int tag, ListParameter listParameter,
                              MyHttpObserver<BaseEntity> myHttpObserver);

        void loadCheckingOrder(int tag, ListParameter listParameter,
                               MyHttpObserver<BaseEntity> myHttpObserver);

        void loadDelegationOrder(int tag, ListParameter listParameter,
                                 MyHttpObserver<BaseEntity> myHttpObserver);

        void loadFinanceOrder(int tag, ListParameter listParameter,
                              MyHttpObserver<BaseEntity> myHttpObserver);

        void loadRecNewHouseOrder(int tag, ListParameter listParameter,
                                  MyHttpObserver<BaseEntity> myHttpObserver);

        void loadRecSecondHandHouseOrder(int tag, ListParameter listParameter,
                                         MyHttpObserver<BaseEntity> myHttpObserver);

        /**
         * Action methods take no tag or page, so apart from the observer the ListParameter is
         * their only input.
         */
        void DealBCenterNewHouseRecommendOrder(ListParameter listParameter,
                                               MyHttpObserver<BaseEntity> myHttpObserver);

        void CancelBCenterRecommendOrder(ListParameter listParameter,
                                         MyHttpObserver<BaseEntity> myHttpObserver);

        void CommissionBCenterNewHouseRecommendOrder(ListParameter listParameter,
                                                     MyHttpObserver<BaseEntity> myHttpObserver);

        void SetBCenterVisitTimeRecommendOrder(ListParameter listParameter,
                                               MyHttpObserver<BaseEntity> myHttpObserver);

        void SetBCenterConfirmRecommendOrder(ListParameter listParameter,
                                             MyHttpObserver<BaseEntity> myHttpObserver);

        void ValidBCenterNewHouseRecommendOrder(ListParameter listParameter,
                                                MyHttpObserver<BaseEntity> myHttpObserver);

        void TakeLookBCenterNewHouseRecommendOrder(ListParameter listParameter,
                                                   MyHttpObserver<BaseEntity> myHttpObserver);

        void DeleteBCenterRecommendOrder(ListParameter listParameter,
                                         MyHttpObserver<BaseEntity> myHttpObserver);

        void CancelBCenterOrder(ListParameter listParameter,
                                MyHttpObserver<BaseEntity> myHttpObserver);

        void ReceiveBCenterDelegateOrder(ListParameter listParameter,
                                         MyHttpObserver<BaseEntity> myHttpObserver);

        void RejectBCenterDelegateOrder(ListParameter listParameter,
                                        MyHttpObserver<BaseEntity> myHttpObserver);

        void CancelBCenterDelegateOrder(ListParameter listParameter,
                                        MyHttpObserver<BaseEntity> myHttpObserver);

        void DeleteBCenterDelegateOrder(ListParameter listParameter,
                                        MyHttpObserver<BaseEntity> myHttpObserver);
    }
}
