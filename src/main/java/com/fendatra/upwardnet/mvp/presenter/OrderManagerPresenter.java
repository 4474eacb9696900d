/*
 * Presenter for an order-management screen that loads paged lists in nine categories and sends
 * four single-item actions through the model from createModel. Each list method reads the page
 * number and parameter map from the view and passes them, with an observer, to the model method of
 * the same name. On success it parses the body into OrderManagerListBean and gives its list and
 * status code to onLoadListSuccess. The actions check, fresh, soldOut and putAway send only the
 * parameter map, show the view's loading dialog around the request and report the reply's message
 * through onSuccess. Every failure, list or action, goes to onLoadListFail, and each callback
 * checks that getView() is non-null first, because the reply can arrive after the view has gone.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.OrderManagerContract;
import com.fendatra.upwardnet.mvp.model.OrderManagerModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.OrderManagerListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * The type arguments tie this presenter to OrderManagerModel and the OrderManagerContract view;
 * getModel() and getView() from BasePresenter are the only state it uses, and it holds no fields
 * of its own.
 */
public class OrderManagerPresenter extends BasePresenter<OrderManagerModel, OrderManagerContract.View> implements OrderManagerContract.Presenter {

    /**
     * Factory hook for the base class; it returns a new OrderManagerModel and keeps no reference,
     * so the model instance is owned by BasePresenter.
     */
    @Override
    protected OrderManagerModel createModel() {
        return new OrderManagerModel();
    }

    /**
     * Loads one page of house listings; getView() is dereferenced here without a null check, so a
     * view must be attached, with its page and parameters set, before this is called.
     */
    @Override
    public void mineHouseSource() {
        getModel().mineHouseSource(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    // The start and finish hooks are left empty for every list load, so these
                    // requests show no loading dialog, unlike the four action methods further
                    // down.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        // jsonToObject parses the response body into the class it is given, and
                        // its result is cast to the bean; only the bean's list reaches the view,
                        // and any other field of OrderManagerListBean is dropped.
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        // Parsing runs before this check, so the work is done even when no view is
                        // left to receive it.
                        if (getView() != null) {
                            // The status code travels with the list, so the view gets both the
                            // server's code and the parsed items in one call.
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        // The error code and message from the observer are passed on unchanged;
                        // the view decides how to show them.
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }
                });
    }

    //我的求购
    @Override
    public void mineAskToBuy() {
        // Same flow as mineHouseSource, routed through the model's mineAskToBuy request; the reply
        // is parsed into the same OrderManagerListBean, so every list category here shares one
        // result shape and one view callback.
        getModel().mineAskToBuy(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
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

    /**
     * Same page-and-parameters request as the other list methods, using the model's mineAskToRent
     * call; success and failure reach the same two view callbacks, so the view cannot tell from
     * the callback alone which category answered.
     */
    @Override
    public void mineAskToRent() {
        getModel().mineAskToRent(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        // Relies on the rent reply having the same JSON layout as the other lists;
                        // a differently shaped body would still be cast to OrderManagerListBean
                        // and its list read.
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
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

    /**
     * Loads a page through the model's mineHotArticle call; page and parameters are read from the
     * view at call time, so changing them afterwards does not affect a request already sent.
     */
    @Override
    public void mineHotArticle() {
        getModel().mineHotArticle(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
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

    /**
     * List request through the model's newHouseProManager call, handled exactly like the other
     * eight list methods.
     */
    @Override
    public void newHouseProManager() {
        getModel().newHouseProManager(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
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

    /**
     * List request through the model's niceGoodsManager call; parsing, view check and failure
     * handling match the other list methods.
     */
    @Override
    public void niceGoodsManager() {
        getModel().niceGoodsManager(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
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

    /**
     * List request through the model's decorateManager call; no loading dialog is shown, since its
     * start and finish hooks are empty.
     */
    @Override
    public void decorateManager() {
        getModel().decorateManager(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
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

    /**
     * List request through the model's serviceManager call; the reply is parsed into
     * OrderManagerListBean before the view check, as in every list method.
     */
    @Override
    public void serviceManager() {
        getModel().serviceManager(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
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

    /**
     * List request through the model's financeManager call, the ninth of the list methods sharing
     * one callback pair on the view.
     */
    @Override
    public void financeManager() {
        getModel().financeManager(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        OrderManagerListBean orderManagerListBean  = (OrderManagerListBean) baseEntity.jsonToObject(OrderManagerListBean.class);
                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(),orderManagerListBean.getList());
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

    /**
     * Sends a single action using only the view's parameter map, with no page number; it wraps the
     * request in the loading dialog and reports the server's message rather than a list.
     */
    @Override
    public void check() {
        getModel().check(getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        // The dialog shown here is dismissed in onFinish, so the two hooks must
                        // stay paired or the dialog can be left on screen.
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Dismissal also checks for a view, since the screen may have closed while
                        // the request was running.
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        if (getView() != null) {
                            // Only the response message reaches the view; the body of an action
                            // reply is not parsed.
                            getView().onSuccess(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            // Action failures reuse the list failure callback, so the view handles
                            // both kinds through onLoadListFail.
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }
                });
    }

    /**
     * Same action pattern as check, through the model's fresh call: the parameter map goes out,
     * the dialog wraps the request, and the message comes back through onSuccess.
     */
    @Override
    public void fresh() {
        getModel().fresh(getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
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

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        if (getView() != null) {
                            getView().onSuccess(baseEntity.getMsg());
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

    /**
     * Action through the model's soldOut call, with the same dialog, success and failure handling
     * as check and fresh.
     */
    @Override
    public void soldOut() {
        getModel().soldOut(getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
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

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        if (getView() != null) {
                            getView().onSuccess(baseEntity.getMsg());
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

    /**
     * Action through the model's putAway call, the last of the four actions sharing the
     * dialog-wrapped pattern.
     */
    @Override
    public void putAway() {
        getModel().putAway(getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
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

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        if (getView() != null) {
                            getView().onSuccess(baseEntity.getMsg());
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

}
