/*
 * Holds one batch of listing entries: the outer class keeps three int paging counters and the
 * list, and each entry is a ListBean with display text, four tag slots and a nested creator
 * record. Values are only stored and returned, and no method checks the counters against the list
 * or derives one from another. Only ListBean and its nested CreateUserBean implement Serializable,
 * so a single entry can go through Java serialization while the outer wrapper cannot.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The three int counters default to 0 and are independent of List here. For example, Totalcount
 * can read 0 while the list holds 20 entries if only setList was called, so take sizes from
 * getList() when they must match.
 */
public class SecondHandHouseListBean {


    private int PageIndex;
    private int PageCount;
    private int Totalcount;
    /**
     * A field named List sits beside the type java.util.List. Java tells them apart by context:
     * List<ListBean> in a declaration means the type, and List alone in an expression means this
     * field.
     */
    private List<ListBean> List;

    /**
     * Returns the stored list itself, or null if it was never set. Callers iterating it must guard
     * against null, and any change they make alters this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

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

    /**
     * Every field here is a String, a boolean or the nested CreateUserBean, which is also
     * Serializable. A field of a non-Serializable type with a non-null value would make writing an
     * entry fail with NotSerializableException. No serialVersionUID is declared, so the runtime
     * computes one from the class shape, and adding or removing a field makes earlier serialized
     * entries unreadable.
     */
    public static class ListBean implements Serializable {

        private String Title;
        /**
         * Tags come in four parallel slots. Slot 1 uses the bare names TypeTag, TypeTagDisplay and
         * TypeTagPicSrc, and slots 2 to 4 append the digit; for example, slot 3 is TypeTag3,
         * TypeTagDisplay3 and TypeTagPicSrc3. Each field in any slot can be null on its own.
         */
        private String TypeTagDisplay;
        private String TypeTagDisplay2;
        private String TypeTagDisplay3;
        private String TypeTagDisplay4;
        private String TypeTag;
        private String TypeTag2;
        private String TypeTag3;
        private String TypeTag4;
        private String TypeTagPicSrc;
        private String TypeTagPicSrc2;
        private String TypeTagPicSrc3;
        private String TypeTagPicSrc4;
        private String HighLightDisplay;
        private String HighLight2Display;
        /**
         * Four text lines numbered 1 to 4, unlike the tag slots, where the first slot has no
         * number.
         */
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;
        private String Line4Display;
        private String PicSrc;
        /**
         * Primitive flag read through isPicOrVideo(); it reads false when unset.
         */
        private boolean PicOrVideo;
        /**
         * Count stored as display text rather than an int, so it cannot be used in arithmetic
         * without parsing.
         */
        private String PicCountDisplay;
        private String Id;
        private String ShopId;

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

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean CreateUser) {
            this.CreateUser = CreateUser;
        }

        /**
         * The slot-4 accessors and the TypeTagPicSrc accessors for all four slots are declared
         * after getCreateUser, apart from slots 1 to 3. They read and write the same kind of plain
         * fields.
         */
        public String getTypeTagDisplay4() {
            return TypeTagDisplay4;
        }

        public void setTypeTagDisplay4(String typeTagDisplay4) {
            TypeTagDisplay4 = typeTagDisplay4;
        }

        public String getTypeTag4() {
            return TypeTag4;
        }

        public void setTypeTag4(String typeTag4) {
            TypeTag4 = typeTag4;
        }

        public String getTypeTagPicSrc() {
            return TypeTagPicSrc;
        }

        public void setTypeTagPicSrc(String typeTagPicSrc) {
            TypeTagPicSrc = typeTagPicSrc;
        }

        public String getTypeTagPicSrc2() {
            return TypeTagPicSrc2;
        }

        public void setTypeTagPicSrc2(String typeTagPicSrc2) {
            TypeTagPicSrc2 = typeTagPicSrc2;
        }

        public String getTypeTagPicSrc3() {
            return TypeTagPicSrc3;
        }

        public void setTypeTagPicSrc3(String typeTagPicSrc3) {
            TypeTagPicSrc3 = typeTagPicSrc3;
        }

        public String getTypeTagPicSrc4() {
            return TypeTagPicSrc4;
        }

        public void setTypeTagPicSrc4(String typeTagPicSrc4) {
            TypeTagPicSrc4 = typeTagPicSrc4;
        }

        /**
         * Has the same fields as SecondHandHouseDetailBean.CreateUserBean minus RongYunIMUserId,
         * yet it is a distinct class. It must stay Serializable because ListBean holds it in a
         * field, and writing a ListBean whose CreateUser is set needs every object it reaches to
         * be serializable.
         */
        public static class CreateUserBean implements Serializable{
            private String Id;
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
             * The "is" prefix is doubled because the field is named IsCollect. It defaults to
             * false.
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
