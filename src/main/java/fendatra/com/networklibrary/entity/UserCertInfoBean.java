/*
 * Service certification details: shop name, phone, city, area and main category as id-name pairs,
 * an introduction, and the certification materials. Its TypeBean is its own nested class, separate
 * from those in other beans.
 */
package fendatra.com.networklibrary.entity;

/**
 * 服务认证信息
 */
public class UserCertInfoBean {

    private String Name;//店铺名称
    private String Tel;//咨询电话
    private TypeBean City;//经营城市
    private TypeBean Area;//经营区域
    private TypeBean Type;//主营类目
    private String Content;//简介
    /**
     * A single object rather than a list of pictures. Its Id holds comma-separated file ids; for
     * example, "11,12" names two files.
     */
    private PicturesStringBean PicturesString;//认证材料

    public String getName() {
        return Name;
    }

    public String getTel() {
        return Tel;
    }

    public TypeBean getCity() {
        return City;
    }

    public TypeBean getArea() {
        return Area;
    }

    public TypeBean getType() {
        return Type;
    }

    public String getContent() {
        return Content;
    }

    public PicturesStringBean getPicturesString() {
        return PicturesString;
    }

    /**
     * id和名称
     */
    public static class TypeBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }

    /**
     * 认证材料，Id为逗号分隔的文件id
     */
    public static class PicturesStringBean {

        private String Id;

        public String getId() {
            return Id;
        }
    }
}
