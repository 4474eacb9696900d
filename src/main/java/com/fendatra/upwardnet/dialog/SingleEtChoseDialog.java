/*
 * A dialog that collects one line of text and hands it to a caller-supplied callback.
 * getContentViewCus inflates the layout, binds the tip, input and commit views and routes their
 * clicks to onClick. On commit, the trimmed input is checked. Empty input shows a toast through
 * the hosting BaseActivity and stops there. Otherwise the text is passed to the callback, and the
 * dialog stays open.
 */
package com.fendatra.upwardnet.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class SingleEtChoseDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvTip;
    private TextView mTvContent;
    private TextView mTvCommit;
    private TextView mTvCancel;
    public OnCommitCallback mOnCommitCallback;
    /**
     * Bound in getContentViewCus. onClick reads it, so a commit tap assumes the view has been
     * built.
     */
    private EditText mEtContent;

    public SingleEtChoseDialog() {

    }

    @Override
    public void onShowListener() {
    }

    @Override
    public void onDissMissListener() {
    }

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.dialog_single_et_chose, null);
        mTvTip = contentView.findViewById(R.id.tv_tip);
        mTvTip.setOnClickListener(this);
        mEtContent = contentView.findViewById(R.id.et_content);
        mTvCommit = contentView.findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tip:
                dismiss();
                break;
            case R.id.tv_commit:
                // Input is trimmed before checking. For example, "  AB12 " becomes "AB12", while "
                // " becomes empty and triggers the toast.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ((BaseActivity) mContext).showToast("请填写运单号");
                    return;
                }
                // A successful commit does not call dismiss, so closing the dialog is left to the
                // callback or the caller.
                if (mOnCommitCallback != null) {
                    mOnCommitCallback.onCommitClick(content);
                }
                break;
            default:
                break;
        }
    }

    public void setOnCommitCallback(OnCommitCallback onCommitCallback) {
        this.mOnCommitCallback = onCommitCallback;
    }

    public interface OnCommitCallback {
        /**
         * Receives the non-empty trimmed input.
         */
        void onCommitClick(String mailNo);
    }

}
