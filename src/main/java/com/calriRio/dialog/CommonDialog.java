/*
 * Confirm dialog with a message and cancel/submit buttons. Both buttons route to onClick, which
 * tells the listener whether submit was pressed and leaves closing the dialog to the listener.
 * Touching outside the dialog does not close it.
 */
package com.calriRio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calriRio.R;
import com.calriRio.dialog.listener.OnCloseListener;

/**
 * 通用的提示对话框：内容 + 取消/确定，点击按钮回调 listener(是否确定)，由 listener 决定是否关闭
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    private String mContent;
    private OnCloseListener mListener;

    public CommonDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.commonDialogStyle);
        mContent = content;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(false);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(mContent);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, either button just closes the dialog.
        if (mListener == null) {
            dismiss();
            return;
        }
        // Any view other than tv_submit counts as cancel and reports false.
        mListener.onClick(this, v.getId() == R.id.tv_submit);
    }
}
