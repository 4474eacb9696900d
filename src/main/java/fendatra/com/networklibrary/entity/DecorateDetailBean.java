/*
 * Holds one listing detail: text and price display, an author record, a list of pictures, and
 * lists of comment and spec entries. The element types of the comment and spec lists are borrowed
 * from NiceGoodsDetailBean and ServiceDetailBean. Every member is a plain accessor that stores or
 * returns the reference it is given, so lists are shared with the caller rather than copied. Any
 * change to those borrowed nested types changes what this class holds.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class DecorateDetailBean {

    private CreateUserBean CreateUser;
    private String PriceDisplay;
    private String Content;
    private String ShopId;
    private String Name;
    /**
     * The count is held as a String, so it can be null and must be parsed before any arithmetic.
     */
    private String CommonCount;
    private String Id;
    /**
     * Its accessors are isCollect and setCollect, so bean introspection names this property
     * collect, unlike the isIsCollect form in the nested CreateUserBean.
     */
    private boolean IsCollect;
    private List<PicsBean> Pics;
    /**
     * The element types belong to other entity classes, so this list's contents change whenever
     * those nested classes change.
     */
    private List<NiceGoodsDetailBean.CommentListBean> CommentList;
    private List<ServiceDetailBean.ServiceSpecsBean> FittmentSpecs;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPriceDisplay() {
        return PriceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        PriceDisplay = priceDisplay;
    }

    public String getCommonCount() {
        return CommonCount;
    }

    public void setCommonCount(String commonCount) {
        CommonCount = commonCount;
    }

    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(CreateUserBean createUser) {
        CreateUser = createUser;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> pics) {
        Pics = pics;
    }

    public List<NiceGoodsDetailBean.CommentListBean> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<NiceGoodsDetailBean.CommentListBean> commentList) {
        CommentList = commentList;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    public List<ServiceDetailBean.ServiceSpecsBean> getFittmentSpecs() {
        return FittmentSpecs;
    }

    public void setFittmentSpecs(List<ServiceDetailBean.ServiceSpecsBean> fittmentSpecs) {
        FittmentSpecs = fittmentSpecs;
    }

    /**
     * This is a separate type from the CreateUserBean classes in AskToBuyDetailBean and
     * AppraiseListBean, even though its fields match the former's. Values cannot be passed between
     * them without copying field by field.
     */
    public static class CreateUserBean {

        private String Id;
        private String Name;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        private String Tel;
        private boolean IsCollect;
        private String RongYunIMUserId;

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

        public String getRongYunIMUserId() {
            return RongYunIMUserId;
        }

        public void setRongYunIMUserId(String rongYunIMUserId) {
            RongYunIMUserId = rongYunIMUserId;
        }
    }

    /**
     * One picture entry. OrderNum is an int that this class never uses to sort Pics, so callers
     * that need that order must sort the list themselves.
     */
    public static class PicsBean {

        private String PicSrc;
        private int OrderNum;
        private String PicDesc;
        private boolean IsVideo;
        /**
         * Price, Area and Title are typed Object, so their run-time types depend on what was
         * assigned; check with instanceof before casting.
         */
        private Object Price;
        private Object Area;
        private Object Title;

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String picSrc) {
            PicSrc = picSrc;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int orderNum) {
            OrderNum = orderNum;
        }

        public String getPicDesc() {
            return PicDesc;
        }

        public void setPicDesc(String picDesc) {
            PicDesc = picDesc;
        }

        public boolean isIsVideo() {
            return IsVideo;
        }

        public void setIsVideo(boolean isVideo) {
            IsVideo = isVideo;
        }

        public Object getPrice() {
            return Price;
        }

        public void setPrice(Object price) {
            Price = price;
        }

        public Object getArea() {
            return Area;
        }

        public void setArea(Object area) {
            Area = area;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object title) {
            Title = title;
        }
    }

}
