/*
 * Abstract popup with collect, zan and share actions. Each tap calls the matching abstract method
 * supplied by a subclass and then dismisses. setCollectStatus lets the owner switch the collect
 * entry between two icon-and-label states, but only after getContentViewCus has created
 * mTvCollect; earlier calls are ignored.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

public abstract class CollectSharePop extends BasePopWindow implements View.OnClickListener {

    private LinearLayout mLlContentShare;
    private TextView mTvCollect;

    @Override
    public View getContentViewCus(Activity mContext) {

        View contentView = View.inflate(mContext, R.layout.pop_colect_share, null);
        mLlContentShare = (LinearLayout) contentView.findViewById(R.id.ll_content_sharre);

        // Forces the share container visible whatever the layout's default is.
        mLlContentShare.setVisibility(View.VISIBLE);
        mTvCollect = (TextView) contentView.findViewById(R.id.tv_collect);
        mTvCollect.setOnClickListener(this);
        contentView.findViewById(R.id.tv_zan).setOnClickListener(this);
        contentView.findViewById(R.id.tv_share).setOnClickListener(this);

        return contentView;

    }

    /**
     * true selects the shoucangxz icon with the collected label, and false selects the shoucangwx
     * icon with the uncollected label. The state is not stored, so the caller must call this again
     * after every change.
     */
    public void setCollectStatus(boolean isCollect) {

        if (mTvCollect != null) {
            if (isCollect) {
                mTvCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.shoucangxz), null, null, null);
                mTvCollect.setText("已收藏");
            } else {
                mTvCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.shoucangwx), null, null, null);
                mTvCollect.setText("收藏  ");

            }

        }
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }


    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.tv_collect:

                // The abstract action runs before dismiss, so a subclass sees the popup still
                // showing while collect(), zan() or share() executes.
                collect();
                dismiss();

                break;
            case R.id.tv_zan:
                zan();
                dismiss();
                break;
            case R.id.tv_share:
                share();
                dismiss();
                break;
        }

    }

    public abstract void collect();

    public abstract void share();

    public abstract void zan();

}
