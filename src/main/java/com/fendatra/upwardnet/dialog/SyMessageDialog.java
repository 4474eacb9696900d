/*
 * A fixed-layout dialog at 85% of the screen width. Its title, message, two buttons and progress
 * views are set through chained setters after construction. Empty text hides the message or a
 * button. Each button click dismisses first and then calls its SyMessageDialog.OnClickListener, so
 * the listener is free to show the dialog again. The progress bar and its percentage label are
 * visible only for ALERT_TYPE_PROGRESS, and setProgress turns a 0..1 fraction into a whole
 * percent.
 */
package com.fendatra.upwardnet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendatra.upwardnet.R;

import java.util.Locale;

/**
 * 消息对话框：标题、内容、确定/取消按钮；下载类型时显示进度条
 */
public class SyMessageDialog extends Dialog {

    /**
     * 下载进度类型
     */
    public static final int ALERT_TYPE_PROGRESS = 7;

    private TextView mTvTitle;
    private TextView mTvMessage;
    private ProgressBar mPbProgress;
    private TextView mTvProgress;
    private TextView mTvPositive;
    private TextView mTvNegative;
    private OnClickListener mPositiveListener;
    private OnClickListener mNegativeListener;

    /**
     * @param alertType 对话框类型：2 升级提示，3 提示，7 下载进度
     */
    public SyMessageDialog(Context context, int alertType) {
        super(context, R.style.commonDialogStyle);
        setContentView(R.layout.support_dialog_sy_message);
        Window window = getWindow();
        if (window != null) {
            // Width is 85% of the screen in pixels, truncated, and the height wraps the content.
            // For example, a 1080 px wide screen gives 918 px.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mTvTitle = findViewById(R.id.tv_sy_title);
        mTvMessage = findViewById(R.id.tv_sy_message);
        mPbProgress = findViewById(R.id.pb_sy_progress);
        mTvProgress = findViewById(R.id.tv_sy_progress);
        mTvPositive = findViewById(R.id.tv_sy_positive);
        mTvNegative = findViewById(R.id.tv_sy_negative);
        // 点击按钮先关闭，再回调（回调里可以再次show）
        mTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(SyMessageDialog.this);
                }
            }
        });
        mTvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(SyMessageDialog.this);
                }
            }
        });
        // Applied once here; calling changeAlertType later can switch an existing dialog into or
        // out of progress mode without rebuilding it.
        changeAlertType(alertType);
    }

    /**
     * 切换类型：下载进度类型显示进度条
     */
    public void changeAlertType(int alertType) {
        // Only ALERT_TYPE_PROGRESS shows the bar and its label; any other value, including 2 or 3,
        // hides both.
        int visibility = alertType == ALERT_TYPE_PROGRESS ? View.VISIBLE : View.GONE;
        mPbProgress.setVisibility(visibility);
        mTvProgress.setVisibility(visibility);
    }

    public SyMessageDialog setTitleText(String text) {
        mTvTitle.setText(text);
        return this;
    }

    /**
     * @param text 为空时不显示内容
     */
    public SyMessageDialog setMessageText(String text) {
        mTvMessage.setText(text);
        mTvMessage.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * @param text     为空时不显示确定按钮
     * @param listener 为null时点击只关闭对话框
     */
    public SyMessageDialog setPositiveButton(String text, OnClickListener listener) {
        // The listener is stored together with the text, so a later call replaces both; a null
        // listener leaves the click as dismiss-only.
        mPositiveListener = listener;
        setButton(mTvPositive, text);
        return this;
    }

    /**
     * @param textId 文字资源id，为0时不显示确定按钮
     */
    public SyMessageDialog setPositiveButton(int textId, OnClickListener listener) {
        // Id 0 maps to null text, which setButton turns into a hidden button; any other id is
        // resolved through the dialog's own context.
        return setPositiveButton(textId == 0 ? null : getContext().getString(textId), listener);
    }

    public SyMessageDialog setNegativeButton(String text, OnClickListener listener) {
        mNegativeListener = listener;
        setButton(mTvNegative, text);
        return this;
    }

    public SyMessageDialog setNegativeButton(int textId, OnClickListener listener) {
        return setNegativeButton(textId == 0 ? null : getContext().getString(textId), listener);
    }

    /**
     * Shared by both buttons. TextUtils.isEmpty treats null and "" alike, so either value makes
     * the button GONE, and any non-empty text makes it visible.
     */
    private void setButton(TextView button, String text) {
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * @param closeable 能否用返回键或点击外部关闭
     */
    public void setColseable(boolean closeable) {
        // setCancelable covers the back key and setCanceledOnTouchOutside covers outside taps, so
        // both follow the single flag.
        setCancelable(closeable);
        setCanceledOnTouchOutside(closeable);
    }

    /**
     * @param progress 下载进度 0~1
     */
    public void setProgress(float progress) {
        // The fraction is scaled and then truncated by the int cast. For example, 0.456 gives
        // 45.6, which becomes 45, so the bar gets 45 and the label reads "45%". The doubled
        // percent sign in the format prints one literal percent sign.
        int percent = (int) (progress * 100);
        mPbProgress.setProgress(percent);
        mTvProgress.setText(String.format(Locale.CHINESE, "%d%%", percent));
    }

    /**
     * Declared inside this class, so the OnClickListener fields and parameters here mean this
     * interface and not the inherited DialogInterface.OnClickListener.
     */
    public interface OnClickListener {
        void onClick(SyMessageDialog dialog);
    }
}
