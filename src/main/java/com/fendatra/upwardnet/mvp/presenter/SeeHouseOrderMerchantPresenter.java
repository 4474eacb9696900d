/*
 * Presenter that connects the merchant order screen to its model: each public method reads its
 * request arguments from the attached view, hands them to the model together with an anonymous
 * MyHttpObserver, and routes the result back to the view. The methods come in two shapes: list
 * loads send the page plus the list parameter and turn the response's extend payload into a
 * List<SeeHouseOrderListBean> for onLoadListSuccess, while order actions send only the list
 * parameter and report plain onSuccess or onFail around a loading dialog. The view is read at call
 * time and again inside every callback, so the view must be attached when a method is invoked, and
 * each callback tolerates the view having gone away before the response arrives. No state is kept
 * between calls; every request gets its own observer.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.SeeHouseOrderMerchantContract;
import com.fendatra.upwardnet.mvp.model.SeeHouseOrderMerchantModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.SeeHouseOrderListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Binds the generic BasePresenter to SeeHouseOrderMerchantModel and the contract's View, so
 * getModel() and getView() return those types without casts and every contract operation below can
 * delegate straight to the matching model method.
 */
public class SeeHouseOrderMerchantPresenter extends BasePresenter<SeeHouseOrderMerchantModel, SeeHouseOrderMerchantContract.View> implements SeeHouseOrderMerchantContract.Presenter {

    /**
     * Factory hook for BasePresenter; it returns a new model instance on each call, and the
     * presenter reaches that model afterwards only through getModel().
     */
    @Override
    protected SeeHouseOrderMerchantModel createModel() {
        return new SeeHouseOrderMerchantModel();
    }

    /**
     * Requests one page of the checking order list; getPage() and getListParameter() are read
     * synchronously here, so the values sent are those the view holds at the moment of the call,
     * not when the response comes back.
     */
    @Override
    public void loadCheckingOrder() {
        // getView() is dereferenced here without a null check, unlike the callbacks below, so a
        // caller must invoke this only while the view is attached.
        getModel().loadCheckingOrder(
                getView().getPage(),
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    // Success path for a list load: the body of the response carries the rows in
                    // its extend field, which is deserialized here and forwarded together with the
                    // response status code.
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        // A fresh Gson per response; the instance is local, so nothing is shared
                        // between concurrent list loads.
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the full generic type
                        // List<SeeHouseOrderListBean> at runtime; passing List.class instead would
                        // lose the element type and Gson would fill the list with generic map
                        // objects, breaking callers that read bean fields. For example, an extend
                        // holding a JSON array of three order objects yields a list of size 3, and
                        // an empty array yields an empty list.
                        List<SeeHouseOrderListBean> resultListBeans = gson.fromJson(bean.getExtend(), new TypeToken<List<SeeHouseOrderListBean>>() {
                        }.getType());
                        // The response can arrive after the screen has detached its view, so the
                        // callback checks again before touching it; the parsed list is simply
                        // dropped in that case.
                        if (getView() != null) {
                            // The status code is passed alongside the rows so the view, not the
                            // presenter, decides how to treat non-default codes that still arrived
                            // on the success path.
                            getView().onLoadListSuccess(bean.getStatusCode(), resultListBeans);
                        }
                    }

                    // Failure path: the observer's error code and message are handed through
                    // unchanged, leaving interpretation and display to the view.
                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }

                    // List loads leave onStart empty, so no loading dialog is shown for them; any
                    // refresh indicator is the view's own responsibility.
                    @Override
                    public void onStart() {

                    }

