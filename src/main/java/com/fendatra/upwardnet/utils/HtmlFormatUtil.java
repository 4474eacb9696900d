/*
 * Wraps an HTML fragment in a full page. The page head holds a style snippet taken from the
 * AllTypeGroupListBean cached under the Hawk key ALL_TYPE_GROUP, plus a rule that scales images to
 * the page width. The two methods differ only in which style list of that bean supplies its first
 * entry's code.
 */
package com.fendatra.upwardnet.utils;

import com.orhanobut.hawk.Hawk;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;

/**
 * 富文本的样式
 */

public class HtmlFormatUtil {
    public static String getNewContent(String htmltext){
        AllTypeGroupListBean bean = Hawk.get("ALL_TYPE_GROUP");
        // The bean must already be cached and the list must not be empty; a missing bean or an
        // empty list throws here.
        String headStyle = bean.get内容样式().get(0).getCodeUse();
        String head = "<html>";
        head +="<head>"+headStyle+"<style>img{width:100% !important;height:auto}</style>"+"</head>";
        String end = "<body>"+htmltext+"</body><html>";
        return head+end;
    }


    public static String getNewContent2(String htmltext){

        AllTypeGroupListBean bean = Hawk.get("ALL_TYPE_GROUP");
        String headStyle = bean.get房源内容样式().get(0).getCodeUse();
        String head = "<html>";
        head +="<head>"+headStyle+"<style>img{width:100% !important;height:auto}</style>"+"</head>";
        String end = "<body>"+htmltext+"</body><html>";
        return head+end;
    }
}
