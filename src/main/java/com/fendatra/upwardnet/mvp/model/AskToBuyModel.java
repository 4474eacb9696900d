/*
 * Implements AskToBuyContract.Api with two paged, filtered network searches that share a page size
 * of 10. Both read city, second area, price range, type ids and keywords from the ListParameter.
 * The rent search also sends rent type ids, placed just before keywords. Results pass through the
 * RxHelper transformers to the observer, which is also the subscriber.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.AskToBuyContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AskToBuyModel implements AskToBuyContract.Api {
    @Override
    public void loadBuyData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // Arguments are positional, so the getters must stay in the endpoint's parameter order.
        // Filters go out exactly as the ListParameter holds them, with no defaults or checks
        // applied here.
        AppApi.Api().askToBuy(page,10, listParameter.getCityId(),listParameter.getSecondAreaId(),
                listParameter.getPriceS(),listParameter.getPriceE(),listParameter.getTypeIds(),listParameter.getKeywords())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }

    @Override
    public void loadRentData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // Same request shape as loadBuyData, plus getRentTypeIds() between type ids and keywords.
        AppApi.Api().askToRent(page,10, listParameter.getCityId(),listParameter.getSecondAreaId(),
                listParameter.getPriceS(),listParameter.getPriceE(),listParameter.getTypeIds(),listParameter.getRentTypeIds(),listParameter.getKeywords())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }
}
