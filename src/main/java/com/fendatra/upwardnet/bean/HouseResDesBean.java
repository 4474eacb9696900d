/*
 * Mutable title and content pair. Both are plain strings that stay null until set.
 */
package com.fendatra.upwardnet.bean;

/**
 * 房源描述（标题和正文）
 */
public class HouseResDesBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
