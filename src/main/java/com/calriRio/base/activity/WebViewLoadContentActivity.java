/*
 * Shows server-supplied HTML in a WebView: init reads the title, URL and codes that onGetBundle
 * stored from the launch bundle, posts them through WebApi, and renders the reply with
 * getHtmlContent. Which part of the reply is rendered depends on the codes: with neither a product
 * nor a package code, the first info item's content of the first entry is used; otherwise that
 * entry's details field is used. The WebViewClient and WebChromeClient keep every link and
 * new-window request inside this activity, and a loading dialog covers each page load and the
 * initial fetch.
 */
package com.calriRio.base.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calriRio.R;
import com.calriRio.api.WebApi;
import com.calriRio.dialog.LoadDialog;
import com.calriRio.dto.WebDto;
import com.calriRio.http.CallBack;
import com.calriRio.http.Http;
import com.calriRio.utils.CheckUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 网页加载网络的数据
 */
public class WebViewLoadContentActivity extends BaseActivity {

    private String mTitle;
    private String mUrl;
    private String mType;
    private String mProductCode;//产品详情
    private String mTaoCanCode;//套餐详情
    private WebView mWebView;
    /**
     * Built when the activity instance is created, from the shared Http.http instance, so it
     * exists before init runs.
     */
    private WebApi mWebApi = Http.http.createApi(WebApi.class);
    @Override
    protected void onGetBundle(Bundle b) {
        // A key missing from the bundle leaves its field null; init relies on these fields being
        // set before it runs.
        mTitle = b.getString("title");
        mUrl = b.getString("url");
        mType = b.getString("type");
        mProductCode=b.getString("code");
        mTaoCanCode=b.getString("taocan_code");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);

        mWebView =  findViewById(R.id.web_view);

        //覆盖shouldOverrideUrlLoading 该方法,接受全部网址
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Returning true after loadUrl keeps every followed link inside this WebView instead of
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Skips the dialog and image blocking once the activity is closing, so no dialog
                // is shown against a finishing activity.
                if (isFinishing()) {
                    return;
                }
                // 页面加载完成前先屏蔽网络图片
                mWebView.getSettings().setBlockNetworkImage(true);
                LoadDialog.show(mContext);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) {
                    return;
                }
                // Undoes the image blocking set in onPageStarted and closes the dialog opened
                // there, so text renders before network images are fetched.
                mWebView.getSettings().setBlockNetworkImage(false);
                LoadDialog.dismiss(mContext);
            }
        });

        /**
         * WebChromeClient 主要是辅助 WebView 处理 JavaScript 的对话框、网站图标、网站标题等等
         */
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
            {
                // Because multiple windows are enabled, a page asking for a new window receives a
                // fresh WebView through the transport, and sendToTarget hands it back to the
                // requesting WebView.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(new WebView(mContext));
                resultMsg.sendToTarget();
                return true;
            }
        });

        // With no URL, nothing is fetched and the WebView stays blank.
        if (mUrl != null) {
            LoadDialog.show(mContext);
            // Only non-empty values (per CheckUtil.isNull) become request parameters; for example
            // a type of "news" with no codes sends just {type=news}.
            Map<String,String> map=new HashMap<>();
            if(!CheckUtil.isNull(mType)){
                map.put("type",mType);
            }
            if(!CheckUtil.isNull(mProductCode)){
                map.put("productCode",mProductCode);
            }
            if(!CheckUtil.isNull(mTaoCanCode)){
                map.put("packageCode",mTaoCanCode);
            }
            mWebApi.loadUrlContent(mUrl,map).enqueue(new CallBack<List<WebDto>>() {
                @Override
                public void success(List<WebDto> infoEntities) {
                    LoadDialog.dismiss(mContext);
                    // A null or empty reply, or a WebView already cleared, leaves the page
                    // unchanged.
                    if (infoEntities != null && infoEntities.size() > 0 && mWebView != null) {
                        if(CheckUtil.isNull(mProductCode) && CheckUtil.isNull(mTaoCanCode)){
                            if (infoEntities.get(0).getInfo() != null && infoEntities.get(0).getInfo().size() > 0) {
                                // The HTML is loaded as inline data with about:blank as its base,
                                // so the document needs absolute URLs for images and links.
                                mWebView.loadDataWithBaseURL("about:blank",
                                        getHtmlContent(infoEntities.get(0).getInfo().get(0).getContent()),
                                        "text/html", "UTF-8", "");
                            }
                        }else{
                            mWebView.loadDataWithBaseURL("about:blank",
                                    getHtmlContent(infoEntities.get(0).details),
                                    "text/html", "UTF-8", "");
                        }

                    }
                }

                @Override
                public void fail(String code, String msg) {
                    LoadDialog.dismiss(mContext);
                    showToast(msg);
                    if (mWebView != null) {
                        // Loading null data blanks the WebView after the error toast.
                        mWebView.loadDataWithBaseURL("about:blank", null,
                                "text/html", "UTF-8", "");
                    }
                }
            });

        }
    }

    /**
     * 给html中的图片设置宽度自适应
     */
    public String getHtmlContent(String content) {
        // Parses the fragment into a full jsoup document and overwrites the style attribute of
        // every img so images scale to the screen width. The serialized result therefore includes
        // html, head and body wrappers around the original content.
        Document doc_Dis = Jsoup.parse(content);
        Elements ele_Img = doc_Dis.getElementsByTag("img");
        if (ele_Img.size() != 0) {
            for (Element element : ele_Img) {
                element.attr("style", "max-width:100%;height:auto;");
            }
        }
        return doc_Dis.toString();
    }
}
