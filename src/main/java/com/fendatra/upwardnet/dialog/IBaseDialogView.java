/*
 * Contract for dialogs that supply their own content view.
 */
package com.fendatra.upwardnet.dialog;

import android.app.Activity;
import android.view.View;

public interface IBaseDialogView {

    /**
     * dialog 相关操作
     *
     * @param mContext
     */
    View getContentViewCus(Activity mContext);
}
