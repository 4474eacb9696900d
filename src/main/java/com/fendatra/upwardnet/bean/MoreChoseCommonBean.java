/*
 * Mutable carrier for filter choices, each one a string: two ranges split into start and end
 * fields, five option fields and one ordering id. It only stores and returns values, with no
 * parsing or defaults, so a field that is never set comes back null.
 */
package com.fendatra.upwardnet.bean;

/**
 * 更多筛选条件
 */
public class MoreChoseCommonBean {

    /**
     * Start and end are independent fields. Setting one leaves the other unchanged, so a range
     * with only one bound can be held.
     */
    private String floorAreaS;//面积起
    private String floorAreaE;//面积止
    private String priceS;//价格起
    private String priceE;//价格止
    /**
     * Each option field keeps its string exactly as given. Any joining of several ids into it is
     * left to the caller.
     */
    private String roomIds;//房型
    private String houseAgeIds;//楼龄
    private String floorIds;//楼层
    private String orientationTypeIds;//朝向
    private String fitmentTypeIds;//装修
    /**
     * orderById is one value, not a range.
     */
    private String orderById;//排序

    public String getFloorAreaS() {
        return floorAreaS;
    }

    public void setFloorAreaS(String floorAreaS) {
        this.floorAreaS = floorAreaS;
    }

    public String getFloorAreaE() {
        return floorAreaE;
    }

    public void setFloorAreaE(String floorAreaE) {
        this.floorAreaE = floorAreaE;
    }

    public String getPriceS() {
        return priceS;
    }

    public void setPriceS(String priceS) {
        this.priceS = priceS;
    }

    public String getPriceE() {
        return priceE;
    }

    public void setPriceE(String priceE) {
        this.priceE = priceE;
    }

    public String getRoomIds() {
        return roomIds;
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public String getHouseAgeIds() {
        return houseAgeIds;
    }

    public void setHouseAgeIds(String houseAgeIds) {
        this.houseAgeIds = houseAgeIds;
    }

    public String getFloorIds() {
        return floorIds;
    }

    public void setFloorIds(String floorIds) {
        this.floorIds = floorIds;
    }

    public String getOrientationTypeIds() {
        return orientationTypeIds;
    }

    public void setOrientationTypeIds(String orientationTypeIds) {
        this.orientationTypeIds = orientationTypeIds;
    }

    public String getFitmentTypeIds() {
        return fitmentTypeIds;
    }

    public void setFitmentTypeIds(String fitmentTypeIds) {
        this.fitmentTypeIds = fitmentTypeIds;
    }

    public String getOrderById() {
        return orderById;
    }

    public void setOrderById(String orderById) {
        this.orderById = orderById;
    }
}
