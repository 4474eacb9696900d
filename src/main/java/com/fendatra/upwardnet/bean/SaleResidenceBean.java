/*
 * Mutable form state for the publish steps, kept in one Serializable object so it can be handed on
 * whole. Nearly every field is a String stored exactly as set, with no parsing or checks, and it
 * stays null until some step sets it. Ranges are split into start and end fields. Both the
 * image-text body and the media are held twice: as bean lists for editing and as flat strings.
 * publish is the one boolean.
 */
package com.fendatra.upwardnet.bean;

import java.io.Serializable;
import java.util.List;

import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;

/**
 * 发布房源/求购/求租/新房/金融时各步骤之间传递的表单数据
 */
public class SaleResidenceBean implements Serializable {

    private String id;//编辑时的id
    /**
     * Nothing in this class ties type to which other fields are filled; each field is stored
     * independently of it.
     */
    private String type;//发布类型
    private String title;
    /**
     * cityId and areaId are independent strings, and no check here links an area to its city.
     */
    private String cityId;//城市
    private String areaId;//区域
    /**
     * estate and estateId are set separately, so a name can be present without an id, or the
     * reverse.
     */
    private String estate;//小区（求购求租为期望小区名称）
    private String estateId;//小区id
    private String newHouseId;//新房id
    private String projectId;//金融项目id
    /**
     * Range bounds are separate strings stored as given. For instance, a range of 2 to 3 is held
     * as roomS "2" and roomE "3", with no check on their order.
     */
    private String roomS;//户型起
    private String roomE;//户型止
    /**
     * The layout is kept as three separate strings rather than one combined value, so each part
     * can be null on its own.
     */
    private String shi;//室
    private String ting;//厅
    private String wei;//卫
    /**
     * floorArea holds one figure and floorAreaS/floorAreaE hold a range. All three coexist, and
     * none is computed from the others.
     */
    private String floorArea;//面积
    private String floorAreaS;//面积起
    private String floorAreaE;//面积止
    /**
     * The same field holds either a price or a rent, and no unit is stored beside it.
     */
    private String totalPrice;//价格/租金
    private String totalPriceS;//价格起
    private String totalPriceE;//价格止
    /**
     * Each option field from rentType down holds one string. A choice that covers several options
     * must be packed into that string by whoever sets it.
     */
    private String rentType;//出租方式
    private String depositType;//押金方式
    private String managementFee;//物业费
    private String deadlineType;//租期
    private String payType;//付款方式
    private String fitmentType;//装修
    private String orientationType;//朝向
    private String equityType;//产权
    private String buildYear;//楼龄
    /**
     * floors, floorDi and floorGong are three separate fields, and none is derived from the
     * others.
     */
    private String floors;//楼层
    private String floorDi;//所在楼层
    private String floorGong;//总楼层
    private String useType;//使用现状
    private String registerType;//注册类型
    private String propertyType;//车位类型
    private String streetType;//商铺位置
    /**
     * Width, depth and height are stored as text, so their units and decimal format are whatever
     * was supplied.
     */
    private String kaiJian;//开间
    private String jinShen;//进深
    private String cengGao;//层高
    private String structType;//结构
    private String yhType;//行业
    private String fireType;//消防
    private String waterHeight;//滴水高度
    /**
     * The two tag strings sit side by side and are never merged here.
     */
    private String commonTags;//配套
    private String commonTags2;//配套2
    private String remark;//备注
    /**
     * Java serialization writes this list too, so its element beans must be Serializable for the
     * form to be written out whole.
     */
    private List<MineSRHouseSourceDtBean.ContentsBean> contents;//编辑时的图文内容
    /**
     * contents and contentsJsonString are independent fields, so changing the list does not update
     * the JSON text, and changing the text does not update the list.
     */
    private String contentsJsonString;//图文内容json
    private List<MineSRHouseSourceDtBean.PicsBean> pics;//编辑时的图片和视频
    /**
     * For example, ids 12, 15 and 20 are held as "12,15,20". As with the contents pair, this
     * string is not rebuilt when pics changes.
     */
    private String picturesString;//图片和视频id，逗号分隔
    /**
     * A primitive boolean starts false, so a form where publish is never set reads as the
     * warehouse choice.
     */
    private boolean publish;//true审核上架 false放入仓库

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getEstate() {
        return estate;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getNewHouseId() {
        return newHouseId;
    }

    public void setNewHouseId(String newHouseId) {
        this.newHouseId = newHouseId;
    }

    /**
     * projectId has only a setter in this class. Its value is held in the field and is written out
     * with the object on serialization.
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRoomS() {
        return roomS;
    }

    public void setRoomS(String roomS) {
        this.roomS = roomS;
    }

    public String getRoomE() {
        return roomE;
    }

    public void setRoomE(String roomE) {
        this.roomE = roomE;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getTing() {
        return ting;
    }

    public void setTing(String ting) {
        this.ting = ting;
    }

    public String getWei() {
        return wei;
    }

    public void setWei(String wei) {
        this.wei = wei;
    }

    public String getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(String floorArea) {
        this.floorArea = floorArea;
    }

    public String getFloorAreaS() {
        return floorAreaS;
    }

    public void setFloorAreaS(String floorAreaS) {
        this.floorAreaS = floorAreaS;
    }

    public String getFloorAreaE() {
        return floorAreaE;
    }

    public void setFloorAreaE(String floorAreaE) {
        this.floorAreaE = floorAreaE;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceS() {
        return totalPriceS;
    }

    public void setTotalPriceS(String totalPriceS) {
        this.totalPriceS = totalPriceS;
    }

    public String getTotalPriceE() {
        return totalPriceE;
    }

    public void setTotalPriceE(String totalPriceE) {
        this.totalPriceE = totalPriceE;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public String getManagementFee() {
        return managementFee;
    }

    public void setManagementFee(String managementFee) {
        this.managementFee = managementFee;
    }

    public String getDeadlineType() {
        return deadlineType;
    }

    public void setDeadlineType(String deadlineType) {
        this.deadlineType = deadlineType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getFitmentType() {
        return fitmentType;
    }

    public void setFitmentType(String fitmentType) {
        this.fitmentType = fitmentType;
    }

    public String getOrientationType() {
        return orientationType;
    }

    public void setOrientationType(String orientationType) {
        this.orientationType = orientationType;
    }

    public String getEquityType() {
        return equityType;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(String buildYear) {
        this.buildYear = buildYear;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getFloorDi() {
        return floorDi;
    }

    public void setFloorDi(String floorDi) {
        this.floorDi = floorDi;
    }

    public String getFloorGong() {
        return floorGong;
    }

    public void setFloorGong(String floorGong) {
        this.floorGong = floorGong;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getStreetType() {
        return streetType;
    }

    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }

    public String getKaiJian() {
        return kaiJian;
    }

    public void setKaiJian(String kaiJian) {
        this.kaiJian = kaiJian;
    }

    public String getJinShen() {
        return jinShen;
    }

    public void setJinShen(String jinShen) {
        this.jinShen = jinShen;
    }

    public String getCengGao() {
        return cengGao;
    }

    public void setCengGao(String cengGao) {
        this.cengGao = cengGao;
    }

    public String getStructType() {
        return structType;
    }

    public void setStructType(String structType) {
        this.structType = structType;
    }

    /**
     * The accessors are spelled YHType while the field is yhType, so JavaBeans introspection names
     * the property YHType, not yhType.
     */
    public String getYHType() {
        return yhType;
    }

    public void setYHType(String yhType) {
        this.yhType = yhType;
    }

    public String getFireType() {
        return fireType;
    }

    public void setFireType(String fireType) {
        this.fireType = fireType;
    }

    public String getWaterHeight() {
        return waterHeight;
    }

    public void setWaterHeight(String waterHeight) {
        this.waterHeight = waterHeight;
    }

    public String getCommonTags() {
        return commonTags;
    }

    public void setCommonTags(String commonTags) {
        this.commonTags = commonTags;
    }

    public String getCommonTags2() {
        return commonTags2;
    }

    public void setCommonTags2(String commonTags2) {
        this.commonTags2 = commonTags2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<MineSRHouseSourceDtBean.ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<MineSRHouseSourceDtBean.ContentsBean> contents) {
        this.contents = contents;
    }

    /**
     * Returns the stored text unchanged; no JSON is produced from contents on read.
     */
    public String getContentsJsonString() {
        return contentsJsonString;
    }

    public void setContentsJsonString(String contentsJsonString) {
        this.contentsJsonString = contentsJsonString;
    }

    public List<MineSRHouseSourceDtBean.PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<MineSRHouseSourceDtBean.PicsBean> pics) {
        this.pics = pics;
    }

    /**
     * Returns the comma-separated string as stored; it is not built from pics here.
     */
    public String getPicturesString() {
        return picturesString;
    }

    public void setPicturesString(String picturesString) {
        this.picturesString = picturesString;
    }

    /**
     * isPublish follows the boolean getter convention, so bean tools see the property as publish.
     */
    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }
}
