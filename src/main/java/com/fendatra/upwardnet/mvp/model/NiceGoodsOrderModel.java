/*
 * Three paged loaders share GetX3MyOrderList and differ only in the third string literal. Four
 * single-order actions (cancel, delete, remind, receive) send the order id from ListParameter, and
 * cancel also sends a reason id. Each call runs the same RxHelper composition and ends by
 * subscribing the caller's observer, which receives the raw BaseEntity response.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsOrderContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NiceGoodsOrderModel implements NiceGoodsOrderContract.Api {

    @Override
    public void loadGoodsOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // The request carries page, size 10, literal "6", then keywords and status from
        // listParameter. The service and decorate loaders below change only the literal.
        AppApi.Api()
                .GetX3MyOrderList(page, 10, "6", listParameter.getKeywords(), listParameter.getStatus())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void loadServiceOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        AppApi.Api()
                .GetX3MyOrderList(page, 10, "7", listParameter.getKeywords(), listParameter.getStatus())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void loadDecorateOrder(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        AppApi.Api()
                .GetX3MyOrderList(page, 10, "8", listParameter.getKeywords(), listParameter.getStatus())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void cancleOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Reads both the order id and the reason id. The id comes from the same getId() that
        // delete, remind and receive use.
        AppApi.Api()
                .CancelX3MyOrder(listParameter.getId(), listParameter.getReasonId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void deleteOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Sends the order id alone; keywords and status play no part outside the paged loaders.
        AppApi.Api()
                .DeleteX3MyOrder(listParameter.getId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void remindOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Only the order id is sent, and no status check is made on the order before the request.
        AppApi.Api()
                .RemindDeliveryMyOrder(listParameter.getId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void receiveOrder(ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Calls X3ConfirmDeliveryMyOrder with the order id alone, so that id is the whole request.
        AppApi.Api()
                .X3ConfirmDeliveryMyOrder(listParameter.getId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
