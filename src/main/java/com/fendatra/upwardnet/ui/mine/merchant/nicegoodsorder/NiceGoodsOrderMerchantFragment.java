/*
 * Shows one page of merchant orders, filtered by the status in mParam1 and loaded as goods,
 * service or decorate orders according to mOrderType. The adapter's action buttons call back into
 * this fragment. It gathers input through a confirm dialog, a bottom picker and a text-entry
 * dialog, stores the order id and chosen values in fields, then calls the presenter.
 * getListParameter packs those fields with the status into the request parameters. After a
 * successful action, or a price change that returns RESULT_OK, the list is reloaded, and onDestroy
 * releases the dialogs and the picker.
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
import com.fendatra.upwardnet.adapter.NiceGoodsOrderMerchantAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.dialog.SingleEtChoseDialog;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsOrderMerchantContract;
import com.fendatra.upwardnet.mvp.presenter.NiceGoodsOrderMerchantPresenter;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.ui.mine.merchant.PriceUpdateActivity;
import com.orhanobut.hawk.Hawk;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.NiceGoodsOrderListBean;

/**
 * 商户端订单列表的一页：mOrderType 决定商品、服务或装修订单，mParam1 是订单状态
 */
public class NiceGoodsOrderMerchantFragment extends BaseListFragment<NiceGoodsOrderMerchantPresenter, NiceGoodsOrderMerchantContract.View> implements NiceGoodsOrderMerchantContract.View, BaseQuickAdapter.OnItemClickListener, NiceGoodsOrderMerchantAdapter.OnNiceGoodsOrderFragmentCallback {
    //订单状态
    private String mParam1;
    //tab的名称
    private String mParam2;
    //订单类型 1商品 2服务 3装修
    private String mOrderType;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private DoubleChoseDialog mDoubleChoseDialog;

    private SingleEtChoseDialog mSingleEtChoseDialog;

    private AllTypeGroupCommonPop mAllTypeGroupCommonPop;

    /**
     * Cached group data read in initMVP; it supplies the cancel reasons and the courier companies
     * shown in the bottom picker.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;

    /**
     * Request code for PriceUpdateActivity, matched in onActivityResult to decide whether to
     * reload.
     */
    private static final int REQ_UPDATE_PRICE_CODE = 100;

    //作为接口的参数
    private String mOrderId;
    /**
     * Key of the chosen cancel reason; it stays set until a later cancel overwrites it.
     */
    private String mReasonId;
    /**
     * Key of the chosen courier company; set together with mExpressNo and mOrderId when the
     * shipping dialog is committed.
     */
    private String mExpressId;
    private String mExpressNo;

    /**
     * Arguments go into the Bundle so they survive fragment recreation; onCreate reads them back
     * under the same three keys.
     */
    public static NiceGoodsOrderMerchantFragment newInstance(String param1, String param2, String orderType) {
        NiceGoodsOrderMerchantFragment fragment = new NiceGoodsOrderMerchantFragment();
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
        // Arguments are set only by newInstance; getListData relies on mOrderType being filled in
        // here.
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
        // Binds the adapter to the base class's RecyclerView before the listeners are attached.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        // This page has no search bar, so the shared layout's search row is hidden.
        rlSearch.setVisibility(View.GONE);
        //快递公司、取消原因都来自缓存的数据组
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        ((NiceGoodsOrderMerchantAdapter) mAdapter).setOnNiceGoodsOrderFragmentCallback(this);
    }

    private void initDialog() {
        // Each dialog is created once and reused; each action replaces its commit callback, so
        // only the latest action's callback runs.
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");

        mSingleEtChoseDialog = new SingleEtChoseDialog();
        mSingleEtChoseDialog.initDialog(mContext);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NiceGoodsOrderMerchantAdapter(mOrderType);
    }

    @Override
    protected void getListData() {
        // Picks the presenter load method from the order type; a type that matches none of the
        // three constants loads nothing.
        if (mOrderType.equals(NiceGoodsOrderFragment.GOODS_ORDER_TYPE)) {
            getPresenter().loadGoodsOrder();
        } else if (mOrderType.equals(NiceGoodsOrderFragment.SERVICE_ORDER_TYPE)) {
            getPresenter().loadServiceOrder();
        } else if (mOrderType.equals(NiceGoodsOrderFragment.DECORATE_ORDER_TYPE)) {
            getPresenter().loadDecorateOrder();
        }
    }

