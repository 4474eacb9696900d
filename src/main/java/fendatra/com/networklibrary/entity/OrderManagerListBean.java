/*
 * Wraps a list of display rows, each with an id, a picture, a title, four preformatted text lines,
 * a String type and a sold-out flag. The class only stores and returns values: it neither formats
 * the lines nor interprets Type.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class OrderManagerListBean {

    /**
     * Null until setList is called, and the passed list reference is kept without a copy.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Line1Display to Line4Display are independent Strings, so a row that fills fewer lines leaves
     * the rest null. The sold-out getter is isIsSoldOut because the is prefix is added to a name
     * that already begins with Is.
     */
    public static class ListBean {

        private String Id;
        private String PicSrc;
        private String Title;
        private String Line1Display;
        private String Line2Display;
        private String Line3Display;
        private String Line4Display;
        private String Type;
        private boolean IsSoldOut;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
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

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public boolean isIsSoldOut() {
            return IsSoldOut;
        }

        public void setIsSoldOut(boolean IsSoldOut) {
            this.IsSoldOut = IsSoldOut;
        }
    }
}
