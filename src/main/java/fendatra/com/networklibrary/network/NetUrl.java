/*
 * Holds the server addresses and the relative endpoint paths used for requests, as constants in an
 * interface. Every field is implicitly public static final. Because each is a compile-time
 * constant string, code that reads one gets the value copied in at compile time, so a changed
 * value only takes effect in modules that are recompiled. The address fields build on domain by
 * concatenation, and the endpoint paths are plain strings with no leading slash.
 */
package fendatra.com.networklibrary.network;

public interface NetUrl {

    /**
     * baseUrl is a literal with no trailing slash and is not built from domain, so changing domain
     * leaves it untouched.
     */
    String baseUrl = "https://img.estate.example";

    /**
     * domain carries no scheme or host label; domainUrl, shareUrl, upImageUrl and the two page
     * addresses below are all derived from it.
     */
    String domain = "estate.example";
    /**
     * Adds a scheme and a www host label in front of domain; concatenating constants still yields
     * a compile-time constant.
     */
    String domainUrl = "https://www." + domain;
    /**
     * shareUrl holds the same string as domainUrl, and as constants the two cannot diverge at run
     * time.
     */
    String shareUrl = domainUrl;

    String upImageUrl = "https://file." + domain;

    /**
     * Each page address is domainUrl plus a fixed path under the m/Help folder ending in .html;
     * the identifier inside each path must be kept exactly as given.
     */
    String UserAgreementUrl = domainUrl + "/m/Help/c3480ecd-ae6b-4084-9a48-5cb128310939.html";
    String PrivacyPolicyUrl = domainUrl + "/m/Help/35e8f24a-d070-42ee-b6da-558fb22bb2a7.html";

    /**
     * From here on, every value is a path with no leading slash. Most sit under the WebApi
     * segment; the other first segments used are Account, Common, Upload, Delegate and RMessage.
     */
    String getCode = "WebApi/X3GetSmsValidCode";

    String checkCode = "WebApi/X3CheckSmsValidCode";

    /**
     * regis, login, forgetPswOne, forgetPswTwo and CancleAccountApi are the only fields whose
     * paths start with the Account segment.
     */
    String regis = "Account/X3Register";

    String login = "Account/X3Login";

    String homeMenuList = "WebApi/GetHomeMenu";

    String mineHouseSource = "WebApi/GetX3MyHouseList";

    String mineHouseSourceDetail = "WebApi/GetX3MyHouseEditDetail";

    String addCollect = "WebApi/AddMyCollect";

    String secondHandHouseTab1 = "WebApi/GetX3HouseList";

    String secondHandHouseMap = "WebApi/GetX3HouseMapList";

    String secondHandHouseDetail = "WebApi/GetX3HouseDetail";

    String newHouse = "WebApi/GetX3NewHouseList";

    String newHouseProManager = "WebApi/GetX3MyPublishNewHouseList";

    String newHouseMap = "WebApi/GetX3NewHouseMapList";

    String newHouseDetail = "WebApi/GetX3NewHouseDetail";

    String newHouseProManagerDetail = "WebApi/GetX3MyPublishNewHouseEditDetail";

    String pubNewHouse = "WebApi/AddPublishNewHouse";

    String pubNewHouseUpdate = "WebApi/SaveEditPublishNewHouse";

    String guessLike = "WebApi/GetHomeULikeList";

    /**
     * communityList is the only path under the Common segment.
     */
    String communityList = "Common/WebApiAutoCompleteHouseRepository";

    String communitySeconde = "WebApi/GetX3EstateList";

    String communityNewHouse = "WebApi/GetX3NewHouseEstateList";

    String communitySecondeDetail = "WebApi/GetX3EstateDetail";

    String communityNewHouseDetail = "WebApi/GetX3NewHouseEstateDetail";

    String FindCommunityDetailMore = "WebApi/GetX3NewHouseEstateDetailMore";

    String houseAppraiseList = "WebApi/GetX3HouseCommentList";

