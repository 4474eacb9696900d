/*
 * Implements ChoseBankCardContract.Api with two network calls: one fetches a card list and the
 * other deletes a card by id. Both pass their result through the RxHelper transformers to the
 * observer that subscribes.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.ChoseBankCardContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ChoseBankCardModel implements ChoseBankCardContract.Api {

    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver){
        // Neither page nor listParameter is used, so every call sends the same argument-free
        // request and paging has no effect.
        AppApi.Api().GetX3UserBankCardList().compose(RxHelper.io_main())
                        .compose(RxHelper.start_finish(myHttpObserver))
                        .subscribe(myHttpObserver);
    }

    @Override
    public void delete(ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver) {
        // The card to delete is identified only by listParameter.getId(), so listParameter must be
        // non-null.
        AppApi.Api().DeleteX3UserBankCard(listParameter.getId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(myHttpObserver))
                .subscribe(myHttpObserver);
    }


}
