/*
 * Holds the detail record of one new-house listing: price and address text, counts, opening and
 * handover times, coordinates, sale text, the creating agent, a collect flag and three lists for
 * pictures, follow-up notes and HX pictures. Every accessor stores or returns its field unchanged;
 * no value is derived or checked. Serializable is imported, but only FollowsBean and HXPicsBean
 * implement it; the outer class, CreateUserBean and PicsBean do not. Counts and coordinates are
 * kept as text, and the count fields are not tied to the sizes of the lists they sit beside.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewHouseDetailBean {

    private String Id;
    private String EstateId;
    private String Cantavil;
    private String PriceTypeDisplay;
    private String PriceDisplay;
    private String Address;
    /**
     * PicCount, FollowCount and HXPicCount are strings set on their own; nothing here derives them
     * from, or checks them against, the sizes of Pics, Follows or HXPics.
     */
    private String PicCount;
    private String FollowCount;
    private String HouseContent;
    private String HXPicCount;
    /**
     * CityDisplay and AreaDisplay are typed Object, so a reader must check the runtime type before
     * casting; a wrong cast fails with ClassCastException.
     */
    private Object CityDisplay;
    private Object AreaDisplay;
    private String OpenTime;
    private String HouseFittment;
    private String JiaoLouTime;
    private String NumberOfNeighborhood;
    private String BuildArea;
    private String EstatePrice;
    /**
     * Latitude and Longitude are text, so map code must parse them, and parsing fails on null or
     * non-numeric values.
     */
    private String Latitude;
    private String Longitude;
    private String SaleTitle;
    private String SaleRemark;
    private CreateUserBean CreateUser;
    /**
     * A primitive boolean, so it reads false until setCollect is called.
     */
    private boolean IsCollect;
    /**
     * Pics is a List, while Follows and HXPics are ArrayList, so their setters accept only
     * ArrayList instances.
     */
    private List<PicsBean> Pics;
    private ArrayList<FollowsBean> Follows;
    private ArrayList<HXPicsBean> HXPics;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEstateId() {
        return EstateId;
    }

    public void setEstateId(String estateId) {
        EstateId = estateId;
    }

    public String getCantavil() {
        return Cantavil;
    }

    public void setCantavil(String cantavil) {
        Cantavil = cantavil;
    }

    public String getPriceTypeDisplay() {
        return PriceTypeDisplay;
    }

    public void setPriceTypeDisplay(String priceTypeDisplay) {
        PriceTypeDisplay = priceTypeDisplay;
    }

    public String getPriceDisplay() {
        return PriceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        PriceDisplay = priceDisplay;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPicCount() {
        return PicCount;
    }

    public void setPicCount(String picCount) {
        PicCount = picCount;
    }

    public String getFollowCount() {
        return FollowCount;
    }

    public void setFollowCount(String followCount) {
        FollowCount = followCount;
    }

    public String getHouseContent() {
        return HouseContent;
    }

    public void setHouseContent(String houseContent) {
        HouseContent = houseContent;
    }

    public String getHXPicCount() {
        return HXPicCount;
    }

    /**
     * Needs this. because the parameter has the same name as the field; without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
    public void setHXPicCount(String HXPicCount) {
        this.HXPicCount = HXPicCount;
    }

    public Object getCityDisplay() {
        return CityDisplay;
    }

    public void setCityDisplay(Object cityDisplay) {
        CityDisplay = cityDisplay;
    }

    public Object getAreaDisplay() {
        return AreaDisplay;
    }

    public void setAreaDisplay(Object areaDisplay) {
        AreaDisplay = areaDisplay;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String openTime) {
        OpenTime = openTime;
    }

    public String getHouseFittment() {
        return HouseFittment;
    }

    public void setHouseFittment(String houseFittment) {
        HouseFittment = houseFittment;
    }

    public String getJiaoLouTime() {
        return JiaoLouTime;
    }

    public void setJiaoLouTime(String jiaoLouTime) {
        JiaoLouTime = jiaoLouTime;
    }

    public String getNumberOfNeighborhood() {
        return NumberOfNeighborhood;
    }

    public void setNumberOfNeighborhood(String numberOfNeighborhood) {
        NumberOfNeighborhood = numberOfNeighborhood;
    }

    public String getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(String buildArea) {
        BuildArea = buildArea;
    }

    public String getEstatePrice() {
        return EstatePrice;
    }

    public void setEstatePrice(String estatePrice) {
        EstatePrice = estatePrice;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getSaleTitle() {
        return SaleTitle;
    }

    public void setSaleTitle(String saleTitle) {
        SaleTitle = saleTitle;
    }

    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(CreateUserBean createUser) {
        CreateUser = createUser;
    }

    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> pics) {
        Pics = pics;
    }

    public ArrayList<FollowsBean> getFollows() {
        return Follows;
    }

    public void setFollows(ArrayList<FollowsBean> follows) {
        Follows = follows;
    }

    public ArrayList<HXPicsBean> getHXPics() {
        return HXPics;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the
     * field.
     */
    public void setHXPics(ArrayList<HXPicsBean> HXPics) {
        this.HXPics = HXPics;
    }

    public String getSaleRemark() {
        return SaleRemark;
    }

    public void setSaleRemark(String saleRemark) {
        SaleRemark = saleRemark;
    }

    /**
     * Named isCollect and setCollect, unlike the isIsCollect and setIsCollect pair of
     * CreateUserBean, although both read an IsCollect field.
     */
    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    /**
     * Describes the listing's creator, including an IM user id and a phone number; it does not
     * implement Serializable, unlike FollowsBean and HXPicsBean.
     */
    public static class CreateUserBean {
        private String Id;
        private String Name;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        private String Tel;
        /**
         * Separate from the listing-level IsCollect above; nothing here links the two flags, so
         * each must be set on its own.
         */
        private boolean IsCollect;
        private String RongYunIMUserId;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String agencyName) {
            AgencyName = agencyName;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String picSrc) {
            PicSrc = picSrc;
        }

        public String getRateStatusDisplay() {
            return RateStatusDisplay;
        }

        public void setRateStatusDisplay(String rateStatusDisplay) {
            RateStatusDisplay = rateStatusDisplay;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean isCollect) {
            IsCollect = isCollect;
        }

        public String getRongYunIMUserId() {
            return RongYunIMUserId;
        }

        public void setRongYunIMUserId(String rongYunIMUserId) {
            RongYunIMUserId = rongYunIMUserId;
        }
    }

    /**
     * One picture or video entry; when IsVideo is true, VideoId sits beside PicSrc, and nothing
     * here enforces which of the two is filled.
     */
    public static class PicsBean {
        private String VideoId;
        private boolean IsVideo;
        private String PicSrc;
        private String Price;
        private String Area;
        private String Title;
        /**
         * A primitive int that is 0 when unset; nothing here sorts Pics by it, so list order is
         * whatever the caller supplies.
         */
        private int OrderNum;
        private String PicDesc;

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String picSrc) {
            PicSrc = picSrc;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int orderNum) {
            OrderNum = orderNum;
        }

        public String getPicDesc() {
            return PicDesc;
        }

        public void setPicDesc(String picDesc) {
            PicDesc = picDesc;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }

        public boolean isIsVideo() {
            return IsVideo;
        }

        public void setIsVideo(boolean isVideo) {
            IsVideo = isVideo;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }

    /**
     * One follow-up note, given as raw content and as a copy without HTML; nothing here derives
     * one copy from the other.
     */
    public static class FollowsBean implements Serializable {
        /**
         * Lowercase id, unlike the Id fields of the other beans; its setter needs this.id because
         * the parameter has the same name.
         */
        private String id;
        private String Title;
        private String DetailContent;
        private String DetailContenNoHTML;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDetailContent() {
            return DetailContent;
        }

        public void setDetailContent(String detailContent) {
            DetailContent = detailContent;
        }

        public String getDetailContenNoHTML() {
            return DetailContenNoHTML;
        }

        public void setDetailContenNoHTML(String detailContenNoHTML) {
            DetailContenNoHTML = detailContenNoHTML;
        }
    }

    /**
     * Carries the same fields as PicsBean minus VideoId, yet it is a separate type and does
     * implement Serializable, so the two cannot be swapped in the lists.
     */
    public static class HXPicsBean implements Serializable {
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

        public void setPicSrc(String picSrc) {
            PicSrc = picSrc;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int orderNum) {
            OrderNum = orderNum;
        }

        public String getPicDesc() {
            return PicDesc;
        }

        public void setPicDesc(String picDesc) {
            PicDesc = picDesc;
        }

        public boolean isIsVideo() {
            return IsVideo;
        }

        public void setIsVideo(boolean isVideo) {
            IsVideo = isVideo;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
