/*
 * Wraps one lazily created Dialog whose content view comes from the subclass's getContentViewCus.
 * initDialog builds it once, with a fixed style and 85% of the screen width, and routes show and
 * dismiss events to the abstract onShowListener and onDissMissListener. show and dismiss do
 * nothing when no dialog exists or it is already in the wanted state. toNull dismisses and drops
 * both references, so a later initDialog builds a fresh dialog.
 */
package com.fendatra.upwardnet.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

import com.fendatra.upwardnet.R;

/**
 * 对话框基类：子类提供内容布局，先调用一次initDialog，再show/dismiss；页面销毁时调用toNull
 */
public abstract class BaseDialog implements IBaseDialogView {
    /**
     * Public field: set by initDialog, cleared by toNull, and null before the first init.
     */
    public Activity mContext;
    private Dialog mDialog;

    /**
     * 初始化对话框 - 在show之前一定要调用一次
     *
     * @param context 上下文(Activity)
     */
    public void initDialog(Activity context) {
        if (context == null) {
            // A null context changes nothing, and a dialog built earlier stays as it is.
            return;
        }
        // Updated on every call, even when the dialog already exists; the existing dialog keeps
        // the Activity it was first built with.
        mContext = context;
        // 只在第一次调用时创建
        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.commonDialogStyle);
            mDialog.setContentView(getContentViewCus(context));
            Window window = mDialog.getWindow();
            if (window != null) {
                // 宽度为屏幕的85%
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    onShowListener();
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onDissMissListener();
                }
            });
        }
    }

    /**
     * 显示
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 关闭
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 销毁
     */
    public void toNull() {
        dismiss();
        mDialog = null;
        mContext = null;
    }

    /**
     * 对话框显示时回调
     */
    public abstract void onShowListener();

    /**
     * 对话框关闭时回调
     */
    public abstract void onDissMissListener();
}
