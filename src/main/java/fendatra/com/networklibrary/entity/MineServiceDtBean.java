/*
 * Details of the user's own service post, used to refill the edit form: title, two category
 * levels, minimum service time, pricing unit, pictures, content items and specifications. It mixes
 * nested types from three beans: pairs and pictures from MineSRHouseSourceDtBean, content items
 * from MineHotArticleDtBean, and specs from MineNiceGoodsDtBean.
 */
package fendatra.com.networklibrary.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务详情（编辑时回显）
 */
public class MineServiceDtBean {

    private String Title;//标题
    private MineSRHouseSourceDtBean.TypeBean Type;//一级分类
    /**
     * The second-level category, read alongside Type as the first level.
     */
    private MineSRHouseSourceDtBean.TypeBean Type2;//二级分类
    /**
     * A double, so fractional times such as 1.5 are kept; it is 0.0 when nothing sets it.
     */
    private double MinTime;//最少服务时长
    private MineSRHouseSourceDtBean.TypeBean PriceUnitType;//计价单位
    private List<MineSRHouseSourceDtBean.PicsBean> Pics;//图片
    private ArrayList<MineHotArticleDtBean.ContentsBean> Contents;//图文内容
    private List<MineNiceGoodsDtBean.SpecsBean> Specs;//规格

    public String getTitle() {
        return Title;
    }

    public MineSRHouseSourceDtBean.TypeBean getType() {
        return Type;
    }

    public MineSRHouseSourceDtBean.TypeBean getType2() {
        return Type2;
    }

    public double getMinTime() {
        return MinTime;
    }

    public MineSRHouseSourceDtBean.TypeBean getPriceUnitType() {
        return PriceUnitType;
    }

    public List<MineSRHouseSourceDtBean.PicsBean> getPics() {
        return Pics;
    }

    public ArrayList<MineHotArticleDtBean.ContentsBean> getContents() {
        return Contents;
    }

    public List<MineNiceGoodsDtBean.SpecsBean> getSpecs() {
        return Specs;
    }
}
