/*
 * Shows one filtered page of an order list. The order-type code picks which presenter loader
 * getListData calls. getListParameter returns the page's status together with an order id and type
 * tag. Row taps open the detail screen. The adapter's cancel, delete and confirm callbacks go
 * through one shared confirmation dialog, whose commit callback stores the id (and tag) in fields
 * before calling the presenter. After a presenter success, or an appraisal screen returning
 * RESULT_OK, the list is reloaded; the dialog is built in initMVP and released in onDestroy.
 */
package com.fendatra.upwardnet.ui.mine.merchant.seehouseorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SeeHouseOrderAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.mvp.contract.SeeHouseOrderContract;
import com.fendatra.upwardnet.mvp.presenter.SeeHouseOrderPresenter;
import com.fendatra.upwardnet.ui.mine.merchant.OrderAppraiseActivity;

import fendatra.com.networklibrary.entity.SeeHouseOrderListBean;

public class SeeHouseOrderFragment extends BaseListFragment<SeeHouseOrderPresenter, SeeHouseOrderContract.View>
        implements SeeHouseOrderContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SeeHouseOrderAdapter.OnSeeHouseOrderFragmentCallback {
    /**
     * Order-type codes compared against mOrderType in getListData; each selects one presenter
     * loader, and the same code goes to the adapter and to the detail screen.
     */
    public static final String CHECKING_TYPE = "1";
    public static final String APPOINT_TYPE = "2";
    public static final String DELEGATION_TYPE = "3";
    public static final String FINANCE_TYPE = "4";
    public static final String REC_NEW_HOUSE_TYPE = "5";
    public static final String REC_SECOND_HAND_HOUSE_TYPE = "6";

    /**
     * Ties the appraisal screen's result back to onActivityResult, where only this code together
     * with RESULT_OK triggers a reload.
     */
    private static final int REQ_CODE_APPRAISE = 100;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ed_content)
    EditText edContent;

    /**
     * Status filter for this page; getListParameter sends it as the status, so a fragment built
     * with "0" as its first argument requests status "0".
     */
    private String mParam1;
    private String mParam2;
    private String mType;
    private String mOrderType;
    private DoubleChoseDialog mDoubleChoseDialog;
    /**
     * mId and mTypeTag are written only inside dialog commit callbacks and read by
     * getListParameter. They keep their last values, so a recommend-order action leaves mTypeTag
     * as an earlier delegate action set it.
     */
    private String mId;
    private String mTypeTag;

    /**
     * Packs the four values under the keys onCreate reads back. For example, newInstance("0",
     * name, t, "2") gives status "0" and makes getListData call loadAppointOrder.
     */
    public static SeeHouseOrderFragment newInstance(String param1, String param2, String type, String orderType) {
        SeeHouseOrderFragment fragment = new SeeHouseOrderFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("type", type);
        args.putString("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields stay null; newInstance always supplies them.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            mType = getArguments().getString("type");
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
        // The dialog is created here, before the adapter callbacks are registered, because every
        // cancel, delete and confirm handler uses it.
        initDialog();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        // The layout's search bar is hidden for this list. The adapter's callback is then pointed
        // at this fragment so its row actions reach the handlers below.
        rlSearch.setVisibility(View.GONE);
        ((SeeHouseOrderAdapter) mAdapter).setOnSeeHouseOrderFragmentCallback(this);
    }

    /**
     * Builds the single confirmation dialog with its confirm and cancel labels. Each handler later
     * swaps in its own message and commit callback, so the callback set by the most recent handler
     * is the one that runs.
     */
    private void initDialog() {
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter is given the same order-type code that getListData branches on.
        return new SeeHouseOrderAdapter(mOrderType);
    }

    @Override
    protected void getListData() {
        // A code outside "1" to "6" matches no branch and loads nothing.
        if (mOrderType.equals(CHECKING_TYPE)) {
            getPresenter().loadCheckingOrder();
        } else if (mOrderType.equals(APPOINT_TYPE)) {
            getPresenter().loadAppointOrder();
        } else if (mOrderType.equals(DELEGATION_TYPE)) {
            getPresenter().loadDelegationOrder();
        } else if (mOrderType.equals(FINANCE_TYPE)) {
            getPresenter().loadFinanceOrder();
        } else if (mOrderType.equals(REC_NEW_HOUSE_TYPE)) {
            getPresenter().loadRecNewHouseOrder();
        } else if (mOrderType.equals(REC_SECOND_HAND_HOUSE_TYPE)) {
            getPresenter().loadRecSecondHandHouseOrder();
        }
    }

    @Override
    protected SeeHouseOrderPresenter CreatePresenter() {
        return new SeeHouseOrderPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Built fresh on each call from the current fields, so it includes whatever mId and
        // mTypeTag a commit callback stored just before its presenter call.
        ListParameter listParameter = new ListParameter();
        listParameter.setStatus(mParam1);
        listParameter.setId(mId);
        listParameter.setType(mTypeTag);
        return listParameter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen receives the row's id and type tag plus this page's order-type code.
        SeeHouseOrderListBean item = (SeeHouseOrderListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("orderType", mOrderType);
        bundle.putString("type", item.getTypeTag());
        startActivity(bundle, SeeHouseOrderDetailActivity.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void CancelMyRecommendOrder(String id) {
        // The content is replaced before show so the shared dialog does not display a previous
        // action's message. mId is assigned only when the user commits, so dismissing the dialog
        // leaves it unchanged.
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                getPresenter().cancelOrder();
            }
        });
    }

    @Override
    public void DeleteMyRecommendOrder(String id) {
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                getPresenter().deleteOrder();
            }
        });
    }

    @Override
    public void ConfirmMyRecommendOrder(String id) {
        mDoubleChoseDialog.setContent("确认该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                getPresenter().confirmOrder();
            }
        });
    }

    @Override
    public void CancelMyDelegateOrder(String id, String type) {
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                // Delegate orders also carry a type, stored in mTypeTag next to mId before the
                // presenter call so getListParameter returns both.
                mTypeTag = type;
                getPresenter().cancelDelegationOrder();
            }
        });
    }

    @Override
    public void DeleteMyDelegateOrder(String id, String type) {
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                mTypeTag = type;
                getPresenter().deleteDelegationOrder();
            }
        });
    }

    @Override
    public void orderAppraise(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Started for a result so onActivityResult can refresh the list when the appraisal screen
        // returns RESULT_OK.
        startForResult(bundle, REQ_CODE_APPRAISE, OrderAppraiseActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CODE_APPRAISE) {
                getListData();
            }
        }
    }

    @Override
    public void onSuccess() {
        // A presenter success reloads the current page with the same filters.
        getListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is null only if the fragment is destroyed before initMVP has run, since
        // initDialog is its only assignment.
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
    }
}
