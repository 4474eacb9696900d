/*
 * Holds a two-level list of entries as plain mutable objects that do nothing beyond field access.
 * The outer object owns one list of ListBean entries. Each entry carries display text, four
 * numbered tag slots, picture data, ids and one nested CreateUserBean, and that creator in turn
 * owns a list of UserCertsBean records. Data moves only through the public setters and getters,
 * which store and return the exact references handed in, so a list obtained from a getter is the
 * same instance the object keeps and changes to it show through. Nothing is validated or defaulted
 * beyond Java's own field defaults: unset references read back as null, ints as 0 and booleans as
 * false.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class FinanceListBean {


    /**
     * The field shares its name with the java.util.List type. Java keeps type names and variable
     * names apart, so List<ListBean> in the accessors below still resolves to the interface, while
     * a bare List in an expression means this field. It stays null until setList is called, so
     * callers iterating getList() need a null check.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and passing null clears it.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Static nested class, so an entry can be built on its own with new FinanceListBean.ListBean()
     * without an outer FinanceListBean instance.
     */
    public static class ListBean {

        private String Title;
        private String TypeTagDisplay;
        private String TypeTagDisplay2;
        private String TypeTagDisplay3;
        /**
         * Unlike the first three display slots, this slot and picture slots 2 to 4 are typed
         * Object, so whatever is stored comes back uncast. A reader must test its runtime type
         * with instanceof before casting, or a ClassCastException follows.
         */
        private Object TypeTagDisplay4;
        private String TypeTagPicSrc;
        private Object TypeTagPicSrc2;
        private Object TypeTagPicSrc3;
        private Object TypeTagPicSrc4;
        /**
         * The four tag numbers are primitives, so an entry whose tags were never set reads 0 for
         * each, which cannot be told apart from an explicit 0.
         */
        private int TypeTag;
        private int TypeTag2;
        private int TypeTag3;
        private int TypeTag4;
        private String HighLightDisplay;
        private String HighLight2Display;
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;
        private String Line4Display;
        private String PicSrc;
        /**
         * Primitive flag that reads false both when set to false and when never set.
         */
        private boolean PicOrVideo;
        private String PicCountDisplay;
        private String Id;
        private String ShopId;
        private boolean IsCollect;
        /**
         * Holds one nested creator record by reference. It is null until setCreateUser is called,
         * so a chained call such as getCreateUser().getName() throws NullPointerException on an
         * entry without one.
         */
        private CreateUserBean CreateUser;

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

        /**
         * Under JavaBeans naming, this getter and setIsCollect describe a property called
         * isCollect, derived from the method names rather than from the field.
         */
        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean CreateUser) {
            this.CreateUser = CreateUser;
        }

        /**
         * Static nested record of the entry's creator, which can be built independently as new
         * FinanceListBean.ListBean.CreateUserBean(). It has its own Id, ShopId, PicSrc and
         * IsCollect fields, stored separately from the same-named fields of the enclosing entry,
         * with nothing keeping the two sets in step.
         */
        public static class CreateUserBean {

            private String Id;
            private String Name;
            private String ShopId;
            private String AgencyName;
            private String PicSrc;
            private String RateStatusDisplay;
            /**
             * Defaults to 0.0. Because a double is binary floating point, a value such as 4.7 is
             * stored as the nearest double, so compare it with a tolerance or format it rather
             * than testing exact equality.
             */
            private double Rate;
            private String Tel;
            private boolean IsCollect;
            private boolean IsBorker;
            /**
             * Certificate list reference, null until set; each element is a UserCertsBean.
             */
            private List<UserCertsBean> UserCerts;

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

            public List<UserCertsBean> getUserCerts() {
                return UserCerts;
            }

            public void setUserCerts(List<UserCertsBean> UserCerts) {
                this.UserCerts = UserCerts;
            }

            /**
             * Static nested certificate record; instances live inside the list held by a
             * CreateUserBean.
             */
            public static class UserCertsBean {

                /**
                 * Primitive int, so a record without a Type reads 0.
                 */
                private int Type;
                private boolean IsCert;
                private String PicSrc;
                /**
                 * Typed Object, so its stored value comes back without a fixed type and needs an
                 * instanceof check before any cast.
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
    }
}
