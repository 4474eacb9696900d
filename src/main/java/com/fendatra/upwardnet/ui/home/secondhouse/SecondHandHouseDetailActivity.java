/*
 * Shows one second-hand sale or rental listing whose id arrives in the launch bundle. Every
 * onResume calls loadData, and its response flows into bindData (text fields, the panel for the
 * property type, static map, nearby search, agent, comments), initBanner (photo and video
 * carousels) and bindBanner (advert strip). Fields set during binding, such as the listing bean,
 * the image URLs and the video ids, are read later by the click handler, the carousel listeners
 * and the share flow, so those paths depend on a finished load, and most of them do nothing while
 * the bean is still null. Collecting a listing reloads the whole page instead of changing the icon
 * locally.
 */
package com.fendatra.upwardnet.ui.home.secondhouse;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.widget.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HouseAppraiseAdapter;
import com.fendatra.upwardnet.adapter.MapBottomAdapter;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.bean.VideoDetailBean;
import com.fendatra.upwardnet.popwindow.OnlineSerChosePop;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.ui.home.appointment.AppointmentActivity;
import com.fendatra.upwardnet.ui.home.findcommunity.FindCommunityDetailActivity;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.home.video.VideoDetailActivity;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.utils.HtmlFormatUtil;
import com.fendatra.upwardnet.utils.IMManager;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.fendatra.upwardnet.utils.NavUtils;
import com.fendatra.upwardnet.utils.PoiSearchManager;
import com.fendatra.upwardnet.utils.TransImagePathUtil;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.HouseAppraiseBean;
import fendatra.com.networklibrary.entity.MapBottomBean;
import fendatra.com.networklibrary.entity.SecondHandHouseDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 二手房详情（出售、出租房源都从这里打开）
 */
public class SecondHandHouseDetailActivity extends BaseActivity {

