/*
 * Requests one page of collected items and hands the raw, unparsed BaseEntity to the view with its
 * status code, so any conversion is left to the view. Failures go to onLoadListFail with the code
 * and message.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.MineCollectContract;
import com.fendatra.upwardnet.mvp.model.MineCollectModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineCollectPresenter extends BasePresenter<MineCollectModel, MineCollectContract.View> implements MineCollectContract.Presenter {
    @Override
    protected MineCollectModel createModel() {
        return new MineCollectModel();
    }

    @Override
    public void loadData() {
        // Page and parameters are read from the view here, so calling loadData with no bound view
        // fails at this line.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                // The callback runs after the request completes, when getView() may return null,
                // and the response is then discarded.
                if (getView() != null) {
                    getView().onLoadDataSuccess(baseEntity.getStatusCode(), baseEntity);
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
