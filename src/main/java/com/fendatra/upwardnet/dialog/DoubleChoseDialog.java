/*
 * A confirm/cancel dialog whose content view is built by getContentViewCus. That call inflates the
 * layout, binds the four text views, wires clicks to this class and fills in the default tip, body
 * and button texts. The text setters null-check their views, so calling one before the view exists
 * does nothing, and the defaults are applied inside getContentViewCus. Custom texts therefore have
 * to be set after the content view is built. A commit tap runs the optional callback and then
 * dismisses the dialog.
 */
package com.fendatra.upwardnet.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fendatra.upwardnet.R;

public class DoubleChoseDialog extends BaseDialog implements View.OnClickListener {

    public TextView mTvTip;
    public TextView mTvContent;
    private TextView mTvCommit;
    private TextView mTvCancel;
    public OnCommitCallback mOnCommitCallback;

    public DoubleChoseDialog() {

    }

    @Override
    public void onShowListener() {
    }

    @Override
    public void onDissMissListener() {
    }

    /**
     * Ignored while mTvTip is still null, that is, before getContentViewCus has run. The other
     * three setters behave the same way.
     */
    public void setTip(String msg) {
        if (mTvTip != null) {
            mTvTip.setText(msg);
        }
    }

    public void setContent(String content) {
        if (mTvContent != null) {
            mTvContent.setText(content);
        }
    }

    public void setCommitText(String text) {
        if (mTvCommit != null) {
            mTvCommit.setText(text);
        }
    }

    public void setCancelText(String text) {
        if (mTvCancel != null) {
            mTvCancel.setText(text);
        }
    }

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.dialog_double_chose, null);
        mTvTip = contentView.findViewById(R.id.tv_tip);
        mTvTip.setOnClickListener(this);
        mTvContent = contentView.findViewById(R.id.tv_content);
        mTvCommit = contentView.findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(this);
        mTvCancel = contentView.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
        // Defaults are written here, so any text set earlier would be overwritten anyway.
        setTip("提示");
        setContent("确认此操作吗?");
        setCommitText("确认");
        setCancelText("取消");
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Tapping the tip view or the cancel button only dismisses the dialog.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_tip:
                dismiss();
                break;
            case R.id.tv_commit:
                // The callback runs before dismiss. If no callback is registered, commit simply
                // closes the dialog.
                if (mOnCommitCallback != null) {
                    mOnCommitCallback.onCommitClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnCommitCallback(OnCommitCallback onCommitCallback){
        this.mOnCommitCallback = onCommitCallback;
    }

    public interface OnCommitCallback {
        void onCommitClick();
    }

}
