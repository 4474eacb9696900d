/*
 * Area entry with city id, area id and area name. Area id and name have setters; city id is read
 * only.
 */
package fendatra.com.networklibrary.entity;

/**
 * 区域
 */
public class AreaListBean {

    private String CityId;
    private String AreaId;
    private String AreaName;

    public String getCityId() {
        return CityId;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
}