    String addZan = "WebApi/AddUserLike";

    String homeHotArticle = "WebApi/GetHomeHotNewsList";

    String hotArticle = "WebApi/GetX3NewsList";

    String hotArticleDetail = "WebApi/GetX3NewsDetail";

    String mineHotArticle = "WebApi/GetX3MyNewsList";

    String mineHotArticleDetail = "WebApi/GetX3MyNewsEditDetail";

    String areaList = "WebApi/GetArea";

    String cityList = "WebApi/GetCity";

    /**
     * cityList and GetCity hold the same path, so requests built from either go to the same
     * endpoint; editing one value does not change the other.
     */
    String GetCity = "WebApi/GetCity";

    String accountSetting = "WebApi/GetX3MyAccountSetting";

    String AddUserCertification = "WebApi/AddUserCertification";

    String SaveUserCertInfo = "WebApi/SaveUserCertInfo";

    String getUserCertList = "WebApi/GetUserCertList";

    String GetUserCertInfo = "WebApi/GetUserCertInfo";

    String SaveEditPicSrcApi = "WebApi/SaveEditPicSrcApi";

    String SaveUserPayPasswordApi = "WebApi/SaveUserPayPasswordApi";

    String SaveUserPasswordApi = "WebApi/SaveUserPasswordApi";

    String sale = "WebApi/AddPublishForSale";

    String rent = "WebApi/AddPublishForRent";

    String decorate = "WebApi/GetX3FittmentList";

    String decorateDetail = "WebApi/GetX3FittmentDetail";

    String decorateManager = "WebApi/GetX3MyFittmentList";

    String decorateManagerDetail = "WebApi/GetX3MyFittmentEditDetail";

    String service = "WebApi/GetX3ServiceList";

    String serviceDetail = "WebApi/GetX3ServiceDetail";

    String serviceManager = "WebApi/GetX3MyServiceList";

    String serviceManagerDetail = "WebApi/GetX3MyServiceEditDetail";

    String financeList = "WebApi/GetX3FinanceList";

    String financeDetail = "WebApi/GetX3FinanceDetail";

    String financeProjectList = "WebApi/GetX3FinanceProjectList";

    String financeManager = "WebApi/GetX3MyPublishFinanceList";

    String financeManagerDetail = "WebApi/GetX3MyPublishFinanceEditDetail";

    /**
     * fresh, soldOut and check are the paths here that begin with Set, unlike the Get and Add
     * paths around them.
     */
    String fresh = "WebApi/SetRefresh";

    String soldOut = "WebApi/SetSoldOutStatus";

    String check = "WebApi/SetAuditStatus";

    String addComment = "WebApi/AddCommonComment";

    String collectList = "WebApi/GetX3MyCollectList";

    String askToRent = "WebApi/GetX3HouseToRentList";

    String askToRentDt = "WebApi/GetX3HouseToRentDetail";

    String askToBuy = "WebApi/GetX3HouseToBuyList";

    String askToBuyDt = "WebApi/GetX3HouseToBuyDetail";

    String appointment = "WebApi/AddX3TakeLook";

    String shopList = "WebApi/GetX3ShopList";

    String addTrans = "WebApi/AddCommonTrans";

    String GetX3VShopPage = "WebApi/GetX3VShopPage";

    String GetX3WithdrawPage = "WebApi/GetX3WithdrawPage";

    String AddWithdrawal = "WebApi/AddWithdrawal";

    String mineAskToRent = "WebApi/GetX3MyPublishToRentList";

    String mineAskToRentDetail = "WebApi/GetX3MyPublishToRentEditDetail";

    String askToRentPub = "WebApi/AddPublishToRent";

    String askToRentUpdate = "WebApi/SaveEditPublishToRent";

    String updataFinance = "WebApi/SaveEditPublishFinance";

