/*
 * Sends a paged request for floor-plan pictures and on success only calls the no-argument
 * onLoadDataSuccess. The HXPicsBean entity returned is ignored, and failures forward the code and
 * message to onLoadListFail. The page number and parameters come from the view when the request is
 * made.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.MoreModelContract;
import com.fendatra.upwardnet.mvp.model.MoreModelModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MoreModelPresenter extends BasePresenter<MoreModelModel, MoreModelContract.View> implements MoreModelContract.Presenter {
    @Override
    protected MoreModelModel createModel() {
        return new MoreModelModel();
    }

    @Override
    public void loadData() {
        // Page and parameters are read from the view with no null check, so loadData needs a bound
        // view.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<NewHouseDetailBean.HXPicsBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<NewHouseDetailBean.HXPicsBean> baseEntity) {
                // The response content is discarded, and only completion is reported.
                if (getView() != null) {
                    getView().onLoadDataSuccess();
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
