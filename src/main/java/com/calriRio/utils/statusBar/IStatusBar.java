package com.calriRio.utils.statusBar;

import android.view.Window;

/**
 * One implementation per platform behaviour, chosen by the caller.
 */
interface IStatusBar {

    /**
     * 设置状态栏颜色
     *
     * @param window       需要设置的窗口
     * @param color        状态栏颜色值
     * @param fitsKeyBoard 是否fit键盘(防止跳动)
     */
    void setStatusBarColor(Window window, int color, boolean fitsKeyBoard);
}
