/*
 * Shows either a remote page or supplied HTML in a WebView, after seeding a session cookie so the
 * page's requests carry the app's session id. startActivity packs the title, url and content into
 * a Bundle that onGetBundle reads. init then configures the WebView, renders the content at once,
 * installs a client that intercepts navigation, sets the cookie and schedules the real load 500 ms
 * later. A URL containing "/picturesShow/" becomes an image download that opens SaveShareActivity
 * and closes this screen. A page under "/newsDetails/" reveals a share button whose URL is kept in
 * mShareUrl; tapping it runs the permission flow and then either the login screen or the share
 * popup.
 */
package com.fendatra.upwardnet.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.dialog.LoadDialog;
import com.calriRio.http.okhttp.MyHttpUtil;
import com.calriRio.utils.CheckUtil;
import com.calriRio.utils.html.HtmlUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.utils.wxshareutils.ShareToolUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.fendatra.upwardnet.utils.thread.MainThreadExcute;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 内部网页界面
 *
 */
public class WebViewActivity extends BaseActivity {

    public static final String TAG = WebViewActivity.class.getSimpleName();
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String mTitle;
    private String mUrl;
    /**
     * Raw HTML that is rendered immediately in init and is loaded again by delayLoadUrl when mUrl
     * is empty.
     */
    private String mContent;
    /**
     * Rebuilt on every setCookie call from the current session id.
     */
    private String cookieStr = "";
    private SharePop mSharePop;
    /**
     * Set only when a "/newsDetails/" page finishes loading, so it stays null until such a page
     * has loaded and is then passed as the shared URL.
     */
    private String mShareUrl;

