/*
 * Holds one detail record as a tree of mutable beans with no behaviour beyond field access. The
 * top level has scalar fields and references to nested types: EntryTypeBean and TagsBean (id and
 * name pairs), a CreateUserBean with its UserCertsBean list, a list of PicsBean, and a list of
 * SalesBean, where each SalesBean carries its own CreateUserBeanX with a UserCertsBeanX list.
 * Every getter returns its field unchanged and every setter stores its argument unchanged, so
 * instances share state only through list or object references handed to setters. No call order is
 * required; unset fields read as null, 0, 0.0 or false.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * Nothing links related fields, so PicCount can differ from the size of Pics, and FollowCount or
 * SaleCount can differ from anything else stored here; whoever fills the object must keep such
 * values consistent.
 */
public class FinanceDetailBean {

    private String Id;
    /**
     * Typed Object, so any reference can be stored; a caller expecting text must check with
     * instanceof before casting, or a mismatched value throws ClassCastException.
     */
    private Object Title;
    private String ProjectId;
    private String ProjectName;
    private String PriceTypeDisplay;
    private String PriceDisplay;
    private int PicCount;
    /**
     * Follows and FollowCount are separate fields; setting one leaves the other untouched.
     */
    private Object Follows;
    private int FollowCount;
    /**
     * Getter and setter use the same spelling as this field, so a rename has to change all three
     * together.
     */
    private String ProjcetContent;
    private String SaleRemark;
    /**
     * CityDisplay and AreaDisplay are Object like Title, so the same instanceof check applies
     * before treating them as strings.
     */
    private Object CityDisplay;
    private Object AreaDisplay;
    private String Adv;
    /**
     * EntryType, CreateUser and Tags stay null until set, so a chained call such as
     * getCreateUser().getName() on a fresh object throws NullPointerException.
     */
    private EntryTypeBean EntryType;
    private CreateUserBean CreateUser;
    private int SaleCount;
    private TagsBean Tags;
    /**
     * A primitive boolean defaults to false, so an unset flag and an explicit false read the same.
     */
    private boolean IsCollect;
    /**
     * The setter keeps the caller's list itself, not a copy: adding to that list later changes
     * what getPics returns, and callers of getPics can modify the stored contents.
     */
    private List<PicsBean> Pics;
    private List<SalesBean> Sales;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public Object getTitle() {
        return Title;
    }

