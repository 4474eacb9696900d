/*
 * Two network calls share the same RxHelper composition. One fetches the GetX3MyCounts result into
 * an observer typed for MineDataBean, and the other fetches the user cert list as an untyped
 * BaseEntity.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.MineContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.MineDataBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineModel implements MineContract.Api {


    @Override
    public void loadData(ListParameter listParameter, MyHttpObserver<BaseEntity<MineDataBean>> observer) {

        // The request takes no arguments, so nothing from listParameter reaches the server. The
        // response arrives at an observer typed as BaseEntity<MineDataBean>.
        AppApi.Api()
                .GetX3MyCounts()
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);

    }

    @Override
    public void GetUserCertList(ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {
        // This request also takes no arguments, and its response goes to a raw BaseEntity
        // observer, so this signature fixes no data type.
        AppApi.Api()
                .getUserCertList()
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
