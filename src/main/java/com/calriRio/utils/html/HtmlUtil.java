package com.calriRio.utils.html;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

/**
 * 解析html 中的图片等
 */

public class HtmlUtil {

    /**
     * Images in the HTML are fetched through URLImageGetter, with img passed in alongside the text
     * view.
     */
    public static void showHtml(TextView txtView, String s, Drawable img) {
        URLImageGetter imgGetter = new URLImageGetter(txtView.getContext(),txtView,img);
        Spanned htmlSpan = Html.fromHtml(s, imgGetter, null);
        txtView.setText(htmlSpan);
    }

    /**
     * No image getter is passed, so img tags get no loaded picture.
     */
    public static void showHtml(TextView txtView, String s) {
        Spanned htmlSpan = Html.fromHtml(s);
        txtView.setText(htmlSpan);
    }

}
