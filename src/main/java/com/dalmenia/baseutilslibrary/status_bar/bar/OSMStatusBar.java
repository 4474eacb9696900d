/*
 * Sets status bar icon colour through decor view system UI flags on API 23 and above, returning
 * false on older versions without changing anything.
 */
package com.dalmenia.baseutilslibrary.status_bar.bar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Android M版本，修改状态栏字体颜色，黑色或者白色(可用于设置黑、白、灰色图标)
 */
public class OSMStatusBar implements IStatusBar {

    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each branch replaces the whole flag set, so other system UI flags set earlier are
            // cleared.
            if (!dark)
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//白色字体
            else
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            result = true;
        }
        return result;
    }
}