    public void setTitle(Object Title) {
        this.Title = Title;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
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

    public int getPicCount() {
        return PicCount;
    }

    public void setPicCount(int PicCount) {
        this.PicCount = PicCount;
    }

    public Object getFollows() {
        return Follows;
    }

    public void setFollows(Object Follows) {
        this.Follows = Follows;
    }

    public int getFollowCount() {
        return FollowCount;
    }

    public void setFollowCount(int FollowCount) {
        this.FollowCount = FollowCount;
    }

    public String getProjcetContent() {
        return ProjcetContent;
    }

    public void setProjcetContent(String ProjcetContent) {
        this.ProjcetContent = ProjcetContent;
    }

    public String getSaleRemark() {
        return SaleRemark;
    }

    public void setSaleRemark(String SaleRemark) {
        this.SaleRemark = SaleRemark;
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

    public String getAdv() {
        return Adv;
    }

    public void setAdv(String Adv) {
        this.Adv = Adv;
    }

    public EntryTypeBean getEntryType() {
        return EntryType;
    }

    public void setEntryType(EntryTypeBean EntryType) {
        this.EntryType = EntryType;
    }

    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(CreateUserBean CreateUser) {
        this.CreateUser = CreateUser;
    }

    public int getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(int SaleCount) {
        this.SaleCount = SaleCount;
    }

    public TagsBean getTags() {
        return Tags;
    }

    public void setTags(TagsBean Tags) {
        this.Tags = Tags;
    }

    /**
     * Under JavaBeans naming, isIsCollect and setIsCollect form one boolean property; renaming
     * only one of the pair splits it.
     */
    public boolean isIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(boolean IsCollect) {
        this.IsCollect = IsCollect;
    }

    /**
     * Returns null, not an empty list, when setPics was never called, so iteration needs a null
     * check first.
     */
    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> Pics) {
        this.Pics = Pics;
    }

    public List<SalesBean> getSales() {
        return Sales;
    }

    public void setSales(List<SalesBean> Sales) {
        this.Sales = Sales;
    }

    /**
     * Static nested, so it holds no reference to an enclosing FinanceDetailBean and can be built
     * with new FinanceDetailBean.EntryTypeBean() on its own.
     */
    public static class EntryTypeBean {

        private String Id;
        private String Name;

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
    }

    /**
     * Has the same fields as SalesBean.CreateUserBeanX plus RongYunIMUserId, but the two are
     * unrelated types, so one cannot be assigned where the other is expected without copying each
     * field.
     */
    public static class CreateUserBean {

        private String Id;
        private String Name;
        private String ShopId;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        /**
         * Rate defaults to 0.0, so an unset rate cannot be told apart from an explicit zero.
         */
        private double Rate;
        private String Tel;
        private boolean IsCollect;
        private boolean IsBorker;
        /**
         * Only this user type has this field; copying into CreateUserBeanX drops it.
         */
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

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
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

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }

        public boolean isIsBorker() {
            return IsBorker;
        }

        public void setIsBorker(boolean IsBorker) {
            this.IsBorker = IsBorker;
        }

        /**
         * Reads UserCerts, which is declared further down; Java lets methods use a field wherever
         * it is declared in the class.
         */
        public List<UserCertsBean> getUserCerts() {
            return UserCerts;
        }

        public void setUserCerts(List<UserCertsBean> UserCerts) {
            this.UserCerts = UserCerts;
        }

        public String getRongYunIMUserId() {
            return RongYunIMUserId;
        }

        /**
         * Java is case-sensitive, so the parameter rongYunIMUserId does not shadow the field
         * RongYunIMUserId and no this. is needed; if the parameter were renamed to match the field
         * exactly, this line would assign the parameter to itself and leave the field unchanged.
         */
        public void setRongYunIMUserId(String rongYunIMUserId) {
            RongYunIMUserId = rongYunIMUserId;
        }

        /**
         * The field has no initializer, so its position after the accessors has no effect; it
         * reads null until setUserCerts is called.
         */
        private List<UserCertsBean> UserCerts;

        /**
         * One entry in CreateUserBean's certificate list, with separate fields for type, certified
         * flag, picture source and time.
         */
        public static class UserCertsBean {

            /**
             * A plain int with no named values in this class, so any int is accepted and defaults
             * to 0.
             */
            private int Type;
            private boolean IsCert;
            private String PicSrc;
            /**
             * Typed Object, so no time format is imposed; callers must inspect the stored value's
             * runtime type before using it.
             */
            private Object CertTime;

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public boolean isIsCert() {
                return IsCert;
            }

            public void setIsCert(boolean IsCert) {
                this.IsCert = IsCert;
            }

            public String getPicSrc() {
                return PicSrc;
            }

            public void setPicSrc(String PicSrc) {
                this.PicSrc = PicSrc;
            }

            public Object getCertTime() {
                return CertTime;
            }

            public void setCertTime(Object CertTime) {
                this.CertTime = CertTime;
            }
        }
    }

    /**
     * Same shape as EntryTypeBean but a separate type; FinanceDetailBean holds a single Tags
     * object, not a list.
     */
    public static class TagsBean {

        private String Id;
        private String Name;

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
    }

    /**
     * One element of the Pics list; each entry carries its own order number, description, video
     * flag and id, and three Object-typed fields.
     */
    public static class PicsBean {

        private String Id;
        private String PicSrc;
        /**
         * Stored as given; nothing here sorts Pics by this value, so list order and OrderNum can
         * differ.
         */
        private int OrderNum;
        private String PicDesc;
        /**
         * IsVideo and VideoId are independent: the flag defaults to false and the id to null, and
         * setting one does not set the other.
         */
        private boolean IsVideo;
        private String VideoId;
        /**
         * Price, Area and Title are all Object, so callers check each value's type before casting.
         */
        private Object Price;
        private Object Area;
        private Object Title;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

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

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public Object getPrice() {
            return Price;
        }

        public void setPrice(Object Price) {
            this.Price = Price;
        }

        public Object getArea() {
            return Area;
        }

        public void setArea(Object Area) {
            this.Area = Area;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }
    }

