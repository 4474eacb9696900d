/*
 * Fetches a paged finance list from the model and hands the parsed rows to the view. loadData and
 * loadPudData both read the current page and list parameter from the view and start a request
 * through FinanceModel. Their callbacks are identical, so the two methods differ only in which
 * model method they call. A successful response is parsed into FinanceListBean, and its list goes
 * to onLoadListSuccess with the status code. Failures go to onLoadListFail.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.FinanceContract;
import com.fendatra.upwardnet.mvp.model.FinanceModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.FinanceListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class FinancePresenter extends BasePresenter<FinanceModel, FinanceContract.View> implements FinanceContract.Presenter{
    @Override
    protected FinanceModel createModel() {
        return new FinanceModel();
    }

    @Override
    public void loadData() {
        // The page and list parameter are read from the view when the request is sent, so the view
        // must be attached when loadData is called.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                // Only the bean's list is passed on; any other fields parsed into FinanceListBean
                // are dropped here.
                FinanceListBean listBean = (FinanceListBean) entity.jsonToObject(FinanceListBean.class);
                List<FinanceListBean.ListBean> datas = listBean.getList();
                if (getView() != null) {
                    getView().onLoadListSuccess(entity.getStatusCode(), datas);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onLoadListFail(code, msg);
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

    @Override
    public void loadPudData() {
        // Results land in the same onLoadListSuccess and onLoadListFail callbacks that loadData
        // uses, so the callback alone does not tell the view which of the two requests answered.
        getModel().loadPudData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                FinanceListBean listBean = (FinanceListBean) entity.jsonToObject(FinanceListBean.class);
                List<FinanceListBean.ListBean> datas = listBean.getList();
                if (getView() != null) {
                    getView().onLoadListSuccess(entity.getStatusCode(), datas);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onLoadListFail(code, msg);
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
