/*
 * Connects a rent-house detail screen's layout to its activity using ButterKnife: the constructor
 * looks up each view by resource id, casts it and stores it in a field of the activity. Seventeen
 * of those views also get a debouncing click listener, and every one of those listeners forwards
 * to the activity's single onViewClicked method. The binding keeps its own references to the
 * clickable views so that unbind can detach their listeners later. A caller creates one binding
 * after the layout is inflated and calls unbind exactly once when the views are no longer used;
 * after that, the activity's view fields are null.
 */
package com.fendatra.upwardnet.ui.home.renthouse;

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
 * Implements ButterKnife's Unbinder, so holding the returned object is enough to release the
 * bindings later. Only the constructors and unbind touch the activity's fields, so these two calls
 * frame the whole period in which those fields are valid.
 */
public class RentHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. Unbind sets it to null, which is how a second
   * unbind call is detected and rejected.
   */
  private RentHouseDetailActivity target;

  /**
   * Each of these View fields keeps a clickable view that received a listener. Unbind clears the
   * matching activity field before it runs the listener loop, so it cannot reach the view through
   * the activity; it needs this reference to call setOnClickListener(null).
   */
  private View imgFirstView;

  private View imgSecondView;

  private View tvNavView;

  private View tvHouseAppraiseAllView;

  private View ivHouseBottomConsultingHeaderView;

  private View tvVideoView;

  private View tvImgView;

  private View tvRentResidentCommunityView;

  private View tvRentVillaCommunityView;

  private View tvRentStoreCommunityView;

  private View tvRentOfficeCommunityView;

  private View tvRentParkingCommunityView;

  private View tvRentPlantCommunityView;

  private View tvConsultView;

  private View tvHouseBottomConsultingMessageView;

  private View tvHouseBottomConsultingPhoneView;

  private View tvHouseBottomConsultingOnlineServiceView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs. Otherwise the required lookups find nothing and throw.
   */
  public RentHouseDetailActivity_ViewBinding(RentHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so that any view tree containing these ids can be bound. Views are
   * resolved in the order written here, and a missing or mistyped view throws an
   * IllegalStateException that names the field or method from the description string. Because
   * fields are assigned as lookups succeed, a failure partway through leaves the earlier activity
   * fields set and their listeners attached.
   */
  public RentHouseDetailActivity_ViewBinding(final RentHouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast. The layout must therefore hold a
    // LinearLayout, or a subclass of it, under ll_root, and a view of another type fails with the
    // description text rather than a ClassCastException.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Clickable views that are also fields follow a four-step pattern. First find the view
    // untyped, then cast it into the activity field, then remember it in the binding, and last
    // attach the listener. The description string names both the field and the method, so an error
    // message points at both uses.
    view = Utils.findRequiredView(source, R.id.img_first, "field 'imgFirst' and method 'onViewClicked'");
    target.imgFirst = Utils.castView(view, R.id.img_first, "field 'imgFirst'", ImageView.class);
    imgFirstView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its posted reset runs,
    // so rapid double taps produce one doClick. The anonymous class captures the final target
    // parameter, which keeps the activity reachable for as long as the view holds this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must tell the sources apart by p0's id. For example, a tap on tv_nav
        // arrives with p0.getId() equal to R.id.tv_nav.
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
    // Plain display fields like these get no listener and no binding-side reference. Unbind only
    // nulls them in the activity.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvAcreage = Utils.findRequiredViewAsType(source, R.id.tv_acreage, "field 'tvAcreage'", TextView.class);
    // The mapView id is cast to ImageView. The layout must therefore declare an ImageView, or a
    // subclass, there, or binding stops at this line.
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
    // Cast to the app's own GridViewForScrollView class. The layout element under gv_traffic must
    // be that class or a subclass.
    target.gvTraffic = Utils.findRequiredViewAsType(source, R.id.gv_traffic, "field 'gvTraffic'", GridViewForScrollView.class);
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
    // The activity receives the RecyclerView instance only. Adapters and layout managers are set
    // elsewhere, because nothing here configures them.
    target.recyclerViewHouseAppraise = Utils.findRequiredViewAsType(source, R.id.recyclerView_house_appraise, "field 'recyclerViewHouseAppraise'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_house_bottom_consulting_header, "field 'ivHouseBottomConsultingHeader' and method 'onViewClicked'");
    // The header image is both a CircleImageView field and a click source. Like the other
    // clickable views, its taps reach onViewClicked.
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
    // Two separate Banner widgets are bound, one under mBannerVideo and one under mBannerImg. The
    // tv_video and tv_img clicks below also go through onViewClicked, which has to check which id
    // was clicked.
    target.mBannerVideo = Utils.findRequiredViewAsType(source, R.id.mBannerVideo, "field 'mBannerVideo'", Banner.class);
    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.mBannerImg, "field 'mBannerImg'", Banner.class);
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
    // The activity field is named mWebView but the layout id is web_view. Renaming either one
    // means changing the id argument here, not just the field name.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // The next six blocks share one shape: a clickable community TextView followed by that
    // category's plain text fields. The six categories are resident, villa, store, office, parking
    // and plant. Each community view's tap reaches onViewClicked with its own id. For example,
    // tapping tv_rent_store_community passes a view whose getId() is R.id.tv_rent_store_community.
    view = Utils.findRequiredView(source, R.id.tv_rent_resident_community, "field 'tvRentResidentCommunity' and method 'onViewClicked'");
    target.tvRentResidentCommunity = Utils.castView(view, R.id.tv_rent_resident_community, "field 'tvRentResidentCommunity'", TextView.class);
    tvRentResidentCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRentResidentAddress = Utils.findRequiredViewAsType(source, R.id.tv_rent_resident_address, "field 'tvRentResidentAddress'", TextView.class);
    target.tvRentResidentRentType = Utils.findRequiredViewAsType(source, R.id.tv_rent_resident_rent_type, "field 'tvRentResidentRentType'", TextView.class);
    target.tvRentResidentDeposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_resident_deposit, "field 'tvRentResidentDeposit'", TextView.class);
    target.tvRentResidentProperty = Utils.findRequiredViewAsType(source, R.id.tv_rent_resident_property, "field 'tvRentResidentProperty'", TextView.class);
    target.tvRentResidentDecorateType = Utils.findRequiredViewAsType(source, R.id.tv_rent_resident_decorate_type, "field 'tvRentResidentDecorateType'", TextView.class);
    target.tvRentResidentHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_rent_resident_house_floor, "field 'tvRentResidentHouseFloor'", TextView.class);
    target.tvRentResidentFurniture = Utils.findRequiredViewAsType(source, R.id.tv_rent_resident_furniture, "field 'tvRentResidentFurniture'", TextView.class);
    target.tvRentResidentAppliance = Utils.findRequiredViewAsType(source, R.id.tv_rent_resident_appliance, "field 'tvRentResidentAppliance'", TextView.class);
    // Villa block: one clickable community field plus eight display fields, bound in the same way
    // as the resident block above.
    view = Utils.findRequiredView(source, R.id.tv_rent_villa_community, "field 'tvRentVillaCommunity' and method 'onViewClicked'");
    target.tvRentVillaCommunity = Utils.castView(view, R.id.tv_rent_villa_community, "field 'tvRentVillaCommunity'", TextView.class);
    tvRentVillaCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRentVillaAddress = Utils.findRequiredViewAsType(source, R.id.tv_rent_villa_address, "field 'tvRentVillaAddress'", TextView.class);
    target.tvRentVillaRentType = Utils.findRequiredViewAsType(source, R.id.tv_rent_villa_rent_type, "field 'tvRentVillaRentType'", TextView.class);
    target.tvRentVillaDeposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_villa_deposit, "field 'tvRentVillaDeposit'", TextView.class);
    target.tvRentVillaProperty = Utils.findRequiredViewAsType(source, R.id.tv_rent_villa_property, "field 'tvRentVillaProperty'", TextView.class);
    target.tvRentVillaTotalFloor = Utils.findRequiredViewAsType(source, R.id.tv_rent_villa_total_floor, "field 'tvRentVillaTotalFloor'", TextView.class);
    target.tvRentVillaDecorateType = Utils.findRequiredViewAsType(source, R.id.tv_rent_villa_decorate_type, "field 'tvRentVillaDecorateType'", TextView.class);
    target.tvRentVillaToward = Utils.findRequiredViewAsType(source, R.id.tv_rent_villa_toward, "field 'tvRentVillaToward'", TextView.class);
    target.tvRentVillaFacilities = Utils.findRequiredViewAsType(source, R.id.tv_rent_villa_facilities, "field 'tvRentVillaFacilities'", TextView.class);
    // Store block. The fields kaijian, jinshen and cenggao keep their names as they stand; each is
    // cast to TextView like its neighbours.
    view = Utils.findRequiredView(source, R.id.tv_rent_store_community, "field 'tvRentStoreCommunity' and method 'onViewClicked'");
    target.tvRentStoreCommunity = Utils.castView(view, R.id.tv_rent_store_community, "field 'tvRentStoreCommunity'", TextView.class);
    tvRentStoreCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRentStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_address, "field 'tvRentStoreAddress'", TextView.class);
    target.tvRentStoreDeposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_deposit, "field 'tvRentStoreDeposit'", TextView.class);
    target.tvRentStoreProperty = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_property, "field 'tvRentStoreProperty'", TextView.class);
    target.tvRentStoreCondition = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_condition, "field 'tvRentStoreCondition'", TextView.class);
    target.tvRentStoreKaijian = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_kaijian, "field 'tvRentStoreKaijian'", TextView.class);
    target.tvRentStoreJinshen = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_jinshen, "field 'tvRentStoreJinshen'", TextView.class);
    target.tvRentStoreCenggao = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_cenggao, "field 'tvRentStoreCenggao'", TextView.class);
    target.tvRentStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_location, "field 'tvRentStoreLocation'", TextView.class);
    target.tvRentStoreFacilities = Utils.findRequiredViewAsType(source, R.id.tv_rent_store_facilities, "field 'tvRentStoreFacilities'", TextView.class);
    // Office block. Like the villa and resident blocks, it has a community view with a listener
    // followed by nine plain fields.
    view = Utils.findRequiredView(source, R.id.tv_rent_office_community, "field 'tvRentOfficeCommunity' and method 'onViewClicked'");
    target.tvRentOfficeCommunity = Utils.castView(view, R.id.tv_rent_office_community, "field 'tvRentOfficeCommunity'", TextView.class);
    tvRentOfficeCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRentOfficeAddress = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_address, "field 'tvRentOfficeAddress'", TextView.class);
    target.tvRentOfficeRentType = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_rent_type, "field 'tvRentOfficeRentType'", TextView.class);
    target.tvRentOfficeDeposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_deposit, "field 'tvRentOfficeDeposit'", TextView.class);
    target.tvRentOfficeProperty = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_property, "field 'tvRentOfficeProperty'", TextView.class);
    target.tvRentOfficeCondition = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_condition, "field 'tvRentOfficeCondition'", TextView.class);
    target.tvRentOfficeDecorateType = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_decorate_type, "field 'tvRentOfficeDecorateType'", TextView.class);
    target.tvRentOfficeRegister = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_register, "field 'tvRentOfficeRegister'", TextView.class);
    target.tvRentOfficeFloor = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_floor, "field 'tvRentOfficeFloor'", TextView.class);
    target.tvRentOfficeFacilities = Utils.findRequiredViewAsType(source, R.id.tv_rent_office_facilities, "field 'tvRentOfficeFacilities'", TextView.class);
    // Parking block. It binds only the community, address and deposit views, so a layout for this
    // category needs just these three ids.
    view = Utils.findRequiredView(source, R.id.tv_rent_parking_community, "field 'tvRentParkingCommunity' and method 'onViewClicked'");
    target.tvRentParkingCommunity = Utils.castView(view, R.id.tv_rent_parking_community, "field 'tvRentParkingCommunity'", TextView.class);
    tvRentParkingCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRentParkingAddress = Utils.findRequiredViewAsType(source, R.id.tv_rent_parking_address, "field 'tvRentParkingAddress'", TextView.class);
    target.tvRentParkingDeposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_parking_deposit, "field 'tvRentParkingDeposit'", TextView.class);
    // Plant block, the last category. Its eight display fields follow its clickable community
    // view.
    view = Utils.findRequiredView(source, R.id.tv_rent_plant_community, "field 'tvRentPlantCommunity' and method 'onViewClicked'");
    target.tvRentPlantCommunity = Utils.castView(view, R.id.tv_rent_plant_community, "field 'tvRentPlantCommunity'", TextView.class);
    tvRentPlantCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRentPlantAddress = Utils.findRequiredViewAsType(source, R.id.tv_rent_plant_address, "field 'tvRentPlantAddress'", TextView.class);
    target.tvRentPlantDeposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_plant_deposit, "field 'tvRentPlantDeposit'", TextView.class);
    target.tvRentPlantProperty = Utils.findRequiredViewAsType(source, R.id.tv_rent_plant_property, "field 'tvRentPlantProperty'", TextView.class);
    target.tvRentPlantYuanhu = Utils.findRequiredViewAsType(source, R.id.tv_rent_plant_yuanhu, "field 'tvRentPlantYuanhu'", TextView.class);
    target.tvRentPlantDropHeight = Utils.findRequiredViewAsType(source, R.id.tv_rent_plant_drop_height, "field 'tvRentPlantDropHeight'", TextView.class);
    target.tvRentPlantFloor = Utils.findRequiredViewAsType(source, R.id.tv_rent_plant_floor, "field 'tvRentPlantFloor'", TextView.class);
    target.tvRentPlantRegister = Utils.findRequiredViewAsType(source, R.id.tv_rent_plant_register, "field 'tvRentPlantRegister'", TextView.class);
    target.tvRentPlantIndustry = Utils.findRequiredViewAsType(source, R.id.tv_rent_plant_industry, "field 'tvRentPlantIndustry'", TextView.class);
    // findRequiredView without a type performs no cast. These six ViewRent fields accept any View
    // subclass, and only a missing id makes them fail.
    target.ViewRentResident = Utils.findRequiredView(source, R.id.view_rent_resident, "field 'ViewRentResident'");
    target.ViewRentVilla = Utils.findRequiredView(source, R.id.view_rent_villa, "field 'ViewRentVilla'");
    target.ViewRentStore = Utils.findRequiredView(source, R.id.view_rent_store, "field 'ViewRentStore'");
    target.ViewRentOffice = Utils.findRequiredView(source, R.id.view_rent_office, "field 'ViewRentOffice'");
    target.ViewRentParking = Utils.findRequiredView(source, R.id.view_rent_parking, "field 'ViewRentParking'");
    target.ViewRentPlant = Utils.findRequiredView(source, R.id.view_rent_plant, "field 'ViewRentPlant'");
    target.rlModel = Utils.findRequiredViewAsType(source, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    // view2 is bound the same untyped way, so its layout element can be any kind of view.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
    // This view and the three after it get a listener but no activity field; their description
    // strings mention only the method. Their binding-side references are the only handles that
    // unbind can use to detach the listeners. For a tally: seventeen views get listeners, and
    // thirteen of them also fill an activity field.
    view = Utils.findRequiredView(source, R.id.tv_consult, "method 'onViewClicked'");
    tvConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bottom consulting message view, listener only. It is tracked in
    // tvHouseBottomConsultingMessageView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_message, "method 'onViewClicked'");
    tvHouseBottomConsultingMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bottom consulting phone view. As with the others, its tap reaches onViewClicked, and that
    // method must match R.id.tv_house_bottom_consulting_phone.
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_phone, "method 'onViewClicked'");
    tvHouseBottomConsultingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last view bound by the constructor. If every lookup before it succeeded, all seventeen
    // listener references are non-null once this listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_online_service, "method 'onViewClicked'");
    tvHouseBottomConsultingOnlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so that the field can be nulled first. The local keeps the
    // remaining statements able to clear the activity's fields.
    RentHouseDetailActivity target = this.target;
    // A second call throws instead of doing nothing. Callers must hold one binding and call unbind
    // on it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity drop its references to the view tree. Code that
    // reads these fields after unbind will see null and must not assume they are still bound.
    target.llRoot = null;
    target.imgFirst = null;
    target.imgSecond = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvModel = null;
    target.tvAcreage = null;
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
    target.tvRentResidentCommunity = null;
    target.tvRentResidentAddress = null;
    target.tvRentResidentRentType = null;
    target.tvRentResidentDeposit = null;
    target.tvRentResidentProperty = null;
    target.tvRentResidentDecorateType = null;
    target.tvRentResidentHouseFloor = null;
    target.tvRentResidentFurniture = null;
    target.tvRentResidentAppliance = null;
    target.tvRentVillaCommunity = null;
    target.tvRentVillaAddress = null;
    target.tvRentVillaRentType = null;
    target.tvRentVillaDeposit = null;
    target.tvRentVillaProperty = null;
    target.tvRentVillaTotalFloor = null;
    target.tvRentVillaDecorateType = null;
    target.tvRentVillaToward = null;
    target.tvRentVillaFacilities = null;
    target.tvRentStoreCommunity = null;
    target.tvRentStoreAddress = null;
    target.tvRentStoreDeposit = null;
    target.tvRentStoreProperty = null;
    target.tvRentStoreCondition = null;
    target.tvRentStoreKaijian = null;
    target.tvRentStoreJinshen = null;
    target.tvRentStoreCenggao = null;
    target.tvRentStoreLocation = null;
    target.tvRentStoreFacilities = null;
    target.tvRentOfficeCommunity = null;
    target.tvRentOfficeAddress = null;
    target.tvRentOfficeRentType = null;
    target.tvRentOfficeDeposit = null;
    target.tvRentOfficeProperty = null;
    target.tvRentOfficeCondition = null;
    target.tvRentOfficeDecorateType = null;
    target.tvRentOfficeRegister = null;
    target.tvRentOfficeFloor = null;
    target.tvRentOfficeFacilities = null;
    target.tvRentParkingCommunity = null;
    target.tvRentParkingAddress = null;
    target.tvRentParkingDeposit = null;
    target.tvRentPlantCommunity = null;
    target.tvRentPlantAddress = null;
    target.tvRentPlantDeposit = null;
    target.tvRentPlantProperty = null;
    target.tvRentPlantYuanhu = null;
    target.tvRentPlantDropHeight = null;
    target.tvRentPlantFloor = null;
    target.tvRentPlantRegister = null;
    target.tvRentPlantIndustry = null;
    target.ViewRentResident = null;
    target.ViewRentVilla = null;
    target.ViewRentStore = null;
    target.ViewRentOffice = null;
    target.ViewRentParking = null;
    target.ViewRentPlant = null;
    target.rlModel = null;
    target.view2 = null;
    target.tvPriceText = null;

    // Removing each listener breaks the link from the view to the captured activity. Nulling the
    // binding-side field afterwards drops the binding's own reference. These calls assume the
    // constructor finished, since each stored view is dereferenced without a null check.
    imgFirstView.setOnClickListener(null);
    imgFirstView = null;
    imgSecondView.setOnClickListener(null);
    imgSecondView = null;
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
    tvRentResidentCommunityView.setOnClickListener(null);
    tvRentResidentCommunityView = null;
    tvRentVillaCommunityView.setOnClickListener(null);
    tvRentVillaCommunityView = null;
    tvRentStoreCommunityView.setOnClickListener(null);
    tvRentStoreCommunityView = null;
    tvRentOfficeCommunityView.setOnClickListener(null);
    tvRentOfficeCommunityView = null;
    tvRentParkingCommunityView.setOnClickListener(null);
    tvRentParkingCommunityView = null;
    tvRentPlantCommunityView.setOnClickListener(null);
    tvRentPlantCommunityView = null;
    // The four listener-only views are cleared last. They had no activity field to null above, so
    // this is their only cleanup.
    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
    tvHouseBottomConsultingMessageView.setOnClickListener(null);
    tvHouseBottomConsultingMessageView = null;
    tvHouseBottomConsultingPhoneView.setOnClickListener(null);
    tvHouseBottomConsultingPhoneView = null;
    tvHouseBottomConsultingOnlineServiceView.setOnClickListener(null);
    tvHouseBottomConsultingOnlineServiceView = null;
  }
}
