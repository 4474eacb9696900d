/*
 * Offers three payout channels plus cancel in a popup and reports the tapped channel as an int
 * code (BANK 1, WX 2, ALI 3) to one optional callback. The popup dismisses after every tap. The
 * callback is set through setOnChoseBankCardCallback and may be null, in which case a tap only
 * closes the popup.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

public class ChoseDeposiTypePop extends BasePopWindow implements View.OnClickListener {

    /**
     * These codes go to onChoseBankCard: rl_bank sends 1, rl_wx sends 2 and rl_zfb sends 3.
     */
    public static final int BANK = 1;
    public static final int WX = 2;
    public static final int ALI = 3;
    public ChoseBankCardCallback mChoseBankCardCallback;

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_chose_deposi_type, null);
        contentView.findViewById(R.id.rl_bank).setOnClickListener(this);
        contentView.findViewById(R.id.rl_wx).setOnClickListener(this);
        contentView.findViewById(R.id.rl_zfb).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);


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
        // Each channel row notifies first and then dismisses. tv_cancel dismisses without
        // notifying, so the caller gets no callback on cancel.
        switch (v.getId()) {
            case R.id.rl_bank:
                if (mChoseBankCardCallback != null) {
                    mChoseBankCardCallback.onChoseBankCard(BANK);
                }
                dismiss();
                break;
            case R.id.rl_wx:
                if (mChoseBankCardCallback != null) {
                    mChoseBankCardCallback.onChoseBankCard(WX);
                }
                dismiss();
                break;
            case R.id.rl_zfb:
                if (mChoseBankCardCallback != null) {
                    mChoseBankCardCallback.onChoseBankCard(ALI);
                }
                dismiss();
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


    public void setOnChoseBankCardCallback(ChoseBankCardCallback choseBankCardCallback) {
        mChoseBankCardCallback = choseBankCardCallback;
    }

    public interface ChoseBankCardCallback {
        /**
         * cardPosition receives one of BANK, WX or ALI, not a list index.
         */
        void onChoseBankCard(int cardPosition);
    }
}
