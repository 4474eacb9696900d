/*
 * Lets the user change an existing spec, which arrives in the launch bundle as a serialized spec
 * bean together with a type code. onGetBundle unpacks the spec id and the three possible parent
 * ids, init prefills the form from the bean, and the confirm button runs save. save validates the
 * same fields as the add screen and sends one of three update requests chosen by type. Each
 * request pairs the spec id with the matching parent id. Success returns RESULT_OK and closes the
 * screen, and failure toasts the server message.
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

import fendatra.com.networklibrary.entity.MineNiceGoodsDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class EditSpecCationActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.rl_inventory)
    RelativeLayout rlInventory;

    /**
     * Kept so that init can prefill the form from it after onGetBundle has run.
     */
    private MineNiceGoodsDtBean.SpecsBean mSpecsBean;
    private String mSpecId;
    /**
     * Only one of the three parent ids is sent, chosen by type: the product id for "6", the
     * service id for "7", and the fittment id for "8".
     */
    private String mProductId;
    private String mServiceId;
    private String mFittmentId;
    private String mType;//(6=商品，7=服务，8=装饰品)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The bundle must carry a spec bean under "entity"; if it is missing, the cast yields null
        // and the getter calls that follow throw.
        mSpecsBean = (MineNiceGoodsDtBean.SpecsBean) bundle.getSerializable("entity");
        mSpecId = mSpecsBean.getId();
        mProductId = mSpecsBean.getProductId();
        mServiceId = mSpecsBean.getServiceId();
        mFittmentId = mSpecsBean.getFittmentId();
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_edit_spec_cation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("编辑规格");
        etName.setText(mSpecsBean.getSpec());
        etPrice.setText(mSpecsBean.getPrice());
        if ("6".equals(mType)) {
            rlInventory.setVisibility(View.VISIBLE);
            // Stock is prefilled only when its row is shown; for other types the hidden field is
            // never read.
            etInventory.setText(mSpecsBean.getQty());
        } else {
            rlInventory.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        save();
    }

    private void save() {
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

        // Validation runs in the order name, price, stock and stops at the first empty value; for
        // example, clearing the price of an existing spec shows the price prompt and leaves the
        // spec unchanged on the server.
        if ("6".equals(mType)) {
            String qty = etInventory.getText().toString().trim();
            if (TextUtils.isEmpty(qty)) {
                showToast("请输入库存");
                return;
            }
            // Stock is sent only for type "6", while types "7" and "8" update only the name and
            // price. Any other type passes validation but starts no request.
            AppApi.Api().niceGoodsSpecUpdate(mSpecId, mProductId, spec, price, qty)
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
                            // Setting RESULT_OK before finish tells a screen that started this one
                            // for a result that the spec changed.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else if ("7".equals(mType)) {
            AppApi.Api().serviceSpecUpdate(mSpecId, mServiceId, spec, price)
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
            AppApi.Api().decorateSpecUpdate(mSpecId, mFittmentId, spec, price)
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
