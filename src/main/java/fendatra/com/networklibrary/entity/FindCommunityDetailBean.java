/*
 * Holds one detail record as a Serializable object graph. The top level has counts kept as
 * strings, an EstateBean, a list of PicsBean media entries, two lists of
 * SecondHandHouseListBean.ListBean items and a collect flag. Every member is a plain field reached
 * through getters and setters that store and return the given references without copying or
 * checks. Because the class and both nested types implement Serializable, standard Java
 * serialization walks the whole graph, including each element of the two house lists.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and streams written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class FindCommunityDetailBean implements Serializable {

    private String Id;
    /**
     * Counts are held as strings. Integer.parseInt turns "12" into 12 but throws
     * NumberFormatException when the field is null or not numeric.
     */
    private String PicCount;
    private EstateBean Estate;
    private String SaleHouseCount;
    private String RentHouseCount;
    private List<PicsBean> Pics;
    /**
     * Serializing this object also serializes each element of this list and the next one.
     * SecondHandHouseListBean.ListBean must therefore be Serializable too, or ObjectOutputStream
     * throws NotSerializableException once a list has elements.
     */
    private List<SecondHandHouseListBean.ListBean> SaleHouseList;
    private List<SecondHandHouseListBean.ListBean> RentHouseList;
    private boolean IsCollect;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getPicCount() {
        return PicCount;
    }

    public void setPicCount(String PicCount) {
        this.PicCount = PicCount;
    }

    public EstateBean getEstate() {
        return Estate;
    }

    public void setEstate(EstateBean Estate) {
        this.Estate = Estate;
    }

    public String getSaleHouseCount() {
        return SaleHouseCount;
    }

    public void setSaleHouseCount(String SaleHouseCount) {
        this.SaleHouseCount = SaleHouseCount;
    }

    public String getRentHouseCount() {
        return RentHouseCount;
    }

    public void setRentHouseCount(String RentHouseCount) {
        this.RentHouseCount = RentHouseCount;
    }

    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> Pics) {
        this.Pics = Pics;
    }

    public List<SecondHandHouseListBean.ListBean> getSaleHouseList() {
        return SaleHouseList;
    }

    public void setSaleHouseList(List<SecondHandHouseListBean.ListBean> SaleHouseList) {
        this.SaleHouseList = SaleHouseList;
    }

    public List<SecondHandHouseListBean.ListBean> getRentHouseList() {
        return RentHouseList;
    }

    public void setRentHouseList(List<SecondHandHouseListBean.ListBean> RentHouseList) {
        this.RentHouseList = RentHouseList;
    }

    /**
     * Under JavaBeans naming this pair describes a property called collect, not IsCollect, so code
     * that looks properties up by name must use that spelling.
     */
    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    /**
     * Static nested estate record in which coordinates, prices, ratios and counts are all strings.
     * Double.parseDouble turns "30.25" into 30.25 but throws NullPointerException on a Latitude or
     * Longitude that was never set.
     */
    public static class EstateBean implements Serializable {

        private String Id;
        private String Cantavil;
        private String Address;
        private String Latitude;
        private String Longitude;
        private String AvgPrice;
        private String ForestRate;
        private String NumberOfNeighborhood;
        private String SellTime;
        private String Category;
        private String PicSrc;
        private String PlotRatio;
        private String EstateManager;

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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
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

        public String getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(String AvgPrice) {
            this.AvgPrice = AvgPrice;
        }

        public String getForestRate() {
            return ForestRate;
        }

        public void setForestRate(String ForestRate) {
            this.ForestRate = ForestRate;
        }

        public String getNumberOfNeighborhood() {
            return NumberOfNeighborhood;
        }

        public void setNumberOfNeighborhood(String NumberOfNeighborhood) {
            this.NumberOfNeighborhood = NumberOfNeighborhood;
        }

        public String getSellTime() {
            return SellTime;
        }

        public void setSellTime(String SellTime) {
            this.SellTime = SellTime;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public String getPlotRatio() {
            return PlotRatio;
        }

        /**
         * Assigns the field directly without this, which works because Java names are
         * case-sensitive and the parameter plotRatio differs from the field PlotRatio.
         */
        public void setPlotRatio(String plotRatio) {
            PlotRatio = plotRatio;
        }

        public String getEstateManager() {
            return EstateManager;
        }

        public void setEstateManager(String estateManager) {
            EstateManager = estateManager;
        }
    }

    /**
     * Static nested media entry. IsVideo is a primitive flag that reads false when never set, and
     * VideoId is a separate string that stays null until setVideoId is called.
     */
    public static class PicsBean implements Serializable {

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


        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }
    }


}
