/*
 * A builder that sets the status bar color, dark icons, and optional drawing behind the status bar
 * for one Activity. The settings are only stored until build. build applies them to the window in
 * a fixed order and, for immersive screens, pushes one chosen view down by the status bar height.
 */
package com.calriRio.utils.statusBar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calriRio.R;
import com.calriRio.utils.Dp2PxUtil;
import com.dalmenia.baseutilslibrary.status_bar.bar.OSMStatusBar;

/**
 * 状态栏设置
 * <p>
 * StatusBarManager.newBuilder(activity).darkRes(R.color.white).immersive().paddingSmart(titleView).build();
 * <ul>
 * <li>darkRes：状态栏颜色，并使用深色的状态栏文字和图标</li>
 * <li>immersive：内容延伸到状态栏下面(沉浸式)，未设置颜色时状态栏透明</li>
 * <li>paddingSmart：沉浸式时给标题栏加上状态栏高度的顶部内边距，避免被状态栏盖住</li>
 * </ul>
 */
public class StatusBarManager {

    public static Builder newBuilder(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private Activity mActivity;
        /**
         * Stays transparent when darkRes is never called, and dark mode then stays off.
         */
        private int mColor = Color.TRANSPARENT;
        private boolean mDark;
        private boolean mImmersive;
        private View mPaddingView;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        /**
         * 状态栏颜色(颜色资源)，状态栏文字用深色
         */
        public Builder darkRes(int colorRes) {
            // Resolves the color right away. Calling darkRes sets both the color and dark mode;
            // this builder has no way to set one without the other.
            mColor = mActivity.getResources().getColor(colorRes);
            mDark = true;
            return this;
        }

        public Builder immersive() {
            mImmersive = true;
            return this;
        }

        /**
         * Only stored here; build applies the padding only when immersive() was also called.
         */
        public Builder paddingSmart(View view) {
            mPaddingView = view;
            return this;
        }

        public void build() {
            Window window = mActivity.getWindow();
            new StatusBarLollipopImpl().setStatusBarColor(window, mColor, false);
            // 先设置文字颜色(它会替换全部 SystemUiVisibility)，再加上沉浸式的标记
            new OSMStatusBar().setStatusBarLightMode(mActivity, mDark);
            if (mImmersive) {
                View decorView = window.getDecorView();
                // OR-ing onto the current flags keeps the light-mode flag just set.
                // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE
                // keeps the insets steady while system bars change.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (mPaddingView != null) {
                    paddingStatusBar(mPaddingView);
                }
            }
        }

        /**
         * 顶部内边距加上状态栏高度；固定高度的再把高度加上。同一个 View 只加一次
         */
        private void paddingStatusBar(View view) {
            // The tag marks a view that is already padded, so building again with the same view
            // does not add the height twice.
            if (view.getTag(R.id.status_bar_padding_tag) != null) {
                return;
            }
            view.setTag(R.id.status_bar_padding_tag, Boolean.TRUE);
            int statusBarHeight = Dp2PxUtil.getStatusBarHeight(mActivity);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed pixel height grows. A
            // 144px title with a 72px status bar becomes 216px and its top padding grows by 72px,
            // which leaves the original 144px for its content.
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
