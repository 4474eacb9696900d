/*
 * Holds one promotion-duration option as display strings plus a selection flag. Hours, price,
 * discount and saving are kept as text, so no arithmetic happens here and the values are shown as
 * the server or caller supplied them.
 */
package com.fendatra.upwardnet.bean;

/**
 * 推广时长选项
 */
public class TopLengthBean {

    private String hours;//时长
    private String price;//价格
    private String discount;//折扣
    private String cheaper;//优惠
    /**
     * False by default, so a new option starts unselected; nothing in this class clears the flag
     * on other options, so keeping a single choice across a list is up to the code that holds the
     * list.
     */
    private boolean check;//是否选中

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCheaper() {
        return cheaper;
    }

    public void setCheaper(String cheaper) {
        this.cheaper = cheaper;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
