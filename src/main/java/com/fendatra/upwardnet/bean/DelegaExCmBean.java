/*
 * Mutable pair of an area id and its display text. Both start null and are set separately, so
 * either can be missing.
 */
package com.fendatra.upwardnet.bean;

/**
 * 委托的期望小区/区域
 */
public class DelegaExCmBean {

    private String areaId;
    private String area;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
