/*
 * Connects the appraisal list view to AppraiseModel through two loads, loadMineSend and
 * loadMineReceive, which share the same handling. Both take the page and ListParameter from the
 * view and convert the reply with jsonToObject into an AppraiseListBean. Its list goes with the
 * status code to onLoadListSuccess, while failures go to onLoadListFail with the error code and
 * message. Both leave onStart and onFinish empty, so no loading dialog is shown.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.AppraiseContract;
import com.fendatra.upwardnet.mvp.model.AppraiseModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.AppraiseListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AppraisePresenter extends BasePresenter<AppraiseModel, AppraiseContract.View> implements AppraiseContract.Presenter {

    @Override
    protected AppraiseModel createModel() {
        return new AppraiseModel();
    }

    @Override
    public void loadMineSend() {
        // Requires an attached view when called, since getPage() and getListParameter() are read
        // from getView() without a null check.
        getModel().loadMineSend(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                AppraiseListBean bean = (AppraiseListBean) baseEntity.jsonToObject(AppraiseListBean.class);
                List<AppraiseListBean.ListBean> list = bean.getList();
                // Checked again because getView() may return null by the time the reply is
                // handled.
                if (getView()!=null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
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

    @Override
    public void loadMineReceive() {
        // Differs from loadMineSend only in the model request; results reach the same view
        // callbacks.
        getModel().loadMineReceive(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                AppraiseListBean bean = (AppraiseListBean) baseEntity.jsonToObject(AppraiseListBean.class);
                List<AppraiseListBean.ListBean> list = bean.getList();
                if (getView()!=null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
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
