/*
 * Implements FinanceContract.Api with two paged network loads, both using a page size of 10. Their
 * results pass through the RxHelper transformers to the subscribing observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.FinanceContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class FinanceModel implements FinanceContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // Filters by keywords and user id from the ListParameter, so listParameter must be
        // non-null.
        AppApi.Api().financeList(page, 10, listParameter.getKeywords(), listParameter.getUserId()).compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }

    @Override
    public void loadPudData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // Sends only the page and page size. listParameter is unused, so the same pages come back
        // whatever filters it holds.
        AppApi.Api().financeProjectList(page, 10)
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }
}
