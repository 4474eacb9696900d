/*
 * Shows a full-width, non-focusable strip 40 dp tall, inflated from a layout, that opens the
 * system Settings screen when tapped. showPopupWindow toggles it: it shows the strip below the
 * given anchor, or dismisses it if it is already visible.
 */
package com.calriRio.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calriRio.R;
import com.calriRio.utils.Dp2PxUtil;

public class NoNetPopWindow extends PopupWindow {
    private Activity mContext;

    public NoNetPopWindow(final Activity context) {
        super();
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = inflater.inflate(R.layout.popupwindow_no_net, null);
        setContentView(mMenuView);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(Dp2PxUtil.dip2px(context, 40));
        // 设置弹出窗体不获取焦点
        setFocusable(false);
        //设置点外部是否可以关闭
        setOutsideTouchable(false);
        // update() applies the size and touch settings made above to the popup.
        update();

        //设置半透明
        LinearLayout LLRootView = mMenuView.findViewById(R.id.ll_root);
        // Alpha runs from 0 to 255, so 150 leaves the background about 59% opaque.
        LLRootView.getBackground().setAlpha(150);

        LLRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                // Starting the intent from the stored Activity means no new-task flag is needed.
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * The same call shows or hides, so two calls in a row return the strip to hidden.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent, 0, 0);
        } else {
            dismiss();
        }
    }


}