    /**
     * One element of the Sales list, with four tag slots: the first unsuffixed and the rest
     * suffixed 2 to 4. For example, slot 2 is read through getTypeTag2, getTypeTagDisplay2 and
     * getTypeTagPicSrc2. Slot types are not uniform: display text is String for slots 1 to 3 and
     * Object for slot 4, and the picture source is String only for slot 1.
     */
    public static class SalesBean {

        private String Id;
        private String Title;
        private String HighLightDisplay;
        private String HighLight2Display;
        private String TypeTagDisplay;
        private String TypeTagDisplay2;
        private String TypeTagDisplay3;
        private Object TypeTagDisplay4;
        private String TypeTagPicSrc;
        private Object TypeTagPicSrc2;
        private Object TypeTagPicSrc3;
        private Object TypeTagPicSrc4;
        /**
         * The four TypeTag ints default to 0, so an unused slot reads 0 unless set.
         */
        private int TypeTag;
        private int TypeTag2;
        private int TypeTag3;
        private int TypeTag4;
        /**
         * Four independent text lines; setting one leaves the others null.
         */
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;
        private String Line4Display;
        private String PicSrc;
        /**
         * A single boolean read through isPicOrVideo; it defaults to false when never set.
         */
        private boolean PicOrVideo;
        private String PicCountDisplay;
        private String ShopId;
        private boolean IsCollect;
        /**
         * Typed as CreateUserBeanX, not the outer CreateUserBean, so a user object from
         * FinanceDetailBean.getCreateUser cannot be stored here directly.
         */
        private CreateUserBeanX CreateUser;

        /**
         * Accessors follow a different order from the fields; Java binds each by name, so the
         * order has no effect.
         */
        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTypeTagDisplay() {
            return TypeTagDisplay;
        }

        public void setTypeTagDisplay(String TypeTagDisplay) {
            this.TypeTagDisplay = TypeTagDisplay;
        }

        public String getTypeTagDisplay2() {
            return TypeTagDisplay2;
        }

        public void setTypeTagDisplay2(String TypeTagDisplay2) {
            this.TypeTagDisplay2 = TypeTagDisplay2;
        }

        public String getTypeTagDisplay3() {
            return TypeTagDisplay3;
        }

        public void setTypeTagDisplay3(String TypeTagDisplay3) {
            this.TypeTagDisplay3 = TypeTagDisplay3;
        }

        /**
         * Returns Object, unlike slots 1 to 3, so turning it into text needs a cast or
         * String.valueOf; for an unset slot, String.valueOf on the null Object gives the text
         * "null".
         */
        public Object getTypeTagDisplay4() {
            return TypeTagDisplay4;
        }

        public void setTypeTagDisplay4(Object TypeTagDisplay4) {
            this.TypeTagDisplay4 = TypeTagDisplay4;
        }

        public String getTypeTagPicSrc() {
            return TypeTagPicSrc;
        }

        public void setTypeTagPicSrc(String TypeTagPicSrc) {
            this.TypeTagPicSrc = TypeTagPicSrc;
        }

        /**
         * TypeTagPicSrc2 to 4 are Object while TypeTagPicSrc is String, so code handling all four
         * slots cannot treat them as one type.
         */
        public Object getTypeTagPicSrc2() {
            return TypeTagPicSrc2;
        }

        public void setTypeTagPicSrc2(Object TypeTagPicSrc2) {
            this.TypeTagPicSrc2 = TypeTagPicSrc2;
        }

        public Object getTypeTagPicSrc3() {
            return TypeTagPicSrc3;
        }

        public void setTypeTagPicSrc3(Object TypeTagPicSrc3) {
            this.TypeTagPicSrc3 = TypeTagPicSrc3;
        }

        public Object getTypeTagPicSrc4() {
            return TypeTagPicSrc4;
        }

        public void setTypeTagPicSrc4(Object TypeTagPicSrc4) {
            this.TypeTagPicSrc4 = TypeTagPicSrc4;
        }

        public int getTypeTag() {
            return TypeTag;
        }

        public void setTypeTag(int TypeTag) {
            this.TypeTag = TypeTag;
        }

        public int getTypeTag2() {
            return TypeTag2;
        }

        public void setTypeTag2(int TypeTag2) {
            this.TypeTag2 = TypeTag2;
        }

        public int getTypeTag3() {
            return TypeTag3;
        }

        public void setTypeTag3(int TypeTag3) {
            this.TypeTag3 = TypeTag3;
        }

