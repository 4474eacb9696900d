/*
 * Holds one project detail record as plain mutable fields with getters and setters. The fields are
 * display strings, string-held counts, dates and coordinates, two Object-typed location fields, a
 * list of this class's own PicsBean entries, and three lists whose element types come from
 * NewHouseDetailBean and NewHouseListBean. Accessors store and return references unchanged, so
 * lists are shared with callers rather than copied. Unlike FindCommunityDetailBean, neither this
 * class nor its nested types implement Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException.
 */
package fendatra.com.networklibrary.entity;

import java.util.ArrayList;
import java.util.List;

public class FindCommunityProjectDetailBean {

    private String Id;
    private String Cantavil;
    private String PriceTypeDisplay;
    private String PriceDisplay;
    private String Address;
    private String PicCount;
    /**
     * This count and PicCount, HXPicCount and SaleCount are strings, so their numeric values need
     * parsing, and Integer.parseInt on null throws NumberFormatException.
     */
    private String FollowCount;
    private String HouseContent;
    private String HXPicCount;
    /**
     * CityDisplay and AreaDisplay are typed Object, so a reader gets back whatever instance was
     * stored and must check it with instanceof before casting.
     */
    private Object CityDisplay;
    private Object AreaDisplay;
    /**
     * OpenTime and JiaoLouTime are plain strings that are never parsed as dates, so any format
     * check falls to the reader.
     */
    private String OpenTime;
    private String HouseFittment;
    private String JiaoLouTime;
    private String NumberOfNeighborhood;
    private String BuildArea;
    private String EstatePrice;
    /**
     * Coordinates are strings. Double.parseDouble turns "120.5" into 120.5, while an unset field
     * is null and makes parseDouble throw NullPointerException.
     */
    private String Latitude;
    private String Longitude;
    private String SaleCount;
    private List<PicsBean> Pics;
    /**
     * Follows and HXPics are declared as ArrayList, not List, so setFollows and setHXPics accept
     * only ArrayList instances. A List from elsewhere, such as the result of Arrays.asList, must
     * first be copied into new ArrayList<>(...).
     */
    private ArrayList<NewHouseDetailBean.FollowsBean> Follows;
    /**
     * The element type is NewHouseDetailBean.HXPicsBean, not the HXPicsBean nested in this class.
     * The two are distinct types and cannot be assigned to each other.
     */
    private ArrayList<NewHouseDetailBean.HXPicsBean> HXPics;
    /**
     * Sales holds NewHouseListBean.ListBean elements, so a change to that class's fields changes
     * what this list carries.
     */
    private List<NewHouseListBean.ListBean> Sales;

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

    public String getPicCount() {
        return PicCount;
    }

    public void setPicCount(String PicCount) {
        this.PicCount = PicCount;
    }

    public String getFollowCount() {
        return FollowCount;
    }

    public void setFollowCount(String FollowCount) {
        this.FollowCount = FollowCount;
    }

    public String getHouseContent() {
        return HouseContent;
    }

    public void setHouseContent(String HouseContent) {
        this.HouseContent = HouseContent;
    }

    public String getHXPicCount() {
        return HXPicCount;
    }

    public void setHXPicCount(String HXPicCount) {
        this.HXPicCount = HXPicCount;
    }

    public Object getCityDisplay() {
        return CityDisplay;
    }

    public void setCityDisplay(Object CityDisplay) {
        this.CityDisplay = CityDisplay;
    }

    public Object getAreaDisplay() {
        return AreaDisplay;
    }

    public void setAreaDisplay(Object AreaDisplay) {
        this.AreaDisplay = AreaDisplay;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String OpenTime) {
        this.OpenTime = OpenTime;
    }

    public String getHouseFittment() {
        return HouseFittment;
    }

    public void setHouseFittment(String HouseFittment) {
        this.HouseFittment = HouseFittment;
    }

    public String getJiaoLouTime() {
        return JiaoLouTime;
    }

    public void setJiaoLouTime(String JiaoLouTime) {
        this.JiaoLouTime = JiaoLouTime;
    }

    public String getNumberOfNeighborhood() {
        return NumberOfNeighborhood;
    }

    public void setNumberOfNeighborhood(String NumberOfNeighborhood) {
        this.NumberOfNeighborhood = NumberOfNeighborhood;
    }

    public String getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(String BuildArea) {
        this.BuildArea = BuildArea;
    }

    public String getEstatePrice() {
        return EstatePrice;
    }

    public void setEstatePrice(String EstatePrice) {
        this.EstatePrice = EstatePrice;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(String SaleCount) {
        this.SaleCount = SaleCount;
    }

    public List<PicsBean> getPics() {
        return Pics;
    }

    /**
     * Stores the caller's list reference; passing null makes later getPics() calls return null.
     */
    public void setPics(List<PicsBean> Pics) {
        this.Pics = Pics;
    }

    public ArrayList<NewHouseDetailBean.FollowsBean> getFollows() {
        return Follows;
    }

    public void setFollows(ArrayList<NewHouseDetailBean.FollowsBean> Follows) {
        this.Follows = Follows;
    }

    public ArrayList<NewHouseDetailBean.HXPicsBean> getHXPics() {
        return HXPics;
    }

    public void setHXPics(ArrayList<NewHouseDetailBean.HXPicsBean> HXPics) {
        this.HXPics = HXPics;
    }

    public List<NewHouseListBean.ListBean> getSales() {
        return Sales;
    }

    public void setSales(List<NewHouseListBean.ListBean> Sales) {
        this.Sales = Sales;
    }

    /**
     * Static nested media entry with the same fields as FindCommunityDetailBean.PicsBean but a
     * separate type, so instances of one cannot go into a list of the other. IsVideo defaults to
     * false and the string fields to null.
     */
    public static class PicsBean {

        private String PicSrc;
        private String OrderNum;
        private String PicDesc;
        private boolean IsVideo;
        private String Price;
        private String Area;
        private String VideoId;
        private String Title;

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getPicDesc() {
            return PicDesc;
        }

        public void setPicDesc(String PicDesc) {
            this.PicDesc = PicDesc;
        }

        public boolean isIsVideo() {
            return IsVideo;
        }

        public void setIsVideo(boolean IsVideo) {
            this.IsVideo = IsVideo;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }

    /**
     * Static nested picture record that, unlike PicsBean, has no VideoId and keeps OrderNum as an
     * int reading 0 when never set. Comparing these values numerically puts 2 before 10, whereas
     * comparing PicsBean's string OrderNum with compareTo puts "10" before "2".
     */
    public static class HXPicsBean {

        private String PicSrc;
        private int OrderNum;
        private String PicDesc;
        private boolean IsVideo;
        private String Price;
        private String Area;
        private String Title;

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getPicDesc() {
            return PicDesc;
        }

        public void setPicDesc(String PicDesc) {
            this.PicDesc = PicDesc;
        }

        public boolean isIsVideo() {
            return IsVideo;
        }

        public void setIsVideo(boolean IsVideo) {
            this.IsVideo = IsVideo;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

    }

}
