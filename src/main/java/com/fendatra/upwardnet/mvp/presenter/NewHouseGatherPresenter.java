/*
 * Fetches one page of gathered new-house listings and passes the typed NewHouseGatherListBean from
 * getData, with the status code, straight to the view. Failures forward the error code and message
 * to onLoadListFail. Page and query parameters are read from the view when loadData runs.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.NewHouseGatherContract;
import com.fendatra.upwardnet.mvp.model.NewHouseGatherModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.NewHouseGatherListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NewHouseGatherPresenter extends BasePresenter<NewHouseGatherModel, NewHouseGatherContract.View> implements NewHouseGatherContract.Presenter {
    @Override
    protected NewHouseGatherModel createModel() {
        return new NewHouseGatherModel();
    }

    @Override
    public void loadData() {
        // getView() is used without a null check here, so the view must be bound when the request
        // starts.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<NewHouseGatherListBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<NewHouseGatherListBean> baseEntity) {
                // The whole page bean is passed, not just an inner list, so the view handles
                // unpacking it.
                if (getView() != null) {
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), baseEntity.getData());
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
