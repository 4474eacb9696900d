package com.calriRio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calriRio.R;

/**
 * 加载中对话框。同一时间只显示一个，show/dismiss以所属的Context区分
 */
public class LoadDialog extends Dialog {

    private static LoadDialog sLoadDialog;

    private String mMsg;

    /**
     * 打开该加载框的Context（Dialog.getContext()是包装过的，不能用来比较）
     */
    private Context mOwner;

    private LoadDialog(Context context, String msg) {
        super(context, R.style.commonDialogStyle);
        mOwner = context;
        mMsg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        setCanceledOnTouchOutside(false);
        TextView tvMsg = findViewById(R.id.tv_load_msg);
        if (!TextUtils.isEmpty(mMsg)) {
            tvMsg.setText(mMsg);
        }
    }

    public static void show(Context context) {
        show(context, null);
    }

    /**
     * 显示加载框，msg为空时显示默认的"加载中..."
     */
    public static void show(Context context, String msg) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (sLoadDialog != null && sLoadDialog.isShowing()) {
            if (sLoadDialog.mOwner == context) {
                return;
            }
            sLoadDialog.dismiss();
        }
        sLoadDialog = new LoadDialog(context, msg);
        sLoadDialog.show();
    }

    /**
     * 关闭该Context打开的加载框
     */
    public static void dismiss(Context context) {
        if (sLoadDialog == null || sLoadDialog.mOwner != context) {
            return;
        }
        if (sLoadDialog.isShowing()) {
            sLoadDialog.dismiss();
        }
        sLoadDialog = null;
    }
}
