/*
 * Loads one page of merchant entries and passes the view only the inner list, not the whole page
 * bean. The response comes back as an untyped BaseEntity, is converted to MerchantListBean through
 * jsonToObject, and its list is delivered with the status code. Failures forward the code and
 * message to onLoadListFail.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.MerchantContract;
import com.fendatra.upwardnet.mvp.model.MerchantModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.MerchantListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MerchantPresenter extends BasePresenter<MerchantModel, MerchantContract.View> implements MerchantContract.Presenter {
    @Override
    protected MerchantModel createModel() {
        return new MerchantModel();
    }

    @Override
    public void loadData() {
        // Page and parameters are taken from the view at call time, so a view must be bound when
        // loadData runs.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity data) {
                // The conversion runs before the view check, so it happens even when no view will
                // receive the list.
                MerchantListBean merchantListBean = (MerchantListBean) data.jsonToObject(MerchantListBean.class);
                List<MerchantListBean.ListBean> list = merchantListBean.getList();
                if (getView() != null) {
                    getView().onLoadListSuccess(data.getStatusCode(), list);
                }
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null) {
                    getView().onLoadListFail(code, error);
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
