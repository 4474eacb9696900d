/*
 * Issues the two paged list requests behind the service and decorate screens through AppApi. Each
 * request is built from a page number, a fixed page size of 10 and the filter fields of a
 * ListParameter. Each call applies RxHelper.io_main() and then RxHelper.start_finish(subscriber)
 * before subscribing the caller's MyHttpObserver, so results reach the caller only through that
 * observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.ServiceContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ServiceModel implements ServiceContract.Api{

    @Override
    public void loadServiceData(int page, ListParameter parameter, MyHttpObserver<BaseEntity> subscriber) {
        // Filters are read from parameter when the call is made, so parameter must not be null.
        // Unlike decorate, this request also sends parameter.getParameter() as its last argument.
        AppApi.Api().service
                (page,
                        10,
                        parameter.getCityId(),
                        parameter.getAreaId(),
                        parameter.getPriceS(),
                        parameter.getPriceE(),
                        parameter.getOrderById(),
                        parameter.getKeywords(),
                        parameter.getUserId(),
                        parameter.getParameter())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(subscriber))
                .subscribe(subscriber);
    }

    @Override
    public void loadDecorateData(int page, ListParameter parameter, MyHttpObserver<BaseEntity> subscriber) {
        // Same chain as loadServiceData except for the endpoint and the missing getParameter()
        // argument. The page size stays fixed at 10 whatever the caller passes.
        AppApi.Api().decorate
                (page,
                        10,
                        parameter.getCityId(),
                        parameter.getAreaId(),
                        parameter.getPriceS(),
                        parameter.getPriceE(),
                        parameter.getOrderById(),
                        parameter.getKeywords(),
                        parameter.getUserId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(subscriber))
                .subscribe(subscriber);
    }
}
