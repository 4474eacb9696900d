/*
 * Callback that hands back a dialog and whether the user confirmed it.
 */
package com.calriRio.dialog.listener;

import android.app.Dialog;

public interface OnCloseListener {
    void onClick(Dialog dialog, boolean confirm);
}
