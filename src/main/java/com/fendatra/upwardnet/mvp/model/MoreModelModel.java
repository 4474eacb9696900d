/*
 * Builds a local response instead of calling the network: a BaseEntity with status code "1" whose
 * data is ten default-constructed NewHouseDetailBean.HXPicsBean objects.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.MoreModelContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MoreModelModel implements MoreModelContract.Api {

    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<NewHouseDetailBean.HXPicsBean>> observer) {

        BaseEntity demoListEntityBaseEntity = new BaseEntity();
        demoListEntityBaseEntity.setStatusCode("1");

        List<NewHouseDetailBean.HXPicsBean> data =new ArrayList<>();
        // The count is always ten, set by this loop; page and listParameter are never consulted.
        for (int i = 0; i < 10; i++) {
            NewHouseDetailBean.HXPicsBean demoListEntity = new NewHouseDetailBean.HXPicsBean();
            data.add(demoListEntity);
        }
        demoListEntityBaseEntity.setData(data);


        // Delivery is synchronous through onNext only, so the observer gets no completion or error
        // signal from this model.
        observer. onNext(demoListEntityBaseEntity);
    }
}
