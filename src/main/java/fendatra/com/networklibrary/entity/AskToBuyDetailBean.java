/*
 * Holds the full detail of one record as a flat set of strings, almost all of them preformatted
 * display text, plus one nested author record. Every member is a plain getter or setter with no
 * checks, conversion or defaults, so each String field is null until assigned. Type is held both
 * as a raw string and as TypeDisplay. This class does not keep the two in sync, so setting one
 * leaves the other unchanged.
 */
package fendatra.com.networklibrary.entity;

public class AskToBuyDetailBean {

    private String Id;
    private CreateUserBean CreateUser;
    /**
     * Type is a String here, while the Type fields in AppraiseListBean's nested classes are ints;
     * no conversion links them.
     */
    private String Type;
    private String TypeDisplay;
    private String Title;
    /**
     * The Display fields from here on hold text ready to show. Values such as price, area or build
     * year are stored only as text and are never parsed or computed in this class.
     */
    private String HouseTypeDisplay;
    private String PriceDisplay;
    private String FloorAreaDisplay;
    private String PayTypeDisplay;
    private String AreaDisplay;
    private String EstateDisplay;
    private String FitmentTypeDisplay;
    private String OrientationTypeDisplay;
    private String PropertyTypeDisplay;
    private String BuildYearDisplay;
    private String FloorsDisplay;
    private String StructTypeDisplay;
    private String YHTypeDisplay;
    private String FireTypeDisplay;
    private String StreetTypeDisplay;
    private String KaiJianDisplay;
    private String JinShenDisplay;
    private String CengGaoDisplay;
    /**
     * Free text stored as given, with no length or content check.
     */
    private String Remark;
    private String CreateTimeDisplay;
    private String RentTypeDisplay;
    private String DeadlineTimeDisplay;


    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Returns the nested author object itself, so changes made through it are seen by every holder
     * of this bean.
     */
    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(CreateUserBean CreateUser) {
        this.CreateUser = CreateUser;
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

    public String getHouseTypeDisplay() {
        return HouseTypeDisplay;
    }

    public void setHouseTypeDisplay(String HouseTypeDisplay) {
        this.HouseTypeDisplay = HouseTypeDisplay;
    }

    public String getPriceDisplay() {
        return PriceDisplay;
    }

    public void setPriceDisplay(String PriceDisplay) {
        this.PriceDisplay = PriceDisplay;
    }

    public String getFloorAreaDisplay() {
        return FloorAreaDisplay;
    }

    public void setFloorAreaDisplay(String FloorAreaDisplay) {
        this.FloorAreaDisplay = FloorAreaDisplay;
    }

    public String getPayTypeDisplay() {
        return PayTypeDisplay;
    }

    public void setPayTypeDisplay(String PayTypeDisplay) {
        this.PayTypeDisplay = PayTypeDisplay;
    }

    public String getAreaDisplay() {
        return AreaDisplay;
    }

    public void setAreaDisplay(String AreaDisplay) {
        this.AreaDisplay = AreaDisplay;
    }

    public String getEstateDisplay() {
        return EstateDisplay;
    }

    public void setEstateDisplay(String EstateDisplay) {
        this.EstateDisplay = EstateDisplay;
    }

    public String getFitmentTypeDisplay() {
        return FitmentTypeDisplay;
    }

    public void setFitmentTypeDisplay(String FitmentTypeDisplay) {
        this.FitmentTypeDisplay = FitmentTypeDisplay;
    }

    public String getOrientationTypeDisplay() {
        return OrientationTypeDisplay;
    }

    public void setOrientationTypeDisplay(String OrientationTypeDisplay) {
        this.OrientationTypeDisplay = OrientationTypeDisplay;
    }

    public String getPropertyTypeDisplay() {
        return PropertyTypeDisplay;
    }

    public void setPropertyTypeDisplay(String PropertyTypeDisplay) {
        this.PropertyTypeDisplay = PropertyTypeDisplay;
    }

    public String getBuildYearDisplay() {
        return BuildYearDisplay;
    }

    public void setBuildYearDisplay(String BuildYearDisplay) {
        this.BuildYearDisplay = BuildYearDisplay;
    }

    public String getFloorsDisplay() {
        return FloorsDisplay;
    }

    public void setFloorsDisplay(String FloorsDisplay) {
        this.FloorsDisplay = FloorsDisplay;
    }

    public String getStructTypeDisplay() {
        return StructTypeDisplay;
    }

    public void setStructTypeDisplay(String StructTypeDisplay) {
        this.StructTypeDisplay = StructTypeDisplay;
    }

    public String getYHTypeDisplay() {
        return YHTypeDisplay;
    }

    public void setYHTypeDisplay(String YHTypeDisplay) {
        this.YHTypeDisplay = YHTypeDisplay;
    }

    public String getFireTypeDisplay() {
        return FireTypeDisplay;
    }

    public void setFireTypeDisplay(String FireTypeDisplay) {
        this.FireTypeDisplay = FireTypeDisplay;
    }

    public String getStreetTypeDisplay() {
        return StreetTypeDisplay;
    }

    public void setStreetTypeDisplay(String StreetTypeDisplay) {
        this.StreetTypeDisplay = StreetTypeDisplay;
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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateTimeDisplay() {
        return CreateTimeDisplay;
    }

    public void setCreateTimeDisplay(String CreateTimeDisplay) {
        this.CreateTimeDisplay = CreateTimeDisplay;
    }

    public String getRentTypeDisplay() {
        return RentTypeDisplay;
    }

    /**
     * The parameter is lower-case, so the bare RentTypeDisplay on the next line names the field.
     * If the parameter were renamed to RentTypeDisplay without adding this., the line would assign
     * the parameter to itself and the field would stay null.
     */
    public void setRentTypeDisplay(String rentTypeDisplay) {
        RentTypeDisplay = rentTypeDisplay;
    }

    public String getDeadlineTimeDisplay() {
        return DeadlineTimeDisplay;
    }

    public void setDeadlineTimeDisplay(String deadlineTimeDisplay) {
        DeadlineTimeDisplay = deadlineTimeDisplay;
    }

    /**
     * This author record has fewer fields than AppraiseListBean's CreateUserBean. Although the
     * simple names match, the two classes are unrelated types, and an instance of one cannot stand
     * in for the other.
     */
    public static class CreateUserBean {

        private String Id;
        private String Name;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        private String Tel;
        /**
         * Primitive boolean, so an unset flag reads as false.
         */
        private boolean IsCollect;
        private String RongYunIMUserId;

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
         * Because the getter is named isIsCollect, bean introspection reports the property as
         * isCollect.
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

        /**
         * Unlike the other setters in this nested class, this one assigns without this. and relies
         * on the lower-case parameter; both forms store into the field.
         */
        public void setRongYunIMUserId(String rongYunIMUserId) {
            RongYunIMUserId = rongYunIMUserId;
        }
    }
}
