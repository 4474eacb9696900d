/*
 * Binds ten TextViews of HousesInformationActivity and hooks the agent-more view to its
 * no-argument onViewClicked. The constructor finds each view by id, checks its type and assigns it
 * to the activity's package-visible field. unbind reverses this once: it nulls those fields, then
 * detaches and drops the one click view it keeps.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class HousesInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null state is what makes a second unbind
   * throw.
   */
  private HousesInformationActivity target;

  /**
   * The agent-more view has no activity field, so this reference is the only handle unbind has to
   * remove its listener.
   */
  private View viewAgentMore;

  public HousesInformationActivity_ViewBinding(HousesInformationActivity target) {
    // Uses the window's decor view as the search root, which needs the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public HousesInformationActivity_ViewBinding(final HousesInformationActivity target, View source
      ) {
    this.target = target;

    target.tvHousesName = Utils.findRequiredViewAsType(source, R.id.tv_houses_name, "field 'tvHousesName'", TextView.class);
    target.tvArchitectureType = Utils.findRequiredViewAsType(source, R.id.tv_architecture_type, "field 'tvArchitectureType'", TextView.class);
    target.tvArchitectureAge = Utils.findRequiredViewAsType(source, R.id.tv_architecture_age, "field 'tvArchitectureAge'", TextView.class);
    target.tvTotalHouseholds = Utils.findRequiredViewAsType(source, R.id.tv_total_households, "field 'tvTotalHouseholds'", TextView.class);
    target.tvGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_greening_rate, "field 'tvGreeningRate'", TextView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvCommunityAddress = Utils.findRequiredViewAsType(source, R.id.tv_community_address, "field 'tvCommunityAddress'", TextView.class);
    target.tvHousesTag = Utils.findRequiredViewAsType(source, R.id.tv_houses_tag, "field 'tvHousesTag'", TextView.class);
    target.tvHousesTagContnet = Utils.findRequiredViewAsType(source, R.id.tv_houses_tag_contnet, "field 'tvHousesTagContnet'", TextView.class);
    // Lookup throws IllegalStateException if tv_agent_more is missing, so the layout must contain
    // it even though no field receives it.
    View view = Utils.findRequiredView(source, R.id.tv_agent_more, "method 'onViewClicked'");
    viewAgentMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, which matches the activity's parameterless handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HousesInformationActivity target = this.target;
    // Guards against double unbinding: the first call clears target, so any later call stops here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHousesName = null;
    target.tvArchitectureType = null;
    target.tvArchitectureAge = null;
    target.tvTotalHouseholds = null;
    target.tvGreeningRate = null;
    target.tvPlotRatio = null;
    target.tvProperty = null;
    target.tvCommunityAddress = null;
    target.tvHousesTag = null;
    target.tvHousesTagContnet = null;

    // Removing the listener drops the anonymous class's captured reference to the activity before
    // the view reference itself is released.
    viewAgentMore.setOnClickListener(null);
    viewAgentMore = null;
  }
}
