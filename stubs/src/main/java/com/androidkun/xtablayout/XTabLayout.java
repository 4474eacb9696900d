package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for XTabLayout (com.androidkun.xtablayout): material TabLayout，
 * 加上 setxTabDisplayNum（一屏显示几个标签，每个标签宽度为控件宽度除以该数）。
 * GRAVITY_CENTER 沿用 TabLayout 的值。
 */
public class XTabLayout extends TabLayout {

    private int xTabDisplayNum;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 一屏显示的标签数；标签多于该数时可横向滚动
     */
    public void setxTabDisplayNum(int xTabDisplayNum) {
        this.xTabDisplayNum = xTabDisplayNum;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (xTabDisplayNum > 0) {
            int tabWidth = MeasureSpec.getSize(widthMeasureSpec) / xTabDisplayNum;
            int mode = getTabCount() > xTabDisplayNum ? MODE_SCROLLABLE : MODE_FIXED;
            if (getTabMode() != mode) {
                setTabMode(mode);
            }
            for (int i = 0; i < getTabCount(); i++) {
                View tabView = getTabAt(i).view;
                tabView.setMinimumWidth(tabWidth);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
