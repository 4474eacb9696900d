/*
 * Holds a shopping-cart list in three nested levels. The top level is a list of shops (ListBean),
 * each shop has a list of cart items (ItemsBean), and each item has a list of specification
 * options (SpecsBean). Shops and items each carry their own isCheck flag next to the received
 * data. These classes do not pass a shop's flag on to its items, and they do not total any prices.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class ShopCarListBean {


    /**
     * The field is named List like its type. In expressions in this class the simple name List is
     * the field, while List<ListBean> in a type position is still java.util.List.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String ShopId;//店铺ID
        private String Name;//店铺名字
        private String PicSrc;//店铺头像
        private String UserId;
        /**
         * Reads false until setCheck(true) is called. The field and the accessor can both be named
         * isCheck because Java keeps method names and field names apart.
         */
        private boolean isCheck;//自定义选择显示
        /**
         * The getter returns the same list object that was set, so removing an item through its
         * result alters this shop's data directly. It is null until set.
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

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public static class ItemsBean {

            private String CartId;
            private String ItemId;
            private String SpecId;
            /**
             * Each item carries its own ShopId as well as the enclosing shop's ShopId, and nothing
             * here keeps the two equal.
             */
            private String ShopId;
            private String PicSrc;
            private String Title;
            /**
             * UnitPrice and Qty are strings, so a line total needs parsing first. For example,
             * UnitPrice "9.90" and Qty "3" give 29.70 once converted. A null or non-numeric value
             * would make that parsing fail.
             */
            private String UnitPrice;
            private String Qty;
            private String PriceDisplay;
            private String Display;
            private boolean isCheck;//自定义选择显示
            /**
             * Specs is a list per item while SpecId holds a single id, and nothing here checks
             * that SpecId matches the Id of any Specs entry.
             */
            private List<SpecsBean> Specs;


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

            public List<SpecsBean> getSpecs() {
                return Specs;
            }

            public void setSpecs(List<SpecsBean> Specs) {
                this.Specs = Specs;
            }

            public String getDisplay() {
                return Display;
            }

            public void setDisplay(String display) {
                Display = display;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * Specification option whose Id, Spec, PriceUnitDisplay and Price are all strings
             * stored as given, with no numeric checks.
             */
            public static class SpecsBean {

                private String Id;
                private String Spec;
                private String PriceUnitDisplay;
                private String Price;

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

                public String getPriceUnitDisplay() {
                    return PriceUnitDisplay;
                }

                public void setPriceUnitDisplay(String PriceUnitDisplay) {
                    this.PriceUnitDisplay = PriceUnitDisplay;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }
            }
        }
    }
}
