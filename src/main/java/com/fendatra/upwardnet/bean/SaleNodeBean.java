/*
 * Describes how one step of a step indicator is drawn: a label, a text colour int, and resource
 * ints for its dot and for the lines on either side. Each field is set on its own, and the int
 * fields read 0 until set.
 */
package com.fendatra.upwardnet.bean;

/**
 * 发布步骤节点
 */
public class SaleNodeBean {

    private String name;//节点名称
    private int textColor;//文字颜色
    private int circleRes;//圆点图
    private int line1Res;//左侧线
    private int line2Res;//右侧线

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getCircleRes() {
        return circleRes;
    }

    public void setCircleRes(int circleRes) {
        this.circleRes = circleRes;
    }

    public int getLine1Res() {
        return line1Res;
    }

    public void setLine1Res(int line1Res) {
        this.line1Res = line1Res;
    }

    public int getLine2Res() {
        return line2Res;
    }

    public void setLine2Res(int line2Res) {
        this.line2Res = line2Res;
    }
}
