/*
 * Loads one page of money-detail records and gives the view just the list of
 * MineMoneyDetailListBean entries with the status code. The untyped envelope is converted with
 * jsonToObject into MineMoneyDetailBean before the list is taken out, and failures forward code
 * and message to onLoadListFail.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.MineMoneyDetailContract;
import com.fendatra.upwardnet.mvp.model.MineMoneyDetailModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.MineMoneyDetailBean;
import fendatra.com.networklibrary.entity.MineMoneyDetailListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineMoneyDetailPresenter extends BasePresenter<MineMoneyDetailModel, MineMoneyDetailContract.View> implements MineMoneyDetailContract.Presenter {
    @Override
    protected MineMoneyDetailModel createModel() {
        return new MineMoneyDetailModel();
    }

    @Override
    public void loadData() {
        // Page and parameters are read from the view when the request is made, so a view must be
        // bound at that point.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                // Here bean is the response envelope and data is the parsed page, the reverse of
                // the naming in the sibling presenters.
                MineMoneyDetailBean data = (MineMoneyDetailBean) bean.jsonToObject(MineMoneyDetailBean.class);
                List<MineMoneyDetailListBean> list = data.getList();
                if (getView() != null) {
                    // The status code comes from the envelope, not from the parsed page.
                    getView().onLoadListSuccess(bean.getStatusCode(), list);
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
