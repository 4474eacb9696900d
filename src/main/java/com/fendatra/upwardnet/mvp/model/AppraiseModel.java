/*
 * Implements AppraiseContract.Api with two paged network loads that call different AppApi
 * endpoints. Both pass the page number and a fixed page size of 10, then route the result through
 * the RxHelper transformers to the given observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.AppraiseContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AppraiseModel implements AppraiseContract.Api {
    @Override
    public void loadMineSend(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // listParameter is never read here, so a null one causes no error in this method. page is
        // passed through unchanged, so page 3 requests items 21 to 30 if paging counts from 1.
        AppApi.Api().GetX3MyRateList(page,10).compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }

    @Override
    public void loadMineReceive(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        AppApi.Api().GetX3BCenterRateList(page,10).compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }
}
