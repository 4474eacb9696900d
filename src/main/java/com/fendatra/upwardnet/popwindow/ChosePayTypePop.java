/*
 * Lets the user pick one of four payment methods in a popup, each row with its own indicator
 * image, and hands the picked method to a callback only when the commit view is tapped. mPayType
 * holds the current choice as the literal string set by the row clicks. Each row click shows that
 * row's image and hides the other three. Closing reports onClose and dismisses, while committing
 * reports onChoseSubType but leaves the popup showing.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

public class ChosePayTypePop extends BasePopWindow implements View.OnClickListener {
    /**
     * Starts as the balance string, so committing without tapping any row reports the balance
     * choice.
     */
    private String mPayType = "余额";

    public ChosePayTypeSubCallback mChosePayTypeSubCallback;
    private ImageView mIvBalance;
    private ImageView mIvWx;
    private ImageView mIvZfb;
    private ImageView mIvBank;
    private TextView mTvAmout;
    private TextView mTvPayType;
    private TextView mTvOrderType;
    private TextView mTvRemain;

    @Override
    public View getContentViewCus(Activity mContext) {
        // The four indicator images are looked up here, and onClick dereferences them, so rows
        // only work after this method has run.
        View contentView = View.inflate(mContext, R.layout.pop_chose_pay_type, null);
        mTvRemain = contentView.findViewById(R.id.tv_remain);

        mIvBalance = contentView.findViewById(R.id.iv_balance);
        mIvWx = contentView.findViewById(R.id.iv_wx);
        mIvZfb = contentView.findViewById(R.id.iv_zfb);
        mIvBank = contentView.findViewById(R.id.iv_bank);
        contentView.findViewById(R.id.tv_close).setOnClickListener(this);
        contentView.findViewById(R.id.rl_balance).setOnClickListener(this);
        contentView.findViewById(R.id.rl_wx).setOnClickListener(this);
        contentView.findViewById(R.id.rl_zfb).setOnClickListener(this);
        contentView.findViewById(R.id.rl_bank).setOnClickListener(this);
        contentView.findViewById(R.id.tv_add_bank).setOnClickListener(this);
        contentView.findViewById(R.id.tv_commit).setOnClickListener(this);

        return contentView;

    }


    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each row case shows its own image, hides the other three and stores a fixed string
            // in mPayType. That string is exactly what onChoseSubType later receives, so callers
            // must compare against these literal values.
            case R.id.rl_balance:
                mIvBalance.setVisibility(View.VISIBLE);
                mIvWx.setVisibility(View.GONE);
                mIvZfb.setVisibility(View.GONE);
                mIvBank.setVisibility(View.GONE);
                mPayType = "余额";



                break;
            case R.id.rl_wx:
                mIvBalance.setVisibility(View.GONE);
                mIvWx.setVisibility(View.VISIBLE);
                mIvZfb.setVisibility(View.GONE);
                mIvBank.setVisibility(View.GONE);
                mPayType = "微信";
                break;
            case R.id.rl_zfb:
                mIvBalance.setVisibility(View.GONE);
                mIvWx.setVisibility(View.GONE);
                mIvZfb.setVisibility(View.VISIBLE);
                mIvBank.setVisibility(View.GONE);
                mPayType = "支付宝";
                break;
            case R.id.rl_bank:
                mIvBalance.setVisibility(View.GONE);
                mIvWx.setVisibility(View.GONE);
                mIvZfb.setVisibility(View.GONE);
                mIvBank.setVisibility(View.VISIBLE);
                mPayType = "银联";
                break;

            // Close notifies onClose before dismissing, so the owner learns of the cancel.
            case R.id.tv_close:
                if (mChosePayTypeSubCallback != null) {
                    mChosePayTypeSubCallback.onClose();
                }
                dismiss();
                break;
            // Commit does not dismiss. For example, tapping the rl_wx row and then commit calls
            // onChoseSubType with the string set in the rl_wx case while the popup stays on
            // screen.
            case R.id.tv_commit:
                if (mChosePayTypeSubCallback != null) {
                    mChosePayTypeSubCallback.onChoseSubType(mPayType);
                }
                break;

        }
    }


    public void setOnChosePayTypeSubCallback(ChosePayTypeSubCallback choseBankCardCallback) {
        mChosePayTypeSubCallback = choseBankCardCallback;
    }

    public interface ChosePayTypeSubCallback {
        /**
         * payType is one of the four literal strings assigned in onClick.
         */
        void onChoseSubType(String payType);

        void onClose();
    }
}
