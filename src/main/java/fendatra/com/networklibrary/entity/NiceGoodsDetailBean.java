/*
 * Holds the detail of one goods item as plain mutable state: top-level fields for identity, text,
 * display strings and counts, a seller record, a collect flag, and three lists for specs, pictures
 * and comments, each list element being its own nested holder. No method computes, validates or
 * copies anything. Every getter returns the field exactly as the matching setter last stored it,
 * and unset fields stay at their Java defaults: null for references, false for booleans and 0 for
 * numbers. Nested holders link only by reference, so a comment's user record and the item's seller
 * record are separate types with separate fields.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class NiceGoodsDetailBean {

    /**
     * Id and ShopId are both opaque Strings; nothing here relates one to the other or checks them
     * against the nested records' own Id and ShopId fields.
     */
    private String Id;
    private String ShopId;
    private String Name;
    private String Content;
    /**
     * PriceDisplay, ExpressPriceDisplay and CommonCount are kept as Strings, not numbers, so any
     * arithmetic needs the caller to parse them first; an unset value reads back as null, not
     * zero.
     */
    private String PriceDisplay;
    private String ExpressPriceDisplay;
    private String CommonCount;
    private CreateUserBean CreateUser;
    /**
     * Defaults to false until setCollect is called. The accessor pair isCollect/setCollect means
     * JavaBeans introspection sees this as the property collect, whereas
     * CommentListBean.CreateUserBean uses isIsCollect/setIsCollect for its field of the same name,
     * giving the property isCollect.
     */
    private boolean IsCollect;
    /**
     * Elements are the ServiceSpecsBean type nested in ServiceDetailBean, so this list shares its
     * element type with that class rather than defining one here.
     */
    private List<ServiceDetailBean.ServiceSpecsBean> ProductSpecs;
    /**
     * The three list fields are null until set and may also be set to empty lists, so callers that
     * iterate must handle both cases.
     */
    private List<PicsBean> Pics;
    private List<CommentListBean> CommentList;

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

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getPriceDisplay() {
        return PriceDisplay;
    }

    public void setPriceDisplay(String PriceDisplay) {
        this.PriceDisplay = PriceDisplay;
    }

    public String getExpressPriceDisplay() {
        return ExpressPriceDisplay;
    }

    public void setExpressPriceDisplay(String ExpressPriceDisplay) {
        this.ExpressPriceDisplay = ExpressPriceDisplay;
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

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this bean's list too; getPics and getCommentList behave the same way.
     */
    public List<ServiceDetailBean.ServiceSpecsBean> getProductSpecs() {
        return ProductSpecs;
    }

    public void setProductSpecs(List<ServiceDetailBean.ServiceSpecsBean> ProductSpecs) {
        this.ProductSpecs = ProductSpecs;
    }

    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> Pics) {
        this.Pics = Pics;
    }

    public List<CommentListBean> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<CommentListBean> CommentList) {
        this.CommentList = CommentList;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }


    /**
     * Seller record for the item, referenced by the outer CreateUser field. It is a different
     * class from CommentListBean.CreateUserBean, which adds ShopId, Rate, IsBorker and UserCerts,
     * so values must be copied field by field to move between them.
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

        public boolean isCollect() {
            return IsCollect;
        }

        public void setCollect(boolean collect) {
            IsCollect = collect;
        }

        public String getRongYunIMUserId() {
            return RongYunIMUserId;
        }

        public void setRongYunIMUserId(String rongYunIMUserId) {
            RongYunIMUserId = rongYunIMUserId;
        }
    }

    /**
     * One entry of the Pics list. OrderNum is an int that reads as 0 when never set, so such
     * entries all share the same order value; no sorting happens in this class, and the list keeps
     * whatever order it was given.
     */
    public static class PicsBean {

        private String PicSrc;
        private int OrderNum;
        private String PicDesc;
        /**
         * IsVideo and VideoId are independent fields; nothing ties a true flag to a non-null
         * VideoId or the reverse.
         */
        private boolean IsVideo;
        /**
         * Price, Area and Title are typed Object, so they hold whatever value was assigned, and a
         * caller has to test the runtime type before casting.
         */
        private Object Price;
        private Object Area;
        private Object Title;
        private String VideoId;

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

        /**
         * The isIsVideo/setIsVideo names make the JavaBeans property name isVideo, not video.
         */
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

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }
    }

    /**
     * One entry of the CommentList. Inside this class the simple name CreateUserBean resolves to
     * the nested CommentListBean.CreateUserBean, because a member type of the enclosing class
     * hides the outer NiceGoodsDetailBean.CreateUserBean of the same name.
     */
    public static class CommentListBean {

        private CreateUserBean CreateUser;
        /**
         * Rate holds a RateBean, which is an Id/Name pair, while the commenter's own numeric Rate
         * lives on CreateUserBean as a double; the two are unrelated fields.
         */
        private RateBean Rate;
        private String Comment;
        /**
         * RateTime is a String stored as given; no date parsing or format check happens here.
         */
        private String RateTime;

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean CreateUser) {
            this.CreateUser = CreateUser;
        }

        public RateBean getRate() {
            return Rate;
        }

        public void setRate(RateBean Rate) {
            this.Rate = Rate;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public String getRateTime() {
            return RateTime;
        }

        public void setRateTime(String RateTime) {
            this.RateTime = RateTime;
        }

        public static class CreateUserBean {

            private String Id;
            private String ShopId;
            private String Name;
            private String AgencyName;
            private String PicSrc;
            private String RateStatusDisplay;
            /**
             * Rate is a primitive double, so an unset rate reads as 0.0 and cannot be told apart
             * from a stored zero.
             */
            private double Rate;
            private String Tel;
            private boolean IsCollect;
            private boolean IsBorker;
            private String RongYunIMUserId;
            /**
             * Null until set. Elements are this class's own UserCertsBean, whose Type is an int
             * and CertTime an Object, unlike the String-typed fields of the UserCertsBean in
             * NiceGoodsOrderDetailBean.
             */
            private List<UserCertsBean> UserCerts;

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

            public String getShopId() {
                return ShopId;
            }

            public void setShopId(String shopId) {
                ShopId = shopId;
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

            public double getRate() {
                return Rate;
            }

            public void setRate(double rate) {
                Rate = rate;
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

            public boolean isIsBorker() {
                return IsBorker;
            }

            public void setIsBorker(boolean IsBorker) {
                this.IsBorker = IsBorker;
            }

            public String getRongYunIMUserId() {
                return RongYunIMUserId;
            }

            public void setRongYunIMUserId(String RongYunIMUserId) {
                this.RongYunIMUserId = RongYunIMUserId;
            }

            public List<UserCertsBean> getUserCerts() {
                return UserCerts;
            }

            public void setUserCerts(List<UserCertsBean> UserCerts) {
                this.UserCerts = UserCerts;
            }

            public static class UserCertsBean {

                private int Type;
                private boolean IsCert;
                private String PicSrc;
                private Object CertTime;

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public boolean isIsCert() {
                    return IsCert;
                }

                public void setIsCert(boolean IsCert) {
                    this.IsCert = IsCert;
                }

                public String getPicSrc() {
                    return PicSrc;
                }

                public void setPicSrc(String PicSrc) {
                    this.PicSrc = PicSrc;
                }

                public Object getCertTime() {
                    return CertTime;
                }

                public void setCertTime(Object CertTime) {
                    this.CertTime = CertTime;
                }
            }
        }

        /**
         * Id and Name pair used by CommentListBean.Rate; both are Strings, and no link is enforced
         * between them.
         */
        public static class RateBean {

            private String Id;
            private String Name;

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
        }
    }
}
