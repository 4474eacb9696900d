/*
 * Runs a two-step share sheet. The first panel picks what to share (image, link, video, poster or
 * website); the image, link and video buttons record a type on the share bean and swap in the
 * second panel of share platforms. A platform button passes the bean to UmShareManager with the
 * matching Umeng SHARE_MEDIA target and closes the popup. setData must supply the UmShareBean
 * before any button other than cancel is tapped, because onClick reads and writes mShareBean.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.utils.UmShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Description: 分享view
 */
public class SharePop extends BasePopWindow implements View.OnClickListener {

    private LinearLayout llChoseType;
    private LinearLayout llShare;
    private TextView tvTip;
    private UmShareManager mUmShareManager;
    private UmShareBean mShareBean;

    @Override
    public View getContentViewCus(final Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_share, null);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);
        llChoseType = (LinearLayout) view.findViewById(R.id.ll_chose_type);
        view.findViewById(R.id.tv_share_img).setOnClickListener(this);
        view.findViewById(R.id.tv_share_link).setOnClickListener(this);
        view.findViewById(R.id.tv_share_video).setOnClickListener(this);
        view.findViewById(R.id.tv_share_poster).setOnClickListener(this);
        view.findViewById(R.id.tv_share_website).setOnClickListener(this);
        llShare = (LinearLayout) view.findViewById(R.id.ll_share);
        view.findViewById(R.id.tv_wx).setOnClickListener(this);
        view.findViewById(R.id.tv_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_space).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The popup always opens on the first (type) panel with the platform panel hidden.
        toggle(View.VISIBLE, View.GONE, "请选择分享方式");
        // The share manager is built from the activity passed in for this popup's content view.
        mUmShareManager = new UmShareManager(mContext);
        return view;
    }

    /**
     * Shows or hides the two panels and sets the header text in one call. first applies to the
     * type panel and second to the platform panel, so (GONE, VISIBLE) moves to step two.
     */
    public void toggle(int first, int second, String tip) {
        llChoseType.setVisibility(first);
        llShare.setVisibility(second);
        tvTip.setText(tip);
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public void onClick(View v) {
        // Only the poster branch puts anything in this Bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_share_img:
                // The type string is stored on the shared bean and is what the later share call
                // receives: "1" for image, "2" for link and "3" for video.
                mShareBean.setType("1");
                toggle(View.GONE, View.VISIBLE, "分享到");
                break;
            case R.id.tv_share_link:
                mShareBean.setType("2");
                toggle(View.GONE, View.VISIBLE, "分享到");
                break;
            case R.id.tv_share_video:
                mShareBean.setType("3");
                toggle(View.GONE, View.VISIBLE, "分享到");
                break;
            case R.id.tv_share_poster:
                // The poster opens WebViewActivity with the bean's poster URL under "url". The
                // popup stays open, and the cast requires mContext to be a BaseActivity.
                bundle.putString("url", mShareBean.getPosterUrl());
                ((BaseActivity) mContext).startActivity(bundle, WebViewActivity.class);
                break;
            case R.id.tv_share_website:
                break;
            case R.id.tv_wx:
                // Shares the bean, with whatever type was chosen in step one, then closes the
                // popup. The QQ and Qzone branches below follow the same pattern.
                mUmShareManager.share(SHARE_MEDIA.WEIXIN, mShareBean);
                dismiss();
                break;
            case R.id.tv_circle:
                mUmShareManager.share(SHARE_MEDIA.WEIXIN_CIRCLE, mShareBean);
                dismiss();
                break;
            case R.id.tv_qq:
                mUmShareManager.share(SHARE_MEDIA.QQ, mShareBean);
                dismiss();
                break;
            case R.id.tv_space:
                mUmShareManager.share(SHARE_MEDIA.QZONE, mShareBean);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * This reference is kept and changed in place by the type buttons, so the caller's bean sees
     * the type that was chosen.
     */
    public void setData(UmShareBean shareBean) {
        mShareBean = shareBean;
    }
}
