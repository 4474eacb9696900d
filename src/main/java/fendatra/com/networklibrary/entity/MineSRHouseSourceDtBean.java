/*
 * Details of the user's own sale or rental listing, used to fill the edit form back in. Choice
 * fields are TypeBean id-name pairs, measures and prices stay strings, and rich content and media
 * come as ContentsBean and PicsBean lists. Several other detail beans in this package reuse these
 * three nested classes, so changing one of them changes those beans too. All three nested classes
 * implement Serializable.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的出售/出租房源详情（编辑时回显）
 */
public class MineSRHouseSourceDtBean {

    /**
     * Estate is an id-name pair here, unlike the plain string in MineAskToRentDtBean.
     */
    private TypeBean Estate;//小区
    private String FloorArea;//面积
    private String TotalPrice;//价格/租金
    /**
     * The room layout comes as three separate strings for rooms, halls and bathrooms; none is
     * parsed here.
     */
    private String Shi;//室
    private String Ting;//厅
    private String Wei;//卫
    private TypeBean RentType;//出租方式
    private TypeBean DepositType;//押金方式
    private String ManagementFee;//物业费
    private TypeBean UseType;//使用现状
    /**
     * BuildYear is a plain string here, while MineAskToRentDtBean holds it as an id-name pair.
     */
    private String BuildYear;//楼龄
    private TypeBean FitmentType;//装修
    private TypeBean OrientationType;//朝向
    private TypeBean EquityType;//产权
    private TypeBean RegisterType;//注册类型
    private TypeBean PropertyType;//车位类型
    private TypeBean StreetType;//商铺位置
    /**
     * Floor and total floors are separate strings; nothing here checks that the floor is within
     * the total.
     */
    private String FloorDi;//所在楼层
    private String FloorGong;//总楼层
    /**
     * For example, an Id of "2,5,9" means three selected items; Name is not split here.
     */
    private TypeBean CommonTags;//配套，Id为逗号分隔的key
    private TypeBean CommonTags2;//配套2（住宅家电），Id为逗号分隔的key
    private String KaiJian;//开间
    private String JinShen;//进深
    private String CengGao;//层高
    private String WaterHeight;//滴水高度
    private TypeBean YHType;//行业
    private String Title;//标题
    /**
     * Content items stay in display order.
     */
    private List<ContentsBean> Contents;//图文内容
    /**
     * Pictures and videos share this one list; the IsVideo flag of each item tells them apart.
     */
    private List<PicsBean> Pics;//图片和视频

    public TypeBean getEstate() {
        return Estate;
    }

    public String getFloorArea() {
        return FloorArea;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public String getShi() {
        return Shi;
    }

    public String getTing() {
        return Ting;
    }

    public String getWei() {
        return Wei;
    }

    public TypeBean getRentType() {
        return RentType;
    }

    public TypeBean getDepositType() {
        return DepositType;
    }

    public String getManagementFee() {
        return ManagementFee;
    }

    public TypeBean getUseType() {
        return UseType;
    }

    public String getBuildYear() {
        return BuildYear;
    }

    public TypeBean getFitmentType() {
        return FitmentType;
    }

    public TypeBean getOrientationType() {
        return OrientationType;
    }

    public TypeBean getEquityType() {
        return EquityType;
    }

    public TypeBean getRegisterType() {
        return RegisterType;
    }

    public TypeBean getPropertyType() {
        return PropertyType;
    }

    public TypeBean getStreetType() {
        return StreetType;
    }

    public String getFloorDi() {
        return FloorDi;
    }

    public String getFloorGong() {
        return FloorGong;
    }

    public TypeBean getCommonTags() {
        return CommonTags;
    }

    public TypeBean getCommonTags2() {
        return CommonTags2;
    }

    public String getKaiJian() {
        return KaiJian;
    }

    public String getJinShen() {
        return JinShen;
    }

    public String getCengGao() {
        return CengGao;
    }

    public String getWaterHeight() {
        return WaterHeight;
    }

    public TypeBean getYHType() {
        return YHType;
    }

    public String getTitle() {
        return Title;
    }

    public List<ContentsBean> getContents() {
        return Contents;
    }

    public List<PicsBean> getPics() {
        return Pics;
    }

    /**
     * 图文内容的一项，Type：1标题 3正文
     */
    public static class ContentsBean implements Serializable {

        /**
         * Type is a string. The class comment lists only codes 1 and 3, while the item in
         * MineHotArticleDtBean also uses 2.
         */
        private String Type;
        private String Text;

        public String getType() {
            return Type;
        }

        public String getText() {
            return Text;
        }
    }

    /**
     * 图片或视频，Id为上传后的文件id
     */
    public static class PicsBean implements Serializable {

        private String Id;
        private String PicSrc;
        /**
         * The boolean defaults to false. Its getter is named isIsVideo after the field.
         */
        private boolean IsVideo;

        public String getId() {
            return Id;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public boolean isIsVideo() {
            return IsVideo;
        }
    }

    /**
     * id和名称
     */
    public static class TypeBean implements Serializable {

        /**
         * Id-name pair reused by this class and by several other detail beans in the package.
         */
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
