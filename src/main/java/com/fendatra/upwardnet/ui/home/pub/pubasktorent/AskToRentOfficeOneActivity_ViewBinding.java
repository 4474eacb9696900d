/*
 * Connects AskToRentOfficeOneActivity's view fields to the views in its layout and routes clicks
 * on seven views to the activity's onViewClicked method. The constructor looks up each view by id
 * under a source view and casts it to the field's type. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener later. unbind reverses all of this: it nulls
 * every field it set on the activity, removes each click listener and drops the activity, and it
 * may run only once per binding.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktorent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.GridViewForScrollView;

public class AskToRentOfficeOneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the binding has already been
   * released, which unbind treats as an error.
   */
  private AskToRentOfficeOneActivity target;

  /**
   * Each of these seven View fields keeps a clickable view apart from the activity's typed field,
   * so unbind can still remove the listener after it has nulled the activity's fields.
   */
  private View tvCityAreaChoseView;

  private View tvDecorateChoseView;

  private View tvTowardChoseView;

  private View tvHouseAgeView;

  private View tvExpectFloorChoseView;

  private View tvTimeLimitChoseView;

  private View tvCommitView;

  @UiThread
  public AskToRentOfficeOneActivity_ViewBinding(AskToRentOfficeOneActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskToRentOfficeOneActivity_ViewBinding(final AskToRentOfficeOneActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    View view;
    // For clickable views the view is found once, cast for the activity field, kept locally, then
    // given a listener; the description names both the field and the method, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.tv_city_area_chose, "field 'tvCityAreaChose' and method 'onViewClicked'");
    target.tvCityAreaChose = Utils.castView(view, R.id.tv_city_area_chose, "field 'tvCityAreaChose'", TextView.class);
    tvCityAreaChoseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and doClick forwards the clicked view
    // so onViewClicked can switch on its id.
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
    target.tradeGv = Utils.findRequiredViewAsType(source, R.id.trade_gv, "field 'tradeGv'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    tvDecorateChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toward_chose, "field 'tvTowardChose' and method 'onViewClicked'");
    target.tvTowardChose = Utils.castView(view, R.id.tv_toward_chose, "field 'tvTowardChose'", TextView.class);
    tvTowardChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_age, "field 'tvHouseAge' and method 'onViewClicked'");
    target.tvHouseAge = Utils.castView(view, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    tvHouseAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expect_floor_chose, "field 'tvExpectFloorChose' and method 'onViewClicked'");
    target.tvExpectFloorChose = Utils.castView(view, R.id.tv_expect_floor_chose, "field 'tvExpectFloorChose'", TextView.class);
    tvExpectFloorChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose' and method 'onViewClicked'");
    target.tvTimeLimitChose = Utils.castView(view, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose'", TextView.class);
    tvTimeLimitChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExpectCommunity = Utils.findRequiredViewAsType(source, R.id.et_expect_community, "field 'etExpectCommunity'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The commit button has no activity field; only its listener is bound, so tvCommitView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskToRentOfficeOneActivity target = this.target;
    // A second call fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is reset.
    this.target = null;

    // Drops the activity's references to every bound view, in the same set the constructor
    // assigned.
    target.titleRootView = null;
    target.nodeRv = null;
    target.tvCityAreaChose = null;
    target.etMinSpace = null;
    target.etMaxSpace = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.etTitle = null;
    target.tradeGv = null;
    target.tvDecorateChose = null;
    target.tvTowardChose = null;
    target.tvHouseAge = null;
    target.tvExpectFloorChose = null;
    target.tvTimeLimitChose = null;
    target.etExpectCommunity = null;
    target.llRoot = null;

    // Listeners are removed before the references are dropped; each listener captures the
    // activity, so a listener left on a view would keep the activity reachable through that view.
    tvCityAreaChoseView.setOnClickListener(null);
    tvCityAreaChoseView = null;
    tvDecorateChoseView.setOnClickListener(null);
    tvDecorateChoseView = null;
    tvTowardChoseView.setOnClickListener(null);
    tvTowardChoseView = null;
    tvHouseAgeView.setOnClickListener(null);
    tvHouseAgeView = null;
    tvExpectFloorChoseView.setOnClickListener(null);
    tvExpectFloorChoseView = null;
    tvTimeLimitChoseView.setOnClickListener(null);
    tvTimeLimitChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
