/*
 * Shows a two-button AlertDialog with a message and forwards button presses to an optional
 * OnBtnClickListener; the shorter overload makes the dialog cancelable.
 */
package com.calriRio.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框的统一入口
 */
public class DialogUtil {

    /**
     * 显示取消或者确定的确认框
     */
    public static void showConfirmDialog(Context context, String content, String noticeText, final String typeText,
                                         final OnBtnClickListener onBtnClickListener) {
        showConfirmDialog(context,content,noticeText,typeText,onBtnClickListener,true);
    }

    /**
     * With cancelable false, the back key and outside touches do not close the dialog, so only the
     * two buttons end it.
     */
    public static void showConfirmDialog(Context context, String content, String noticeText, final String typeText,
                                         final OnBtnClickListener onBtnClickListener, boolean cancelable) {
        // The context must be able to host a dialog window, such as an Activity; show() both
        // creates and displays the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setNegativeButton(noticeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A null listener is allowed; the button then only dismisses the dialog.
                        if (onBtnClickListener != null) {
                            onBtnClickListener.onNegative();
                        }
                    }
                })
                .setPositiveButton(typeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onBtnClickListener != null) {
                            onBtnClickListener.onPositive();
                        }
                    }
                })
                .setMessage(content)
                .setCancelable(cancelable)
                .show();
    }

    public interface OnBtnClickListener {
        void onNegative();

        void onPositive();
    }

}
