/*
 * Holds the detail of one goods order: order number, creation time, a process status pair,
 * receiver name, address and mobile, a data type string, and a nested OrderBean. The OrderBean
 * carries the shop, the seller, price totals, an Id/Name status and the ordered items. Data flows
 * only through setters into fields and back out through getters. Nothing computes totals,
 * validates contact data, or keeps the two status records or the two creation times in agreement.
 * Items reuse the ItemsBean type nested in NiceGoodsOrderListBean, so a change to that type
 * changes what this detail holds.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class NiceGoodsOrderDetailBean {

    /**
     * Id and OrderNo are both kept as Strings, with no relation enforced between them or to
     * OrderBean.OrderId.
     */
    private String Id;
    private String OrderNo;
    private String CreateTime;
    /**
     * ProcessStatus and OrderBean.Status are separate Id/Name holders of different classes;
     * setting one leaves the other untouched.
     */
    private ProcessStatusBean ProcessStatus;
    private OrderBean Order;
    /**
     * The receiver fields are stored as given. An unset field reads as null, so display code must
     * handle a missing address, name or mobile.
     */
    private String ReceiveAddress;
    private String ReceiveName;
    private String ReceiveMobile;
    /**
     * DataType is an opaque String; no value is checked or mapped here.
     */
    private String DataType;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getReceiveName() {
        return ReceiveName;
    }

    public void setReceiveName(String receiveName) {
        ReceiveName = receiveName;
    }

    public String getReceiveAddress() {
        return ReceiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        ReceiveAddress = receiveAddress;
    }

    public String getReceiveMobile() {
        return ReceiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        ReceiveMobile = receiveMobile;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String DataType) {
        this.DataType = DataType;
    }

    public OrderBean getOrder() {
        return Order;
    }

    public void setOrder(OrderBean Order) {
        this.Order = Order;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public ProcessStatusBean getProcessStatus() {
        return ProcessStatus;
    }

    public void setProcessStatus(ProcessStatusBean ProcessStatus) {
        this.ProcessStatus = ProcessStatus;
    }

    /**
     * Id/Name pair for ProcessStatus. It has the same shape as OrderBean.StatusBean, but Java does
     * not treat the two classes as interchangeable.
     */
    public static class ProcessStatusBean {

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
     * Order part of the detail. Only the nested ShopUser, Status and Items link to other records,
     * and each does so by plain reference.
     */
    public static class OrderBean {

        private String ShopId;
        private String Name;
        private String PicSrc;
        private ShopUserBean ShopUser;
        private String OrderId;
        /**
         * SumExpressPrice and SumPrice are primitive doubles that read as 0.0 when unset, while
         * SumQty is a String, so quantity arithmetic needs the caller to parse it. None of the
         * three is derived from Items here.
         */
        private double SumExpressPrice;
        private double SumPrice;
        private String SumQty;
        /**
         * This CreateTime is independent of the outer bean's CreateTime field; each reads back
         * only what its own setter stored.
         */
        private String CreateTime;
        private StatusBean Status;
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

        public String getSumQty() {
            return SumQty;
        }

        public void setSumQty(String SumQty) {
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

        /**
         * Returns the stored list reference, which is null until setItems runs, so changes made
         * through it alter this order's items.
         */
        public List<NiceGoodsOrderListBean.ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<NiceGoodsOrderListBean.ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Seller of the order. Its fields mirror CommentListBean.CreateUserBean in
         * NiceGoodsDetailBean, except that it has no Rate or RongYunIMUserId, and its
         * UserCertsBean is this class's own.
         */
        public static class ShopUserBean {

            private String Id;
            private String Name;
            private String ShopId;
            private String AgencyName;
            private String PicSrc;
            private String RateStatusDisplay;
            private String Tel;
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
             * Here Type and CertTime are Strings, whereas the UserCertsBean in NiceGoodsDetailBean
             * holds Type as an int and CertTime as an Object, so values must be converted when
             * moving between them.
             */
            public static class UserCertsBean {

                private String PicSrc;
                private String Type;
                private boolean IsCert;
                private String CertTime;

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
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

                public String getCertTime() {
                    return CertTime;
                }

                public void setCertTime(String CertTime) {
                    this.CertTime = CertTime;
                }
            }
        }

        /**
         * Id/Name status of the order itself, referenced by OrderBean.Status and null until
         * setStatus is called.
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

    }
}
