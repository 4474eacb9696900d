/*
 * Holds one summary entry for an article list: an id, a top-level PicSrc, UserName, a display
 * line, abstract, content, title and display time. It also carries a nested author record and a
 * list of PicsBean pictures, each with a source, an OrderNum, a description and an IsVideo flag.
 * Accessors read and write fields directly, so the Pics list and the author object are shared by
 * reference.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class HotArticleListBean {

    private String Id;
    /**
     * This PicSrc is a single String, separate from the PicSrc inside each PicsBean; setting one
     * does not fill the other.
     */
    private String PicSrc;
    /**
     * UserName is a plain String kept apart from CreateUser.Name, and nothing keeps the two equal.
     */
    private String UserName;
    private String Line1Display;
    private String Abstract;
    private String Content;
    private String Title;
    private String CreateTimeDisplay;
    private CreateUserBean CreateUser;
    /**
     * Pics may be null or empty. The list keeps the order in which it was set, and nothing here
     * sorts it by OrderNum.
     */
    private List<PicsBean> Pics;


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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getLine1Display() {
        return Line1Display;
    }

    public void setLine1Display(String Line1Display) {
        this.Line1Display = Line1Display;
    }

    public String getAbstract() {
        return Abstract;
    }

    public void setAbstract(String Abstract) {
        this.Abstract = Abstract;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCreateTimeDisplay() {
        return CreateTimeDisplay;
    }

    public void setCreateTimeDisplay(String CreateTimeDisplay) {
        this.CreateTimeDisplay = CreateTimeDisplay;
    }

    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(CreateUserBean CreateUser) {
        this.CreateUser = CreateUser;
    }

    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> Pics) {
        this.Pics = Pics;
    }

    /**
     * Has the same fields as HotArticleDetailBean.CreateUserBean except RongYunIMUserId, but it is
     * a distinct type. Moving values from the detail bean means copying them field by field.
     */
    public static class CreateUserBean {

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

        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }
    }

    public static class PicsBean {

        private String PicSrc;
        /**
         * OrderNum is a primitive int that reads 0 when unset, so an unset entry ties with one
         * explicitly numbered 0.
         */
        private int OrderNum;
        private String PicDesc;
        /**
         * IsVideo reads false until set; its accessors are isIsVideo and setIsVideo.
         */
        private boolean IsVideo;

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getPicDesc() {
            return PicDesc;
        }

        public void setPicDesc(String PicDesc) {
            this.PicDesc = PicDesc;
        }

        public boolean isIsVideo() {
            return IsVideo;
        }

        public void setIsVideo(boolean IsVideo) {
            this.IsVideo = IsVideo;
        }
    }

}
