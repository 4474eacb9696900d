/*
 * Html.fromHtml calls getDrawable for each img tag and uses the return value at once, so each tag
 * gets a URLDrawable that first shows the placeholder. Glide then loads the source. When the image
 * arrives, it is narrowed to the TextView's content width and swapped into the same URLDrawable.
 * The text is then set again so the lines are re-measured.
 */
package com.calriRio.utils.html;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.fromHtml 的图片加载：先显示占位图，Glide 下载完后换成网络图片(按 TextView 宽度等比缩放)并刷新文字
 */
public class URLImageGetter implements Html.ImageGetter {

    private Context mContext;
    private TextView mTextView;
    private Drawable mPlaceholder;

    public URLImageGetter(Context context, TextView textView, Drawable placeholder) {
        mContext = context;
        mTextView = textView;
        mPlaceholder = placeholder;
    }

    @Override
    public Drawable getDrawable(String source) {
        final URLDrawable urlDrawable = new URLDrawable();
        // Without a placeholder, the URLDrawable keeps empty bounds and takes no space until the
        // image arrives.
        if (mPlaceholder != null) {
            urlDrawable.drawable = mPlaceholder;
            urlDrawable.setBounds(0, 0, mPlaceholder.getIntrinsicWidth(), mPlaceholder.getIntrinsicHeight());
            mPlaceholder.setBounds(0, 0, mPlaceholder.getIntrinsicWidth(), mPlaceholder.getIntrinsicHeight());
        }
        Glide.with(mContext).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int maxWidth = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                // Only scales down, keeping the aspect ratio: a 1080x720 image in a 540px wide
                // content area becomes 540x360. A TextView that is not laid out yet has width 0,
                // so the image keeps its own size.
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                resource.setBounds(0, 0, width, height);
                // Spans read the drawable bounds when the text is laid out, so both the loaded
                // image and its wrapper get the new size before the text is reset.
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = resource;
                // 重新设置文字使 TextView 按新的图片大小排版
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /**
     * 占位的 Drawable，图片下载完后画下载的图片
     */
    private static class URLDrawable extends BitmapDrawable {
        /**
         * Null until the placeholder or the loaded image is assigned; until then draw paints
         * nothing.
         */
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
