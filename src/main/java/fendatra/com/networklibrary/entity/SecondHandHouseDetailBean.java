/*
 * Holds one listing's detail record as plain mutable fields. The outer class carries the listing's
 * own text and flags, and its three static nested classes model the linked estate, the creating
 * user and each entry of the media list. No method computes anything: every getter returns the
 * field exactly as last set, and every setter stores its argument unchanged, with no check for
 * null or format. Nothing is filled in by construction, so object fields and lists stay null and
 * booleans stay false until set, and readers must handle those defaults. Nested objects and lists
 * are held by reference and shared with whoever passed them in.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * Field names start with a capital letter and match their get/set names one to one, except
 * IsCollect and IsSale, whose accessors drop the "Is" prefix. Code that maps data by field name
 * and code that maps it by accessor name therefore see different keys for those two flags.
 */
public class SecondHandHouseDetailBean {

    private String Id;
    private String Type;
    private String TypeDisplay;
    private String Title;
    /**
     * Prices, areas and other figures in this class are kept as String, not as numbers. Any
     * arithmetic or comparison needs the caller to parse them first and to cope with null or
     * non-numeric text.
     */
    private String PriceDisplay;
    private String UnitPriceDisplay;
    private String HouseTypeDisplay;
    private String FloorAreaDisplay;
    private String Content;
    /**
     * Primitive boolean, so a record where this was never set reads as false and cannot be told
     * apart from an explicit false.
     */
    private boolean PicOrVideo;
    private String OrientationTypeDisplay;
    private String FitmentTypeDisplay;
    private String EquityTypeDisplay;
    private String HouseAgeDisplay;
    private String FloorsDisplay;
    private String UseTypeDisplay;
    private String KaiJianDisplay;
    private String JinShenDisplay;
    private String CengGaoDisplay;
    private String StreetTypeDisplay;
    private String CommonTagsDisplay;
    private String CommonTags2Display;
    private String YHTypeDisplay;

    private String PropertyTypeDisplay;
    private String RegisterTypeDisplay;
    private String RentTypeDisplay;
    private String DepositTypeDisplay;
    private String ManagementFee;
    /**
     * Read through isCollect() and written through setCollect(boolean). There is no getIsCollect
     * or setIsCollect, so a lookup of accessors by the field name finds nothing. Defaults to
     * false.
     */
    private boolean IsCollect;

    /**
     * Count stored as text. For example, "3" must go through Integer.parseInt before it can be
     * compared with the size of HouseCommentList, and this class does not keep the two in step.
     */
    private String HouseCommentCount;

    /**
     * Single linked record of the nested EstateBean type. It stays null until setEstate is called,
     * so a caller reading getEstate().getAddress() must check for null first.
     */
    private EstateBean Estate;

    /**
     * Uses the CreateUserBean nested in this class, which is a separate class from
     * SecondHandHouseListBean.ListBean.CreateUserBean despite the same simple name. Values cannot
     * be assigned between the two without copying field by field.
     */
    private CreateUserBean CreateUser;

    /**
     * Ordered list of nested PicsBean entries. The list object passed to setPics is kept itself,
     * so later changes made through either reference show up in both.
     */
    private List<PicsBean> Pics;


    private List<HouseAppraiseBean> HouseCommentList;

    private String WaterHeight;
    /**
     * Like IsCollect, exposed as isSale()/setSale(boolean) rather than under its field name, and
     * false when unset.
     */
    private boolean IsSale;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getTypeDisplay() {
        return TypeDisplay;
    }

