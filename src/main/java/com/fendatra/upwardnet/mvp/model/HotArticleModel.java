/*
 * Implements HotArticleContract.Api with one paged network load, page size 10, filtered by
 * keywords and user id from the ListParameter. The result passes through the RxHelper transformers
 * to the observer that subscribes.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.HotArticleContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HotArticleModel implements HotArticleContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // listParameter must be non-null because both of its getters are called.
        AppApi.Api().hotArticle(page, 10, listParameter.getKeywords(), listParameter.getUserId()).compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }
}
