/*
 * Holds one page of goods list results: the paging numbers PageCount, PageIndex and Totalcount
 * beside a List of ListBean rows. Each row carries display text lines, tag strings, a picture
 * source and a nested seller record. Every member just stores or returns a value. Nothing here
 * computes one page field from another, checks that PageIndex is within PageCount, or compares
 * Totalcount with the row count, so these values stay exactly as set.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class NiceGoodsListBean {

    /**
     * The paging ints read as 0 when unset, so a fresh bean reports zero pages and a zero total
     * until the setters run.
     */
    private int PageCount;
    private int PageIndex;
    private int Totalcount;
    /**
     * The field is named List while its type is java.util.List. Java keeps type names and variable
     * names apart, so both resolve here, but renaming the field must not touch the type.
     */
    private List<ListBean> List;

    /**
     * Returns the stored list reference, which is null until setList is called; changes made
     * through it alter this bean's rows.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    /**
     * Totalcount and its accessors use a lowercase c, so the JavaBeans property is totalcount; any
     * code that matches this name must use that exact spelling.
     */
    public int getTotalcount() {
        return Totalcount;
    }

    public void setTotalcount(int totalcount) {
        Totalcount = totalcount;
    }

    /**
     * One row of the list. Its three TypeTag strings pair with the three TypeTagDisplay strings by
     * number only; nothing here keeps a tag and its display value in step.
     */
    public static class ListBean {

        private String Id;
        private String ShopId;
        private String Title;
        /**
         * Line1Display through Line4Display and the two highlight fields are free display Strings
         * passed through unchanged; this class never fills one from another.
         */
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;
        private String Line4Display;
        private String HighLightDisplay;
        private String HighLight2Display;
        private String TypeTagDisplay;
        private String TypeTagDisplay2;
        private String TypeTagDisplay3;
        private String PicSrc;
        /**
         * PicOrVideo is a single boolean, false until set; this class attaches no meaning to
         * either value and does not relate it to PicSrc or PicCountDisplay.
         */
        private boolean PicOrVideo;
        /**
         * PicCountDisplay is a String, so the picture count arrives as text and is not checked
         * against anything.
         */
        private String PicCountDisplay;
        private CreateUserBean CreateUser;
        private String TypeTag;
        private String TypeTag2;
        private String TypeTag3;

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

        public String getTypeTag() {
            return TypeTag;
        }

        public void setTypeTag(String TypeTag) {
            this.TypeTag = TypeTag;
        }

        public String getTypeTag2() {
            return TypeTag2;
        }

        public void setTypeTag2(String TypeTag2) {
            this.TypeTag2 = TypeTag2;
        }

        public String getTypeTag3() {
            return TypeTag3;
        }

        public void setTypeTag3(String TypeTag3) {
            this.TypeTag3 = TypeTag3;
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

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean CreateUser) {
            this.CreateUser = CreateUser;
        }

        /**
         * Seller record for a row, separate from the CreateUserBean classes in
         * NiceGoodsDetailBean. Here PicSrc is typed Object rather than String, so callers need a
         * type check before using it as text.
         */
        public static class CreateUserBean {

            private String Id;
            private String Name;
            private String AgencyName;
            private Object PicSrc;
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

            public Object getPicSrc() {
                return PicSrc;
            }

            public void setPicSrc(Object PicSrc) {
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
             * The isIsCollect/setIsCollect pair exposes the JavaBeans property isCollect, unlike
             * the isCollect/setCollect pair on the outer detail bean.
             */
            public boolean isIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(boolean IsCollect) {
                this.IsCollect = IsCollect;
            }
        }
    }
}
