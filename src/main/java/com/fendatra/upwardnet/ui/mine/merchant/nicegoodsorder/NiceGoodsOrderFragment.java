/*
 * Shows one status page of a list of orders of one order type, and carries out the per-order
 * actions that the adapter reports back through its callback interface. getListData picks the
 * goods, service or decorate load by comparing mOrderType with the three type constants.
 * getListParameter packs the tab status together with the order id and cancel reason that the
 * action handlers store in fields just before calling a no-argument presenter method. onSuccess
 * reloads the list. Payment instead calls the API directly and refreshes on its own, and an
 * appraisal screen that returns OK also triggers a reload.
 */
package com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.NiceGoodsOrderAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsOrderContract;
import com.fendatra.upwardnet.mvp.presenter.NiceGoodsOrderPresenter;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.popwindow.ChosePayTypePop;
import com.fendatra.upwardnet.popwindow.CommitPayPop;
import com.fendatra.upwardnet.ui.mine.merchant.OrderAppraiseActivity;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.text.DecimalFormat;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.NiceGoodsOrderListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NiceGoodsOrderFragment extends BaseListFragment<NiceGoodsOrderPresenter, NiceGoodsOrderContract.View> implements NiceGoodsOrderContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, NiceGoodsOrderAdapter.OnNiceGoodsOrderFragmentCallback {
    /**
     * Order type codes compared against mOrderType here and in the merchant order activity: "1"
     * selects the goods load, "2" the service load and "3" the decorate load in getListData.
     */
    public static final String GOODS_ORDER_TYPE = "1";
    public static final String SERVICE_ORDER_TYPE = "2";
    public static final String DECORATE_ORDER_TYPE = "3";
    //订单状态
    private String mParam1;
    //tab的名称
    private String mParam2;
    //订单类型
    private String mOrderType;
    /**
     * The search bar is hidden in initMVP, so this list page never shows it; llRoot below is the
     * anchor every bottom pop window is shown against.
     */
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Created once in initDialog and reused by cancel, delete, remind and confirm-receipt, each of
     * which sets its own content text and commit callback before showing it.
     */
    private DoubleChoseDialog mDoubleChoseDialog;

    /**
     * Built fresh on each confirmed cancel and null until the first one, which is why onDestroy
     * checks it for null.
     */
    private AllTypeGroupCommonPop mAllTypeGroupCommonPop;

    /**
     * Read from Hawk once in initMVP; supplies the list of cancel reasons offered by the cancel
     * flow.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;

    /**
     * Both payment pops are rebuilt on every payMyOrder call and stay null until the first payment
     * attempt.
     */
    private ChosePayTypePop mChosePayTypePop;

    private CommitPayPop mCommitPayPop;

    /**
     * Request code that ties the appraisal screen's result back to onActivityResult.
     */
    private final static int REQ_CODE_APPRAISE = 100;

    //作为接口的参数
    private String mType;
    /**
     * Set by the action handlers just before a presenter call. The presenter methods take no id,
     * so the order id and reason go out through getListParameter. mReasonId is set only by the
     * cancel flow and keeps its last value afterwards.
     */
    private String mOrderId;
    private String mReasonId;

    /**
     * Argument keys must match those read in onCreate: param1 becomes the list status, param2 the
     * tab name, and orderType the type code used by getListData and createAdapter.
     */
    public static NiceGoodsOrderFragment newInstance(String param1, String param2, String orderType) {
        NiceGoodsOrderFragment fragment = new NiceGoodsOrderFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, and getListData then calls equals on a
        // null mOrderType.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            mOrderType = getArguments().getString("orderType");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_see_house_order;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        initDialog();
        // Binding to the recycler view and registering both click listeners routes adapter events
        // to this fragment. The cast below holds because createAdapter always returns a
        // NiceGoodsOrderAdapter.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        rlSearch.setVisibility(View.GONE);
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        ((NiceGoodsOrderAdapter) mAdapter).setOnNiceGoodsOrderFragmentCallback(this);
    }

    private void initDialog() {
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NiceGoodsOrderAdapter(mOrderType);
    }


    @Override
    protected void getListData() {
        // Dispatches on the type code; a code other than "1", "2" or "3" loads nothing.
        if (mOrderType.equals(GOODS_ORDER_TYPE)) {
            getPresenter().loadGoodsOrder();
        } else if (mOrderType.equals(SERVICE_ORDER_TYPE)) {
            getPresenter().loadServiceOrder();
        } else if (mOrderType.equals(DECORATE_ORDER_TYPE)) {
            getPresenter().loadDecorateOrder();
        }
    }


    @Override
    protected NiceGoodsOrderPresenter CreatePresenter() {
        return new NiceGoodsOrderPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Built fresh on each call from the current fields, so it carries whatever order id and
        // reason the most recent action stored.
        ListParameter listParameter = new ListParameter();
        listParameter.setStatus(mParam1);
        listParameter.setId(mOrderId);
        listParameter.setReasonId(mReasonId);
        return listParameter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NiceGoodsOrderListBean niceGoodsOrderListBean = (NiceGoodsOrderListBean) adapter.getItem(position);
        // Opens the detail screen for the tapped order, passing its id under "id" along with this
        // fragment's order type; the id is also kept in mOrderId.
        mOrderId = niceGoodsOrderListBean.getOrderId();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", niceGoodsOrderListBean.getOrderId());
        mBundle.putString("orderType", mOrderType);
        startActivity(mBundle, NiceGoodsOrderDetailActivity.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void CancelX3MyOrder(String id) {
        // Cancel takes two steps: confirm in the dialog, then pick a reason from the bottom pop.
        // mReasonId is set and cancleOrder called only after a reason is chosen, so backing out at
        // either step sends nothing.
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                // The id is stored only on confirm, so opening and dismissing the dialog leaves
                // mOrderId unchanged.
                mOrderId = id;
                mAllTypeGroupCommonPop = new AllTypeGroupCommonPop();
                mAllTypeGroupCommonPop.initPopWindow(mContext);
                mAllTypeGroupCommonPop.showBottom(llRoot);
                mAllTypeGroupCommonPop.setData(mAllTypeGroupListBean.get订单取消原因());
                mAllTypeGroupCommonPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        mReasonId = itemBean.getKey();
                        getPresenter().cancleOrder();
                    }
                });
            }
        });
    }

    @Override
    public void DeleteX3MyOrder(String id) {
        // Same confirm-then-act pattern as cancel, without the reason step; deleteOrder is called
        // with mOrderId already set to this order.
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mOrderId = id;
                getPresenter().deleteOrder();
            }
        });
    }

    @Override
    public void X3RemindDeliveryMyOrder(String id) {
        mDoubleChoseDialog.setContent("确认提醒发货?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mOrderId = id;
                getPresenter().remindOrder();
            }
        });
    }

    @Override
    public void orderAppraise(String id) {
        // Opens the appraisal screen for the order; its result returns to onActivityResult under
        // REQ_CODE_APPRAISE.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startForResult(bundle, REQ_CODE_APPRAISE, OrderAppraiseActivity.class);
    }

    @Override
    public void payMyOrder(String id, double amount) {
        mCommitPayPop = new CommitPayPop();
        mCommitPayPop.initPopWindow(mContext);
        mCommitPayPop.showBottom(llRoot);
        // Formats to two decimals with at least one integer digit; for example, 12.5 gives "12.50"
        // and 0.5 gives "0.50".
        mCommitPayPop.setAmount(new DecimalFormat("#0.00").format(amount));
        mCommitPayPop.setOnChosePayTypeCallback(new CommitPayPop.ChosePayTypeCallback() {
            @Override
            public void onChoseType() {
                // Choosing a pay type swaps the pops. The commit pop is dismissed and the type
                // chooser opens. On a choice, the type is written into the commit pop, the chooser
                // closes, and the commit pop is shown again.
                mCommitPayPop.dismiss();
                mChosePayTypePop = new ChosePayTypePop();
                mChosePayTypePop.initPopWindow(mContext);
                mChosePayTypePop.showBottom(llRoot);
                mChosePayTypePop.setOnChosePayTypeSubCallback(new ChosePayTypePop.ChosePayTypeSubCallback() {
                    @Override
                    public void onChoseSubType(String payType) {
                        mCommitPayPop.setPayType(payType);
                        mChosePayTypePop.dismiss();
                        mCommitPayPop.showBottom(llRoot);
                    }

                    @Override
                    public void onClose() {

                    }
                });
            }

            @Override
            public void onCommitPay() {
                mCommitPayPop.dismiss();
                // Payment skips the presenter and calls the API with the order id. Loading is
                // shown between onStart and onFinish. Success shows a toast and refreshes the
                // list, and failure shows the returned error message as a toast.
                AppApi.Api().X3PayMyOrder(id)
                        .compose(RxHelper.io_main())
                        .subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity bean) {
                                showToast("支付成功");
                                doRefresh(100);
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }

            @Override
            public void onClose() {

            }
        });
    }

    @Override
    public void X3ConfirmDeliveryMyOrder(String id) {
        mDoubleChoseDialog.setContent("确认收货?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mOrderId = id;
                getPresenter().receiveOrder();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the appraisal screen returns RESULT_OK for this request code; any
        // other result does nothing beyond the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_APPRAISE) {
            getListData();
        }
    }

    @Override
    public void onSuccess() {
        // Reloads with the same type and status through the same dispatch as the initial load.
        getListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each holder is released through toNull. The null checks cover pops that were never
        // opened, since the reason and payment pops are built only on first use.
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
        if (mAllTypeGroupCommonPop != null) {
            mAllTypeGroupCommonPop.toNull();
        }
        if (mChosePayTypePop != null) {
            mChosePayTypePop.toNull();
        }
        if (mCommitPayPop != null) {
            mCommitPayPop.toNull();
        }
    }
}
