/*
 * Shows one goods order fetched by its id and lets the buyer act on it according to its status.
 * The id and order type come from the launch bundle. init reads a cached type group, prepares a
 * shared confirm dialog and calls loadData, which passes a successful response to bindData.
 * bindData fills the address, shop, item and price views, then chooses labels and click actions
 * for the two handle buttons from the process status id and the order type. Cancel, remind,
 * confirm-receipt, delete and pay each call the matching API with mOrderId and call loadData on
 * success, so the screen redraws from the server; the refund and appraise screens do the same
 * through onActivityResult.
 */
package com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.CommonUtils;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.NiceGoodsOrderInnerAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.popwindow.ChosePayTypePop;
import com.fendatra.upwardnet.popwindow.CommitPayPop;
import com.fendatra.upwardnet.ui.mine.merchant.OrderAppraiseActivity;
import com.fendatra.upwardnet.ui.mine.merchant.OrderRefundActivity;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.text.DecimalFormat;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.NiceGoodsOrderDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

@SuppressWarnings("unchecked")
public class NiceGoodsOrderDetailActivity extends BaseActivity {

    /**
     * Request codes for the refund and appraise screens; onActivityResult reloads the order only
     * for these two codes, and only when the result is RESULT_OK.
     */
    private static final int REQ_CODE_REFUND = 99;
    private static final int REQ_CODE_APPRAISE = 100;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_des)
    TextView tvOrderDes;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_carriage_price)
    TextView tvOrderCarriagePrice;
    @BindView(R.id.tv_order_total_amount)
    TextView tvOrderTotalAmount;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_handle1)
    TextView tvHandle1;
    @BindView(R.id.tv_handle2)
    TextView tvHandle2;
    @BindView(R.id.tv_order_status2)
    TextView tvOrderStatus2;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Order id from the launch bundle; loadData and every action request on this screen are keyed
     * by it.
     */
    private String mOrderId;
    /**
     * One dialog shared by cancel, remind, confirm-receipt and delete. Each of those sets its text
     * and replaces the commit callback when it opens, so the action opened last is the one that
     * runs on commit.
     */
    private DoubleChoseDialog mDoubleChoseDialog;
    /**
     * Type group read from Hawk in init; the cancel flow takes its list of cancellation reasons
     * from it.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * The popups are created on demand, so each field stays null until its flow has been opened at
     * least once; onDestroy checks for this.
     */
    private CommitPayPop mCommitPayPop;
    private ChosePayTypePop mChosePayTypePop;
    private AllTypeGroupCommonPop mAllTypeGroupCommonPop;
    /**
     * Last bound response; payMyOrder reads the price totals from it, which works because the pay
     * button only gets its listener inside bindData, after this field is set.
     */
    private NiceGoodsOrderDetailBean mDetailBean;
    /**
     * Order type from the bundle, compared with "1", "2" and "3" to choose labels and actions for
     * statuses 1, 2 and -1; it is dereferenced there without a null check, so the launching screen
     * must supply it.
     */
    private String mOrderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The launching screen must put both keys "id" and "orderType"; the refund and appraise
        // screens are launched the same way, with "id".
        mOrderId = bundle.getString("id");
        mOrderType = bundle.getString("orderType");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_nice_goods_order_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Makes the status bar immersive and pads the title bar so its content sits below it; the
        // following lines recolor the title bar dark, with a white back icon and title.
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
        // The dialog is built before loadData so it already exists when bindData attaches handlers
        // that show it.
        initDialog();
        titleRootView.setBackgroundColor(mContext.getResources().getColor(R.color.blue_black));
        ivBack.setImageResource(R.mipmap.top_back_white);
        tvCenterTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        viewLine.setVisibility(View.GONE);
        // Turns off nested scrolling for the goods list so that it scrolls along with its parent
        // layout and does not scroll separately.
        rvGoods.setNestedScrollingEnabled(false);
        // Read once, so a cancellation started later uses this snapshot of the group.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        setTitle("订单详情");
        loadData();
    }

    private void initDialog() {
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");
    }

    /**
     * Fetches the order detail, showing a loading indicator while the request runs, and passes the
     * parsed bean to bindData. On failure only a toast appears and the current views stay as they
     * were. This is also the refresh path after every successful action.
     */
    private void loadData() {
        AppApi.Api().GetX3MyOrderDetail(mOrderId)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    // showLoading and dismissLoading bracket the request; every request on this
                    // screen repeats the same pairing.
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
                        // The response body is converted into NiceGoodsOrderDetailBean; bindData
                        // returns early if the conversion yields null.
                        NiceGoodsOrderDetailBean detailBean = (NiceGoodsOrderDetailBean) bean.jsonToObject(
                                NiceGoodsOrderDetailBean.class);
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * Runs on every load, so it overwrites the views and listeners. The layout manager and adapter
     * are also recreated each time.
     */
    private void bindData(final NiceGoodsOrderDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }

        // Kept for payMyOrder, which sums the order's prices from it.
        mDetailBean = detailBean;

        tvOrderNum.setText("订单编号:" + detailBean.getOrderNo());
        tvOrderCreateTime.setText("下单时间:" + detailBean.getCreateTime());
        tvContactName.setText(detailBean.getReceiveName());
        tvContactPhone.setText(detailBean.getReceiveMobile());
        tvAddress.setText(detailBean.getReceiveAddress());

        // getOrder() is used without a check, so the response must carry an order object for
        // binding to continue past this point.
        NiceGoodsOrderDetailBean.OrderBean order = detailBean.getOrder();
        order.getShopUser();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        rvGoods.setLayoutManager(linearLayoutManager);
        NiceGoodsOrderInnerAdapter niceGoodsOrderAdapter = new NiceGoodsOrderInnerAdapter();
        rvGoods.setAdapter(niceGoodsOrderAdapter);
        // The items of the single order fill the list through the fresh adapter.
        niceGoodsOrderAdapter.setNewData(order.getItems());

        GlideImageLoader.create(ivHeader)
                .loadImage(order.getPicSrc(), R.drawable.default_image);
        tvName.setText(order.getName());
        tvOrderTotalPrice.setText(
                CommonUtils.getFormatDoubleTwoDecimalPlaces(order.getSumPrice(), 2) + "元");
        tvOrderCarriagePrice.setText(
                CommonUtils.getFormatDoubleTwoDecimalPlaces(order.getSumExpressPrice(),
                        2) + "元");
        // The total is goods plus carriage, so sums of 100 and 8 give 108 passed to the
        // two-decimal formatter, followed by 元; payMyOrder computes the same sum for the pay
        // popup.
        tvOrderTotalAmount.setText(CommonUtils.getFormatDoubleTwoDecimalPlaces(
                order.getSumPrice() + order.getSumExpressPrice(), 2) + "元");

        // The status id selects the button set: 0 unpaid, 1 paid, 2 shipped, 3 or 4 completed, and
        // 8, 9 or -1 reviewed or closed. Any other id leaves the buttons and status header as the
        // previous bind left them.
        String statusId = detailBean.getProcessStatus().getId();
        // Unpaid: cancel goes on the left button and pay on the right.
        if ("0".equals(statusId)) {
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle1.setText("取消订单");
            tvHandle2.setVisibility(View.VISIBLE);
            tvHandle2.setText("付款");
            tvHandle1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CancelX3MyOrder();
                }
            });
            tvHandle2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payMyOrder();
                }
            });

            // The empty description hides the sub-line; see setOrderStatus.
            setOrderStatus("等待买家付款", "", getResources().getDrawable(R.mipmap.order_dfk));
        }
        else if ("1".equals(statusId)) {
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle2.setVisibility(View.GONE);
            // Clears any listener left by an earlier bind, such as cancel or delete, before a new
            // one may be set. Because a view keeps only one click listener, this also replaces the
            // @OnClick binding. For order types 2 and 3 the button then shows a label only.
            tvHandle1.setOnClickListener(null);
            // Type 1 gets a delivery reminder action; types 2 and 3 get a completion label without
            // an action.
            if (mOrderType.equals("1")) {
                tvHandle1.setText("提醒发货");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        X3RemindDeliveryMyOrder();
                    }
                });
            }
            else if (mOrderType.equals("2")) {
                tvHandle1.setText("服务完成");
            }
            else if (mOrderType.equals("3")) {
                tvHandle1.setText("装修完成");
            }

            tvHandle2.setText("退款");
            // Refund opens OrderRefundActivity with the response's own id rather than mOrderId; a
            // RESULT_OK return triggers a reload.
            tvHandle2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", detailBean.getId());
                    startForResult(bundle, REQ_CODE_REFUND, OrderRefundActivity.class);
                }
            });


            setOrderStatus("买家已付款", "", getResources().getDrawable(R.mipmap.order_yfk));
        }
        else if ("2".equals(statusId)) {
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle2.setVisibility(View.GONE);
            // Same clearing as in the paid branch: for types 2 and 3 the button keeps no listener
            // from an earlier bind.
            tvHandle1.setOnClickListener(null);
            // Only type 1 can confirm receipt here; the request runs after the shared dialog's
            // commit.
            if (mOrderType.equals("1")) {
                tvHandle1.setText("确认收货");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        X3ConfirmDeliveryMyOrder();
                    }
                });
            }
            else if (mOrderType.equals("2")) {
                tvHandle1.setText("服务完成");
            }
            else if (mOrderType.equals("3")) {
                tvHandle1.setText("装修完成");
            }
            setOrderStatus("卖家已发货", "", getResources().getDrawable(R.mipmap.order_jfh));

        }
        else if ("3".equals(statusId) || "4".equals(statusId)) {
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle1.setText("删除订单");
            tvHandle2.setVisibility(View.VISIBLE);
            tvHandle2.setText("评价");
            tvHandle1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeleteX3MyOrder();
                }
            });
            tvHandle2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", detailBean.getId());

                    startForResult(bundle, REQ_CODE_APPRAISE, OrderAppraiseActivity.class);
                }
            });

            setOrderStatus("交易成功", "", getResources().getDrawable(R.mipmap.order_jycg));
        }
        else if ("8".equals(statusId) || "9".equals(statusId) || "-1".equals(statusId)) {
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle2.setVisibility(View.GONE);
            tvHandle1.setText("删除订单");
            tvHandle1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeleteX3MyOrder();
                }
            });

            if ("8".equals(statusId)) {
                setOrderStatus("您已评价！", "", getResources().getDrawable(R.mipmap.order_jycg));
            }
            else if ("9".equals(statusId)) {
                setOrderStatus("买家已评价！", "", getResources().getDrawable(R.mipmap.order_jycg));
            }
            else if ("-1".equals(statusId)) {
                // Closed orders show a reason line chosen by type: type 1 gets the buying wording,
                // and any other type gets the booking wording.
                if (mOrderType.equals("1")) {
                    setOrderStatus("交易关闭", "我不想买了", getResources().getDrawable(R.mipmap.order_jygb));
                } else{
                    setOrderStatus("交易关闭", "我不想预约了", getResources().getDrawable(R.mipmap.order_jygb));
                }
            }
        }
    }

    /**
     * Fills the status header. A null or empty statusDes hides the description line so no blank
     * row is left; otherwise the line is shown with the text.
     */
    private void setOrderStatus(String status, String statusDes, Drawable drawable) {
        tvOrderStatus.setText(status);
        if (!TextUtils.isEmpty(statusDes)) {
            tvOrderDes.setVisibility(View.VISIBLE);
            tvOrderDes.setText(statusDes);
        }
        else {
            tvOrderDes.setVisibility(View.GONE);
        }
        ivOrderStatus.setImageDrawable(drawable);
    }

    /**
     * Confirms receipt after the shared dialog's commit, then reloads so the header and buttons
     * follow the new status.
     */
    private void X3ConfirmDeliveryMyOrder() {
        mDoubleChoseDialog.setContent("确认收货?");
        mDoubleChoseDialog.show();
        // The callback is set right after show, on the same thread and before any tap can reach
        // it, so it replaces whatever action the previous use of the dialog left behind.
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().X3ConfirmDeliveryMyOrder(mOrderId)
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
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });

    }

    /**
     * Runs a two-popup payment flow. The commit popup shows the amount, can hand over to the pay
     * type popup and back, and sends the pay request on commit.
     */
    private void payMyOrder() {
        // A new popup is built on every tap, and the field keeps only the latest one for
        // onDestroy.
        mCommitPayPop = new CommitPayPop();
        mCommitPayPop.initPopWindow(mContext);
        mCommitPayPop.showBottom(llRoot);

        // DecimalFormat "#0.00" always gives two decimals and at least one integer digit: 12.5
        // plus 3 gives "15.50", and 0.5 plus 0 gives "0.50".
        mCommitPayPop.setAmount(new DecimalFormat("#0.00").format(
                mDetailBean.getOrder().getSumPrice() + mDetailBean.getOrder()
                        .getSumExpressPrice()));
        mCommitPayPop.setOnChosePayTypeCallback(new CommitPayPop.ChosePayTypeCallback() {
            @Override
            public void onChoseType() {
                mCommitPayPop.dismiss();
                // Choosing a pay type closes the commit popup and opens a fresh type popup. After
                // a choice, the type is written back and the same commit popup is shown again at
                // the bottom of llRoot.
                mChosePayTypePop = new ChosePayTypePop();
                mChosePayTypePop.initPopWindow(mContext);
                mChosePayTypePop.showBottom(llRoot);
                mChosePayTypePop.setOnChosePayTypeSubCallback(
                        new ChosePayTypePop.ChosePayTypeSubCallback() {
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
                // The commit popup is closed before the request starts. On success a toast appears
                // and the order reloads, so the status moves past unpaid.
                AppApi.Api().X3PayMyOrder(mOrderId)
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
                                loadData();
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

    /**
     * Sends a delivery reminder after the shared dialog's commit, then reloads like the other
     * actions.
     */
    private void X3RemindDeliveryMyOrder() {
        mDoubleChoseDialog.setContent("确认提醒发货?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().RemindDeliveryMyOrder(mOrderId)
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
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }


    /**
     * Deletes after confirmation and reloads on success; the screen stays open and shows whatever
     * that reload returns.
     */
    private void DeleteX3MyOrder() {
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().DeleteX3MyOrder(mOrderId)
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
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }

    /**
     * Cancelling takes two steps: the confirm dialog, then a reason popup filled from the cached
     * group's get订单取消原因 list. The key of the chosen item is sent along with mOrderId.
     */
    private void CancelX3MyOrder() {
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                // A fresh reason popup is built on each confirmed cancel; the field holds only the
                // latest one for onDestroy.
                mAllTypeGroupCommonPop = new AllTypeGroupCommonPop();
                mAllTypeGroupCommonPop.initPopWindow(mContext);
                mAllTypeGroupCommonPop.showBottom(llRoot);
                mAllTypeGroupCommonPop.setData(mAllTypeGroupListBean.get订单取消原因());
                mAllTypeGroupCommonPop.setOnTypeChoseCallback(
                        new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                            @Override
                            public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                                // The request starts as soon as a reason is picked, with no second
                                // confirmation; success reloads the order.
                                AppApi.Api().CancelX3MyOrder(mOrderId, itemBean.getKey())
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
                                                loadData();
                                            }

                                            @Override
                                            protected void onFailed(String code, String error) {
                                                showToast(error);
                                            }
                                        });

                            }
                        });
            }
        });
    }

    /**
     * tv_handle1 is bound here when the activity is created, but bindData's setOnClickListener
     * calls replace this binding, because a view keeps a single click listener.
     */
    @OnClick({R.id.tv_address, R.id.iv_back, R.id.tv_handle1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                break;
            case R.id.iv_back:

                break;
            case R.id.tv_handle1:
                //操作1
                break;
            default:
                break;
        }
    }

    /**
     * Reloads after the refund or appraise screen returns RESULT_OK; cancelled returns and other
     * request codes leave the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_REFUND || requestCode == REQ_CODE_APPRAISE) {
                loadData();
            }
        }
    }

    /**
     * Releases the dialog and each popup through toNull. The null checks matter because the popups
     * exist only if their flows were opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
