/*
 * Plain holder for the parameters handed to the share popup. Every field is a String and stays
 * null until set. The rent detail screen fills only url, title, content, id and type, so image,
 * poster and video id stay null for that share.
 */
package com.fendatra.upwardnet.bean;

/**
 * 分享内容
 */
public class UmShareBean {

    private String id;
    /**
     * Free-form string compared by whoever reads it; the rent detail screen sets it to "2". No
     * validation or fixed set of values is enforced here.
     */
    private String type;//分享类型
    private String title;
    private String content;
    private String url;//链接
    private String imageUrl;//图片
    private String posterUrl;//海报
    private String videoId;//视频id

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
