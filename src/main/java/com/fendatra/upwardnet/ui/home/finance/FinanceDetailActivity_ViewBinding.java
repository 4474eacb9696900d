/*
 * Binds the finance detail layout's views into FinanceDetailActivity's fields and attaches click
 * handlers, then clears both in unbind. The constructor looks up each required view by id under a
 * root view, casts it to the field's type and stores it on the target. Five clickable views (two
 * images, the message, phone and online-service views) all send clicks to the single
 * target.onViewClicked, which tells them apart by the view passed in. The binding keeps its own
 * references to those five views so unbind can remove their listeners. unbind may run once per
 * binding; a second call throws.
 */
package com.fendatra.upwardnet.ui.home.finance;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;

public class FinanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as already
   * cleared.
   */
  private FinanceDetailActivity target;

  /**
   * Held only so unbind can detach this view's listener; the phone and online-service views exist
   * nowhere else, because the activity has no fields for them.
   */
  private View imgFirstView;

  private View imgSecondView;

  private View tvHouseBottomConsultingMessageView;

  private View tvHouseBottomConsultingPhoneView;

  private View tvHouseBottomConsultingOnlineServiceView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public FinanceDetailActivity_ViewBinding(FinanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinanceDetailActivity_ViewBinding(final FinanceDetailActivity target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    View view;
    // The description string is only used in the error that ButterKnife throws when the id is
    // missing from the layout, so it names both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.img_first, "field 'imgFirst' and method 'onViewClicked'");
    target.imgFirst = Utils.castView(view, R.id.img_first, "field 'imgFirst'", ImageView.class);
    imgFirstView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous debounced
    // click is still being handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.tvDescribeReason = Utils.findRequiredViewAsType(source, R.id.tv_describe_reason, "field 'tvDescribeReason'", TextView.class);
    target.tvHouseSourceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_house_source_describe, "field 'tvHouseSourceDescribe'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvProjectIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_project_introduce_text, "field 'tvProjectIntroduceText'", TextView.class);
    target.tvProjectIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_project_introduce, "field 'tvProjectIntroduce'", TextView.class);
    target.ivHouseBottomConsultingHeader = Utils.findRequiredViewAsType(source, R.id.iv_house_bottom_consulting_header, "field 'ivHouseBottomConsultingHeader'", CircleImageView.class);
    target.tvHouseBottomConsultingName = Utils.findRequiredViewAsType(source, R.id.tv_house_bottom_consulting_name, "field 'tvHouseBottomConsultingName'", TextView.class);
    target.tvHouseBottomConsultingCompany = Utils.findRequiredViewAsType(source, R.id.tv_house_bottom_consulting_company, "field 'tvHouseBottomConsultingCompany'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebview'", WebView.class);
    target.mWebview2 = Utils.findRequiredViewAsType(source, R.id.web_view2, "field 'mWebview2'", WebView.class);
    // The message view is stored in target.tvSiXin even though its id is
    // tv_house_bottom_consulting_message, so the field and the id names do not line up.
    view = Utils.findRequiredView(source, R.id.tv_house_bottom_consulting_message, "field 'tvSiXin' and method 'onViewClicked'");
    target.tvSiXin = Utils.castView(view, R.id.tv_house_bottom_consulting_message, "field 'tvSiXin'", TextView.class);
    tvHouseBottomConsultingMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler needs this view, so it is looked up without a cast and is not
    // assigned to the activity.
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

  @Override
  public void unbind() {
    FinanceDetailActivity target = this.target;
    // A second unbind call ends here with an IllegalStateException instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call fails at the null check above.
    this.target = null;

    target.llRoot = null;
    target.imgFirst = null;
    target.imgSecond = null;
    target.tvTag = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPriceType = null;
    target.rvTag = null;
    target.tvDescribeReason = null;
    target.tvHouseSourceDescribe = null;
    target.tvConsult = null;
    target.tvProjectIntroduceText = null;
    target.tvProjectIntroduce = null;
    target.ivHouseBottomConsultingHeader = null;
    target.tvHouseBottomConsultingName = null;
    target.tvHouseBottomConsultingCompany = null;
    target.mWebview = null;
    target.mWebview2 = null;
    target.tvSiXin = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable after unbind.
    imgFirstView.setOnClickListener(null);
    imgFirstView = null;
    imgSecondView.setOnClickListener(null);
    imgSecondView = null;
    tvHouseBottomConsultingMessageView.setOnClickListener(null);
    tvHouseBottomConsultingMessageView = null;
    tvHouseBottomConsultingPhoneView.setOnClickListener(null);
    tvHouseBottomConsultingPhoneView = null;
    tvHouseBottomConsultingOnlineServiceView.setOnClickListener(null);
    tvHouseBottomConsultingOnlineServiceView = null;
  }
}