    /**
     * The nine spec fields follow one pattern: AddX3, DeleteX3My and EditX3My paths ending in
     * Spec, for Fittment, Service and Product in turn.
     */
    String decorateSpecAdd = "WebApi/AddX3FittmentSpec";

    String decorateSpecDelete = "WebApi/DeleteX3MyFittmentSpec";

    String decorateSpecUpdate = "WebApi/EditX3MyFittmentSpec";

    String serviceSpecAdd = "WebApi/AddX3ServiceSpec";

    String serviceSpecDelete = "WebApi/DeleteX3MyServiceSpec";

    String serviceSpecUpdate = "WebApi/EditX3MyServiceSpec";

    String niceGoodsSpecAdd = "WebApi/AddX3ProductSpec";

    String niceGoodsSpecDelete = "WebApi/DeleteX3MyProductSpec";

    String niceGoodsSpecUpdate = "WebApi/EditX3MyProductSpec";

    String pubDecorate = "WebApi/AddX3Fittment";

    String pubDecorateUpdate = "WebApi/SaveEditFittment";

    String pubService = "WebApi/AddX3Service";

    String pubServiceUpdate = "WebApi/SaveEditService";

    String forgetPswOne = "Account/X3FindPassword";

    String forgetPswTwo = "Account/X3ResetFindPassword";

    String teamList = "WebApi/GetX3MyOrganization";

    String AddUserCart = "WebApi/AddUserCart";

    String DeleteUserCart = "WebApi/DeleteUserCart";

    String GetUserCartList = "WebApi/GetUserCartList";

    String ChangeUserCartSpec = "WebApi/ChangeUserCartSpec";

    String AddX3UserAddress = "WebApi/AddX3UserAddress";

    String GetX3UserAddressList = "WebApi/GetX3UserAddressList";

    String DeleteX3UserAddress = "WebApi/DeleteX3UserAddress";

    String SetX3DefaultUserAddress = "WebApi/SetX3DefaultUserAddress";

    String AddX3UserBankCard = "WebApi/AddX3UserBankCard";

    String DeleteX3UserBankCard = "WebApi/DeleteX3UserBankCard";

    String GetX3UserBankCardList = "WebApi/GetX3UserBankCardList";

    String SetX3DefaultUserBankCard = "WebApi/SetX3DefaultUserBankCard";

    /**
     * GetPreOrderListByCartIds and GetPreOrderListBySpecIds differ only in their last word, so
     * mixing them up still compiles and sends the request to the other path.
     */
    String GetPreOrderListByCartIds = "WebApi/GetPreOrderListByCartIds";

    String GetPreOrderListBySpecIds = "WebApi/GetPreOrderListBySpecIds";

    String GetX3MyUserWallet = "WebApi/GetX3MyUserWallet";

    String GetX3MyWalletRecordList = "WebApi/GetX3MyWalletRecordList";

    String DeletePublishPic = "WebApi/DeletePublishPic";

    String pubFinance = "WebApi/AddPublishFinance";

    String GetX3MyOrderList = "WebApi/GetX3MyOrderList";

    String GetX3MyOrderDetail = "WebApi/GetX3MyOrderDetail";

    String X3PayMyOrder = "WebApi/X3PayMyOrder";

    String AddX3FinanceRequest = "WebApi/AddX3FinanceRequest";

    String RateX3MyOrder = "WebApi/RateX3MyOrder";

    String niceGoodsManager = "WebApi/GetX3MyProductList";

    String niceGoodsManagerDetail = "WebApi/GetX3MyProductEditDetail";

    String niceGoods = "WebApi/GetX3ProductList";

    String pubHotArticle = "WebApi/AddX3News";

    String pubHotArticleUpdate = "WebApi/SaveEditNews";

    String niceGoodsDetail = "WebApi/GetX3ProductDetail";

    String accountSettingSave = "WebApi/EditX3AccountSetting";

    String ChangeX3AccountMobile = "WebApi/ChangeX3AccountMobile";

    String pubNiceGoods = "WebApi/AddX3Product";

