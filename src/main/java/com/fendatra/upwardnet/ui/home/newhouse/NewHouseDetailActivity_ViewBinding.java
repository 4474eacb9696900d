/*
 * Binds the views of a new-house detail layout to fields of NewHouseDetailActivity and sends
 * clicks on twelve of them to the activity's single onViewClicked(View) method, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id inside a
 * source view and casts it to the field's declared type. For each clickable view it also keeps a
 * separate reference and installs a debouncing listener. unbind() reverses this by nulling every
 * activity field and then detaching the listeners through the kept references. The binding must be
 * created after the layout is inflated into the source, and unbind() may run only once per
 * instance.
 */
package com.fendatra.upwardnet.ui.home.newhouse;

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
 * Nothing here is static, so each bound activity gets its own instance with its own set of
 * listener references.
 */
public class NewHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(). A null value marks the binding as already
   * cleared, and unbind() uses that to reject a second call.
   */
  private NewHouseDetailActivity target;

  /**
   * Each of the twelve fields ending in View keeps a clickable view apart from the activity's
   * field. unbind() clears the activity fields first and still needs these references afterwards
   * to remove the click listeners. Only views that get a listener have such a field.
   */
  private View imgFirstView;

  private View imgSecondView;

  private View tvProjectConditionMoreView;

  private View tvModelMoreView;

  private View tvCommunityView;

  private View tvNavView;

  private View ivHouseBottomConsultingHeaderView;

  private View tvHouseBottomConsultingMessageView;

  private View tvHouseBottomConsultingPhoneView;

  private View tvHouseBottomConsultingOnlineServiceView;

  private View tvVideoView;

  private View tvImgView;

  /**
   * Convenience constructor that searches the activity's whole window through its decor view. The
   * layout must already be attached, as by setContentView, or the first required lookup throws.
   */
  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup eagerly, in layout order. ButterKnife's Utils helpers throw
   * IllegalStateException when an id is absent from source or the view is not of the expected
   * class, and the quoted description string appears in that error message. Because fields are
   * assigned one by one, a failure part way leaves earlier fields of target already set. Example:
   * if R.id.tv_name were missing, llRoot, imgFirst and imgSecond would be assigned and listeners
   * installed on both images before the exception.
   */
  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target, View source) {
    this.target = target;

    // Views with no listener use the single-step findRequiredViewAsType, which finds and casts in
    // one call.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Scratch variable reused for each clickable view, which needs the raw View twice: once for
    // the typed cast into the activity field, and once to attach the listener and store it in the
    // matching View field.
    View view;
    view = Utils.findRequiredView(source, R.id.img_first, "field 'imgFirst' and method 'onViewClicked'");
    target.imgFirst = Utils.castView(view, R.id.img_first, "field 'imgFirst'", ImageView.class);
    imgFirstView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a later
    // main-thread post, and that state is shared across its listeners. As a result, rapid taps,
    // even on two different controls, reach onViewClicked only once. The clicked view is passed
    // through so the activity can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to this same method, so the activity can
        // tell them apart only by p0. A new clickable view needs matching handling there.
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
    // These are display-only text views with no listener, so they are tracked only through the
    // activity field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    target.tvDescribeReason = Utils.findRequiredViewAsType(source, R.id.tv_describe_reason, "field 'tvDescribeReason'", TextView.class);
    target.tvHouseSourceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_house_source_describe, "field 'tvHouseSourceDescribe'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvNewHouseProjectConditionNum = Utils.findRequiredViewAsType(source, R.id.tv_new_house_project_condition_num, "field 'tvNewHouseProjectConditionNum'", TextView.class);
    // The RecyclerView is bound only as a view; adapters and layout managers are not set here.
    target.recyclerViewNewHouseProjectConditionNum = Utils.findRequiredViewAsType(source, R.id.recyclerView_new_house_project_condition_num, "field 'recyclerViewNewHouseProjectConditionNum'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_project_condition_more, "field 'tvProjectConditionMore' and method 'onViewClicked'");
    target.tvProjectConditionMore = Utils.castView(view, R.id.tv_project_condition_more, "field 'tvProjectConditionMore'", TextView.class);
    tvProjectConditionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewHouseModelNum = Utils.findRequiredViewAsType(source, R.id.tv_new_house_model_num, "field 'tvNewHouseModelNum'", TextView.class);
    target.recyclerViewNewHouseModelNum = Utils.findRequiredViewAsType(source, R.id.recyclerView_new_house_model_num, "field 'recyclerViewNewHouseModelNum'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_model_more, "field 'tvModelMore' and method 'onViewClicked'");
    target.tvModelMore = Utils.castView(view, R.id.tv_model_more, "field 'tvModelMore'", TextView.class);
    tvModelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInformationText = Utils.findRequiredViewAsType(source, R.id.tv_information_text, "field 'tvInformationText'", TextView.class);
    target.tvCommunityText = Utils.findRequiredViewAsType(source, R.id.tv_community_text, "field 'tvCommunityText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_community, "field 'tvCommunity' and method 'onViewClicked'");
    target.tvCommunity = Utils.castView(view, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    tvCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tvAddressText'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTowardText = Utils.findRequiredViewAsType(source, R.id.tv_toward_text, "field 'tvTowardText'", TextView.class);
    target.tvToward = Utils.findRequiredViewAsType(source, R.id.tv_toward, "field 'tvToward'", TextView.class);
    target.tvDecorateText = Utils.findRequiredViewAsType(source, R.id.tv_decorate_text, "field 'tvDecorateText'", TextView.class);
    target.tvDecorate = Utils.findRequiredViewAsType(source, R.id.tv_decorate, "field 'tvDecorate'", TextView.class);
    target.tvUseTimeText = Utils.findRequiredViewAsType(source, R.id.tv_use_time_text, "field 'tvUseTimeText'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvPropertyTypeText = Utils.findRequiredViewAsType(source, R.id.tv_property_type_text, "field 'tvPropertyTypeText'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvHouseAgeText = Utils.findRequiredViewAsType(source, R.id.tv_house_age_text, "field 'tvHouseAgeText'", TextView.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.tvHouseFloorText = Utils.findRequiredViewAsType(source, R.id.tv_house_floor_text, "field 'tvHouseFloorText'", TextView.class);
    target.tvHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_floor, "field 'tvHouseFloor'", TextView.class);
    // Although the id is mapView, the expected type is ImageView. The layout must declare an
    // ImageView or a subclass at this id, or the lookup throws.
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
    // The lookup succeeds only if the layout uses GridViewForScrollView, or a subclass, at this
    // id. The same type check applies to the CircleImageView and Banner fields below.
    target.gvTraffic = Utils.findRequiredViewAsType(source, R.id.gv_traffic, "field 'gvTraffic'", GridViewForScrollView.class);
    target.ivGoodPraiseHeader = Utils.findRequiredViewAsType(source, R.id.iv_good_praise_header, "field 'ivGoodPraiseHeader'", CircleImageView.class);
    target.tvGoodPraiseName = Utils.findRequiredViewAsType(source, R.id.tv_good_praise_name, "field 'tvGoodPraiseName'", TextView.class);
    target.tvGoodPraise = Utils.findRequiredViewAsType(source, R.id.tv_good_praise, "field 'tvGoodPraise'", TextView.class);
    target.tvGoodPraiseSource = Utils.findRequiredViewAsType(source, R.id.tv_good_praise_source, "field 'tvGoodPraiseSource'", TextView.class);
    target.tvProjectIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_project_introduce_text, "field 'tvProjectIntroduceText'", TextView.class);
    target.tvProjectIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_project_introduce, "field 'tvProjectIntroduce'", TextView.class);
    // This header image is clickable, unlike the header image bound a few lines above. It
    // therefore follows the two-step find, cast and listener pattern instead of a single typed
    // lookup.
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
    // The message, phone and online-service entries are three separate clickable views. Each gets
    // its own listener and stored reference, but all reach the same handler.
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_message, "field 'tvHouseBottomConsultingMessage' and method 'onViewClicked'");
    target.tvHouseBottomConsultingMessage = Utils.castView(view, R.id.tv_house_bottom_consulting_message, "field 'tvHouseBottomConsultingMessage'", TextView.class);
    tvHouseBottomConsultingMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_phone, "field 'tvHouseBottomConsultingPhone' and method 'onViewClicked'");
    target.tvHouseBottomConsultingPhone = Utils.castView(view, R.id.tv_house_bottom_consulting_phone, "field 'tvHouseBottomConsultingPhone'", TextView.class);
    tvHouseBottomConsultingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_online_service, "field 'tvHouseBottomConsultingOnlineService' and method 'onViewClicked'");
    target.tvHouseBottomConsultingOnlineService = Utils.castView(view, R.id.tv_house_bottom_consulting_online_service, "field 'tvHouseBottomConsultingOnlineService'", TextView.class);
    tvHouseBottomConsultingOnlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // The three Banner fields mBannerVideo, mBannerImg and banner come from separate ids. They are
    // distinct views, and binding one leaves the others untouched.
    target.mBannerVideo = Utils.findRequiredViewAsType(source, R.id.mBannerVideo, "field 'mBannerVideo'", Banner.class);
    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.mBannerImg, "field 'mBannerImg'", Banner.class);
    // tvVideo and tvImg are clickable text views bound next to the two banners. Like every other
    // listener here, theirs calls onViewClicked with the view itself.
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
    // Both WebView instances are bound by reference only. Loading content, settings and destroying
    // them are not handled here, and unbind() only drops the references.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mWebView2 = Utils.findRequiredViewAsType(source, R.id.web_view2, "field 'mWebView2'", WebView.class);
    target.llContentBanner = Utils.findRequiredViewAsType(source, R.id.ll_content_banner, "field 'llContentBanner'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  /**
   * Releases every reference this binding created, so neither this object nor the installed
   * listeners keep the activity or its views reachable afterwards. Each instance allows a single
   * call.
   */
  @Override
  public void unbind() {
    NewHouseDetailActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing, so callers must
    // not unbind the same instance twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the guard above rejects any later call even if
    // a step below throws.
    this.target = null;

    // Resets the activity's fields in the order they were bound. Any activity code that reads
    // these fields after unbind() will see null.
    target.llRoot = null;
    target.imgFirst = null;
    target.imgSecond = null;
    target.tvName = null;
    target.tvAttribute = null;
    target.tvDescribeReason = null;
    target.tvHouseSourceDescribe = null;
    target.tvConsult = null;
    target.tvNewHouseProjectConditionNum = null;
    target.recyclerViewNewHouseProjectConditionNum = null;
    target.tvProjectConditionMore = null;
    target.tvNewHouseModelNum = null;
    target.recyclerViewNewHouseModelNum = null;
    target.tvModelMore = null;
    target.tvInformationText = null;
    target.tvCommunityText = null;
    target.tvCommunity = null;
    target.tvAddressText = null;
    target.tvAddress = null;
    target.tvTowardText = null;
    target.tvToward = null;
    target.tvDecorateText = null;
    target.tvDecorate = null;
    target.tvUseTimeText = null;
    target.tvUseTime = null;
    target.tvPropertyTypeText = null;
    target.tvPropertyType = null;
    target.tvHouseAgeText = null;
    target.tvHouseAge = null;
    target.tvHouseFloorText = null;
    target.tvHouseFloor = null;
    target.mapView = null;
    target.tvNav = null;
    target.gvTraffic = null;
    target.ivGoodPraiseHeader = null;
    target.tvGoodPraiseName = null;
    target.tvGoodPraise = null;
    target.tvGoodPraiseSource = null;
    target.tvProjectIntroduceText = null;
    target.tvProjectIntroduce = null;
    target.ivHouseBottomConsultingHeader = null;
    target.tvHouseBottomConsultingName = null;
    target.tvHouseBottomConsultingCompany = null;
    target.tvHouseBottomConsultingMessage = null;
    target.tvHouseBottomConsultingPhone = null;
    target.tvHouseBottomConsultingOnlineService = null;
    target.rlBanner = null;
    target.mBannerVideo = null;
    target.mBannerImg = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.mWebView = null;
    target.mWebView2 = null;
    target.llContentBanner = null;
    target.banner = null;

    // Listener removal works through the stored View references, because the activity fields were
    // nulled above. Each setOnClickListener(null) drops an anonymous listener that holds target,
    // so the view stops keeping the activity reachable. The stored references are non-null here
    // because a constructor that throws yields no instance to unbind.
    imgFirstView.setOnClickListener(null);
    imgFirstView = null;
    imgSecondView.setOnClickListener(null);
    imgSecondView = null;
    tvProjectConditionMoreView.setOnClickListener(null);
    tvProjectConditionMoreView = null;
    tvModelMoreView.setOnClickListener(null);
    tvModelMoreView = null;
    tvCommunityView.setOnClickListener(null);
    tvCommunityView = null;
    tvNavView.setOnClickListener(null);
    tvNavView = null;
    ivHouseBottomConsultingHeaderView.setOnClickListener(null);
    ivHouseBottomConsultingHeaderView = null;
    tvHouseBottomConsultingMessageView.setOnClickListener(null);
    tvHouseBottomConsultingMessageView = null;
    tvHouseBottomConsultingPhoneView.setOnClickListener(null);
    tvHouseBottomConsultingPhoneView = null;
    tvHouseBottomConsultingOnlineServiceView.setOnClickListener(null);
    tvHouseBottomConsultingOnlineServiceView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    // After this last reset the binding holds no views and no activity, so the instance is inert
    // and only a second unbind() call, which throws, remains possible.
    tvImgView.setOnClickListener(null);
    tvImgView = null;
  }
}
