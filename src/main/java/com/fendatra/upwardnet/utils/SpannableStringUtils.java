/*
 * Builds styled text one segment at a time. Each append first flushes the previous segment and its
 * pending styles into one SpannableStringBuilder, then holds the new text. The setters only record
 * styles for the held text, and create flushes the last segment. Setters called before the first
 * append act on the initial empty segment and are cleared by that append.
 */
package com.fendatra.upwardnet.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;

/**
 * 富文本拼接：先append一段文字，再用setXxx设置这段文字的样式，最后create
 */
public class SpannableStringUtils {

    public static class Builder {

        private SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * The pending segment; "" means there is nothing to flush.
         */
        private CharSequence mText = "";
        private int mForegroundColor;
        private boolean mHasForegroundColor;
        /**
         * -1 marks "unset", so a font size of -1 cannot be requested. The same sentinel is used
         * for mFirstMargin.
         */
        private int mFontSize = -1;
        private boolean mFontSizeIsDp;
        private int mFirstMargin = -1;
        /**
         * Read only when mFirstMargin is set, so a stale value from an earlier segment is
         * harmless.
         */
        private int mRestMargin;
        private ClickableSpan mClickSpan;

        /**
         * 追加一段文字，之后的setXxx作用于这段文字
         */
        public Builder append(CharSequence text) {
            // The flush happens before the text is replaced, so styles set so far go to the
            // previous segment, not the new one.
            setSpan();
            mText = text == null ? "" : text;
            return this;
        }

        /**
         * @param color 文字颜色
         */
        public Builder setForegroundColor(int color) {
            mForegroundColor = color;
            mHasForegroundColor = true;
            return this;
        }

        /**
         * @param size 字号
         * @param isDp true：size单位为dp；false：单位为px
         */
        public Builder setFontSize(int size, boolean isDp) {
            mFontSize = size;
            mFontSizeIsDp = isDp;
            return this;
        }

        /**
         * 缩进
         *
         * @param first 首行缩进（px）
         * @param rest  其余行缩进（px）
         */
        public Builder setLeadingMargin(int first, int rest) {
            mFirstMargin = first;
            mRestMargin = rest;
            return this;
        }

        /**
         * 点击事件，TextView需要设置LinkMovementMethod
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            mClickSpan = clickSpan;
            return this;
        }

        /**
         * Returns the builder field itself. A later append or create keeps modifying this same
         * object.
         */
        public SpannableStringBuilder create() {
            setSpan();
            return mBuilder;
        }

        /**
         * 把当前这段文字和它的样式写入结果，然后清空样式
         */
        private void setSpan() {
            // After "Hi" is flushed and " there" is appended, this segment spans start 2 to end 8.
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the segment does not
            // take its styles.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (mHasForegroundColor) {
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, flag);
            }
            if (mFontSize != -1) {
                mBuilder.setSpan(new AbsoluteSizeSpan(mFontSize, mFontSizeIsDp), start, end, flag);
            }
            if (mFirstMargin != -1) {
                mBuilder.setSpan(new LeadingMarginSpan.Standard(mFirstMargin, mRestMargin), start, end, flag);
            }
            if (mClickSpan != null) {
                // A Spannable holds each span object once, so setting the same ClickableSpan
                // instance on a later segment moves it there.
                mBuilder.setSpan(mClickSpan, start, end, flag);
            }
            // The reset means the next segment starts unstyled unless its setters run again.
            mText = "";
            mHasForegroundColor = false;
            mFontSize = -1;
            mFirstMargin = -1;
            mClickSpan = null;
        }
    }
}
