/*
 * Answers with local data rather than a request: a BaseEntity with status code "1" holding ten
 * default-constructed NewHouseGatherListBean objects.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.NewHouseGatherContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.NewHouseGatherListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NewHouseGatherModel implements NewHouseGatherContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<NewHouseGatherListBean>> observer) {

        BaseEntity demoListEntityBaseEntity = new BaseEntity();
        demoListEntityBaseEntity.setStatusCode("1");

        List<NewHouseGatherListBean> data =new ArrayList<>();
        // Ten items are produced for every call, whatever page or listParameter holds.
        for (int i = 0; i < 10; i++) {
            NewHouseGatherListBean demoListEntity = new NewHouseGatherListBean();
            data.add(demoListEntity);
        }
        demoListEntityBaseEntity.setData(data);


        // The observer's onNext runs on the calling thread, and no onComplete or onError call
        // follows it.
        observer. onNext(demoListEntityBaseEntity);
    }
}
