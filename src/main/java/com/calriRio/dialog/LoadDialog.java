/*
 * Keeps at most one live loading dialog per Context, in a static WeakHashMap of weak references.
 * show reuses a dialog that is still showing; otherwise it creates and registers a new one.
 * dismiss removes the entry and closes the dialog if it is up.
 */
package com.calriRio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import com.calriRio.R;

/**
 * 加载中对话框。每个Context（页面）最多一个，show/dismiss以所属的Context区分
 */
public class LoadDialog extends Dialog {

    /**
     * Weak keys and weak values let a Context and its dialog be collected even without an explicit
     * dismiss.
     */
    private static final Map<Context, WeakReference<LoadDialog>> sLoadDialogs = new WeakHashMap<>();

    private String mMsg;

    private LoadDialog(Context context, String msg) {
        super(context, R.style.commonDialogStyle);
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
        // A finishing Activity is skipped, so no new window is opened for it.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        WeakReference<LoadDialog> ref = sLoadDialogs.get(context);
        LoadDialog dialog = ref != null ? ref.get() : null;
        // An entry whose dialog was collected or already closed falls through and is replaced by a
        // new dialog.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new LoadDialog(context, msg);
        sLoadDialogs.put(context, new WeakReference<>(dialog));
        dialog.show();
    }

    /**
     * 关闭该Context打开的加载框
     */
    public static void dismiss(Context context) {
        // The entry is removed even when the dialog is no longer showing, so the next show builds
        // a fresh one.
        WeakReference<LoadDialog> ref = sLoadDialogs.remove(context);
        LoadDialog dialog = ref != null ? ref.get() : null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
