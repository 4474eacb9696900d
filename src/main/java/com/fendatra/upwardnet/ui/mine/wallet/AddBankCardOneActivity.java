/*
 * Collects a bank card's owner, number, bank name, card type and reserved phone, and submits them
 * with AddX3UserBankCard. When the launching bundle carries an "entity" card, onGetBundle stores
 * it and init prefills every field from its display getters and keeps its id, so the same submit
 * call edits that card; otherwise mId stays null. The card type comes only from the bottom pop or
 * the prefill, while save rereads the other four values from the inputs. A successful submit ends
 * the screen with RESULT_OK for the caller to act on.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.BankCardListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AddBankCardOneActivity extends BaseActivity {


    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_card_owner)
    EditText etCardOwner;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.tv_card_bank)
    TextView tvCardBank;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_phone)
    EditText etPhone;


    /**
     * Working copies of the submitted values. save overwrites all but mId and mCardType from the
     * inputs just before the request.
     */
    private String mId, mName, mCardNo, mBankName,mCardType, mMobile;

    /**
     * Type groups cached in Hawk under ALL_TYPE_GROUP. Hawk returns null when the key is absent,
     * and the card type pop guards against that.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Holds the most recently opened card type pop, so onDestroy can release it.
     */
    private AllTypeGroupCommonPop mCardTypePop;


    private BankCardListBean mBankCardListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SoftHideKeyBoardUtil.assistActivity(this);


    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // getSerializable yields null when no "entity" was passed, and init reads that as adding a
        // new card.
        mBankCardListBean = (BankCardListBean) bundle.getSerializable("entity");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_add_bank_card_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle("添加银行卡");

        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");


        // In edit mode the passed card supplies both the id for the request and the starting text
        // of each input.
        if (mBankCardListBean != null) {
            //修改
            mId = mBankCardListBean.getId();
            mName = mBankCardListBean.getNameDisplay();
            mCardNo = mBankCardListBean.getCardNoDisplay();
            mBankName = mBankCardListBean.getBankNameDisplay();
            mCardType = mBankCardListBean.getCardTypeDisplay();
            mMobile = mBankCardListBean.getMobileDisplay();

            //ui
           etCardOwner.setText(mName);
           etCardNum.setText(mCardNo);
           etBankName.setText(mBankName);
           tvCardBank.setText(mCardType);
           etPhone.setText(mMobile);


        }
    }

    @OnClick({R.id.tv_card_bank, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_card_bank:
                //银行卡类型
                mCardTypePop = new AllTypeGroupCommonPop();
                // A new pop is built on every tap, and it is shown anchored at the bottom of
                // llRoot before its title and data are set.
                mCardTypePop.initPopWindow(mContext);
                mCardTypePop.showBottom(llRoot);
                mCardTypePop.setTitle("银行卡类型");
                if (mAllTypeGroupListBean != null) {
                    // Without cached type groups, the pop opens with no items.
                    mCardTypePop.setData(mAllTypeGroupListBean.get银行卡类型());
                }
                mCardTypePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean bean) {
                        // The chosen display value is both shown and kept in mCardType, which save
                        // sends unchanged.
                        tvCardBank.setText(bean.getDisplayValue());
                        mCardType = bean.getDisplayValue();
                    }
                });
                break;
            case R.id.tv_code:

               save();
                break;
        }

    }


    private void save() {

        // Inputs are trimmed before checking, so a field holding only spaces, such as "  ",
        // becomes "" and counts as empty.
        mName = etCardOwner.getText().toString().trim();
        mCardNo = etCardNum.getText().toString().trim();
        mBankName = etBankName.getText().toString().trim();
        mMobile = etPhone.getText().toString().trim();

        // Checks run in screen order, and the first empty field stops the save with its own toast;
        // only these four inputs are checked.
        if (TextUtils.isEmpty(mName)){
            showToast("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(mCardNo)){
            showToast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(mBankName)){
            showToast("请输入开户行名称");
            return;
        }
        if (TextUtils.isEmpty(mMobile)){
            showToast("请输入预留电话");
            return;
        }

        // mId is null for a new card and holds the passed card's id in edit mode; the trailing
        // false is passed through as it stands.
        AppApi.Api()
                .AddX3UserBankCard(mId,mCardType,mBankName,mCardNo,mName,mMobile,false)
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
                        //成功

                        setResult(RESULT_OK);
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

        // The pop is created only when the type field is tapped, so it may still be null here.
        if (mCardTypePop != null) {
            mCardTypePop.toNull();
        }
    }
}
