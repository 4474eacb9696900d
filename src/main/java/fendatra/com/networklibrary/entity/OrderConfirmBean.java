/*
 * Holds one shop's order data: shop id, name and picture, a user id, price totals, a quantity
 * total and a list of items, plus a nested line-item type with a cart id. Like the other entity
 * classes, it only stores values through setters and returns them unchanged, and unset fields keep
 * their Java defaults. Unlike NiceGoodsOrderListBean, SumExpressPrice and SumPrice are Strings
 * here while SumQty stays a double, so copying totals between the two needs parsing or formatting.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class OrderConfirmBean {

    private String ShopId;
    private String Name;
    private String PicSrc;
    private String UserId;
    /**
     * Both price totals are Strings. Nothing here checks that they parse as numbers or that they
     * match the items.
     */
    private String SumExpressPrice;
    private String SumPrice;
    private double SumQty;
    /**
     * The element type is NiceGoodsOrderListBean.ItemsBean, not the nested ItemsBean declared
     * below, so items read through getItems have getOrderProductId and no getCartId.
     */
    private List<NiceGoodsOrderListBean.ItemsBean> Items;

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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getSumExpressPrice() {
        return SumExpressPrice;
    }

    public void setSumExpressPrice(String SumExpressPrice) {
        this.SumExpressPrice = SumExpressPrice;
    }

    public String getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(String SumPrice) {
        this.SumPrice = SumPrice;
    }

    public double getSumQty() {
        return SumQty;
    }

    public void setSumQty(double SumQty) {
        this.SumQty = SumQty;
    }

    public List<NiceGoodsOrderListBean.ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<NiceGoodsOrderListBean.ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Has the same shape as NiceGoodsOrderListBean.ItemsBean, except that CartId takes the place
     * of OrderProductId. All prices and the quantity are Strings, so Qty "3" must be parsed before
     * it can be added to the double SumQty.
     */
    public static class ItemsBean {

        private String CartId;
        private String ItemId;
        private String SpecId;
        private String ShopId;
        private String PicSrc;
        private String Title;
        private String UnitPrice;
        private String Qty;
        private String PriceDisplay;
        private String Spec;
        private String ExpressPrice;

        public String getCartId() {
            return CartId;
        }

        public void setCartId(String CartId) {
            this.CartId = CartId;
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
