/*
 * Loads one page of second-hand house listings by passing every search filter held in
 * ListParameter to a single AppApi call. The result goes to the caller's emitter through the
 * io_main, then start_finish, then subscribe chain.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.SecondHandHouseContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class SecondHandHouseModel implements SecondHandHouseContract.Api {
    /**
     * The endpoint receives page, the size 10 and twenty-two listParameter values by position. If
     * two neighbouring arguments have the same type, swapping them still compiles but sends each
     * filter in the other's place. The order here must match the endpoint's declared parameter
     * order exactly, from isForSale through getParameter.
     */
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().secondHandHouseTab1(page, 10, listParameter.isForSale(), listParameter.getTypeIds(),
                        listParameter.getCityId(), listParameter.getSecondAreaId(),
                        listParameter.getHouseSourceType(), listParameter.getFloorAreaS(),
                        listParameter.getFloorAreaE(), listParameter.getRoomIds(),
                        listParameter.getPriceS(), listParameter.getPriceE(),
                        listParameter.getHouseAgeIds(), listParameter.getFloorIds(),
                        listParameter.getOrientationTypeIds(), listParameter.getFitmentTypeIds(),
                        listParameter.getOrderById(),listParameter.getRentTypeIds(),
                        listParameter.getKeywords(),listParameter.getEstateId(),
                        listParameter.getUserId(),listParameter.getParameter())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }
}
