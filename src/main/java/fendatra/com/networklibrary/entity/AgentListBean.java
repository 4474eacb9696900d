/*
 * Plain data holder for a paged list of records: top-level page counters, a nested
 * ExtendObjectBean with paging, ordering and caching values plus a list of id strings, and a list
 * of ListBean entries, each carrying its own list of UserCertsBean. There is no logic beyond
 * getters and setters, and nothing checks that the counters agree with each other or with the list
 * size. Gson matches JSON keys to field names exactly by default, so renaming a capitalised field
 * changes which key fills it.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class AgentListBean {

    /**
     * Primitive counters stay 0 when the source omits them, so a 0 cannot be told apart from a
     * missing value.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Spelled with a lowercase c, unlike TotalCount in ExtendObjectBean; under name-based mapping
     * the two read different keys.
     */
    private int Totalcount;
    /**
     * Null until set, so callers reading paging details from it must check for null first.
     */
    private ExtendObjectBean ExtendObject;
    /**
     * The field shares its name with the imported List type; Java resolves type names and variable
     * names separately, so List<ListBean> in declarations still means java.util.List.
     */
    private List<ListBean> List;

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getTotalcount() {
        return Totalcount;
    }

    public void setTotalcount(int Totalcount) {
        this.Totalcount = Totalcount;
    }

    public ExtendObjectBean getExtendObject() {
        return ExtendObject;
    }

    public void setExtendObject(ExtendObjectBean ExtendObject) {
        this.ExtendObject = ExtendObject;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Holds a second set of paging values beside the top-level ones; nothing keeps PageIndex or
     * TotalCount in step with the outer fields.
     */
    public static class ExtendObjectBean {

        private int PageSize;
        private int PageIndex;
        private int TotalCount;
        private int TotalPages;
        private String OrderBy;
        private boolean OrderAsc;
        private int CacheSeconds;
        /**
         * Stays null when absent rather than becoming an empty list.
         */
        private List<String> NewHouseIds;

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

        public List<String> getNewHouseIds() {
            return NewHouseIds;
        }

        public void setNewHouseIds(List<String> NewHouseIds) {
            this.NewHouseIds = NewHouseIds;
        }
    }

    /**
     * One entry of the outer list; its fields are independent and unchecked.
     */
    public static class ListBean {

        private String Id;
        private String Name;
        private String ShopId;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        /**
         * An unset rate reads as 0.0.
         */
        private double Rate;
        private String Tel;
        private boolean IsCollect;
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

        /**
         * The is prefix is added to a field already named IsCollect, giving isIsCollect; bean
         * tools deriving property names from getters will see a property named isCollect.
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
         * Nested inside ListBean, so outside code refers to it as ListBean.UserCertsBean.
         */
        public static class UserCertsBean {

            private int Type;
            private boolean IsCert;
            private String PicSrc;
            /**
             * Typed as Object, so its runtime class depends on how it was filled; with Gson it may
             * be a String, a Double, a map or null, and callers must check before casting.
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
