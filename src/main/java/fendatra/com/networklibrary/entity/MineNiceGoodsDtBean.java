/*
 * Holds the detail of one goods item: its id, shop, publish flag, audit status, three type levels
 * as id and name pairs, title, express price, content blocks, pictures and specs. Every accessor
 * stores or returns its field unchanged, with one exception: SpecsBean.getPrice turns the raw
 * price text into a two-decimal string. Content and pictures are each kept twice, once as a typed
 * list and once as a plain string, and nothing here keeps the two forms in step. The content and
 * picture lists reuse nested bean types from MineHotArticleDtBean and MineSRHouseSourceDtBean.
 */
package fendatra.com.networklibrary.entity;

import com.calriRio.utils.CommonUtils;
import com.calriRio.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so it can be passed whole between screens; the nested AuditStatus, Type, Type2 and
 * Type3 beans implement Serializable as well.
 */
public class MineNiceGoodsDtBean implements Serializable{

    private String Id;
    private String ShopId;
    private boolean IsPublish;
    private AuditStatusBean AuditStatus;
    private TypeBean Type;
    private Type2Bean Type2;
    private Type3Bean Type3;
    private String Title;
    /**
     * Kept alongside Contents, and nothing here converts between them, so setting one leaves the
     * other as it was; the same holds for PicturesString and Pics.
     */
    private String ContentsJsonString;
    private String PicturesString;
    private String ExpressPrice;
    /**
     * Declared as ArrayList rather than List, so setContents accepts only an ArrayList and callers
     * holding another List type must copy into one first.
     */
    private ArrayList<MineHotArticleDtBean.ContentsBean> Contents;
    /**
     * Reuses the picture bean of MineSRHouseSourceDtBean rather than a type of its own, so changes
     * to that bean change this list's elements too.
     */
    private List<MineSRHouseSourceDtBean.PicsBean> Pics;
    private List<SpecsBean> Specs;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public TypeBean getType() {
        return Type;
    }

    public void setType(TypeBean type) {
        Type = type;
    }

    public Type2Bean getType2() {
        return Type2;
    }

    public void setType2(Type2Bean type2) {
        Type2 = type2;
    }

    public Type3Bean getType3() {
        return Type3;
    }

    public void setType3(Type3Bean type3) {
        Type3 = type3;
    }

    public String getExpressPrice() {
        return ExpressPrice;
    }

    public void setExpressPrice(String expressPrice) {
        ExpressPrice = expressPrice;
    }

    public String getContentsJsonString() {
        return ContentsJsonString;
    }

    public void setContentsJsonString(String contentsJsonString) {
        ContentsJsonString = contentsJsonString;
    }

    public String getPicturesString() {
        return PicturesString;
    }

    public void setPicturesString(String picturesString) {
        PicturesString = picturesString;
    }

    /**
     * Accessor name keeps the doubled "Is" from the field name; the value is false until set.
     */
    public boolean isIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(boolean isPublish) {
        IsPublish = isPublish;
    }

    public AuditStatusBean getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(AuditStatusBean auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public List<MineSRHouseSourceDtBean.PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<MineSRHouseSourceDtBean.PicsBean> pics) {
        Pics = pics;
    }

    public List<SpecsBean> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<SpecsBean> specs) {
        Specs = specs;
    }

    public ArrayList<MineHotArticleDtBean.ContentsBean> getContents() {
        return Contents;
    }

    public void setContents(ArrayList<MineHotArticleDtBean.ContentsBean> contents) {
        Contents = contents;
    }

    /**
     * TypeBean, Type2Bean, Type3Bean and AuditStatusBean have the same Id and Name shape but are
     * distinct types, so one cannot be passed where another is expected.
     */
    public static class TypeBean implements Serializable {
        private String Id;
        private String Name;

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
    }

    public static class Type2Bean implements Serializable {
        private String Id;
        private String Name;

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
    }

    public static class Type3Bean implements Serializable {
        private String Id;
        private String Name;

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
    }

    public static class AuditStatusBean implements Serializable {
        private String Id;
        private String Name;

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
    }

    /**
     * Serializable, since specs travel inside the serializable outer bean.
     */
    public static class SpecsBean implements Serializable{
        /**
         * Price and Qty hold numbers as text; only Price is normalised on the way out.
         */
        private String Id;
        private String Spec;
        private String Price;
        private String Qty;
        private String DefaultSrc;
        private String ProductId;
        private String ServiceId;
        private String FittmentId;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        /**
         * A null Price is swapped for "0" by StringUtil.ifNullReplace, parsed with Double.valueOf
         * and passed with 2 to CommonUtils.getFormatDoubleTwoDecimalPlaces; text that is not a
         * number, such as "12a", makes Double.valueOf throw NumberFormatException. Because
         * setPrice stores the raw text, reading and then writing back replaces the original with
         * the formatted form.
         */
        public String getPrice() {
            return CommonUtils.getFormatDoubleTwoDecimalPlaces(Double.valueOf(StringUtil.ifNullReplace(Price, "0")), 2);
        }

        public void setPrice(String price) {
            Price = price;
        }

        /**
         * Returned exactly as stored, unlike getPrice, so a null Qty comes back as null.
         */
        public String getQty() {
            return Qty;
        }

        public void setQty(String qty) {
            Qty = qty;
        }

        public String getDefaultSrc() {
            return DefaultSrc;
        }

        public void setDefaultSrc(String defaultSrc) {
            DefaultSrc = defaultSrc;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public String getServiceId() {
            return ServiceId;
        }

        public void setServiceId(String serviceId) {
            ServiceId = serviceId;
        }

        public String getFittmentId() {
            return FittmentId;
        }

        public void setFittmentId(String fittmentId) {
            FittmentId = fittmentId;
        }
    }

}
