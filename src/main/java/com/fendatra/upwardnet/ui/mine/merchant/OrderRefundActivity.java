/*
 * Cancels a buyer's order with a chosen reason and shows the amount that goes back. onGetBundle
 * takes the order id; init reads the cached type groups from Hawk and loads the order detail to
 * show its total. Choosing a reason from the popup sets mReasonId. commit sends the cancel request
 * only once a reason is set, then returns RESULT_OK to the caller and closes.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.CommonUtils;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.NiceGoodsOrderDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 买家退款：已付款的订单选择原因后取消，退回订单金额；成功后 RESULT_OK 返回
 */
public class OrderRefundActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_order_total_amount)
    TextView tvOrderTotalAmount;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * Read from the launching bundle under "id" and used for both the detail request and the
     * cancel request.
     */
    private String mOrderId;
    /**
     * Key of the chosen reason. It stays empty until the popup reports a choice, and commit
     * refuses to send while it is empty.
     */
    private String mReasonId;
    /**
     * May be null when nothing is cached under "ALL_TYPE_GROUP". The reason popup then opens with
     * no items.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    private AllTypeGroupCommonPop mReasonPop;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mOrderId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_refund;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("退款");
        // Read once at start, so reasons cached after this screen opens are not picked up.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        loadData();
    }

    /**
     * 取订单详情，显示退款金额(商品金额加运费)
     */
    private void loadData() {
        AppApi.Api().GetX3MyOrderDetail(mOrderId)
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
                        NiceGoodsOrderDetailBean detailBean = (NiceGoodsOrderDetailBean) bean.jsonToObject(NiceGoodsOrderDetailBean.class);
                        // Without a detail or an order the amount view keeps its layout text, and
                        // no message is shown.
                        if (detailBean == null || detailBean.getOrder() == null) {
                            return;
                        }
                        NiceGoodsOrderDetailBean.OrderBean order = detailBean.getOrder();
                        // Goods total plus shipping, added as doubles before formatting. Example:
                        // 100.5 + 12 = 112.5, which CommonUtils formats with 2 passed as the
                        // places before "元" is appended.
                        tvOrderTotalAmount.setText(CommonUtils.getFormatDoubleTwoDecimalPlaces(order.getSumPrice() + order.getSumExpressPrice(), 2) + "元");
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @OnClick({R.id.tv_reason, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reason://退款原因
                // A new popup is built on every tap; mReasonPop keeps the latest one for
                // onDestroy.
                mReasonPop = new AllTypeGroupCommonPop();
                mReasonPop.initPopWindow(mContext);
                mReasonPop.showBottom(llRoot);
                mReasonPop.setTitle("退款原因");
                if (mAllTypeGroupListBean != null) {
                    mReasonPop.setData(mAllTypeGroupListBean.get订单取消原因());
                }
                mReasonPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The chosen item sets both the shown text and the key that commit sends
                        // to the server.
                        tvReason.setText(itemBean.getDisplayValue());
                        mReasonId = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // A null or empty reason blocks the request with a prompt.
        if (TextUtils.isEmpty(mReasonId)) {
            showToast("请选择退款原因");
            return;
        }
        AppApi.Api().CancelX3MyOrder(mOrderId, mReasonId)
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
                        showToast("退款申请已提交");
                        // The result is set before finish so the caller can tell the cancel
                        // succeeded and refresh.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the reason popup was never opened.
        if (mReasonPop != null) {
            mReasonPop.toNull();
        }
    }
}
