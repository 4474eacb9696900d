/*
 * Builds the first-run consent popup: one TextView holding styled text with two tappable document
 * links, plus accept and decline buttons. getContentViewCus loads string resources and assembles
 * the text with SpannableStringUtils.Builder. It wires each button to dismiss the popup and then
 * call ok or exit on the registered callback. Both links open WebViewActivity through a
 * BaseActivity cast, so the popup has to be shown from a BaseActivity.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.utils.SpannableStringUtils;

public class SplashPop extends BasePopWindow {
    private OnSplashPopCallback mOnSplashPopCallback;

    @Override
    public View getContentViewCus(Activity mContext) {
        String text1 = mContext.getString(R.string.splash_pop_xiangshangmeng_text_1);
        String text2 = mContext.getString(R.string.splash_pop_xiangshangmeng_text_2);
        String text3 = mContext.getString(R.string.splash_pop_xiangshangmeng_text_3);
        if (TextUtils.equals("2", "2")) {
            text1 = mContext.getString(R.string.splash_pop_biaomowang_text_1);
            text2 = mContext.getString(R.string.splash_pop_biaomowang_text_2);
            text3 = mContext.getString(R.string.splash_pop_biaomowang_text_3);
        }
        View inflate = View.inflate(mContext, R.layout.pop_splash, null);
        TextView tvProtocol = inflate.findViewById(R.id.tv_protocol);
        // Without LinkMovementMethod, the two ClickableSpan segments would still be drawn but
        // would not respond to taps.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Each append starts a segment, and the colour and click calls right after it style that
        // segment: grey for the body text and pink for the two linked document titles.
        tvProtocol.setText(new SpannableStringUtils
                .Builder()
                .append(text1).setForegroundColor(Color.parseColor("#717070"))
                .append(text2).setForegroundColor(Color.parseColor("#FF9292"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the first linked document in WebViewActivity, with the page
                        // address passed under the "url" key.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://www.app-host.example/m/Help/c3480ecd-ae6b-4084-9a48-5cb128310939.html");
                        ((BaseActivity) mContext).startActivity(bundle, WebViewActivity.class);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Turns off the default link underline, so the link is marked only by its
                        // colour.
                        ds.setUnderlineText(false);
                    }
                })
                .append("和").setForegroundColor(Color.parseColor("#717070"))
                .append(text3).setForegroundColor(Color.parseColor("#FF9292"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Follows the same pattern as the first link, with the second document's
                        // address.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://www.app-host.example/m/Help/35e8f24a-d070-42ee-b6da-558fb22bb2a7.html");
                        ((BaseActivity) mContext).startActivity(bundle, WebViewActivity.class);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .append("帮助您了解我们收集、使用、存储和共享个人信息的情况，了解您的相关权利。为了帮您保存下载的应用及识别设备、安全风险，我们需要申请设备权限和设备信息。\n" +
                        "如您同意，请点击下方按钮以接受我们的服务。\n").setForegroundColor(Color.parseColor("#717070"))
                .append("特向您说明如下：\n").setForegroundColor(Color.parseColor("#717070"))
                .append("1、为向您提供相关的定位分享功能，我们会收集、使用必要的信息；\n").setForegroundColor(Color.parseColor("#717070"))
                .append("2、基于您的明示授权，我们可能会获取您的位置（为您提供附件的房源信息等）、" +
                        "设备信息（为您提供更好的信息分享）、相机权限（为您提供发布房源可以上传照片），您有权拒绝或取消授权；\n").setForegroundColor(Color.parseColor("#717070"))
                .append("3、我们会采取安全措施保护您的信息安全；\n").setForegroundColor(Color.parseColor("#717070"))
                .append("4、未经您的同意，我们不会从第三方获取，共享获像其提供您的信息；\n").setForegroundColor(Color.parseColor("#717070"))
                .append("6、您可以查询，更正，删除您的个人信息，我们也提供账号注销的渠道；\n").setForegroundColor(Color.parseColor("#717070"))
                .append("7、版权所有：示例科技公司  联系邮箱：contact@app-host.example；").setForegroundColor(Color.parseColor("#717070"))
                .create());
        View viewUse = inflate.findViewById(R.id.tv_use);
        viewUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the callback runs after the popup has closed.
                // With no callback set, a tap only closes it.
                dismiss();
                if (mOnSplashPopCallback != null) {
                    mOnSplashPopCallback.ok();
                }
            }
        });
        View viewNoUse = inflate.findViewById(R.id.tv_un_use);
        viewNoUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnSplashPopCallback != null) {
                    // Decline path: this class only dismisses and reports, and the caller decides
                    // what exit means.
                    mOnSplashPopCallback.exit();
                }
            }
        });

        return inflate;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.3f;
    }

    /**
     * The two outcomes of the dialog: ok after accept, and exit after decline.
     */
    public interface OnSplashPopCallback {
        void ok();

        void exit();
    }

    public void setOnSplashPopCallback(OnSplashPopCallback onSplashPopCallback) {
        mOnSplashPopCallback = onSplashPopCallback;
    }
}
