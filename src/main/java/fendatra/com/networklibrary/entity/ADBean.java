/*
 * Carousel advertisement item holding an image address and a link address, both read only through
 * getters.
 */
package fendatra.com.networklibrary.entity;

/**
 * 广告（轮播图）
 */
public class ADBean {

    private String ImgUrl;//图片地址
    private String LinkUrl;//点击跳转地址

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }
}
