/*
 * Drives an address list screen through ReceiveAddressModel with two requests. loadData fetches a
 * page using the view's page and parameters, then decodes the addresses from the response's extend
 * field with Gson. delete sends the parameter map alone, shows a loading dialog around the request
 * and hands the whole response to the view. Load failures go to onLoadListFail and delete failures
 * to onFail, each only when a view is still attached.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.ReceiveAddressContract;
import com.fendatra.upwardnet.mvp.model.ReceiveAddressModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.ReceiveAddressListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ReceiveAddressPresenter extends BasePresenter<ReceiveAddressModel, ReceiveAddressContract.View> implements ReceiveAddressContract.Presenter {

    @Override
    protected ReceiveAddressModel createModel() {
        return new ReceiveAddressModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        // A new Gson is built for each reply; the anonymous TypeToken subclass
                        // keeps the generic List<ReceiveAddressListBean> type, which a plain class
                        // literal would lose to erasure.
                        Gson gson=new Gson();
                        // The list comes from getExtend(), not from the data body the other
                        // presenters read; if extend is null, Gson returns null and the view
                        // receives a null list.
                        List<ReceiveAddressListBean> receiveAddressListBeans = gson.fromJson(bean.getExtend(), new TypeToken<List<ReceiveAddressListBean>>() {}.getType());

                        if (getView() != null) {
                            getView().onLoadListSuccess(bean.getStatusCode(), receiveAddressListBeans);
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

    @Override
    public void delete() {
        getModel().delete(getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        // The dialog shown here is dismissed in onFinish, so the two hooks belong
                        // together.
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            // The whole response is passed along with its status code, so the view
                            // can read any field of the delete reply, not only a message.
                            getView().onSuccess(bean.getStatusCode(), bean);
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            // Delete errors go to onFail, kept apart from the list failure
                            // callback, so a failed delete does not look like a failed list load.
                            getView().onFail(errCode, errMsg);
                        }
                    }
                });
    }

}
