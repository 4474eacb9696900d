/*
 * Loads the community list. loadData passes the view's page and ListParameter to CommunityModel,
 * then parses the reply's getExtend() string with Gson into CommunityListBean items. Those items
 * go with the status code to onLoadListSuccess, and failures go to onLoadListFail. onStart and
 * onFinish are empty, so no loading UI is driven from here.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.CommunityContract;
import com.fendatra.upwardnet.mvp.model.CommunityModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.CommunityListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class CommunityPresenter extends BasePresenter<CommunityModel, CommunityContract.View> implements CommunityContract.Presenter {

    @Override
    protected CommunityModel createModel() {
        return new CommunityModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity bean) {
                Gson gson = new Gson();
                // The list comes from getExtend(), not from the data field. A null extend string
                // makes Gson return null, which reaches the view unchanged.
                List<CommunityListBean> beanList = gson.fromJson(bean.getExtend(), new TypeToken<List<CommunityListBean>>() {}.getType());
                if (getView()!=null)
                    getView().onLoadListSuccess(bean.getStatusCode(),beanList);
            }

            @Override
            protected void onFailed(String errorCode, String msg) {
                if (getView()!=null)
                    getView().onLoadListFail(errorCode,msg);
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
