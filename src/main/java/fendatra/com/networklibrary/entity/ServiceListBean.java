/*
 * Holds one page of a service listing: the page count, the page index, a total count and the list
 * of entries on that page. Each entry is a ListBean with three type tags and their display
 * strings, two highlight strings, four display lines, a picture and the entry and shop
 * identifiers. Nothing relates the counts to the list size. They are stored as set, and the int
 * fields read zero until set.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class ServiceListBean {

    private int PageCount;
    /**
     * No check ties PageIndex to PageCount, so an out-of-range pair such as PageIndex 5 with
     * PageCount 3 is stored unchanged.
     */
    private int PageIndex;
    private int Totalcount;
    /**
     * The field is named List like its type. Inside this class, the simple name List in an
     * expression means this field, while in a type position such as List<ListBean> it still
     * resolves to java.util.List.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public int getPageCount() {
        return PageCount;
    }

    /**
     * The setters for the three counts take lowercase parameters and assign without this, relying
     * on the case difference to reach the fields.
     */
    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getTotalcount() {
        return Totalcount;
    }

    public void setTotalcount(int totalcount) {
        Totalcount = totalcount;
    }

    /**
     * Tags come in numbered pairs: TypeTag with TypeTagDisplay, TypeTag2 with TypeTagDisplay2, and
     * TypeTag3 with TypeTagDisplay3. Each of the six strings is set on its own, so one member of a
     * pair can be null while the other is present.
     */
    public static class ListBean {

        private String Title;
        private String TypeTagDisplay;
        private String TypeTagDisplay2;
        private String TypeTagDisplay3;
        private String TypeTag;
        private String TypeTag2;
        private String TypeTag3;
        private String HighLightDisplay;
        private String HighLight2Display;
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;
        private String Line4Display;
        private String PicSrc;
        /**
         * Primitive boolean, so it reads false until setPicOrVideo is called.
         */
        private boolean PicOrVideo;
        private String PicCountDisplay;
        private String Id;
        private String ShopId;
        /**
         * Typed Object, unlike the CreateUserBean fields in the other beans. Any value can be
         * stored here, and a caller must check its runtime type before casting.
         */
        private Object CreateUser;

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

        public Object getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(Object CreateUser) {
            this.CreateUser = CreateUser;
        }
    }
}
