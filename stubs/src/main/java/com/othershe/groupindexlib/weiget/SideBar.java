package com.othershe.groupindexlib.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.othershe.groupindexlib.listener.OnSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GroupIndexLib (com.othershe.groupindexlib): 侧边字母栏，竖排画出 ↑、A-Z、#。
 * 按下和滑动时报告所在的字母及它在标签列表中第一次出现的位置（"#" 对应第一个不是 A-Z 的标签），
 * 抬起时报告结束。
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mTags = new ArrayList<>();
    private OnSideBarTouchListener mListener;
    private int mTouchIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF666666);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSideBarTouchListener(List<String> tags, OnSideBarTouchListener listener) {
        mTags = tags;
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float baseline = getPaddingTop() + itemHeight * i + (itemHeight - metrics.bottom - metrics.top) / 2;
            canvas.drawText(LETTERS[i], x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onTouch(LETTERS[index], positionOf(LETTERS[index]));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchIndex = -1;
                if (mListener != null) {
                    mListener.onTouchEnd();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int positionOf(String letter) {
        for (int i = 0; i < mTags.size(); i++) {
            String tag = mTags.get(i);
            // SortHelper here makes tags from first characters, not from pinyin initials as
            // GroupIndexLib does. So a Chinese initial is not A-Z and falls under "#".
            boolean isLetter = tag.length() == 1 && tag.charAt(0) >= 'A' && tag.charAt(0) <= 'Z';
            if ("#".equals(letter) ? !isLetter : letter.equals(tag)) {
                return i;
            }
        }
        return -1;
    }
}
