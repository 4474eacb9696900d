/*
 * Serves the user's own viewing and delegation orders: it loads pages of ten and cancels, deletes
 * or confirms single orders through AppApi. Each request passes through io_main, then start_finish
 * bound to the caller's emitter, and is then subscribed with that same emitter. The recommend
 * lists all call GetMyRecommedOrderList with the same four flag pairs that the merchant-side model
 * uses on its own endpoint. Delegation actions send the order's id and type, while recommend
 * actions send the id only.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.SeeHouseOrderContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class SeeHouseOrderModel implements SeeHouseOrderContract.Api {
    /**
     * The flag pair is false, false. loadAppointOrder uses true, false, loadRecNewHouseOrder uses
     * true, true and loadRecSecondHandHouseOrder uses false, true, all on the same endpoint with
     * status.
     */
    @Override
    public void loadCheckingOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetMyRecommedOrderList(page, 10, false, false, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void loadAppointOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetMyRecommedOrderList(page, 10, true, false, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * The delegation list has its own endpoint, which takes page, size 10 and status but no flags.
     */
    @Override
    public void loadDelegationOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetMyDelegateOrderList(page, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void loadFinanceOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {

    }

    /**
     * Both flags are true, the same pair as the merchant-side new-house recommend list.
     */
    @Override
    public void loadRecNewHouseOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetMyRecommedOrderList(page, 10, true, true, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void loadRecSecondHandHouseOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetMyRecommedOrderList(page, 10, false, true,listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Cancel, delete and confirm on recommend orders send only listParameter.getId(). The caller
     * must set the id of the order being acted on before calling.
     */
    @Override
    public void cancelOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().CancelMyRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void deleteOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().DeleteMyRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void confirmOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().ConfirmMyRecommendOrder(listParameter.getId())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Delegation-order cancel and delete send the id together with listParameter's type, so both
     * must describe the same order.
     */
    @Override
    public void cancelDelegationOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().CancelMyDelegateOrder(listParameter.getId(),listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void deleteDelegationOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().DeleteMyDelegateOrder(listParameter.getId(),listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }
}