    public void setTypeDisplay(String TypeDisplay) {
        this.TypeDisplay = TypeDisplay;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPriceDisplay() {
        return PriceDisplay;
    }

    public void setPriceDisplay(String PriceDisplay) {
        this.PriceDisplay = PriceDisplay;
    }

    public String getUnitPriceDisplay() {
        return UnitPriceDisplay;
    }

    public void setUnitPriceDisplay(String UnitPriceDisplay) {
        this.UnitPriceDisplay = UnitPriceDisplay;
    }

    public String getHouseTypeDisplay() {
        return HouseTypeDisplay;
    }

    public void setHouseTypeDisplay(String HouseTypeDisplay) {
        this.HouseTypeDisplay = HouseTypeDisplay;
    }

    public String getFloorAreaDisplay() {
        return FloorAreaDisplay;
    }

    public void setFloorAreaDisplay(String FloorAreaDisplay) {
        this.FloorAreaDisplay = FloorAreaDisplay;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public boolean isPicOrVideo() {
        return PicOrVideo;
    }

    public void setPicOrVideo(boolean PicOrVideo) {
        this.PicOrVideo = PicOrVideo;
    }

    public String getOrientationTypeDisplay() {
        return OrientationTypeDisplay;
    }

    public void setOrientationTypeDisplay(String OrientationTypeDisplay) {
        this.OrientationTypeDisplay = OrientationTypeDisplay;
    }

    public String getFitmentTypeDisplay() {
        return FitmentTypeDisplay;
    }

    public void setFitmentTypeDisplay(String FitmentTypeDisplay) {
        this.FitmentTypeDisplay = FitmentTypeDisplay;
    }

    public String getEquityTypeDisplay() {
        return EquityTypeDisplay;
    }

    public void setEquityTypeDisplay(String EquityTypeDisplay) {
        this.EquityTypeDisplay = EquityTypeDisplay;
    }

    public String getHouseAgeDisplay() {
        return HouseAgeDisplay;
    }

    public void setHouseAgeDisplay(String HouseAgeDisplay) {
        this.HouseAgeDisplay = HouseAgeDisplay;
    }

    public String getFloorsDisplay() {
        return FloorsDisplay;
    }

    public void setFloorsDisplay(String FloorsDisplay) {
        this.FloorsDisplay = FloorsDisplay;
    }

    public String getUseTypeDisplay() {
        return UseTypeDisplay;
    }

    public void setUseTypeDisplay(String UseTypeDisplay) {
        this.UseTypeDisplay = UseTypeDisplay;
    }

    public String getKaiJianDisplay() {
        return KaiJianDisplay;
    }

    public void setKaiJianDisplay(String KaiJianDisplay) {
        this.KaiJianDisplay = KaiJianDisplay;
    }

    public String getJinShenDisplay() {
        return JinShenDisplay;
    }

    public void setJinShenDisplay(String JinShenDisplay) {
        this.JinShenDisplay = JinShenDisplay;
    }

    public String getCengGaoDisplay() {
        return CengGaoDisplay;
    }

    public void setCengGaoDisplay(String CengGaoDisplay) {
        this.CengGaoDisplay = CengGaoDisplay;
    }

    public String getStreetTypeDisplay() {
        return StreetTypeDisplay;
    }

    public void setStreetTypeDisplay(String StreetTypeDisplay) {
        this.StreetTypeDisplay = StreetTypeDisplay;
    }

    public String getCommonTagsDisplay() {
        return CommonTagsDisplay;
    }

    public void setCommonTagsDisplay(String CommonTagsDisplay) {
        this.CommonTagsDisplay = CommonTagsDisplay;
    }

    public String getCommonTags2Display() {
        return CommonTags2Display;
    }

    public void setCommonTags2Display(String CommonTags2Display) {
        this.CommonTags2Display = CommonTags2Display;
    }

    public String getYHTypeDisplay() {
        return YHTypeDisplay;
    }

    public void setYHTypeDisplay(String YHTypeDisplay) {
        this.YHTypeDisplay = YHTypeDisplay;
    }

    public String getPropertyTypeDisplay() {
        return PropertyTypeDisplay;
    }

    public void setPropertyTypeDisplay(String PropertyTypeDisplay) {
        this.PropertyTypeDisplay = PropertyTypeDisplay;
    }

    public String getRegisterTypeDisplay() {
        return RegisterTypeDisplay;
    }

    public void setRegisterTypeDisplay(String RegisterTypeDisplay) {
        this.RegisterTypeDisplay = RegisterTypeDisplay;
    }

    public String getRentTypeDisplay() {
        return RentTypeDisplay;
    }

    public void setRentTypeDisplay(String RentTypeDisplay) {
        this.RentTypeDisplay = RentTypeDisplay;
    }

    public String getDepositTypeDisplay() {
        return DepositTypeDisplay;
    }

    public void setDepositTypeDisplay(String DepositTypeDisplay) {
        this.DepositTypeDisplay = DepositTypeDisplay;
    }

    public String getManagementFee() {
        return ManagementFee;
    }

    public void setManagementFee(String ManagementFee) {
        this.ManagementFee = ManagementFee;
    }

    public String getHouseCommentCount() {
        return HouseCommentCount;
    }

    public void setHouseCommentCount(String HouseCommentCount) {
        this.HouseCommentCount = HouseCommentCount;
    }

    public EstateBean getEstate() {
        return Estate;
    }

    public void setEstate(EstateBean Estate) {
        this.Estate = Estate;
    }

    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(CreateUserBean CreateUser) {
        this.CreateUser = CreateUser;
    }

    public List<HouseAppraiseBean> getHouseCommentList() {
        return HouseCommentList;
    }

    public void setHouseCommentList(List<HouseAppraiseBean> HouseCommentList) {
        this.HouseCommentList = HouseCommentList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean's state. Returns null when nothing was set.
     */
    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> Pics) {
        this.Pics = Pics;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    public String getWaterHeight() {
        return WaterHeight;
    }

    public void setWaterHeight(String waterHeight) {
        WaterHeight = waterHeight;
    }

    public boolean isSale() {
        return IsSale;
    }

    public void setSale(boolean sale) {
        IsSale = sale;
    }

    /**
     * Linked-estate record holding identity, address, coordinates and summary figures, all as
     * text. It also has two Object-typed fields whose concrete type depends on whoever sets them.
     */
    public static class EstateBean {
        private String Id;
        private String Cantavil;
        private String Address;
        /**
         * Coordinates are a pair of Strings. For example, turning "30.5" and "114.3" into a
         * position needs Double.parseDouble on each, which throws NumberFormatException on empty
         * or non-numeric text.
         */
        private String Latitude;
        private String Longitude;
        private String AvgPrice;
        private String ForestRate;
        private String NumberOfNeighborhood;
        private String SellTime;
        /**
         * Typed Object, so any value can be stored here. Readers must check the runtime type with
         * instanceof before casting, because a wrong cast throws ClassCastException.
         */
        private Object Category;
        private Object PicSrc;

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

        public Object getCategory() {
            return Category;
        }

        public void setCategory(Object Category) {
            this.Category = Category;
        }

        public Object getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(Object PicSrc) {
            this.PicSrc = PicSrc;
        }
    }

    /**
     * Creator record for the detail view. Unlike the list version it also carries RongYunIMUserId,
     * whose accessors are declared at the end of this class.
     */
    public static class CreateUserBean {
        private String Id;
        private String RongYunIMUserId;
        private String Name;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        private String Tel;
        private boolean IsCollect;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String AgencyName) {
            this.AgencyName = AgencyName;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public String getRateStatusDisplay() {
            return RateStatusDisplay;
        }

        public void setRateStatusDisplay(String RateStatusDisplay) {
            this.RateStatusDisplay = RateStatusDisplay;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        /**
         * The "is" prefix is doubled because the field itself is named IsCollect. This flag is
         * separate from the outer class's IsCollect, and nothing here keeps the two in sync.
         */
        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }

        public String getRongYunIMUserId() {
            return RongYunIMUserId;
        }

        public void setRongYunIMUserId(String rongYunIMUserId) {
            RongYunIMUserId = rongYunIMUserId;
        }
    }

    /**
     * One entry of the outer Pics list, with a boolean IsVideo flag and a VideoId next to PicSrc.
     * Nothing here ties VideoId to the flag, so the two can be set or empty in any combination.
     */
    public static class PicsBean {
        private String PicSrc;
        /**
         * Order number kept as text, so sorting entries by this string compares characters and
         * "10" comes before "9". Parse it to an int first when order matters.
         */
        private String OrderNum;
        private String PicDesc;
        private boolean IsVideo;
        private String Price;
        private String Area;
        private String Title;
        private String VideoId;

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
