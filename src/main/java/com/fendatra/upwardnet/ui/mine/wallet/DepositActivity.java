/*
 * Withdrawal screen. In init it fetches the withdrawal page config and shows the available
 * balance, the minimum amount and a rule article. The user then picks a bank card through a
 * channel popup and a card-picker activity, enters an amount, ticks the agreement box and submits.
 * The chosen card id is kept in mBankCardId, which only onActivityResult sets, when the picker
 * returns RESULT_OK for REQ_CHOSE_BANK_CODE. Both requests go through AppApi with RxHelper.io_main
 * and show a loading indicator from onStart to onFinish; a successful submission closes the
 * screen.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.ChoseDeposiTypePop;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.Locale;

import fendatra.com.networklibrary.entity.BankCardListBean;
import fendatra.com.networklibrary.entity.DepositBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 提现
 */
public class DepositActivity extends BaseActivity {
    /**
     * Request code passed to startForResult when opening ChoseBankCardActivity; onActivityResult
     * matches on it before accepting a returned card.
     */
    private static final int REQ_CHOSE_BANK_CODE = 99;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_amount_des)
    TextView tvAmountDes;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.et_number)
    EditText etNumber;//发票号码
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_rule_des)
    TextView tvRuleDes;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tv_deposit_type)
    TextView tvDepositType;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * A new popup is created on every tap of the channel row, and onDestroy calls toNull only on
     * the most recent one.
     */
    private ChoseDeposiTypePop mChoseDeposiTypePop;
    /**
     * Null until a card comes back from the picker; it is then sent as the card id with the
     * withdrawal request.
     */
    private String mBankCardId;//选择的银行卡id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("提现");
        // The config arrives asynchronously, so the balance, rule title and rule text stay
        // unfilled until bindData runs on success.
        loadData();
    }

    private void loadData() {
        // On success the response is converted to DepositBean and bound; on failure the error text
        // from the server is toasted and the labels stay as laid out.
        AppApi.Api().GetX3WithdrawPage().compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                // jsonToObject hands back a general object, so it is cast to DepositBean before
                // binding.
                DepositBean configBean = (DepositBean) bean.jsonToObject(DepositBean.class);
                bindData(configBean);
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    private void bindData(DepositBean configBean) {
        // The first placeholder is filled from getWalletMoney and the second from
        // getWithdrawMinMoney, in that order.
        String content = String.format(Locale.CHINESE, "可用余额%s元,最低提现金额%s元起。", configBean.getWalletMoney(), configBean.getWithdrawMinMoney());
        // For example, a wallet balance of "100" and a minimum of "10" give 可用余额100元,最低提现金额10元起。
        // because %s inserts each value as text.
        tvAmountDes.setText(content);
        text3.setText(configBean.getArticleTitle());
        String articleContent = configBean.getArticleContent();
        // The article content is HTML markup, so it is converted with Html.fromHtml into styled
        // text rather than shown as raw tags.
        tvRuleDes.setText(Html.fromHtml(articleContent));
    }

    @OnClick({R.id.rl_identification, R.id.tv_commit, R.id.rl_chose_deposit_type, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chose_deposit_type://选择提现渠道
                mChoseDeposiTypePop = new ChoseDeposiTypePop();
                mChoseDeposiTypePop.initPopWindow(mContext);
                mChoseDeposiTypePop.showBottom(llRoot);
                // The callback is registered after showBottom and is consulted only when the user
                // picks an entry; only type 1 (bank card) opens the picker.
                mChoseDeposiTypePop.setOnChoseBankCardCallback(new ChoseDeposiTypePop.ChoseBankCardCallback() {
                    @Override
                    public void onChoseBankCard(int type) {//选择提现渠道
                        if (1 == type) {//银行卡
                            Bundle bundle = new Bundle();
                            // The picker receives "1" as a string extra under "type", and its
                            // choice returns through onActivityResult with REQ_CHOSE_BANK_CODE.
                            bundle.putString("type", "1");
                            startForResult(bundle, REQ_CHOSE_BANK_CODE, ChoseBankCardActivity.class);
                        }

                    }
                });
                break;
            case R.id.rl_identification://跳转身份认证
                startActivity(null, IdentityActivity.class);
                break;
            case R.id.tv_commit:
                commit();
                break;

        }
    }

    /**
     * Checks run in the order card, amount, agreement, and the first one that fails shows its
     * toast and returns, so one tap shows at most one message. The amount is sent as trimmed text
     * without being parsed or compared with the minimum here.
     */
    private void commit() {

        //所属银行卡id
        String bankCardId = StringUtil.ifNullReplace(mBankCardId);
        if (TextUtils.isEmpty(bankCardId)) {
            showToast("请选择银行卡");
            return;
        }
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入提现金额");
            return;
        }
        if (!cbAgree.isChecked()) {
            showToast("请同意代开发票协议");
            return;
        }

        // On success the server message is toasted and finish closes the screen; on failure the
        // screen stays open with the error toasted, so the user can submit again.
        AppApi.Api().AddWithdrawal(amount, bankCardId).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result OK, the bank-card request code and non-null data must all hold; otherwise the
        // previous card choice and label are kept.
        if (Activity.RESULT_OK == resultCode) {
            if (REQ_CHOSE_BANK_CODE == requestCode) {
                if (null != data) {
                    // The picker returns the chosen BankCardListBean as a Serializable under
                    // "entity"; its id becomes mBankCardId, and its display name replaces the
                    // channel label.
                    BankCardListBean listBean = (BankCardListBean) data.getSerializableExtra("entity");
                    mBankCardId = listBean.getId();
                    tvDepositType.setText(listBean.getBankNameDisplay());
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.yl);
                    // Puts the bank icon on the left of the label at the drawable's own size.
                    tvDepositType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field stays null when the channel row was never tapped, so the check avoids calling
        // toNull on nothing.
        if (null != mChoseDeposiTypePop) {
            mChoseDeposiTypePop.toNull();
        }
    }
}
