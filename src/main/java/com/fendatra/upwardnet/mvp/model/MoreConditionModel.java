/*
 * Produces a fixed local response instead of calling the network: a BaseEntity with status code
 * "1" whose data is ten default-constructed NewHouseDetailBean.FollowsBean objects.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.MoreConditionContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MoreConditionModel implements MoreConditionContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<NewHouseDetailBean.FollowsBean>> observer) {

        BaseEntity demoListEntityBaseEntity = new BaseEntity();
        demoListEntityBaseEntity.setStatusCode("1");

        List<NewHouseDetailBean.FollowsBean> data =new ArrayList<>();
        // The loop bound alone sets the item count; neither page nor listParameter changes it.
        for (int i = 0; i < 10; i++) {
            NewHouseDetailBean.FollowsBean demoListEntity = new NewHouseDetailBean.FollowsBean();
            data.add(demoListEntity);
        }
        demoListEntityBaseEntity.setData(data);


        // onNext runs synchronously on the caller's thread and is the only observer callback made.
        observer. onNext(demoListEntityBaseEntity);
    }
}
