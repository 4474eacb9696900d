/*
 * Requests one page of wallet record entries from AppApi and delivers the response to the caller's
 * observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.MineMoneyDetailContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineMoneyDetailModel implements MineMoneyDetailContract.Api {


    @Override
    public void loadData(int page,ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Unlike the other list calls in these models, the fixed size 10 comes before page here.
        // ListParameter supplies nothing to this request.
        AppApi.Api()
                .GetX3MyWalletRecordList(10, page)
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
