/*
 * Wraps a view in a Dialog shown full-width at the bottom, top or centre of the screen. Placement
 * and animation flags must be set before showBottomView, which builds a fresh dialog from them on
 * each call; dismissBottomView and the cancel listener act on the latest dialog.
 */
package com.calriRio.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BottomView {
    private Dialog bv;
    private Context context;
    private View convertView;
    private int theme;
    private boolean isTop = false;
    private boolean isCenter = false;
    private int animationStyle;
    public BottomView(Context c, int theme, int resource) {
        this.theme = theme;
        this.context = c;
        this.convertView = View.inflate(c, resource, null);

    }

    public BottomView(Context c, int theme, View holderView) {
        this.theme = theme;
        this.context = c;
        this.convertView = holderView;

    }

    public void showBottomView(
            boolean CanceledOnTouchOutside) {

        // A theme of 0 means the platform default dialog theme.
        if (theme == 0) {
            bv = new Dialog(context);
        } else {
            bv = new Dialog(context, theme);
        }
        bv.setCanceledOnTouchOutside(CanceledOnTouchOutside);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        bv.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A view can have only one parent, so it is detached from any earlier dialog or layout
        // before reuse.
        if (convertView.getParent() instanceof ViewGroup) {
            ((ViewGroup) convertView.getParent()).removeView(convertView);
        }
        bv.setContentView(convertView);
        Window wm = bv.getWindow();
        WindowManager m = wm.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = wm.getAttributes();
        // Width is the full display width in pixels.
        p.width = (int) (d.getWidth() * 1);
        convertView.measure(0, 0);

        // Top wins over centre when both setters were called; otherwise the dialog sits at the
        // bottom.
        if (isTop) {
            p.gravity = Gravity.TOP;
        } else if (isCenter) {
            p.gravity = Gravity.CENTER;
        } else
            p.gravity = Gravity.BOTTOM;
        if (animationStyle != 0) {
            wm.setWindowAnimations(animationStyle);
        }
        wm.setAttributes(p);
        bv.show();
    }

    public void setTopIfNecessary() {
        isTop = true;
    }

    public void setCenterIfNecessary() {
        isCenter = true;
    }

    public void setAnimation(int styleID) {
        this.animationStyle = styleID;
    }

    public View getView() {
        return convertView;
    }

    public void dismissBottomView() {
        if (bv != null)
            bv.dismiss();
    }

    public interface OnCancelListener {
        void OnCancelListener();
    }

    private OnCancelListener mListener;

    public void setBottomViewCancelListener(OnCancelListener listener) {
        this.mListener = listener;
        // Only an already shown dialog gets the listener, so calling this before showBottomView
        // registers nothing on the dialog.
        if (bv != null) {
            bv.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {

                    mListener.OnCancelListener();
                }
            });
        }
    }

}
