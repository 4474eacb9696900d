/*
 * Answers a list request for InComeListBean items locally. loadData builds a BaseEntity with
 * status code "1" holding ten default-constructed beans and passes it straight to the subscriber.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.TestContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.params.InComeListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class TestModel implements TestContract.Api {
    @Override
    public void loadData(int page, ListParameter parameter, MyHttpObserver<BaseEntity<InComeListBean>> subscriber) {
        // Local placeholder data instead of a network request
        BaseEntity result = new BaseEntity();
        result.setStatusCode("1");
        List<InComeListBean> list = new ArrayList<>();
        for (int i =0 ; i < 10; i++){
            InComeListBean bean = new InComeListBean();
            list.add(bean);
        }
        result.setData(list);
        // Delivered synchronously through onNext alone; onStart, onFinish and completion are not
        // invoked from here, and page and parameter play no part in the result.
        subscriber.onNext(result);
    }
}
