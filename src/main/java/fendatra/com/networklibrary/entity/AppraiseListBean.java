/*
 * Holds a list of appraisal entries, each a mutable record of strings, numbers and flags with one
 * getter and one setter per field and no logic of its own. The outer object owns one list. Each
 * ListBean nests a CreateUserBean, which may hold a list of UserCertsBean, and a
 * RateOrderDetailBean, so the data forms a three-level tree read top-down through getters. Nothing
 * is validated or copied: unset references stay null, numeric fields stay 0 and booleans stay
 * false until a setter assigns them.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class AppraiseListBean {

    /**
     * The field is named List, the same as the imported type. In expressions inside this class the
     * name means the field, while in type positions, such as the getter's return type, it still
     * means java.util.List.
     */
    private List<ListBean> List;

    /**
     * Returns the stored reference itself, so a caller that adds or removes entries changes this
     * bean's list; returns null when nothing was set.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One appraisal entry: the author record, the text, a creation time held as a raw string, and
     * the detail record it points to.
     */
    public static class ListBean {

        private CreateUserBean CreateUser;
        private String Content;
        private RateOrderDetailBean RateOrderDetail;
        /**
         * Kept as an unparsed string with no format check, so callers must parse it themselves and
         * handle null.
         */
        private String CreateTime;

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public RateOrderDetailBean getRateOrderDetail() {
            return RateOrderDetail;
        }

        public void setRateOrderDetail(RateOrderDetailBean RateOrderDetail) {
            this.RateOrderDetail = RateOrderDetail;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * This author record has more fields than the same-named CreateUserBean classes in the
         * other entity classes. They are distinct nested types and cannot be assigned to one
         * another.
         */
        public static class CreateUserBean {
            private String Id;
            private String Name;
            private String ShopId;
            private String AgencyName;
            private String PicSrc;
            private String RateStatusDisplay;
            /**
             * Primitive double, so an absent value reads as 0.0 and cannot be told apart from a
             * real 0.0.
             */
            private double Rate;
            private String Tel;
            private boolean IsCollect;
            private boolean IsBorker;
            private String RongYunIMUserId;
            /**
             * Null until set. A null list and an empty list are different states here, so check
             * for null before iterating.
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

            /**
             * The doubled Is prefix comes from the field name. Under JavaBeans naming this getter
             * exposes a property called isCollect, not IsCollect.
             */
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

            public String getRongYunIMUserId() {
                return RongYunIMUserId;
            }

            public void setRongYunIMUserId(String RongYunIMUserId) {
                this.RongYunIMUserId = RongYunIMUserId;
            }

            public List<UserCertsBean> getUserCerts() {
                return UserCerts;
            }

            public void setUserCerts(List<UserCertsBean> UserCerts) {
                this.UserCerts = UserCerts;
            }

            /**
             * One certificate entry of the author. Type is a bare int whose meaning this class
             * does not define.
             */
            public static class UserCertsBean {

                private int Type;
                private boolean IsCert;
                private String PicSrc;
                /**
                 * Declared as Object, so its run-time type depends on whatever was assigned; check
                 * it with instanceof before casting.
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
         * Summary of the record the appraisal points to, held as display-ready strings plus an int
         * Type and an Id, none derived from another.
         */
        public static class RateOrderDetailBean {

            private String Id;
            private int Type;
            private String PicSrc;
            private String Title;
            private String Line1;
            private String Line2;
            private String RateDisplay;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getPicSrc() {
                return PicSrc;
            }

            public void setPicSrc(String PicSrc) {
                this.PicSrc = PicSrc;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getLine1() {
                return Line1;
            }

            public void setLine1(String Line1) {
                this.Line1 = Line1;
            }

            public String getLine2() {
                return Line2;
            }

            public void setLine2(String Line2) {
                this.Line2 = Line2;
            }

            public String getRateDisplay() {
                return RateDisplay;
            }

            public void setRateDisplay(String RateDisplay) {
                this.RateDisplay = RateDisplay;
            }
        }
    }
}
