/*
 * Base screen that wraps each page layout in a shared title-bar frame, binds views, hands over
 * launch extras and then calls init. It also offers helpers for launching screens, toasts and a
 * per-screen loading dialog. Each instance registers itself with FinishActivityManager in onCreate
 * and unregisters in onDestroy.
 */
package com.calriRio.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calriRio.R;
import com.calriRio.dialog.LoadDialog;
import com.calriRio.utils.FinishActivityManager;
import com.calriRio.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * 所有页面的基类
 * <p>
 * 根布局 activity_base_title 是标题栏 + getViewId() 的内容；标题栏默认隐藏，setTitle 时显示。
 * 内容排在标题栏之前，所以页面布局自带 title_root_view / iv_back / tv_center_title / tv_right_title
 * 时用的是页面自己的，没有时用基类标题栏里的。
 * <p>
 * onCreate 的顺序：布局 -> ButterKnife 绑定 -> onGetBundle(intent 的 extras，没有时为空 Bundle) -> init
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;

    /**
     * 标题栏及其标题
     */
    private View mTitleRootView;
    private TextView mTvCenterTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered before the content is built, and removed again in onDestroy.
        FinishActivityManager.getManager().addActivity(this);

        setContentView(R.layout.activity_base_title);
        FrameLayout flContent = findViewById(R.id.fl_base_content);
        // Page content is inflated into fl_base_content with attachToRoot true, so its views are
        // already in the tree when the findViewById calls below run.
        LayoutInflater.from(this).inflate(getViewId(), flContent, true);

        mTitleRootView = findViewById(R.id.title_root_view);
        mTvCenterTitle = findViewById(R.id.tv_center_title);
        // A page that returns false keeps the bar hidden for good, because setTitle checks the
        // same flag.
        if (!setNormalTitleHeight()) {
            mTitleRootView.setVisibility(View.GONE);
        }
        // 先设置返回键，页面自己用 @OnClick 绑定 iv_back 时以页面的为准
        View ivBack = findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickIvBack();
                }
            });
        }

        ButterKnife.bind(this);

        // Extras are null when the starting Intent carried none; the empty Bundle spares
        // subclasses a null check.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        onGetBundle(bundle);
        // Runs after onGetBundle so values read from the extras are ready when init uses them.
        init(savedInstanceState);
    }

    /**
     * 页面内容的布局
     */
    protected abstract int getViewId();

    /**
     * 初始化，在 onGetBundle 之后调用
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * 启动参数，没有参数时为空 Bundle
     */
    protected void onGetBundle(Bundle bundle) {
    }

    /**
     * 是否使用常规标题栏；返回 false 时不显示标题栏(首页等自己画标题的页面)
     */
    protected boolean setNormalTitleHeight() {
        return true;
    }

    /**
     * 显示标题栏并设置标题
     */
    public void setTitle(String title) {
        if (mTvCenterTitle != null) {
            mTvCenterTitle.setText(title);
        }
        // Showing the bar is tied to setNormalTitleHeight, so on pages that opted out setTitle
        // only changes the text.
        if (mTitleRootView != null && setNormalTitleHeight()) {
            mTitleRootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 标题栏返回键，默认关闭页面
     */
    protected void onClickIvBack() {
        finish();
    }

    /**
     * The bundle is optional; null just starts cls with no extras.
     */
    public void startActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startForResult(Bundle bundle, int requestCode, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showToast(Object msg) {
        // A null message is dropped instead of showing the text "null".
        if (msg == null) {
            return;
        }
        ToastUtil.showShort(this, msg.toString());
    }

    public void showLoading() {
        LoadDialog.show(mContext);
    }

    public void dismissLoading() {
        LoadDialog.dismiss(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog this screen opened and drops its LoadDialog entry before
        // the screen goes away.
        LoadDialog.dismiss(mContext);
        FinishActivityManager.getManager().removeActivity(this);
    }
}