    /**
     * The keys "title", "url" and "content" must match those read in onGetBundle, or the fields
     * stay null.
     */
    public static void startActivity(BaseActivity context, String title, String url, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("content", content);
        context.startActivity(bundle, WebViewActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mTitle = bundle.getString("title");
        // A missing url stays null, which init turns into "" for the cookie and delayLoadUrl
        // treats as "render mContent".
        mUrl = bundle.getString("url", null);
        mContent = bundle.getString("content");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_webview;
    }


    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        // The share button goes through the permission request first; onRequestPermissionsResult
        // proceeds with login or sharing without reading grantResults.
        requestPermission();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小,改成false，可以支持双击缩放，否则不支持

        mWebView.getSettings().setGeolocationEnabled(true);

        mWebView.getSettings().setBuiltInZoomControls(false);

        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.setHorizontalScrollBarEnabled(false);  //取消水平滚动条
        mWebView.setVerticalScrollbarOverlay(true);

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The cache is cleared and mContent is shown under about:blank, so the view has something
        // to display during the 500 ms before delayLoadUrl runs.
        mWebView.clearCache(true);
        mWebView.loadDataWithBaseURL("about:blank", mContent, "text/html", "utf-8", "");
        mWebView.setWebChromeClient(new WebChromeClient());

        // Every navigation from the page goes through this client, so link handling stays inside
        // the app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果URL包含指定字符串，以下操作
                if (url.contains("/picturesShow/")) {
                    Log.e("test", "" + url);
                    // The part after the last marker is taken and URL-decoded:
                    // "a/picturesShow/x%2Fy.png" splits into ["a", "x%2Fy.png"], and "x%2Fy.png"
                    // decodes to "x/y.png", which is downloaded by saveImage.
                    String[] route = url.split("/picturesShow/");
                    if (null != route && route.length > 0) {
                        String imgUrl;
                        try {
                            imgUrl = URLDecoder.decode(route[route.length - 1], "UTF-8");
                            saveImage(imgUrl);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Returning true stops the WebView from navigating to the marker URL itself;
                    // only the image download happens.
                    return true;
                } else {
                    // Phone, SMS and mail links are handed to the system with ACTION_VIEW instead
                    // of being loaded as pages.
                    if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    // Any other URL is loaded in this same WebView rather than in an external
                    // browser.
                    view.loadUrl(url);// 以webview方式加载
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Skipped while finishing, for example after saveImage calls finish, so no load
                // dialog is shown on a closing screen.
                if (isFinishing())
                    return;
                LoadDialog.show(mContext);
                mWebView.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing())
                    return;
                // A URL loaded directly with loadUrl, such as mUrl, does not pass through
                // shouldOverrideUrlLoading, so the picture marker is checked here as well.
                if (url.contains("/picturesShow/")) {
                    Log.e("test", "" + url);
                    String[] route = url.split("/picturesShow/");
                    if (null != route && route.length > 0) {
                        String imgUrl;
                        try {
                            imgUrl = URLDecoder.decode(route[route.length - 1], "UTF-8");
                            saveImage(imgUrl);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.contains("/newsDetails/")) {
                    tvRightTitle.setVisibility(View.VISIBLE);
                    tvRightTitle.setText("");
                    // The share icon is drawn to the left of an empty label, and the page URL is
                    // kept for onRequestPermissionsResult.
                    tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.fenxiang2), null, null, null);
                    mShareUrl = url;
                }
                // Dismissed after every finished page, including picture pages, so the dialog
                // shown in onPageStarted is always closed.
                LoadDialog.dismiss(mContext);
                mWebView.getSettings().setBlockNetworkImage(false);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Without this the load dialog would stay up after a failure, because
                // onPageFinished is the only other place that dismisses it.
                LoadDialog.dismiss(mContext);
            }
        });
        // An empty string is passed when no URL was given, so setCookie still builds and stores
        // the cookie string.
        setCookie(mContext, TextUtils.isEmpty(mUrl) ? "" : mUrl);
        delayLoadUrl();
    }

    private void delayLoadUrl() {
        // Loading is deferred 500 ms on the main thread; nothing is loaded if the activity was
        // destroyed first.
        MainThreadExcute.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null == mWebView) {
                    return;
                }
                // A non-empty mUrl wins; otherwise mContent is shown again.
                if (!CheckUtil.isNull(mUrl)) {
                    mWebView.loadUrl(mUrl);
                } else {
                    mWebView.loadData(HtmlUtil.getHtmlContent(mContent), "text/html; charset=UTF-8", null);
                    mWebView.loadDataWithBaseURL("about:blank", mContent, "text/html","UTF-8","");
                }
            }
        }, 500);

    }

    /**
     * The image is fetched asynchronously; once it is ready it is saved, SaveShareActivity opens
     * with the same imgUrl and this screen finishes. Only the success callback is overridden, so a
     * failed download leaves this screen as it is.
     */
    private void saveImage(String imgUrl) {
        GlideImageLoader.downloadDrawableAsync(mContext, imgUrl, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ShareToolUtil.saveSharePic(mContext, ShareToolUtil.drawableToBitmap(resource));
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", imgUrl);
                startActivity(bundle, SaveShareActivity.class);
                // Finishing here means that going back from SaveShareActivity skips this page.
                finish();
            }
        });
    }

    private void requestPermission() {
        // Below API 23 no request is made, so onRequestPermissionsResult is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Code 123 is also used in the direct call below; the result handler never compares
            // it.
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Login is checked before sharing; a user who is not logged in is sent to PswLoginActivity
        // with NEXT_TO_WHERE set to 0 instead.
        if (!LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle, PswLoginActivity.class);
        } else {
            // The share data uses the URL captured in onPageFinished, a fixed title and content,
            // and type "2".
            UmShareBean umShareBean = new UmShareBean();
            umShareBean.setUrl(mShareUrl);
            umShareBean.setContent("名片分享");
            umShareBean.setTitle("名片分享");
            umShareBean.setType("2");
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
            mSharePop.showBottom(llRoot);
            mSharePop.setData(umShareBean);
            mSharePop.toggle(8, 0, "分享到");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so the share SDK can finish its callbacks after
        // returning from the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        if (null != mWebView) {
            // mWebView is set to null after destroy so the delayed runnable in delayLoadUrl sees
            // null and does nothing.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        if (mSharePop != null) {
            // The share popup, if one was created, is released after the base class has run its
            // own teardown.
            mSharePop.toNull();
        }
    }

    /**
     * 设置cookie
     */
    private void setCookie(Context context, String url) {
        //拼接cookie字符串
        cookieStr = "SySessionId=" + MyHttpUtil.getSid() + ";domain="
                + ".portal.example" + ";path=/";

        //创建或者得到sync单例，管理cookie同步浏览器
        CookieSyncManager.createInstance(context);
        //创建或者得到CookieManager单例，管理cookies
        CookieManager cookieManager = CookieManager.getInstance();
        //设置是否允许储存cookies，默认是true
        cookieManager.setAcceptCookie(true);

        // The cookie has the form "SySessionId=<sid>;domain=...;path=/", where the sid comes from
        // MyHttpUtil.getSid().
        if (!TextUtils.isEmpty(cookieStr)) {
            // From API 21, removeSessionCookies and flush replace the CookieSyncManager calls used
            // on older versions; session cookies are cleared before the new one is set.
            if (Build.VERSION.SDK_INT >= 21) {
                //清除所有临时会话的cookie
                cookieManager.removeSessionCookies(null);
                cookieManager.flush(); //刷新
            } else {
                //清除会话记录的cookie
                cookieManager.removeSessionCookie();
                CookieSyncManager.getInstance().sync();
            }
            //设置cookie，将url和生成好的cookie传入
            cookieManager.setCookie(url, cookieStr);
        }

        // The cookie store is written out at the end so the WebView sees the cookie when
        // delayLoadUrl loads the page.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }
}
