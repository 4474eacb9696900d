/*
 * Holds the detail record for one community as twenty flat String fields plus a list of String
 * tags. Each field has a plain getter and setter that neither checks nor converts the value.
 * Areas, ratios, prices, times and counts are all kept as text, so any arithmetic, date handling
 * or unit handling has to happen in the code that reads them. Every field is null until its setter
 * is called, and nothing here links one field to another.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * Not Serializable, unlike GlobalConfigBean and HomeMenuBean, so Java object serialization of an
 * instance throws NotSerializableException.
 */
public class FindeCommunityDetailMoreBean {

    private String Id;
    private String Cantavil;
    /**
     * OpenTime and JiaoLouTime are Strings, not date types. They are stored and returned exactly
     * as set, with no parsing or format check.
     */
    private String OpenTime;
    private String JiaoLouTime;
    /**
     * PriceTypeDisplay and PriceDisplay are independent fields. Setting one neither changes nor
     * checks the other, so callers that need them to agree must set both.
     */
    private String PriceTypeDisplay;
    private String PriceDisplay;
    private String Address;
    private String Developer;
    private String PlanArea;
    /**
     * PlanArea, BuildArea, PlotRatio and ForestRate look numeric but are held as text, so
     * comparing them as Strings orders them lexically: "100" sorts before "20".
     */
    private String BuildArea;
    private String PlotRatio;
    private String ForestRate;
    private String Category;
    private String HousePropertyTimeStr;
    private String HouseFittment;
    /**
     * NumberOfNeighborhood and ParkingSpace are counts held as Strings. A null means the value was
     * never set, which differs from "0".
     */
    private String NumberOfNeighborhood;
    private String ParkingSpace;
    private String EstatePrice;
    private String EstateManager;
    private String TrafficPath;
    private List<String> Tags;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCantavil() {
        return Cantavil;
    }

    public void setCantavil(String Cantavil) {
        this.Cantavil = Cantavil;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String OpenTime) {
        this.OpenTime = OpenTime;
    }

    public String getJiaoLouTime() {
        return JiaoLouTime;
    }

    public void setJiaoLouTime(String JiaoLouTime) {
        this.JiaoLouTime = JiaoLouTime;
    }

    public String getPriceTypeDisplay() {
        return PriceTypeDisplay;
    }

    public void setPriceTypeDisplay(String PriceTypeDisplay) {
        this.PriceTypeDisplay = PriceTypeDisplay;
    }

    public String getPriceDisplay() {
        return PriceDisplay;
    }

    public void setPriceDisplay(String PriceDisplay) {
        this.PriceDisplay = PriceDisplay;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getDeveloper() {
        return Developer;
    }

    public void setDeveloper(String Developer) {
        this.Developer = Developer;
    }

    public String getPlanArea() {
        return PlanArea;
    }

    public void setPlanArea(String PlanArea) {
        this.PlanArea = PlanArea;
    }

    public String getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(String BuildArea) {
        this.BuildArea = BuildArea;
    }

    public String getPlotRatio() {
        return PlotRatio;
    }

    public void setPlotRatio(String PlotRatio) {
        this.PlotRatio = PlotRatio;
    }

    public String getForestRate() {
        return ForestRate;
    }

    public void setForestRate(String ForestRate) {
        this.ForestRate = ForestRate;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getHousePropertyTimeStr() {
        return HousePropertyTimeStr;
    }

    public void setHousePropertyTimeStr(String HousePropertyTimeStr) {
        this.HousePropertyTimeStr = HousePropertyTimeStr;
    }

    public String getHouseFittment() {
        return HouseFittment;
    }

    public void setHouseFittment(String HouseFittment) {
        this.HouseFittment = HouseFittment;
    }

    public String getNumberOfNeighborhood() {
        return NumberOfNeighborhood;
    }

    public void setNumberOfNeighborhood(String NumberOfNeighborhood) {
        this.NumberOfNeighborhood = NumberOfNeighborhood;
    }

    public String getParkingSpace() {
        return ParkingSpace;
    }

    public void setParkingSpace(String ParkingSpace) {
        this.ParkingSpace = ParkingSpace;
    }

    public String getEstatePrice() {
        return EstatePrice;
    }

    public void setEstatePrice(String EstatePrice) {
        this.EstatePrice = EstatePrice;
    }

    public String getEstateManager() {
        return EstateManager;
    }

    public void setEstateManager(String EstateManager) {
        this.EstateManager = EstateManager;
    }

    public String getTrafficPath() {
        return TrafficPath;
    }

    public void setTrafficPath(String TrafficPath) {
        this.TrafficPath = TrafficPath;
    }

    public List<String> getTags() {
        return Tags;
    }

    /**
     * Stores the caller's list reference as it is. Later changes to that list show through
     * getTags, and any list without a setTags call reads as null.
     */
    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }
}
