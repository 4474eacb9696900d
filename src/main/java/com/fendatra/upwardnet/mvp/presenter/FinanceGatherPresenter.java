/*
 * Loads the finance gather list. loadData passes the view's page and ListParameter to
 * FinanceGatherModel and relays the reply through an observer typed as
 * BaseEntity<FinanceGatherListBean>, so getData() goes straight to onLoadListSuccess with its
 * status code. Errors reach onLoadListFail with their code and message, and no loading UI is
 * driven because onStart and onFinish are empty.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.FinanceGatherContract;
import com.fendatra.upwardnet.mvp.model.FinanceGatherModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.FinanceGatherListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class FinanceGatherPresenter extends BasePresenter<FinanceGatherModel, FinanceGatherContract.View> implements FinanceGatherContract.Presenter {

    @Override
    protected FinanceGatherModel createModel() {
        return new FinanceGatherModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<FinanceGatherListBean>>() {

            @Override
            protected void onSuccessful(BaseEntity<FinanceGatherListBean> baseEntity) {
                // Delivery is skipped when getView() returns null by the time the reply arrives.
                if (getView()!=null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), baseEntity.getData());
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
