/*
 * Offers two labelled choices and a cancel entry in a popup, and tells the caller which choice was
 * tapped. The caller sets the two labels with setTypeText after the content view exists; before
 * that the text fields are null and the call is ignored. A tap on any of the three entries
 * dismisses the popup. Only the two choices call the callback, and only if one is registered.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

/**
 * 资讯选择
 */
public class ArticleChosePop extends BasePopWindow implements View.OnClickListener {


    private TextView mTvType1;
    private TextView mTvType2;

    public ArticleChosePop() {

    }

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_article, null);
        mTvType1 = contentView.findViewById(R.id.tv_type1);
        mTvType1.setOnClickListener(this);
        mTvType2 = contentView.findViewById(R.id.tv_type2);
        mTvType2.setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        return contentView;
    }

    public void setTypeText(String type1, String type2) {
        if (mTvType1 != null) {
            mTvType1.setText(type1);
        }
        if (mTvType2 != null) {
            mTvType2.setText(type2);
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
    public void onClick(View v) {
        // Only the three views registered in getContentViewCus reach this handler.
        switch (v.getId()) {
            case R.id.tv_type1:
                if (mOnArticleChosePopCallback != null) {
                    mOnArticleChosePopCallback.choseTypeOne();
                }
                dismiss();
                break;
            case R.id.tv_type2:
                if (mOnArticleChosePopCallback != null) {
                    mOnArticleChosePopCallback.choseTypeTwo();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * 选择后的回调
     */
    private OnArticleChosePopCallback mOnArticleChosePopCallback;

    /**
     * choseTypeOne answers tv_type1 and choseTypeTwo answers tv_type2; neither receives the label
     * text.
     */
    public interface OnArticleChosePopCallback {
        void choseTypeOne();

        void choseTypeTwo();
    }

    public void setOnArticleChosePopCallback(OnArticleChosePopCallback onArticleChosePopCallback) {
        mOnArticleChosePopCallback = onArticleChosePopCallback;
    }
}
