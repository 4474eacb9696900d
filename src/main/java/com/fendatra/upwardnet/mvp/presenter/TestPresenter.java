/*
 * Loads one page of InComeListBean data from TestModel for TestContract.View. The observer is
 * typed as BaseEntity<InComeListBean>, so getData arrives already parsed. Unlike the list loaders
 * in the other presenters, it shows the view's loading dialog in onStart and dismisses it in
 * onFinish.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.TestContract;
import com.fendatra.upwardnet.mvp.model.TestModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.params.InComeListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class TestPresenter  extends BasePresenter<TestModel,TestContract.View> implements TestContract.Presenter{


    @Override
    protected TestModel createModel() {
        return new TestModel();
    }

    @Override
    public void loadData() {
        // Page and list parameter are read from the view at call time, so the view must be
        // attached before loadData runs.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<InComeListBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<InComeListBean> baseEntity) {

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
                if (getView() != null){
                    // Paired with dismissLoadingDialog in onFinish; each callback rechecks the
                    // view because it may be null by the time it runs.
                    getView().showLoadingDialog();
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null){
                    getView().dismissLoadingDialog();
                }
            }
        });
    }
}
