/*
 * Holds a list of entries, each with an id, a creating user, a title, price and time strings, a
 * creation time and a summary of a linked item. Nested types describe the user, that user's
 * certificates and the link, and a separate nested type carries paging and sorting values. Every
 * class only stores and returns values, so unset references stay null, numbers stay 0 and flags
 * stay false. Price and Time are Strings, so sorting or summing by them needs parsing first.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class RewardPoolBeam {

    /**
     * Null until setList runs. The same list object that was passed in is returned, so changes to
     * it show through every holder.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String Id;
        private CreateUserBean CreateUser;
        private String Title;
        /**
         * A String, not a number: summing prices means parsing each one, and a non-numeric value
         * makes Double.parseDouble throw NumberFormatException.
         */
        private String Price;
        /**
         * Time and CreateTime are two separate unparsed Strings. Nothing here relates them to each
         * other or enforces a format.
         */
        private String Time;
        private String CreateTime;
        /**
         * Null when never set, so a reader must check it before calling getTitle or getLine1 on
         * it.
         */
        private LinkModelBean LinkModel;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public LinkModelBean getLinkModel() {
            return LinkModel;
        }

        public void setLinkModel(LinkModelBean LinkModel) {
            this.LinkModel = LinkModel;
        }

        /**
         * Describes the entry's creator. Compared with NiceGoodsOrderListBean.ShopUserBean, ShopId
         * and PicSrc are Strings rather than Object, and it adds a double Rate and a
         * RongYunIMUserId String. Rate and RateStatusDisplay are stored separately, so setting one
         * does not change the other.
         */
        public static class CreateUserBean {

            private String Id;
            private String Name;
            private String ShopId;
            private String AgencyName;
            private String PicSrc;
            private String RateStatusDisplay;
            private double Rate;
            private String Tel;
            private boolean IsCollect;
            /**
             * As elsewhere, the getters for the two Is fields are isIsCollect and isIsBorker,
             * because the is prefix goes in front of names that already begin with Is.
             */
            private boolean IsBorker;
            private String RongYunIMUserId;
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
             * Has the same fields as NiceGoodsOrderListBean.ShopUserBean.UserCertsBean, except
             * that CertTime is a String rather than an Object. Type is a plain int, and any value
             * is stored without a range check.
             */
            public static class UserCertsBean {

                private int Type;
                private boolean IsCert;
                private String PicSrc;
                private String CertTime;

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

                public String getCertTime() {
                    return CertTime;
                }

                public void setCertTime(String CertTime) {
                    this.CertTime = CertTime;
                }
            }
        }

        /**
         * Holds only a title, a picture and one text line for the linked item, each kept unchanged
         * as set.
         */
        public static class LinkModelBean {

            private String Title;
            private String PicSrc;
            private String Line1;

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
        }
    }

    /**
     * Carries paging and sorting values as separate fields, and nothing derives one from another.
     * With PageSize 10 and TotalCount 25, TotalPages is 3 only if its setter was given 3.
     * PageIndex has no defined base or bound here.
     */
    public static class ExtendObjectBean {

        private int PageSize;
        private int PageIndex;
        private int TotalCount;
        private int TotalPages;
        /**
         * OrderBy is a free String that is not checked against any field name. OrderAsc stays
         * false until it is set.
         */
        private String OrderBy;
        private boolean OrderAsc;
        /**
         * A plain int that this class never applies to any cache. Zero or negative values are
         * stored as given.
         */
        private int CacheSeconds;

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getTotalPages() {
            return TotalPages;
        }

        public void setTotalPages(int TotalPages) {
            this.TotalPages = TotalPages;
        }

        public String getOrderBy() {
            return OrderBy;
        }

        public void setOrderBy(String OrderBy) {
            this.OrderBy = OrderBy;
        }

        public boolean isOrderAsc() {
            return OrderAsc;
        }

        public void setOrderAsc(boolean OrderAsc) {
            this.OrderAsc = OrderAsc;
        }

        public int getCacheSeconds() {
            return CacheSeconds;
        }

        public void setCacheSeconds(int CacheSeconds) {
            this.CacheSeconds = CacheSeconds;
        }
    }
}
