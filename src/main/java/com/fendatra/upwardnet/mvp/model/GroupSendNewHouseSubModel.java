/*
 * Implements GroupSendNewHouseSubContract.Api with no network call. loadData fills a BaseEntity
 * with status code "1" and ten default-constructed GroupSendNewHouseSubListBean items, then hands
 * it to the observer's onNext.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.GroupSendNewHouseSubContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.GroupSendNewHouseSubListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class GroupSendNewHouseSubModel  implements GroupSendNewHouseSubContract.Api {

    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<GroupSendNewHouseSubListBean>> myHttpObserver) {
        BaseEntity baseEntity=new BaseEntity();
        baseEntity.setStatusCode("1");
        List<GroupSendNewHouseSubListBean> mList=new ArrayList<>();
        // Ten items every time; page and listParameter are never read, so each page gives the same
        // list.
        for (int i = 0; i < 10; i++) {
            GroupSendNewHouseSubListBean itemBean=new GroupSendNewHouseSubListBean();
            mList.add(itemBean);
        }
        baseEntity.setData(mList);
        // Called synchronously on the caller's thread, with no onComplete, no onError and no
        // RxHelper transformers.
        myHttpObserver.onNext(baseEntity);
    }

}
