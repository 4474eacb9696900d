/*
 * Answers a page request with locally built data instead of a network call: an entity with status
 * code "1" holding ten default-constructed InComeDetailListBean objects.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.InComeDetailContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.InComeDetailListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class InComeDetailModel implements InComeDetailContract.Api {
    @Override
    public void loadData(int page,ListParameter listParameter, MyHttpObserver<BaseEntity<InComeDetailListBean>> observer) {

        BaseEntity demoListEntityBaseEntity = new BaseEntity();
        demoListEntityBaseEntity.setStatusCode("1");

        List<InComeDetailListBean> data =new ArrayList<>();
        // page and listParameter are not read, so every call yields ten default-constructed items
        // whatever page is asked for.
        for (int i = 0; i < 10; i++) {
            InComeDetailListBean demoListEntity = new InComeDetailListBean();
            data.add(demoListEntity);
        }
        demoListEntityBaseEntity.setData(data);


        // The entity is delivered synchronously on the calling thread through onNext alone; no
        // completion or error event follows.
        observer. onNext(demoListEntityBaseEntity);
    }
}
