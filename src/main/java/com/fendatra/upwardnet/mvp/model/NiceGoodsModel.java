/*
 * Requests one page from the niceGoods endpoint with a wide filter set and forwards the response
 * to the caller's observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NiceGoodsModel implements NiceGoodsContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {
        // The endpoint takes its arguments by position: page, size 10, city id, area id
        // (getAreaId, not the second-area id other models send), getPriceS, getPriceE, order-by
        // id, getIsFreeExpress, keywords, user id and getParameter, all read from listParameter.
        AppApi.Api()
                .niceGoods(page, 10, listParameter.getCityId(),
                        listParameter.getAreaId(),
                        listParameter.getPriceS(),
                        listParameter.getPriceE(),
                        listParameter.getOrderById(),
                        listParameter.getIsFreeExpress(),
                        listParameter.getKeywords(),
                        listParameter.getUserId(),
                        listParameter.getParameter())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
