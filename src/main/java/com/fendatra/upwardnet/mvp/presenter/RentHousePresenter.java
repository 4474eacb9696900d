/*
 * Loads one page of rental houses. loadData reads the page and parameter map from the view and
 * passes them to RentHouseModel with an observer. On success it hands the status code and the
 * parsed RentHouseListBean to onLoadListSuccess; on failure it hands the error code and message to
 * onLoadListFail, each only when a view is attached.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.RentHouseContract;
import com.fendatra.upwardnet.mvp.model.RentHouseModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.RentHouseListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class RentHousePresenter extends BasePresenter<RentHouseModel, RentHouseContract.View> implements RentHouseContract.Presenter {

    @Override
    protected RentHouseModel createModel() {
        return new RentHouseModel();
    }

    @Override
    public void loadData() {
        // The observer's generic type makes getData() return a RentHouseListBean directly, so no
        // manual parsing or cast is needed; getView() is used here without a check, so a view must
        // be attached before calling.
        getModel().loadData(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity<RentHouseListBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity<RentHouseListBean> rentHouseListBean) {
                        if (getView() != null) {
                            getView().onLoadListSuccess(rentHouseListBean.getStatusCode(), rentHouseListBean.getData());
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }
                });
    }

}