    @Override
    protected NiceGoodsOrderMerchantPresenter CreatePresenter() {
        return new NiceGoodsOrderMerchantPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // A new ListParameter is built on every call. The status always comes from mParam1. The
        // id, reason and express fields hold the values of the last action and stay null until an
        // action sets them.
        ListParameter listParameter = new ListParameter();
        listParameter.setStatus(mParam1);
        listParameter.setId(mOrderId);
        listParameter.setReasonId(mReasonId);
        listParameter.setExpressId(mExpressId);
        listParameter.setExpressNo(mExpressNo);
        return listParameter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row click opens the detail page with that row's order id and the same order type.
        NiceGoodsOrderListBean niceGoodsOrderListBean = (NiceGoodsOrderListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", niceGoodsOrderListBean.getOrderId());
        bundle.putString("orderType", mOrderType);
        startActivity(bundle, NiceGoodsOrderDetailMerchantActivity.class);
    }

    /**
     * 商户取消订单：先确认，再选取消原因
     */
    @Override
    public void CancelBCenterOrder(final String orderId) {
        // The first step only asks for confirmation; the cancel reason is picked after the user
        // confirms.
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                // The order id is stored only on confirm, so dismissing the dialog leaves the
                // previous id in place.
                mOrderId = orderId;
                // A new picker is created for each cancel; the field keeps only the latest picker,
                // and that one is released in onDestroy.
                mAllTypeGroupCommonPop = new AllTypeGroupCommonPop();
                mAllTypeGroupCommonPop.initPopWindow(mContext);
                mAllTypeGroupCommonPop.showBottom(llRoot);
                mAllTypeGroupCommonPop.setData(mAllTypeGroupListBean.get订单取消原因());
                mAllTypeGroupCommonPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The reason key is stored before the presenter call so that
                        // getListParameter already carries it.
                        mReasonId = itemBean.getKey();
                        getPresenter().CancelBCenterOrder();
                    }
                });
            }
        });
    }

    /**
     * 商家修改价格，结果回到 onActivityResult
     */
    @Override
    public void ChangePriceBCenterOrder(String orderId) {
        // The id is kept in the field and also passed to the price page in the Bundle.
        mOrderId = orderId;
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        startForResult(bundle, REQ_UPDATE_PRICE_CODE, PriceUpdateActivity.class);
    }

    /**
     * 商户发货：先选快递公司，再填快递单号
     */
    @Override
    public void ChangeSendStatusBCenterOrder(final String orderId) {
        // Shipping has two steps: pick a courier from the cached group list, then type the
        // tracking number.
        mAllTypeGroupCommonPop = new AllTypeGroupCommonPop();
        mAllTypeGroupCommonPop.initPopWindow(mContext);
        mAllTypeGroupCommonPop.showBottom(llRoot);
        mAllTypeGroupCommonPop.setData(mAllTypeGroupListBean.get快递公司());
        mAllTypeGroupCommonPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
            @Override
            public void onChose(final AllTypeGroupListBean.ItemBean itemBean) {
                // The text dialog opens after each courier pick, and its commit callback captures
                // that pick.
                mSingleEtChoseDialog.show();
                mSingleEtChoseDialog.setOnCommitCallback(new SingleEtChoseDialog.OnCommitCallback() {
                    @Override
                    public void onCommitClick(String mailNo) {
                        // The three values are set together just before the presenter call, so the
                        // request gets a matching order, courier and number.
                        mOrderId = orderId;
                        mExpressId = itemBean.getKey();
                        mExpressNo = mailNo;
                        getPresenter().ChangeSendStatusBCenterOrder();
                    }
                });
            }
        });
    }

    /**
     * Deleting needs only one confirmation; the id is stored in the callback, just as cancel does.
     */
    @Override
    public void DeleteBCenterOrder(final String orderId) {
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mOrderId = orderId;
                getPresenter().DeleteBCenterOrder();
            }
        });
    }

    /**
     * 取消、发货、删除成功后重新加载列表(Presenter 回调的是带状态码的 onSuccess)
     */
    @Override
    public void onSuccess(String from, Object data) {
        // The source tag and the data are ignored; any success reloads the current list.
        getListData();
    }

    @Override
    public void onSuccess() {
        getListData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改价格成功后刷新列表
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_UPDATE_PRICE_CODE) {
            // Runs only when both the request code and RESULT_OK match, so backing out of the
            // price page does not reload.
            getListData();
        }
    }

    /**
     * Releases the dialogs and the last picker that was created; each is checked for null because
     * the picker exists only after a cancel or a shipping action.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
        if (mSingleEtChoseDialog != null) {
            mSingleEtChoseDialog.toNull();
        }
        if (mAllTypeGroupCommonPop != null) {
            mAllTypeGroupCommonPop.toNull();
        }
    }
}
