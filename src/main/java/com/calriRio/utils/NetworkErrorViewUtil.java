/*
 * Replaces a screen's content with an inflated error layout and restores it when the retry view is
 * tapped. Each call runs on the UI thread, saves the container's current children in order in a
 * list held by the click listener, and swaps in the error view. On retry the listener puts the
 * saved children back before calling OnRetryCallback. The Activity variant works on the first
 * child of the window's root view, the Fragment variant on the fragment's content view.
 */
package com.calriRio.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calriRio.R;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：显示请求网络出错界面的工具类
 */

@Deprecated
public class NetworkErrorViewUtil {

    /**
     * 在Activity中显示错误界面
     *
     * @param context        上下文
     * @param remainTitleBar 是否保留标题栏
     * @param callback       重试按钮回调
     */
    public static void showErrorView(final BaseActivity context, final boolean remainTitleBar, final OnRetryCallback callback) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ViewGroup contentView = (ViewGroup) getContentView(context);
                // 存放各个缓存的元素
                final List<View> views = new ArrayList<>();
                // Keeps the original children in order so they can be put back when retry is
                // tapped.
                // An error view that is already shown is kept, so the saved children stay the real layout.
                if (contentView.findViewById(R.id.tv_error) != null) {
                    return;
                }
                int len = contentView.getChildCount();
                for (int i = 0; i < len; i++) {
                    // Takes the snapshot before removeAllViews, since afterwards the children can
                    // no longer be reached through contentView.
                    views.add(i, contentView.getChildAt(i));
                }
                // Inflated with no parent, so its layout params are supplied when it is added
                // below.
                final View errorView = LayoutInflater.from(context).inflate(R.layout.layout_network_error, null);
                errorView.findViewById(R.id.tv_error).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the error view and any kept first child, so every saved child
                        // can be re-added at its original index without already having a parent.
                        contentView.removeAllViews();
                        int len = views.size();
                        for (int i = 0; i < len; i++) {
                            contentView.addView(views.get(i), i);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("retry", true);
                        if (callback != null) {
                            callback.callback();
                        }
                    }
                });
                contentView.removeAllViews();
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // With remainTitleBar, the first saved child (index 0) stays above the error view;
                // with an empty container nothing is kept.
                if (remainTitleBar && views.size() > 0) {
                    contentView.addView(views.get(0));
                }
                contentView.addView(errorView, layoutParams);
            }
        });
    }

    /**
     * 在Fragment中显示错误界面
     *
     * @param context        上下文
     * @param remainTitleBar 是否保留标题栏
     * @param callback       重试按钮回调
     */
    public static void showErrorView(final BaseFragment context, final boolean remainTitleBar, final OnRetryCallback callback) {
        // Does nothing while the fragment is not marked visible to the user or is detached from
        // its activity.
        if (!context.getUserVisibleHint() || context.getActivity() == null) {
            return;
        }
        context.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ViewGroup contentView = (ViewGroup) context.getContentView();
                // 存放各个缓存的元素
                final List<View> views = new ArrayList<>();
                // An error view that is already shown is kept, so the saved children stay the real layout.
                if (contentView.findViewById(R.id.tv_error) != null) {
                    return;
                }
                int len = contentView.getChildCount();
                for (int i = 0; i < len; i++) {
                    views.add(i, contentView.getChildAt(i));
                }
                final View errorView = LayoutInflater.from(context.getContext()).inflate(R.layout.layout_network_error, null);
                errorView.findViewById(R.id.tv_error).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The error view is emptied too, because in the title-bar case it holds
                        // saved children, and a view that still has a parent cannot be added to
                        // contentView again.
                        contentView.removeAllViews();
                        ((ViewGroup) errorView).removeAllViews();
                        int len = views.size();
                        for (int i = 0; i < len; i++) {
                            contentView.addView(views.get(i), i);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("retry", true);
                        if (callback != null) {
                            callback.callback();
                        }
                    }
                });
                contentView.removeAllViews();
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Unlike the Activity variant, children after the first are moved into the error
                // view itself, so that layout must have a ViewGroup root.
                if (remainTitleBar && views.size() > 0) {
                    contentView.addView(views.get(0));
                    int len2 = views.size();
                    for (int i = 1; i < len2; i++) {
                        ((ViewGroup) errorView).addView(views.get(i));
                    }
                }
                contentView.addView(errorView, layoutParams);
            }
        });
    }

    /**
     * 重试按钮点击事件回调
     */
    public interface OnRetryCallback {
        void callback();
    }

    /**
     * Returns the first child of the decor view's root; remainTitleBar in the Activity variant
     * keeps that view's own first child.
     */
    private static View getContentView(BaseActivity context) {
        return ((ViewGroup) context.getWindow().getDecorView().getRootView()).getChildAt(0);
    }
}
