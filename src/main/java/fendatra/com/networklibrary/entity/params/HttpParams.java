/*
 * Defines string constants whose values are key names, mostly matching the constant's own name.
 * Interface fields are implicitly public static final, so callers read them as HttpParams.X
 * without implementing anything. Many keys exist in several spellings or cases, such as PageSize
 * and pageSize. String comparison is case-sensitive, so these are distinct keys, and the caller
 * must pick the exact text the receiving side expects. Two constants, ID and id, share the value
 * "id".
 */
package fendatra.com.networklibrary.entity.params;

/**
 * Holds constants only and declares no methods, so implementing it does nothing beyond bringing
 * the names into scope.
 */
public interface HttpParams {
    String OrderById="OrderById";/*(排序 数字 0 默认单据时间)*/
    String MaxResultCount ="MaxResultCount" ;/*(每页数量)*/

    String DataType = "DataType"; /*(1 普通话  2少数民族  5星语) */
    String CommentType = "CommentType"; /*(0 房源  1 律师  2 律所 3店铺) */
    /**
     * ID holds the lowercase text "id", the same value as the id constant further down, so both
     * refer to one key.
     */
    String ID = "id";
    String RelateId = "RelateId"; /*(id 或 用户Id)*/
    String TypeIds = "TypeIds";/*(类型)*/
    String RoomIds = "RoomIds"; /*(房型)*/
    String CityId = "CityId"; /*(城市id)*/
    String AreaId = "AreaId";  /*(区域id)*/
    String SecondAreaId = "SecondAreaId"; /*(二级区域id)*/
    String PriceS = "PriceS"; /*(价格起始)*/
    String PriceE = "PriceE"; /*(价格截至)*/
    /**
     * UserId and userId differ only in case, so they name two different keys and are not
     * interchangeable.
     */
    String UserId = "UserId";
    /**
     * PageSize here and pageSize further down are separate keys, as are PageIndex and page.
     */
    String PageSize = "PageSize";
    String PageIndex = "PageIndex"; /*(页码 索引从0开始)*/
    String EstateId  = "EstateId";
    /**
     * Keywords and Keyword below differ by a trailing s, so each matches only a key spelled
     * exactly that way.
     */
    String Keywords = "Keywords";
    /**
     * IsRecommend and the lowercase isRecommend further down hold different text and are distinct
     * keys.
     */
    String IsRecommend = "IsRecommend";//1是2否
    String IsForSale = "IsForSale";//0默认1出售2出租
    String IsSale = "IsSale";
    String RecommendCode = "RecommendCode";
    String RentTypeIds = "RentTypeIds";
    String HouseAgeIds = "HouseAgeIds";
    String FitmentTypeIds = "FitmentTypeIds";
    String OrientationTypeIds = "OrientationTypeIds";
    String FloorIds = "FloorIds";
    String FloorAreaS = "FloorAreaS";
    /**
     * Upper floor area bound, paired with FloorAreaS for the lower bound.
     */
    String FloorAreaE = "FloorAreaE";
    /**
     * Name and name further down differ only in the first letter's case.
     */
    String Name= "Name";


    /**
     * Mobile and mobile further down are distinct keys because their case differs.
     */
    String Mobile = "Mobile";
    String HouseSourceType = "HouseSourceType";
    String Keyword = "Keyword";
    String SmsValidCode = "SmsValidCode";
    /**
     * Password, Password2, passWord and password are four different strings, so each one addresses
     * a separate key.
     */
    String Password = "Password";
    String Password2 = "Password2";
    String IsFreeExpress = "IsFreeExpress";

    String oldPassWord = "oldPassWord";
    String confirmPwd = "confirmPwd";
    String transactionPassword = "transactionPassword";
    String Comment = "Comment";
    String Key = "Key";
    String IsAccountLogin = "IsAccountLogin";

