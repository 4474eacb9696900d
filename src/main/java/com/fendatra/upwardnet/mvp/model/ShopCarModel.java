/*
 * Requests a page of the user's cart list through AppApi.Api().GetUserCartList, with the page size
 * fixed at 10 and only the data type taken from ListParameter. The result reaches the caller's
 * MyHttpObserver after the two RxHelper transformers are applied in order.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.ShopCarContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ShopCarModel implements ShopCarContract.Api {

    @Override
    public void loadData(int page, ListParameter parameter, MyHttpObserver<BaseEntity> subscriber) {
        AppApi.Api().GetUserCartList
                (page,
                10,
                parameter.getDataType())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(subscriber))
                .subscribe(subscriber);
    }

}