                    // Kept empty to match onStart; adding a dialog in one hook without the other
                    // would leave a dialog open or dismiss one never shown.
                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * Same flow as loadCheckingOrder, but asks the model for the appoint order list; the success
     * and failure handling, including the view callbacks used, is identical, so the view cannot
     * tell from the callback which list was loaded.
     */
    @Override
    public void loadAppointOrder() {
        // Page and list parameter are taken from the view at call time; because the view is read
        // without a null check, calling this after detach fails before any request is made.
        getModel().loadAppointOrder(
                getView().getPage(),
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        Gson gson = new Gson();
                        // Parses extend into a typed list exactly as the other list loads do; a
                        // change to the row bean type must be made in each of these repeated
                        // blocks.
                        List<SeeHouseOrderListBean> resultListBeans = gson.fromJson(bean.getExtend(), new TypeToken<List<SeeHouseOrderListBean>>() {
                        }.getType());
                        // Re-checks attachment because this runs asynchronously after the request
                        // completes.
                        if (getView() != null) {
                            getView().onLoadListSuccess(bean.getStatusCode(), resultListBeans);
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * Loads the delegation order list with the same page and list parameter pair; results go to
     * onLoadListSuccess or onLoadListFail just like the other list loads.
     */
    @Override
    public void loadDelegationOrder() {
        getModel().loadDelegationOrder(
                getView().getPage(),
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        Gson gson = new Gson();
                        // Converts the extend payload into SeeHouseOrderListBean rows using the
                        // same generic type token as the sibling list loads.
                        List<SeeHouseOrderListBean> resultListBeans = gson.fromJson(bean.getExtend(), new TypeToken<List<SeeHouseOrderListBean>>() {
                        }.getType());
                        if (getView() != null) {
                            getView().onLoadListSuccess(bean.getStatusCode(), resultListBeans);
                        }
                    }

                    // Errors are forwarded verbatim; no retry or page rollback happens here, so
                    // the view must handle a failed page request itself.
                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * Loads the finance order list; it shares the row bean type and view callbacks with every
     * other list load in this class.
     */
    @Override
    public void loadFinanceOrder() {
        getModel().loadFinanceOrder(
                getView().getPage(),
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        Gson gson = new Gson();
                        // Deserialization into the same row bean means every list returned by
                        // these loads has one shape regardless of order category.
                        List<SeeHouseOrderListBean> resultListBeans = gson.fromJson(bean.getExtend(), new TypeToken<List<SeeHouseOrderListBean>>() {
                        }.getType());
                        // Skips delivery when the view has been detached meanwhile.
                        if (getView() != null) {
                            getView().onLoadListSuccess(bean.getStatusCode(), resultListBeans);
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * Loads the RecNewHouse order list, again paging through getPage() and filtering through
     * getListParameter().
     */
    @Override
    public void loadRecNewHouseOrder() {
        getModel().loadRecNewHouseOrder(
                getView().getPage(),
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        Gson gson = new Gson();
                        // Same typed parsing of extend as above; a payload whose extend is not a
                        // JSON array will make Gson throw here instead of reaching onFailed.
                        List<SeeHouseOrderListBean> resultListBeans = gson.fromJson(bean.getExtend(), new TypeToken<List<SeeHouseOrderListBean>>() {
                        }.getType());
                        if (getView() != null) {
                            getView().onLoadListSuccess(bean.getStatusCode(), resultListBeans);
                        }
                    }

                    // Forwards the observer's failure code and message to the view without change.
                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * Loads the RecSecondHandHouse order list; this is the last list load, and from here on the
     * methods perform order actions instead of fetching rows.
     */
    @Override
    public void loadRecSecondHandHouseOrder() {
        getModel().loadRecSecondHandHouseOrder(
                getView().getPage(),
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        Gson gson = new Gson();
                        // Same typed parsing into SeeHouseOrderListBean rows as every other list
                        // load.
                        List<SeeHouseOrderListBean> resultListBeans = gson.fromJson(bean.getExtend(), new TypeToken<List<SeeHouseOrderListBean>>() {
                        }.getType());
                        if (getView() != null) {
                            getView().onLoadListSuccess(bean.getStatusCode(), resultListBeans);
                        }
                    }

                    // Failure handling identical to the other list loads.
                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * First of the order actions: it sends only getListParameter() to the model, with no page, and
     * reports a bare onSuccess or onFail rather than any parsed data.
     */
    @Override
    public void SetBCenterVisitTimeRecommendOrder() {
        // The list parameter is read once here; later edits in the view do not affect the request
        // already sent.
        getModel().SetBCenterVisitTimeRecommendOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    // The response body is ignored on success, so anything the server returns
                    // beyond success or failure is not shown to the view.
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    // Action failures go to onFail, a callback separate from the list loads'
                    // onLoadListFail, so the view can tell an action error from a load error.
                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
                        }
                    }

                    // Actions block the screen with a loading dialog while the request runs,
                    // unlike the list loads whose onStart is empty.
                    @Override
                    public void onStart() {
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    }

                    // Dismisses the dialog shown in onStart; the pairing relies on the observer
                    // calling onFinish after the request ends, and if the view has been detached
                    // in between, neither hook touches it.
                    @Override
                    public void onFinish() {
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }
                }
        );
    }

    /**
     * Cancels a recommend order using the view's list parameter; same dialog and result handling
     * as SetBCenterVisitTimeRecommendOrder.
     */
    @Override
    public void CancelBCenterRecommendOrder() {
        // Only the list parameter is sent, so the view must have placed the identifying values for
        // the target order into it before this call.
        getModel().CancelBCenterRecommendOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onStart() {
                        // Shows the loading dialog before the request result is known, guarded
                        // against a detached view.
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
                }
        );
    }

    /**
     * Deletes a recommend order; the flow is identical to the other actions, so the view learns
     * only success or failure and must reload any list itself.
     */
    @Override
    public void DeleteBCenterRecommendOrder() {
        getModel().DeleteBCenterRecommendOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            // No list refresh happens here; a view that wants the deleted row gone
                            // must call one of the load methods from its onSuccess.
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                }
        );
    }

    /**
     * Sends the confirm step for a recommend order through the model with the same parameter
     * source and callbacks as the other actions.
     */
    @Override
    public void SetBCenterConfirmRecommendOrder() {
        getModel().SetBCenterConfirmRecommendOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            // Shares the generic onSuccess with every other action, so a view that
                            // issues several kinds of action must track itself which one just
                            // completed.
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                }
        );
    }


