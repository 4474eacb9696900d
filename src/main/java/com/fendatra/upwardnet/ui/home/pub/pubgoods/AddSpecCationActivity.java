/*
 * Lets the user create a new spec under an item whose id and type arrive in the launch bundle; the
 * spec has a name, a price and, for type "6" only, a stock count. onGetBundle stores the id and
 * type, and init uses the type to show or hide the stock row. A tap on the confirm button runs
 * add, which validates the fields and sends one of three add requests, chosen by type. Each
 * request shows a loading indicator while it runs and toasts the server's error on failure. On
 * success it returns RESULT_OK and closes the screen.
 */
package com.fendatra.upwardnet.ui.home.pub.pubgoods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AddSpecCationActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.rl_inventory)
    RelativeLayout rlInventory;

    private String mId;//商品，服务，装饰品id
    private String mType;//(6=商品，7=服务，8=装饰品)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Either key may be absent, which leaves its field null; a null type matches no branch in
        // add.
        mId = bundle.getString("id");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_edit_spec_cation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("新增规格");
        // This relies on mType already being set by onGetBundle. Only type "6" has a stock field,
        // so the row is hidden for every other value.
        if ("6".equals(mType)) {
            rlInventory.setVisibility(View.VISIBLE);
        } else {
            rlInventory.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        add();
    }

    /**
     * Checks run in the order name, price, stock, and stop at the first empty one with a toast;
     * for example, name "Large" with an empty price shows the price prompt and sends nothing. Only
     * emptiness after trim is checked, so the text goes to the server as typed.
     */
    private void add() {
        String spec = etName.getText().toString().trim();
        if (TextUtils.isEmpty(spec)) {
            showToast("请输入规格名称");
            return;
        }
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            showToast("请输入价格");
            return;
        }
        // Stock is read and required only for type "6", while types "7" and "8" send only the name
        // and price. Any other type value passes validation but starts no request.
        if ("6".equals(mType)) {
            String qty = etInventory.getText().toString().trim();
            if (TextUtils.isEmpty(qty)) {
                showToast("请输入库存");
                return;
            }
            AppApi.Api().niceGoodsSpecAdd(mId, spec, price, qty)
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
                            // Setting RESULT_OK before finish lets a screen that launched this one
                            // for a result know that a spec was added.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            // The screen stays open with the entered values, so the user can
                            // correct them and retry.
                            showToast(error);
                        }
                    });
        } else if ("7".equals(mType)) {
            AppApi.Api().serviceSpecAdd(mId, spec, price)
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
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else if ("8".equals(mType)) {
            AppApi.Api().decorateSpecAdd(mId, spec, price)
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
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }
}
