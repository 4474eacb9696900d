/*
 * Recharge screen that sends the user to customer service instead of paying in the app. init hides
 * the content-type section and fetches the global config without showing a dialog. Tapping
 * recharge reuses the cached mCurrentGlobalConfigBean or, while it is still null, fetches again
 * and opens the tip dialog on success. The tip shows the service phone when one is present.
 * showCommitPayPop defines a flow of commit popup, pay-type popup and wallet password dialog, and
 * onDestroy releases whichever popups and dialogs exist.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.dialog.WalletPayDialog;
import com.fendatra.upwardnet.popwindow.ChosePayTypePop;
import com.fendatra.upwardnet.popwindow.CommitPayPop;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.GlobalConfigBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.tv_50)
    TextView tv50;
    @BindView(R.id.tv_100)
    TextView tv100;
    @BindView(R.id.tv_200)
    TextView tv200;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_content_type)
    LinearLayout llContentType;
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    /**
     * Each popup or dialog stays null until its flow first runs and is kept in a field so
     * onDestroy can call toNull on it.
     */
    private CommitPayPop mCommitPayPop;
    private ChosePayTypePop mChosePayTypePop;
    private WalletPayDialog mWalletPayDialog;
    private DoubleChoseDialog mDoubleChoseDialog;
    /**
     * Config from GetCustomerPhone; null until the first successful response, and it decides
     * whether a recharge tap fetches again or shows the tip at once.
     */
    private GlobalConfigBean mCurrentGlobalConfigBean = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("充值");
        // The content-type section is hidden, and the phone request that follows passes false, so
        // the config is cached without opening the dialog.
        llContentType.setVisibility(View.GONE);//勾选充值内容
        //获取客服电话
        getCustomerPhone(false);
    }

    @OnClick({R.id.tv_50, R.id.tv_100, R.id.tv_200, R.id.tv_other, R.id.tv_recharge, R.id.tv_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_50://金额50
                break;
            case R.id.tv_100://金额100
                break;
            case R.id.tv_200://金额200
                break;
            case R.id.tv_other://其他
                break;
            case R.id.tv_amount:
                break;
            case R.id.tv_recharge://充值
                // If the init request has not yet succeeded, a new request is made with showDialog
                // true, and the tip then opens from its onSuccessful.
                if (null == mCurrentGlobalConfigBean) {
                    getCustomerPhone(true);
                } else {//客服电话已获取

                    showCommitPayTipPop();//弹出联系客服提示
                }

                break;
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each object is released only if it was created; flows that never ran leave their fields
        // null.
        if (null != mCommitPayPop) {
            mCommitPayPop.toNull();
        }
        if (null != mChosePayTypePop) {
            mChosePayTypePop.toNull();
        }
        if (null != mWalletPayDialog) {
            mWalletPayDialog.toNull();
        }
        if (null != mDoubleChoseDialog) {
            mDoubleChoseDialog.toNull();
        }
    }


    /**
     * The message always starts with the contact prompt, and a CRLF and phone line are added only
     * when a config is cached and its phone is non-empty; for a phone of 12345 the text is
     * 充值请联系客服, a line break, then 电话号码：12345.
     */
    private void showCommitPayTipPop() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("充值请联系客服");
        if ((null != mCurrentGlobalConfigBean) && (!TextUtils.isEmpty(mCurrentGlobalConfigBean.getCustomerServicePhone()))) {
            stringBuilder.append("\r\n");//换行符
            stringBuilder.append("电话号码：" + mCurrentGlobalConfigBean.getCustomerServicePhone());
        }

        // A fresh dialog is built on every call and replaces the field, so onDestroy releases only
        // the latest one.
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setContent(stringBuilder.toString());

        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
            }
        });
    }

    /**
     * The commit popup is anchored at the bottom of llRoot. Switching pay type dismisses it and
     * opens the pay-type popup, and picking a type there dismisses that popup and shows the same
     * commit popup again. Pay now dismisses the commit popup and opens the wallet password dialog.
     */
    private void showCommitPayPop() {
        mCommitPayPop = new CommitPayPop();
        mCommitPayPop.initPopWindow(mContext);
        mCommitPayPop.showBottom(llRoot);
        mCommitPayPop.setOnChosePayTypeCallback(new CommitPayPop.ChosePayTypeCallback() {
            @Override
            public void onChoseType() {//切换支付方式
                mCommitPayPop.dismiss();
                mChosePayTypePop = new ChosePayTypePop();
                mChosePayTypePop.initPopWindow(mContext);
                mChosePayTypePop.showBottom(llRoot);
                mChosePayTypePop.setOnChosePayTypeSubCallback(new ChosePayTypePop.ChosePayTypeSubCallback() {
                    @Override
                    public void onChoseSubType(String payType) {
                        mChosePayTypePop.dismiss();
                        // The same mCommitPayPop instance is shown again, so the user returns to
                        // it after choosing; the chosen payType is not passed on to it.
                        mCommitPayPop.showBottom(llRoot);
                    }

                    @Override
                    public void onClose() {

                    }
                });
            }

            @Override
            public void onCommitPay() {//立即支付
                mCommitPayPop.dismiss();
                mWalletPayDialog = new WalletPayDialog();
                mWalletPayDialog.initDialog(RechargeActivity.this);
                mWalletPayDialog.setOnActionClickListener(new WalletPayDialog.OnActionClickListener() {
                    @Override
                    public void onWalletDialogPay(String psw) {
                    }
                });
                // The listener is attached before show, so it is already in place when the dialog
                // appears.
                mWalletPayDialog.show();
            }

            @Override
            public void onClose() {

            }
        });
    }


    /**
     * showDialog picks the follow-up: false only caches the config, while true also opens the tip
     * dialog once the config is stored.
     */
    private void getCustomerPhone(final boolean showDialog) {
        AppApi.Api().GetCustomerPhone().compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                GlobalConfigBean entity = (GlobalConfigBean) bean.jsonToObject(GlobalConfigBean.class);
                // The field is assigned before showCommitPayTipPop runs, because that method reads
                // the phone from it.
                mCurrentGlobalConfigBean = entity;
                if (showDialog) {
                    showCommitPayTipPop();
                }
            }

            @Override
            protected void onFailed(String code, String error) {

            }
        });

    }

}
