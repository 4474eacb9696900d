/*
 * Implements FindCommunityContract.Api with two tabbed, paged network searches that send identical
 * argument lists to different AppApi endpoints. Each reads city, second area, price range, house
 * age ids, order id, user id and one further parameter from the ListParameter. Both use a page
 * size of 10 and route the result through the RxHelper transformers to the subscribing observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.FindCommunityContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class FindCommunityModel implements FindCommunityContract.Api {
    @Override
    public void loadTab1Data(final int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // page is final but only read. Arguments are positional, so the getters must stay in
        // communityNewHouse's parameter order.
        AppApi.Api()
                .communityNewHouse(page,10,listParameter.getCityId(),listParameter.getSecondAreaId(),
                        listParameter.getPriceS(),listParameter.getPriceE(),listParameter.getHouseAgeIds(),listParameter
                                .getOrderById(),listParameter.getUserId(),listParameter.getParameter())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }

    @Override
    public void loadTab2Data(final int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // Sends the same arguments as loadTab1Data and differs only in the endpoint, so a filter
        // added to one tab has to be added to the other for both tabs to filter alike.
        AppApi.Api()
                .communitySeconde(page,10,listParameter.getCityId(),listParameter.getSecondAreaId(),
                        listParameter.getPriceS(),listParameter.getPriceE(),listParameter.getHouseAgeIds(),listParameter
                                .getOrderById(),listParameter.getUserId(),listParameter.getParameter())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }
}
