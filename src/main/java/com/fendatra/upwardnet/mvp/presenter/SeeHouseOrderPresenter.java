/*
 * Fetches pages of order lists from SeeHouseOrderModel and hands them to
 * SeeHouseOrderContract.View. It also sends single-order actions through the same model: cancel,
 * delete, confirm, and cancel or delete of delegation orders. Each call reads its inputs from the
 * view when it is invoked and passes them to a model method along with a MyHttpObserver. That
 * observer reports the outcome back to the view. List loaders use onLoadListSuccess or
 * onLoadListFail and show no loading dialog, while actions use onSuccess or onFail and wrap the
 * request in showLoadingDialog and dismissLoadingDialog.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.SeeHouseOrderContract;
import com.fendatra.upwardnet.mvp.model.SeeHouseOrderModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.SeeHouseOrderListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Keeps no fields of its own; getModel and getView come from BasePresenter, so all per-request
 * state lives in the view and in each anonymous observer.
 */
public class SeeHouseOrderPresenter  extends BasePresenter<SeeHouseOrderModel,SeeHouseOrderContract.View>  implements SeeHouseOrderContract.Presenter{


    /**
     * Supplies the model that getModel returns; each call builds a new SeeHouseOrderModel.
     */
    @Override
    protected SeeHouseOrderModel createModel() {
        return new SeeHouseOrderModel();
    }

    @Override
    public void loadCheckingOrder() {
        // getView() is dereferenced here without a null check, so the view must be attached when
        // this method runs; only the callbacks below tolerate a null view.
        getModel().loadCheckingOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                Gson gson = new Gson();
                // The payload is read from the entity's extend field rather than from getData, and
                // the TypeToken keeps the element type that a plain List.class would lose; a null
                // extend gives a null list, which is still passed on.
                List<SeeHouseOrderListBean> list = gson.fromJson(bean.getExtend(),new TypeToken<List<SeeHouseOrderListBean>>() {
                }.getType());

                // Rechecked because the callback runs after the request was sent, and getView()
                // may return null by then.
                if (getView() != null){
                    getView().onLoadListSuccess(bean.getStatusCode(),list);
                }
            }


            @Override
            protected void onFailed(String code, String error) {
                // The code and message from MyHttpObserver reach the view unchanged.
                if (getView() != null){
                    getView().onLoadListFail(code,error);
                }
            }

            // Left empty, so list loads run without the loading dialog that the order actions
            // below show.
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadAppointOrder() {
        // Same flow as loadCheckingOrder against the model's loadAppointOrder: page and list
        // parameter from the view, list parsed from extend.
        getModel().loadAppointOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                Gson gson = new Gson();
                List<SeeHouseOrderListBean> list = gson.fromJson(bean.getExtend(),new TypeToken<List<SeeHouseOrderListBean>>() {
                }.getType());

                if (getView() != null){
                    getView().onLoadListSuccess(bean.getStatusCode(),list);
                }
            }


            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null){
                    getView().onLoadListFail(code,error);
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
    public void loadDelegationOrder() {
        // Same flow as loadCheckingOrder; nothing in onLoadListSuccess marks which loader produced
        // the result, so the view must track which one it called.
        getModel().loadDelegationOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                Gson gson = new Gson();
                List<SeeHouseOrderListBean> list = gson.fromJson(bean.getExtend(),new TypeToken<List<SeeHouseOrderListBean>>() {
                }.getType());

                if (getView() != null){
                    getView().onLoadListSuccess(bean.getStatusCode(),list);
                }
            }


            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null){
                    getView().onLoadListFail(code,error);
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
    public void loadFinanceOrder() {
        // Unlike the other loaders, the result is passed on as baseEntity.getData() with no Gson
        // parsing of extend, so the view receives whatever getData holds.
        getModel().loadFinanceOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView() != null){
                    getView().onLoadListSuccess(baseEntity.getStatusCode(),baseEntity.getData());
                }
            }


            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null){
                    getView().onLoadListFail(code,error);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        // Runs right after the model call returns, outside the observer, so the view gets status
        // "1" and a new empty list whatever the request's outcome; if the response later succeeds,
        // onLoadListSuccess is called a second time for the same load.
        if (getView() != null)
            getView().onLoadListSuccess("1",new ArrayList<>());
    }

    @Override
    public void loadRecNewHouseOrder() {
        // Same extend-to-list flow as loadCheckingOrder, routed through the model's
        // loadRecNewHouseOrder.
        getModel().loadRecNewHouseOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                Gson gson = new Gson();
                List<SeeHouseOrderListBean> list = gson.fromJson(bean.getExtend(),new TypeToken<List<SeeHouseOrderListBean>>() {
                }.getType());

                if (getView() != null){
                    getView().onLoadListSuccess(bean.getStatusCode(),list);
                }
            }


            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null){
                    getView().onLoadListFail(code,error);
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
    public void loadRecSecondHandHouseOrder() {
        // Same extend-to-list flow as loadCheckingOrder, routed through the model's
        // loadRecSecondHandHouseOrder.
        getModel().loadRecSecondHandHouseOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                Gson gson = new Gson();
                List<SeeHouseOrderListBean> list = gson.fromJson(bean.getExtend(),new TypeToken<List<SeeHouseOrderListBean>>() {
                }.getType());

                if (getView() != null){
                    getView().onLoadListSuccess(bean.getStatusCode(),list);
                }
            }


            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null){
                    getView().onLoadListFail(code,error);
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
    public void cancelOrder() {
        // Actions send no page number, only the list parameter, so everything the request needs
        // must come from getListParameter.
        getModel().cancelOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                // The entity is not inspected; any response MyHttpObserver routes to onSuccessful
                // counts as success, and the view gets onSuccess with no data.
                if (getView() != null)
                    getView().onSuccess();
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null)
                    getView().onFail(code,error);
            }

            // Paired with dismissLoadingDialog in onFinish; removing only that dismiss would leave
            // the dialog showing.
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onFinish() {
                if (getView() != null)
                    getView().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void deleteOrder() {
        // Same action flow as cancelOrder, through the model's deleteOrder.
        getModel().deleteOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                if (getView() != null)
                    getView().onSuccess();
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null)
                    getView().onFail(code,error);
            }

            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onFinish() {
                if (getView() != null)
                    getView().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void confirmOrder() {
        // Same action flow as cancelOrder, through the model's confirmOrder.
        getModel().confirmOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                if (getView() != null)
                    getView().onSuccess();
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null)
                    getView().onFail(code,error);
            }

            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onFinish() {
                if (getView() != null)
                    getView().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void cancelDelegationOrder() {
        // Same action flow as cancelOrder, through the model's cancelDelegationOrder.
        getModel().cancelDelegationOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                if (getView() != null)
                    getView().onSuccess();
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null)
                    getView().onFail(code,error);
            }

            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onFinish() {
                if (getView() != null)
                    getView().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void deleteDelegationOrder() {
        // Same action flow as cancelOrder, through the model's deleteDelegationOrder.
        getModel().deleteDelegationOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                if (getView() != null)
                    getView().onSuccess();
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null)
                    getView().onFail(code,error);
            }

            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onFinish() {
                if (getView() != null)
                    getView().dismissLoadingDialog();
            }
        });
    }
}
