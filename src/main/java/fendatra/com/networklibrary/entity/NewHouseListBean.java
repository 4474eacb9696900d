/*
 * Holds one page of a new-house list result: the page index, the page count, a total count and the
 * entries of that page. Each ListBean entry carries ready-made display text (tags, highlights,
 * four text lines, a picture count), a picture source, a picture-or-video flag, a shop id and the
 * creating agent. The CreateUser field is typed to SecondHandHouseListBean's creator bean, so the
 * CreateUserBean nested here is not used by any field in this file. Every accessor stores or
 * returns its field unchanged, with no checks.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class NewHouseListBean {

    /**
     * Primitive ints that read 0 when unset; nothing here checks PageIndex against PageCount, so
     * callers paging through results must do that themselves.
     */
    private int PageIndex;
    private int PageCount;
    /**
     * Spelled with a lowercase c in "count"; nothing here ties it to the size of List.
     */
    private int Totalcount;
    /**
     * A field named List: Java keeps type and variable names apart, so List<ListBean> still
     * resolves to java.util.List, while inside this class the bare name List in an expression
     * means this field.
     */
    private List<ListBean> List;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getTotalcount() {
        return Totalcount;
    }

    public void setTotalcount(int totalcount) {
        Totalcount = totalcount;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * One row of the list, holding display strings given ready-made rather than values computed
     * here.
     */
    public static class ListBean {

        private String Id;
        private String Title;
        /**
         * The three TypeTagDisplay fields sit beside TypeTag, TypeTag2 and TypeTag3 and are set
         * separately; nothing here maps a tag to its display text.
         */
        private String TypeTagDisplay;
        private String TypeTagDisplay2;
        private String TypeTagDisplay3;
        private String HighLightDisplay;
        private String HighLight2Display;
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;
        private String Line4Display;
        private String PicSrc;
        /**
         * A primitive boolean that reads false when unset.
         */
        private boolean PicOrVideo;
        private String PicCountDisplay;
        private String TypeTag;
        private String TypeTag2;
        private String TypeTag3;
        private String ShopId;
        /**
         * Typed to SecondHandHouseListBean.ListBean.CreateUserBean rather than the CreateUserBean
         * nested below, so its setter accepts only that type.
         */
        private SecondHandHouseListBean.ListBean.CreateUserBean CreateUser;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getTypeTagDisplay() {
            return TypeTagDisplay;
        }

        public void setTypeTagDisplay(String typeTagDisplay) {
            TypeTagDisplay = typeTagDisplay;
        }

        public String getTypeTagDisplay2() {
            return TypeTagDisplay2;
        }

        public void setTypeTagDisplay2(String typeTagDisplay2) {
            TypeTagDisplay2 = typeTagDisplay2;
        }

        public String getTypeTagDisplay3() {
            return TypeTagDisplay3;
        }

        public void setTypeTagDisplay3(String typeTagDisplay3) {
            TypeTagDisplay3 = typeTagDisplay3;
        }

        public String getTypeTag() {
            return TypeTag;
        }

        public void setTypeTag(String typeTag) {
            TypeTag = typeTag;
        }

        public String getTypeTag2() {
            return TypeTag2;
        }

        public void setTypeTag2(String typeTag2) {
            TypeTag2 = typeTag2;
        }

        public String getTypeTag3() {
            return TypeTag3;
        }

        public void setTypeTag3(String typeTag3) {
            TypeTag3 = typeTag3;
        }

        public String getHighLightDisplay() {
            return HighLightDisplay;
        }

        public void setHighLightDisplay(String highLightDisplay) {
            HighLightDisplay = highLightDisplay;
        }

        public String getHighLight2Display() {
            return HighLight2Display;
        }

        public void setHighLight2Display(String highLight2Display) {
            HighLight2Display = highLight2Display;
        }

        public String getLine1Display() {
            return Line1Display;
        }

        public void setLine1Display(String line1Display) {
            Line1Display = line1Display;
        }

        public String getLine2Display() {
            return Line2Display;
        }

        public void setLine2Display(String line2Display) {
            Line2Display = line2Display;
        }

        public String getLine3Display() {
            return Line3Display;
        }

        public void setLine3Display(String line3Display) {
            Line3Display = line3Display;
        }

        public String getLine4Display() {
            return Line4Display;
        }

        public void setLine4Display(String line4Display) {
            Line4Display = line4Display;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String picSrc) {
            PicSrc = picSrc;
        }

        public boolean isPicOrVideo() {
            return PicOrVideo;
        }

        public void setPicOrVideo(boolean picOrVideo) {
            PicOrVideo = picOrVideo;
        }

        public String getPicCountDisplay() {
            return PicCountDisplay;
        }

        public void setPicCountDisplay(String picCountDisplay) {
            PicCountDisplay = picCountDisplay;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public SecondHandHouseListBean.ListBean.CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(SecondHandHouseListBean.ListBean.CreateUserBean createUser) {
            CreateUser = createUser;
        }

        /**
         * Not used by any field in this file; it has the same fields as
         * NewHouseDetailBean.CreateUserBean minus RongYunIMUserId, but it is a distinct type.
         */
        public static class CreateUserBean {

            private String Id;
            private String Name;
            private String AgencyName;
            private String PicSrc;
            private String RateStatusDisplay;
            private String Tel;
            /**
             * A primitive boolean, so it reads false until setIsCollect is called.
             */
            private boolean IsCollect;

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
        }
    }
}
