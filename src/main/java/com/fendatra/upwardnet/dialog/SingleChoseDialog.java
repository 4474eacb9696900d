/*
 * A dialog with a tip, a content view and a commit button, inflated from the single-choice layout.
 * Clicks on the tip and the commit button are routed to onClick. mTvCancel is declared but not
 * bound here.
 */
package com.fendatra.upwardnet.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fendatra.upwardnet.R;

public class SingleChoseDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvTip;
    private TextView mTvContent;
    private TextView mTvCommit;
    private TextView mTvCancel;

    public SingleChoseDialog() {

    }

    @Override
    public void onShowListener() {
    }

    @Override
    public void onDissMissListener() {
    }

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.dialog_single_chose, null);
        mTvTip = contentView.findViewById(R.id.tv_tip);
        mTvTip.setOnClickListener(this);
        mTvContent = contentView.findViewById(R.id.tv_content);
        mTvCommit = contentView.findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Only the tip view's id has a case, and it dismisses the dialog. Every other id falls
        // through to default and nothing happens.
        switch (v.getId()) {
            case R.id.tv_tip:
                dismiss();
                break;
            default:
                break;
        }
    }

}
