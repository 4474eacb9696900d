/*
 * Shows the settings menu, where each row either opens another screen, starts a version check or
 * asks to log out. The privacy and user protocol rows pass a fixed page address to WebViewActivity
 * in a "url" extra. The activity registers on the EventBus in onCreate and unregisters in
 * onDestroy. Between those calls remove() can close the screen when an account-cancel event is
 * posted. Confirming logout deletes the stored session value and closes the screen.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.manager.UpgradeManager;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.utils.AppUtil;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    /**
     * Kept so onDestroy can release it; each logout click creates a new one.
     */
    private DoubleChoseDialog mDoubleChoseDialog;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus keeps registered subscribers, so skipping
        // it would keep delivering events to a dead activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("设置");
        tvAbout.setText("关于示例网");
        // TextUtils.isEmpty covers both null and "", so either case shows an empty version label.
        tvVersion.setText(TextUtils.isEmpty(AppUtil.getAppVersionName(this)) ? "" : AppUtil.getAppVersionName(this));
    }

    @OnClick({R.id.re_version, R.id.tv_about, R.id.tv_account_manager, R.id.tv_account_safe,
            R.id.tv_cancell_account, R.id.tv_merchant_manager, R.id.tv_pay_psw, R.id.tv_privacy_protocol,
            R.id.tv_quite, R.id.tv_receive_address, R.id.tv_user_protocol})
    public void onViewClicked(View view) {
        // One bundle is shared by every branch but is filled only where the target needs extras:
        // "url" for the protocol pages and "type" for the address screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.re_version:
                checkUpdate();
                break;
            case R.id.tv_about:
                startActivity(null, AboutActivity.class);
                break;
            case R.id.tv_account_manager:
                startActivity(null, AccountManagerActivity.class);
                break;
            case R.id.tv_account_safe:
                startActivity(null, AccountSafeActivity.class);
                break;
            case R.id.tv_cancell_account:
                startActivity(null, CancleAccountActivity.class);
                break;
            case R.id.tv_merchant_manager:
                startActivity(null, MerchantsManagerActivity.class);
                break;
            case R.id.tv_pay_psw:
                startActivity(null, PayPswActivity.class);
                break;
            case R.id.tv_privacy_protocol:
                bundle.putString("url", "https://www.portal.example/m/Help/35e8f24a-d070-42ee-b6da-558fb22bb2a7.html");
                startActivity(bundle, WebViewActivity.class);
                break;
            case R.id.tv_quite:
                mDoubleChoseDialog = new DoubleChoseDialog();
                mDoubleChoseDialog.initDialog(mContext);
                mDoubleChoseDialog.show();
                mDoubleChoseDialog.setContent("确认退出登录吗?");
                mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
                    @Override
                    public void onCommitClick() {
                        // Only the confirm button removes the session value; dismissing the dialog
                        // changes nothing.
                        Hawk.delete("hawk_session_sid");
                        finish();
                    }
                });
                break;
            case R.id.tv_receive_address:
                bundle.putString("type", "2");
                startActivity(bundle, ReceiveAddressActivity.class);
                break;
            case R.id.tv_user_protocol:
                bundle.putString("url", "https://www.portal.example/m/Help/c3480ecd-ae6b-4084-9a48-5cb128310939.html");
                startActivity(bundle, WebViewActivity.class);
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mDoubleChoseDialog != null)
            mDoubleChoseDialog.toNull();
    }

    /**
     * Delivered on the main thread because finish() touches the UI; event types other than
     * "CANCLE_ACCOUNT" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(EventBean eventBean) {
        if ("CANCLE_ACCOUNT".equals(eventBean.getType()))
            finish();
    }

    private void checkUpdate() {
        // Delegates entirely to UpgradeManager, passing false and this class's name unchanged.
        UpgradeManager.checkUpdate(this, false, SettingActivity.class.getName());
    }
}
