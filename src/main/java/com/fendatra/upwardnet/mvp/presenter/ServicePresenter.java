/*
 * Loads paged listings from ServiceModel, either the service list or the decorate list. Each
 * response delivers two things to ServiceContract.View: the list items through onLoadListSuccess,
 * and ADBean items through onGetADListSuccess together with the response's page index. Both
 * loaders parse the same way: the body is mapped to ServiceListBean with jsonToObject, and the
 * entity's ad list is parsed separately with Gson. Failures go to onLoadListFail, and no loading
 * dialog is shown.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.ServiceContract;
import com.fendatra.upwardnet.mvp.model.ServiceModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.ServiceListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ServicePresenter extends BasePresenter<ServiceModel,ServiceContract.View> implements ServiceContract.Presenter{


    @Override
    protected ServiceModel createModel() {
        return new ServiceModel();
    }

    @Override
    public void loadServiceData() {
        getModel().loadServiceData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                // The cast is needed because jsonToObject is not typed to ServiceListBean; both
                // the items and the page index come from this one parsed object.
                ServiceListBean serviceListBean = (ServiceListBean) baseEntity.jsonToObject(ServiceListBean.class);

                List<ServiceListBean.ListBean> list = serviceListBean.getList();
                // Items are delivered before the ads, so for one response the view sees
                // onLoadListSuccess first and onGetADListSuccess second.
                if (getView() != null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(),list);

                Gson gson = new Gson();

                // Copying into a fresh list means the view always gets a non-null list: a missing
                // ad list makes Gson return null and beanList stays empty, while three parsed
                // entries leave beanList with those three.
                List<ADBean> beanList = new ArrayList<ADBean>();
                List<ADBean> adBeanList = gson.fromJson(baseEntity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (adBeanList!=null && adBeanList.size()>0)
                    beanList.addAll(adBeanList);

                if (getView() != null)
                    getView().onGetADListSuccess(beanList,serviceListBean.getPageIndex());

            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null){
                    getView().onLoadListFail(code,error);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadDecorateData() {
        // Same flow as loadServiceData against the model's loadDecorateData, including the ADBean
        // list and page index.
        getModel().loadDecorateData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                ServiceListBean serviceListBean = (ServiceListBean) baseEntity.jsonToObject(ServiceListBean.class);

                List<ServiceListBean.ListBean> list = serviceListBean.getList();
                if (getView() != null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(),list);

                Gson gson = new Gson();

                List<ADBean> beanList = new ArrayList<ADBean>();
                List<ADBean> adBeanList = gson.fromJson(baseEntity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (adBeanList!=null && adBeanList.size()>0)
                    beanList.addAll(adBeanList);

                if (getView() != null)
                    getView().onGetADListSuccess(beanList,serviceListBean.getPageIndex());

            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null){
                    getView().onLoadListFail(code,error);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
