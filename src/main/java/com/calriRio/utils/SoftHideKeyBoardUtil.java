/*
 * Resizes the Activity's root content child by hand on every global layout. It compares the
 * visible window frame with the root view height, shrinks the content to the visible bottom while
 * the keyboard is up, and restores the first measured height afterwards. The constructor reads the
 * first child of android.R.id.content, so assistActivity must run after the content view is set.
 */
package com.calriRio.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏下 adjustResize 不起作用：软键盘弹出时把内容的高度减到可见区域，收起时恢复
 */
public class SoftHideKeyBoardUtil {

    private View mChildOfContent;
    /**
     * Last visible bottom seen. It starts at 0, so the first layout pass always runs the resize
     * step.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    /**
     * 键盘收起时内容的高度
     */
    private int contentHeight;
    /**
     * Stays true until the first layout pass has stored contentHeight.
     */
    private boolean isFirst = true;

    public static void assistActivity(Activity activity) {
        // The instance is not kept here. The registered listener references it, so it lives as
        // long as the view tree holds the listener.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirst) {
                    contentHeight = mChildOfContent.getHeight();
                    isFirst = false;
                }
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Losing over a quarter of the root height counts as a keyboard. With a 2000px root
            // and a visible bottom of 1200, the difference of 800 exceeds 500, so the height
            // becomes 1200. A bottom of 1950 (difference 50) restores contentHeight.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = contentHeight;
            }
            // requestLayout causes another global layout, but by then usableHeightPrevious
            // matches, so the resize step does nothing.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 可见区域的底部即可用高度(内容从屏幕顶部画起)
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
