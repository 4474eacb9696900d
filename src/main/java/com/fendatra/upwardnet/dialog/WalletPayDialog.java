/*
 * Shows a wallet payment dialog that collects a password in a grid input and hands the finished
 * entry to a registered listener. getContentViewCus inflates the layout and wires the close button
 * and the password grid back to this class. When the grid reports a complete entry, onInputFinish
 * forwards it through onActionClickListener. onShowListener gives the grid focus and
 * onDissMissListener clears the entered digits.
 */
package com.fendatra.upwardnet.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.gridpasswordview.GridPasswordView;

/**
 * 钱包 支付密码输入
 */
public class WalletPayDialog extends BaseDialog implements GridPasswordView.OnPasswordChangedListener {

    private ImageView mIvClose;
    private TextView mTvAmout;
    private TextView mTvBalance;
    private GridPasswordView mGdPass;

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.dialog_wallet_pay, null);
        // initView must run before the show and dismiss hooks can act, because mGdPass stays null
        // until then and both hooks skip their work while it is null.
        initView(view);
        intData();
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvAmout = view.findViewById(R.id.tv_amount);
        mGdPass = view.findViewById(R.id.wallet_GdPass);
        mGdPass.setOnPasswordChangedListener(this);
    }

    private void intData() {

    }

    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public void onInputFinish(String psw) {
        // With no listener set, a finished entry is dropped; the dialog keeps no copy of the
        // password.
        if (onActionClickListener != null) {
            onActionClickListener.onWalletDialogPay(psw);
        }
    }

    @Override
    public void onShowListener() {
        if (mGdPass != null) {
            mGdPass.forceInputViewGetFocus();
        }
    }

    @Override
    public void onDissMissListener() {
        if (mGdPass != null) {
            mGdPass.clearPassword();
        }
    }

    public OnActionClickListener onActionClickListener;


    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public interface OnActionClickListener {

        void onWalletDialogPay(String psw);

    }
}
