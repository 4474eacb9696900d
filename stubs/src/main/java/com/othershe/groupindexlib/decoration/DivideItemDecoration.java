package com.othershe.groupindexlib.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GroupIndexLib (com.othershe.groupindexlib): 组内分割线，
 * 同一组相邻两条之间画 1px 的线，组与组之间由分组头部隔开。
 */
public class DivideItemDecoration extends RecyclerView.ItemDecoration {

    private List<String> mTags = new ArrayList<>();
    private final int mDivideHeight = 1;
    private final Paint mPaint = new Paint();

    public DivideItemDecoration() {
        mPaint.setColor(0xFFE5E5E5);
    }

    public DivideItemDecoration setTags(List<String> tags) {
        mTags = tags;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, hasDivider(position) ? mDivideHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child))) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + mDivideHeight, mPaint);
            }
        }
    }

    private boolean hasDivider(int position) {
        return position >= 0 && position + 1 < mTags.size() && mTags.get(position).equals(mTags.get(position + 1));
    }
}
