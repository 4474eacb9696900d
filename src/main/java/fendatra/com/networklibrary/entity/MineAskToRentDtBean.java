/*
 * Details of the user's own buy or rent request, used to fill the edit form back in. Choice fields
 * reuse MineSRHouseSourceDtBean.TypeBean id-name pairs, and the rich content reuses its
 * ContentsBean items, so changes to those nested classes also change this bean. Ranges come as
 * start and end string pairs. Free-text sizes such as bay width, depth and storey height stay
 * strings. Every field has a getter and none has a setter.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * 我的求购/求租详情（编辑时回显）
 */
public class MineAskToRentDtBean {

    /**
     * Despite the Id suffix, CityId and AreaId hold a whole id-name pair; read the id through
     * getId().
     */
    private MineSRHouseSourceDtBean.TypeBean CityId;//城市
    private MineSRHouseSourceDtBean.TypeBean AreaId;//区域
    /**
     * Each range is a start (S) and end (E) string pair. Neither is parsed or compared here, so an
     * end below its start passes through unchanged.
     */
    private String RoomS;//户型起
    private String RoomE;//户型止
    private String FloorAreaS;//面积起
    private String FloorAreaE;//面积止
    private String TotalPriceS;//价格起
    private String TotalPriceE;//价格止
    private MineSRHouseSourceDtBean.TypeBean RentType;//出租方式
    private MineSRHouseSourceDtBean.TypeBean FitmentType;//装修
    private MineSRHouseSourceDtBean.TypeBean OrientationType;//朝向
    /**
     * BuildYear is a chosen id-name pair here, but a plain string in MineSRHouseSourceDtBean.
     */
    private MineSRHouseSourceDtBean.TypeBean BuildYear;//楼龄
    private MineSRHouseSourceDtBean.TypeBean Floors;//楼层
    private MineSRHouseSourceDtBean.TypeBean PayType;//付款方式
    /**
     * Estate is a plain string here, while MineSRHouseSourceDtBean holds it as an id-name pair.
     */
    private String Estate;//期望小区
    private MineSRHouseSourceDtBean.TypeBean StreetType;//商铺位置
    /**
     * Kept as strings, so values such as "3.5" arrive exactly as entered and need parsing before
     * any calculation.
     */
    private String KaiJian;//开间
    private String JinShen;//进深
    private String CengGao;//层高
    private MineSRHouseSourceDtBean.TypeBean StructType;//结构
    private MineSRHouseSourceDtBean.TypeBean YHType;//行业
    private MineSRHouseSourceDtBean.TypeBean FireType;//消防
    private String Title;//标题
    /**
     * Items stay in list order, and each carries a Type code and its Text.
     */
    private List<MineSRHouseSourceDtBean.ContentsBean> Contents;//图文内容

    public MineSRHouseSourceDtBean.TypeBean getCityId() {
        return CityId;
    }

    public MineSRHouseSourceDtBean.TypeBean getAreaId() {
        return AreaId;
    }

    public String getRoomS() {
        return RoomS;
    }

    public String getRoomE() {
        return RoomE;
    }

    public String getFloorAreaS() {
        return FloorAreaS;
    }

    public String getFloorAreaE() {
        return FloorAreaE;
    }

    public String getTotalPriceS() {
        return TotalPriceS;
    }

    public String getTotalPriceE() {
        return TotalPriceE;
    }

    public MineSRHouseSourceDtBean.TypeBean getRentType() {
        return RentType;
    }

    public MineSRHouseSourceDtBean.TypeBean getFitmentType() {
        return FitmentType;
    }

    public MineSRHouseSourceDtBean.TypeBean getOrientationType() {
        return OrientationType;
    }

    public MineSRHouseSourceDtBean.TypeBean getBuildYear() {
        return BuildYear;
    }

    public MineSRHouseSourceDtBean.TypeBean getFloors() {
        return Floors;
    }

    public MineSRHouseSourceDtBean.TypeBean getPayType() {
        return PayType;
    }

    public String getEstate() {
        return Estate;
    }

    public MineSRHouseSourceDtBean.TypeBean getStreetType() {
        return StreetType;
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

    public MineSRHouseSourceDtBean.TypeBean getStructType() {
        return StructType;
    }

    public MineSRHouseSourceDtBean.TypeBean getYHType() {
        return YHType;
    }

    public MineSRHouseSourceDtBean.TypeBean getFireType() {
        return FireType;
    }

    public String getTitle() {
        return Title;
    }

    public List<MineSRHouseSourceDtBean.ContentsBean> getContents() {
        return Contents;
    }
}
