/*
 * Fetches one page of income-detail records and hands the typed list bean and the response status
 * code to the bound view. On failure it forwards the error code and message instead. The page
 * number and query parameters are read from the view at the moment the request is issued.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.InComeDetailContract;
import com.fendatra.upwardnet.mvp.model.InComeDetailModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.InComeDetailListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class InComeDetailPresenter extends BasePresenter<InComeDetailModel, InComeDetailContract.View> implements InComeDetailContract.Presenter {
    @Override
    protected InComeDetailModel createModel() {
        return new InComeDetailModel();
    }

    @Override
    public void loadData() {
        // getView() is dereferenced here without a null check, so loadData needs a bound view when
        // it is called.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<InComeDetailListBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<InComeDetailListBean> baseEntity) {
                // When getView() returns null by the time the response arrives, the result is
                // dropped instead of causing a crash.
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
