/*
 * Wallet home screen. In init it turns on a 明细 action in the title bar and requests the user's
 * wallet, then shows the formatted balance taken from the response's extend field. Three taps
 * route to RechargeActivity, DepositActivity and MineMoneyDetailActivity. The balance request is
 * made only from init.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 我的钱包
 */
public class MineWalletActivity extends BaseActivity {
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的钱包");
        // The right title view is made visible and given its text here, and it becomes the entry
        // point to the detail list handled in onViewClicked.
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("明细");
        loadData();
    }

    private void loadData() {
        // A loading indicator spans onStart to onFinish; on failure the error text is toasted and
        // the balance label keeps its layout text.
        AppApi.Api().GetX3MyUserWallet().compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                // The balance comes as the raw extend string rather than a converted bean;
                // StringUtil.snumberFormat formats it, and String.valueOf turns that result into
                // text for the label.
                String extend = bean.getExtend();
                tvBalance.setText(String.valueOf(StringUtil.snumberFormat(extend)));
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    /**
     * tv_right_title is the title-bar action enabled in init, and it leads to the detail list.
     */
    @OnClick({R.id.tv_recharge, R.id.tv_right_title, R.id.tv_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge://充值
                startActivity(null, RechargeActivity.class);
                break;
            case R.id.tv_deposit://提现
                startActivity(null, DepositActivity.class);
                break;
            case R.id.tv_right_title:
                startActivity(null, MineMoneyDetailActivity.class);
                break;
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }
}