    /**
     * Sends the Valid step for a new house recommend order; handling matches the other actions.
     */
    @Override
    public void ValidBCenterNewHouseRecommendOrder() {
        // As with every action, the view is dereferenced unguarded here, so it must be attached at
        // call time.
        getModel().ValidBCenterNewHouseRecommendOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                }
        );
    }

    /**
     * Sends the TakeLook step for a new house recommend order; loading dialog and result callbacks
     * are the same as the other actions.
     */
    @Override
    public void TakeLookBCenterNewHouseRecommendOrder() {
        getModel().TakeLookBCenterNewHouseRecommendOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onStart() {
                        // Guards the dialog call because onStart, like the other hooks, may run
                        // when the view is no longer present.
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
                }
        );
    }


    /**
     * Sends the Deal step for a new house recommend order with the view's list parameter.
     */
    @Override
    public void DealBCenterNewHouseRecommendOrder() {
        getModel().DealBCenterNewHouseRecommendOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        // Error code and message pass through unchanged to the view's onFail.
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                }
        );
    }

    /**
     * Sends the Commission step for a new house recommend order; handled exactly like the other
     * actions.
     */
    @Override
    public void CommissionBCenterNewHouseRecommendOrder() {
        getModel().CommissionBCenterNewHouseRecommendOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                        // Dismisses the dialog opened in onStart so the screen is unblocked on
                        // both success and failure, as long as onFinish follows either outcome.
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }
                }
        );
    }

    /**
     * Cancels a delegate order; the same action pattern as the recommend order actions, differing
     * only in the model method called.
     */
    @Override
    public void CancelBCenterDelegateOrder() {
        // The list parameter must identify the delegate order to cancel; the presenter adds
        // nothing to it.
        getModel().CancelBCenterDelegateOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                }
        );
    }

    /**
     * Deletes a delegate order with the shared action callbacks; any list refresh afterwards is
     * left to the view.
     */
    @Override
    public void DeleteBCenterDelegateOrder() {
        getModel().DeleteBCenterDelegateOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                }
        );
    }

    /**
     * Accepts a delegate order through ReceiveBCenterDelegateOrder on the model; result reporting
     * is the same bare success or failure.
     */
    @Override
    public void ReceiveBCenterDelegateOrder() {
        getModel().ReceiveBCenterDelegateOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        // Success carries no payload, so the view must derive any new order state
                        // on its own or by reloading.
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                }
        );
    }

    /**
     * Rejects a delegate order; apart from the model method called, this is identical to
     * ReceiveBCenterDelegateOrder, so the view cannot distinguish the two outcomes from the
     * callback alone.
     */
    @Override
    public void RejectBCenterDelegateOrder() {
        getModel().RejectBCenterDelegateOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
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
                }
        );
    }


    /**
     * Cancels an order through CancelBCenterOrder, following the same request, dialog and result
     * handling as every other action in this class.
     */
    @Override
    public void CancelBCenterOrder() {
        // Reads the list parameter from the view at call time, like every other action method, and
        // passes it unchanged to the model.
        getModel().CancelBCenterOrder(
                getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if (getView() != null) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onStart() {
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    }

                    // Final hook for this action: it closes the loading dialog if the view is
                    // still attached, leaving the screen interactive after success or failure.
                    @Override
                    public void onFinish() {
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }
                }
        );
    }


}
