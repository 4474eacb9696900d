/*
 * Connects AskToBuyDetailActivity's view fields to the views under a given root and routes clicks
 * to its onViewClicked. The constructor looks up each id with Butter Knife's Utils and assigns the
 * field. For the three clickable ids it also installs a DebouncingOnClickListener that forwards
 * the clicked view. unbind reverses this: it nulls each field and detaches the three listeners,
 * and it can run only once per binding.
 */
package com.fendatra.upwardnet.ui.home.asktobuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;

/**
 * Holds target only between construction and unbind; unbind uses a null target to detect a second
 * call.
 */
public class AskToBuyDetailActivity_ViewBinding implements Unbinder {
  private AskToBuyDetailActivity target;

  /**
   * The three click views are kept here so unbind can remove their listeners; message and phone
   * have no field on the activity at all.
   */
  private View imgSecondView;
  private View messageView;
  private View phoneView;

  /**
   * Uses the window's decor view as the search root, so every id must be inside the activity's
   * layout. Bind only after the layout is set, or the required lookups throw.
   */
  public AskToBuyDetailActivity_ViewBinding(AskToBuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskToBuyDetailActivity_ViewBinding(final AskToBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    // img_second is both a field and a click target. It is found once as a plain View, cast to
    // ImageView for the field, and that same View gets the listener. The description string names
    // the field and method in the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.img_second, "field 'imgSecond' and method 'onViewClicked'");
    target.imgSecond = Utils.castView(view, R.id.img_second, "field 'imgSecond'", ImageView.class);
    imgSecondView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step. A missing id or a view of another
    // class throws during construction, so the layout and the field types must agree.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInsource = Utils.findRequiredViewAsType(source, R.id.tv_insource, "field 'tvInsource'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvRentType = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'tvRentType'", TextView.class);
    target.tvDecorate = Utils.findRequiredViewAsType(source, R.id.tv_decorate, "field 'tvDecorate'", TextView.class);
    target.tvToward = Utils.findRequiredViewAsType(source, R.id.tv_toward, "field 'tvToward'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.tvHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_floor, "field 'tvHouseFloor'", TextView.class);
    target.tvHopeDeadline = Utils.findRequiredViewAsType(source, R.id.tv_hope_deadline, "field 'tvHopeDeadline'", TextView.class);
    target.ivServiceBottomConsultingHeader = Utils.findRequiredViewAsType(source, R.id.iv_service_bottom_consulting_header, "field 'ivServiceBottomConsultingHeader'", CircleImageView.class);
    target.tvServiceBottomConsultingName = Utils.findRequiredViewAsType(source, R.id.tv_service_bottom_consulting_name, "field 'tvServiceBottomConsultingName'", TextView.class);
    target.tvServiceBottomConsultingCompany = Utils.findRequiredViewAsType(source, R.id.tv_service_bottom_consulting_company, "field 'tvServiceBottomConsultingCompany'", TextView.class);
    target.llBuyLayout = Utils.findRequiredViewAsType(source, R.id.ll_buy_layout, "field 'llBuyLayout'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTruct = Utils.findRequiredViewAsType(source, R.id.tv_truct, "field 'tvTruct'", TextView.class);
    target.tvYhType = Utils.findRequiredViewAsType(source, R.id.tv_yh_type, "field 'tvYhType'", TextView.class);
    target.tvStreetType = Utils.findRequiredViewAsType(source, R.id.tv_street_type, "field 'tvStreetType'", TextView.class);
    target.tvKaijian = Utils.findRequiredViewAsType(source, R.id.tv_kaijian, "field 'tvKaijian'", TextView.class);
    target.tvJinshen = Utils.findRequiredViewAsType(source, R.id.tv_jinshen, "field 'tvJinshen'", TextView.class);
    target.tvCenggao = Utils.findRequiredViewAsType(source, R.id.tv_cenggao, "field 'tvCenggao'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llRentType = Utils.findRequiredViewAsType(source, R.id.ll_rent_type, "field 'llRentType'", LinearLayout.class);
    target.llHopeDeadline = Utils.findRequiredViewAsType(source, R.id.ll_hope_deadline, "field 'llHopeDeadline'", LinearLayout.class);
    // This id has only a click handler and no field, so the View is kept only in messageView for
    // unbind; the phone view below is handled the same way.
    view = Utils.findRequiredView(source, R.id.tv_service_bottom_consulting_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_bottom_consulting_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. target is nulled before anything else, so a second call throws
   * instead of clearing again.
   */
  @Override
  public void unbind() {
    AskToBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; afterwards any activity
    // code that reads these fields sees null.
    target.imgSecond = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvInsource = null;
    target.tvFocus = null;
    target.tvAddress = null;
    target.tvAttribute = null;
    target.tvArea = null;
    target.tvCommunity = null;
    target.tvRentType = null;
    target.tvDecorate = null;
    target.tvToward = null;
    target.tvHouseType = null;
    target.tvHouseAge = null;
    target.tvHouseFloor = null;
    target.tvHopeDeadline = null;
    target.ivServiceBottomConsultingHeader = null;
    target.tvServiceBottomConsultingName = null;
    target.tvServiceBottomConsultingCompany = null;
    target.llBuyLayout = null;
    target.tvPayType = null;
    target.tvTruct = null;
    target.tvYhType = null;
    target.tvStreetType = null;
    target.tvKaijian = null;
    target.tvJinshen = null;
    target.tvCenggao = null;
    target.tvRemark = null;
    target.llRentType = null;
    target.llHopeDeadline = null;

    // Each listener captures target, so the listeners are removed before the view references are
    // dropped; otherwise the views would keep the activity reachable.
    imgSecondView.setOnClickListener(null);
    imgSecondView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
