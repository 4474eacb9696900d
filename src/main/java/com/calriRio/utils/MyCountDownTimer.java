/*
 * Counts down on a send-code TextView, keeping it unclickable while it shows the seconds left, and
 * restores its text and clickability when finished.
 */
package com.calriRio.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的计时器
 */
public class MyCountDownTimer extends CountDownTimer {
    /**
     * 总计时刻度
     */
    public static long millisInFuture = 60 * 1000;
    /**
     * 定时器开始于结束的回调间隔
     */
    public static long countDownInterval = 1000;
    private TextView mTvSendCode;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView mTvSendCode) {
        super(millisInFuture, countDownInterval);
        this.mTvSendCode = mTvSendCode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A null view is tolerated; the timer then runs without any display.
        if(mTvSendCode!=null){
            mTvSendCode.setClickable(false);
            // Integer division floors, so 59,999 ms left shows 59s.
            mTvSendCode.setText((millisUntilFinished / 1000) + "s后重新获取");
        }
    }

    @Override
    public void onFinish() {
        if(mTvSendCode!=null){
            mTvSendCode.setText("重新获取验证码");
            mTvSendCode.setClickable(true);
        }
    }
}
