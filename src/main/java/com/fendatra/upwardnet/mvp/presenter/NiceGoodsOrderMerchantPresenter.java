/*
 * Loads three kinds of order list and sends three order actions, each taking its inputs from the
 * attached view, handing them to the model with a MyHttpObserver callback, and routing the outcome
 * back to the view. The list loads all decode the response the same way: the body becomes a
 * MerchantServiceOrderBean, and its list goes to onLoadListSuccess with the status code. The
 * actions send only the list parameters, keep a loading dialog up while the request runs, and
 * return the status code together with the whole response entity. The view is read directly when a
 * request starts, so it must be attached then, and every callback checks it again before use.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsOrderMerchantContract;
import com.fendatra.upwardnet.mvp.model.NiceGoodsOrderMerchantModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.MerchantServiceOrderBean;
import fendatra.com.networklibrary.entity.NiceGoodsOrderListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NiceGoodsOrderMerchantPresenter extends BasePresenter<NiceGoodsOrderMerchantModel, NiceGoodsOrderMerchantContract.View> implements NiceGoodsOrderMerchantContract.Presenter {
    /**
     * Supplies the NiceGoodsOrderMerchantModel instance that the request methods below reach
     * through getModel().
     */
    @Override
    protected NiceGoodsOrderMerchantModel createModel() {
        return new NiceGoodsOrderMerchantModel();
    }

    /**
     * Requests one page of goods orders using the view's current page and list parameters; nothing
     * is returned here, and the result arrives later in the observer's callbacks.
     */
    @Override
    public void loadGoodsOrder() {
        getModel().loadGoodsOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                // The body is mapped onto MerchantServiceOrderBean and only its list is kept; the
                // entity's status code is forwarded unchanged next to it.
                MerchantServiceOrderBean commonJson = (MerchantServiceOrderBean) baseEntity.jsonToObject(MerchantServiceOrderBean.class);
                List<NiceGoodsOrderListBean> list = commonJson.getList();
                // The check is repeated because the response can arrive after the view has gone;
                // without it, a late reply would call into a null view.
                if (getView() != null) {
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                // A failure passes the server's code and message straight through; no retry or
                // fallback happens here.
                if (getView() != null) {
                    getView().onLoadListFail(code, msg);
                }
            }

            // Left empty, so list loads show no loading dialog, unlike the three order actions
            // below.
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same flow as loadGoodsOrder with a different model call; both report to the same
     * onLoadListSuccess and onLoadListFail, so the view itself must track which load it started.
     */
    @Override
    public void loadServiceOrder() {
        getModel().loadServiceOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                MerchantServiceOrderBean commonJson = (MerchantServiceOrderBean) baseEntity.jsonToObject(MerchantServiceOrderBean.class);
                List<NiceGoodsOrderListBean> list = commonJson.getList();
                if (getView() != null) {
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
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

    /**
     * Third list load with identical decoding and callbacks; only the model method differs.
     */
    @Override
    public void loadDecorateOrder() {
        getModel().loadDecorateOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                MerchantServiceOrderBean commonJson = (MerchantServiceOrderBean) baseEntity.jsonToObject(MerchantServiceOrderBean.class);
                List<NiceGoodsOrderListBean> list = commonJson.getList();
                if (getView() != null) {
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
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

    /**
     * Sends only getListParameter and no page number, so everything the action needs must already
     * be in the view's list parameters before this is called.
     */
    @Override
    public void CancelBCenterOrder() {
        getModel().CancelBCenterOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView() != null) {
                    // Hands over the status code and the full entity unparsed, leaving the view to
                    // read any result data itself.
                    getView().onSuccess(baseEntity.getStatusCode(),baseEntity);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onFail(code, msg);
                }
            }

            // The dialog shown here is closed in onFinish; changing one side without the other can
            // leave the dialog on screen.
            @Override
            public void onStart() {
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
        });
    }

    /**
     * Same pattern as CancelBCenterOrder; the three actions share onSuccess and onFail, so the
     * view receives them through the same calls.
     */
    @Override
    public void DeleteBCenterOrder() {
        getModel().DeleteBCenterOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView() != null) {
                    getView().onSuccess(baseEntity.getStatusCode(),baseEntity);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onFail(code, msg);
                }
            }

            @Override
            public void onStart() {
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
        });
    }

    /**
     * Third action, again driven only by the view's list parameters and wrapped in the same
     * loading dialog pair.
     */
    @Override
    public void ChangeSendStatusBCenterOrder() {
        getModel().ChangeSendStatusBCenterOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView() != null) {
                    getView().onSuccess(baseEntity.getStatusCode(),baseEntity);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onFail(code, msg);
                }
            }

            @Override
            public void onStart() {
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
        });
    }
}
