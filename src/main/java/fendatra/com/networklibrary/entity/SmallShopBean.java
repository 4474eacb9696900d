/*
 * Holds one shop's profile as plain mutable data: identity and contact strings, a double Rate,
 * several counters kept as strings, a collect flag, a nested rating summary, a list of comments
 * and a list of certificate entries. Each nested static class is a holder of the same kind. A
 * comment reaches its author through CommentListBean, then CreateUserBean, then that author's
 * UserCertsBean list. Nothing computes or validates values; every accessor only reads or writes
 * one field, so callers can set fields in any order and must handle fields never set.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class SmallShopBean {

    /**
     * No field has an initializer, so until a setter runs, object fields read as null, Rate reads
     * as 0.0 and IsCollect reads as false.
     */
    private String UserId;
    private String ShopId;
    private String PicSrc;
    private double Rate;
    private String UserName;
    private String ShopName;
    private String Mobile;
    /**
     * The six counters from CollectCount to OrderCount are strings, not numbers. A caller doing
     * arithmetic must parse them, and Integer.parseInt would throw on null or on text such as
     * "1.5".
     */
    private String CollectCount;
    private String ViewCount;
    private String FocusCount;
    private String RateCount;
    private String PublishCount;
    private String OrderCount;
    private boolean IsCollect;
    /**
     * Refers to the nested summary type under its name as spelled; that type's counts are ints
     * while this class's counters are strings.
     */
    private OrverAllRatingBean OrverAllRating;
    /**
     * Holds comment entries. UserCerts below uses the top-level UserCertListBean, whose Type is a
     * String, unlike the nested UserCertsBean used inside each comment author.
     */
    private List<CommentListBean> CommentList;
    private List<UserCertListBean> UserCerts;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getPicSrc() {
        return PicSrc;
    }

    public void setPicSrc(String PicSrc) {
        this.PicSrc = PicSrc;
    }

    public double getRate() {
        return Rate;
    }

    public void setRate(double Rate) {
        this.Rate = Rate;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(String CollectCount) {
        this.CollectCount = CollectCount;
    }

    public String getViewCount() {
        return ViewCount;
    }

    public void setViewCount(String ViewCount) {
        this.ViewCount = ViewCount;
    }

    public String getFocusCount() {
        return FocusCount;
    }

    public void setFocusCount(String FocusCount) {
        this.FocusCount = FocusCount;
    }

    public String getRateCount() {
        return RateCount;
    }

    public void setRateCount(String RateCount) {
        this.RateCount = RateCount;
    }

    public String getPublishCount() {
        return PublishCount;
    }

    public void setPublishCount(String PublishCount) {
        this.PublishCount = PublishCount;
    }

    public String getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(String OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * The accessor is named isIsCollect because the field name already begins with Is; bean-style
     * lookups derive the property name from this method name, not from the field.
     */
    public boolean isIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(boolean IsCollect) {
        this.IsCollect = IsCollect;
    }

    public OrverAllRatingBean getOrverAllRating() {
        return OrverAllRating;
    }

    public void setOrverAllRating(OrverAllRatingBean OrverAllRating) {
        this.OrverAllRating = OrverAllRating;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this bean; it is null until setCommentList runs.
     */
    public List<CommentListBean> getCommentList() {
        return CommentList;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list by the caller show up
     * here; passing null clears it.
     */
    public void setCommentList(List<CommentListBean> CommentList) {
        this.CommentList = CommentList;
    }

    public List<UserCertListBean> getUserCerts() {
        return UserCerts;
    }

    public void setUserCerts(List<UserCertListBean> UserCerts) {
        this.UserCerts = UserCerts;
    }

    /**
     * Rating summary with a double Rate, three int counts, three double percentages and a
     * BeatString. Counts and percentages are separate fields with no link between them: setting
     * GoodRateCount to 3 leaves GoodRatePercent at whatever it held, or 0.0 if it was never set.
     */
    public static class OrverAllRatingBean {

        private double Rate;
        private int GoodRateCount;
        private int MidRateCount;
        private int BadRateCount;
        private String BeatString;
        private double GoodRatePercent;
        private double MidRatePercent;
        private double BadRatePercent;

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public String getBeatString() {
            return BeatString;
        }

        public void setBeatString(String BeatString) {
            this.BeatString = BeatString;
        }

        public double getGoodRatePercent() {
            return GoodRatePercent;
        }

        public void setGoodRatePercent(double GoodRatePercent) {
            this.GoodRatePercent = GoodRatePercent;
        }

        public double getMidRatePercent() {
            return MidRatePercent;
        }

        public void setMidRatePercent(double MidRatePercent) {
            this.MidRatePercent = MidRatePercent;
        }

        public double getBadRatePercent() {
            return BadRatePercent;
        }

        public void setBadRatePercent(double BadRatePercent) {
            this.BadRatePercent = BadRatePercent;
        }

        public int getGoodRateCount() {
            return GoodRateCount;
        }

        public void setGoodRateCount(int GoodRateCount) {
            this.GoodRateCount = GoodRateCount;
        }

        public int getMidRateCount() {
            return MidRateCount;
        }

        public void setMidRateCount(int MidRateCount) {
            this.MidRateCount = MidRateCount;
        }

        public int getBadRateCount() {
            return BadRateCount;
        }

        public void setBadRateCount(int BadRateCount) {
            this.BadRateCount = BadRateCount;
        }
    }

    /**
     * One comment: the author as a CreateUserBean, a RateBean holding an Id and Name pair, the
     * comment text, and RateTime kept as a string rather than a parsed date.
     */
    public static class CommentListBean {

        private CreateUserBean CreateUser;
        /**
         * The field Rate here is a RateBean object, while the outer class and CreateUserBean each
         * have a double Rate; code moving values between these types must not mix them.
         */
        private RateBean Rate;
        private String Comment;
        private String RateTime;

        public String getRateTime() {
            return RateTime;
        }

        public void setRateTime(String RateTime) {
            this.RateTime = RateTime;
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

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean CreateUser) {
            this.CreateUser = CreateUser;
        }

        /**
         * Author of a comment, with its own ShopId, contact text, a double Rate and two flags; its
         * cert list uses the nested int-typed UserCertsBean instead of the outer UserCertListBean.
         */
        public static class CreateUserBean {

            private String Id;
            private String Name;
            private String ShopId;
            private String AgencyName;
            private String PicSrc;
            private String RateStatusDisplay;
            private double Rate;
            private String Tel;
            private boolean IsCollect;
            private boolean IsBorker;
            private String RongYunIMUserId;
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

            public void setShopId(String ShopId) {
                this.ShopId = ShopId;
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

            public void setRate(double Rate) {
                this.Rate = Rate;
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

            /**
             * Returns IsBorker under the name as spelled; it reads false until set.
             */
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

            /**
             * Certificate entry whose Type is an int, while UserCertListBean keeps Type as a
             * String. CertTime is typed Object, so whatever was assigned must be checked with
             * instanceof before a cast.
             */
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
         * Id and Name pair held as strings with no further logic.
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
