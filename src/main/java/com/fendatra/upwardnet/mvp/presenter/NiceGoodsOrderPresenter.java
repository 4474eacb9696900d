/*
 * Loads three kinds of order list and sends four order actions, passing the view's page and list
 * parameters to the model and routing each response back to the view. List responses carry their
 * rows in the entity's extend field, which Gson decodes straight into a List of
 * NiceGoodsOrderListBean with no wrapper bean around it. The actions keep a loading dialog up
 * while the request runs and report success with a bare onSuccess(), so the view gets neither a
 * status code nor the body. The view is read directly when a request starts, so it must be
 * attached then; each callback checks it again.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsOrderContract;
import com.fendatra.upwardnet.mvp.model.NiceGoodsOrderModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.NiceGoodsOrderListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NiceGoodsOrderPresenter extends BasePresenter<NiceGoodsOrderModel, NiceGoodsOrderContract.View> implements NiceGoodsOrderContract.Presenter {

    /**
     * Supplies the NiceGoodsOrderModel instance that every request in this class reaches through
     * getModel().
     */
    @Override
    protected NiceGoodsOrderModel createModel() {
        return new NiceGoodsOrderModel();
    }

    /**
     * Requests one page of goods orders from the view's current page and list parameters; the
     * outcome reaches the view later, through either onLoadListSuccess or onLoadListFail.
     */
    @Override
    public void loadGoodsOrder() {
        getModel().loadGoodsOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                // A new Gson is built for each response. The anonymous TypeToken subclass keeps
                // the generic element type that erasure would drop, so Gson builds
                // NiceGoodsOrderListBean objects instead of plain maps.
                Gson gson = new Gson();
                List<NiceGoodsOrderListBean> list = gson.fromJson(baseEntity.getExtend(), new TypeToken<List<NiceGoodsOrderListBean>>() {
                }.getType());
                // The check is repeated because the reply can come after the view has gone;
                // without it, a late response would call into a null view.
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

            // Left empty, so list loads run without a loading dialog, unlike the four actions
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
     * Same decoding and the same view callbacks as loadGoodsOrder; only the model call differs, so
     * the view must track which list it asked for.
     */
    @Override
    public void loadServiceOrder() {
        getModel().loadServiceOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                Gson gson = new Gson();
                List<NiceGoodsOrderListBean> list = gson.fromJson(baseEntity.getExtend(), new TypeToken<List<NiceGoodsOrderListBean>>() {
                }.getType());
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
     * Third list load, identical to the other two apart from the model method.
     */
    @Override
    public void loadDecorateOrder() {
        getModel().loadDecorateOrder(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                Gson gson = new Gson();
                List<NiceGoodsOrderListBean> list = gson.fromJson(baseEntity.getExtend(), new TypeToken<List<NiceGoodsOrderListBean>>() {
                }.getType());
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
     * Sends only the list parameters with no page, so whatever the order action needs must already
     * be set there; the response body is ignored.
     */
    @Override
    public void cancleOrder() {
        getModel().cancleOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView() != null) {
                    // Only a no-argument onSuccess() is called, so the view cannot tell which of
                    // the four actions finished from this call alone.
                    getView().onSuccess();
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onFail(code, msg);
                }
            }

            // Opens the dialog that onFinish closes; keep the two in step, or the dialog can stay
            // on screen.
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
     * Same request and dialog pattern as cancleOrder; it reports through the same onSuccess and
     * onFail.
     */
    @Override
    public void deleteOrder() {
        getModel().deleteOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView() != null) {
                    getView().onSuccess();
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
     * Another action with the same flow: list parameters in, a bare onSuccess or onFail out, and a
     * loading dialog around the request.
     */
    @Override
    public void remindOrder() {
        getModel().remindOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView() != null) {
                    getView().onSuccess();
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
     * Fourth action, identical in shape to the other three; only the model method differs.
     */
    @Override
    public void receiveOrder() {
        getModel().receiveOrder(getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                if (getView() != null) {
                    getView().onSuccess();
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
