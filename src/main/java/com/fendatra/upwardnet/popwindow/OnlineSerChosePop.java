/*
 * Shows a popup with three service actions and a cancel button, and leaves the action bodies to
 * subclasses. Each action button calls its abstract hook and then dismisses the popup.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

/**
 * 线上服务
 */

public abstract class OnlineSerChosePop extends BasePopWindow implements View.OnClickListener{
    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_online_service, null);
        view.findViewById(R.id.tv_yk).setOnClickListener(this);
        view.findViewById(R.id.tv_wt).setOnClickListener(this);
        view.findViewById(R.id.tv_rec).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public void onClick(View v) {
        // The hook runs before dismiss, so a subclass sees the popup still showing. Cancel only
        // dismisses and calls no hook.
        switch (v.getId()) {
            case R.id.tv_yk:
                appointment();
                dismiss();
                break;
            case R.id.tv_wt:
                entrust();
                dismiss();
                break;
            case R.id.tv_rec:
                recommend();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public abstract void appointment();

    public abstract void entrust();

    public abstract void recommend();
}