    String pubNiceGoodsUpdate = "WebApi/SaveEditProduct";

    String saleRentUpdate = "WebApi/SaveEditPublishForSale";

    String askToBuypub = "WebApi/AddPublishToBuy";

    String askToBuyUpdate = "WebApi/SaveEditPublishToBuy";

    /**
     * AddX3OrderByCartSpecIds and AddX3OrderByCartIds differ only by Spec, so swapping them still
     * compiles and goes to the other path.
     */
    String AddX3OrderByCartSpecIds = "WebApi/AddX3OrderByCartSpecIds";

    String GetX3MyCounts = "WebApi/GetX3MyCounts";

    String mineAskToBuy = "WebApi/GetX3MyPublishToBuyList";

    String mineAskToBuyDetail = "WebApi/GetX3MyPublishToBuyEditDetail";

    String AddX3OrderByCartIds = "WebApi/AddX3OrderByCartIds";

    String GetX3EstateAgentList = "WebApi/GetX3EstateAgentList";

    String GetX3NewHouseEstateAgentList = "WebApi/GetX3NewHouseEstateAgentList";

    String GetX3MyRateList = "WebApi/GetX3MyRateList";

    String CancelX3MyOrder = "WebApi/CancelX3MyOrder";

    String DeleteX3MyOrder = "WebApi/DeleteX3MyOrder";

    /**
     * The path carries an X3 prefix that the field name lacks, so a text search for the field name
     * will not find the path.
     */
    String RemindDeliveryMyOrder = "WebApi/X3RemindDeliveryMyOrder";

    String X3ConfirmDeliveryMyOrder = "WebApi/X3ConfirmDeliveryMyOrder";

    String GetWithdrawnList = "WebApi/GetWithdrawnList";

    /**
     * upLoadImages is one of four paths under the Upload segment; GetAliYunSTSToken,
     * WebApiUploadVideoPulishPhoto and GetAliYunPlayInfo are the other three.
     */
    String upLoadImages = "Upload/WebApiUploadPulishPhoto";

    String GetChangeIdCard = "WebApi/GetChangeIdCard";

    String SaveChangeIdCard = "WebApi/SaveChangeIdCard";

    String GetX3BCenterRateList = "WebApi/GetX3BCenterRateList";

    String GetBCenterOrderList = "WebApi/GetBCenterOrderList";

    String CancelBCenterOrder = "WebApi/CancelBCenterOrder";


    String DeleteBCenterOrder = "WebApi/DeleteBCenterOrder";

    String GetBCenterOrderDetail = "WebApi/GetBCenterOrderDetail";

    String GetLocalCZList = "WebApi/GetLocalCZList";

    String GetLocalCSList = "WebApi/GetLocalCSList";

    /**
     * The four delega fields are the only paths under the Delegate segment, and each last part
     * starts with WebApiAdd.
     */
    String delegaSale = "Delegate/WebApiAddForSale";

    String delegaRent = "Delegate/WebApiAddForRent";

    String delegaAskToBuy = "Delegate/WebApiAddToBuy";

    String delegaAskToRent = "Delegate/WebApiAddToRent";

    String GetBCenterDelegateOrderList = "WebApi/GetBCenterDelegateOrderList";

    String GetCollectCZList = "WebApi/GetCollectCZList";

    String GetCollectCSList = "WebApi/GetCollectCSList";

    String GetCollectCSDetails = "WebApi/GetCollectCSDetails";

    String GetBCenterDelegateOrderDetail = "WebApi/GetBCenterDelegateOrderDetail";

    /**
     * The four BCenterDelegateOrder paths are told apart only by their leading verb: Receive,
     * Reject, Cancel or Delete.
     */
    String ReceiveBCenterDelegateOrder = "WebApi/ReceiveBCenterDelegateOrder";

    String RejectBCenterDelegateOrder = "WebApi/RejectBCenterDelegateOrder";

