/*
 * Colours the status bar on Lollipop and later.
 */
package com.calriRio.utils.statusBar;

import android.view.Window;
import android.view.WindowManager;

class StatusBarLollipopImpl implements IStatusBar {

    @Override
    public void setStatusBarColor(Window window, int color, boolean fitsKeyBoard) {
        // The window must not be translucent and must draw system bar backgrounds, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
