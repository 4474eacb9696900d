/*
 * Describes for Retrofit the HTTP calls this client makes to one server, from housing and
 * community listings through publishing, carts, orders, wallets and account settings, and hands
 * out one shared implementation of that description. Api() builds it on first use: it calls
 * MyHeaderInfoUtil.setHeaderInfo(), then has the Retrofit2Manager singleton create a proxy for the
 * nested Api interface, and caches that proxy in a static field. resetApi() empties the field, so
 * the next Api() call repeats both steps, and state read while building is read again only after
 * that pair of calls. Every interface method returns an RxJava Observable of a BaseEntity-wrapped
 * reply.
 */
package fendatra.com.networklibrary.network;

import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.retrofit.Retrofit2Manager;

import io.reactivex.Observable;

import fendatra.com.networklibrary.entity.FinanceListBean;
import fendatra.com.networklibrary.entity.MineDataBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds only static members, so it works as a process-wide access point: the paging constant, the
 * root address and the cached Api proxy are shared by every caller. Because pageSize is a static
 * final int with a constant initializer, the Java compiler copies the value 10 into each caller,
 * so a caller compiled against one value keeps it until it is recompiled. Passing it as a paged
 * method's size argument gives, for example, collectList(0, AppApi.pageSize, type) sending
 * PageIndex=0&PageSize=10.
 */
public class AppApi {
    /*静态常量的使用*/
    public static final int pageSize = 10;

    /**
     * Reads no state, and every call returns the same literal. The value has a scheme and host but
     * no path. A relative endpoint such as WebApi/GetCity, resolved the way Retrofit resolves the
     * annotation paths in Api, therefore lands directly under the host root. A base that did have
     * a path would need a trailing slash to keep its last segment, because relative resolution
     * replaces that segment.
     */
    public static String getBaseUrl() {
        return "https://www.housing.example";
    }

    /**
     * The one cached proxy for Api, or null when none has been built yet or resetApi() has
     * discarded it. Api() is the only code here that gives it a non-null value, and resetApi() is
     * the only code that clears it. Being static, a single value serves every caller in the
     * process.
     */
    private static AppApi.Api api;

    /**
     * 创建webApi
     *
     * @return
     */
    public static AppApi.Api Api() {

        // Null is the sole trigger for building. After a build, every call skips both the header
        // step and proxy creation until resetApi() sets the field back to null. For example,
        // Api(), Api(), resetApi(), Api() runs setHeaderInfo() and createApi twice in total: the
        // first two calls get one proxy and the last call gets a second one.
        if (api == null) {
            // Runs before createApi, so whatever setHeaderInfo() prepares is already in place when
            // Retrofit2Manager builds the proxy. It is not called when the cached proxy is
            // returned, so its work is repeated only on a rebuild.
            MyHeaderInfoUtil.setHeaderInfo();
            /*在适当的地方添加header参数*/
            api = Retrofit2Manager.Companion.getInstance().createApi(AppApi.Api.class);
        }

        // Returns the cached proxy. A caller that stores this reference keeps using the same
        // object even after resetApi(), because resetApi() only clears the static field and does
        // not alter the object already handed out. To pick up a rebuilt proxy, call Api() again
        // rather than holding on to an earlier result.
        return api;
    }


    /**
     * 重置代理api
     */
    public static void resetApi() {
        // Only drops the reference. No request is cancelled and Retrofit2Manager is not touched
        // here, so subscriptions already made through the old proxy keep running on it. The next
        // Api() call rebuilds the proxy and runs setHeaderInfo() first.
        api = null;
    }


    public interface Api {
        /**
         * @return 首页菜单
         */
        @GET("WebApi/GetHomeMenu")
        Observable<BaseEntity> getHomeMenuList();

        /**
         * 新闻精品
         *
         * @return
         */
        @GET("WebApi/GetHomeHotNewsList")
        Observable<BaseEntity> homeHotArticle(@Query("top") String args);

        /**
         * 猜你喜欢
         *
         * @return
         */
        @GET("WebApi/GetHomeULikeList")
        Observable<BaseEntity> guessLike(@Query("CityId") String CityId);


        /**
         * 城市列表
         *
         * @return
         */
        @GET("WebApi/GetCity")
        Observable<BaseEntity> cityList();

        /**
         * 城市列表
         *
         * @return
         */
        @GET("WebApi/GetCity")
        Observable<BaseEntity> GetCity();

        /**
         * 分类列表
         *
         * @return
         */
        @GET("WebApi/GetTypeAllGroupList")
        Observable<BaseEntity> typeAllGroupList();


        /**
         * 二手房列表的搜索
         * "PageIndex": 0,
         * "PageSize": 10,
         * "IsForSale": true,
         * "TypeIds": "1,5",
         * "CityId": "江西省_新余市",
         * "SecondAreaId": "",
         * "HouseSourceType": "2,3",
         * "FloorAreaS": 50,
         * "FloorAreaE": 300,
         * "RoomIds": "3023",
         * "PriceS": "4999",
         * "PriceE": "5999",
         * "HouseAgeIds": "362",
         * "FloorIds": "2,4,6",
         * "OrientationTypeIds": "1,2",
         * "FitmentTypeIds": "1,1",
         * "OrderById": 3,
         * "RentTypeIds": "8,3",
         * "Keywords": "关键字搜索",
         * "EstateId": 0,
         * "UserId": ""
         *
         * @return
         */
        @GET("WebApi/GetX3HouseList")
        Observable<BaseEntity> secondHandHouseTab1(@Query("PageIndex") int PageIndex,
                                                   @Query("PageSize") int PageSize,
                                                   @Query("IsForSale") boolean IsForSale,
                                                   @Query("TypeIds") String TypeIds,
                                                   @Query("CityId") String CityId,
                                                   @Query("SecondAreaId") String SecondAreaId,
                                                   @Query("HouseSourceType") String HouseSourceType,
                                                   @Query("FloorAreaS") String FloorAreaS,
                                                   @Query("FloorAreaE") String FloorAreaE,
                                                   @Query("RoomIds") String RoomIds,
                                                   @Query("PriceS") String PriceS,
                                                   @Query("PriceE") String PriceE,
                                                   @Query("HouseAgeIds") String HouseAgeIds,
                                                   @Query("FloorIds") String FloorIds,
                                                   @Query("OrientationTypeIds") String OrientationTypeIds,
                                                   @Query("FitmentTypeIds") String FitmentTypeIds,
                                                   @Query("OrderById") String OrderById,
                                                   @Query("RentTypeIds") String RentTypeIds,
                                                   @Query("Keywords") String Keywords,
                                                   @Query("EstateId") String EstateId,
                                                   @Query("UserId") String UserId,
                                                   @Query("Parameter") String Parameter);
        /**
         * 二手房详情
         *
         * @param args
         * @return
         */
        @GET("WebApi/GetX3HouseDetail")
        Observable<BaseEntity> secondHandHouseDetail(@Query("id") String args);

        /**
         * 二手房 地图找房
         *
         * @return
         */
        @GET("WebApi/GetX3HouseMapList")
        Observable<BaseEntity> secondHandHouseMap(@Query("IsForSale") boolean IsForSale);

        /**
         * 新房列表
         * {
         * "PageIndex": 0,
         * "PageSize": 0,
         * "CityId": "",
         * "SecondAreaId": "",
         * "OrderById": 0,
         * "Keywords": ""
         * }
         *
         * @return
         */
        @GET("WebApi/GetX3NewHouseList")
        Observable<BaseEntity> newHouse(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
                                        @Query("CityId") String cityId, @Query("SecondAreaId") String areaId,
                                        @Query("OrderById") String orderById, @Query("Keywords") String Keywords,
                                        @Query("UserId") String userId);

        /**
         * 新房详情
         *
         * @param args
         * @return
         */
        @GET("WebApi/GetX3NewHouseDetail")
        Observable<BaseEntity> newHouseDetail(@Query("id") String args);

        /**
         * 新房地图找房列表
         *
         * @param
         * @return
         */
        @GET("WebApi/GetX3NewHouseMapList")
        Observable<BaseEntity> newHouseMap();

        /**
         * 获取小区列表
         *
         * @param
         * @return
         */
        @GET("Common/WebApiAutoCompleteHouseRepository")
        Observable<BaseEntity> communityList(@Query("Property") String property, @Query("MaxResultCount") int MaxResultCount);


        /**
         * @return 小区 新房版块
         */
        @GET("WebApi/GetX3NewHouseEstateList")
        Observable<BaseEntity> communityNewHouse(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize, @Query("CityId") String cityId,
                                                 @Query("SecondAreaId") String areaId, @Query("PriceS") String priceS, @Query("PriceE") String priceE,
                                                 @Query("HouseAgeIds") String houseAgeIds, @Query("OrderById") String orderById, @Query("UserId") String userId,
                                                 @Query("Parameter") String parameter);

        /**
         * @return 小区 新房版块详情
         */
        @GET("WebApi/GetX3NewHouseEstateDetail")
        Observable<BaseEntity> communityNewHouseDetail(@Query("id") String id);

        /**
         * @return 小区 新房版块多栋楼房信息
         */
        @GET("WebApi/GetX3NewHouseEstateDetailMore")
        Observable<BaseEntity> FindCommunityDetailMore(@Query("id") String id);

        /**
         * @return 小区 新房版块经纪人
         */
        @GET("WebApi/GetX3NewHouseEstateAgentList")
        Observable<BaseEntity> GetX3NewHouseEstateAgentList(@Query("id") String id);

        /**
         * @return 小区 二手房版块
         */
        @GET("WebApi/GetX3EstateList")
        Observable<BaseEntity> communitySeconde(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
                                                @Query("CityId") String cityId, @Query("SecondAreaId") String areaId,
                                                @Query("PriceS") String priceS, @Query("PriceE") String priceE,
                                                @Query("HouseAgeIds") String houseAgeIds, @Query("OrderById") String orderById,
                                                @Query("UserId") String userId, @Query("Parameter") String parameter);

        /**
         * @return 小区 二手房版块详情
         */
        @GET("WebApi/GetX3EstateDetail")
        Observable<BaseEntity> communitySecondeDetail(@Query("id") String id);

