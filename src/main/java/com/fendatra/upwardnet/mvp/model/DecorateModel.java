/*
 * Implements DecorateContract.Api with no network call. loadData builds a BaseEntity with status
 * code "1" and ten default-constructed DecorateListBean items, then hands it directly to the
 * observer's onNext.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.DecorateContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.DecorateListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class DecorateModel implements DecorateContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<DecorateListBean>> myHttpObserver) {
        BaseEntity baseEntity=new BaseEntity();
        baseEntity.setStatusCode("1");
        List<DecorateListBean> mList=new ArrayList<>();
        // The count is fixed at ten and page is ignored, so each page yields the same items.
        for (int i = 0; i < 10; i++) {
            DecorateListBean itemBean=new DecorateListBean();
            mList.add(itemBean);
        }
        baseEntity.setData(mList);
        // Delivered synchronously on the caller's thread, with no onComplete, no onError and no
        // RxHelper transformers.
        myHttpObserver.onNext(baseEntity);
    }
}
