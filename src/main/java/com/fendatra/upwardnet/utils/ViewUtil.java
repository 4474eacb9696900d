/*
 * Two pixel measurements: the width of the activity's default display, read through
 * DisplayMetrics, and a view's natural width found by measuring it with UNSPECIFIED specs.
 */
package com.fendatra.upwardnet.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 控件尺寸工具
 */
public class ViewUtil {

    /**
     * @return 屏幕宽度（px）
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 测量控件的宽度（px），控件还没布局时也能得到
     */
    public static int getViewWidth(View view) {
        // UNSPECIFIED lets the view report its desired size, ignoring match_parent and parent
        // limits. Measuring also overwrites the view's measured size until the next layout pass.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
