/*
 * Creates or edits a delivery address. When the launch bundle carries an existing address under
 * "entity", its values prefill the form and its id is kept for the save; otherwise the id stays
 * null. Saving reads the three text fields and checks them. It then sends them with the default
 * flag that the checkbox keeps in mIsDefault. On success the activity returns RESULT_OK and
 * closes.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.ReceiveAddressListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AddAddressActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;

    /**
     * Null for a new address; set only from the bundle entity.
     */
    private String mId;
    private String mAddress;
    private String mContact;
    /**
     * Kept current by onCheckedChanged rather than read at save time, unlike the text fields.
     */
    private boolean mIsDefault;
    private String mContactMobile;
    private ReceiveAddressListBean mReceiveAddressListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Null when no entity was passed, which makes init skip the prefill.
        mReceiveAddressListBean = (ReceiveAddressListBean) bundle.getSerializable("entity");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的收货地址");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("保存");
        // The listener is registered before the setChecked below, so prefilling a default address
        // also updates mIsDefault through onCheckedChanged.
        checkbox.setOnCheckedChangeListener(this);

        if (mReceiveAddressListBean != null) {
            etName.setText(mReceiveAddressListBean.getContractDisplay());
            etPhone.setText(mReceiveAddressListBean.getContactMobileDisplay());
            etAddress.setText(mReceiveAddressListBean.getAddressDisplay());
            // The record marks a default address with the string "1"; any other value leaves the
            // box unchecked.
            checkbox.setChecked("1".equals(mReceiveAddressListBean.getIsdefault()));

            //赋值给全局变量
            mId = mReceiveAddressListBean.getId();
            mAddress = mReceiveAddressListBean.getAddressDisplay();
            mContact = mReceiveAddressListBean.getContractDisplay();
            mContactMobile = mReceiveAddressListBean.getContactMobileDisplay();
            mIsDefault = "1".equals(mReceiveAddressListBean.getIsdefault());
        }
    }

    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        // 联系人，联系电话，收货地址不能为空
        mContact = etName.getText().toString().trim();
        mContactMobile = etPhone.getText().toString().trim();
        mAddress = etAddress.getText().toString().trim();
        // Checks run contact, phone, then address; the first empty one is reported and nothing is
        // sent.
        if (TextUtils.isEmpty(mContact)) {
            showToast("请输入联系人");
            return;
        }

        if (TextUtils.isEmpty(mContactMobile)) {
            showToast("请输入联系电话");
            return;
        }

        if (TextUtils.isEmpty(mAddress)) {
            showToast("请输入收货地址");
            return;
        }

        // mId is null here for a new address and holds the stored id when editing.
        AppApi.Api().AddX3UserAddress(mId, mAddress, mContact, mContactMobile, mIsDefault)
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
                        // The result is set before finish so the calling screen receives
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        showToast(bean.getMsg());
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mIsDefault = isChecked;
    }
}
