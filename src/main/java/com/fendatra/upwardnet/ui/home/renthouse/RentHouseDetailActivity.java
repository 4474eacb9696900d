/*
 * Shows the detail page of one rental listing, identified by the "id" passed in the launch bundle.
 * Each onResume asks the server for the listing again and hands the reply to bindData. bindData
 * stores the bean, then fills the media banners, the price and description, one of six per-type
 * info sections picked by the listing's type id, a static map image, the agent card and the
 * comment list. Most click handlers read that stored bean, so they do nothing until a load has
 * succeeded. Collecting posts to the server and then reloads, which refreshes the collect icon
 * from the new reply.
 */
package com.fendatra.upwardnet.ui.home.renthouse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HouseAppraiseAdapter;
import com.fendatra.upwardnet.adapter.MapBottomAdapter;
import com.fendatra.upwardnet.bean.VideoDetailBean;
import com.fendatra.upwardnet.popwindow.OnlineSerChosePop;
import com.fendatra.upwardnet.ui.home.appointment.AppointmentActivity;
import com.fendatra.upwardnet.ui.home.findcommunity.FindCommunityDetailActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.HouseAppraiseActivity;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.home.video.VideoDetailActivity;
import com.fendatra.upwardnet.utils.HtmlFormatUtil;
import com.fendatra.upwardnet.utils.NavUtils;
import com.fendatra.upwardnet.utils.TransImagePathUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fendatra.com.networklibrary.entity.HouseAppraiseBean;
import fendatra.com.networklibrary.entity.MapBottomBean;
import fendatra.com.networklibrary.entity.SecondHandHouseDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Activity whose views are bound by ButterKnife from activity_rent_house_detail. Exactly one of
 * the six ViewRent* sections is made visible per load, chosen by the listing's type id.
 */
