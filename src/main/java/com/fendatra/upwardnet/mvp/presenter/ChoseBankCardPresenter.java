/*
 * Loads and deletes bank cards for the card chooser view through ChoseBankCardModel. loadData
 * parses the card list with Gson from the reply's getExtend() string rather than its data field
 * and passes it to onLoadListSuccess without loading UI. delete sends only the view's
 * ListParameter and brackets the request with a loading dialog shown in onStart and dismissed in
 * onFinish. It reports the whole BaseEntity to onSuccess or the error to onFail.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.ChoseBankCardContract;
import com.fendatra.upwardnet.mvp.model.ChoseBankCardModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.BankCardListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ChoseBankCardPresenter extends BasePresenter<ChoseBankCardModel,ChoseBankCardContract.View>
implements ChoseBankCardContract.Presenter{

    @Override
    protected ChoseBankCardModel createModel() {
        return new ChoseBankCardModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity bean) {
                Gson gson = new Gson();
                // If getExtend() is null, Gson returns null, and that null list is passed to the
                // view unchanged.
                List<BankCardListBean> beanList = gson.fromJson(bean.getExtend(), new TypeToken<List<BankCardListBean>>() {}.getType());
                if (getView()!=null)
                    getView().onLoadListSuccess(bean.getStatusCode(),beanList);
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
    public void delete() {
        // No page is sent; which card is deleted depends only on what the view puts in its
        // ListParameter.
        getModel().delete(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView()!=null)
                    getView().onSuccess(baseEntity.getStatusCode(),baseEntity);
            }

            @Override
            protected void onFailed(String errorCode, String msg) {
                if (getView()!=null)
                    getView().onFail(errorCode,msg);
            }

            @Override
            public void onStart() {
                if (getView()!=null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onFinish() {
                if (getView()!=null)
                    getView().dismissLoadingDialog();
            }
        });
    }
}
