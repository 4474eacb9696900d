/*
 * Draws a row of equal circles as a banner page indicator, with one coloured circle sliding over
 * them. Size and colours come from XML attributes read once in the constructor; onMeasure derives
 * the size from them, and reDraw feeds the current page and scroll fraction that onDraw turns into
 * the moving circle's position.
 */
package com.calriRio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calriRio.R;

/**
 * 轮播图的指示器
 */
public class BannerIndicator extends View {

    /**
     * These field defaults are replaced by the constructor, which falls back to 3 points and 10
     * for every dimension.
     */
    private int mCount=3;    //指示器的个数
    private int gap=50;  //小点的间距
    private int radius=50;  //小点的半径
    private int padding=10; //内边距
    private int width, height;

    private Paint bgPaint=new Paint();   //背景色
    private Paint forePaint=new Paint(); //前景色

    private int bgColor;  //背景颜色
    private int foreColor;//前景颜色

    private int position;      //选中的位置
    private float offset;     //偏移量

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);
        mCount = array.getInt(R.styleable.BannerIndicator_point_count, 3);
        bgColor = array.getColor(R.styleable.BannerIndicator_bg_point_color, Color.GRAY);
        foreColor = array.getColor(R.styleable.BannerIndicator_fore_point_color, Color.BLUE);
        radius = (int) array.getDimension(R.styleable.BannerIndicator_point_radius, 10);
        padding = (int) array.getDimension(R.styleable.BannerIndicator_padding, 10);
        gap = (int) array.getDimension(R.styleable.BannerIndicator_point_gap, 10);

        array.recycle();
    }

    /**
     * Only stored; the new count takes effect on the next measure and draw pass.
     */
    public void setIndecatorCount(int count){
        this.mCount = count;
    }

    public int getIndecatorCount(){
        return mCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs. Example with padding 10, radius 10, gap 10, count 3: width 20
        // + 20 + 30 * 2 = 80, height 40.
        width = padding * 2 + radius * 2 + (gap + radius * 2) * (mCount - 1);
        height = padding * 2 + radius * 2;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        forePaint.setColor(foreColor);
        forePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(radius + (radius * 2 + gap) * i + padding, radius + padding, radius, bgPaint);
        }
        // Centres step by diameter plus gap, so position 1 with offset 0.5 puts the moving circle
        // at x = 10 + 1.5 * 30 + 10 = 65, halfway between circles two and three.
        canvas.drawCircle(radius + (position + offset) * (radius * 2 + gap) + padding, radius + padding, radius, forePaint);
        super.onDraw(canvas);
    }

    /*
     * 1. POSITION + POSITION OFFSET 决定了 CIRCLE的位置
     */
    public void reDraw(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }
}
