/*
 * Fetches one page of second-hand house listings through the model and reports the results to the
 * view. loadData reads the page and filter from the view, hands them to the model, and receives
 * the response in an observer. On success the view gets the listings first and then the ad list;
 * on failure it gets the error code and message.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.SecondHandHouseContract;
import com.fendatra.upwardnet.mvp.model.SecondHandHouseModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.SecondHandHouseListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class SecondHandHousePresenter extends BasePresenter<SecondHandHouseModel, SecondHandHouseContract.View> implements SecondHandHouseContract.Presenter {
    @Override
    protected SecondHandHouseModel createModel() {
        return new SecondHandHouseModel();
    }

    @Override
    public void loadData() {
        // The page and the filter are read from the view at call time, so the view must hold
        // current values before loadData runs.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                SecondHandHouseListBean secondHandHouseListBean = (SecondHandHouseListBean) baseEntity.jsonToObject(SecondHandHouseListBean.class);
                List<SecondHandHouseListBean.ListBean> myCustomsListBeans  = secondHandHouseListBean.getList();
                // The view is checked again before each callback, because the response may arrive
                // after the view has become null.
                if(getView()!=null){
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), myCustomsListBeans);
                }
                Gson gson = new Gson();
                List<ADBean> adList = new ArrayList<>();
                // Gson may return null here, so the ads are copied into adList, and the view
                // always receives a non-null list, which may be empty.
                List<ADBean> myAdList  = gson.fromJson(baseEntity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if(myAdList!=null&&myAdList.size()>0){
                    adList.addAll(myAdList);
                }
                if(getView()!=null){
                    // The page index comes from the parsed listing bean, not from the page that
                    // was requested.
                    getView().onGetADListSuccess(adList, secondHandHouseListBean.getPageIndex());
                }
            }

            @Override
            protected void onFailed(String code, String error) {
                if(getView()!=null){
                    // Failures pass the observer's code and message to the view unchanged.
                    getView().onLoadListFail(code, error);
                }
            }
        });
    }

}
