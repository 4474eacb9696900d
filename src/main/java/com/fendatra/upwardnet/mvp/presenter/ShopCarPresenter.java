/*
 * Loads one page of ShopCarListBean items from ShopCarModel, using the view's page number and list
 * parameter. It maps the response body to ShopCarListBean and passes that bean's list to
 * ShopCarContract.View through onLoadListSuccess. On failure it passes the error code and message
 * through onLoadListFail instead. No loading dialog is shown, and since the view is null-checked
 * only inside the callbacks, it must be attached when loadData is called.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.ShopCarContract;
import com.fendatra.upwardnet.mvp.model.ShopCarModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.ShopCarListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ShopCarPresenter extends BasePresenter<ShopCarModel, ShopCarContract.View> implements ShopCarContract.Presenter{


    @Override
    protected ShopCarModel createModel() {
        return new ShopCarModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                // The cast is needed because jsonToObject is not typed to ShopCarListBean; only
                // getList() is passed on to the view.
                ShopCarListBean shopCarListBean = (ShopCarListBean) baseEntity.jsonToObject(ShopCarListBean.class);

                if (getView() != null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(),shopCarListBean.getList());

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
