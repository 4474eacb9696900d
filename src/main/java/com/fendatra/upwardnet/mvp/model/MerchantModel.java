/*
 * Requests one page of shop listings from AppApi and forwards the response to the caller's
 * observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.MerchantContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MerchantModel implements MerchantContract.Api {


    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Sends page, size 10, city id, second-area id, type and keywords from listParameter in
        // that order, then applies the same two RxHelper transformers used across these models.
        AppApi.Api()
                .shopList(page, 10, listParameter.getCityId(), listParameter.getSecondAreaId(), listParameter.getType(), listParameter.getKeywords())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }

}