    /**
     *视频参数
     */
    String Parameter = "Parameter";
    String Property = "Property";
    /**
     * These two values are lower snake case while the constant names are upper case, unlike most
     * entries, where name and value match.
     */
    String SUB_FRAGMENT_INDEX = "sub_fragment_index";
    String FRAGMENT_INDEX = "fragment_index";
    /**
     * Type and type below differ only in case and name two separate keys.
     */
    String  Type = "Type";  /*(1 文字 2 图片)*/
    String  TransType = "TransType"; /*(2出售 3出租)*/
    String IsAuto = "IsAuto";;/*(是否自住)*/
    String File = "File";
    String comfirmTransactionPassword = "comfirmTransactionPassword";
    String oldTransactionPassword = "oldTransactionPassword";
    String userId = "userId";
    String type = "type";
    String today = "today";
    String ioType = "ioType";
    String startTime = "startTime";
    String endTime = "endTime";
    String imgUrl = "imgUrl";
    String TInvitationCode = "TInvitationCode";//公式推广码
    String code="code";
    String classId ="classId";
    String content = "content";
    /**
     * paymentCode and paymentcode differ only in the capital C, so a key sent with one spelling
     * does not match the other.
     */
    String paymentCode ="paymentCode";
    String paymentcode="paymentcode";
    String attribute = "attribute";
    String imgModel="imgModel";   /** 图片模式 1-横向 2-竖向 */
    String ids="ids";
    String amount="amount";//支付金额
    String num="num";//买家提供的排队码...
    String score = "score";
    String rowId = "rowId";
    String fittmentid = "fittmentid";
    String entityid = "entityid";
    String serviceid = "serviceid";
    String realyName = "realyName";
    String birthday = "birthday";
    String reviewType="reviewType";
    String UserLikeType="UserLikeType";
    String detail="detail";
    String roleId = "roleId";
    String orderType = "orderType";
    String trueName= "trueName";
    String mobile = "mobile";
    String page = "page";
    String attrId = "attrId";
    String status = "status";
    String areaId = "areaId";
    String areaProvinceId = "areaProvinceId";
    String areaCityId = "areaCityId";
    String longitude = "longitude";
    String latitude = "latitude";
    String price = "price";
    String top="top";
    String rankId ="rankId";
    String rightPosition="rightPosition";
    String leftPosition="leftPosition";
    String nickName = "nickName";
    String addr= "addr";
    String purchaseCount = "purchaseCount";
    String postage = "postage";
    String commodityId = "commodityId";
    String commodityName = "commodityName";
    String imageUrls = "imageUrls";
    String productid = "productid";
    String saleEntityId = "saleEntityId";
    String soEntityId = "soEntityId";
    String skuDataJson = "skuDataJson";
    String skuId="skuId";
    String qty="qty";
    String soEntityJsons="soEntityJsons";
    String receiverName= "receiverName";
    String receiverPhone="receiverPhone";
    String soStatus="soStatus";
    /**
     * defaultBy here and defalutBy further down hold different text, so each matches only its own
     * exact spelling.
     */
    String defaultBy="defaultBy";
    String title="title";
    String videoUrl="videoUrl";
    String cateId="cateId";
    String subCateId="subCateId";
    /**
     * recommendCod and RecommendCode differ in both case and the final letter, so they name
     * different keys.
     */
    String recommendCod="recommendCod";
    String bizType="bizType";
    String name="name";
    String subject="subject";
    String nickname="nickname";
    String parentId="parentId";
    String arName="arName";
    String arId="arId";
    String arRid="arRid";
    String profile="profile";
    String phone = "phone";
    String key="key";
    String time="time";
    String defalutBy="defalutBy";
    String address="address";
    String isDefault="isDefault";
    String entity = "entity";
    String partyRoleId="partyRoleId";
    String frontImageUrl="frontImageUrl";
    String backImageUrl="backImageUrl";
    String professional="professional";
    String cardNo = "cardNo";
    String suffix="suffix";
    /**
     * Shares the value "id" with ID near the top, so using either constant produces the same key.
     */
    String id="id";
    String idCardNo="idCardNo";
    String sid="sid";
    String smsCode="smsCode";
    String devicenumber="devicenumber";
    String position="position";//消息位置 (1:消息列表页菜单 2:通知列表页菜单 3:系统通知 4:个人消息)
    String card="card";
    String projectId="projectId";
    String typeKey="typeKey";
    String image="image";
    String photo="photo";
    String prName="prName";
    String soId="soId";
    String prId="prId";
    String dept="dept";
    String isRecommend="isRecommend";
    String prix="prix";

    /**
     * cityId and CityId near the top differ only in case and are separate keys.
     */
    String cityId="cityId";

    String account = "account";
    String bannerKey = "bannerKey";
    String biilId = "biilId";
    String ciId = "ciId";
    String ciName = "ciName";
    String city = "city";
    String date = "date";
    String headPortrait = "headPortrait";
    String order = "order";
    String pageSize = "pageSize";
    String passWord = "passWord";
    String password = "password";
    String roType = "roType";
    String sex = "sex";
    String summary = "summary";
    String tel = "tel";
    String validCode = "validCode";

    String registerRecommendationId = "registerRecommendationId";

}
