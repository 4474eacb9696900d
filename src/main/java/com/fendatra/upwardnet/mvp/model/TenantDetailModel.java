/*
 * Answers a tenant detail list request without any network call. loadData builds a BaseEntity with
 * status code "1" and ten default-constructed TenantDetailListBean items, then hands it to the
 * subscriber's onNext.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.TenantDetailContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.TenantDetailListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class TenantDetailModel implements TenantDetailContract.Api{

    @Override
    public void loadData(int page, ListParameter parameter, MyHttpObserver<BaseEntity<TenantDetailListBean>> subscriber) {
        // Local placeholder data instead of a network request
        BaseEntity result = new BaseEntity();
        result.setStatusCode("1");
        List<TenantDetailListBean> list = new ArrayList<>();
        for (int i =0 ; i < 10; i++){
            TenantDetailListBean bean = new TenantDetailListBean();
            list.add(bean);
        }
        result.setData(list);
        // onNext is called directly on the calling thread, and page and parameter are not used, so
        // every page yields the same ten empty items.
        subscriber.onNext(result);
    }
}
