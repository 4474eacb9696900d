/*
 * Implements ArticleGatherContract.Api without any network call: loadData builds a response
 * locally and pushes it straight to the observer.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.ArticleGatherContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ArticleGatherListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ArticleGatherModel implements ArticleGatherContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<ArticleGatherListBean>> myHttpObserver) {
        BaseEntity baseEntity=new BaseEntity();
        baseEntity.setStatusCode("1");
        List<ArticleGatherListBean> mList=new ArrayList<>();
        // The count is fixed at ten and page is ignored, so every page delivers the same ten
        // default-constructed beans.
        for (int i = 0; i < 10; i++) {
            ArticleGatherListBean itemBean=new ArticleGatherListBean();
            mList.add(itemBean);
        }
        baseEntity.setData(mList);
        // onNext runs synchronously on the calling thread. Unlike the network models, no
        // onComplete or onError follows and no RxHelper transformers are applied.
        myHttpObserver.onNext(baseEntity);

    }
}
