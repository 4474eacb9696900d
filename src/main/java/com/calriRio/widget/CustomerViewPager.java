/*
 * A ViewPager whose swipe handling can be switched off; swiping starts disabled.
 */
package com.calriRio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以禁止左右滑动的 ViewPager，默认禁止，setScrollState(true) 后可以滑动
 */
public class CustomerViewPager extends ViewPager {

    private boolean mScrollable = false;

    public CustomerViewPager(Context context) {
        super(context);
    }

    public CustomerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param scrollable true 可以滑动切换页面
     */
    public void setScrollState(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, both methods return false, so touches go to the child pages.
        // setCurrentItem still changes pages because it does not go through touch handling.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }
}
