/*
 * A FrameLayout row that lays out its first child across its full width and its second child just
 * past its right edge, then scrolls itself sideways to reveal the second. onInterceptTouchEvent
 * watches down and move events and takes the gesture once a move is mostly horizontal and beyond
 * touch slop. onTouchEvent then scrolls with the finger, clamped to between 0 and the menu width.
 * On release the Scroller animates the row fully open or closed, and computeScroll advances that
 * animation each frame.
 */
package com.fendatra.upwardnet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 左滑显示菜单（如删除）的列表项。
 * 第一个子控件是内容，占满宽度；第二个子控件是菜单，排在内容右侧，向左滑动时露出。
 */
public class SlideLayout extends FrameLayout {

    private Scroller mScroller;
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * The x of the previous event, used to turn each move into an incremental scroll.
     */
    private float mLastX;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures every child first; the menu is then measured again to match the row
        // height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View menu = getMenuView();
        if (menu != null) {
            // 菜单和内容一样高；宽度按布局里写的值，没写具体值时按自身内容
            int width = menu.getLayoutParams().width;
            // width > 0 excludes MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0, which all fall back
            // to the menu's own content width.
            int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        View content = getChildAt(0);
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        View menu = getMenuView();
        if (menu != null) {
            // The menu starts off-screen at x = width. In a 1080 px row with a 200 px menu it sits
            // at 1080 to 1280, and a scrollX of 200 shows it fully.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = mDownX;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // 横向滑动时由自己处理，子控件收到取消事件
                if (dx > mTouchSlop && dx > dy) {
                    // Stops a parent list from taking the rest of the gesture for vertical
                    // scrolling.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true sends CANCEL to the touched child and later events to
                    // onTouchEvent. mLastX still holds the down x, so the first scroll covers the
                    // whole distance moved since the down event.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mLastX = mDownX;
                // Claiming the down event keeps the gesture here when no child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes mLastX - x positive and opens the menu. With
                // scrollX 50, last x 300 and current x 280, the new scrollX is 70 before clamping.
                int scrollX = getScrollX() + (int) (mLastX - event.getX());
                scrollTo(Math.max(0, Math.min(scrollX, getMenuWidth())), 0);
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 滑过菜单一半就打开，否则收起
                if (getScrollX() > getMenuWidth() / 2) {
                    smoothScrollTo(getMenuWidth());
                } else {
                    smoothScrollTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void smoothScrollTo(int x) {
        // The animation lasts 200 ms; dx is negative when closing.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        // invalidate schedules a draw, and drawing calls computeScroll.
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset is true while the animation runs; each frame scrolls and invalidates
        // again until it finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 收起菜单
     */
    public void closeMenu() {
        // Aborting first stops a running animation from reopening the row on its next frame; the
        // row then snaps shut without animating.
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }
}
