/*
 * Fetches one page of the collectList endpoint, filtered by the type held in ListParameter, and
 * passes the response to the observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.MineCollectContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineCollectModel implements MineCollectContract.Api {

    @Override
    public void loadData(int page,ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Only page, the fixed size 10 and getType() are sent; no other ListParameter field
        // affects this request.
        AppApi.Api()
                .collectList(page, 10, listParameter.getType())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