        public int getTypeTag4() {
            return TypeTag4;
        }

        public void setTypeTag4(int TypeTag4) {
            this.TypeTag4 = TypeTag4;
        }

        public String getHighLightDisplay() {
            return HighLightDisplay;
        }

        public void setHighLightDisplay(String HighLightDisplay) {
            this.HighLightDisplay = HighLightDisplay;
        }

        public String getHighLight2Display() {
            return HighLight2Display;
        }

        public void setHighLight2Display(String HighLight2Display) {
            this.HighLight2Display = HighLight2Display;
        }

        public String getLine1Display() {
            return Line1Display;
        }

        public void setLine1Display(String Line1Display) {
            this.Line1Display = Line1Display;
        }

        public String getLine2Display() {
            return Line2Display;
        }

        public void setLine2Display(String Line2Display) {
            this.Line2Display = Line2Display;
        }

        public String getLine3Display() {
            return Line3Display;
        }

        public void setLine3Display(String Line3Display) {
            this.Line3Display = Line3Display;
        }

        public String getLine4Display() {
            return Line4Display;
        }

        public void setLine4Display(String Line4Display) {
            this.Line4Display = Line4Display;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public boolean isPicOrVideo() {
            return PicOrVideo;
        }

        public void setPicOrVideo(boolean PicOrVideo) {
            this.PicOrVideo = PicOrVideo;
        }

        public String getPicCountDisplay() {
            return PicCountDisplay;
        }

        public void setPicCountDisplay(String PicCountDisplay) {
            this.PicCountDisplay = PicCountDisplay;
        }

        /**
         * Id is declared first among the fields but its accessors come late; both bind by name, so
         * moving them changes nothing.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }

        public CreateUserBeanX getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBeanX CreateUser) {
            this.CreateUser = CreateUser;
        }

        /**
         * Nested static inside SalesBean, so its full name is
         * FinanceDetailBean.SalesBean.CreateUserBeanX, and it can be built without a SalesBean
         * instance.
         */
        public static class CreateUserBeanX {

            private String Id;
            private String Name;
            private String ShopId;
            private String AgencyName;
            private String PicSrc;
            private String RateStatusDisplay;
            /**
             * Rate defaults to 0.0, like Rate in CreateUserBean, and is stored exactly as given.
             */
            private double Rate;
            private String Tel;
            private boolean IsCollect;
            private boolean IsBorker;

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

            public String getShopId() {
                return ShopId;
            }

            public void setShopId(String ShopId) {
                this.ShopId = ShopId;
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

            public double getRate() {
                return Rate;
            }

            public void setRate(double Rate) {
                this.Rate = Rate;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public boolean isIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(boolean IsCollect) {
                this.IsCollect = IsCollect;
            }

            /**
             * Paired with setIsBorker as one boolean property under JavaBeans naming, the same way
             * as isIsCollect.
             */
            public boolean isIsBorker() {
                return IsBorker;
            }

            public void setIsBorker(boolean IsBorker) {
                this.IsBorker = IsBorker;
            }

            public List<UserCertsBeanX> getUserCerts() {
                return UserCerts;
            }

            public void setUserCerts(List<UserCertsBeanX> UserCerts) {
                this.UserCerts = UserCerts;
            }

            /**
             * Declared after its accessors; it reads null until setUserCerts runs, and the setter
             * keeps the caller's list reference.
             */
            private List<UserCertsBeanX> UserCerts;

            /**
             * Same four fields as CreateUserBean.UserCertsBean, but a distinct type, so converting
             * between them means copying Type, IsCert, PicSrc and CertTime one by one.
             */
            public static class UserCertsBeanX {

                private int Type;
                private boolean IsCert;
                private String PicSrc;
                private Object CertTime;

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public boolean isIsCert() {
                    return IsCert;
                }

                public void setIsCert(boolean IsCert) {
                    this.IsCert = IsCert;
                }

                public String getPicSrc() {
                    return PicSrc;
                }

                public void setPicSrc(String PicSrc) {
                    this.PicSrc = PicSrc;
                }

                /**
                 * Returns the stored Object unchanged; callers check its runtime type before use.
                 */
                public Object getCertTime() {
                    return CertTime;
                }

                public void setCertTime(Object CertTime) {
                    this.CertTime = CertTime;
                }
            }
        }
    }
}
