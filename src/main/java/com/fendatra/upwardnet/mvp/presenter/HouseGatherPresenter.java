/*
 * Loads four kinds of house listings: gathered sales, gathered rentals, local sales and local
 * rentals. Each method reads the page and list parameter from the view and asks HouseGatherModel
 * for its own endpoint. On success it hands the list from a HouseGatherListBean to the one shared
 * onLoadListSuccess; all failures go to onLoadListFail. Because every method reports through the
 * same two view callbacks, nothing in a callback says which of the four requests it answers.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.HouseGatherContract;
import com.fendatra.upwardnet.mvp.model.HouseGatherModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.HouseGatherListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HouseGatherPresenter extends BasePresenter<HouseGatherModel, HouseGatherContract.View> implements HouseGatherContract.Presenter {
    @Override
    protected HouseGatherModel createModel() {
        return new HouseGatherModel();
    }

    @Override
    public void loadHouseGatherSale() {
        // The page and list parameter come from the view at call time, so a view must be attached
        // when any of the four load methods is called.
        getModel().loadHouseGatherSale(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity entity) {
                // All four lists parse the Extend body into HouseGatherListBean the same way.
                HouseGatherListBean houseGatherBean = (HouseGatherListBean) entity.jsonToObject(HouseGatherListBean.class);
                List<HouseGatherListBean.ListBean> listBeans = houseGatherBean.getList();
                // Parsing always runs; only the hand-off to the view is skipped when getView()
                // returns null.
                if (getView() != null) {
                    getView().onLoadListSuccess(entity.getStatusCode(), listBeans);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onLoadListFail(code, msg);
                }
            }

            // Empty, as in every callback pair in this file: the start and finish of a request
            // change no state in this presenter.
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadHouseGatherRent() {
        // Differs from the sale request only in the model method it calls; the parsed list is
        // passed inline but reaches the same view callback.
        getModel().loadHouseGatherRent(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                HouseGatherListBean houseGatherBean = (HouseGatherListBean) entity.jsonToObject(HouseGatherListBean.class);
                if (getView() != null) {
                    getView().onLoadListSuccess(entity.getStatusCode(), houseGatherBean.getList());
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
    public void loadHouseLocalSale() {
        // Local sales use their own model method yet reuse HouseGatherListBean and the same
        // callbacks, so local and gathered rows share the row type HouseGatherListBean.ListBean.
        getModel().loadHouseLocalSale(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                HouseGatherListBean houseGatherBean = (HouseGatherListBean) entity.jsonToObject(HouseGatherListBean.class);
                if (getView() != null) {
                    getView().onLoadListSuccess(entity.getStatusCode(), houseGatherBean.getList());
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
    public void loadHouseLocalRent() {
        // Local rentals follow the same pattern, so their rows arrive at onLoadListSuccess exactly
        // like those of the other three requests.
        getModel().loadHouseLocalRent(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                HouseGatherListBean houseGatherBean = (HouseGatherListBean) entity.jsonToObject(HouseGatherListBean.class);
                if (getView() != null) {
                    getView().onLoadListSuccess(entity.getStatusCode(), houseGatherBean.getList());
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
