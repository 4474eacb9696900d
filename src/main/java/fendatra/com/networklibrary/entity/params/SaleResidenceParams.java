package fendatra.com.networklibrary.entity.params;

/**
 * 发布管家房源参数
 */
public interface SaleResidenceParams {
    /**
     * Takes 1 for sale, 2 for rent or 3 for shared rent; YHType applies only to 3.
     */
    String Type="Type"        ;//1出售/2出租/3合租
    /**
     * In shared rent, 9 means whole-unit rent and 1 or 2 limits the tenant's sex.
     */
    String YHType="YHType"    ;//优惠类型  (合租时， 1男租、2女租、 9整租)
    String EstateId="EstateId"  ;
    String RegisterType="RegisterType" ;//登记类型（1住宅/2非住宅/3公寓/4平房，9其他）
    String FitmentType="FitmentType"   ;//厨房类型（9简装/10毛坯/18精装/19豪装         TermTypes同业主）
    String PropertyType="PropertyType" ;//房屋类型（4底公寓/5复试

    String OrientationType="OrientationType"   ;//朝向（5东北/6东南/3西北 ，TermTypes同业主）
    /**
     * Carries a timestamp, not a year number.
     */
    String BuildYear="BuildYear"       ;//竣工时间 (时间戳)
    String EquityType="EquityType"         ;//产权类型( 9商品屋/ 13自建房， TermTypes同业主)
    String UseType="UseType"          ;// 9商业/10居住，TermTypes同业主)
    String Shi="Shi"             ;//室
    String Ting="Ting"           ;//厅
    String Wei="Wei"             ;//卫
    String FloorArea="FloorArea"      ;//面积
    /**
     * Priced in units of ten thousand yuan, so 150 means 1,500,000.
     */
    String TotalPrice="TotalPrice"     ;//总价(万元)
    String Title="Title"           ;//房源标题
    String ContentsJsonString="ContentsJsonString";//描述
    String PicturesString="PicturesString";//图片地址
    String CommonTags="CommonTags";//标签
    String CengGao="CengGao";//层高
    String FloorDi="FloorDi";//地面
    String JinShen="JinShen";//进深
    String FloorGong="FloorGong";//承重
    String StreetType="StreetType";//沿街
    String KaiJian="KaiJian";//开间
    String WaterHeight="WaterHeight";//通高
    /**
     * Send 1 to publish and 0 to keep it unpublished.
     */
    String IsPublish="IsPublish";//是否发布（否0是1）

}
