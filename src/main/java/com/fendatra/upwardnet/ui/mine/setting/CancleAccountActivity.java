/*
 * Lets the signed-in user delete their account after re-entering the password. The commit click
 * trims the password into mOldPassword and shows a confirmation dialog. Only that dialog's commit
 * callback calls cancleAccount, which sends the stored password to the server. On success it
 * broadcasts an event, removes the stored session id and closes the screen; on failure it shows
 * the server's error text.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:注销账号
 */
public class CancleAccountActivity extends BaseActivity {
    private static final String TAG = CancleAccountActivity.class.getSimpleName();

    @BindView(R.id.et_psw_original)
    EditText etPswOriginal;

    private DoubleChoseDialog mDoubleChoseDialog;
    /**
     * Holds the trimmed password from the latest commit click; cancleAccount reads it later from
     * the dialog callback, so it must be set before the dialog is shown.
     */
    private String mOldPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_cancle_account;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.cancle_account_title));
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        mOldPassword = etPswOriginal.getText().toString().trim();
        // An empty or whitespace-only entry stops here with a prompt, so no dialog appears and no
        // request is sent.
        if (TextUtils.isEmpty(mOldPassword)) {
            showToast("请输入密码");
            return;
        }

        // A new dialog is built on every valid click, and the field keeps only the latest one for
        // onDestroy to release.
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setContent("你确定要注销当前账号？注销后该账号所有资料将被删除，无法恢复.");
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                cancleAccount();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null when the user never got past the empty-password check.
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
    }

    private void cancleAccount() {

        AppApi.Api().CancleAccount(mOldPassword)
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
                        Log.e(TAG, "注销账号成功");
                        showToast("账号注销成功");
                        // Subscribers on the default EventBus can react to the CANCLE_ACCOUNT tag;
                        // the session id is then deleted from Hawk so the stored login no longer
                        // applies.
                        EventBus.getDefault().post(new EventBean("CANCLE_ACCOUNT"));
                        Hawk.delete( "hawk_session_sid");
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        Log.e(TAG, "注销账号失败：code：" + code + "，error" + error);
                        showToast(error);
                    }
                });



    }
}
