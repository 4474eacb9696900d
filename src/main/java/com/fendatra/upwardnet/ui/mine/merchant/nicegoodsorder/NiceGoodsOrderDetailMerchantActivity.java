/*
 * Shows a merchant one order in full and lets them act on it according to its status. The order id
 * and type come in through the launch bundle, and loadData fetches the detail by id. bindData then
 * fills the header, goods list and amounts, and gives the two bottom buttons labels and handlers
 * based on the processStatus id. Each action (cancel, change price, ship, delete) first asks the
 * user to confirm or choose. It then calls the order API and, on success, calls loadData again so
 * the screen shows the server's new state. The confirm dialog and text dialog are built once in
 * init and reused, the option popup is rebuilt for each use, and onDestroy releases all three.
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
import com.fendatra.upwardnet.dialog.SingleEtChoseDialog;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.ui.mine.merchant.PriceUpdateActivity;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.NiceGoodsOrderDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NiceGoodsOrderDetailMerchantActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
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

    @BindView(R.id.tv_handle1)
    TextView tvHandle1;
    @BindView(R.id.tv_handle2)
    TextView tvHandle2;

    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status2)
    TextView tvOrderStatus2;
    @BindView(R.id.tv_order_des)
    TextView tvOrderDes;
    /**
     * Rebuilt each time the ship or cancel flow starts. The field keeps only the latest one so
     * onDestroy can release it; it stays null until either flow runs.
     */
    private AllTypeGroupCommonPop mAllTypeGroupCommonPop;
    /**
     * Yes/no dialog shared by the delete and cancel flows. Each flow sets its own content text and
     * commit callback just before use, replacing the previous ones.
     */
    private DoubleChoseDialog mDoubleChoseDialog;
    /**
     * Text-entry dialog used only in the ship flow, after a choice is made in the popup.
     */
    private SingleEtChoseDialog mSingleEtChoseDialog;
    /**
     * Sent with every order API call here and passed on to PriceUpdateActivity.
     */
    private String mOrderId;
    /**
     * Holds the option groups read from Hawk in init. The ship flow and the cancel flow each take
     * one list from it to fill the popup.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Compared with "1", "2" and "3" in bindData. It picks the label and handler of the paid-state
     * button and the wording of the closed-state description.
     */
    private String mOrderType;
    /**
     * Matched in onActivityResult to tell a returning price edit apart from other results.
     */
    private static final int REQ_UPDATE_PRICE_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // These keys must match the extras put in by whatever screen opens this one.
        mOrderId = bundle.getString("id");
        //1商品 2服务 3装修
        mOrderType = bundle.getString("orderType");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_nice_goods_order_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The status bar is made immersive, and the title bar is padded so it does not sit under
        // it.
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
        // Dialogs are built before the first loadData, so they exist before any button handler
        // that uses them can be bound.
        initDialog();
        titleRootView.setBackgroundColor(mContext.getResources().getColor(R.color.blue_black));
        ivBack.setImageResource(R.mipmap.top_back_white);
        tvCenterTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        viewLine.setVisibility(View.GONE);

        rvGoods.setNestedScrollingEnabled(false);
        setTitle("订单详情");
        // Read once per screen. Option lists shown later in the popup come from this cached copy,
        // not from a fresh request.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        loadData();

    }

    private void initDialog() {
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");

        mSingleEtChoseDialog = new SingleEtChoseDialog();
        mSingleEtChoseDialog.initDialog(mContext);
    }

    /**
     * Central refresh path, used on first open and after every successful action. A spinner shows
     * from start to finish of the request. Success parses the payload and rebinds all views.
     * Failure only shows the server message, so the views keep their last content.
     */
    private void loadData() {
        AppApi.Api().GetBCenterOrderDetail(mOrderId)
                .compose(RxHelper.io_main()).
                subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        // The generic response body is converted to the detail bean here; bindData
                        // returns early if the result is null.
                        NiceGoodsOrderDetailBean bean = (NiceGoodsOrderDetailBean) baseEntity.jsonToObject(NiceGoodsOrderDetailBean.class);
                        bindData(bean);
                    }

                    @Override
                    protected void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * A null bean leaves every view as it was. Otherwise every text field, the goods list, the
     * amounts and the status area are rewritten, so calling this again after a reload fully
     * replaces the previous order state.
     */
    private void bindData(NiceGoodsOrderDetailBean bean) {
        if (bean == null) {
            return;
        }
        tvOrderNum.setText("订单编号:" + bean.getOrderNo());
        tvOrderCreateTime.setText("下单时间:" + bean.getCreateTime());
        tvContactName.setText(bean.getReceiveName());
        tvContactPhone.setText(bean.getReceiveMobile());

        tvAddress.setText(bean.getReceiveAddress());
        NiceGoodsOrderDetailBean.OrderBean order = bean.getOrder();
        order.getShopUser();

        // A new layout manager and adapter are attached on each bind, so a reload replaces the
        // goods list rather than adding to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvGoods.setLayoutManager(linearLayoutManager);
        NiceGoodsOrderInnerAdapter niceGoodsOrderAdapter = new NiceGoodsOrderInnerAdapter();
        rvGoods.setAdapter(niceGoodsOrderAdapter);
        niceGoodsOrderAdapter.setNewData(order.getItems());

        GlideImageLoader.create(ivHeader).loadImage(order.getPicSrc(), R.drawable.default_image);
        tvName.setText(order.getName());
        // Each amount is formatted with two decimals and a "元" suffix.
        tvOrderTotalPrice.setText(CommonUtils.getFormatDoubleTwoDecimalPlaces(order.getSumPrice(), 2) + "元");
        tvOrderCarriagePrice.setText(CommonUtils.getFormatDoubleTwoDecimalPlaces(order.getSumExpressPrice(), 2) + "元");
        // The grand total is computed locally as goods price plus shipping. For example, 12.5 plus
        // 3 gives 15.5 before formatting.
        tvOrderTotalAmount.setText(CommonUtils.getFormatDoubleTwoDecimalPlaces(order.getSumPrice() + order.getSumExpressPrice(), 2) + "元");

        //0待付款；1已付款；2已发货；3、4交易成功；8、9已评价；-1交易关闭
        String statusId = bean.getProcessStatus().getId();
        // Each branch sets the visibility of both buttons, so after a reload a button from the
        // earlier status does not stay shown by mistake. A status id outside the listed values
        // leaves buttons and status area untouched.
        if ("0".equals(statusId)) {
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle1.setText("取消订单");
            tvHandle2.setVisibility(View.VISIBLE);
            tvHandle2.setText("修改价格");
            // Unpaid orders get two actions: cancel, which opens the confirm dialog and then a
            // reason popup, and change price, which opens the price editor.
            tvHandle1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CancelBCenterOrder();
                }
            });
            tvHandle2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangePriceBCenterOrder();
                }
            });
            setOrderStatus("等待买家付款", "", getResources().getDrawable(R.mipmap.order_dfk));
        } else if ("1".equals(statusId)) {
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle2.setVisibility(View.GONE);
            // Only goods orders get a click handler, which starts the ship flow. For service and
            // renovation orders just the label changes.
            if (mOrderType.equals("1")) {
                tvHandle1.setText("发货");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChangeSendStatusBCenterOrder();
                    }
                });
            } else if (mOrderType.equals("2")) {
                tvHandle1.setText("服务完成");
            } else if (mOrderType.equals("3")) {
                tvHandle1.setText("装修完成");
            }
            setOrderStatus("买家已付款", "", getResources().getDrawable(R.mipmap.order_yfk));
        } else if ("2".equals(statusId)) {
            // Once shipped, the merchant has no action, so both buttons are hidden.
            tvHandle1.setVisibility(View.GONE);
            tvHandle2.setVisibility(View.GONE);
            setOrderStatus("卖家已发货", "", getResources().getDrawable(R.mipmap.order_jfh));
        } else if ("3".equals(statusId) || "4".equals(statusId)) {

            // Completed trades offer a single delete action behind a confirm dialog.
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle2.setVisibility(View.GONE);
            tvHandle1.setText("删除订单");
            tvHandle1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeleteBCenterOrder();
                }
            });
            setOrderStatus("交易成功", "", getResources().getDrawable(R.mipmap.order_jycg));
        } else if ("8".equals(statusId) || "9".equals(statusId) || "-1".equals(statusId)) {
            // Reviewed and closed orders share the same delete button; the inner checks only
            // change the status text.
            tvHandle1.setVisibility(View.VISIBLE);
            tvHandle2.setVisibility(View.GONE);
            tvHandle1.setText("删除订单");
            tvHandle1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeleteBCenterOrder();
                }
            });
            if ("8".equals(statusId)) {
                setOrderStatus("您已评价！", "", getResources().getDrawable(R.mipmap.order_jycg));
            } else if ("9".equals(statusId)) {
                setOrderStatus("买家已评价！", "", getResources().getDrawable(R.mipmap.order_jycg));
            } else if ("-1".equals(statusId)) {
                // The closing reason text depends on order type. Goods orders say the buyer no
                // longer wants to buy; all other types say the buyer no longer wants to book.
                if(mOrderType.equals("1")){
                    setOrderStatus("交易关闭", "买家不想买了", getResources().getDrawable(R.mipmap.order_jygb));
                }else{
                    setOrderStatus("交易关闭", "买家不想预约了", getResources().getDrawable(R.mipmap.order_jygb));
                }

            }
        }
    }


    /**
     * An empty or null description hides the description line instead of showing a blank row.
     * Every caller passes "" except the closed case, so only closed orders show it.
     */
    private void setOrderStatus(String orderStatus, String orderDes, Drawable drawable) {
        tvOrderStatus.setText(orderStatus);
        if (!TextUtils.isEmpty(orderDes)) {
            tvOrderDes.setVisibility(View.VISIBLE);
            tvOrderDes.setText(orderDes);
        } else {
            tvOrderDes.setVisibility(View.GONE);
        }
        ivOrderStatus.setImageDrawable(drawable);
    }

    @OnClick({2131297530, 2131296626, 2131297376})
    public void onViewClicked(View view) {
        view.getId();
    }


    //删除订单
    private void DeleteBCenterOrder() {
        // Content and callback are reset on the shared dialog each time, so this commit callback
        // replaces any earlier cancel callback.
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                // Deletion is sent only after the user confirms. On success the detail is reloaded
                // instead of the screen closing.
                AppApi.Api().DeleteBCenterOrder(mOrderId)
                        .compose(RxHelper.io_main()).
                        subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity o) {
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String msg) {
                                showToast(msg);
                            }
                        });
            }
        });
    }

    /**
     * Ship flow: a popup lists the option group, the chosen item opens a text dialog, and
     * committing sends the order id, the item key and the typed text together. The result is then
     * reloaded.
     */
    private void ChangeSendStatusBCenterOrder() {
        // A new popup instance is built on each run and stored so onDestroy can release it.
        mAllTypeGroupCommonPop = new AllTypeGroupCommonPop();
        mAllTypeGroupCommonPop.initPopWindow(mContext);
        mAllTypeGroupCommonPop.showBottom(llRoot);
        // Options come from the group list cached in init, not from a new request.
        mAllTypeGroupCommonPop.setData(mAllTypeGroupListBean.get快递公司());
        mAllTypeGroupCommonPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
            @Override
            public void onChose(AllTypeGroupListBean.ItemBean bean) {
                mSingleEtChoseDialog.show();
                mSingleEtChoseDialog.setOnCommitCallback(new SingleEtChoseDialog.OnCommitCallback() {
                    @Override
                    public void onCommitClick(String etContent) {

                        // The item picked in the popup is captured from the outer callback, so the
                        // request carries both the choice and the dialog text.
                        AppApi.Api().ChangeSendStatusBCenterOrder(mOrderId, bean.getKey(), etContent)
                                .compose(RxHelper.io_main()).
                                subscribe(new MyHttpObserver<BaseEntity>() {
                                    @Override
                                    public void onStart() {
                                        showLoading();
                                    }

                                    @Override
                                    public void onFinish() {
                                        dismissLoading();
                                    }

                                    @Override
                                    protected void onSuccessful(BaseEntity o) {
                                        loadData();
                                    }

                                    @Override
                                    protected void onFailed(String code, String msg) {
                                        showToast(msg);
                                    }
                                });
                    }
                });

            }
        });
    }


    //修改价格
    private void ChangePriceBCenterOrder() {
        // Only the order id is passed. The editor's result comes back through onActivityResult
        // under REQ_UPDATE_PRICE_CODE.
        Bundle bundle = new Bundle();
        bundle.putString("id", mOrderId);
        startForResult(bundle, REQ_UPDATE_PRICE_CODE, PriceUpdateActivity.class);
    }

    //取消订单
    private void CancelBCenterOrder() {
        // Cancel flow: confirm first, then pick a reason from the popup. Choosing a reason sends
        // the cancel request at once with that reason's key.
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                // The popup is created inside the commit callback, so declining the confirm dialog
                // never builds it.
                mAllTypeGroupCommonPop = new AllTypeGroupCommonPop();
                mAllTypeGroupCommonPop.initPopWindow(mContext);
                mAllTypeGroupCommonPop.showBottom(llRoot);
                mAllTypeGroupCommonPop.setData(mAllTypeGroupListBean.get订单取消原因());
                mAllTypeGroupCommonPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean bean) {
                        AppApi.Api().CancelBCenterOrder(mOrderId, bean.getKey())
                                .compose(RxHelper.io_main()).
                                subscribe(new MyHttpObserver<BaseEntity>() {
                                    @Override
                                    public void onStart() {
                                        showLoading();
                                    }

                                    @Override
                                    public void onFinish() {
                                        dismissLoading();
                                    }

                                    @Override
                                    protected void onSuccessful(BaseEntity o) {
                                        loadData();
                                    }

                                    @Override
                                    protected void onFailed(String code, String msg) {
                                        showToast(msg);
                                    }
                                });
                    }
                });
            }
        });
    }

    //修改价格回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass. Backing out of the price editor without a RESULT_OK result leaves
        // the current details in place instead of reloading them.
        if (resultCode == RESULT_OK && requestCode == REQ_UPDATE_PRICE_CODE) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks are needed because the popup exists only after a ship or cancel flow has
        // started. toNull is called on each helper that was created.
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
        if (mAllTypeGroupCommonPop != null) {
            mAllTypeGroupCommonPop.toNull();
        }
        if (mSingleEtChoseDialog != null) {
            mSingleEtChoseDialog.toNull();
        }
    }
}
