/*
 * Contract for switching status bar text and icons between dark and light styles.
 */
package com.dalmenia.baseutilslibrary.status_bar.bar;

import android.app.Activity;

public interface IStatusBar {

    /**
     * [修改状态栏字体颜色，黑色或者白色(可用于设置黑、白、灰色图标) ]
     */
    boolean setStatusBarLightMode(Activity activity, boolean dark);

}
