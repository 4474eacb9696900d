/*
 * Mutable set of optional list-query filters, covering text search, location, price and area
 * ranges, listing attributes, shipping and time. Each filter is a nullable String with its
 * accessors. Two boolean flags default to false.
 */
package com.calriRio.mvp.base;

/**
 * 列表请求的参数：页面填好后由 Model 取出放进请求里，没设置的为 null
 */
public class ListParameter {
    /**
     * 主键
     */
    private String id;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 搜索关键字
     */
    private String keywords;
    /**
     * 类型
     */
    private String type;
    /**
     * 状态
     */
    private String status;
    /**
     * 城市id
     */
    private String cityId;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 二级区域id
     */
    private String secondAreaId;
    /**
     * 类型id，多个用逗号分隔
     */
    private String typeIds;
    /**
     * 最低价格
     */
    private String priceS;
    /**
     * 最高价格
     */
    private String priceE;
    /**
     * 最小面积
     */
    private String floorAreaS;
    /**
     * 最大面积
     */
    private String floorAreaE;
    /**
     * 户型id
     */
    private String roomIds;
    /**
     * 楼层id
     */
    private String floorIds;
    /**
     * 房龄id
     */
    private String houseAgeIds;
    /**
     * 装修类型id
     */
    private String fitmentTypeIds;
    /**
     * 朝向id
     */
    private String orientationTypeIds;
    /**
     * 出租方式id
     */
    private String rentTypeIds;
    /**
     * 房源类型
     */
    private String houseSourceType;
    /**
     * 小区id
     */
    private String estateId;
    /**
     * 排序方式
     */
    private String orderById;
    /**
     * 菜单带来的筛选参数
     */
    private String parameter;
    /**
     * 物业类型
     */
    private String property;
    /**
     * 是否包邮
     */
    private String isFreeExpress;
    /**
     * 是否上架
     */
    private String isSale;
    /**
     * 数据类型
     */
    private String dataType;
    /**
     * 原因id
     */
    private String reasonId;
    /**
     * 快递公司id
     */
    private String expressId;
    /**
     * 快递单号
     */
    private String expressNo;
    /**
     * 看房时间
     */
    private String visitTime;
    /**
     * 来源
     */
    private String source;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 删除状态筛选
     */
    private String delete;
    /**
     * true 查出售，false 查出租
     */
    private boolean forSale;
    /**
     * 删除操作时的标记(和 setDelete(String) 的筛选条件不同)
     */
    private boolean isDelete;

    /**
     * Every String filter starts as null, so an unset filter can be told apart from one set to an
     * empty string.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stored exactly as given; no trimming or emptiness check happens here.
     */
    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Area and second-level area are independent fields; setting the area does not clear an
     * earlier second-level area, so a reused instance keeps the old narrowing unless that is reset
     * too.
     */
    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getSecondAreaId() {
        return secondAreaId;
    }

    public void setSecondAreaId(String secondAreaId) {
        this.secondAreaId = secondAreaId;
    }

    /**
     * One joined string such as "3,7,9", not a list; the setter does no joining or splitting.
     */
    public String getTypeIds() {
        return typeIds;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    /**
     * Price bounds are kept as text with no parsing or ordering check, so "500" and "200" pass
     * through unchanged as minimum and maximum.
     */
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

    /**
     * Floor-area bounds work the same way: unvalidated strings, and either side may stay null for
     * an open-ended range.
     */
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

    public String getRoomIds() {
        return roomIds;
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public String getFloorIds() {
        return floorIds;
    }

    public void setFloorIds(String floorIds) {
        this.floorIds = floorIds;
    }

    public String getHouseAgeIds() {
        return houseAgeIds;
    }

    public void setHouseAgeIds(String houseAgeIds) {
        this.houseAgeIds = houseAgeIds;
    }

    public String getFitmentTypeIds() {
        return fitmentTypeIds;
    }

    public void setFitmentTypeIds(String fitmentTypeIds) {
        this.fitmentTypeIds = fitmentTypeIds;
    }

    public String getOrientationTypeIds() {
        return orientationTypeIds;
    }

    public void setOrientationTypeIds(String orientationTypeIds) {
        this.orientationTypeIds = orientationTypeIds;
    }

    public String getRentTypeIds() {
        return rentTypeIds;
    }

    public void setRentTypeIds(String rentTypeIds) {
        this.rentTypeIds = rentTypeIds;
    }

    public String getHouseSourceType() {
        return houseSourceType;
    }

    public void setHouseSourceType(String houseSourceType) {
        this.houseSourceType = houseSourceType;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    /**
     * Holds a single choice; setting it replaces the previous order.
     */
    public String getOrderById() {
        return orderById;
    }

    public void setOrderById(String orderById) {
        this.orderById = orderById;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getIsFreeExpress() {
        return isFreeExpress;
    }

    public void setIsFreeExpress(String isFreeExpress) {
        this.isFreeExpress = isFreeExpress;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    /**
     * Kept in whatever text format the caller supplies; nothing here checks it.
     */
    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getSource() {
        return source;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDelete() {
        return delete;
    }

    /**
     * This String overload writes the delete filter, while setDelete(boolean) writes isDelete.
     * Java picks the overload by argument type, so setDelete("1") and setDelete(true) change
     * different fields, read back by getDelete() and isDelete().
     */
    public void setDelete(String delete) {
        this.delete = delete;
    }

    /**
     * Defaults to false, so an instance never given setForSale(true) is in the rental mode
     * described on the field.
     */
    public boolean isForSale() {
        return forSale;
    }

    public void setForSale(boolean forSale) {
        this.forSale = forSale;
    }

    /**
     * Defaults to false and does not depend on the delete filter string.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
