/*
 * Base fragment that inflates getViewId(), binds it with ButterKnife, calls init once the view is
 * created, and unbinds when the view is destroyed. mContext is the host Activity captured in
 * onAttach. The launch, toast, loading-dialog and finish helpers all use it.
 */
package com.calriRio.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calriRio.dialog.LoadDialog;
import com.calriRio.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类
 * <p>
 * onCreateView 加载 getViewId() 并用 ButterKnife 绑定；视图加入页面后(onViewCreated)调用 init
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mContext;

    /**
     * getViewId() 加载出的根视图
     */
    protected View mContentView;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null until the fragment is attached, which is why showToast and finish check it.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(getViewId(), container, false);
        mUnbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView, so the view has already been returned and
        // bound.
        init(savedInstanceState);
    }

    /**
     * 页面布局
     */
    protected abstract int getViewId();

    /**
     * 初始化，此时视图已经绑定
     */
    protected abstract void init(Bundle savedInstanceState);

    public View getContentView() {
        return mContentView;
    }

    public void startActivity(Bundle bundle, Class<?> cls) {
        // The host Activity builds the Intent, but the launch goes through the fragment's own
        // startActivity.
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 结果回到本Fragment的 onActivityResult
     */
    public void startForResult(Bundle bundle, int requestCode, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showToast(Object msg) {
        if (msg == null || mContext == null) {
            return;
        }
        ToastUtil.showShort(mContext, msg.toString());
    }

    public void showLoading() {
        LoadDialog.show(mContext);
    }

    public void dismissLoading() {
        LoadDialog.dismiss(mContext);
    }

    /**
     * 关闭所在的Activity
     */
    public void finish() {
        if (mContext != null) {
            mContext.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields when the view is destroyed; nulling mUnbinder
        // stops a second call from unbinding again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
