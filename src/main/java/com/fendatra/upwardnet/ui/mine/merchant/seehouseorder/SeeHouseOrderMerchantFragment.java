/*
 * Shows a merchant's list of house orders of one kind, picked by the orderType argument, and lets
 * the merchant act on each order. The arguments stored in onCreate choose the adapter and the
 * presenter load call that getListData makes. The presenter reads each request back through
 * getListParameter, which is built from mParam1 and the fields mId, mTypeTag and mVisitTime.
 * Adapter callbacks open a confirm dialog, a date picker or a bottom popup, set those fields, and
 * only then call the matching presenter method. After a presenter success, or an OK result from
 * the follow-up screen, the list reloads.
 */
package com.fendatra.upwardnet.ui.mine.merchant.seehouseorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.dialog.DataDialog;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SeeHouseOrderMerchantAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.mvp.contract.SeeHouseOrderMerchantContract;
import com.fendatra.upwardnet.mvp.presenter.SeeHouseOrderMerchantPresenter;
import com.fendatra.upwardnet.popwindow.MerchantRecOrderPop;
import com.fendatra.upwardnet.ui.hotarticle.HotArticleCommentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import fendatra.com.networklibrary.entity.SeeHouseOrderListBean;

/**
 * Acts as the list view for the presenter, the row click listener and the adapter's action
 * callback, so every row action lands in one of the methods below.
 */
public class SeeHouseOrderMerchantFragment extends BaseListFragment<SeeHouseOrderMerchantPresenter, SeeHouseOrderMerchantContract.View> implements SeeHouseOrderMerchantContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SeeHouseOrderMerchantAdapter.OnSeeHouseOrderMerchantCallback {

    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Bundle keys shared by newInstance and onCreate; the "type" and "orderType" keys are written
     * as literals in both places and must stay identical.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Order kind codes, compared with equals against mOrderType in getListData and onItemClick;
     * the comments name the kind each code lists.
     */
    public static final String CHECKING_TYPE = "1";
    public static final String APPOINT_TYPE = "2";// 预约
    public static final String DELEGATION_TYPE = "3";// 委托
    public static final String FINANCE_TYPE = "4";// 金融
    public static final String REC_NEW_HOUSE_TYPE = "5";// 新房
    public static final String REC_SECOND_HAND_HOUSE_TYPE = "6";// 二手房

    /**
     * Request code that onActivityResult matches to reload the list after a follow-up.
     */
    private static final int REQ_CODE_FOLLOW_UP = 100;
    private String mParam1;
    private String mParam2;
    private String mType;
    private DoubleChoseDialog mDoubleChoseDialog;
    private MerchantRecOrderPop mMerchantRecOrderPop;
    /**
     * Must be non-null once the list loads, because getListData and onItemClick call equals on it,
     * so the fragment should be built through newInstance.
     */
    private String mOrderType;

    /**
     * Created lazily on the first visit-time request and then reused, so its listener is built
     * only once.
     */
    private DataDialog mStartTimeDialog;// 开始时间
    /**
     * Visit time text in yyyy-MM-dd HH:mm:ss form, read by getListParameter.
     */
    private String mVisitTime;
    /**
     * Id of the order the pending action targets; each action overwrites it before calling the
     * presenter.
     */
    private String mId;
    /**
     * Set only by the delegate-order actions; other actions leave the last value in place, and it
     * is still sent.
     */
    private String mTypeTag;

    public SeeHouseOrderMerchantFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SeeHouseOrderMerchantFragment.
     */
    public static SeeHouseOrderMerchantFragment newInstance(String param1, String param2, String type, String orderType) {
        // Packs all four values into the arguments so they can be read back in onCreate.
        SeeHouseOrderMerchantFragment fragment = new SeeHouseOrderMerchantFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString("type", type);
        args.putString("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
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
        // Builds the shared confirm dialog before any row callback can reach it.
        initDialog();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // The search bar from the layout is hidden for this list.
        rlSearch.setVisibility(View.GONE);
        ((SeeHouseOrderMerchantAdapter) mAdapter).setOnSeeHouseOrderMerchantCallback(this);
    }

    private void initDialog() {
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        // Button labels for confirm and cancel.
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter gets the order kind so its rows can vary with it.
        return new SeeHouseOrderMerchantAdapter(mOrderType);
    }

    @Override
    protected void getListData() {
        // Picks the load call by kind code; for example, orderType "3" calls loadDelegationOrder.
        // A code outside these branches loads nothing.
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
        } else if (mOrderType.equals(FINANCE_TYPE)) {
            getPresenter().loadFinanceOrder();
        }
    }

