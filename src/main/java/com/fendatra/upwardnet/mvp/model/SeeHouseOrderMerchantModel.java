/*
 * Serves the merchant side of viewing, delegation and finance orders. List methods fetch pages of
 * ten, and action methods change a single order identified by listParameter's id. Every method
 * wraps one AppApi call in the same io_main, then start_finish, then subscribe chain, with the
 * caller's emitter as both the start_finish hook and the subscriber. Four list methods share
 * GetBCenterRecommedOrderList and differ only in its two boolean flags. Delegate-order actions
 * also send listParameter's type, while recommend-order actions send the id alone or, for the
 * visit time, the id and visitTime.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.SeeHouseOrderMerchantContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class SeeHouseOrderMerchantModel implements SeeHouseOrderMerchantContract.Api {
    /**
     * The flag pair is false, false. The other recommend lists use true, false (loadAppointOrder),
     * true, true (loadRecNewHouseOrder) and false, true (loadRecSecondHandHouseOrder). Keeping
     * each pair distinct is what separates the four lists.
     */
    @Override
    public void loadCheckingOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetBCenterRecommedOrderList(page, 10, false, false
                , listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * The first flag is true, unlike loadCheckingOrder, and the second stays false.
     */
    @Override
    public void loadAppointOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetBCenterRecommedOrderList(page, 10, true, false
                , listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Delegation orders use their own endpoint, which takes status but not the two flags.
     */
    @Override
    public void loadDelegationOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetBCenterDelegateOrderList(page, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Sends only the page and size 10, so no status filter from listParameter applies to finance
     * orders.
     */
    @Override
    public void loadFinanceOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetBCenterFinanceOrderList(page, 10)
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Both flags are true. loadRecSecondHandHouseOrder differs only in the first flag.
     */
    @Override
    public void loadRecNewHouseOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetBCenterRecommedOrderList(page, 10, true, true, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * The flag pair is false, true: the same second flag as loadRecNewHouseOrder, with the
     * opposite first flag.
     */
    @Override
    public void loadRecSecondHandHouseOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetBCenterRecommedOrderList(page, 10, false, true,listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * The only action that sends more than the id and type: listParameter's visitTime goes with
     * the id, so both must be set first.
     */
    @Override
    public void SetBCenterVisitTimeRecommendOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().SetBCenterVisitTimeRecommendOrder(listParameter.getId(), listParameter.getVisitTime())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Recommend-order actions from here through CommissionBCenterNewHouseRecommendOrder send only
     * listParameter.getId(). Any type set on listParameter is ignored by them.
     */
    @Override
    public void CancelBCenterRecommendOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().CancelBCenterRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void DeleteBCenterRecommendOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().DeleteBCenterRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void SetBCenterConfirmRecommendOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().SetBCenterConfirmRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * The new-house recommend actions (Valid, TakeLook, Deal, Commission) each map to a separate
     * endpoint with the same id-only input.
     */
    @Override
    public void ValidBCenterNewHouseRecommendOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().ValidBCenterNewHouseRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void TakeLookBCenterNewHouseRecommendOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().TakeLookBCenterNewHouseRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }
    @Override
    public void DealBCenterNewHouseRecommendOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().DealBCenterNewHouseRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void CommissionBCenterNewHouseRecommendOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().CommissionBCenterNewHouseRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Delegate-order actions send listParameter's id together with its type, so the type must
     * match the order being changed.
     */
    @Override
    public void CancelBCenterDelegateOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().CancelBCenterDelegateOrder(listParameter.getId(),listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void DeleteBCenterDelegateOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().DeleteBCenterDelegateOrder(listParameter.getId(),listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void ReceiveBCenterDelegateOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().ReceiveBCenterDelegateOrder(listParameter.getId(),listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void RejectBCenterDelegateOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().RejectBCenterDelegateOrder(listParameter.getId(),listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Sends the id and type pair like the delegate actions, but to the general CancelBCenterOrder
     * endpoint.
     */
    @Override
    public void CancelBCenterOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().CancelBCenterOrder(listParameter.getId(),listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }
}
