/*
 * Holds one shop's order as plain mutable data: the shop's id, name and picture, the shop user,
 * the order id, the totals, the creation time, a status pair and a list of line items. Nested
 * types describe the user, that user's certificates, the status and each item. Nothing here
 * parses, checks or computes: each getter returns what its setter last stored, and a field that
 * was never set keeps its Java default (null, 0.0 or false). The totals are doubles, while every
 * per-item price and quantity is a String, so code that compares items with totals must parse
 * first.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class NiceGoodsOrderListBean {

    private String ShopId;
    private String Name;
    private String PicSrc;
    /**
     * Null until setShopUser is called, so a chained call such as getShopUser().getName() needs a
     * null check first.
     */
    private ShopUserBean ShopUser;
    private String OrderId;
    /**
     * The three totals are doubles, unlike the String prices in ItemsBean. Nothing keeps them
     * equal to the sum of Items: items priced "10" and "5" can sit beside any SumPrice. SumQty is
     * also a double even though it counts a quantity.
     */
    private double SumExpressPrice;
    private double SumPrice;
    private double SumQty;
    /**
     * Kept as an unparsed String, and no date format is enforced.
     */
    private String CreateTime;
    private StatusBean Status;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through this bean; unset, it is null rather than empty.
     */
    private List<ItemsBean> Items;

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

    public String getPicSrc() {
        return PicSrc;
    }

    public void setPicSrc(String PicSrc) {
        this.PicSrc = PicSrc;
    }

    public ShopUserBean getShopUser() {
        return ShopUser;
    }

    public void setShopUser(ShopUserBean ShopUser) {
        this.ShopUser = ShopUser;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public double getSumExpressPrice() {
        return SumExpressPrice;
    }

    public void setSumExpressPrice(double SumExpressPrice) {
        this.SumExpressPrice = SumExpressPrice;
    }

    public double getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(double SumPrice) {
        this.SumPrice = SumPrice;
    }

    public double getSumQty() {
        return SumQty;
    }

    public void setSumQty(double SumQty) {
        this.SumQty = SumQty;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public StatusBean getStatus() {
        return Status;
    }

    public void setStatus(StatusBean Status) {
        this.Status = Status;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Describes the user behind the shop. Its Name and ShopId are stored separately from the outer
     * order's fields and nothing links them, so the two can differ.
     */
    public static class ShopUserBean {

        private String Id;
        private String Name;
        /**
         * ShopId and PicSrc are typed Object, so a reader gets whatever runtime type was stored
         * and must check it before casting to String.
         */
        private Object ShopId;
        private String AgencyName;
        private Object PicSrc;
        private String RateStatusDisplay;
        private String Tel;
        /**
         * The boolean getters are named isIsCollect and isIsBorker because the is prefix is added
         * in front of field names that already begin with Is.
         */
        private boolean IsCollect;
        private boolean IsBorker;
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

        public Object getShopId() {
            return ShopId;
        }

        public void setShopId(Object ShopId) {
            this.ShopId = ShopId;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String AgencyName) {
            this.AgencyName = AgencyName;
        }

        public Object getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(Object PicSrc) {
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

        public boolean isIsBorker() {
            return IsBorker;
        }

        public void setIsBorker(boolean IsBorker) {
            this.IsBorker = IsBorker;
        }

        public List<UserCertsBean> getUserCerts() {
            return UserCerts;
        }

        public void setUserCerts(List<UserCertsBean> UserCerts) {
            this.UserCerts = UserCerts;
        }

        /**
         * One certificate entry. Type is a bare int with no range or meaning defined here, and any
         * value is kept. CertTime is an Object, so its runtime type must be checked before use.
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
     * Pairs a status Id with a display Name, both Strings. The class does not restrict which ids
     * are allowed.
     */
    public static class StatusBean {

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

    /**
     * One order line in which UnitPrice, Qty and ExpressPrice are all Strings. For example,
     * UnitPrice "12.50" and Qty "2" give 25.0 only after Double.parseDouble is applied to both,
     * and a non-numeric value makes that call throw NumberFormatException.
     */
    public static class ItemsBean {

        /**
         * OrderConfirmBean's Items list is typed with this class, so items held there expose
         * OrderProductId here, not the CartId of OrderConfirmBean.ItemsBean.
         */
        private String OrderProductId;
        private String ItemId;
        private String SpecId;
        /**
         * Each item carries its own ShopId, which is never checked against the outer order's
         * ShopId.
         */
        private String ShopId;
        private String PicSrc;
        private String Title;
        private String UnitPrice;
        private String Qty;
        /**
         * Stored apart from UnitPrice and Qty, so it is not recalculated when either one is
         * changed through its setter.
         */
        private String PriceDisplay;
        private String Spec;
        private String ExpressPrice;

        public String getOrderProductId() {
            return OrderProductId;
        }

        public void setOrderProductId(String OrderProductId) {
            this.OrderProductId = OrderProductId;
        }

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public String getSpecId() {
            return SpecId;
        }

        public void setSpecId(String SpecId) {
            this.SpecId = SpecId;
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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(String UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public String getQty() {
            return Qty;
        }

        public void setQty(String Qty) {
            this.Qty = Qty;
        }

        public String getPriceDisplay() {
            return PriceDisplay;
        }

        public void setPriceDisplay(String PriceDisplay) {
            this.PriceDisplay = PriceDisplay;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getExpressPrice() {
            return ExpressPrice;
        }

        public void setExpressPrice(String ExpressPrice) {
            this.ExpressPrice = ExpressPrice;
        }
    }
}
