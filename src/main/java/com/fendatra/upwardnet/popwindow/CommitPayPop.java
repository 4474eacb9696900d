/*
 * Confirms a payment in a popup. It shows an amount and the chosen payment method and forwards
 * close, change-method and pay taps to a ChosePayTypeCallback. Only close dismisses the popup;
 * changing the method and paying leave it showing. setAmount and setPayType write straight into
 * the views and do nothing if called before getContentViewCus has built them.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

public class CommitPayPop extends BasePopWindow implements View.OnClickListener {
    public ChosePayTypeCallback mChosePayTypeCallback;
    public ChosePayTypePop mChosePayTypePop;
    private TextView mTvAmout;
    private TextView mTvOrderType;
    private TextView mTvPayType;


    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_commit_pay, null);
        contentView.findViewById(R.id.tv_close).setOnClickListener(this);
        mTvAmout = contentView.findViewById(R.id.tv_amount);
        mTvOrderType = contentView.findViewById(R.id.tv_order_type);
        mTvPayType = contentView.findViewById(R.id.tv_pay_type);
        mTvPayType.setOnClickListener(this);
        contentView.findViewById(R.id.tv_pay).setOnClickListener(this);


        return contentView;

    }

    /**
     * The price text is shown exactly as given, with no formatting.
     */
    public void setAmount(String price) {
        if (mTvAmout != null) {
            mTvAmout.setText(price);
        }
    }
    public void setPayType(String payType) {
        if (mTvPayType != null) {
            mTvPayType.setText(payType);
        }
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
            case R.id.tv_close:
                if (mChosePayTypeCallback != null) {
                    mChosePayTypeCallback.onClose();
                }
                dismiss();


                break;
            // Tapping the pay-type label only notifies onChoseType. The label changes only when
            // the owner calls setPayType.
            case R.id.tv_pay_type:

                if (mChosePayTypeCallback != null) {
                    mChosePayTypeCallback.onChoseType();
                }


                break;
            // Pay notifies onCommitPay without dismissing, so closing after payment is left to the
            // callback side.
            case R.id.tv_pay:
                if (mChosePayTypeCallback != null) {
                    mChosePayTypeCallback.onCommitPay();
                }


                break;
        }
    }


    public void setOnChosePayTypeCallback(ChosePayTypeCallback choseBankCardCallback) {
        mChosePayTypeCallback = choseBankCardCallback;
    }

    /**
     * All three methods fire from onClick, and only onClose is followed by a dismiss.
     */
    public interface ChosePayTypeCallback {
        void onChoseType();

        void onCommitPay();

        void onClose();
    }
}
