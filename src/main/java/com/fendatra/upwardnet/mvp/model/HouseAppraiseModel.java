/*
 * Requests one page of appraisal list data from AppApi and hands the response to the observer the
 * caller passes in.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.HouseAppraiseContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HouseAppraiseModel implements HouseAppraiseContract.Api {


    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Only the page, a fixed page size of 10 and listParameter's id are sent. The chain ends
        // in subscribe, so the observer receives whatever the stream emits after both RxHelper
        // transformers are applied.
        AppApi.Api()
                .houseAppraiseList(page, 10, listParameter.getId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