    @Override
    protected SeeHouseOrderMerchantPresenter CreatePresenter() {
        return new SeeHouseOrderMerchantPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // A fresh parameter object on each call, with status taken from mParam1 and the rest from
        // the fields the last action set.
        ListParameter listParameter = new ListParameter();
        listParameter.setStatus(mParam1);
        listParameter.setId(mId);
        listParameter.setType(mTypeTag);
        listParameter.setVisitTime(mVisitTime);
        return listParameter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Finance rows open no detail screen.
        if (mOrderType.equals(FINANCE_TYPE)) {
            return;
        } else {
            SeeHouseOrderListBean item = (SeeHouseOrderListBean) baseQuickAdapter.getItem(i);
            Bundle bundle = new Bundle();
            // The detail screen gets the row's id, the list's order kind, and the row's typeTag
            // under the key "type".
            bundle.putString("id", item.getId());
            bundle.putString("orderType", mOrderType);
            bundle.putString("type", item.getTypeTag());
            startActivity(bundle, SeeHouseOrderDetailMerchantActivity.class);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void SetBCenterVisitTimeRecommendOrder(String id) {
        mId = id;
        if (mStartTimeDialog == null) {
            mStartTimeDialog = new DataDialog(mContext, new DataDialog.onTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {
                    // A picked date such as 9:05 on the first of a month becomes "yyyy-MM-01
                    // 09:05:00", and the presenter is called right away with it.
                    String format = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss", date);
                    mVisitTime = format;
                    getPresenter().SetBCenterVisitTimeRecommendOrder();
                }
            });
        }
        mStartTimeDialog.show();
    }

    @Override
    public void CancelBCenterRecommendOrder(final String id) {
        // The one dialog is shared by all actions; setOnCommitCallback replaces the earlier
        // callback, so only the most recently opened action runs on confirm.
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                // The id is stored only on confirm, so a cancelled dialog leaves the earlier
                // target unchanged.
                mId = id;
                getPresenter().CancelBCenterRecommendOrder();
            }
        });
    }

    @Override
    public void DeleteBCenterRecommendOrder(final String id) {
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                getPresenter().DeleteBCenterRecommendOrder();
            }
        });
    }

    @Override
    public void SetBCenterConfirmRecommendOrder(final String id) {
        mDoubleChoseDialog.setContent("确认该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                getPresenter().SetBCenterConfirmRecommendOrder();
            }
        });
    }

    @Override
    public void updateOrderStatus(String id, String status) {
        mId = id;
         // A new popup is built on each call and shown at the bottom of llRoot; mId is set before
         // any choice is made.
         mMerchantRecOrderPop = new MerchantRecOrderPop();
        mMerchantRecOrderPop.initPopWindow(mContext);
        mMerchantRecOrderPop.showBottom(llRoot);
        //设置数据源
        List<String> data = new ArrayList<String>();
        // The list is new, so clearing it removes nothing.
        data.clear();
        data.add("有效推荐");
        data.add("无效推荐");
        data.add("有效带看");
        data.add("无效带看");
        data.add("有效成交");
        data.add("无效成交");
        data.add("有效结佣");
        data.add("无效结佣");
        mMerchantRecOrderPop.setData(data);
        mMerchantRecOrderPop.setOnMerchantRecOrderPopCallback(new MerchantRecOrderPop.OnMerchantRecOrderPopCallback() {
            @Override
            public void onRecTypeChose(String type) {
                // Matches on the exact labels added above: each of the four valid labels calls its
                // own presenter method, while all four invalid labels call
                // CancelBCenterRecommendOrder.
                if ("有效推荐".equals(type)) {
                    getPresenter().ValidBCenterNewHouseRecommendOrder();
                } else if ("有效带看".equals(type)) {
                    getPresenter().TakeLookBCenterNewHouseRecommendOrder();
                } else if ("有效成交".equals(type)) {
                    getPresenter().DealBCenterNewHouseRecommendOrder();
                } else if ("有效结佣".equals(type)) {
                    getPresenter().CommissionBCenterNewHouseRecommendOrder();
                } else if ("无效推荐".equals(type) || "无效带看".equals(type) || "无效成交".equals(type) || "无效结佣".equals(type)) {
                    getPresenter().CancelBCenterRecommendOrder();
                }
            }
        });
    }

    @Override
    public void CancelBCenterDelegateOrder(final String id, String type) {
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                mTypeTag = type;
                getPresenter().CancelBCenterDelegateOrder();
            }
        });
    }

    @Override
    public void DeleteBCenterDelegateOrder(final String id, String type) {
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                mTypeTag = type;
                getPresenter().DeleteBCenterDelegateOrder();
            }
        });
    }

    @Override
    public void ReceiveBCenterDelegateOrder(final String id, String type) {
        // Confirms taking the delegated order.
        mDoubleChoseDialog.setContent("确认接该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                mTypeTag = type;
                getPresenter().ReceiveBCenterDelegateOrder();
            }
        });
    }

    @Override
    public void RejectBCenterDelegateOrder(final String id, String type) {
        // Confirms turning down the delegated order.
        mDoubleChoseDialog.setContent("确认拒接该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                mId = id;
                mTypeTag = type;
                getPresenter().RejectBCenterDelegateOrder();
            }
        });
    }

    @Override
    public void followUp(String id) {
        Bundle bundle = new Bundle();
        // Opens the comment screen with type "3" for this order and waits for its result under
        // REQ_CODE_FOLLOW_UP.
        bundle.putString("type", "3");
        bundle.putString("id", id);
        startForResult(bundle, REQ_CODE_FOLLOW_UP, HotArticleCommentActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result is OK and the request code matches, so a cancelled
        // follow-up does not refresh the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CODE_FOLLOW_UP) {
                getListData();
            }
        }
    }

    @Override
    public void onSuccess() {
        // Called after a presenter action succeeds; reloading shows each order's new state.
        getListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both helpers are released here; the popup exists only if updateOrderStatus ran at least
        // once, so it needs the null check.
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
        if (mMerchantRecOrderPop != null) {
            mMerchantRecOrderPop.toNull();
        }
    }
}
