/*
 * Requests one page from the newHouse endpoint and passes the response to the observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.NewHouseContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NewHouseModel implements NewHouseContract.Api {


    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Sends page, size 10, city id, second-area id, order-by id, keywords and user id from
        // listParameter in that order, then applies the RxHelper transformers before subscribing.
        AppApi.Api()
                .newHouse(page, 10, listParameter.getCityId(), listParameter.getSecondAreaId(), listParameter.getOrderById(), listParameter.getKeywords(), listParameter.getUserId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
