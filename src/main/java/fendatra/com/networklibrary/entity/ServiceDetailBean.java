/*
 * Holds the detail of one service: its text fields, the creating user, a collected flag, and three
 * lists for specifications, pictures and comments. Comment entries use
 * NiceGoodsDetailBean.CommentListBean, so this bean depends on that class for their shape. Getters
 * return the list objects that were set, so a change a caller makes to a returned list is seen by
 * every later reader of this bean. Each of the three lists stays null until its setter runs.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class ServiceDetailBean {

    private String Id;
    private String Content;
    private String ShopId;
    private String Name;
    private String PriceDisplay;
    /**
     * Stored as a string rather than a number. Code that needs it as a count must parse it and
     * handle a null or non-numeric value.
     */
    private String CommonCount;
    private CreateUserBean CreateUser;
    /**
     * Read through isCollect and written through setCollect. The nested CreateUserBean has its own
     * IsCollect with isIsCollect and setIsCollect; the two flags are independent fields.
     */
    private boolean IsCollect;
    private List<ServiceSpecsBean> ServiceSpecs;
    private List<PicsBean> Pics;
    /**
     * Declared with a nested type from another entity class, so renaming or moving
     * NiceGoodsDetailBean.CommentListBean breaks this field and its accessors.
     */
    private List<NiceGoodsDetailBean.CommentListBean> CommentList;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPriceDisplay() {
        return PriceDisplay;
    }

    public void setPriceDisplay(String PriceDisplay) {
        this.PriceDisplay = PriceDisplay;
    }

    public String getCommonCount() {
        return CommonCount;
    }

    public void setCommonCount(String CommonCount) {
        this.CommonCount = CommonCount;
    }

    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(CreateUserBean CreateUser) {
        this.CreateUser = CreateUser;
    }

    public List<ServiceSpecsBean> getServiceSpecs() {
        return ServiceSpecs;
    }

    public void setServiceSpecs(List<ServiceSpecsBean> ServiceSpecs) {
        this.ServiceSpecs = ServiceSpecs;
    }

    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> Pics) {
        this.Pics = Pics;
    }

    public List<NiceGoodsDetailBean.CommentListBean> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<NiceGoodsDetailBean.CommentListBean> CommentList) {
        this.CommentList = CommentList;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    /**
     * Creator type local to this class and distinct from SeeHouseOrderListBean.CreateUserBean.
     * Besides the fields SeeHouseOrderListBean.AssignerBean also has, it adds IsCollect and
     * RongYunIMUserId.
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

        public String getRongYunIMUserId() {
            return RongYunIMUserId;
        }

        /**
         * Takes a lowercase parameter and assigns without this, so the parameter name must keep
         * differing from the field's in case.
         */
        public void setRongYunIMUserId(String rongYunIMUserId) {
            RongYunIMUserId = rongYunIMUserId;
        }
    }

    /**
     * One specification row whose Price and Qty are strings, so any total needs parsing by the
     * caller. For example, Price "12.50" and Qty "2" give 25.00 only after both are converted to
     * numbers.
     */
    public static class ServiceSpecsBean {

        private String Id;
        private String Spec;
        private String Price;
        private String Qty;
        private String PicSrc;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getQty() {
            return Qty;
        }

        public void setQty(String Qty) {
            this.Qty = Qty;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String picSrc) {
            PicSrc = picSrc;
        }
    }

    /**
     * Picture entry. OrderNum is a primitive int, so an entry never given a value reads 0, which
     * orders before any positive OrderNum.
     */
    public static class PicsBean {

        private String PicSrc;
        private int OrderNum;
        private String PicDesc;
        private boolean IsVideo;
        /**
         * Price, Area and Title are typed Object, so they accept any value. Callers must check the
         * runtime type before casting, because a wrong cast throws ClassCastException.
         */
        private Object Price;
        private Object Area;
        private Object Title;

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

        public Object getPrice() {
            return Price;
        }

        public void setPrice(Object Price) {
            this.Price = Price;
        }

        public Object getArea() {
            return Area;
        }

        public void setArea(Object Area) {
            this.Area = Area;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }
    }

}
