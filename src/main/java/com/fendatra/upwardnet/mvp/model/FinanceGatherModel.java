/*
 * Implements FinanceGatherContract.Api with no network call. loadData fills a BaseEntity with
 * status code "1" and ten default-constructed FinanceGatherListBean items, then passes it to the
 * observer's onNext.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.FinanceGatherContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.FinanceGatherListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class FinanceGatherModel implements FinanceGatherContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<FinanceGatherListBean>> myHttpObserver) {
        BaseEntity baseEntity=new BaseEntity();
        baseEntity.setStatusCode("1");
        List<FinanceGatherListBean> mList=new ArrayList<>();
        // Always ten items whatever page or listParameter hold, so a null listParameter causes no
        // error here.
        for (int i = 0; i < 10; i++) {
            FinanceGatherListBean itemBean=new FinanceGatherListBean();
            mList.add(itemBean);
        }
        baseEntity.setData(mList);
        // Runs synchronously on the calling thread, and only onNext is invoked.
        myHttpObserver.onNext(baseEntity);
    }
}
