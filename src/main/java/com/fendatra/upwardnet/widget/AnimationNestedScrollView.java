/*
 * A NestedScrollView that passes its vertical scroll position to one listener on every scroll
 * change. The listener receives getScrollY(), the absolute offset from the top rather than the
 * change since the last call. Scrolling from 100 to 130 reports 130, not 30. A new listener
 * replaces the old one, and null stops the callbacks.
 */
package com.fendatra.upwardnet.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动时把滚动距离回调出去，用于做标题栏的渐变动画
 */
public class AnimationNestedScrollView extends NestedScrollView {

    private OnAnimationScrollChangeListener mListener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first so NestedScrollView keeps its own scroll handling.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(getScrollY());
        }
    }

    public interface OnAnimationScrollChangeListener {
        /**
         * @param dy 已滚动的距离（px）
         */
        void onScrollChanged(float dy);
    }
}
