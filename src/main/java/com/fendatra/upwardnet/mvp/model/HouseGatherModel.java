/*
 * Four loaders each request one page of listings from a different AppApi endpoint and pass the
 * result to the caller's observer. All four send the same arguments in the same order: page, a
 * fixed size of 10, then city id, second-area id, type ids and source from ListParameter, so one
 * ListParameter can drive any of them. Each applies RxHelper io_main and then start_finish before
 * subscribing.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.HouseGatherContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HouseGatherModel implements HouseGatherContract.Api {

    @Override
    public void loadHouseGatherSale(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // This uses the GetCollectCSList endpoint. No filter field is checked here before the
        // call, so whatever the ListParameter getters return goes into the request.
        AppApi.Api()
                .GetCollectCSList(page, 10, listParameter.getCityId(), listParameter.getSecondAreaId(), listParameter.getTypeIds(), listParameter.getSource())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void loadHouseGatherRent(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // This sends the same arguments as loadHouseGatherSale; only the endpoint differs,
        // GetCollectCZList.
        AppApi.Api()
                .GetCollectCZList(page, 10, listParameter.getCityId(), listParameter.getSecondAreaId(), listParameter.getTypeIds(), listParameter.getSource())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void loadHouseLocalSale(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // This is the local counterpart of the collect sale call. The arguments are unchanged and
        // only the endpoint, GetLocalCSList, differs.
        AppApi.Api()
                .GetLocalCSList(page, 10, listParameter.getCityId(), listParameter.getSecondAreaId(), listParameter.getTypeIds(), listParameter.getSource())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

    @Override
    public void loadHouseLocalRent(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        AppApi.Api()
                .GetLocalCZList(page, 10, listParameter.getCityId(), listParameter.getSecondAreaId(), listParameter.getTypeIds(), listParameter.getSource())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
