/*
 * Sends a paged request for follow-up conditions and, on success, only signals the view through a
 * no-argument onLoadDataSuccess. The parsed follows-bean entity is not read or passed on. Failures
 * forward the error code and message to onLoadListFail. Page and parameters are read from the view
 * when loadData is called.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.MoreConditionContract;
import com.fendatra.upwardnet.mvp.model.MoreConditionModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MoreConditionPresenter extends BasePresenter<MoreConditionModel, MoreConditionContract.View> implements MoreConditionContract.Presenter {
    @Override
    protected MoreConditionModel createModel() {
        return new MoreConditionModel();
    }

    @Override
    public void loadData() {
        // The view must be bound here because both getters are dereferenced before the request
        // starts.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<NewHouseDetailBean.FollowsBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<NewHouseDetailBean.FollowsBean> baseEntity) {
                // The view receives no data, so anything it shows must come from elsewhere.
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
