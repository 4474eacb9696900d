/*
 * Article block with a type and a text. type is a plain string, so a value outside the listed
 * kinds is stored as given.
 */
package com.fendatra.upwardnet.bean;

/**
 * 文章图文项，type：1标题 2图片 3正文
 */
public class PubArticleBean {

    private String type;
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