    String CancelBCenterDelegateOrder = "WebApi/CancelBCenterDelegateOrder";

    String DeleteBCenterDelegateOrder = "WebApi/DeleteBCenterDelegateOrder";

    String GetMyDelegateOrderList = "WebApi/GetMyDelegateOrderList";

    String DeleteMyDelegateOrder = "WebApi/DeleteMyDelegateOrder";

    String CancelMyDelegateOrder = "WebApi/CancelMyDelegateOrder";

    String GetMyRecommedOrderList = "WebApi/GetMyRecommedOrderList";

    String GetMyRecommendOrderDetail = "WebApi/GetMyRecommendOrderDetail";

    String ConfirmMyRecommendOrder = "WebApi/ConfirmMyRecommendOrder";

    String DeleteMyRecommendOrder = "WebApi/DeleteMyRecommendOrder";

    String CancelMyRecommendOrder = "WebApi/CancelMyRecommendOrder";

    String GetMyDelegateOrderDetail = "WebApi/GetMyDelegateOrderDetail";

    String GetBCenterRecommedOrderList = "WebApi/GetBCenterRecommedOrderList";

    String GetBCenterRecommendOrderDetail = "WebApi/GetBCenterRecommendOrderDetail";

    String GetBCenterFinanceOrderList = "WebApi/GetBCenterFinanceOrderList";

    String SetBCenterConfirmRecommendOrder = "WebApi/SetBCenterConfirmRecommendOrder";

    String SetBCenterVisitTimeRecommendOrder = "WebApi/SetBCenterVisitTimeRecommendOrder";

    String CancelBCenterRecommendOrder = "WebApi/CancelBCenterRecommendOrder";

    String DeleteBCenterRecommendOrder = "WebApi/DeleteBCenterRecommendOrder";

    /**
     * These four paths share the BCenterNewHouseRecommendOrder ending and differ only in the
     * leading verb: Commission, Deal, Valid or TakeLook.
     */
    String CommissionBCenterNewHouseRecommendOrder = "WebApi/CommissionBCenterNewHouseRecommendOrder";

    String DealBCenterNewHouseRecommendOrder = "WebApi/DealBCenterNewHouseRecommendOrder";

    String ValidBCenterNewHouseRecommendOrder = "WebApi/ValidBCenterNewHouseRecommendOrder";

    String TakeLookBCenterNewHouseRecommendOrder = "WebApi/TakeLookBCenterNewHouseRecommendOrder";

    String ChangePriceBCenterOrder = "WebApi/ChangePriceBCenterOrder";

    String ChangeSendStatusBCenterOrder = "WebApi/ChangeSendStatusBCenterOrder";

    String RemindPayBCenterOrder = "WebApi/RemindPayBCenterOrder";

    /**
     * Despite the Url suffix, this holds a relative path like the other endpoints, not a full
     * address.
     */
    String GetAppUpgradeUrl = "WebApi/GetAppUpgrade";

    String typeAllGroupList = "WebApi/GetTypeAllGroupList";

    String GetRewardTaskList = "WebApi/GetRewardTaskList";

    String GetMyRewardTaskList = "WebApi/GetMyRewardTaskList";

    String DeleteRewardTask = "WebApi/DeleteRewardTask";

    String CancleAccountApi = "Account/X3UserDelete";

    /**
     * GetAccessToken is the only path under the RMessage segment.
     */
    String GetAccessToken = "RMessage/GetAccessToken";

    String GetAliYunSTSToken = "Upload/GetAliYunSTSToken";

    String WebApiUploadVideoPulishPhoto = "Upload/WebApiUploadVideoPulishPhoto";

    String GetAliYunPlayInfo = "Upload/GetAliYunPlayInfo";

    /**
     * CustomerPhoneUrl holds the GetGlobalConfig path, which is relative like the other endpoints
     * rather than a full address.
     */
    String CustomerPhoneUrl = "WebApi/GetGlobalConfig";
}
