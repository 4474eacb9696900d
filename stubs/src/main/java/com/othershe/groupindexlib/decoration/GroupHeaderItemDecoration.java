package com.othershe.groupindexlib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GroupIndexLib (com.othershe.groupindexlib): 分组头部。
 * 每组第一条上方留出头部高度并画出组标签，列表顶部的头部吸顶，下一组头部到来时被顶上去。
 * 高度和左边距以 dp 计。
 */
public class GroupHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private List<String> mTags = new ArrayList<>();
    private int mGroupHeaderHeight;
    private int mGroupHeaderLeftPadding;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GroupHeaderItemDecoration(Context context) {
        mContext = context;
        mGroupHeaderHeight = dp(20);
        mGroupHeaderLeftPadding = dp(10);
        mBackgroundPaint.setColor(0xFFF2F2F2);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public GroupHeaderItemDecoration setTags(List<String> tags) {
        mTags = tags;
        return this;
    }

    public GroupHeaderItemDecoration setGroupHeaderHeight(int groupHeaderHeight) {
        mGroupHeaderHeight = dp(groupHeaderHeight);
        return this;
    }

    public GroupHeaderItemDecoration setGroupHeaderLeftPadding(int groupHeaderLeftPadding) {
        mGroupHeaderLeftPadding = dp(groupHeaderLeftPadding);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstOfGroup(position)) {
            outRect.set(0, mGroupHeaderHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isFirstOfGroup(position)) {
                drawHeader(c, parent, child.getTop() - mGroupHeaderHeight, mTags.get(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position < 0 || position >= mTags.size()) {
            return;
        }
        int top = parent.getPaddingTop();
        // 下一组的头部到来时把当前头部往上顶
        if (position + 1 < mTags.size() && !mTags.get(position).equals(mTags.get(position + 1))
                && first.getBottom() < top + mGroupHeaderHeight) {
            top = first.getBottom() - mGroupHeaderHeight;
        }
        drawHeader(c, parent, top, mTags.get(position));
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String tag) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + mGroupHeaderHeight, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = top + (mGroupHeaderHeight - metrics.bottom - metrics.top) / 2;
        c.drawText(tag, left + mGroupHeaderLeftPadding, baseline, mTextPaint);
    }

    private boolean isFirstOfGroup(int position) {
        if (position < 0 || position >= mTags.size()) {
            return false;
        }
        return position == 0 || !mTags.get(position).equals(mTags.get(position - 1));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
