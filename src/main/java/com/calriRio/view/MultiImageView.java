/*
 * A vertical LinearLayout that builds rows of up to three square ImageViews from a list of URLs.
 * Each cell is sized from the view's current width and loaded through GlideImageLoader with a
 * default image.
 */
package com.calriRio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calriRio.R;
import com.calriRio.utils.Dp2PxUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;

import java.util.List;

/**
 * 多张图片：每行 3 张的正方形网格
 */
public class MultiImageView extends LinearLayout {

    private static final int COLUMN = 3;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * 显示这些图片地址
     */
    public void setList(List<String> urls) {
        // Every call rebuilds all rows, so a null or empty list leaves the view empty.
        removeAllViews();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        int gap = Dp2PxUtil.dip2px(getContext(), 5);
        // Example: a 1080px wide view with no padding at density 3, where the 5dp gap is 15px,
        // gives (1080 - 30) / 3 = 350px per cell.
        int size = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (COLUMN - 1)) / COLUMN;
        // Before the first layout, getWidth() is 0 and the result is negative, so cells fall back
        // to 100dp.
        if (size <= 0) {
            size = Dp2PxUtil.dip2px(getContext(), 100);
        }
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            // Indices 0, 3, 6 and so on start a new row, so row is always set before its first
            // use. Every row after the first gets the gap above it.
            if (i % COLUMN == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = gap;
                }
                addView(row, rowParams);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            // Only the second and third cells of a row get a left gap, so a full row is exactly
            // three cells and two gaps wide.
            if (i % COLUMN > 0) {
                params.leftMargin = gap;
            }
            row.addView(imageView, params);
            GlideImageLoader.create(imageView).loadImage(urls.get(i), R.drawable.default_image);
        }
    }
}