public class RentHouseDetailActivity extends BaseActivity {

    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.mapView)
    ImageView mapView;
    @BindView(R.id.gv_traffic)
    GridViewForScrollView gvTraffic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mBannerImg)
    Banner mBannerImg;
    @BindView(R.id.mBannerVideo)
    Banner mBannerVideo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_text)
    TextView tvPriceText;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_acreage)
    TextView tvAcreage;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_rent_resident_community)
    TextView tvRentResidentCommunity;
    @BindView(R.id.tv_rent_resident_address)
    TextView tvRentResidentAddress;
    @BindView(R.id.tv_rent_resident_rent_type)
    TextView tvRentResidentRentType;
    @BindView(R.id.tv_rent_resident_deposit)
    TextView tvRentResidentDeposit;
    @BindView(R.id.tv_rent_resident_property)
    TextView tvRentResidentProperty;
    @BindView(R.id.tv_rent_resident_decorate_type)
    TextView tvRentResidentDecorateType;
    @BindView(R.id.tv_rent_resident_house_floor)
    TextView tvRentResidentHouseFloor;
    @BindView(R.id.tv_rent_resident_furniture)
    TextView tvRentResidentFurniture;
    @BindView(R.id.tv_rent_resident_appliance)
    TextView tvRentResidentAppliance;
    @BindView(R.id.tv_rent_villa_community)
    TextView tvRentVillaCommunity;
    @BindView(R.id.tv_rent_villa_address)
    TextView tvRentVillaAddress;
    @BindView(R.id.tv_rent_villa_rent_type)
    TextView tvRentVillaRentType;
    @BindView(R.id.tv_rent_villa_deposit)
    TextView tvRentVillaDeposit;
    @BindView(R.id.tv_rent_villa_property)
    TextView tvRentVillaProperty;
    @BindView(R.id.tv_rent_villa_total_floor)
    TextView tvRentVillaTotalFloor;
    @BindView(R.id.tv_rent_villa_decorate_type)
    TextView tvRentVillaDecorateType;
    @BindView(R.id.tv_rent_villa_toward)
    TextView tvRentVillaToward;
    @BindView(R.id.tv_rent_villa_facilities)
    TextView tvRentVillaFacilities;
    @BindView(R.id.tv_rent_store_community)
    TextView tvRentStoreCommunity;
    @BindView(R.id.tv_rent_store_address)
    TextView tvRentStoreAddress;
    @BindView(R.id.tv_rent_store_deposit)
    TextView tvRentStoreDeposit;
    @BindView(R.id.tv_rent_store_property)
    TextView tvRentStoreProperty;
    @BindView(R.id.tv_rent_store_condition)
    TextView tvRentStoreCondition;
    @BindView(R.id.tv_rent_store_kaijian)
    TextView tvRentStoreKaijian;
    @BindView(R.id.tv_rent_store_jinshen)
    TextView tvRentStoreJinshen;
    @BindView(R.id.tv_rent_store_cenggao)
    TextView tvRentStoreCenggao;
    @BindView(R.id.tv_rent_store_location)
    TextView tvRentStoreLocation;
    @BindView(R.id.tv_rent_store_facilities)
    TextView tvRentStoreFacilities;
    @BindView(R.id.tv_rent_office_community)
    TextView tvRentOfficeCommunity;
    @BindView(R.id.tv_rent_office_address)
    TextView tvRentOfficeAddress;
    @BindView(R.id.tv_rent_office_rent_type)
    TextView tvRentOfficeRentType;
    @BindView(R.id.tv_rent_office_deposit)
    TextView tvRentOfficeDeposit;
    @BindView(R.id.tv_rent_office_property)
    TextView tvRentOfficeProperty;
    @BindView(R.id.tv_rent_office_condition)
    TextView tvRentOfficeCondition;
    @BindView(R.id.tv_rent_office_decorate_type)
    TextView tvRentOfficeDecorateType;
    @BindView(R.id.tv_rent_office_register)
    TextView tvRentOfficeRegister;
    @BindView(R.id.tv_rent_office_floor)
    TextView tvRentOfficeFloor;
    @BindView(R.id.tv_rent_office_facilities)
    TextView tvRentOfficeFacilities;
    @BindView(R.id.tv_rent_parking_community)
    TextView tvRentParkingCommunity;
    @BindView(R.id.tv_rent_parking_address)
    TextView tvRentParkingAddress;
    @BindView(R.id.tv_rent_parking_deposit)
    TextView tvRentParkingDeposit;
    @BindView(R.id.tv_rent_plant_community)
    TextView tvRentPlantCommunity;
    @BindView(R.id.tv_rent_plant_address)
    TextView tvRentPlantAddress;
    @BindView(R.id.tv_rent_plant_deposit)
    TextView tvRentPlantDeposit;
    @BindView(R.id.tv_rent_plant_property)
    TextView tvRentPlantProperty;
    @BindView(R.id.tv_rent_plant_yuanhu)
    TextView tvRentPlantYuanhu;
    @BindView(R.id.tv_rent_plant_drop_height)
    TextView tvRentPlantDropHeight;
    @BindView(R.id.tv_rent_plant_floor)
    TextView tvRentPlantFloor;
    @BindView(R.id.tv_rent_plant_register)
    TextView tvRentPlantRegister;
    @BindView(R.id.tv_rent_plant_industry)
    TextView tvRentPlantIndustry;
    /**
     * Six per-type sections. bindData only ever sets them to VISIBLE, and only the one whose type
     * id matches. A type outside the six ids shows none of them.
     */
    @BindView(R.id.view_rent_resident)
    View ViewRentResident;
    @BindView(R.id.view_rent_villa)
    View ViewRentVilla;
    @BindView(R.id.view_rent_store)
    View ViewRentStore;
    @BindView(R.id.view_rent_office)
    View ViewRentOffice;
    @BindView(R.id.view_rent_parking)
    View ViewRentParking;
    @BindView(R.id.view_rent_plant)
    View ViewRentPlant;
    @BindView(R.id.tv_good_praise_name)
    TextView tvGoodPraiseName;
    @BindView(R.id.tv_good_praise_source)
    TextView tvGoodPraiseSource;
    @BindView(R.id.tv_good_praise)
    TextView tvGoodPraise;
    @BindView(R.id.tv_house_source_describe)
    TextView tvHouseSourceDescribe;
    @BindView(R.id.tv_house_appraise_all)
    TextView tvHouseAppraiseAll;
    @BindView(R.id.recyclerView_house_appraise)
    RecyclerView recyclerViewHouseAppraise;
    @BindView(R.id.tv_house_bottom_consulting_name)
    TextView tvHouseBottomConsultingName;
    @BindView(R.id.tv_house_bottom_consulting_company)
    TextView tvHouseBottomConsultingCompany;
    @BindView(R.id.iv_good_praise_header)
    CircleImageView ivGoodPraiseHeader;
    @BindView(R.id.iv_house_bottom_consulting_header)
    CircleImageView ivHouseBottomConsultingHeader;
    @BindView(R.id.tv_nav)
    TextView tvNav;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.tv_house_appraise_num)
    TextView tvHouseAppraiseNum;
    @BindView(R.id.view2)
    View view2;
    /**
     * Adapter for the traffic grid. Its four entries are built once in init and are not changed by
     * loadData.
     */
    private MapBottomAdapter mMapBottomAdapter;

    /**
     * Listing id from the launch bundle. loadData and collect send it to the server, and the
     * full-comments screen receives it, so these work even before any detail has loaded.
     */
    private String mId;

    /**
     * Last detail bean that reached bindData. It stays null until the first successful load, which
     * is why the click handlers check it before use.
     */
    private SecondHandHouseDetailBean mSecondHandHouseDetailBean;
    /**
     * Most recently created service popup. It is kept only so onDestroy can call toNull on it.
     */
    private OnlineSerChosePop mOnlineSerChosePop;
    /**
     * Comment list adapter. Each bindData call replaces its whole data set.
     */
    private HouseAppraiseAdapter mHouseAppraiseAdapter;
    @Override
    protected void onGetBundle(Bundle bundle) {
        // Only the "id" extra is read. If it is missing, mId stays null and that null is passed to
        // both server calls.
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_rent_house_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The two toolbar icons are shown with starting images. bindData later swaps imgSecond
        // between the sc and xxx images according to isCollect, and tapping it triggers collect().
        imgFirst.setVisibility(View.VISIBLE);
        imgFirst.setImageResource(R.mipmap.fx);
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.xxx);

        // Builds four entries for the traffic grid, all with the same fixed icon, title and
        // distance text. None of it comes from the listing.
        List<MapBottomBean> mapBottomBeans = new ArrayList<>();
        for (int i = 0; i < 4; i++){
            MapBottomBean mapBottomBean = new MapBottomBean();
            mapBottomBean.setImgPath(R.mipmap.gj);
            mapBottomBean.setTitle("水湾北等10个公交站");
            mapBottomBean.setDes("距离200m，步行约2分钟");
            mapBottomBeans.add(mapBottomBean);
        }
        mMapBottomAdapter = new MapBottomAdapter(mContext,mapBottomBeans);
        gvTraffic.setAdapter(mMapBottomAdapter);

        // Nested scrolling is turned off for the comment list, and a vertical, non-reversed layout
        // manager is set on it. The adapter starts empty until bindData calls setNewData.
        recyclerViewHouseAppraise.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        recyclerViewHouseAppraise.setLayoutManager(linearLayoutManager);
        mHouseAppraiseAdapter = new HouseAppraiseAdapter();
        recyclerViewHouseAppraise.setAdapter(mHouseAppraiseAdapter);

    }

    @Override
    protected void onResume() {
        // Loading here rather than in init means the page is fetched again each time it comes back
        // to the front, for example after returning from the appointment or community screens.
        super.onResume();
        loadData();
    }

    private void loadData() {
        AppApi.Api().secondHandHouseDetail(mId).compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        // The loading indicator is tied to the request: it opens in onStart and
                        // closes in onFinish.
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        // The generic reply is converted to the detail bean here. bindData ignores
                        // a null result, so the screen keeps whatever it showed before.
                        SecondHandHouseDetailBean detailBean = (SecondHandHouseDetailBean) bean.jsonToObject(SecondHandHouseDetailBean.class);
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // On failure only a toast with the server's message is shown. The stored
                        // bean and the views keep their previous state.
                        showToast(error);
                    }
                });
    }

    private void bindData(SecondHandHouseDetailBean detailBean) {
        // A null bean leaves both the stored bean and every view unchanged.
        if (detailBean == null) {
            return;
        }
        // Stored first, so the click handlers and the banner click listeners read the data from
        // this reply.
        mSecondHandHouseDetailBean = detailBean;
        // The collect icon follows the server's flag on every load. That is how collect() shows
        // its result once it reloads.
        if (mSecondHandHouseDetailBean.isCollect()) {
            imgSecond.setImageResource(R.mipmap.sc);
        } else {
            imgSecond.setImageResource(R.mipmap.xxx);
        }
        //图片轮播
        initBanner(detailBean);
        //房源名称
        tvName.setText(detailBean.getTitle());
        //价格
        tvPrice.setText(detailBean.getPriceDisplay());
        // The rlModel row and its divider view2 are shown for two type ids and hidden for the
        // other four. A type matching none of the six leaves both as they were.
        if ("925dbf85-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            rlModel.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else if ("927a71cf-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            rlModel.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else if ("927cbf9a-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            rlModel.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else if ("927b7ef1-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            rlModel.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else if ("9275e49a-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            rlModel.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else if ("9274be18-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            rlModel.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        //价格描述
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
        if (!TextUtils.isEmpty(content)) {
            // Starts as "", so if decoding throws, the catch leaves it empty and an empty
            // description is formatted and loaded. Java guarantees that the UTF-8 charset exists.
            String strUTF8 = "";
            try {
                // URLDecoder.decode():解码
                // 为避免把有效的%字符当作开头为%的3个字符序列的一部分而要试图把它和它以后2个字符一起解码，请确保不再有字面值 % 字符留在字符串中。
                strUTF8 = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The decoded description is loaded into the WebView as text/html with UTF-8, with no
            // base URL and no history URL.
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent2(strUTF8), "text/html", "utf-8", null);
        }
        //小区名称
        SecondHandHouseDetailBean.EstateBean estate = detailBean.getEstate();
        setTitle(estate.getCantavil());
        //住宅
        if ("925dbf85-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            // Each branch fills only the rows its section contains. Rent type, for example, is set
            // in the sections for four type ids but not for the store, parking or plant sections.
            ViewRentResident.setVisibility(View.VISIBLE);
            //小区名称
            tvRentResidentCommunity.setText(estate.getCantavil());
            //小区地址
            tvRentResidentAddress.setText(estate.getAddress());
            //租赁方式
            tvRentResidentRentType.setText(detailBean.getRentTypeDisplay());
            //支付方式
            tvRentResidentDeposit.setText(detailBean.getDepositTypeDisplay());
            //物业费用
            tvRentResidentProperty.setText(detailBean.getManagementFee());
            //装修状态
            tvRentResidentDecorateType.setText(detailBean.getFitmentTypeDisplay());
            //楼层
            tvRentResidentHouseFloor.setText(detailBean.getFloorsDisplay());
            //家具
            tvRentResidentFurniture.setText(detailBean.getCommonTagsDisplay());
            //家电
            tvRentResidentAppliance.setText(detailBean.getCommonTags2Display());
        } else if ("927a71cf-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            // The total-floor row is filled from getFloorsDisplay, the same value the resident
            // section uses for its floor row.
            ViewRentVilla.setVisibility(View.VISIBLE);
            //小区名称
            tvRentVillaCommunity.setText(estate.getCantavil());
            //小区地址
            tvRentVillaAddress.setText(estate.getAddress());
            //租赁方式
            tvRentVillaRentType.setText(detailBean.getRentTypeDisplay());
            //支付方式
            tvRentVillaDeposit.setText(detailBean.getDepositTypeDisplay());
            //物业费用
            tvRentVillaProperty.setText(detailBean.getManagementFee());
            //总楼层
            tvRentVillaTotalFloor.setText(detailBean.getFloorsDisplay());
            //装修状态
            tvRentVillaDecorateType.setText(detailBean.getFitmentTypeDisplay());
            //朝向
            tvRentVillaToward.setText(detailBean.getOrientationTypeDisplay());
            //配置设施
            tvRentVillaFacilities.setText(detailBean.getCommonTagsDisplay());
        } else if ("9274be18-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            // The three size rows use getKaiJianDisplay, getJinShenDisplay and getCengGaoDisplay.
            // The condition row uses getUseTypeDisplay, which the office section uses as well.
            ViewRentStore.setVisibility(View.VISIBLE);
            //小区名称
            tvRentStoreCommunity.setText(estate.getCantavil());
            //小区地址
            tvRentStoreAddress.setText(estate.getAddress());
            //支付方式
            tvRentStoreDeposit.setText(detailBean.getDepositTypeDisplay());
            //物业费用
            tvRentStoreProperty.setText(detailBean.getManagementFee());
            //铺面情况
            tvRentStoreCondition.setText(detailBean.getUseTypeDisplay());
            //开间
            tvRentStoreKaijian.setText(detailBean.getKaiJianDisplay());
            //进深
            tvRentStoreJinshen.setText(detailBean.getJinShenDisplay());
            //层高
            tvRentStoreCenggao.setText(detailBean.getCengGaoDisplay());
            //社区位置
            tvRentStoreLocation.setText(detailBean.getStreetTypeDisplay());
            //配置设施
            tvRentStoreFacilities.setText(detailBean.getCommonTagsDisplay());
        } else if ("9275e49a-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            // getRegisterTypeDisplay fills the register row here and the plant section's register
            // row too.
            ViewRentOffice.setVisibility(View.VISIBLE);
            //小区名称
            tvRentOfficeCommunity.setText(estate.getCantavil());
            //小区地址
            tvRentOfficeAddress.setText(estate.getAddress());
            //租赁方式
            tvRentOfficeRentType.setText(detailBean.getRentTypeDisplay());
            //支付方式
            tvRentOfficeDeposit.setText(detailBean.getDepositTypeDisplay());
            //物业费用
            tvRentOfficeProperty.setText(detailBean.getManagementFee());
            //办公室状况
            tvRentOfficeCondition.setText(detailBean.getUseTypeDisplay());
            //装修类型
            tvRentOfficeDecorateType.setText(detailBean.getFitmentTypeDisplay());
            //税务登记
            tvRentOfficeRegister.setText(detailBean.getRegisterTypeDisplay());
            //楼层
            tvRentOfficeFloor.setText(detailBean.getFloorsDisplay());
            //配置设施
            tvRentOfficeFacilities.setText(detailBean.getCommonTagsDisplay());
        } else if ("927b7ef1-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            // The parking section fills only three rows: community, address and payment.
            ViewRentParking.setVisibility(View.VISIBLE);
            //小区名称
            tvRentParkingCommunity.setText(estate.getCantavil());
            //小区地址
            tvRentParkingAddress.setText(estate.getAddress());
            //支付方式
            tvRentParkingDeposit.setText(detailBean.getDepositTypeDisplay());
        } else if ("927cbf9a-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {
            // getWaterHeight fills the drop-height row as it is returned, not as a display string.
            // getCommonTagsDisplay fills the industry row.
            ViewRentPlant.setVisibility(View.VISIBLE);
            //小区名称
            tvRentPlantCommunity.setText(estate.getCantavil());
            //小区地址
            tvRentPlantAddress.setText(estate.getAddress());
            //支付方式
            tvRentPlantDeposit.setText(detailBean.getDepositTypeDisplay());
            //物业费用
            tvRentPlantProperty.setText(detailBean.getManagementFee());
            //用户类型
            tvRentPlantYuanhu.setText(detailBean.getYHTypeDisplay());
            //落差高度
            tvRentPlantDropHeight.setText(detailBean.getWaterHeight());
            //楼层
            tvRentPlantFloor.setText(detailBean.getFloorsDisplay());
            //临时税务登记
            tvRentPlantRegister.setText(detailBean.getRegisterTypeDisplay());
            //生产行业
            tvRentPlantIndustry.setText(detailBean.getCommonTagsDisplay());
        }
        // Map image width in pixels is the screen width minus 30dp. For example, a 1080px screen
        // at density 3 gives 1080 - 90 = 990. The height is passed as a fixed 186.
        String width = String.valueOf(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30f));
        String heith = String.valueOf(186);
        // Coordinates are written longitude first, both for the map centre and for the marker. The
        // navigation call in onViewClicked passes latitude first instead.
        String longitude = String.valueOf(estate.getLongitude());
        String latitude = String.valueOf(estate.getLatitude());
        String imageUrl = String.format(Locale.CHINESE, "http://api.map.baidu.com/staticimage?width=%s&height=%s&center=%s,%s&zoom=17&markers=%s,%s&markerStyles=l", width, heith, longitude, latitude, longitude, latitude);
        // The map request is rebuilt on each load. The no_banner drawable is what GlideImageLoader
        // is given alongside the URL.
        GlideImageLoader.create(mapView).loadImage(imageUrl, R.drawable.no_banner);
        // The row shows the community address, and tapping it starts navigation to the estate
        // coordinates.
        tvNav.setText(estate.getAddress());
        // createUser may be null, as the video banner click also allows, so the agent views are
        // only filled when it is present.
        SecondHandHouseDetailBean.CreateUserBean createUser = detailBean.getCreateUser();
        if (createUser != null) {
        //房源描述
        GlideImageLoader.create(ivGoodPraiseHeader).loadImage("http://img.house-assets.example" + createUser.getPicSrc(), R.drawable.default_image);
        tvGoodPraiseName.setText(createUser.getName());
        // Agency name and phone number are joined with one space on a single line.
        tvGoodPraiseSource.setText(createUser.getAgencyName() + " " + createUser.getTel());
        tvGoodPraise.setText(createUser.getRateStatusDisplay());
        //咨询
        GlideImageLoader.create(ivHouseBottomConsultingHeader).loadImage("http://img.house-assets.example" + createUser.getPicSrc(), R.drawable.default_image);
        tvHouseBottomConsultingName.setText(createUser.getName());
        tvHouseBottomConsultingCompany.setText(createUser.getAgencyName());
        }
        // The comment count is placed inside the heading text. The list below shows only the
        // comments returned with the detail, and the full list is on HouseAppraiseActivity.
        tvHouseAppraiseNum.setText(String.format(Locale.CHINESE, "最新房评(%s)", detailBean.getHouseCommentCount()));
        List<HouseAppraiseBean> houseCommentList = detailBean.getHouseCommentList();
        // The adapter's data is replaced with this reply's comments on every load, so reloads do
        // not append duplicates.
        mHouseAppraiseAdapter.setNewData(houseCommentList);
    }

    private void initBanner(SecondHandHouseDetailBean detailBean) {
        // Each bind resets the tabs to the video tab highlighted. This matches the mixed case
        // below, which shows the video banner first.
        tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
        tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
        tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
        tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
        List<SecondHandHouseDetailBean.PicsBean> pics = detailBean.getPics();
        // With no media at all, the whole banner area is hidden and neither banner is configured.
        if (pics == null || pics.size() == 0) {
            rlBanner.setVisibility(View.GONE);
            return;
        }
        List<String> videoList = new ArrayList<>();
        List<String> videoIdList = new ArrayList<>();
        List<String> imageList = new ArrayList<>();
        // Splits the media in one pass, keeping order. videoList and videoIdList grow together, so
        // index i in one matches index i in the other. For example, pics [image1, videoA, image2,
        // videoB] give videoList [A, B], videoIdList [idA, idB] and imageList [1, 2].
        for (int i = 0; i < pics.size(); i++) {
            SecondHandHouseDetailBean.PicsBean picsBean = pics.get(i);
            if (picsBean.isIsVideo()) {
                videoList.add("http://img.house-assets.example" + picsBean.getPicSrc());
                videoIdList.add(picsBean.getVideoId());
            } else {
                imageList.add("http://img.house-assets.example" + picsBean.getPicSrc());
            }
        }
        // When both kinds exist, only the video banner is shown here, matching the highlighted
        // video tab. The tv_video and tv_img clicks then switch between them.
        if (videoList.size() > 0 && imageList.size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
            mBannerVideo.setVisibility(View.VISIBLE);
            mBannerImg.setVisibility(View.GONE);
            tvVideo.setVisibility(View.VISIBLE);
            tvImg.setVisibility(View.VISIBLE);
        } else if (videoList.size() == 0 && imageList.size() == 0) {
            rlBanner.setVisibility(View.GONE);
        } else {
            rlBanner.setVisibility(View.VISIBLE);
            // With only one kind of media, that banner is shown and both tabs are hidden, since
            // there is nothing to switch to.
            if (videoList.size() > 0) {
                mBannerVideo.setVisibility(View.VISIBLE);
            } else {
                mBannerVideo.setVisibility(View.GONE);
                tvVideo.setVisibility(View.GONE);
                tvImg.setVisibility(View.GONE);
            }
            if (imageList.size() > 0) {
                mBannerImg.setVisibility(View.VISIBLE);
            } else {
                mBannerImg.setVisibility(View.GONE);
                tvVideo.setVisibility(View.GONE);
                tvImg.setVisibility(View.GONE);
            }
        }
        // Both banners are set up on every bind, even a hidden or empty one. Type 0 gives the
        // video click behaviour and type 1 gives image preview. The id list is passed to both, but
        // only the type 0 listener reads it.
        setBanner(mBannerVideo, videoList, 0, videoIdList);
        setBanner(mBannerImg, imageList, 1, videoIdList);
    }

    /**
     * Sets up one banner as a number indicator on the right, with manual paging only, and installs
     * a click listener whose action depends on type. The listener reads the stored detail bean
     * when it fires, not when the banner is set up.
     */
    private void setBanner(Banner banner, List<String> urlList, int type, List<String> videoIdList) {
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(urlList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setDelayTime(1500);
        // The preview list is built once from the same URLs in the same order, so a banner
        // position maps straight to the preview entry.
        List<LocalMedia> localMediaList = TransImagePathUtil.transImagePath(urlList);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A video tap builds a VideoDetailBean from the stored listing. Its appointment
                // part uses the listing title as the address, type "1" and the listing id,
                // matching what the appointment popup sends.
                if (type == 0) {
                    Bundle bundle = new Bundle();
                    VideoDetailBean videoDetailBean = new VideoDetailBean();
                    VideoDetailBean.AppointBean appointBean = new VideoDetailBean.AppointBean();
                    appointBean.setAddress(mSecondHandHouseDetailBean.getTitle());
                    appointBean.setType("1");
                    appointBean.setId(mSecondHandHouseDetailBean.getId());
                    appointBean.setRecommend(false);
                    videoDetailBean.setAppointBean(appointBean);
                    VideoDetailBean.CreateUser createUser = new VideoDetailBean.CreateUser();
                    SecondHandHouseDetailBean.CreateUserBean createUser1 = mSecondHandHouseDetailBean.getCreateUser();
                    // With no agent on the listing, an empty CreateUser is still attached, so
                    // VideoDetailActivity always receives a non-null one.
                    if (createUser1 != null) {
                        createUser.setAgencyName(createUser1.getAgencyName());
                        createUser.setId(createUser1.getId());
                        createUser.setName(createUser1.getName());
                        createUser.setPicSrc(createUser1.getPicSrc());
                        createUser.setRongYunIMUserId(createUser1.getRongYunIMUserId());
                        createUser.setTel(createUser1.getTel());
                    }
                    videoDetailBean.setCreateUser(createUser);
                    videoDetailBean.setTitle(mSecondHandHouseDetailBean.getTitle());
                    // The subtitle joins unit price, house type, floor area and orientation with
                    // single spaces.
                    videoDetailBean.setDes(mSecondHandHouseDetailBean.getUnitPriceDisplay() + " " + mSecondHandHouseDetailBean.getHouseTypeDisplay() + " " + mSecondHandHouseDetailBean.getFloorAreaDisplay() + " " + mSecondHandHouseDetailBean.getOrientationTypeDisplay());
                    if (videoIdList != null && videoIdList.size() > 0) {
                        // The tapped position indexes videoIdList, which lines up with videoList
                        // as built in initBanner. Tapping position 1 in the example there opens
                        // idB.
                        videoDetailBean.setId(videoIdList.get(position));
                    }
                    bundle.putSerializable("entity", videoDetailBean);
                    startActivity(bundle, VideoDetailActivity.class);
                } else if (1 == type) {
                    // An image tap opens the full-screen preview, starting at the tapped picture.
                    PictureSelector.create(mContext)
                            .externalPicturePreview(position, localMediaList);
                }
            }
        });
        banner.start();
    }

    /**
     * One handler serves all bound clicks. Branches that need listing data return early while no
     * detail has loaded yet. The one Bundle created per click is filled by at most one branch.
     */
    @OnClick({R.id.img_second, R.id.tv_nav, R.id.tv_house_bottom_consulting_phone,
            R.id.iv_house_bottom_consulting_header, R.id.tv_house_bottom_consulting_online_service,
            R.id.tv_house_appraise_all, R.id.tv_video, R.id.tv_img, R.id.tv_rent_resident_community,
            R.id.tv_rent_villa_community, R.id.tv_rent_store_community, R.id.tv_rent_office_community,
            R.id.tv_rent_parking_community, R.id.tv_rent_plant_community})
    public void onViewClicked(View view) {
        // The popup callbacks below capture this bundle and add their keys to it only when the
        // user picks an option.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_second:
                collect();
                break;
            case R.id.iv_house_bottom_consulting_header:
                // The shop screen opens with no extras, whichever listing is shown.
                startActivity(null, SmallShopActivity.class);
                break;
            case R.id.tv_house_appraise_all:
                // This passes mId rather than the loaded bean's id, so the full comment list opens
                // even before the detail has arrived.
                bundle.putString("id", mId);
                startActivity(bundle, HouseAppraiseActivity.class);
                break;
            case R.id.tv_house_bottom_consulting_online_service:
                if (mSecondHandHouseDetailBean == null) break;
                // A new popup is created on each tap and replaces the previous reference.
                // Appointment and recommend send the same keys and differ only in IsRecommend.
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
                mOnlineSerChosePop.initPopWindow(mContext);
                mOnlineSerChosePop.showBottom(llRoot);
                break;
            case R.id.tv_house_bottom_consulting_phone:
                // Needs both a loaded detail and an agent. The DIAL action opens the dialer with
                // the agent's number filled in, and the user still has to start the call.
                if (mSecondHandHouseDetailBean == null || mSecondHandHouseDetailBean.getCreateUser() == null) break;
                Intent intent = new Intent("android.intent.action.DIAL");
                Uri data = Uri.parse("tel:" + mSecondHandHouseDetailBean.getCreateUser().getTel());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.tv_nav:
                if (mSecondHandHouseDetailBean == null) break;
                // NavUtils receives the estate address, then latitude, then longitude.
                NavUtils.navigation(mContext, mSecondHandHouseDetailBean.getEstate().getAddress(), mSecondHandHouseDetailBean.getEstate().getLatitude(), mSecondHandHouseDetailBean.getEstate().getLongitude());
                break;
            case R.id.tv_video:
                // The two tabs swap the pink and gray styles and switch which banner is visible.
                // Both banners were already set up in initBanner, so switching loads nothing new.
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
            // All six community rows lead to the same community detail, keyed by the estate id of
            // the loaded listing.
            case R.id.tv_rent_resident_community:
            case R.id.tv_rent_villa_community:
            case R.id.tv_rent_office_community:
            case R.id.tv_rent_store_community:
            case R.id.tv_rent_parking_community:
            case R.id.tv_rent_plant_community:
                if (mSecondHandHouseDetailBean == null) break;
                bundle.putString("id", mSecondHandHouseDetailBean.getEstate().getId());
                startActivity(bundle, FindCommunityDetailActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 收藏
     */
    private void collect() {
        // Sends mId with the fixed argument "1". On success it shows the server message and
        // reloads, and bindData then sets the icon from isCollect. On failure the icon is not
        // changed.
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
                        // The reload runs its own request, with its own loading indicator, after
                        // this one reports success.
                        loadData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last created popup is released, because each tap in onViewClicked overwrites
        // the reference.
        if (mOnlineSerChosePop != null) mOnlineSerChosePop.toNull();
    }

}
