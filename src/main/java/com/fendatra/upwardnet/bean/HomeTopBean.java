/*
 * Icon-and-name menu item. The two-argument constructor sets both, while the empty one leaves the
 * icon at 0 and the name null until the setters run.
 */
package com.fendatra.upwardnet.bean;

/**
 * 菜单项（图标和名称）
 */
public class HomeTopBean {

    private int imagePaht;
    private String name;

    public HomeTopBean() {
    }

    public HomeTopBean(int imagePaht, String name) {
        this.imagePaht = imagePaht;
        this.name = name;
    }

    public int getImagePaht() {
        return imagePaht;
    }

    public void setImagePaht(int imagePaht) {
        this.imagePaht = imagePaht;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
