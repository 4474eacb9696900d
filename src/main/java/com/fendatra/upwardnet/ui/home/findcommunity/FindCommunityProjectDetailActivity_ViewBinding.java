/*
 * Binds the project detail screen's views onto fields of a FindCommunityProjectDetailActivity and
 * wires seven clickable views to its single onViewClicked(View) handler. The constructor looks up
 * every view by id in a source view, casts it to the declared type and assigns it to the
 * activity's package-visible field. Clickable views are also kept in this binder's own fields so
 * that unbind can detach their listeners. unbind nulls every activity field and listener, and it
 * may run only once per binder, since a second call throws.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.youth.banner.Banner;

public class FindCommunityProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null here is how a repeated unbind
   * call is detected.
   */
  private FindCommunityProjectDetailActivity target;

  /**
   * Each clickable view is held here, apart from the activity's fields, so unbind can remove its
   * listener. Two of these views, the information-more link and the contact row, have no field on
   * the activity and are reachable only through this binder.
   */
  private View viewNewHouseProjectConditionAll;

  private View viewNewHouseModelAll;

  private View viewNav;

  private View viewVideo;

  private View viewImg;

  private View viewInformationMore;

  private View viewContact;

  /**
   * Convenience form that searches the whole window. Because it reads the decor view, the
   * activity's content must already be set, or the required lookups below fail.
   */
  public FindCommunityProjectDetailActivity_ViewBinding(
      FindCommunityProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field assignments happen in a fixed order, and any missing or wrongly typed view stops
   * construction at that point. The fields assigned before the failure stay set.
   */
  public FindCommunityProjectDetailActivity_ViewBinding(
      final FindCommunityProjectDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from the source or
    // the view is not a TextView. The quoted description only labels which field failed in that
    // message.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCommunityAddress = Utils.findRequiredViewAsType(source, R.id.tv_community_address, "field 'tvCommunityAddress'", TextView.class);
    target.tvNewHouseProjectConditionNum = Utils.findRequiredViewAsType(source, R.id.tv_new_house_project_condition_num, "field 'tvNewHouseProjectConditionNum'", TextView.class);
    // A view that needs both a field and a listener is found once and then cast separately. The
    // same View object ends up in the typed activity field and in this binder's listener field,
    // and the description mentions both uses so a failure names them.
    View view = Utils.findRequiredView(source, R.id.tv_new_house_project_condition_all, "field 'tvNewHouseProjectConditionAll' and method 'onViewClicked'");
    target.tvNewHouseProjectConditionAll = Utils.castView(view, R.id.tv_new_house_project_condition_all, "field 'tvNewHouseProjectConditionAll'", TextView.class);
    viewNewHouseProjectConditionAll = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. Every listener in this class passes the clicked view to the same onViewClicked, so
    // the activity has to tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewNewHouseProjectConditionNum = Utils.findRequiredViewAsType(source, R.id.recyclerView_new_house_project_condition_num, "field 'recyclerViewNewHouseProjectConditionNum'", RecyclerView.class);
    target.tvProjectConditionMore = Utils.findRequiredViewAsType(source, R.id.tv_project_condition_more, "field 'tvProjectConditionMore'", TextView.class);
    target.tvProjectIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_project_introduce_text, "field 'tvProjectIntroduceText'", TextView.class);
    target.tvProjectIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_project_introduce, "field 'tvProjectIntroduce'", TextView.class);
    target.tvNewHouseModelNum = Utils.findRequiredViewAsType(source, R.id.tv_new_house_model_num, "field 'tvNewHouseModelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_house_model_all, "field 'tvNewHouseModelAll' and method 'onViewClicked'");
    target.tvNewHouseModelAll = Utils.castView(view, R.id.tv_new_house_model_all, "field 'tvNewHouseModelAll'", TextView.class);
    viewNewHouseModelAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewNewHouseModelNum = Utils.findRequiredViewAsType(source, R.id.recyclerView_new_house_model_num, "field 'recyclerViewNewHouseModelNum'", RecyclerView.class);
    target.tvModelMore = Utils.findRequiredViewAsType(source, R.id.tv_model_more, "field 'tvModelMore'", TextView.class);
    target.tvInformationText = Utils.findRequiredViewAsType(source, R.id.tv_information_text, "field 'tvInformationText'", TextView.class);
    target.tvCommunityText = Utils.findRequiredViewAsType(source, R.id.tv_community_text, "field 'tvCommunityText'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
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
    // The traffic grid is bound as the project's own GridViewForScrollView type. Under a different
    // layout class, castView would throw here.
    target.gvTraffic = Utils.findRequiredViewAsType(source, R.id.gv_traffic, "field 'gvTraffic'", GridViewForScrollView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.saleInformationRv = Utils.findRequiredViewAsType(source, R.id.sale_information_rv, "field 'saleInformationRv'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav, "field 'tvNav' and method 'onViewClicked'");
    target.tvNav = Utils.castView(view, R.id.tv_nav, "field 'tvNav'", TextView.class);
    viewNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.mBannerVideo = Utils.findRequiredViewAsType(source, R.id.mBannerVideo, "field 'mBannerVideo'", Banner.class);
    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.mBannerImg, "field 'mBannerImg'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup uses the web_view2 id even though the field is named mWebView. Only the id
    // decides which view is found.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view2, "field 'mWebView'", WebView.class);
    // This view is bound only for its click, so the description names just the method and no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_information_more, "method 'onViewClicked'");
    viewInformationMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "method 'onViewClicked'");
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in reverse of the constructor: it first detaches the binder from the activity, then
   * nulls the view fields, then removes the listeners.
   */
  @Override
  public void unbind() {
    FindCommunityProjectDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding, so each
    // binder may be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference before the field wipe means that if anything below throws, a
    // retry still reports the bindings as cleared rather than running twice.
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.tvPrice = null;
    target.tvCommunityAddress = null;
    target.tvNewHouseProjectConditionNum = null;
    target.tvNewHouseProjectConditionAll = null;
    target.recyclerViewNewHouseProjectConditionNum = null;
    target.tvProjectConditionMore = null;
    target.tvProjectIntroduceText = null;
    target.tvProjectIntroduce = null;
    target.tvNewHouseModelNum = null;
    target.tvNewHouseModelAll = null;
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
    target.gvTraffic = null;
    target.tvSaleNum = null;
    target.saleInformationRv = null;
    target.mapView = null;
    target.tvNav = null;
    target.rlBanner = null;
    target.mBannerVideo = null;
    target.mBannerImg = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.mWebView = null;

    // Each anonymous listener captures the activity. Setting the listener to null breaks the
    // view-to-activity reference, and nulling the field releases the view from this binder.
    viewNewHouseProjectConditionAll.setOnClickListener(null);
    viewNewHouseProjectConditionAll = null;
    viewNewHouseModelAll.setOnClickListener(null);
    viewNewHouseModelAll = null;
    viewNav.setOnClickListener(null);
    viewNav = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewInformationMore.setOnClickListener(null);
    viewInformationMore = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
  }
}
