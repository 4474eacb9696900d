/*
 * Holds the detail of one collected house listing as a mutable bean: every field is private, is
 * read through a plain getter and replaced through a plain setter, and no method checks, converts
 * or combines values. String and Object fields start as null and IsLocal starts as false until a
 * setter or a field-writing mapper fills them. Prices, areas, fees and times are kept as text, so
 * any arithmetic or sorting needs parsing first.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class HouseGatherDetailBean {

    private String Id;
    /**
     * Type, TypeDisplay and NumberOfFloor are typed Object, so they accept any value; a caller
     * must test with instanceof before casting, or a ClassCastException follows.
     */
    private Object Type;
    private Object TypeDisplay;
    private String Cantavil;
    private String Title;
    private String Slogan;
    /**
     * Kept as a String: comparing two prices as text orders them by characters, e.g. "90" sorts
     * after "100", so parse before comparing.
     */
    private String TotalPrice;
    private String HouseType;
    private String FloorArea;
    private String Area;
    private String Address;
    private String Orientation;
    private String HouseFitment;
    private String PropertyRights;
    private String BuildingMgtFee;
    private String BuildTime;
    private Object NumberOfFloor;
    private String CustomerName;
    private String CustomerPhone;
    private String Description;
    /**
     * Primitive, so a value that was never set reads back as false rather than null.
     */
    private boolean IsLocal;
    /**
     * The element type is unchecked, so reading an element gives Object and the caller must cast
     * it; the list itself is null until set.
     */
    private List<?> Pics;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public Object getType() {
        return Type;
    }

    public void setType(Object Type) {
        this.Type = Type;
    }

    public Object getTypeDisplay() {
        return TypeDisplay;
    }

    public void setTypeDisplay(Object TypeDisplay) {
        this.TypeDisplay = TypeDisplay;
    }

    public String getCantavil() {
        return Cantavil;
    }

    public void setCantavil(String Cantavil) {
        this.Cantavil = Cantavil;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getSlogan() {
        return Slogan;
    }

    public void setSlogan(String Slogan) {
        this.Slogan = Slogan;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public String getFloorArea() {
        return FloorArea;
    }

    public void setFloorArea(String FloorArea) {
        this.FloorArea = FloorArea;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getOrientation() {
        return Orientation;
    }

    public void setOrientation(String Orientation) {
        this.Orientation = Orientation;
    }

    public String getHouseFitment() {
        return HouseFitment;
    }

    public void setHouseFitment(String HouseFitment) {
        this.HouseFitment = HouseFitment;
    }

    public String getPropertyRights() {
        return PropertyRights;
    }

    public void setPropertyRights(String PropertyRights) {
        this.PropertyRights = PropertyRights;
    }

    public String getBuildingMgtFee() {
        return BuildingMgtFee;
    }

    public void setBuildingMgtFee(String BuildingMgtFee) {
        this.BuildingMgtFee = BuildingMgtFee;
    }

    public String getBuildTime() {
        return BuildTime;
    }

    public void setBuildTime(String BuildTime) {
        this.BuildTime = BuildTime;
    }

    public Object getNumberOfFloor() {
        return NumberOfFloor;
    }

    public void setNumberOfFloor(Object NumberOfFloor) {
        this.NumberOfFloor = NumberOfFloor;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public void setCustomerPhone(String CustomerPhone) {
        this.CustomerPhone = CustomerPhone;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Named isIsLocal because the field name already starts with Is; JavaBeans introspection
     * derives a property called isLocal from this getter.
     */
    public boolean isIsLocal() {
        return IsLocal;
    }

    public void setIsLocal(boolean IsLocal) {
        this.IsLocal = IsLocal;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this bean.
     */
    public List<?> getPics() {
        return Pics;
    }

    public void setPics(List<?> Pics) {
        this.Pics = Pics;
    }
}
