/*
 * Event payload with a type string and an optional PubArticleBean. The one-argument constructor
 * sets only the type, so pubArticleBean stays null unless set afterwards.
 */
package com.fendatra.upwardnet.bean;

/**
 * EventBus事件
 */
public class EventBean {

    private String type;//事件类型
    private PubArticleBean pubArticleBean;//文章图文项

    public EventBean() {
    }

    public EventBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PubArticleBean getPubArticleBean() {
        return pubArticleBean;
    }

    public void setPubArticleBean(PubArticleBean pubArticleBean) {
        this.pubArticleBean = pubArticleBean;
    }
}
