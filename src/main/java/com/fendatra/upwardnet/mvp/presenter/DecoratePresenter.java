/*
 * Loads the decorate list. loadData passes the view's page and ListParameter to DecorateModel and
 * relays the reply through an observer typed as BaseEntity<DecorateListBean>, so getData() goes to
 * onLoadListSuccess without conversion. Errors go to onLoadListFail, and the empty onStart and
 * onFinish mean no loading UI.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.DecorateContract;
import com.fendatra.upwardnet.mvp.model.DecorateModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.DecorateListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class DecoratePresenter extends BasePresenter<DecorateModel, DecorateContract.View> implements DecorateContract.Presenter {

    @Override
    protected DecorateModel createModel() {
        return new DecorateModel();
    }

    @Override
    public void loadData() {
        // The view must be attached when this is called, since its page and parameter are read
        // without a null check.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<DecorateListBean>>() {

            @Override
            protected void onSuccessful(BaseEntity<DecorateListBean> baseEntity) {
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
