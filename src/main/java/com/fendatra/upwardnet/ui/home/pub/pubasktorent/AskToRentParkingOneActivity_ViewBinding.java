/*
 * Binds the parking ask-to-rent screen's view fields to its layout with ButterKnife and sends
 * clicks from three views to the activity's single onViewClicked handler. The constructor finds
 * each view by id, assigns it to the activity and attaches debounced listeners. Unbind later
 * clears those fields and detaches the listeners, and it may run only once.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktorent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class AskToRentParkingOneActivity_ViewBinding implements Unbinder {
  private AskToRentParkingOneActivity target;

  /**
   * Clicked views are also kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View tvCityAreaChoseView;

  private View tvTimeLimitChoseView;

  private View tvCommitView;

  public AskToRentParkingOneActivity_ViewBinding(AskToRentParkingOneActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AskToRentParkingOneActivity_ViewBinding(final AskToRentParkingOneActivity target,
      View source) {
    this.target = target;

    // A missing id throws IllegalStateException quoting the field text, so a layout change that
    // drops an id fails at bind time rather than later.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_city_area_chose, "field 'tvCityAreaChose' and method 'onViewClicked'");
    target.tvCityAreaChose = Utils.castView(view, R.id.tv_city_area_chose, "field 'tvCityAreaChose'", TextView.class);
    tvCityAreaChoseView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose' and method 'onViewClicked'");
    target.tvTimeLimitChose = Utils.castView(view, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose'", TextView.class);
    tvTimeLimitChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExpectLocation = Utils.findRequiredViewAsType(source, R.id.et_expect_location, "field 'etExpectLocation'", EditText.class);
    // Commit has no activity field. All three listeners call the same onViewClicked, so that
    // method must tell the views apart by id.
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
  public void unbind() {
    AskToRentParkingOneActivity target = this.target;
    // Because target is nulled just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.llRoot = null;
    target.nodeRv = null;
    target.tvCityAreaChose = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.etTitle = null;
    target.tvTimeLimitChose = null;
    target.etExpectLocation = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, each of
    // which captures the activity.
    tvCityAreaChoseView.setOnClickListener(null);
    tvCityAreaChoseView = null;
    tvTimeLimitChoseView.setOnClickListener(null);
    tvTimeLimitChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
