/*
 * Implements HomeContract.Api with four independent, unpaged network calls. Each passes its AppApi
 * observable through RxHelper.io_main() and RxHelper.start_finish with the given observer, then
 * subscribes that observer. The class holds no fields, so the calls share no state and can be made
 * in any order.
 */
package com.fendatra.upwardnet.mvp.model;

import com.fendatra.upwardnet.mvp.contract.HomeContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HomeModel implements HomeContract.Api {
    @Override
    public void getGuessLike(String cityId, MyHttpObserver<BaseEntity> myHttpObserver) {
        // cityId is passed straight through with no check, so a null or empty id reaches the
        // endpoint as given.
        AppApi.Api().guessLike(cityId).compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }

    @Override
    public void getHotArticle(MyHttpObserver<BaseEntity> myHttpObserver) {
        // The argument is the fixed string "3"; nothing the caller supplies can change it.
        AppApi.Api().homeHotArticle("3").compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }

    @Override
    public void getAllTypeGroupList(MyHttpObserver<BaseEntity> myHttpObserver) {
        // Takes no input beyond the observer, as getHomeMenuList below also does.
        AppApi.Api().typeAllGroupList().compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }

    @Override
    public void getHomeMenuList(MyHttpObserver<BaseEntity> myHttpObserver) {
        AppApi.Api().getHomeMenuList().compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }
}
