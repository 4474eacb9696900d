/*
 * Implements CommunityContract.Api with a single network load keyed by
 * listParameter.getProperty(). The result passes through the RxHelper transformers to the
 * observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.CommunityContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class CommunityModel implements CommunityContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // page is not sent; the only other argument is a fixed 20, so calls with the same property
        // make the same request.
        AppApi.Api().communityList(listParameter.getProperty(), 20).compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }
}
