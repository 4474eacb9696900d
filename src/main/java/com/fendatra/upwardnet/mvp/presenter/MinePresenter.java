/*
 * Serves the user's own data through two independent requests that share the view's list
 * parameters but no other state. loadData sends no page number, parses the response into
 * MineDataBean and passes it to onLoadDataSuccess. GetUserCertList parses the entity's extend
 * field as a JSON array of UserCertListBean and passes that list to onGetUserCertListSuccess. Both
 * requests report failures through the single onFail callback, so the view cannot tell which
 * request failed from the callback alone.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.MineContract;
import com.fendatra.upwardnet.mvp.model.MineModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.MineDataBean;
import fendatra.com.networklibrary.entity.UserCertListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MinePresenter extends BasePresenter<MineModel, MineContract.View> implements MineContract.Presenter {

    @Override
    protected MineModel createModel() {
        return new MineModel();
    }

    @Override
    public void loadData() {
        // Unlike the list presenters, no page is sent, only the parameters read from the view at
        // call time.
        getModel().loadData(getView().getListParameter(), new MyHttpObserver<BaseEntity<MineDataBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<MineDataBean> baseEntity) {
                // Although the envelope is typed, the bean is built through jsonToObject rather
                // than read with getData.
                MineDataBean mineDataBean = baseEntity.jsonToObject(MineDataBean.class);
                if (getView() != null) {
                    getView().onLoadDataSuccess(mineDataBean);
                }
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null) {
                    getView().onFail(code, error);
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
    public void GetUserCertList() {
        // Parameters are read from the view before the request, with no null check on the view.
        getModel().GetUserCertList(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds UserCertListBean elements instead of plain maps.
                List<UserCertListBean> userCertListBeans = gson.fromJson(entity.getExtend(), new TypeToken<List<UserCertListBean>>() {
                }.getType());

                if (getView() != null) {
                    getView().onGetUserCertListSuccess(userCertListBeans);
                }
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null) {
                    // Shares onFail with loadData, so a failure here looks the same to the view as
                    // a profile-load failure.
                    getView().onFail(code, error);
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
