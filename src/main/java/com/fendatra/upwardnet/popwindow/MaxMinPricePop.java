/*
 * Collects a minimum and a maximum price as text from two input fields. When the commit view is
 * clicked, it passes both to OnMaxMinPriceCallback and then closes the window.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

public class MaxMinPricePop extends BasePopWindow implements View.OnClickListener{

    private EditText mEtMinPrice;
    private EditText mEtMaxPrice;

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_max_min_price, null);
        mEtMinPrice = (EditText) contentView.findViewById(R.id.et_min_price);
        mEtMaxPrice = (EditText) contentView.findViewById(R.id.et_max_price);
        contentView.findViewById(R.id.tv_commit).setOnClickListener(this);
        return contentView;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_commit:
                // Unlike the other commit-based pops in this package, the callback runs before
                // dismiss.
                if(mOnMaxMinPriceCallback!=null)
                    mOnMaxMinPriceCallback.maxMinPrice(mEtMinPrice.getText().toString().trim(), mEtMaxPrice.getText().toString().trim());
                dismiss();
                break;
        }
    }

    public interface OnMaxMinPriceCallback {
        void maxMinPrice(String min, String max);
    }

    private OnMaxMinPriceCallback mOnMaxMinPriceCallback;

    public void setOnMaxMinPriceCallback(OnMaxMinPriceCallback onMaxMinPriceCallback) {
        mOnMaxMinPriceCallback = onMaxMinPriceCallback;
    }
}
