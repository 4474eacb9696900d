/*
 * Lets a merchant change an order's goods price and shipping fee. init loads the order detail and
 * fills both fields with the current amounts. Tapping commit checks that neither field is empty
 * and sends the trimmed strings. On success the screen returns RESULT_OK and closes; on failure it
 * shows the server message and stays open.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.CommonUtils;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.NiceGoodsOrderDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 商家修改订单价格：商品价格和运费，成功后 RESULT_OK 返回
 */
public class PriceUpdateActivity extends BaseActivity {
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_express_price)
    EditText etExpressPrice;

    /**
     * Taken from the launching bundle under "id" and used for both the detail load and the price
     * change.
     */
    private String mOrderId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mOrderId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_price_update;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("修改价格");
        loadData();
    }

    /**
     * 取订单当前的价格和运费填入输入框
     */
    private void loadData() {
        AppApi.Api().GetBCenterOrderDetail(mOrderId)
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
                    protected void onSuccessful(BaseEntity baseEntity) {
                        NiceGoodsOrderDetailBean bean = (NiceGoodsOrderDetailBean) baseEntity.jsonToObject(NiceGoodsOrderDetailBean.class);
                        // With no detail or order both fields keep their layout text, so the
                        // merchant must type the amounts.
                        if (bean == null || bean.getOrder() == null) {
                            return;
                        }
                        // Each amount is formatted through CommonUtils with 2 passed as the
                        // places, so the prefilled text is the formatted value, not the raw
                        // double.
                        etPrice.setText(CommonUtils.getFormatDoubleTwoDecimalPlaces(bean.getOrder().getSumPrice(), 2));
                        etExpressPrice.setText(CommonUtils.getFormatDoubleTwoDecimalPlaces(bean.getOrder().getSumExpressPrice(), 2));
                    }

                    @Override
                    protected void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // The trimmed texts are sent as strings, not parsed to numbers.
        String price = etPrice.getText().toString().trim();
        String expressPrice = etExpressPrice.getText().toString().trim();
        // Price is checked first, so when both fields are empty only the price prompt shows.
        if (TextUtils.isEmpty(price)) {
            showToast("请输入商品价格");
            return;
        }
        if (TextUtils.isEmpty(expressPrice)) {
            showToast("请输入运费");
            return;
        }
        AppApi.Api().ChangePriceBCenterOrder(mOrderId, price, expressPrice)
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
                        // No toast is shown on success; the caller learns of it only through
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                });
    }
}
