/*
 * Wraps six AppApi calls: three paged order lists from GetBCenterOrderList and three actions on a
 * single order. The three loaders hit the same endpoint and differ only in the string literal
 * passed third, so a screen can switch lists by calling another method with the same
 * ListParameter. The action methods take no page and read the order id, plus a reason id for
 * cancel or an express id and number for the send-status change. Each call applies io_main and
 * start_finish before subscribing the observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsOrderMerchantContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NiceGoodsOrderMerchantModel implements NiceGoodsOrderMerchantContract.Api {


    @Override
    public void loadGoodsOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {
        // The request carries page, size 10, literal "6", keywords and status. Keywords and status
        // filter all three loaders the same way; only the literal changes between them.
        AppApi.Api()
                .GetBCenterOrderList(page, 10, "6", listParameter.getKeywords(), listParameter.getStatus())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void loadServiceOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {
        AppApi.Api()
                .GetBCenterOrderList(page, 10, "7", listParameter.getKeywords(), listParameter.getStatus())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void loadDecorateOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {
        AppApi.Api()
                .GetBCenterOrderList(page, 10, "8", listParameter.getKeywords(), listParameter.getStatus())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void CancelBCenterOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {
        // Both the order id and a reason id must be set on listParameter before this call, because
        // both are read here.
        AppApi.Api()
                .CancelBCenterOrder(listParameter.getId(), listParameter.getReasonId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void DeleteBCenterOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {
        // Only the order id is sent; no other ListParameter field affects the delete.
        AppApi.Api()
                .DeleteBCenterOrder(listParameter.getId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void ChangeSendStatusBCenterOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {
        // The express id and express number travel with the order id, and this model checks
        // neither before the request.
        AppApi.Api()
                .ChangeSendStatusBCenterOrder(listParameter.getId(), listParameter.getExpressId(), listParameter.getExpressNo())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
