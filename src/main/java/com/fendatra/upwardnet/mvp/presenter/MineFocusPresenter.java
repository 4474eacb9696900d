/*
 * Loads one page of focused items, converting the untyped response into MineFocusListBean and
 * delivering only its list with the status code. Errors are passed through unchanged to
 * onLoadListFail. Page and query parameters come from the view when loadData is called.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.MineFocusContract;
import com.fendatra.upwardnet.mvp.model.MineFocusModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.MineFocusListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineFocusPresenter extends BasePresenter<MineFocusModel, MineFocusContract.View> implements MineFocusContract.Presenter {
    @Override
    protected MineFocusModel createModel() {
        return new MineFocusModel();
    }

    @Override
    public void loadData() {
        // Both getters are called on the view before the request starts, with no null check.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity data) {
                // Parsing happens before the view check, so the list is built even when the view
                // is gone and then discarded.
                MineFocusListBean mineFocusListBean = (MineFocusListBean) data.jsonToObject(MineFocusListBean.class);
                List<MineFocusListBean.ListBean> list = mineFocusListBean.getList();
                // Only the list reaches the view, so any other fields of MineFocusListBean are not
                // passed on.
                if (getView() != null) {
                    getView().onLoadListSuccess(data.getStatusCode(), list);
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
