/*
 * Implements AgentContract.Api with two network list loads that differ only in the AppApi endpoint
 * they call, both keyed by listParameter.getId(). Each builds the request, applies
 * RxHelper.io_main() and then RxHelper.start_finish with the same observer, and finally subscribes
 * that observer, so results arrive only through it.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.AgentContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AgentModel  implements AgentContract.Api {
    @Override
    public void loadData1(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // page is never sent, so repeated calls with the same id make the same request.
        // listParameter must be non-null because getId() is called on it.
        AppApi.Api().GetX3NewHouseEstateAgentList(listParameter.getId()).compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }

    @Override
    public void loadData2(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        AppApi.Api().GetX3EstateAgentList(listParameter.getId()).compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }
}
