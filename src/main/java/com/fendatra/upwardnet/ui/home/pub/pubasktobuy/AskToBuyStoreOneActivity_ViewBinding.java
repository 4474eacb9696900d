package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

/**
 * Binds AskToBuyStoreOneActivity's fields and click handlers to views in its layout, and clears
 * them again in unbind.
 */
public class AskToBuyStoreOneActivity_ViewBinding implements Unbinder {
  private AskToBuyStoreOneActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. Fields bound without a
   * click handler are only nulled.
   */
  private View cityAreaChoseView;

  private View decorateChoseView;

  private View towardChoseView;

  private View storeLocationChoseView;

  private View payTypeChoseView;

  private View commitView;

  public AskToBuyStoreOneActivity_ViewBinding(AskToBuyStoreOneActivity target) {
    // With no root view given, binding uses the window's decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public AskToBuyStoreOneActivity_ViewBinding(final AskToBuyStoreOneActivity target, View source) {
    this.target = target;

    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    View view;
    // A missing id or wrong view type throws right away, naming the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_city_area_chose, "field 'tvCityAreaChose' and method 'onViewClicked'");
    target.tvCityAreaChose = Utils.castView(view, R.id.tv_city_area_chose, "field 'tvCityAreaChose'", TextView.class);
    cityAreaChoseView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, which guards the
    // picker handlers against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMinSpace = Utils.findRequiredViewAsType(source, R.id.et_min_space, "field 'etMinSpace'", EditText.class);
    target.etMaxSpace = Utils.findRequiredViewAsType(source, R.id.et_max_space, "field 'etMaxSpace'", EditText.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    decorateChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toward_chose, "field 'tvTowardChose' and method 'onViewClicked'");
    target.tvTowardChose = Utils.castView(view, R.id.tv_toward_chose, "field 'tvTowardChose'", TextView.class);
    towardChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_location_chose, "field 'tvStoreLocationChose' and method 'onViewClicked'");
    target.tvStoreLocationChose = Utils.castView(view, R.id.tv_store_location_chose, "field 'tvStoreLocationChose'", TextView.class);
    storeLocationChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time-limit view is bound for reading only and has no click handler, unlike the other
    // chooser views.
    target.tvTimeLimitChose = Utils.findRequiredViewAsType(source, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type_chose, "field 'tvPayTypeChose' and method 'onViewClicked'");
    target.tvPayTypeChose = Utils.castView(view, R.id.tv_pay_type_chose, "field 'tvPayTypeChose'", TextView.class);
    payTypeChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKaijian = Utils.findRequiredViewAsType(source, R.id.et_kaijian, "field 'etKaijian'", EditText.class);
    target.etJinshen = Utils.findRequiredViewAsType(source, R.id.et_jinshen, "field 'etJinshen'", EditText.class);
    target.etCenggao = Utils.findRequiredViewAsType(source, R.id.et_cenggao, "field 'etCenggao'", EditText.class);
    target.etExpectCommunityChose = Utils.findRequiredViewAsType(source, R.id.et_expect_community_chose, "field 'etExpectCommunityChose'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The commit button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskToBuyStoreOneActivity target = this.target;
    // A second unbind throws rather than passing silently. The target is cleared first, so this
    // check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
    target.tvCityAreaChose = null;
    target.etMinSpace = null;
    target.etMaxSpace = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.etTitle = null;
    target.tvDecorateChose = null;
    target.tvTowardChose = null;
    target.tvStoreLocationChose = null;
    target.tvTimeLimitChose = null;
    target.tvPayTypeChose = null;
    target.etKaijian = null;
    target.etJinshen = null;
    target.etCenggao = null;
    target.etExpectCommunityChose = null;
    target.llRoot = null;

    // Removing the listeners drops their references to the target, so the views no longer keep the
    // activity reachable.
    cityAreaChoseView.setOnClickListener(null);
    cityAreaChoseView = null;
    decorateChoseView.setOnClickListener(null);
    decorateChoseView = null;
    towardChoseView.setOnClickListener(null);
    towardChoseView = null;
    storeLocationChoseView.setOnClickListener(null);
    storeLocationChoseView = null;
    payTypeChoseView.setOnClickListener(null);
    payTypeChoseView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