    /**
     * Root layout used as the anchor when the share panel and the online-service panel are shown
     * from the bottom.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.img_first)
    ImageView imgFirst;
    /**
     * Collect icon. init gives it the uncollected image, and bindData swaps it on every load
     * according to isCollect.
     */
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_acreage)
    TextView tvAcreage;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_toward)
    TextView tvToward;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_property_type)
    TextView tvPropertyType;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_house_floor)
    TextView tvHouseFloor;
    @BindView(R.id.mapView)
    ImageView mapView;
    @BindView(R.id.tv_nav)
    TextView tvNav;
    @BindView(R.id.gv_traffic)
    GridViewForScrollView gvTraffic;
    @BindView(R.id.iv_good_praise_header)
    CircleImageView ivGoodPraiseHeader;
    @BindView(R.id.tv_good_praise_name)
    TextView tvGoodPraiseName;
    @BindView(R.id.tv_good_praise)
    TextView tvGoodPraise;
    @BindView(R.id.tv_good_praise_source)
    TextView tvGoodPraiseSource;
    @BindView(R.id.tv_house_source_describe)
    TextView tvHouseSourceDescribe;
    @BindView(R.id.tv_house_appraise_num)
    TextView tvHouseAppraiseNum;
    @BindView(R.id.tv_house_appraise_all)
    TextView tvHouseAppraiseAll;
    @BindView(R.id.recyclerView_house_appraise)
    RecyclerView recyclerViewHouseAppraise;
    @BindView(R.id.iv_house_bottom_consulting_header)
    CircleImageView ivHouseBottomConsultingHeader;
    @BindView(R.id.tv_house_bottom_consulting_name)
    TextView tvHouseBottomConsultingName;
    @BindView(R.id.tv_house_bottom_consulting_company)
    TextView tvHouseBottomConsultingCompany;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.mBannerVideo)
    Banner mBannerVideo;
    @BindView(R.id.mBannerImg)
    Banner mBannerImg;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_sale_villa_community)
    TextView tvSaleVillaCommunity;
    @BindView(R.id.tv_sale_villa_address)
    TextView tvSaleVillaAddress;
    @BindView(R.id.tv_sale_villa_price)
    TextView tvSaleVillaPrice;
    @BindView(R.id.tv_sale_villa_toward)
    TextView tvSaleVillaToward;
    @BindView(R.id.tv_sale_villa_house_age)
    TextView tvSaleVillaHouseAge;
    @BindView(R.id.tv_sale_villa_decorate_type)
    TextView tvSaleVillaDecorateType;
    @BindView(R.id.tv_sale_store_community)
    TextView tvSaleStoreCommunity;
    @BindView(R.id.tv_sale_store_address)
    TextView tvSaleStoreAddress;
    @BindView(R.id.tv_sale_store_price)
    TextView tvSaleStorePrice;
    @BindView(R.id.tv_sale_store_condition)
    TextView tvSaleStoreCondition;
    @BindView(R.id.tv_sale_store_kaijian)
    TextView tvSaleStoreKaijian;
    @BindView(R.id.tv_sale_store_jinshen)
    TextView tvSaleStoreJinshen;
    @BindView(R.id.tv_sale_store_cenggao)
    TextView tvSaleStoreCenggao;
    @BindView(R.id.tv_sale_store_location)
    TextView tvSaleStoreLocation;
    @BindView(R.id.tv_sale_office_community)
    TextView tvSaleOfficeCommunity;
    @BindView(R.id.tv_sale_office_address)
    TextView tvSaleOfficeAddress;
    @BindView(R.id.tv_sale_office_price)
    TextView tvSaleOfficePrice;
    @BindView(R.id.tv_sale_office_condition)
    TextView tvSaleOfficeCondition;
    @BindView(R.id.tv_sale_office_house_age)
    TextView tvSaleOfficeHouseAge;
    @BindView(R.id.tv_sale_office_decorate_type)
    TextView tvSaleOfficeDecorateType;
    @BindView(R.id.tv_sale_office_register)
    TextView tvSaleOfficeRegister;
    @BindView(R.id.tv_sale_office_house_floor)
    TextView tvSaleOfficeHouseFloor;
    @BindView(R.id.tv_sale_parking_community)
    TextView tvSaleParkingCommunity;
    @BindView(R.id.tv_sale_parking_address)
    TextView tvSaleParkingAddress;
    @BindView(R.id.tv_sale_parking_parking_type)
    TextView tvSaleParkingParkingType;
    @BindView(R.id.tv_sale_plant_community)
    TextView tvSalePlantCommunity;
    @BindView(R.id.tv_sale_plant_address)
    TextView tvSalePlantAddress;
    @BindView(R.id.tv_sale_plant_yuanhu)
    TextView tvSalePlantYuanhu;
    @BindView(R.id.tv_sale_plant_drop_heigh)
    TextView tvSalePlantDropHeigh;
    @BindView(R.id.tv_sale_plant_floor)
    TextView tvSalePlantFloor;
    @BindView(R.id.tv_sale_plant_industry)
    TextView tvSalePlantIndustry;
    /**
     * One panel per property type. bindData makes the panel whose type id matches the listing
     * visible, and each panel has its own community, address and detail views.
     */
    @BindView(R.id.view_sale_resident)
    View ViewSaleResident;
    @BindView(R.id.view_sale_villa)
    View ViewSaleVilla;
    @BindView(R.id.view_sale_store)
    View ViewSaleStore;
    @BindView(R.id.view_sale_office)
    View ViewSaleOffice;
    @BindView(R.id.view_sale_parking)
    View ViewSaleParking;
    @BindView(R.id.view_sale_plant)
    View ViewSalePlant;
    /**
     * The house-type row and its divider view2 are shown only for the two type ids marked
     * residential and villa in bindData.
     */
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_price_text)
    TextView tvPriceText;
    /**
     * Advert strip container, hidden by bindBanner whenever the response carries no adverts.
     */
    @BindView(R.id.ll_content_banner)
    LinearLayout llContentBanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_house_bottom_consulting_message)
    TextView tvSiXin;

    /**
     * Listing id from the launch bundle. The detail request, collect, the share link and the
     * all-comments screen all reuse it.
     */
    private String mId;
    /**
     * Stays null until the first successful load, which is why the click handlers check it before
     * they read the estate or the agent.
     */
    private SecondHandHouseDetailBean mSecondHandHouseDetailBean;
    /**
     * Starts with an empty list and is filled only by the nearby-search callback that bindData
     * registers.
     */
    private MapBottomAdapter mMapBottomAdapter;
    private HouseAppraiseAdapter mHouseAppraiseAdapter;
    private OnlineSerChosePop mOnlineSerChosePop;
    private SharePop mSharePop;
    /**
     * Created on the first bindData and never again, so the nearby search runs once per activity
     * even though every resume reloads the detail.
     */
    private PoiSearchManager mPoiSearchManager;
    /**
     * Image URLs from the latest initBanner that had pictures. The share flow uses the first one
     * as the thumbnail.
     */
    private List<String> mImageUrlList;
    /**
     * Video ids in the same order as the video carousel. The share flow uses the first one.
     */
    private List<String> mVideoIdList;
    /**
     * Backing list for the advert click listener, so a tapped position resolves against the
     * adverts currently shown.
     */
    private List<ADBean> adBeanList = new ArrayList<>();

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Read only once here, and every later request in this screen depends on it.
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_second_hand_house_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //分享、收藏
        imgFirst.setVisibility(View.VISIBLE);
        // Share and collect icons become visible up front. The collect image stays the uncollected
        // one until loaded data says otherwise.
        imgFirst.setImageResource(R.mipmap.fx);
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.xxx);

        // 私信入口在详情页隐藏
        tvSiXin.setVisibility(View.GONE);

        // 周边配套由周边搜索回调填充
        mMapBottomAdapter = new MapBottomAdapter(mContext, new ArrayList<MapBottomBean>());
        // Adapter is attached empty so the grid exists before the asynchronous nearby search
        // returns.
        gvTraffic.setAdapter(mMapBottomAdapter);

        // Nested scrolling is turned off so the comment list moves with the surrounding page
        // instead of scrolling inside it.
        recyclerViewHouseAppraise.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewHouseAppraise.setLayoutManager(linearLayoutManager);
        // One adapter for the activity's lifetime. bindData replaces its data with setNewData on
        // each load.
        mHouseAppraiseAdapter = new HouseAppraiseAdapter();
        recyclerViewHouseAppraise.setAdapter(mHouseAppraiseAdapter);
    }

    /**
     * 每次回到页面都重新加载，收藏状态和房评跟随服务器
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on the first display and on every return from another screen, so collect state
        // and comments reflect the server each time.
        loadData();
    }

    private void loadData() {
        // showLoading runs on start and dismissLoading on finish. On success the detail is bound
        // first and the adverts second. On failure only a toast appears, and views from any
        // earlier load stay as they were.
        AppApi.Api().secondHandHouseDetail(mId).compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        // jsonToObject may yield null. bindData returns early in that case, but
                        // the advert strip below is still bound.
                        SecondHandHouseDetailBean detailBean = (SecondHandHouseDetailBean) bean.jsonToObject(SecondHandHouseDetailBean.class);
                        bindData(detailBean);
                        //广告位
                        Gson gson = new Gson();
                        List<ADBean> adList = new ArrayList<>();
                        // The advert list arrives as a separate JSON value and is parsed with a
                        // TypeToken so Gson builds typed ADBean items. A null or empty result
                        // leaves adList empty.
                        List<ADBean> list = gson.fromJson(bean.getAdList(), new TypeToken<List<ADBean>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            adList.addAll(list);
                        }
                        // An empty list hides the advert strip instead of starting an empty
                        // banner.
                        bindBanner(adList);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindBanner(List<ADBean> list) {
        // Needs at least one advert. With a null or empty list the strip is hidden and the
        // two-argument setBanner is not called.
        if (list != null && list.size() > 0) {
            llContentBanner.setVisibility(View.VISIBLE);
            setBanner(banner, list);
        } else {
            llContentBanner.setVisibility(View.GONE);
        }
    }

    private void bindData(SecondHandHouseDetailBean detailBean) {
        // A null bean returns before the field is assigned, so any bean from an earlier load stays
        // in use by the handlers.
        if (detailBean == null) {
            return;
        }
        mSecondHandHouseDetailBean = detailBean;
        // Shows sc when the server reports the listing as collected, otherwise xxx. collect()
        // depends on this after it reloads.
        if (detailBean.isCollect()) {
            imgSecond.setImageResource(R.mipmap.sc);
        } else {
            imgSecond.setImageResource(R.mipmap.xxx);
        }
        //图片、视频轮播
        initBanner(detailBean);
        //房源名称
        tvName.setText(detailBean.getTitle());
        //价格
        tvPrice.setText(detailBean.getPriceDisplay());
        // The same price view serves both kinds of listing, and only its label changes: isSale
        // true gives 售价, false gives 租金.
        if (detailBean.isSale()) {
            tvPriceText.setText("售价");
        } else {
            tvPriceText.setText("租金");
        }
        //几室几厅
        tvModel.setText(detailBean.getHouseTypeDisplay());
        //面积
        tvAcreage.setText(detailBean.getFloorAreaDisplay());
        //房屋描述
        String content = StringUtil.ifNullReplace(detailBean.getContent(), "");
        // Blank or null content skips the web view entirely, so it keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(content)) {
            String strUTF8 = "";
            try {
                // URLDecoder throws on a % that is not followed by two hex digits, so such lone
                // signs are first escaped to %25. For example, "满10%减" becomes "满10%25减" and
                // decodes back to "满10%减", while "%20" is left alone and decodes to a space. Plus
                // signs also turn into spaces here.
                strUTF8 = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java runtime must support, so this branch is not
                // expected to run. If it did, strUTF8 would stay empty and an empty formatted page
                // would load.
                e.printStackTrace();
            }
            // The decoded text is wrapped by HtmlFormatUtil.getNewContent2 and loaded as UTF-8
            // HTML with no base URL.
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent2(strUTF8), "text/html", "utf-8", null);
        }
        // The estate supplies the title, the community and address fields of every panel, the map
        // coordinates and the navigation target.
        SecondHandHouseDetailBean.EstateBean estate = detailBean.getEstate();
        setTitle(estate.getCantavil());
        // 只有住宅、别墅显示户型一行
        if ("925dbf85-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())
                || "927a71cf-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            // Only the two type ids that the chain below marks as residential and villa show the
            // house-type row and its divider. Every other type hides both.
            rlModel.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            rlModel.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        // Type ids are compared as exact strings. A type that matches none of the six branches
        // shows no detail panel, but the map, agent and comment sections below are still bound.
        if ("925dbf85-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//住宅
            ViewSaleResident.setVisibility(View.VISIBLE);
            tvCommunity.setText(estate.getCantavil());
            tvAddress.setText(estate.getAddress());
            tvToward.setText(detailBean.getOrientationTypeDisplay());
            tvDecorate.setText(detailBean.getFitmentTypeDisplay());
            //产权
            tvUseTime.setText(detailBean.getEquityTypeDisplay());
            //房屋类型
            tvPropertyType.setText(detailBean.getTypeDisplay());
            tvHouseAge.setText(detailBean.getHouseAgeDisplay());
            tvHouseFloor.setText(detailBean.getFloorsDisplay());
        } else if ("927a71cf-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//别墅
            ViewSaleVilla.setVisibility(View.VISIBLE);
            tvSaleVillaCommunity.setText(estate.getCantavil());
            tvSaleVillaAddress.setText(estate.getAddress());
            // The villa, store and office panels show the unit price in their own price view, in
            // addition to the headline price.
            tvSaleVillaPrice.setText(detailBean.getUnitPriceDisplay());
            tvSaleVillaToward.setText(detailBean.getOrientationTypeDisplay());
            tvSaleVillaHouseAge.setText(detailBean.getHouseAgeDisplay());
            tvSaleVillaDecorateType.setText(detailBean.getFitmentTypeDisplay());
        } else if ("9274be18-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//商铺
            ViewSaleStore.setVisibility(View.VISIBLE);
            tvSaleStoreCommunity.setText(estate.getCantavil());
            tvSaleStoreAddress.setText(estate.getAddress());
            tvSaleStorePrice.setText(detailBean.getUnitPriceDisplay());
            //铺面情况
            tvSaleStoreCondition.setText(detailBean.getUseTypeDisplay());
            tvSaleStoreKaijian.setText(detailBean.getKaiJianDisplay());
            tvSaleStoreJinshen.setText(detailBean.getJinShenDisplay());
            tvSaleStoreCenggao.setText(detailBean.getCengGaoDisplay());
            //社区位置
            tvSaleStoreLocation.setText(detailBean.getStreetTypeDisplay());
        } else if ("9275e49a-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//写字楼
            ViewSaleOffice.setVisibility(View.VISIBLE);
            tvSaleOfficeCommunity.setText(estate.getCantavil());
            tvSaleOfficeAddress.setText(estate.getAddress());
            tvSaleOfficePrice.setText(detailBean.getUnitPriceDisplay());
            //办公室状况
            tvSaleOfficeCondition.setText(detailBean.getUseTypeDisplay());
            tvSaleOfficeHouseAge.setText(detailBean.getHouseAgeDisplay());
            tvSaleOfficeDecorateType.setText(detailBean.getFitmentTypeDisplay());
            //税务登记
            tvSaleOfficeRegister.setText(detailBean.getRegisterTypeDisplay());
            tvSaleOfficeHouseFloor.setText(detailBean.getFloorsDisplay());
        } else if ("927b7ef1-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//车位
            ViewSaleParking.setVisibility(View.VISIBLE);
            tvSaleParkingCommunity.setText(estate.getCantavil());
            tvSaleParkingAddress.setText(estate.getAddress());
            //车位类型
            tvSaleParkingParkingType.setText(detailBean.getPropertyTypeDisplay());
        } else if ("927cbf9a-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//厂房
            ViewSalePlant.setVisibility(View.VISIBLE);
            tvSalePlantCommunity.setText(estate.getCantavil());
            tvSalePlantAddress.setText(estate.getAddress());
            //院护类型
            tvSalePlantYuanhu.setText(detailBean.getYHTypeDisplay());
            //滴水高度
            tvSalePlantDropHeigh.setText(detailBean.getWaterHeight());
            tvSalePlantFloor.setText(detailBean.getFloorsDisplay());
            //生产行业
            tvSalePlantIndustry.setText(detailBean.getCommonTagsDisplay());
        }
        //静态地图：屏宽减去两边边距，高 186
        String width = String.valueOf(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30f));
        // Map width is the screen width minus 30dp, converted to pixels. On a 1080px screen at
        // density 3 that is 1080 − 90 = 990, and the height is fixed at 186.
        String height = String.valueOf(186);
        // Coordinates become strings once, and the same strings feed both the map URL and, parsed
        // back with Double.valueOf, the nearby search.
        String longitude = String.valueOf(estate.getLongitude());
        String latitude = String.valueOf(estate.getLatitude());
        // The center and the marker both use the listing's longitude,latitude pair at zoom 17, and
        // the width and height computed above set the image size.
        String imageUrl = String.format(Locale.CHINESE, "http://api.map.baidu.com/staticimage?width=%s&height=%s&center=%s,%s&zoom=17&markers=%s,%s&markerStyles=l", width, height, longitude, latitude, longitude, latitude);
        GlideImageLoader.create(mapView).loadImage(imageUrl, R.drawable.no_banner);
        // Tapping this address runs NavUtils with the estate's address, latitude and longitude.
        tvNav.setText(estate.getAddress());
        //周边配套
        if (mPoiSearchManager == null) {
            mPoiSearchManager = new PoiSearchManager();
            mPoiSearchManager.setPoiSearchManagerCallback(new PoiSearchManager.PoiSearchManagerCallback() {
                @Override
                public void getPoiSearch(List<MapBottomBean> list) {
                    // The callback can arrive after the search is started. Its list replaces the
                    // grid data wholesale.
                    if (mMapBottomAdapter != null) {
                        mMapBottomAdapter.setNewData(list);
                    }
                }
            });
            // Latitude is passed before longitude here, which is the reverse of the map URL,
            // followed by four category keywords.
            mPoiSearchManager.getPoiSearch(this, Double.valueOf(latitude), Double.valueOf(longitude), "交通", "学校", "购物", "美食");
        }
        //经纪人
        SecondHandHouseDetailBean.CreateUserBean createUser = detailBean.getCreateUser();
        // When there is no agent, both the agent card and the bottom consulting bar keep their
        // layout defaults.
        if (createUser != null) {
        // The agent picture path is relative and gets the same image host prefix that initBanner
        // uses for carousel media.
        GlideImageLoader.create(ivGoodPraiseHeader).loadImage("http://img.house-assets.example" + createUser.getPicSrc(), R.drawable.default_image);
        tvGoodPraiseName.setText(createUser.getName());
        // Agency name and phone share one line, separated by a space.
        tvGoodPraiseSource.setText(createUser.getAgencyName() + " " + createUser.getTel());
        tvGoodPraise.setText(createUser.getRateStatusDisplay());
        //底部咨询
        GlideImageLoader.create(ivHouseBottomConsultingHeader).loadImage("http://img.house-assets.example" + createUser.getPicSrc(), R.drawable.default_image);
        tvHouseBottomConsultingName.setText(createUser.getName());
        tvHouseBottomConsultingCompany.setText(createUser.getAgencyName());
        }
        //房评
        tvHouseAppraiseNum.setText(String.format(Locale.CHINESE, "最新房评(%s)", detailBean.getHouseCommentCount()));
        List<HouseAppraiseBean> houseCommentList = detailBean.getHouseCommentList();
        // The comment list is replaced on every load, not appended to.
        mHouseAppraiseAdapter.setNewData(houseCommentList);
    }

    /**
     * 按 isVideo 把 pics 分成视频和图片两组，决定两个轮播和切换按钮的显示
     */
    private void initBanner(SecondHandHouseDetailBean detailBean) {
        // The toggle buttons are reset to the video-selected style on each load, matching the
        // video-first choice made below when both kinds exist.
        tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
        tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
        tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
        tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
        List<SecondHandHouseDetailBean.PicsBean> pics = detailBean.getPics();
        // With no pictures the whole carousel area is hidden. mImageUrlList and mVideoIdList are
        // not updated on this path.
        if (pics == null || pics.size() == 0) {
            rlBanner.setVisibility(View.GONE);
            return;
        }
        List<String> videoList = new ArrayList<>();
        List<String> videoIdList = new ArrayList<>();
        List<String> imageList = new ArrayList<>();
        // Each video adds its URL and its id in the same step, so index i in the video carousel
        // matches videoIdList.get(i).
        for (int i = 0; i < pics.size(); i++) {
            SecondHandHouseDetailBean.PicsBean picsBean = pics.get(i);
            if (picsBean.isIsVideo()) {
                videoList.add("http://img.house-assets.example" + picsBean.getPicSrc());
                videoIdList.add(picsBean.getVideoId());
            } else {
                imageList.add("http://img.house-assets.example" + picsBean.getPicSrc());
            }
        }
        // When both kinds exist, for example 1 video and 4 images, the video carousel shows first
        // and both toggles appear. Otherwise the toggles are hidden and only the non-empty
        // carousel is shown.
        if (videoList.size() > 0 && imageList.size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
            mBannerVideo.setVisibility(View.VISIBLE);
            mBannerImg.setVisibility(View.GONE);
            tvVideo.setVisibility(View.VISIBLE);
            tvImg.setVisibility(View.VISIBLE);
        } else {
            rlBanner.setVisibility(View.VISIBLE);
            tvVideo.setVisibility(View.GONE);
            tvImg.setVisibility(View.GONE);
            mBannerVideo.setVisibility(videoList.size() > 0 ? View.VISIBLE : View.GONE);
            mBannerImg.setVisibility(imageList.size() > 0 ? View.VISIBLE : View.GONE);
        }
        // Kept so the share flow can pick the first image and the first video id.
        mImageUrlList = imageList;
        mVideoIdList = videoIdList;
        // type 0 视频轮播，type 1 图片轮播
        setBanner(mBannerVideo, videoList, 0, videoIdList);
        setBanner(mBannerImg, imageList, 1, videoIdList);
    }

    /**
     * Shared setup for the media carousels. type 0 opens the video detail on click, type 1 opens
     * an image preview, and videoIdList matters only for type 0.
     */
    private void setBanner(Banner banner, List<String> urlList, final int type, final List<String> videoIdList) {
        // Numbered indicator on the right with autoplay off, so the user pages manually.
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(urlList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setDelayTime(1500);
        // URLs are converted to LocalMedia once, in the same order, so a click position indexes
        // straight into the preview list.
        final List<LocalMedia> localMediaList = TransImagePathUtil.transImagePath(urlList);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Builds the video screen's entity from the loaded listing. The appointment part
                // carries the same address, type, id and recommend values that the online-service
                // appointment path puts in its bundle.
                if (type == 0) {//视频
                    Bundle bundle = new Bundle();
                    VideoDetailBean videoDetailBean = new VideoDetailBean();
                    VideoDetailBean.AppointBean appointBean = new VideoDetailBean.AppointBean();
                    appointBean.setAddress(mSecondHandHouseDetailBean.getTitle());
                    appointBean.setType("1");
                    appointBean.setId(mSecondHandHouseDetailBean.getId());
                    appointBean.setRecommend(false);
                    videoDetailBean.setAppointBean(appointBean);
                    VideoDetailBean.CreateUser createUser = new VideoDetailBean.CreateUser();
                    SecondHandHouseDetailBean.CreateUserBean houseCreateUser = mSecondHandHouseDetailBean.getCreateUser();
                    // Agent fields are copied only when the listing has an agent. Otherwise an
                    // empty CreateUser is sent.
                    if (houseCreateUser != null) {
                        createUser.setAgencyName(houseCreateUser.getAgencyName());
                        createUser.setId(houseCreateUser.getId());
                        createUser.setName(houseCreateUser.getName());
                        createUser.setPicSrc(houseCreateUser.getPicSrc());
                        createUser.setRongYunIMUserId(houseCreateUser.getRongYunIMUserId());
                        createUser.setTel(houseCreateUser.getTel());
                    }
                    videoDetailBean.setCreateUser(createUser);
                    videoDetailBean.setTitle(mSecondHandHouseDetailBean.getTitle());
                    // The description joins unit price, house type, floor area and orientation,
                    // with single spaces between them.
                    videoDetailBean.setDes(mSecondHandHouseDetailBean.getUnitPriceDisplay() + " " + mSecondHandHouseDetailBean.getHouseTypeDisplay() + " " + mSecondHandHouseDetailBean.getFloorAreaDisplay() + " " + mSecondHandHouseDetailBean.getOrientationTypeDisplay());
                    // The tapped position picks the matching id because videoList and videoIdList
                    // were filled in parallel.
                    if (videoIdList != null && videoIdList.size() > 0) {
                        videoDetailBean.setId(videoIdList.get(position));
                    }
                    bundle.putSerializable("entity", videoDetailBean);
                    startActivity(bundle, VideoDetailActivity.class);
                } else if (1 == type) {//图片
                    // Opens the preview at the tapped image, with all images of this carousel
                    // available for paging.
                    PictureSelector.create(mContext).externalPicturePreview(position, localMediaList);
                }
            }
        });
        banner.start();
    }

    /**
     * 广告位，高度为屏宽的四分之一
     */
    private void setBanner(Banner banner, List<ADBean> list) {
        // The list is cleared and refilled so it matches the images set below, because the click
        // listener reads positions from it.
        adBeanList.clear();
        adBeanList.addAll(list);
        List<String> imageUrlList = new ArrayList<>();
        for (ADBean adBean : list) {
            imageUrlList.add(adBean.getImgUrl());
        }
        int screenWidth = ViewUtil.getScreenWidth(this);
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // The height is a quarter of the screen width, so a 1080px-wide screen gives a 270px strip
        // at full width.
        lp.height = screenWidth / 4;
        lp.width = screenWidth;
        banner.setLayoutParams(lp);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(imageUrlList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Adverts with a blank link ignore the tap, and the rest open in WebViewActivity.
                String url = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity(SecondHandHouseDetailActivity.this, "广告详情", url, "");
                }
            }
        });
        banner.start();
    }

    @OnClick({R.id.img_first, R.id.img_second, R.id.tv_community, R.id.tv_nav, R.id.tv_house_appraise_all,
            R.id.iv_house_bottom_consulting_header, R.id.tv_video, R.id.tv_img, R.id.tv_sale_villa_community,
            R.id.tv_sale_store_community, R.id.tv_sale_office_community, R.id.tv_sale_parking_community,
            R.id.tv_sale_plant_community, R.id.tv_house_bottom_consulting_message, R.id.tv_consult,
            R.id.tv_house_bottom_consulting_phone, R.id.tv_house_bottom_consulting_online_service})
    public void onViewClicked(View view) {
        // A new Bundle is made per click. The online-service closures capture it and fill it only
        // when the user picks an option.
        final Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_first://分享
                // Sharing starts with the permission request, and the share panel opens from the
                // permission callback.
                requestPermission();
                break;
            case R.id.img_second://收藏
                collect();
                break;
            case R.id.tv_community:
            case R.id.tv_sale_villa_community:
            case R.id.tv_sale_store_community:
            case R.id.tv_sale_office_community:
            case R.id.tv_sale_parking_community:
            case R.id.tv_sale_plant_community://小区详情
                // Before the first load there is no estate id, so the tap does nothing.
                if (mSecondHandHouseDetailBean == null) break;
                bundle.putString("id", mSecondHandHouseDetailBean.getEstate().getId());
                startActivity(bundle, FindCommunityDetailActivity.class);
                break;
            case R.id.tv_nav://导航
                if (mSecondHandHouseDetailBean == null) break;
                NavUtils.navigation(mContext, mSecondHandHouseDetailBean.getEstate().getAddress(), mSecondHandHouseDetailBean.getEstate().getLatitude(), mSecondHandHouseDetailBean.getEstate().getLongitude());
                break;
            case R.id.tv_house_appraise_all://全部房评
                // Uses mId directly, so this works even before the detail has loaded.
                bundle.putString("id", mId);
                startActivity(bundle, HouseAppraiseActivity.class);
                break;
            case R.id.iv_house_bottom_consulting_header://经纪人店铺
                if (mSecondHandHouseDetailBean != null && mSecondHandHouseDetailBean.getCreateUser() != null) {
                    bundle.putString("id", mSecondHandHouseDetailBean.getCreateUser().getId());
                    startActivity(bundle, SmallShopActivity.class);
                }
                break;
            // The two toggle cases mirror each other: the chosen button gets white text on the
            // pink shape, the other gets black2 on gray, and only the carousels' visibility
            // changes.
            case R.id.tv_video:
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
                tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
                tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
                tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
                mBannerVideo.setVisibility(View.VISIBLE);
                mBannerImg.setVisibility(View.GONE);
                break;
            case R.id.tv_img:
                tvImg.setTextColor(mContext.getResources().getColor(R.color.white));
                tvImg.setBackgroundResource(R.drawable.shape_circle_pink_sol);
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.black2));
                tvVideo.setBackgroundResource(R.drawable.shape_circle_gray_sol);
                mBannerImg.setVisibility(View.VISIBLE);
                mBannerVideo.setVisibility(View.GONE);
                break;
            case R.id.tv_house_bottom_consulting_message://私信
                SecondHandHouseDetailBean.CreateUserBean createUserBean = mSecondHandHouseDetailBean.getCreateUser();
                IMManager imManager = new IMManager();
                imManager.openIm(mContext, createUserBean.getRongYunIMUserId(), createUserBean.getName(), createUserBean.getPicSrc());
                break;
            case R.id.tv_consult:
            case R.id.tv_house_bottom_consulting_phone://电话咨询
                if (mSecondHandHouseDetailBean == null || mSecondHandHouseDetailBean.getCreateUser() == null) break;
                // ACTION_DIAL only opens the dialer with the agent's number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mSecondHandHouseDetailBean.getCreateUser().getTel());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.tv_house_bottom_consulting_online_service://在线预约、推荐
                if (mSecondHandHouseDetailBean == null) break;
                // appointment and recommend fill the same keys and differ only in the IsRecommend
                // flag. entrust does nothing. The panel is kept in a field so onDestroy can
                // release it.
                mOnlineSerChosePop = new OnlineSerChosePop() {
                    @Override
                    public void appointment() {
                        bundle.putString("address", mSecondHandHouseDetailBean.getTitle());
                        bundle.putString("type", "1");
                        bundle.putString("id", mSecondHandHouseDetailBean.getId());
                        bundle.putBoolean("IsRecommend", false);
                        startActivity(bundle, AppointmentActivity.class);
                    }

                    @Override
                    public void recommend() {
                        bundle.putString("address", mSecondHandHouseDetailBean.getTitle());
                        bundle.putString("type", "1");
                        bundle.putString("id", mSecondHandHouseDetailBean.getId());
                        bundle.putBoolean("IsRecommend", true);
                        startActivity(bundle, AppointmentActivity.class);
                    }

                    @Override
                    public void entrust() {
                    }
                };
                // The panel must be initialized with the context before it is shown at llRoot.
                mOnlineSerChosePop.initPopWindow(mContext);
                mOnlineSerChosePop.showBottom(llRoot);
                break;
            default:
                break;
        }
    }

    /**
     * 收藏，成功后重新加载，图标跟随服务器状态
     */
    private void collect() {
        // On success the server message is shown and the page reloads, so the icon is set by
        // bindData from isCollect instead of being flipped here.
        AppApi.Api().addCollect(mId, "1").compose(RxHelper.<BaseEntity>io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        showToast(bean.getMsg());
                        loadData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * 分享先申请存储权限，分享面板在权限回调里打开
     */
    private void requestPermission() {
        // On M and later the result arrives asynchronously in onRequestPermissionsResult. Older
        // versions call that method directly with empty arrays and the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results are not examined: login state alone decides between the login screen and
        // the share panel. A user who is not logged in goes to PswLoginActivity with NEXT_TO_WHERE
        // set to 0.
        if (!LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle, PswLoginActivity.class);
        } else if (mSecondHandHouseDetailBean != null) {
            UmShareBean umShareBean = new UmShareBean();
            // The share link is built from a fixed site path plus the listing id. The content is
            // the listing title and the title is the community name.
            String url = String.format("%s/X3H5/#/houseDetails/%s", "https://www.house-assets.example", mId);
            umShareBean.setUrl(url);
            umShareBean.setContent(mSecondHandHouseDetailBean.getTitle());
            umShareBean.setTitle(mSecondHandHouseDetailBean.getEstate().getCantavil());
            umShareBean.setId(mId);
            // The image and the video id are optional and are added only when the last carousel
            // load found some.
            if (mImageUrlList != null && mImageUrlList.size() > 0) {
                umShareBean.setImageUrl(mImageUrlList.get(0));
            }
            if (mVideoIdList != null && mVideoIdList.size() > 0) {
                umShareBean.setVideoId(mVideoIdList.get(0));
            }
            // A new panel is created each time. setData runs after showBottom, and the field lets
            // onDestroy release it.
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
            mSharePop.showBottom(llRoot);
            mSharePop.setData(umShareBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI, which the Umeng share library needs in
        // order to finish its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only helpers that were actually created get toNull. The panels exist only if the user
        // opened them, and the search manager only if data loaded.
        if (mOnlineSerChosePop != null) {
            mOnlineSerChosePop.toNull();
        }
        if (mSharePop != null) {
            mSharePop.toNull();
        }
        if (mPoiSearchManager != null) {
            mPoiSearchManager.toNull();
        }
    }
}
