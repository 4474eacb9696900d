/*
 * Loads one page of TenantDetailListBean data from TenantDetailModel and passes it to
 * TenantDetailContract.View. The observer is typed as BaseEntity<TenantDetailListBean>, so getData
 * already returns that bean and no Gson parsing is needed. Results go to onLoadListSuccess or
 * onLoadListFail, and no loading dialog is shown.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.TenantDetailContract;
import com.fendatra.upwardnet.mvp.model.TenantDetailModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.TenantDetailListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class TenantDetailPresenter extends BasePresenter<TenantDetailModel,TenantDetailContract.View> implements TenantDetailContract.Presenter{


    @Override
    protected TenantDetailModel createModel() {
        return new TenantDetailModel();
    }

    @Override
    public void loadData() {
        // getView() is used here without a null check, so the view must be attached at call time;
        // the callbacks recheck it because it may be null when the response arrives.
        getModel().loadData(getView().getPage(),getView().getListParameter(), new MyHttpObserver<BaseEntity<TenantDetailListBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<TenantDetailListBean> baseEntity) {
                if (getView() != null){
                    getView().onLoadListSuccess(baseEntity.getStatusCode(),baseEntity.getData());
                }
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
