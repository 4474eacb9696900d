/*
 * Wraps an Android PopupWindow that dims the host activity's window while it is shown and restores
 * the window when it closes. A subclass supplies the content view, animation style and dim alpha
 * through IBasePopView. One of the initPopWindow overloads must run first: it creates the popup,
 * captures the activity Window and its LayoutParams, and installs the dismiss listener. The show
 * methods lower the window alpha, show the popup and reveal an optional mask view. The dismiss
 * listener puts the alpha back, hides the mask and then calls the caller's OnDismissListener, and
 * toNull drops every held reference.
 */
package com.fendatra.upwardnet.popwindow.base;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public abstract class BasePopWindow implements IBasePopView {
    /**
     * Set by every initPopWindow overload and cleared by toNull; init reads the Window from it, so
     * it must be non-null before init runs.
     */
    public Activity mContext;
    /**
     * Nothing reassigns this, so it stays 1.0 (fully opaque). It is both the value restored on
     * dismiss and the fallback for an out-of-range show alpha.
     */
    private float mNormalAlpha = 1.0f;//相对于Window的透明度
    private PopupWindow mPopupWindow;
    private View mContentView;
    private Window mWindow;
    /**
     * The same LayoutParams instance is changed by the show methods and by the dismiss listener,
     * and each change only takes effect once it is passed back through mWindow.setAttributes.
     */
    private WindowManager.LayoutParams mAttributes;
    /**
     * Only the maskView overload sets this; it is made VISIBLE on show and GONE on dismiss, and a
     * null mask is skipped in both places.
     */
    private View mMaskView;
    private OnDismissListener mOnDismissListener;

    /**
     * 初始化PopWindow - 在父类初始化时候一定要调用一次
     *
     * @param context 上下文(Activity)
     */
    public void initPopWindow(Activity context) {
        // A null context leaves the object uninitialized. The show methods use mPopupWindow,
        // mWindow and mAttributes without checks, so they need a prior successful call.
        if (context == null) {
            return;
        }
        mContext = context;
        // Only the first call builds the popup. Later calls replace mContext but keep the existing
        // content view and focus setting.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            init(true);
        }
    }

    /**
     * 初始化PopWindow - 在父类初始化时候一定要调用一次
     *
     * @param context      上下文(Activity)
     * @param outSideTouch true可以点击外部取消(默认); false:不队外部点击取消
     */
    public void initPopWindow(Activity context, boolean outSideTouch) {
        if (context == null) {
            return;
        }
        mContext = context;
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            init(outSideTouch);
        }
    }

    /**
     * 初始化PopWindow - 在父类初始化时候一定要调用一次
     *
     * @param context  上下文(Activity)
     * @param maskView 半透明遮罩
     */
    public void initPopWindow(Activity context, View maskView) {
        if (context == null) {
            return;
        }
        mContext = context;
        // The mask is stored before the popup check, so calling this overload again can swap the
        // mask on a popup that is already built.
        mMaskView = maskView;
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            init(true);
        }
    }

    /**
     * 比如某些pop点击外部不会隐藏，1某些点击外部隐藏
     *
     * @param outSideTouch 默认 true
     */
    private void init(boolean outSideTouch) {
        // Called only after mContext is set and mPopupWindow is created, and both are used below.
        mWindow = mContext.getWindow();//获取Window对象,改变其属性
        mAttributes = mWindow.getAttributes();//获取Window属性,改变透明度
        mAttributes.alpha = mNormalAlpha;//初始化原始的透明度
        mWindow.setFormat(PixelFormat.TRANSLUCENT);//半透明像素格式
        // getContentViewCus runs once per popup here, and getContentView returns this cached view.
        mContentView = getContentViewCus(mContext);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置弹出窗体需要软键盘,防止重要按钮被顶
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The outSideTouch flag controls focusability: together with the non-null background set
        // next, a focusable popup closes on an outside touch, while a non-focusable one stays up.
        mPopupWindow.setFocusable(outSideTouch);//true 有焦点
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());//初始化BitmapDrawable背景
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//窗口消失的监听事件
            @Override
            public void onDismiss() {
                // Undoes the dimming applied by showAsDropDownCus or showAtLocationCus.
                mAttributes.alpha = mNormalAlpha;//将透明度还原回去
                mWindow.setAttributes(mAttributes);//将透明度设置交回给mWindow.这样背景色彩就正常了
                if (mMaskView != null) {//设置遮罩不可见
                    mMaskView.setVisibility(View.GONE);
                }
                // The caller's listener runs last, after the window alpha and the mask are
                // restored.
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismissListener();
                }
            }
        });
    }

    /**
     * @return PopWindow 是否显示
     */
    public boolean isShow() {
        // Reports false before initialization or after toNull.
        if (mPopupWindow != null) {
            return mPopupWindow.isShowing();
        }
        return false;
    }


    public View getContentView() {
        return mContentView;
    }


    /**
     * @param locationView 点击显示位置
     */
    public void showAsDropDownCus(View locationView) {
        // A style of 0 leaves the popup's default animation in place.
        if (getAnimStyleCus() != 0) {
            mPopupWindow.setAnimationStyle(getAnimStyleCus());//动画
        }
        // Only values in (0, 1] are used. For example, 0.5 dims the window to half, while 0 or 1.5
        // fall back to mNormalAlpha, which means no dimming.
        if (getShowAlphaCus() > 1 || getShowAlphaCus() <= 0) {
            mAttributes.alpha = mNormalAlpha;//设置透明度
        } else {
            mAttributes.alpha = getShowAlphaCus();
        }
        // The dim is applied before the popup appears, so both become visible together.
        mWindow.setAttributes(mAttributes);
        // With a null anchor no popup is shown, but the dim above and the mask below still apply.
        if (locationView != null) {
            mPopupWindow.showAsDropDown(locationView);
        }
        if (mMaskView != null) {
            mMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param locationView 点击显示位置
     * @param gravity      位置
     */
    public void showAtLocationCus(View locationView, int gravity, int x, int y) {
        if (getAnimStyleCus() != 0) {
            mPopupWindow.setAnimationStyle(getAnimStyleCus());//动画
        }
        // Same range check as in showAsDropDownCus: only (0, 1] is used, anything else becomes
        // 1.0.
        if (getShowAlphaCus() > 1 || getShowAlphaCus() <= 0) {
            mAttributes.alpha = mNormalAlpha;//设置透明度
        } else {
            mAttributes.alpha = getShowAlphaCus();
        }
        mWindow.setAttributes(mAttributes);
        if (locationView != null) {
            mPopupWindow.showAtLocation(locationView, gravity, x, y);
        }
        if (mMaskView != null) {
            mMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param locationView 某个控件.
     */
    public void showBottom(View locationView) {
        // Places the popup at the bottom of the anchor's window with no x or y offset.
        showAtLocationCus(locationView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 关闭当前对话框
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            // Dismissing triggers the listener installed in init, which restores the alpha and
            // hides the mask.
            mPopupWindow.dismiss();
        }
    }

    /**
     * 销毁
     */
    public void toNull() {
        // Returns early when everything is already null; the assignments below would leave the
        // same state anyway.
        if (mContext == null && mPopupWindow == null && mContentView == null && mWindow
                == null && mAttributes == null && mMaskView == null && mOnDismissListener == null) {
            return;
        }
        mContext = null;
        // With the popup cleared, isShow returns false and dismiss does nothing. A later
        // initPopWindow call builds a new popup.
        mPopupWindow = null;
        mContentView = null;
        mWindow = null;
        mAttributes = null;
        mMaskView = null;
        mOnDismissListener = null;
    }

    public interface OnDismissListener {
        void onDismissListener();
    }


    /**
     * The listener is read at dismiss time, so it may be set before or after initialization.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

}