        /**
         * @return 小区 二手房版块经纪人
         */
        @GET("WebApi/GetX3EstateAgentList")
        Observable<BaseEntity> GetX3EstateAgentList(@Query("id") String id);


        /**
         * @return 二手房-关注
         */
        @FormUrlEncoded
        @POST("WebApi/AddMyCollect")
        Observable<BaseEntity> addCollect(@Field("RelateId") String RelateId, @Field("Type") String Type);

        /**
         * @return 我的关注列表
         */
        @GET("WebApi/GetX3MyCollectList")
        Observable<BaseEntity> collectList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize,
                                           @Query("Type") String Type);


        /**
         * @return 小区 经纪人-约看 经纪人专用
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3TakeLook")
        Observable<BaseEntity> appointment(@Field("CName") String CName, @Field("CMobile") String CMobile,
                                           @Field("Sex") String Sex, @Field("Type") String Type, @Field("ProjectId") String ProjectId,
                                           @Field("VisitTime") String VisitTime, @Field("VisitType") String VisitType,
                                           @Field("Remark") String Remark, @Field("IsRecommend") boolean IsRecommend,
                                           @Field("CustomerCount") String CustomerCount, @Field("AgentCount") String AgentCount,
                                           @Field("TotalCount") String TotalCount, @Field("ReceiveTime") String ReceiveTime);

        /**
         * 二手房 点赞
         *
         * @param likeType
         * @param relateId
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddUserLike")
        Observable<BaseEntity> addZan(@Field("RelateId") String relateId, @Field("UserLikeType") String likeType);


        /**
         * 二手房 评价列表
         *
         * @return
         */
        @GET("WebApi/GetX3HouseCommentList")
        Observable<BaseEntity> houseAppraiseList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize,
                                                 @Query("id") String houseId);

        /**
         * 二手房 评价
         *
         * @param commentType {0-个人对个人,1按揭评价，2装修评价，3个人评价} ，
         * @param relateId
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddCommonComment")
        Observable<BaseEntity> addComment(@Field("CommentType") String commentType, @Field("RelateId") String relateId, @Field("Comment") String comment);

        /**
         * 二手房 详情页分享
         *
         * @param transType 传0
         * @param relateId
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddCommonTrans")
        Observable<BaseEntity> addTrans(@Field("TransType") String transType, @Field("RelateId") String relateId, @Field("Comment") String comment);


        /**
         * 求租求购类型 0-全部，1-求租，2-求购，3-出租，4-出售
         * 求租求购 列表
         * {
         * "PageIndex": 0,
         * "PageSize": 0,
         * "CityId": "",
         * "SecondAreaId": "",
         * "PriceS": 0,
         * "PriceE": 0,
         * "TypeIds": "",
         * "RentTypeIds": "",
         * "Keywords": ""
         * }
         *
         * @return
         */
        @GET("WebApi/GetX3HouseToBuyList")
        Observable<BaseEntity> askToBuy(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
                                        @Query("CityId") String cityId, @Query("SecondAreaId") String areaId,
                                        @Query("PriceS") String priceS, @Query("PriceE") String priceE,
                                        @Query("TypeIds") String typeIds, @Query("Keywords") String Keywords);

        /**
         * 求租 列表
         *
         * @return
         */
        @GET("WebApi/GetX3HouseToRentList")
        Observable<BaseEntity> askToRent(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
                                         @Query("CityId") String cityId, @Query("SecondAreaId") String areaId,
                                         @Query("PriceS") String priceS, @Query("PriceE") String priceE,
                                         @Query("TypeIds") String typeIds, @Query("RentTypeIds") String rentTypeIds,
                                         @Query("Keywords") String Keywords);

        /**
         * 求租求购 详情页
         *
         * @return
         */
        @GET("WebApi/GetX3HouseToBuyDetail")
        Observable<BaseEntity> askToBuyDt(@Query("id") String args);


        /**
         * 求租求购 发布
         *
         * @param Type
         * @param CityId
         * @param AreaId
         * @param RoomS
         * @param RoomE
         * @param FloorAreaS
         * @param FloorAreaE
         * @param TotalPriceS
         * @param TotalPriceE
         * @param Title
         * @param FitmentType
         * @param OrientationType
         * @param BuildYear
         * @param Floors
         * @param PayType
         * @param Estate
         * @param StreetType
         * @param KaiJian
         * @param JinShen
         * @param CengGao
         * @param StructType
         * @param YHType
         * @param FireType
         * @param ContentsJsonString
         * @param PicturesString
         * @param IsPublish
         * @param Remark
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddPublishToBuy")
        Observable<BaseEntity> askToBuypub(@Field("Type") String Type,
                                           @Field("CityId") String CityId,
                                           @Field("AreaId") String AreaId,
                                           @Field("RoomS") String RoomS,
                                           @Field("RoomE") String RoomE,
                                           @Field("FloorAreaS") String FloorAreaS,
                                           @Field("FloorAreaE") String FloorAreaE,
                                           @Field("TotalPriceS") String TotalPriceS,
                                           @Field("TotalPriceE") String TotalPriceE,
                                           @Field("Title") String Title,
                                           @Field("FitmentType") String FitmentType,
                                           @Field("OrientationType") String OrientationType,
                                           @Field("BuildYear") String BuildYear,
                                           @Field("Floors") String Floors,
                                           @Field("PayType") String PayType,
                                           @Field("Estate") String Estate,
                                           @Field("StreetType") String StreetType,
                                           @Field("KaiJian") String KaiJian,
                                           @Field("JinShen") String JinShen,
                                           @Field("CengGao") String CengGao,
                                           @Field("StructType") String StructType,
                                           @Field("YHType") String YHType,
                                           @Field("FireType") String FireType,
                                           @Field("ContentsJsonString") String ContentsJsonString,
                                           @Field("PicturesString") String PicturesString,
                                           @Field("IsPublish") boolean IsPublish,
                                           @Field("Remark") String Remark);


        /**
         * Sends the same 27 fields as askToBuypub, with the same keys and in the same order, plus
         * a trailing field keyed id. Only IsPublish is boolean; the other 27 arguments are
         * Strings. Two swapped String arguments therefore compile without error, and the server
         * receives each value under the other's key. An empty string is sent as an empty value
         * (key=), while null leaves the key out entirely, so callers choose between sending a
         * blank value and sending no key.
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditPublishToBuy")
        Observable<BaseEntity> askToBuyUpdate(@Field("Type") String Type,
                                              @Field("CityId") String CityId,
                                              @Field("AreaId") String AreaId,
                                              @Field("RoomS") String RoomS,
                                              @Field("RoomE") String RoomE,
                                              @Field("FloorAreaS") String FloorAreaS,
                                              @Field("FloorAreaE") String FloorAreaE,
                                              @Field("TotalPriceS") String TotalPriceS,
                                              @Field("TotalPriceE") String TotalPriceE,
                                              @Field("Title") String Title,
                                              @Field("FitmentType") String FitmentType,
                                              @Field("OrientationType") String OrientationType,
                                              @Field("BuildYear") String BuildYear,
                                              @Field("Floors") String Floors,
                                              @Field("PayType") String PayType,
                                              @Field("Estate") String Estate,
                                              @Field("StreetType") String StreetType,
                                              @Field("KaiJian") String KaiJian,
                                              @Field("JinShen") String JinShen,
                                              @Field("CengGao") String CengGao,
                                              @Field("StructType") String StructType,
                                              @Field("YHType") String YHType,
                                              @Field("FireType") String FireType,
                                              @Field("ContentsJsonString") String ContentsJsonString,
                                              @Field("PicturesString") String PicturesString,
                                              @Field("IsPublish") boolean IsPublish,
                                              @Field("Remark") String Remark, @Field("id") String id);

        /**
         * 求租 发布
         *
         * @param Type
         * @param CityId
         * @param AreaId
         * @param RoomS
         * @param RoomE
         * @param FloorAreaS
         * @param FloorAreaE
         * @param TotalPriceS
         * @param TotalPriceE
         * @param Title
         * @param RentType
         * @param FitmentType
         * @param OrientationType
         * @param BuildYear
         * @param Floors
         * @param DeadlineType
         * @param Estate
         * @param YHType
         * @param StructType
         * @param FireType
         * @param ContentsJsonString
         * @param PicturesString
         * @param IsPublish
         * @param Remark
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddPublishToRent")
        Observable<BaseEntity> askToRentPub(@Field("Type") String Type,
                                            @Field("CityId") String CityId,
                                            @Field("AreaId") String AreaId,
                                            @Field("RoomS") String RoomS,
                                            @Field("RoomE") String RoomE,
                                            @Field("FloorAreaS") String FloorAreaS,
                                            @Field("FloorAreaE") String FloorAreaE,
                                            @Field("TotalPriceS") String TotalPriceS,
                                            @Field("TotalPriceE") String TotalPriceE,
                                            @Field("Title") String Title,
                                            @Field("RentType") String RentType,
                                            @Field("FitmentType") String FitmentType,
                                            @Field("OrientationType") String OrientationType,
                                            @Field("BuildYear") String BuildYear,
                                            @Field("Floors") String Floors,
                                            @Field("DeadlineType") String DeadlineType,
                                            @Field("Estate") String Estate,
                                            @Field("YHType") String YHType,
                                            @Field("StructType") String StructType,
                                            @Field("FireType") String FireType,
                                            @Field("ContentsJsonString") String ContentsJsonString,
                                            @Field("PicturesString") String PicturesString,
                                            @Field("IsPublish") boolean IsPublish,
                                            @Field("Remark") String Remark);

        /**
         * 求租 修改
         *
         * @param Type
         * @param CityId
         * @param AreaId
         * @param RoomS
         * @param RoomE
         * @param FloorAreaS
         * @param FloorAreaE
         * @param TotalPriceS
         * @param TotalPriceE
         * @param Title
         * @param RentType
         * @param FitmentType
         * @param OrientationType
         * @param BuildYear
         * @param Floors
         * @param DeadlineType
         * @param Estate
         * @param YHType
         * @param StructType
         * @param FireType
         * @param ContentsJsonString
         * @param PicturesString
         * @param IsPublish
         * @param Remark
         * @param id
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditPublishToRent")
        Observable<BaseEntity> askToRentUpdate(@Field("Type") String Type,
                                               @Field("CityId") String CityId,
                                               @Field("AreaId") String AreaId,
                                               @Field("RoomS") String RoomS,
                                               @Field("RoomE") String RoomE,
                                               @Field("FloorAreaS") String FloorAreaS,
                                               @Field("FloorAreaE") String FloorAreaE,
                                               @Field("TotalPriceS") String TotalPriceS,
                                               @Field("TotalPriceE") String TotalPriceE,
                                               @Field("Title") String Title,
                                               @Field("RentType") String RentType,
                                               @Field("FitmentType") String FitmentType,
                                               @Field("OrientationType") String OrientationType,
                                               @Field("BuildYear") String BuildYear,
                                               @Field("Floors") String Floors,
                                               @Field("DeadlineType") String DeadlineType,
                                               @Field("Estate") String Estate,
                                               @Field("YHType") String YHType,
                                               @Field("StructType") String StructType,
                                               @Field("FireType") String FireType,
                                               @Field("ContentsJsonString") String ContentsJsonString,
                                               @Field("PicturesString") String PicturesString,
                                               @Field("IsPublish") boolean IsPublish,
                                               @Field("Remark") String Remark,
                                               @Field("id") String id);

        /**
         * 求租求购 详情页
         *
         * @return
         */
        @GET("WebApi/GetX3HouseToRentDetail")
        Observable<BaseEntity> askToRentDt(@Query("id") String args);

        /**
         * 二手房-发布-出售-保存
         * PageIndex
         * {0-出售,1-出租}
         * Type
         * CityId
         * AreaId
         * EstateId
         * Shi,
         * Ting,
         * Wei
         * FloorArea
         * TotalPrice
         * Title
         * FitmentType
         * OrientationType
         * EquityType
         * BuildYear
         * FloorDi
         * FloorGong
         * ContentsJsonString
         * PicturesString
         * IsPublish
         * UseType
         * KaiJian
         * JinShen
         * CengGao
         * StreetType
         * CommonTags
         * RegisterType
         * PropertyType
         * YHType
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddPublishForSale")
        Observable<BaseEntity> sale(
                @Field("Type") String Type,
                @Field("EstateId") String EstateId,
                @Field("Shi") String Shi,
                @Field("Ting") String Ting,
                @Field("Wei") String Wei,
                @Field("FloorArea") String FloorArea,
                @Field("TotalPrice") String TotalPrice,
                @Field("Title") String Title,
                @Field("FitmentType") String FitmentType,
                @Field("OrientationType") String OrientationType,
                @Field("EquityType") String EquityType,
                @Field("BuildYear") String BuildYear,
                @Field("FloorDi") String FloorDi,
                @Field("FloorGong") String FloorGong,
                @Field("ContentsJsonString") String ContentsJsonString,
                @Field("PicturesString") String PicturesString,
                @Field("IsPublish") boolean IsPublish,
                @Field("UseType") String UseType,
                @Field("KaiJian") String KaiJian,
                @Field("JinShen") String JinShen,
                @Field("CengGao") String CengGao,
                @Field("StreetType") String StreetType,
                @Field("CommonTags") String CommonTags,
                @Field("RegisterType") String RegisterType,
                @Field("PropertyType") String PropertyType,
                @Field("YHType") String YHType,
                @Field("WaterHeight") String WaterHeight);

        /**
         * 二手房-编辑-出售-保存
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditPublishForSale")
        Observable<BaseEntity> saleUpdate(
                @Field("Type") String Type,
                @Field("EstateId") String EstateId,
                @Field("Shi") String Shi,
                @Field("Ting") String Ting,
                @Field("Wei") String Wei,
                @Field("FloorArea") String FloorArea,
                @Field("TotalPrice") String TotalPrice,
                @Field("Title") String Title,
                @Field("FitmentType") String FitmentType,
                @Field("OrientationType") String OrientationType,
                @Field("EquityType") String EquityType,
                @Field("BuildYear") String BuildYear,
                @Field("FloorDi") String FloorDi,
                @Field("FloorGong") String FloorGong,
                @Field("ContentsJsonString") String ContentsJsonString,
                @Field("PicturesString") String PicturesString,
                @Field("IsPublish") boolean IsPublish,
                @Field("UseType") String UseType,
                @Field("KaiJian") String KaiJian,
                @Field("JinShen") String JinShen,
                @Field("CengGao") String CengGao,
                @Field("StreetType") String StreetType,
                @Field("CommonTags") String CommonTags,
                @Field("RegisterType") String RegisterType,
                @Field("PropertyType") String PropertyType,
                @Field("YHType") String YHType,
                @Field("WaterHeight") String WaterHeight,
                @Field("id") String id);

        /**
         * 二手房-发布-出租-保存
         * {
         * "Type": "string",
         * "EstateId": 0,
         * "Shi": 0,
         * "Ting": 0,
         * "Wei": 0,
         * "FloorArea": 0,
         * "TotalPrice": 0,
         * "Title": "string",
         * "RentType": "1",
         * "DepositType": 0,
         * "ManagementFee": 0,
         * "FitmentType": 0,
         * "FloorDi": 0,
         * "FloorGong": 0,
         * "CommonTags": "string",
         * "CommonTags2": "string",
         * "BuildYear": 0,
         * "OrientationType": 0,
         * "UseType": 0,
         * "KaiJian": 0,
         * "JinShen": 0,
         * "CengGao": 0,
         * "StreetType": 0,
         * "RegisterType": 0,
         * "YHType": 0,
         * "WaterHeight": 0,
         * "ContentsJsonString": "string",
         * "PicturesString": "string",
         * "IsPublish": true
         * }
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddPublishForRent")
        Observable<BaseEntity> rent(
                @Field("Type") String Type,
                @Field("EstateId") String EstateId,
                @Field("Shi") String Shi,
                @Field("Ting") String Ting,
                @Field("Wei") String Wei,
                @Field("FloorArea") String FloorArea,
                @Field("TotalPrice") String TotalPrice,
                @Field("Title") String Title,
                @Field("RentType") String RentType,
                @Field("DepositType") String DepositType,
                @Field("ManagementFee") String ManagementFee,
                @Field("FitmentType") String FitmentType,
                @Field("FloorDi") String FloorDi,
                @Field("FloorGong") String FloorGong,
                @Field("CommonTags") String CommonTags,
                @Field("CommonTags2") String CommonTags2,
                @Field("BuildYear") String BuildYear,
                @Field("OrientationType") String OrientationType,
                @Field("UseType") String UseType,
                @Field("KaiJian") String KaiJian,
                @Field("JinShen") String JinShen,
                @Field("CengGao") String CengGao,
                @Field("StreetType") String StreetType,
                @Field("RegisterType") String RegisterType,
                @Field("YHType") String YHType,
                @Field("WaterHeight") String WaterHeight,
                @Field("ContentsJsonString") String ContentsJsonString,
                @Field("PicturesString") String PicturesString,
                @Field("IsPublish") boolean IsPublish);

        /**
         * 二手房-编辑-出租-保存
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditPublishForSale")
        Observable<BaseEntity> rentUpdate(
                @Field("Type") String Type,
                @Field("EstateId") String EstateId,
                @Field("Shi") String Shi,
                @Field("Ting") String Ting,
                @Field("Wei") String Wei,
                @Field("FloorArea") String FloorArea,
                @Field("TotalPrice") String TotalPrice,
                @Field("Title") String Title,
                @Field("RentType") String RentType,
                @Field("DepositType") String DepositType,
                @Field("ManagementFee") String ManagementFee,
                @Field("FitmentType") String FitmentType,
                @Field("FloorDi") String FloorDi,
                @Field("FloorGong") String FloorGong,
                @Field("CommonTags") String CommonTags,
                @Field("CommonTags2") String CommonTags2,
                @Field("BuildYear") String BuildYear,
                @Field("OrientationType") String OrientationType,
                @Field("UseType") String UseType,
                @Field("KaiJian") String KaiJian,
                @Field("JinShen") String JinShen,
                @Field("CengGao") String CengGao,
                @Field("StreetType") String StreetType,
                @Field("RegisterType") String RegisterType,
                @Field("YHType") String YHType,
                @Field("WaterHeight") String WaterHeight,
                @Field("ContentsJsonString") String ContentsJsonString,
                @Field("PicturesString") String PicturesString,
                @Field("IsPublish") boolean IsPublish,
                @Field("id") String id);

        /**
         * 依托城管 搜索列表（掌上村委 C站 五折抢购一站式服务）
         * PageIndex
         * PageSize
         * CityId
         * SecondAreaId
         * TypeIds
         * Source
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetCollectCZList")
        Observable<BaseEntity> GetCollectCZList(@Query("PageIndex") int PageIndex,
                                                @Query("PageSize") int PageSize,
                                                @Query("CityId") String CityId,
                                                @Query("SecondAreaId") String SecondAreaId,
                                                @Query("TypeIds") String TypeIds,
                                                @Query("Source") String Source);

        /**
         * 依托城管 详情（掌上村委 C站 五折抢购一站式服务）
         * Id
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetCollectCSDetails")
        Observable<BaseEntity> GetCollectCSDetails(@Query("Id") String Id);

        /**
         * 依托城管 搜索列表（掌上城管 C站 五折抢购一站式服务）
         * PageIndex
         * PageSize
         * CityId
         * SecondAreaId
         * TypeIds
         * Source
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetCollectCSList")
        Observable<BaseEntity> GetCollectCSList(@Query("PageIndex") int PageIndex,
                                                @Query("PageSize") int PageSize,
                                                @Query("CityId") String CityId,
                                                @Query("SecondAreaId") String SecondAreaId,
                                                @Query("TypeIds") String TypeIds,
                                                @Query("Source") String Source);

        /**
         * 依托城管 搜索列表（掌上城管 居站标配A站 五折抢购一站式服务 未公开）
         * PageIndex
         * PageSize
         * CityId
         * SecondAreaId
         * TypeIds
         * Source
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetLocalCZList")
        Observable<BaseEntity> GetLocalCZList(@Query("PageIndex") int PageIndex,
                                              @Query("PageSize") int PageSize,
                                              @Query("CityId") String CityId,
                                              @Query("SecondAreaId") String SecondAreaId,
                                              @Query("TypeIds") String TypeIds,
                                              @Query("Source") String Source);

        /**
         * 依托城管 搜索列表（掌上城管 居站标配A站 五折抢购一站式服务 未公开）
         * PageIndex
         * PageSize
         * CityId
         * SecondAreaId
         * TypeIds
         * Source
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetLocalCSList")
        Observable<BaseEntity> GetLocalCSList(@Query("PageIndex") int PageIndex,
                                              @Query("PageSize") int PageSize,
                                              @Query("CityId") String CityId,
                                              @Query("SecondAreaId") String SecondAreaId,
                                              @Query("TypeIds") String TypeIds,
                                              @Query("Source") String Source);

        /**
         * 全局配置（客服电话）
         *
         * @return
         */
        @GET("WebApi/GetGlobalConfig")
        Observable<BaseEntity> GetCustomerPhone();


        /**
         * {
         * "PageIndex": 0,
         * "PageSize": 0,
         * "CityId": "string",
         * "SecondAreaId": "string",
         * "TypeIds": "string",
         * "Keywords": "string"
         * }
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3NewsList")
        Observable<BaseEntity> hotArticle(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
                                          @Query("Keywords") String keywords, @Query("UserId") String userId);


        /**
         * 招商 -详情页
         *
         * @param args
         * @return
         */
        @GET("WebApi/GetX3NewsDetail")
        Observable<BaseEntity> hotArticleDetail(@Query("id") String args);

        /**
         * {
         * "ContactsName": "string",
         * "ContactsMobile": "string",
         * "Type": "string",
         * "AreaIdList": [
         * 0
         * ],
         * "Estate": "string",
         * "RoomS": 0,
         * "RoomE": 0,
         * "AreaS": 0,
         * "AreaE": 0,
         * "PriceS": 0,
         * "PriceE": 0
         * }
         *
         * @param ContactsMobile
         * @return
         */
        @FormUrlEncoded
        @POST("Delegate/WebApiAddToBuy")
        Observable<BaseEntity> delegaAskToBuy(@Field("ContactsName") String ContactsName, @Field("ContactsMobile") String ContactsMobile,
                                              @Field("Type") String Type, @Field("AreaIdList") String[] AreaIdList,
                                              @Field("Estate") String Estate, @Field("RoomS") String RoomS,
                                              @Field("RoomE") String RoomE, @Field("AreaS") String AreaS,
                                              @Field("AreaE") String AreaE, @Field("PriceS") String PriceS,
                                              @Field("PriceE") String PriceE);

        /**
         * 新增
         *
         * @param ContactsMobile
         * @return
         */
        @FormUrlEncoded
        @POST("Delegate/WebApiAddToRent")
        Observable<BaseEntity> delegaAskToRent(@Field("ContactsName") String ContactsName, @Field("ContactsMobile") String ContactsMobile,
                                               @Field("Type") String Type, @Field("AreaIdList") String[] AreaIdList,
                                               @Field("Estate") String Estate, @Field("RoomS") String RoomS,
                                               @Field("RoomE") String RoomE, @Field("AreaS") String AreaS,
                                               @Field("AreaE") String AreaE, @Field("PriceS") String PriceS,
                                               @Field("PriceE") String PriceE);

        /**
         * 出租代理
         * 类型编码： 0-出租，1-出售，2-租房，3-求购
         * "ContactsName": "string",
         * "ContactsMobile": "string",
         * "Id": 0,
         * "Type": "string",
         * "EstateId": 0,
         * "EstateName": "string",
         * "RoomDong": 0,
         * "RoomUnit": 0,
         * "RoomFloor": 0,
         * "RoomNum": 0,
         * "Shi": 0,
         * "Ting": 0,
         * "Wei": 0,
         * "Yang": 0,
         * "CheWei": 0,
         * "HuaYuan": 0,
         * "Area": 0,
         * "Price": 0,
         * "Pics": "string"
         *
         * @return
         */
        @FormUrlEncoded
        @POST("Delegate/WebApiAddForRent")
        Observable<BaseEntity> delegaRent(@Field("Pics") String Pics,
                                          @Field("ContactsName") String ContactsName,
                                          @Field("ContactsMobile") String ContactsMobile,
                                          @Field("Id") String Id,
                                          @Field("Type") String Type,
                                          @Field("EstateId") String EstateId,
                                          @Field("EstateName") String EstateName,
                                          @Field("RoomDong") String RoomDong,
                                          @Field("RoomUnit") String RoomUnit,
                                          @Field("RoomFloor") String RoomFloor,
                                          @Field("RoomNum") String RoomNum,
                                          @Field("Shi") String shi,
                                          @Field("Ting") String Ting,
                                          @Field("Wei") String Wei,
                                          @Field("Yang") String Yang,
                                          @Field("CheWei") String CheWei,
                                          @Field("HuaYuan") String HuaYuan,
                                          @Field("Area") String Area,
                                          @Field("Price") String Price);


        /**
         * "ContactsName": "string",
         * "ContactsMobile": "string",
         * "Id": 0,
         * "Type": "string",
         * "EstateId": 0,
         * "EstateName": "string",
         * "RoomDong": 0,
         * "RoomUnit": 0,
         * "RoomFloor": 0,
         * "RoomNum": 0,
         * "Shi": 0,
         * "Ting": 0,
         * "Wei": 0,
         * "Yang": 0,
         * "CheWei": 0,
         * "HuaYuan": 0,
         * "Area": 0,
         * "Price": 0,
         * "Pics": "string"
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("Delegate/WebApiAddForSale")
        Observable<BaseEntity> delegaSale(@Field("Pics") String Pics,
                                          @Field("ContactsName") String ContactsName,
                                          @Field("ContactsMobile") String ContactsMobile,
                                          @Field("Id") String Id,
                                          @Field("Type") String Type,
                                          @Field("EstateId") String EstateId,
                                          @Field("EstateName") String EstateName,
                                          @Field("RoomDong") String RoomDong,
                                          @Field("RoomUnit") String RoomUnit,
                                          @Field("RoomFloor") String RoomFloor,
                                          @Field("RoomNum") String RoomNum,
                                          @Field("Shi") String Shi,
                                          @Field("Ting") String Ting,
                                          @Field("Wei") String Wei,
                                          @Field("Yang") String Yang,
                                          @Field("CheWei") String CheWei,
                                          @Field("HuaYuan") String HuaYuan,
                                          @Field("Area") String Area,
                                          @Field("Price") String Price);
        /**
         * 请求列表
         * {
         * "PageIndex": 0,
         * "PageSize": 0,
         * "CityId": "string",
         * "SecondAreaId": "string",
         * "TypeIds": "string",
         * "Keywords": "string"
         * }
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3ServiceList")
        Observable<BaseEntity> service(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
                                       @Query("CityId") String cityId, @Query("AreaId") String areaId,
                                       @Query("PriceS") String priceS, @Query("PriceE") String priceE,
                                       @Query("OrderById") String orderById, @Query("Keywords") String Keywords,
                                       @Query("UserId") String userId, @Query("Parameter") String paramsSpecIds);


        /**
         * 请求详情
         *
         * @param args
         * @return
         */
        @GET("WebApi/GetX3ServiceDetail")
        Observable<BaseEntity> serviceDetail(@Query("id") String args);


        /**
         * 商家列表
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3ShopList")
        Observable<BaseEntity> shopList(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
                                        @Query("CityId") String cityId, @Query("AreaId") String areaId,
                                        @Query("Type") String Type, @Query("Keywords") String Keywords);


        /**
         * 商品列表
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3ProductList")
        Observable<BaseEntity> niceGoods(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize,
                                         @Query("CityId") String cityId, @Query("AreaId") String areaId,
                                         @Query("PriceS") String priceS, @Query("PriceE") String priceE,
                                         @Query("OrderById") String orderById, @Query("IsFreeExpress") String IsFreeExpress,
                                         @Query("Keywords") String Keywords, @Query("UserId") String userId, @Query("Parameter") String paramsSpecIds);


        /**
         * 商品详情
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3ProductDetail")
        Observable<BaseEntity> niceGoodsDetail(@Query("id") String Id);


        /**
         * 长租服务列表
         * {
         * "PageIndex": 0,
         * "PageSize": 0,
         * "CityId": "string",
         * "SecondAreaId": "string",
         * "TypeIds": "string",
         * "Keywords": "string"
         * }
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3FittmentList")
        Observable<BaseEntity> decorate(@Query("PageIndex") int PageIndex,
                                        @Query("PageSize") int PageSize,
                                        @Query("CityId") String cityId,
                                        @Query("AreaId") String areaId,
                                        @Query("PriceS") String priceS,
                                        @Query("PriceE") String priceE,
                                        @Query("OrderById") String orderById,
                                        @Query("Keywords") String Keywords,
                                        @Query("UserId") String userId);

        /**
         * 长租服务 详情
         * {
         * "PageIndex": 0,
         * "PageSize": 0,
         * "CityId": "string",
         * "SecondAreaId": "string",
         * "TypeIds": "string",
         * "Keywords": "string"
         * }
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3FittmentDetail")
        Observable<BaseEntity> decorateDetail(@Query("id") String Id);

        /**
         * 我的 - 长途 - 标签
         * {
         * "Title": "String",
         * "Type": "string",
         * "Type2": "string",
         * "MinTime": 天 "string",
         * "PriceUnitType": 2 "string",
         * "ContentsJsonString": "string",
         * "PicturesString": "string",
         * "SpecsJsonString": "string",
         * "IsPublish": true
         * }
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3Fittment")
        Observable<BaseEntity> pubDecorate(@Field("Title") String Title,
                                           @Field("Type") String Type,
                                           @Field("Type2") String Type2,
                                           @Field("MinTime") String MinTime,
                                           @Field("PriceUnitType") String PriceUnitType,
                                           @Field("ContentsJsonString") String ContentsJsonString,
                                           @Field("PicturesString") String PicturesString,
                                           @Field("SpecsJsonString") String SpecsJsonString,
                                           @Field("IsPublish") boolean IsPublish
        );

        /**
         * 我的 - 长途 - 刷新服务
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SetRefresh")
        Observable<BaseEntity> fresh(@Field("Id") String ID, @Field("Type") String Type);

        /**
         * 我的 - 长途 - 上下架
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SetSoldOutStatus")
        Observable<BaseEntity> soldOut(@Field("Id") String ID, @Field("Type") String Type, @Field("IsSoldOut") boolean IsSoldOut);

        /**
         * 我的 - 长途 - 我的服务
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3MyFittmentList")
        Observable<BaseEntity> decorateManager(@Query("PageIndex") int pageindex, @Query("PageSize") int pageSize, @Query("Status") String Status);

        /**
         * 我的 - 长途 - 我的服务 编辑页 详情
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3MyFittmentEditDetail")
        Observable<BaseEntity> decorateManagerDetail(@Query("id") String Id);

        /**
         * 我的 - 长途 - 编辑页 - 保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditFittment")
        Observable<BaseEntity> pubDecorateUpdate(@Field("Title") String Title,
                                                 @Field("Type") String Type,
                                                 @Field("Type2") String Type2,
                                                 @Field("MinTime") String MinTime,
                                                 @Field("PriceUnitType") String PriceUnitType,
                                                 @Field("ContentsJsonString") String ContentsJsonString,
                                                 @Field("PicturesString") String PicturesString,
                                                 @Field("IsPublish") boolean IsPublish,
                                                 @Field("id") String id
        );


        /**
         * 我的 - 长途 - 规格浮层 - 添加
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3FittmentSpec")
        Observable<BaseEntity> decorateSpecAdd(@Field("FittmentId") String FittmentId, @Field("Spec") String Spec, @Field("Price") String Price);

        /**
         * 我的 - 长途 - 规格浮层 - 修改
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/EditX3MyFittmentSpec")
        Observable<BaseEntity> decorateSpecUpdate(@Field("Id") String Id, @Field("FittmentId") String FittmentId, @Field("Spec") String Spec, @Field("Price") String Price);


        /**
         * 我的 - 长途 - 规格浮层 - 删除
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteX3MyFittmentSpec")
        Observable<BaseEntity> decorateSpecDelete(@Field("id") String Id);

        /**
         * 请求新增
         * {
         * "Title": "string",
         * "Type": "string",
         * "Type2": "string",
         * "MinTime": "string",
         * "PriceUnitType": "string",
         * "ContentsJsonString": "string",
         * "PicturesString": "string",
         * "SpecsJsonString": "string",
         * "IsPublish": true
         * }
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3Service")
        Observable<BaseEntity> pubService(@Field("Title") String Title,
                                          @Field("Type") String Type,
                                          @Field("Type2") String Type2,
                                          @Field("MinTime") String MinTime,
                                          @Field("PriceUnitType") String PriceUnitType,
                                          @Field("ContentsJsonString") String ContentsJsonString,
                                          @Field("PicturesString") String PicturesString,
                                          @Field("SpecsJsonString") String SpecsJsonString,
                                          @Field("IsPublish") boolean IsPublish
        );

        /**
         * 我的 - 长租服务 - 内页
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3MyServiceList")
        Observable<BaseEntity> serviceManager(@Query("PageIndex") int pageindex, @Query("PageSize") int pageSize, @Query("Status") String Status);

        /**
         * 我的 - 长租服务 - 编辑页
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3MyServiceEditDetail")
        Observable<BaseEntity> serviceManagerDetail(@Query("id") String Id);


        /**
         * 我的 - 长租服务 - 编辑页 - 保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditService")
        Observable<BaseEntity> pubServiceUpdate(@Field("Title") String Title,
                                                @Field("Type") String Type,
                                                @Field("Type2") String Type2,
                                                @Field("MinTime") String MinTime,
                                                @Field("PriceUnitType") String PriceUnitType,
                                                @Field("ContentsJsonString") String ContentsJsonString,
                                                @Field("PicturesString") String PicturesString,
                                                @Field("IsPublish") boolean IsPublish,
                                                @Field("id") String id


        );

        /**
         * 我的 - 长租服务 - 内页 - 规格浮层
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3ServiceSpec")
        Observable<BaseEntity> serviceSpecAdd(@Field("ServiceId") String FittmentId, @Field("Spec") String Spec, @Field("Price") String Price);

        /**
         * 我的 - 长租服务 - 内页 - 编辑页 - 规格浮层 - 删除
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteX3MyServiceSpec")
        Observable<BaseEntity> serviceSpecDelete(@Field("id") String Id);

        /**
         * /WebApi/EditX3MyServiceSpec
         * 我的 - 长租服务 - 内页 - 编辑页 - 规格浮层 - 修改
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/EditX3MyServiceSpec")
        Observable<BaseEntity> serviceSpecUpdate(@Field("Id") String Id, @Field("ServiceId") String FittmentId, @Field("Spec") String Spec, @Field("Price") String Price);

        /**
         * 我的页面二手房信息
         *
         * @return
         */
        @GET("WebApi/GetX3MyHouseList")
        Observable<BaseEntity> mineHouseSource(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize, @Query("Status") String args, @Query("IsSale") String IsSale);

        /**
         * 二手房信息详情
         *
         * @return
         */
        @GET("WebApi/GetX3MyHouseEditDetail")
        Observable<BaseEntity> mineHouseSourceDetail(@Query("id") String args);

        /**
         * 发布文章
         *
         * @param Type
         * @param Title
         * @param ContentsJsonString
         * @param CommonTags
         * @param PicturesString
         * @param IsDrafts
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3News")
        Observable<BaseEntity> pubHotArticle(
                @Field("Type") String Type,
                @Field("Title") String Title,
                @Field("ContentsJsonString") String ContentsJsonString,
                @Field("CommonTags") String CommonTags,
                @Field("PicturesString") String PicturesString,
                @Field("IsDrafts") boolean IsDrafts);

        /**
         * 我的 - 文章修改
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditNews")
        Observable<BaseEntity> pubHotArticleUpdate(
                @Field("Type") String Type,
                @Field("Title") String Title,
                @Field("ContentsJsonString") String ContentsJsonString,
                @Field("CommonTags") String CommonTags,
                @Field("PicturesString") String PicturesString,
                @Field("IsDrafts") boolean IsDrafts,
                @Field("id") String ID
        );

        /**
         * 我的 菜单 - 团队列表
         *
         * @return
         */
        @GET("WebApi/GetX3MyOrganization")
        Observable<BaseEntity> teamList();

        /**
         * 我的 - 文章 - 列表
         *
         * @return
         */
        @GET("WebApi/GetX3MyNewsList")
        Observable<BaseEntity> mineHotArticle(@Query("PageIndex") int pageindex, @Query("PageSize") int pageSize, @Query("Status") String Status);

        /**
         * 我的 - 文章 - 编辑页
         *
         * @return
         */
        @GET("WebApi/GetX3MyNewsEditDetail")
        Observable<BaseEntity> mineHotArticleDetail(@Query("id") String id);

        /**
         * 我的 - 求租求购 - 列表
         *
         * @return
         */
        @GET("WebApi/GetX3MyPublishToBuyList")
        Observable<BaseEntity> mineAskToBuy(@Query("PageIndex") int pageindex, @Query("PageSize") int pageSize, @Query("Status") String Status);

        /**
         * 我的 - 求租求购 - 编辑页
         *
         * @return
         */
        @GET("WebApi/GetX3MyPublishToBuyEditDetail")
        Observable<BaseEntity> mineAskToBuyDetail(@Query("id") String id);

        /**
         * 我的 - 租房列表
         *
         * @return
         */
        @GET("WebApi/GetX3MyPublishToRentList")
        Observable<BaseEntity> mineAskToRent(@Query("PageIndex") int pageindex, @Query("PageSize") int pageSize, @Query("Status") String Status);

        /**
         * 我的 - 租房列表  编辑页详情
         *
         * @return
         */
        @GET("WebApi/GetX3MyPublishToRentEditDetail")
        Observable<BaseEntity> mineAskToRentDetail(@Query("id") String id);


        /**
         * 我的 - 招商 - 列表
         *
         * @return
         */
        @GET("WebApi/GetX3MyPublishFinanceList")
        Observable<BaseEntity> financeManager(@Query("PageIndex") int pageindex, @Query("PageSize") int pageSize, @Query("Status") String Status);

        /**
         * 我的 - 招商 - 编辑页详情
         *
         * @return
         */
        @GET("WebApi/GetX3MyPublishFinanceEditDetail")
        Observable<BaseEntity> financeManagerDetail(@Query("id") String id);

        /**
         * 我的 - 新房项目发布管理 - 列表
         *
         * @return
         */
        @GET("WebApi/GetX3MyPublishNewHouseList")
        Observable<BaseEntity> newHouseProManager(@Query("PageIndex") int pageindex, @Query("PageSize") int pageSize, @Query("Status") String Status);

        /**
         * 我的 - 新房项目发布管理 - 编辑页
         *
         * @return
         */
        @GET("WebApi/GetX3MyPublishNewHouseEditDetail")
        Observable<BaseEntity> newHouseProManagerDetail(@Query("id") String id);

        /**
         * 我的 - 好货 - 列表
         *
         * @return
         */
        @GET("WebApi/GetX3MyProductList")
        Observable<BaseEntity> niceGoodsManager(@Query("PageIndex") int pageindex, @Query("PageSize") int pageSize, @Query("Status") String Status);

        /**
         * 我的 - 好货 - 编辑页
         *
         * @return
         */
        @GET("WebApi/GetX3MyProductEditDetail")
        Observable<BaseEntity> niceGoodsManagerDetail(@Query("id") String id);

        /**
         * 我的 - 好货 - 规格浮层 - 修改
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/EditX3MyProductSpec")
        Observable<BaseEntity> niceGoodsSpecUpdate(@Field("Id") String Id,
                                                   @Field("ProductId") String ProductId,
                                                   @Field("Spec") String Spec,
                                                   @Field("Price") String Price,
                                                   @Field("Qty") String Qty
        );

        /**
         * 我的 - 好货 - 规格浮层 - 删除
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteX3MyProductSpec")
        Observable<BaseEntity> niceGoodsSpecDelete(@Field("id") String id);

        /**
         * 我的 - 好货 - 规格浮层 - 添加
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3ProductSpec")
        Observable<BaseEntity> niceGoodsSpecAdd(@Field("ProductId") String productId,
                                                @Field("Spec") String Spec,
                                                @Field("Price") String Price,
                                                @Field("Qty") String Qty
        );

        /**
         * 编辑页 - 保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditProduct")
        Observable<BaseEntity> pubNiceGoodsUpdate(@Field("Name") String Name,
                                                  @Field("Type") String Type,
                                                  @Field("Type2") String Type2,
                                                  @Field("Type3") String Type3,
                                                  @Field("ExpressPrice") String ExpressPrice,
                                                  @Field("ContentsJsonString") String ContentsJsonString,
                                                  @Field("PicturesString") String PicturesString,
                                                  @Field("IsPublish") boolean IsPublish,
                                                  @Field("id") String id
        );

        /**
         * 发布页 - 保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3Product")
        Observable<BaseEntity> pubNiceGoods(@Field("Name") String Name,
                                            @Field("Type") String Type,
                                            @Field("Type2") String Type2,
                                            @Field("Type3") String Type3,
                                            @Field("ExpressPrice") String ExpressPrice,
                                            @Field("ContentsJsonString") String ContentsJsonString,
                                            @Field("PicturesString") String PicturesString,
                                            @Field("SpecsJsonString") String SpecsJsonString,
                                            @Field("IsPublish") boolean IsPublish
        );

        /**
         * 我的 - 新房项目发布管理 - 编辑页 - 保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditPublishNewHouse")
        Observable<BaseEntity> pubNewHouseUpdate(@Field("NewHouseId") String newHouseId,
                                                 @Field("Title") String Title,
                                                 @Field("ContentsJsonString") String ContentsJsonString,
                                                 @Field("PicturesString") String PicturesString,
                                                 @Field("IsPublish") boolean IsPublish,
                                                 @Field("id") String id
        );

        /**
         * 我的 - 新房项目发布管理 - 发布 - 保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddPublishNewHouse")
        Observable<BaseEntity> pubNewHouse(@Field("NewHouseId") String newHouseId,
                                           @Field("Title") String Title,
                                           @Field("ContentsJsonString") String ContentsJsonString,
                                           @Field("PicturesString") String PicturesString,
                                           @Field("IsPublish") boolean IsPublish
        );

        /**
         * 我的 - 招商 - 编辑页 - 保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveEditPublishFinance")
        Observable<BaseEntity> updataFinance(@Field("ProjectId") String ProjectId,
                                             @Field("id") String id,
                                             @Field("Title") String title,
                                             @Field("ContentsJsonString") String ContentsJsonString,
                                             @Field("PicturesString") String PicturesString,
                                             @Field("IsPublish") boolean IsPublish
        );

        /**
         * 我的 - 招商 - 发布 - 保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddPublishFinance")
        Observable<BaseEntity> publishFinance(@Field("ProjectId") String ProjectId,
                                              @Field("Title") String title,
                                              @Field("ContentsJsonString") String ContentsJsonString,
                                              @Field("PicturesString") String PicturesString,
                                              @Field("IsPublish") boolean IsPublish
        );

        /**
         * 保存相册
         *
         * @param PicSrc
         * @return
         */
        @GET("WebApi/SaveEditPicSrcApi")
        Observable<BaseEntity> saveEditPicSrcApi(@Query("PicSrc") String PicSrc);


        /**
         * 保存删除相册
         *
         * @param Id
         * @return
         */

        @FormUrlEncoded
        @POST("WebApi/DeletePublishPic")
        Observable<BaseEntity> DeletePublishPic(@Field("id") String Id);

        /**
         * 申请用户实名
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveUserCertInfo")
        Observable<BaseEntity> SaveUserCertInfo(@Field("Name") String Name,
                                                @Field("CityId") String CityId,
                                                @Field("AreaId") String AreaId,
                                                @Field("Tel") String Tel,
                                                @Field("Type") String Type,
                                                @Field("Content") String Content,
                                                @Field("PicturesString") String PicturesString
        );

        /**
         * 申请用户实名
         *
         * @param
         * @return
         */
        @GET("WebApi/GetUserCertList")
        Observable<BaseEntity> getUserCertList();

        /**
         * 申请用户实名
         *
         * @param
         * @return
         */
        @GET("WebApi/GetUserCertInfo")
        Observable<BaseEntity> GetUserCertInfo();

        /**
         * 认证 - 提交
         *
         * @param Days
         * @param Type
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddUserCertification")
        Observable<BaseEntity> AddUserCertification(@Field("Days") String Days, @Field("Type") String Type);

        /**
         * 审核列表
         *
         * @param
         * @return
         */
        @GET("WebApi/GetChangeIdCard")
        Observable<BaseEntity> GetChangeIdCard();

        /**
         * 审核列表
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SetAuditStatus")
        Observable<BaseEntity> check(@Field("Id") String id, @Field("Type") String Type);

        /**
         * 修改身份证信息
         *
         * @param IdName
         * @param IdCardNo
         * @param IdCardPicSrc1
         * @param IdCardPicSrc2
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveChangeIdCard")
        Observable<BaseEntity> SaveChangeIdCard(@Field("IdName") String IdName,
                                                @Field("IdGender") boolean IdGender,
                                                @Field("IdCardNo") String IdCardNo,
                                                @Field("IdCardPicSrc1") String IdCardPicSrc1,
                                                @Field("IdCardPicSrc2") String IdCardPicSrc2

        );

        /**
         * Posts the registration form under the Account path rather than WebApi. All five values
         * are Strings, placed in the body as given and form-encoded, so a null RecommendCode drops
         * that key while an empty one sends RecommendCode= with no value. The SmsValidCode key is
         * spelt differently from the validCode and SMSCode keys used by checkCode and
         * AddX3FinanceRequest, so each method has to keep its own spelling.
         */
        @FormUrlEncoded
        @POST("Account/X3Register")
        Observable<BaseEntity> regis(@Field("Name") String name, @Field("Mobile") String mobile, @Field("SmsValidCode") String SmsValidCode, @Field("Password") String password, @Field("RecommendCode") String RecommendCode);

        /**
         * A form POST with Mobile and Password as Strings and two booleans rendered as text. For
         * example, login(m, p, true, false) sends Mobile, Password, IsAccountLogin=true and
         * IsAuto=false. The booleans are primitives, so they are always present in the body,
         * unlike the String fields, which drop out when null. The reply arrives as an untyped
         * BaseEntity, so callers read any account data out of it themselves.
         */
        @FormUrlEncoded
        @POST("Account/X3Login")
        Observable<BaseEntity> login(@Field("Mobile") String mobile, @Field("Password") String password, @Field("IsAccountLogin") boolean IsAccountLogin, @Field("IsAuto") boolean IsAuto);


        /**
         * Requests an SMS code using the lower-case keys mobile and type, whereas login and regis
         * send Mobile. Form keys go out exactly as written, so the key case is part of each call's
         * contract. checkCode below reuses these two keys and adds validCode. Its Java parameters
         * named SMS and RecommendCode carry the type and validCode values respectively, so callers
         * must go by position, not by those names.
         */
        @FormUrlEncoded
        @POST("WebApi/X3GetSmsValidCode")
        Observable<BaseEntity> getCode(@Field("mobile") String mobile, @Field("type") String type);

        /**
         * 校验短信验证码
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/X3CheckSmsValidCode")
        Observable<BaseEntity> checkCode(@Field("mobile") String mobile, @Field("type") String SMS, @Field("validCode") String RecommendCode);

        /**
         * @param Mobile Password
         * @return
         */
        @FormUrlEncoded
        @POST("Account/X3FindPassword")
        Observable<BaseEntity> forgetPswOne(@Field("Mobile") String Mobile, @Field("Password") String Password);

        /**
         * @param Mobile Password Password2
         * @return
         */
        @FormUrlEncoded
        @POST("Account/X3ResetFindPassword")
        Observable<BaseEntity> forgetPswTwo(@Field("Key") String Mobile, @Field("Password") String Password, @Field("Password2") String Password2);


        /**
         * A form POST of four String fields whose code key is spelt SMSCode. The other
         * code-bearing methods here use validCode (checkCode) and SmsValidCode (regis), so this
         * key must stay exactly as written. A null for any of the four arguments removes that key
         * from the body instead of sending an empty value.
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3FinanceRequest")
        Observable<BaseEntity> AddX3FinanceRequest(@Field("ProjectId") String ProjectId, @Field("UserName") String UserName,
                                                   @Field("Mobile") String Mobile, @Field("SMSCode") String SMSCode);

        /**
         * B端 评价列表
         *
         * @return
         */
        @GET("WebApi/GetX3BCenterRateList")
        Observable<BaseEntity> GetX3BCenterRateList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

        /**
         * 我的 评价列表
         *
         * @return
         */
        @GET("WebApi/GetX3MyRateList")
        Observable<BaseEntity> GetX3MyRateList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

        /**
         * 我的 统计数据
         *
         * @return
         */
        @GET("WebApi/GetX3MyCounts")
        Observable<BaseEntity<MineDataBean>> GetX3MyCounts();

        /**
         * 招商 项目列表
         *
         * @return
         */
        @GET("WebApi/GetX3FinanceProjectList")
        Observable<BaseEntity> financeProjectList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

        /**
         * 招商 列表
         *
         * @return
         */
        @GET("WebApi/GetX3FinanceList")
        Observable<BaseEntity> financeList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize, @Query("Keyword") String Keyword, @Query("UserId") String UserId);


        /**
         * Declares its reply as BaseEntity<FinanceListBean>, so the converter used by the Retrofit
         * instance must produce a FinanceListBean for the payload, and subscribers receive it
         * typed without a cast. Besides GetX3MyCounts just above, most methods here return a raw
         * BaseEntity and leave interpretation to callers. A failure while converting the body
         * reaches the subscriber's onError in the same way a network failure does.
         */
        @GET("WebApi/GetX3FinanceDetail")
        Observable<BaseEntity<FinanceListBean>> financeDetail(@Query("id") String id);


        @POST("WebApi/GetX3MyUserWallet")
        Observable<BaseEntity> GetX3MyUserWallet();

        /**
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/GetX3MyWalletRecordList")
        Observable<BaseEntity> GetX3MyWalletRecordList(@Field("PageSize") int PageSize, @Field("PageIndex") int PageIndex);

        /**
         * 提现页面
         *
         * @return
         */
        @GET("WebApi/GetX3WithdrawPage")
        Observable<BaseEntity> GetX3WithdrawPage();

        /**
         * 提现记录
         *
         * @return
         */
        @GET("WebApi/GetWithdrawnList")
        Observable<BaseEntity> GetWithdrawnList(@Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex);

        /**
         * 申请提现
         *
         * @param Amount
         * @param BankCardId
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddWithdrawal")
        Observable<BaseEntity> AddWithdrawal(@Field("Amount") String Amount, @Field("BankCardId") String BankCardId);

        /**
         * @return 获取公共 城市、区域
         */
        @GET("WebApi/GetArea")
        Observable<BaseEntity> areaList(@Query("id") String pid);

        /**
         * @return 获取访问令牌
         */
        @POST("RMessage/GetAccessToken")
        Observable<BaseEntity> GetAccessToken();

        @FormUrlEncoded
        @POST("RMessage/GetAccessToken")
        Observable<BaseEntity> GetAccessTokenTwo(@Field("cookieToken") String cookieToken);

        /**
         * 物品对象
         *
         * @param SpecId
         * @param Qty
         * @param DataType
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddUserCart")
        Observable<BaseEntity> AddUserCart(@Field("SpecId") String SpecId,
                                           @Field("Qty") String Qty,
                                           @Field("DataType") String DataType
        );

        /**
         * 购物车列表
         *
         * @return
         */
        @GET("WebApi/GetUserCartList")
        Observable<BaseEntity> GetUserCartList(@Query("PageIndex") int PageIndex,
                                               @Query("PageSize") int PageSize,
                                               @Query("DataType") String DataType);

        /**
         * 根据规格获取订单预览
         *
         * @param dataType
         * @param specIds
         * @param qty
         * @return
         */
        @GET("WebApi/GetPreOrderListBySpecIds")
        Observable<BaseEntity> GetPreOrderListBySpecIds(@Query("DataType") String dataType,
                                                        @Query("Ids") String specIds,
                                                        @Query("Qty") String qty);

        /**
         * 根据购物车获取订单预览
         *
         * @param args
         * @return
         */
        @GET("WebApi/GetPreOrderListByCartIds")
        Observable<BaseEntity> GetPreOrderListByCartIds(@Query("DataType") String dataType,
                                                        @Query("Ids") String args);

        /**
         * 提交购物车获取添加订单
         *
         * @param args
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3OrderByCartIds")
        Observable<BaseEntity> AddX3OrderByCartIds(@Field("DataType") String DataType,
                                                   @Field("Ids") String args,
                                                   @Field("AddressId") String addrsId);


        /**
         * 根据规格添加订单
         *
         * @param args
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3OrderByCartSpecIds")
        Observable<BaseEntity> AddX3OrderByCartSpecIds(@Field("DataType") String DataType,
                                                       @Field("Ids") String args,
                                                       @Field("AddressId") String addrsId,
                                                       @Field("Qty") String number

        );

        /**
         * 地址列表
         *
         * @return
         */
        @GET("WebApi/GetX3UserAddressList")
        Observable<BaseEntity> GetX3UserAddressList();

        /**
         * 修改购物车
         * prams
         * Id
         * NewSpecId
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/ChangeUserCartSpec")
        Observable<BaseEntity> ChangeUserCartSpec(@Field("Id") String Id,
                                                  @Field("NewSpecId") String NewSpecId);


        /**
         * 待支付
         * 点击催发货
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/X3RemindDeliveryMyOrder")
        Observable<BaseEntity> RemindDeliveryMyOrder(@Field("Id") String Id);

        /**
         * 待支付
         * 确认收货
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/X3ConfirmDeliveryMyOrder")
        Observable<BaseEntity> X3ConfirmDeliveryMyOrder(@Field("Id") String Id);

        /**
         * 删除地址
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteX3UserAddress")
        Observable<BaseEntity> DeleteX3UserAddress(@Field("id") String Id);

        /**
         * 添加/修改地址
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3UserAddress")
        Observable<BaseEntity> AddX3UserAddress(@Field("Id") String Id,
                                                @Field("Address") String Address,
                                                @Field("Contact") String Contact,
                                                @Field("ContactMobile") String ContactMobile,
                                                @Field("IsDefault") boolean IsDefault

        );

        /**
         * 设置默认
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SetX3DefaultUserAddress")
        Observable<BaseEntity> SetX3DefaultUserAddress(@Field("id") String Id);


        /**
         * 支付订单
         *
         * @param args
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/X3PayMyOrder")
        Observable<BaseEntity> X3PayMyOrder(@Field("Ids") String args
        );

        /**
         * 我的 -服务 / 商品 / 签单订单
         *
         * @param
         * @return
         */
        @GET("WebApi/GetX3MyOrderList")
        Observable<BaseEntity> GetX3MyOrderList(@Query("PageIndex") int PageIndex,
                                                @Query("PageSize") int PageSize,
                                                @Query("DataType") String DataType,
                                                @Query("KeyWords") String KeyWords,
                                                @Query("Status") String Status
        );

        /**
         * 我的 -服务 / 商品 / 签单订单 - 详情页
         *
         * @param
         * @return
         */
        @GET("WebApi/GetX3MyOrderDetail")
        Observable<BaseEntity> GetX3MyOrderDetail(@Query("Id") String Id);

        /**
         * 我的 -服务 / 商品 / 签单订单 - 点评价订单
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/RateX3MyOrder")
        Observable<BaseEntity> RateX3MyOrder(@Field("Id") String Id,
                                             @Field("Rate") int Rate,
                                             @Field("Comment") String Comment

        );

        /**
         * 我的 -服务 / 商品 / 签单订单 - 点取消订单
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/CancelX3MyOrder")
        Observable<BaseEntity> CancelX3MyOrder(@Field("Id") String id,
                                               @Field("ReasonId") String reasonId
        );

        /**
         * 我的 -服务 / 商品 / 签单订单 - 点删除订单
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteX3MyOrder")
        Observable<BaseEntity> DeleteX3MyOrder(@Field("Id") String id
        );

        /**
         * 删除购物车
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteUserCart")
        Observable<BaseEntity> DeleteUserCart(@Field("ids") String ids);


        /**
         * 删除银行卡
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteX3UserBankCard")
        Observable<BaseEntity> DeleteX3UserBankCard(@Field("id") String ids);


        /**
         * 我的 - 发现赚钱模式 - 列表
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetRewardTaskList")
        Observable<BaseEntity> GetRewardTaskList(@Query("PageIndex") int PageIndex,
                                                 @Query("PageSize") int PageSize
        );

        /**
         * 我的 - 发现赚钱模式 - 我的 - 列表
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetMyRewardTaskList")
        Observable<BaseEntity> GetMyRewardTaskList(@Query("PageIndex") int PageIndex,
                                                   @Query("PageSize") int PageSize,
                                                   @Query("StartTime") String StartTime,
                                                   @Query("EndTime") String EndTime,
                                                   @Query("Delete") String Delete,
                                                   @Query("Status") String Status
        );


        /**
         * 我的 - 发现赚钱模式 - 我的 - 删除
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteRewardTask")
        Observable<BaseEntity> DeleteRewardTask(@Field("Id") String Id,
                                                @Field("IsDelete") boolean IsDelete
        );

        /**
         * 检查版本更新
         *
         * @param v 版本
         * @param t 时间戳
         * @return
         */
        @GET("WebApi/GetAppUpgrade")
        Observable<BaseEntity> GetAppUpgrade(@Query("V") String v, @Query("t") String t);


        /**
         * 获取B端获取订单列表
         * PageIndex
         * PageSize
         * DataType- 类型编码： 2-商品，3-服务
         * KeyWords
         * Status-订单状态：
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetBCenterOrderList")
        Observable<BaseEntity> GetBCenterOrderList(@Query("PageIndex") int PageIndex,
                                                   @Query("PageSize") int PageSize,
                                                   @Query("DataType") String DataType,
                                                   @Query("KeyWords") String KeyWords,
                                                   @Query("Status") String Status
        );

        /**
         * 商家B端 - 订单详情
         *
         * @return
         */
        @GET("WebApi/GetBCenterOrderDetail")
        Observable<BaseEntity> GetBCenterOrderDetail(@Query("Id") String Id);

        /**
         * 商家B端 - 修改订单价格
         * Price
         * ExpressPrice
         *
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/ChangePriceBCenterOrder")
        Observable<BaseEntity> ChangePriceBCenterOrder(@Field("Id") String Id,
                                                       @Field("Price") String price,
                                                       @Field("ExpressPrice") String expressPrice
        );

        /**
         * 商家B端 - 发货
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/ChangeSendStatusBCenterOrder")
        Observable<BaseEntity> ChangeSendStatusBCenterOrder(@Field("Id") String Id,
                                                            @Field("ExpressId") String ExpressId,
                                                            @Field("ExpressNo") String ExpressNo);

        /**
         * 商家B端 - 取消订单
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/CancelBCenterOrder")
        Observable<BaseEntity> CancelBCenterOrder(@Field("Id") String Id, @Field("ReasonId") String ReasonId);

        /**
         * 商家B端 - 删除订单
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteBCenterOrder")
        Observable<BaseEntity> DeleteBCenterOrder(@Field("Id") String Id);

        /**
         * 商家B端 - 提醒付款
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/RemindPayBCenterOrder")
        Observable<BaseEntity> RemindPayBCenterOrder(@Field("Id") String Id);

        /**
         * 商家B端 - 招商订单列表
         *
         * @return
         */
        @GET("WebApi/GetBCenterFinanceOrderList")
        Observable<BaseEntity> GetBCenterFinanceOrderList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

        /**
         * 商家B端 - 委托订单列表
         *
         * @return
         */
        @GET("WebApi/GetBCenterDelegateOrderList")
        Observable<BaseEntity> GetBCenterDelegateOrderList(@Query("PageIndex") int PageIndex,
                                                           @Query("PageSize") int PageSize,
                                                           @Query("Status") String Status);

        /**
         * 商家B端 - 委托订单详情
         *
         * @return
         */
        @GET("WebApi/GetBCenterDelegateOrderDetail")
        Observable<BaseEntity> GetBCenterDelegateOrderDetail(@Query("Id") String Id, @Query("Type") String Type);

        /**
         * 商家B端 - 委托订单 - 接单
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/ReceiveBCenterDelegateOrder")
        Observable<BaseEntity> ReceiveBCenterDelegateOrder(@Field("Id") String Id, @Field("Type") String Type);

        /**
         * 商家B端 - 委托订单 - 拒绝
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/RejectBCenterDelegateOrder")
        Observable<BaseEntity> RejectBCenterDelegateOrder(@Field("Id") String Id, @Field("Type") String Type);

        /**
         * 商家B端 - 委托订单 - 取消
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/CancelBCenterDelegateOrder")
        Observable<BaseEntity> CancelBCenterDelegateOrder(@Field("Id") String Id, @Field("Type") String Type);

        /**
         * 商家B端 - 委托订单 - 删除
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteBCenterDelegateOrder")
        Observable<BaseEntity> DeleteBCenterDelegateOrder(@Field("Id") String Id, @Field("Type") String Type);

        /**
         * 商家B端 - 推荐订单列表
         *
         * @return
         */
        @GET("WebApi/GetBCenterRecommedOrderList")
        Observable<BaseEntity> GetBCenterRecommedOrderList(@Query("PageIndex") int PageIndex,
                                                           @Query("PageSize") int PageSize,
                                                           @Query("IsNewHouse") boolean IsNewHouse,
                                                           @Query("IsRecommend") boolean IsRecommend,
                                                           @Query("Status") String Status);

        /**
         * 商家B端 - 推荐订单详情
         *
         * @return
         */
        @GET("WebApi/GetBCenterRecommendOrderDetail")
        Observable<BaseEntity> GetBCenterRecommendOrderDetail(@Query("Id") String Id);

        /**
         * 商家B端 - 推荐订单 - 取消
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/CancelBCenterRecommendOrder")
        Observable<BaseEntity> CancelBCenterRecommendOrder(@Field("Id") String Id);

        /**
         * 商家B端 - 推荐订单 - 删除
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteBCenterRecommendOrder")
        Observable<BaseEntity> DeleteBCenterRecommendOrder(@Field("Id") String Id);

        /**
         * 商家B端 - 推荐订单 - 确认
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SetBCenterConfirmRecommendOrder")
        Observable<BaseEntity> SetBCenterConfirmRecommendOrder(@Field("Id") String Id);

        /**
         * 商家B端 - 推荐订单 - 设置看房时间
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SetBCenterVisitTimeRecommendOrder")
        Observable<BaseEntity> SetBCenterVisitTimeRecommendOrder(@Field("Id") String Id, @Field("VisitTime") String VisitTime);

        /**
         * 商家B端 - 新房推荐订单 - 有效
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/ValidBCenterNewHouseRecommendOrder")
        Observable<BaseEntity> ValidBCenterNewHouseRecommendOrder(@Field("Id") String Id);

        /**
         * 商家B端 - 新房推荐订单 - 带看
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/TakeLookBCenterNewHouseRecommendOrder")
        Observable<BaseEntity> TakeLookBCenterNewHouseRecommendOrder(@Field("Id") String Id);

        /**
         * 商家B端 - 新房推荐订单 - 成交
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DealBCenterNewHouseRecommendOrder")
        Observable<BaseEntity> DealBCenterNewHouseRecommendOrder(@Field("Id") String Id);

        /**
         * 商家B端 - 新房推荐订单 - 结佣
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/CommissionBCenterNewHouseRecommendOrder")
        Observable<BaseEntity> CommissionBCenterNewHouseRecommendOrder(@Field("Id") String Id);

        /**
         * 我的 - 委托订单列表
         *
         * @return
         */
        @GET("WebApi/GetMyDelegateOrderList")
        Observable<BaseEntity> GetMyDelegateOrderList(@Query("PageIndex") int PageIndex,
                                                      @Query("PageSize") int PageSize,
                                                      @Query("Status") String Status);

        /**
         * 我的 - 委托订单详情
         *
         * @return
         */
        @GET("WebApi/GetMyDelegateOrderDetail")
        Observable<BaseEntity> GetMyDelegateOrderDetail(@Query("Id") String Id, @Query("Type") String Type);

        /**
         * 我的 - 委托订单 - 取消
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/CancelMyDelegateOrder")
        Observable<BaseEntity> CancelMyDelegateOrder(@Field("Id") String Id, @Field("Type") String Type);

        /**
         * 我的 - 委托订单 - 删除
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteMyDelegateOrder")
        Observable<BaseEntity> DeleteMyDelegateOrder(@Field("Id") String Id, @Field("Type") String Type);

        /**
         * 我的 - 推荐订单列表
         *
         * @return
         */
        @GET("WebApi/GetMyRecommedOrderList")
        Observable<BaseEntity> GetMyRecommedOrderList(@Query("PageIndex") int PageIndex,
                                                      @Query("PageSize") int PageSize,
                                                      @Query("IsNewHouse") boolean IsNewHouse,
                                                      @Query("IsRecommend") boolean IsRecommend,
                                                      @Query("Status") String Status);

        /**
         * 我的 - 推荐订单详情
         *
         * @return
         */
        @GET("WebApi/GetMyRecommendOrderDetail")
        Observable<BaseEntity> GetMyRecommendOrderDetail(@Query("Id") String Id);

        /**
         * 我的 - 推荐订单 - 取消
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/CancelMyRecommendOrder")
        Observable<BaseEntity> CancelMyRecommendOrder(@Field("Id") String Id);

        /**
         * 我的 - 推荐订单 - 确认
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/ConfirmMyRecommendOrder")
        Observable<BaseEntity> ConfirmMyRecommendOrder(@Field("Id") String Id);

        /**
         * 我的 - 推荐订单 - 删除
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/DeleteMyRecommendOrder")
        Observable<BaseEntity> DeleteMyRecommendOrder(@Field("Id") String Id);


        /**
         * 请求列表
         * {
         * "PageIndex": 0,
         * "PageSize": 0,
         * "CityId": "string",
         * "SecondAreaId": "string",
         * "TypeIds": "string",
         * "Keywords": "string"
         * }
         *
         * @param
         * @param
         * @return
         */
        @GET("WebApi/GetX3VShopPage")
        Observable<BaseEntity> GetX3VShopPage(@Query("id") String id
        );

        /**
         * 我的 - 个人中心 -账户设置-保存
         *
         * @param
         * @param
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/EditX3AccountSetting")
        Observable<BaseEntity> accountSettingSave(@Field("Name") String name,
                                                  @Field("Gender") boolean gender,
                                                  @Field("IdCardNo") String idCardNo,
                                                  @Field("CityId") String cityId,
                                                  @Field("AreaId") String areaId);

        /**
         * 我的 - 个人中心 - 账户设置
         *
         * @return
         */
        @GET("WebApi/GetX3MyAccountSetting")
        Observable<BaseEntity> accountSetting();

        /**
         * 我的 - 个人中心 - 账户设置 - 注销确定
         *
         * @return
         */
        @FormUrlEncoded
        @POST("Account/X3UserDelete")
        Observable<BaseEntity> CancleAccount(@Field("password") String password);

        /**
         * 我的 - 个人中心 - 账户设置 - 更换号码
         *
         * @return
         */

        @FormUrlEncoded
        @POST("WebApi/ChangeX3AccountMobile")
        Observable<BaseEntity> ChangeX3AccountMobile(@Field("ValidCode") String ValidCode,
                                                     @Field("NewMobile") String NewMobile);

        /**
         * 我的 - 个人中心 - 账户设置 - 修改密码
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveUserPasswordApi")
        Observable<BaseEntity> SaveUserPasswordApi(@Field("OldPassword") String oldPassword,
                                                   @Field("Password") String Password,
                                                   @Field("Password2") String Password2
        );

        /**
         * 我的 - 个人中心 - 账户设置 - 修改支付密码
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SaveUserPayPasswordApi")
        Observable<BaseEntity> SaveUserPayPasswordApi(@Field("ValidCode") String ValidCode,
                                                      @Field("Password") String Password,
                                                      @Field("Password2") String Password2
        );

        /**
         * 添加/修改银行卡
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/AddX3UserBankCard")
        Observable<BaseEntity> AddX3UserBankCard(@Field("Id") String Id,
                                                 @Field("CardType") String CardType,
                                                 @Field("BankName") String BankName,
                                                 @Field("CardNo") String CardNo,
                                                 @Field("Name") String Name,
                                                 @Field("Mobile") String Mobile,
                                                 @Field("IsDefault") boolean IsDefault

        );

        /**
         * 银行卡列表
         *
         * @return
         */
        @GET("WebApi/GetX3UserBankCardList")
        Observable<BaseEntity> GetX3UserBankCardList(

        );

        /**
         * 设置默认银行卡
         * {"id": "id号"}
         *
         * @return
         */
        @FormUrlEncoded
        @POST("WebApi/SetX3DefaultUserBankCard")
        Observable<BaseEntity> SetX3DefaultUserBankCard(
                @Field("id") String id
        );


    }
}
