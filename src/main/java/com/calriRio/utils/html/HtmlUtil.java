/*
 * Renders HTML strings into TextViews and rewrites HTML so embedded images scale to their
 * container's width.
 */
package com.calriRio.utils.html;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 解析html 中的图片等
 */

public class HtmlUtil {

    /**
     * Inline img tags are resolved by URLImageGetter, built with the placeholder drawable and the
     * target view.
     */
    public static void showHtml(TextView txtView, String s, Drawable img) {
        URLImageGetter imgGetter = new URLImageGetter(txtView.getContext(),txtView,img);
        Spanned htmlSpan = Html.fromHtml(s, imgGetter, null);
        txtView.setText(htmlSpan);
    }

    public static void showHtml(TextView txtView, String s) {
        Spanned htmlSpan = Html.fromHtml(s);
        txtView.setText(htmlSpan);
    }

    /**
     * 给html中的图片设置宽度自适应，返回完整的html页面
     */
    public static String getHtmlContent(String content) {
        // Jsoup wraps a fragment in html, head and body, so the returned string is a whole page.
        Document doc = Jsoup.parse(content);
        Elements images = doc.getElementsByTag("img");
        for (Element element : images) {
            // Replaces any existing style attribute rather than appending to it.
            element.attr("style", "max-width:100%;height:auto;");
        }
        return doc.toString();
    }
}
