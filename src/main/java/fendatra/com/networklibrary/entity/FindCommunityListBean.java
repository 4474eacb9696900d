/*
 * One page of community search results: the page index and the communities on that page as
 * ListBean items.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * 找小区列表
 */
public class FindCommunityListBean {

    private int PageIndex;
    /**
     * The field name matches the type name List. Java keeps field and type names apart, so
     * List<ListBean> still refers to java.util.List.
     */
    private List<ListBean> List;

    public int getPageIndex() {
        return PageIndex;
    }

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        private String Id;
        private String PicSrc;
        private String Title;
        /**
         * Line1Display to Line4Display are four text lines for a list row, kept as given, with no
         * formatting here.
         */
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;
        private String Line4Display;
        /**
         * The average price is a string, so it is shown as given and needs parsing before any
         * arithmetic.
         */
        private String AvgPrice;

        public String getId() {
            return Id;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public String getTitle() {
            return Title;
        }

        public String getLine1Display() {
            return Line1Display;
        }

        public String getLine2Display() {
            return Line2Display;
        }

        public String getLine3Display() {
            return Line3Display;
        }

        public String getLine4Display() {
            return Line4Display;
        }

        public String getAvgPrice() {
            return AvgPrice;
        }
    }
}
