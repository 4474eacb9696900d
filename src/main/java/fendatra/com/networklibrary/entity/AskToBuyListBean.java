/*
 * Holds one page of summary rows: three int counters and a list of ListBean rows, each row a
 * handful of display strings. All members are plain accessors with no paging logic, so the
 * counters are never checked against the list size or against each other.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class AskToBuyListBean {

    /**
     * Primitive ints, so each counter reads 0 until set, and 0 cannot be told apart from an absent
     * value.
     */
    private int PageIndex;
    private int Totalcount;
    private int PageCount;
    /**
     * Named like the imported List type. As a type name it still resolves to java.util.List; as an
     * expression it means this field.
     */
    private List<ListBean> List;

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

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Summary row in which the price and the three lines are preformatted strings, and no field is
     * derived from another.
     */
    public static class ListBean {

        private String Id;
        private String CreateUserName;
        private String PicSrc;
        private String PriceDisplay;
        private String Title;
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;

        public String getTitle() {
            return Title;
        }

        /**
         * Assigns without this., which works only because the parameter and the field differ in
         * case.
         */
        public void setTitle(String title) {
            Title = title;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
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

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPriceDisplay() {
            return PriceDisplay;
        }

        public void setPriceDisplay(String PriceDisplay) {
            this.PriceDisplay = PriceDisplay;
        }
    }
}
