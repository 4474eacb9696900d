/*
 * Shows an order confirmation screen for either cart items or a direct purchase, selected by the
 * "type" extra, and lets the user pay. init starts two requests without waiting on either one: the
 * default receiving address goes through bindAddress, and the order preview list goes through
 * bindData, which also sums the total. Submitting needs an address id. It creates the order
 * through the cart or the spec endpoint, then opens a payment popup. Paying finishes the screen.
 * Once payOrder has run, the isStartOrder flag sends closing the popup, the back arrow and the
 * back key to startOrder, which opens the order list and closes the purchase-flow screens.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.FinishActivityManager;
import com.calriRio.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.OrderConfirmAdapter;
import com.fendatra.upwardnet.popwindow.ChosePayTypePop;
import com.fendatra.upwardnet.popwindow.CommitPayPop;
import com.fendatra.upwardnet.ui.home.decorate.DecorateDetailActivity;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsActivity;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsDetailActivity;
import com.fendatra.upwardnet.ui.home.service.ServiceActivity;
import com.fendatra.upwardnet.ui.home.service.ServiceDetailActivity;
import com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder.NiceGoodsOrderActivity;
import com.fendatra.upwardnet.ui.mine.setting.ReceiveAddressActivity;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.text.DecimalFormat;
import java.util.List;

import fendatra.com.networklibrary.entity.OrderConfirmBean;
import fendatra.com.networklibrary.entity.OrderIdBean;
import fendatra.com.networklibrary.entity.ReceiveAddressListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class OrderConfirmActivity extends BaseActivity {

    /**
     * Request code for the address picker opened from rl_address; onActivityResult only accepts a
     * result that carries this code.
     */
    private static final int REQ_ADDRESS_CODE = 100;
    /**
     * Values of the "type" extra. loadData and commit each branch on them to pick the cart
     * endpoints or the direct-buy endpoints; any other value makes both methods do nothing.
     */
    public static final String SHOP_CAR_TYPE = "1";
    public static final String DETAIL_BUY_TYPE = "2";
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    /**
     * Read from the "type" extra and expected to be present, because loadData and commit call
     * equals on it directly.
     */
    private String mType;
    /**
     * Ids from the "ids" extra, passed unchanged to both the preview endpoint and the create-order
     * endpoint.
     */
    private String mIds;
    private OrderConfirmAdapter mOrderConfirmAdapter;
    /**
     * Category code that is sent to every endpoint and matched in startOrder against the
     * OrderManagerActivity constants "6", "7" and "8".
     */
    private String mDataType;
    /**
     * Quantity sent only on the direct-buy path (DETAIL_BUY_TYPE), both for the preview and for
     * order creation.
     */
    private String mQty;
    /**
     * Set only by bindAddress. commit refuses to submit while this is null or empty.
     */
    private String mAddressId;
    /**
     * The popups are kept in fields so their callbacks can reach each other and onDestroy can
     * release them.
     */
    private CommitPayPop mCommitPayPop;
    private ChosePayTypePop mChosePayTypePop;
    /**
     * Becomes true in payOrder, once an order exists, and never goes back to false. From then on
     * back navigation calls startOrder instead of finish.
     */
    private boolean isStartOrder = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The extras are read before init runs, so loadAddress and loadData can use them.
        mType = bundle.getString("type");
        mIds = bundle.getString("ids");
        mDataType = bundle.getString("DataType");//6 好物 7 服务 8 装修
        mQty = bundle.getString("qty");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("确认订单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mOrderConfirmAdapter = new OrderConfirmAdapter();
        recyclerView.setAdapter(mOrderConfirmAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Both requests start at once. Each one shows and dismisses the loading indicator on its
        // own, and either one may finish first.
        loadAddress();
        loadData();
    }

    /**
     * The "extend" JSON string is parsed into an address list and every entry with isdefault "1"
     * is bound. If several entries qualify, the last one wins. If none qualifies, the fields stay
     * blank and mAddressId stays null, so commit stops until the user picks an address.
     */
    private void loadAddress() {
        AppApi.Api().GetX3UserAddressList().compose(RxHelper.io_main())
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
                        Gson gson = new Gson();
                        List<ReceiveAddressListBean> list = gson.fromJson(bean.getExtend(), new TypeToken<List<ReceiveAddressListBean>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Example: for entries [A isdefault "0", B isdefault "1"], only B
                                // is bound.
                                if ("1".equals(list.get(i).getIsdefault())) {
                                    ReceiveAddressListBean receiveAddressListBean = list.get(i);
                                    bindAddress(receiveAddressListBean);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void loadData() {
        // Cart path: the preview is requested by cart ids without a quantity.
        if (mType.equals(SHOP_CAR_TYPE)) {//购物车
            AppApi.Api().GetPreOrderListByCartIds(mDataType, mIds).compose(RxHelper.io_main())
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
                            Gson gson = new Gson();
                            List<OrderConfirmBean> list = gson.fromJson(bean.getExtend(), new TypeToken<List<OrderConfirmBean>>() {
                            }.getType());
                            bindData(list);
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });

        } else if (mType.equals(DETAIL_BUY_TYPE)) {
            // Direct-buy path: mQty is sent as well, and the result goes to the same bindData.
            AppApi.Api().GetPreOrderListBySpecIds(mDataType, mIds,mQty).compose(RxHelper.io_main())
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
                            Gson gson = new Gson();
                            List<OrderConfirmBean> list = gson.fromJson(bean.getExtend(), new TypeToken<List<OrderConfirmBean>>() {
                            }.getType());
                            bindData(list);
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }

    /**
     * Shared by the default-address lookup and the picker result, so whichever runs last sets the
     * id that commit sends.
     */
    private void bindAddress(ReceiveAddressListBean receiveAddressListBean) {
        tvContactName.setText(receiveAddressListBean.getContractDisplay());
        tvContactPhone.setText(receiveAddressListBean.getContactMobileDisplay());
        tvAddress.setText(receiveAddressListBean.getAddressDisplay());
        mAddressId = receiveAddressListBean.getId();
    }

    /**
     * The adapter always gets the list, even when it is null or empty. The total text is only
     * rewritten for a non-empty list, so in that case the previous text stays.
     */
    private void bindData(List<OrderConfirmBean> list) {
        if (mOrderConfirmAdapter != null) {
            mOrderConfirmAdapter.setNewData(list);
        }

        if (list != null && list.size() > 0) {
            Double totalAmount = 0.0;
            for (int i = 0; i < list.size(); i++) {
                // A null sumPrice counts as "0". A non-numeric value makes Double.valueOf throw.
                // The total is shown with two decimals, as in the pay popup.
                String sumPrice = StringUtil.ifNullReplace(list.get(i).getSumPrice(), "0");
                if (!TextUtils.isEmpty(sumPrice)) {
                    totalAmount = totalAmount + Double.valueOf(sumPrice);
                }
            }
            // Example: sumPrice values "12.5", null and "3" add up as 12.5 + 0 + 3 = 15.5, which
            // is shown as "¥15.50".
            tvTotalAmount.setText("¥" + new DecimalFormat("#0.00").format(totalAmount));
        }
    }

    @OnClick({R.id.iv_nav, R.id.rl_address, R.id.tv_commit})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_address:
                // The picker is opened with "type" "1", and its selection comes back through
                // onActivityResult under REQ_ADDRESS_CODE.
                bundle.putString("type", "1");
                startForResult(bundle, REQ_ADDRESS_CODE, ReceiveAddressActivity.class);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * An order is created only when an address id is set. The endpoint is picked by mType, the
     * same way as in loadData, and the response's key and amount are handed to payOrder.
     */
    private void commit() {
        // A null id becomes "", so this single empty check covers both the null case and the empty
        // case.
        String addressId = StringUtil.ifNullReplace(mAddressId, "");
        if (TextUtils.isEmpty(addressId)) {
            showToast("请先选择收货地址");
            return;
        }
        if (mType.equals(SHOP_CAR_TYPE)) {//购物车
            AppApi.Api().AddX3OrderByCartIds(mDataType, mIds,mAddressId).compose(RxHelper.io_main())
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
                            // The response is mapped to OrderIdBean. Its key is the id that
                            // X3PayMyOrder later pays, and its amount is what the popup displays.
                            OrderIdBean OrderIdBean = (OrderIdBean) bean.jsonToObject(OrderIdBean.class);
                            payOrder(OrderIdBean.getKey(), OrderIdBean.getAmount());
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else if (mType.equals(DETAIL_BUY_TYPE)) {
            AppApi.Api().AddX3OrderByCartSpecIds(mDataType, mIds,mAddressId,mQty).compose(RxHelper.io_main())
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
                            OrderIdBean OrderIdBean = (OrderIdBean) bean.jsonToObject(OrderIdBean.class);
                            payOrder(OrderIdBean.getKey(), OrderIdBean.getAmount());
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }

    /**
     * Builds the payment flow around the commit popup. Choosing a pay type swaps in
     * ChosePayTypePop, and both selecting and closing there bring the same commit popup back.
     * Confirming pays by order id. Closing the commit popup goes to startOrder.
     */
    private void payOrder(String id, double amount) {
        // The flag is set before any popup shows, so leaving the screen from this point on goes to
        // the order list.
        isStartOrder = true;
        mCommitPayPop = new CommitPayPop();
        mCommitPayPop.initPopWindow(mContext, false);
        mCommitPayPop.showBottom(llRoot);
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        // Two decimals, so for example 99.9 is shown as "99.90".
        mCommitPayPop.setAmount(decimalFormat.format(amount));
        mCommitPayPop.setOnChosePayTypeCallback(new CommitPayPop.ChosePayTypeCallback() {
            @Override
            public void onChoseType() {
                // The commit popup is hidden but kept, so the pay type set at 311 stays on the
                // same instance when it is shown again.
                mCommitPayPop.dismiss();
                mChosePayTypePop = new ChosePayTypePop();
                mChosePayTypePop.initPopWindow(mContext, false);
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
                        mChosePayTypePop.dismiss();
                        mCommitPayPop.showBottom(llRoot);
                    }
                });
            }

            @Override
            public void onCommitPay() {
                mCommitPayPop.dismiss();
                // The request carries only the order id; the chosen pay type stays on the popup.
                AppApi.Api().X3PayMyOrder(id).compose(RxHelper.io_main())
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
                                // A successful payment simply closes this screen and does not open
                                // the order list.
                                finish();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                // On failure the screen stays open with the popup already
                                // dismissed, and back still leads to startOrder.
                                showToast(error);
                            }
                        });
            }

            @Override
            public void onClose() {
                // Closing without paying leaves the unpaid order in place and sends the user to
                // the order list.
                startOrder();
            }
        });
    }

    /**
     * The toolbar back arrow follows the same rule as the back key below.
     */
    @Override
    protected void onClickIvBack() {
        if (isStartOrder) {
            startOrder();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super is never called and the branch above does all the handling; every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isStartOrder) {
                startOrder();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens NiceGoodsOrderActivity with a title and an orderType matched from mDataType: "6" gives
     * "1", "7" gives "2" and "8" gives "3". It then closes that category's list and detail screens
     * and this screen. Any other mDataType opens nothing and leaves this screen open.
     */
    private void startOrder() {
        Bundle bundle = new Bundle();
        if (OrderManagerActivity.NICE_GOODS_TYPE.equals(mDataType)) {
            bundle.putString("title", "好物订单");
            bundle.putString("orderType", "1");
            startActivity(bundle, NiceGoodsOrderActivity.class);

            FinishActivityManager.getManager().finishActivity(NiceGoodsActivity.class);
            FinishActivityManager.getManager().finishActivity(NiceGoodsDetailActivity.class);
            FinishActivityManager.getManager().finishActivity(OrderConfirmActivity.class);

        } else if (OrderManagerActivity.SERVICE_TYPE.equals(mDataType)) {
            bundle.putString("title", "服务订单");
            bundle.putString("orderType", "2");
            startActivity(bundle, NiceGoodsOrderActivity.class);

            FinishActivityManager.getManager().finishActivity(ServiceActivity.class);
            FinishActivityManager.getManager().finishActivity(ServiceDetailActivity.class);
            FinishActivityManager.getManager().finishActivity(OrderConfirmActivity.class);

        } else if (OrderManagerActivity.DECORATE_TYPE.equals(mDataType)) {
            bundle.putString("title", "装修订单");
            bundle.putString("orderType", "3");
            startActivity(bundle, NiceGoodsOrderActivity.class);

            FinishActivityManager.getManager().finishActivity(ServiceActivity.class);
            FinishActivityManager.getManager().finishActivity(DecorateDetailActivity.class);
            FinishActivityManager.getManager().finishActivity(OrderConfirmActivity.class);
        }
    }

    /**
     * Only a RESULT_OK reply to the address request that carries data is used. Its "entity" extra
     * replaces whatever address is currently bound, including the default one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_ADDRESS_CODE && data != null) {
                ReceiveAddressListBean receiveAddressListBean = (ReceiveAddressListBean) data.getSerializableExtra("entity");
                bindAddress(receiveAddressListBean);
            }
        }
    }

    /**
     * Any popups that were created are released here through toNull.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCommitPayPop != null) {
            mCommitPayPop.toNull();
        }
        if (mChosePayTypePop != null){
            mChosePayTypePop.toNull();
        }
    }
}
