/*
 * Binds SecondHandHouseDetailActivity to its layout with ButterKnife. The constructor looks up
 * each view by resource id, casts it to the field's declared type and stores it on the activity.
 * It also attaches a debouncing click listener to seventeen views, and every one of them forwards
 * to the activity's single onViewClicked(View) method, so the activity must tell them apart by the
 * clicked view's id. The clickable views are also kept in this object's own fields so that
 * unbind() can later detach their listeners. Binding needs the activity's content view to exist
 * already, and unbind() may run only once; after it, the activity's bound fields are null and
 * clicks no longer reach it.
 */
package com.fendatra.upwardnet.ui.home.secondhouse;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so that the owner can release every binding and listener made here through
 * one unbind() call.
 */
public class SecondHandHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind() sets it to null, and that null is how
   * a second unbind() is detected.
   */
  private SecondHandHouseDetailActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind() can
   * clear that listener. Three of them, bound by id alone near the end of the constructor, have no
   * matching field on the activity.
   */
  private View imgFirstView;

  private View imgSecondView;

  private View tvCommunityView;

  private View tvNavView;

  private View tvHouseAppraiseAllView;

  private View ivHouseBottomConsultingHeaderView;

  private View tvVideoView;

  private View tvImgView;

  private View tvSaleVillaCommunityView;

  private View tvSaleStoreCommunityView;

  private View tvSaleOfficeCommunityView;

  private View tvSaleParkingCommunityView;

  private View tvSalePlantCommunityView;

  private View tvSiXinView;

  private View tvConsultView;

  private View tvHouseBottomConsultingPhoneView;

  private View tvHouseBottomConsultingOnlineServiceView;

  public SecondHandHouseDetailActivity_ViewBinding(SecondHandHouseDetailActivity target) {
    // Binds against the window's decor view, so any id inside the activity's window is found.
    // Calling this before setContentView leaves the required views absent, and the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first failure. findRequiredView throws
   * IllegalStateException naming the id and the quoted description when a view is missing, and
   * castView throws when the view is not of the requested class. A layout that lacks a later id
   * therefore leaves the activity with only its earlier fields set.
   */
  public SecondHandHouseDetailActivity_ViewBinding(SecondHandHouseDetailActivity target,
      View source) {
    // Stored only for unbind(). The listeners below capture the constructor's target parameter
    // directly rather than this field, so they keep calling the activity until they are explicitly
    // removed.
    this.target = target;

    // The quoted descriptions are used only in error messages; they name the activity field and,
    // for clickable views, the handler method.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Reused scratch variable: each clickable view is first looked up untyped, then cast into its
    // field, then remembered in a listener field for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.img_first, "field 'imgFirst' and method 'onViewClicked'");
    target.imgFirst = Utils.castView(view, R.id.img_first, "field 'imgFirst'", ImageView.class);
    imgFirstView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous click from any debounced listener. Rapid double taps, even across two different
    // views, therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one method with the clicked view as argument, so
        // a new clickable id must also be handled there by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_second, "field 'imgSecond' and method 'onViewClicked'");
    target.imgSecond = Utils.castView(view, R.id.img_second, "field 'imgSecond'", ImageView.class);
    imgSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener, so findRequiredViewAsType finds and casts them in one
    // call and keeps no extra reference here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvAcreage = Utils.findRequiredViewAsType(source, R.id.tv_acreage, "field 'tvAcreage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_community, "field 'tvCommunity' and method 'onViewClicked'");
    target.tvCommunity = Utils.castView(view, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    tvCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvToward = Utils.findRequiredViewAsType(source, R.id.tv_toward, "field 'tvToward'", TextView.class);
    target.tvDecorate = Utils.findRequiredViewAsType(source, R.id.tv_decorate, "field 'tvDecorate'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.tvHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_floor, "field 'tvHouseFloor'", TextView.class);
    // The mapView id is bound as a plain ImageView, so the activity can use it only through
    // ImageView methods.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav, "field 'tvNav' and method 'onViewClicked'");
    target.tvNav = Utils.castView(view, R.id.tv_nav, "field 'tvNav'", TextView.class);
    tvNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // GridViewForScrollView is the app's own widget class; the cast fails if the layout places a
    // plain GridView under this id.
    target.gvTraffic = Utils.findRequiredViewAsType(source, R.id.gv_traffic, "field 'gvTraffic'", GridViewForScrollView.class);
    // The layout must use this CircleImageView class for the id, otherwise castView throws while
    // binding.
    target.ivGoodPraiseHeader = Utils.findRequiredViewAsType(source, R.id.iv_good_praise_header, "field 'ivGoodPraiseHeader'", CircleImageView.class);
    target.tvGoodPraiseName = Utils.findRequiredViewAsType(source, R.id.tv_good_praise_name, "field 'tvGoodPraiseName'", TextView.class);
    target.tvGoodPraise = Utils.findRequiredViewAsType(source, R.id.tv_good_praise, "field 'tvGoodPraise'", TextView.class);
    target.tvGoodPraiseSource = Utils.findRequiredViewAsType(source, R.id.tv_good_praise_source, "field 'tvGoodPraiseSource'", TextView.class);
    target.tvHouseSourceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_house_source_describe, "field 'tvHouseSourceDescribe'", TextView.class);
    target.tvHouseAppraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_appraise_num, "field 'tvHouseAppraiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_appraise_all, "field 'tvHouseAppraiseAll' and method 'onViewClicked'");
    target.tvHouseAppraiseAll = Utils.castView(view, R.id.tv_house_appraise_all, "field 'tvHouseAppraiseAll'", TextView.class);
    tvHouseAppraiseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires the androidx RecyclerView class; a RecyclerView from another package under
    // this id would fail here.
    target.recyclerViewHouseAppraise = Utils.findRequiredViewAsType(source, R.id.recyclerView_house_appraise, "field 'recyclerViewHouseAppraise'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_house_bottom_consulting_header, "field 'ivHouseBottomConsultingHeader' and method 'onViewClicked'");
    target.ivHouseBottomConsultingHeader = Utils.castView(view, R.id.iv_house_bottom_consulting_header, "field 'ivHouseBottomConsultingHeader'", CircleImageView.class);
    ivHouseBottomConsultingHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseBottomConsultingName = Utils.findRequiredViewAsType(source, R.id.tv_house_bottom_consulting_name, "field 'tvHouseBottomConsultingName'", TextView.class);
    target.tvHouseBottomConsultingCompany = Utils.findRequiredViewAsType(source, R.id.tv_house_bottom_consulting_company, "field 'tvHouseBottomConsultingCompany'", TextView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // Two distinct Banner instances are bound for video and image content, and a third one,
    // banner, is bound further down.
    target.mBannerVideo = Utils.findRequiredViewAsType(source, R.id.mBannerVideo, "field 'mBannerVideo'", Banner.class);
    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.mBannerImg, "field 'mBannerImg'", Banner.class);
    // tvVideo and tvImg share the handler every other clickable view uses, so the activity
    // distinguishes them only by view id.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named mWebView while the id is web_view; the description string records the
    // field name, not the id.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // Each of the five groups that follow opens with a clickable community label and is followed
    // by its plain text fields. Adding another clickable label means adding a listener field, a
    // block here and two matching lines in unbind().
    view = Utils.findRequiredView(source, R.id.tv_sale_villa_community, "field 'tvSaleVillaCommunity' and method 'onViewClicked'");
    target.tvSaleVillaCommunity = Utils.castView(view, R.id.tv_sale_villa_community, "field 'tvSaleVillaCommunity'", TextView.class);
    tvSaleVillaCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleVillaAddress = Utils.findRequiredViewAsType(source, R.id.tv_sale_villa_address, "field 'tvSaleVillaAddress'", TextView.class);
    target.tvSaleVillaPrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_villa_price, "field 'tvSaleVillaPrice'", TextView.class);
    target.tvSaleVillaToward = Utils.findRequiredViewAsType(source, R.id.tv_sale_villa_toward, "field 'tvSaleVillaToward'", TextView.class);
    target.tvSaleVillaHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_sale_villa_house_age, "field 'tvSaleVillaHouseAge'", TextView.class);
    target.tvSaleVillaDecorateType = Utils.findRequiredViewAsType(source, R.id.tv_sale_villa_decorate_type, "field 'tvSaleVillaDecorateType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_store_community, "field 'tvSaleStoreCommunity' and method 'onViewClicked'");
    target.tvSaleStoreCommunity = Utils.castView(view, R.id.tv_sale_store_community, "field 'tvSaleStoreCommunity'", TextView.class);
    tvSaleStoreCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_address, "field 'tvSaleStoreAddress'", TextView.class);
    target.tvSaleStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_price, "field 'tvSaleStorePrice'", TextView.class);
    target.tvSaleStoreCondition = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_condition, "field 'tvSaleStoreCondition'", TextView.class);
    target.tvSaleStoreKaijian = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_kaijian, "field 'tvSaleStoreKaijian'", TextView.class);
    target.tvSaleStoreJinshen = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_jinshen, "field 'tvSaleStoreJinshen'", TextView.class);
    target.tvSaleStoreCenggao = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_cenggao, "field 'tvSaleStoreCenggao'", TextView.class);
    target.tvSaleStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_location, "field 'tvSaleStoreLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_office_community, "field 'tvSaleOfficeCommunity' and method 'onViewClicked'");
    target.tvSaleOfficeCommunity = Utils.castView(view, R.id.tv_sale_office_community, "field 'tvSaleOfficeCommunity'", TextView.class);
    tvSaleOfficeCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleOfficeAddress = Utils.findRequiredViewAsType(source, R.id.tv_sale_office_address, "field 'tvSaleOfficeAddress'", TextView.class);
    target.tvSaleOfficePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_office_price, "field 'tvSaleOfficePrice'", TextView.class);
    target.tvSaleOfficeCondition = Utils.findRequiredViewAsType(source, R.id.tv_sale_office_condition, "field 'tvSaleOfficeCondition'", TextView.class);
    target.tvSaleOfficeHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_sale_office_house_age, "field 'tvSaleOfficeHouseAge'", TextView.class);
    target.tvSaleOfficeDecorateType = Utils.findRequiredViewAsType(source, R.id.tv_sale_office_decorate_type, "field 'tvSaleOfficeDecorateType'", TextView.class);
    target.tvSaleOfficeRegister = Utils.findRequiredViewAsType(source, R.id.tv_sale_office_register, "field 'tvSaleOfficeRegister'", TextView.class);
    target.tvSaleOfficeHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_sale_office_house_floor, "field 'tvSaleOfficeHouseFloor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_parking_community, "field 'tvSaleParkingCommunity' and method 'onViewClicked'");
    target.tvSaleParkingCommunity = Utils.castView(view, R.id.tv_sale_parking_community, "field 'tvSaleParkingCommunity'", TextView.class);
    tvSaleParkingCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleParkingAddress = Utils.findRequiredViewAsType(source, R.id.tv_sale_parking_address, "field 'tvSaleParkingAddress'", TextView.class);
    target.tvSaleParkingParkingType = Utils.findRequiredViewAsType(source, R.id.tv_sale_parking_parking_type, "field 'tvSaleParkingParkingType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_plant_community, "field 'tvSalePlantCommunity' and method 'onViewClicked'");
    target.tvSalePlantCommunity = Utils.castView(view, R.id.tv_sale_plant_community, "field 'tvSalePlantCommunity'", TextView.class);
    tvSalePlantCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalePlantAddress = Utils.findRequiredViewAsType(source, R.id.tv_sale_plant_address, "field 'tvSalePlantAddress'", TextView.class);
    target.tvSalePlantYuanhu = Utils.findRequiredViewAsType(source, R.id.tv_sale_plant_yuanhu, "field 'tvSalePlantYuanhu'", TextView.class);
    target.tvSalePlantDropHeigh = Utils.findRequiredViewAsType(source, R.id.tv_sale_plant_drop_heigh, "field 'tvSalePlantDropHeigh'", TextView.class);
    target.tvSalePlantFloor = Utils.findRequiredViewAsType(source, R.id.tv_sale_plant_floor, "field 'tvSalePlantFloor'", TextView.class);
    target.tvSalePlantIndustry = Utils.findRequiredViewAsType(source, R.id.tv_sale_plant_industry, "field 'tvSalePlantIndustry'", TextView.class);
    // These six containers and view2 below are bound as untyped View through findRequiredView, so
    // no cast happens and any view class in the layout is accepted.
    target.ViewSaleResident = Utils.findRequiredView(source, R.id.view_sale_resident, "field 'ViewSaleResident'");
    target.ViewSaleVilla = Utils.findRequiredView(source, R.id.view_sale_villa, "field 'ViewSaleVilla'");
    target.ViewSaleStore = Utils.findRequiredView(source, R.id.view_sale_store, "field 'ViewSaleStore'");
    target.ViewSaleOffice = Utils.findRequiredView(source, R.id.view_sale_office, "field 'ViewSaleOffice'");
    target.ViewSaleParking = Utils.findRequiredView(source, R.id.view_sale_parking, "field 'ViewSaleParking'");
    target.ViewSalePlant = Utils.findRequiredView(source, R.id.view_sale_plant, "field 'ViewSalePlant'");
    target.rlModel = Utils.findRequiredViewAsType(source, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
    target.llContentBanner = Utils.findRequiredViewAsType(source, R.id.ll_content_banner, "field 'llContentBanner'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The field is tvSiXin but the id is tv_house_bottom_consulting_message. The lookup uses the
    // id while the cast and the error text name the field, so renaming either side must keep this
    // pairing.
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_message, "field 'tvSiXin' and method 'onViewClicked'");
    target.tvSiXin = Utils.castView(view, R.id.tv_house_bottom_consulting_message, "field 'tvSiXin'", TextView.class);
    tvSiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the description mentions only the method. These three views get a listener but
    // no activity field, so the activity can reach them only through the View passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_consult, "method 'onViewClicked'");
    tvConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_phone, "method 'onViewClicked'");
    tvHouseBottomConsultingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_online_service, "method 'onViewClicked'");
    tvHouseBottomConsultingOnlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the bindings in three steps: it rejects a repeat call, nulls every activity field the
   * constructor set, and then detaches and drops each click listener.
   */
  @Override
  public void unbind() {
    // The activity is copied into a local before this.target is cleared, so the rest of the method
    // still has the activity to work on.
    SecondHandHouseDetailActivity target = this.target;
    // A second call finds target null and throws IllegalStateException here, before it could reach
    // the listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other field, so a later call is rejected even if a step below throws.
    this.target = null;

    // Fields are cleared in the same order they were bound. The activity must not touch any of
    // them after unbind(), because each one is now null.
    target.llRoot = null;
    target.imgFirst = null;
    target.imgSecond = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvModel = null;
    target.tvAcreage = null;
    target.tvCommunity = null;
    target.tvAddress = null;
    target.tvToward = null;
    target.tvDecorate = null;
    target.tvUseTime = null;
    target.tvPropertyType = null;
    target.tvHouseAge = null;
    target.tvHouseFloor = null;
    target.mapView = null;
    target.tvNav = null;
    target.gvTraffic = null;
    target.ivGoodPraiseHeader = null;
    target.tvGoodPraiseName = null;
    target.tvGoodPraise = null;
    target.tvGoodPraiseSource = null;
    target.tvHouseSourceDescribe = null;
    target.tvHouseAppraiseNum = null;
    target.tvHouseAppraiseAll = null;
    target.recyclerViewHouseAppraise = null;
    target.ivHouseBottomConsultingHeader = null;
    target.tvHouseBottomConsultingName = null;
    target.tvHouseBottomConsultingCompany = null;
    target.rlBanner = null;
    target.mBannerVideo = null;
    target.mBannerImg = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.mWebView = null;
    target.tvSaleVillaCommunity = null;
    target.tvSaleVillaAddress = null;
    target.tvSaleVillaPrice = null;
    target.tvSaleVillaToward = null;
    target.tvSaleVillaHouseAge = null;
    target.tvSaleVillaDecorateType = null;
    target.tvSaleStoreCommunity = null;
    target.tvSaleStoreAddress = null;
    target.tvSaleStorePrice = null;
    target.tvSaleStoreCondition = null;
    target.tvSaleStoreKaijian = null;
    target.tvSaleStoreJinshen = null;
    target.tvSaleStoreCenggao = null;
    target.tvSaleStoreLocation = null;
    target.tvSaleOfficeCommunity = null;
    target.tvSaleOfficeAddress = null;
    target.tvSaleOfficePrice = null;
    target.tvSaleOfficeCondition = null;
    target.tvSaleOfficeHouseAge = null;
    target.tvSaleOfficeDecorateType = null;
    target.tvSaleOfficeRegister = null;
    target.tvSaleOfficeHouseFloor = null;
    target.tvSaleParkingCommunity = null;
    target.tvSaleParkingAddress = null;
    target.tvSaleParkingParkingType = null;
    target.tvSalePlantCommunity = null;
    target.tvSalePlantAddress = null;
    target.tvSalePlantYuanhu = null;
    target.tvSalePlantDropHeigh = null;
    target.tvSalePlantFloor = null;
    target.tvSalePlantIndustry = null;
    target.ViewSaleResident = null;
    target.ViewSaleVilla = null;
    target.ViewSaleStore = null;
    target.ViewSaleOffice = null;
    target.ViewSaleParking = null;
    target.ViewSalePlant = null;
    target.rlModel = null;
    target.view2 = null;
    target.tvPriceText = null;
    target.llContentBanner = null;
    target.banner = null;
    // tvSiXin is the last activity field; the three click-only views have no activity field to
    // clear.
    target.tvSiXin = null;

    // Each anonymous listener holds the activity captured at bind time. Left attached, a late
    // click would call onViewClicked on an activity whose fields were just nulled, so each
    // listener is removed before its reference is dropped.
    imgFirstView.setOnClickListener(null);
    imgFirstView = null;
    imgSecondView.setOnClickListener(null);
    imgSecondView = null;
    tvCommunityView.setOnClickListener(null);
    tvCommunityView = null;
    tvNavView.setOnClickListener(null);
    tvNavView = null;
    tvHouseAppraiseAllView.setOnClickListener(null);
    tvHouseAppraiseAllView = null;
    ivHouseBottomConsultingHeaderView.setOnClickListener(null);
    ivHouseBottomConsultingHeaderView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
    tvSaleVillaCommunityView.setOnClickListener(null);
    tvSaleVillaCommunityView = null;
    tvSaleStoreCommunityView.setOnClickListener(null);
    tvSaleStoreCommunityView = null;
    tvSaleOfficeCommunityView.setOnClickListener(null);
    tvSaleOfficeCommunityView = null;
    tvSaleParkingCommunityView.setOnClickListener(null);
    tvSaleParkingCommunityView = null;
    tvSalePlantCommunityView.setOnClickListener(null);
    tvSalePlantCommunityView = null;
    tvSiXinView.setOnClickListener(null);
    tvSiXinView = null;
    // Views bound without an activity field are released here as well, since these listener fields
    // are the only place this class kept them.
    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
    tvHouseBottomConsultingPhoneView.setOnClickListener(null);
    tvHouseBottomConsultingPhoneView = null;
    tvHouseBottomConsultingOnlineServiceView.setOnClickListener(null);
    tvHouseBottomConsultingOnlineServiceView = null;
  }
}
