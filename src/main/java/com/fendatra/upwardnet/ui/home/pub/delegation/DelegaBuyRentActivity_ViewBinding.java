/*
 * Connects DelegaBuyRentActivity to its layout. It looks up each annotated view by id under a root
 * view, stores it in the activity's fields, and wires three clickable views to the activity's
 * onViewClicked. The one-argument constructor uses the activity window's decor view as that root.
 * unbind reverses this by nulling the fields and click listeners, and it may run only once per
 * binding.
 */
package com.fendatra.upwardnet.ui.home.pub.delegation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class DelegaBuyRentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks a binding that has already been cleared.
   */
  private DelegaBuyRentActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View tvCommitView;
  private View ivCut1View;
  private View ivCut2View;

  public DelegaBuyRentActivity_ViewBinding(DelegaBuyRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DelegaBuyRentActivity_ViewBinding(final DelegaBuyRentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to have the stated type; the quoted text names
    // the field in the error reported otherwise.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llDelegator = Utils.findRequiredViewAsType(source, R.id.ll_delegator, "field 'llDelegator'", LinearLayout.class);
    target.areaRecyclerView = Utils.findRequiredViewAsType(source, R.id.area_recyclerView, "field 'areaRecyclerView'", RecyclerView.class);
    target.etCommunity = Utils.findRequiredViewAsType(source, R.id.et_community, "field 'etCommunity'", EditText.class);
    target.rlBad = Utils.findRequiredViewAsType(source, R.id.rl_bad, "field 'rlBad'", RelativeLayout.class);
    target.etMinBad = Utils.findRequiredViewAsType(source, R.id.et_min_bad, "field 'etMinBad'", EditText.class);
    target.etMaxBad = Utils.findRequiredViewAsType(source, R.id.et_max_bad, "field 'etMaxBad'", EditText.class);
    target.etMinSpace = Utils.findRequiredViewAsType(source, R.id.et_min_space, "field 'etMinSpace'", EditText.class);
    target.etMaxSpace = Utils.findRequiredViewAsType(source, R.id.et_max_space, "field 'etMaxSpace'", EditText.class);
    target.rlSpace = Utils.findRequiredViewAsType(source, R.id.rl_space, "field 'rlSpace'", RelativeLayout.class);
    target.etMinTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_min_total_price, "field 'etMinTotalPrice'", EditText.class);
    target.etMaxTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_max_total_price, "field 'etMaxTotalPrice'", EditText.class);
    target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    target.etMinRent = Utils.findRequiredViewAsType(source, R.id.et_min_rent, "field 'etMinRent'", EditText.class);
    target.etMaxRent = Utils.findRequiredViewAsType(source, R.id.et_max_rent, "field 'etMaxRent'", EditText.class);
    target.rlRent = Utils.findRequiredViewAsType(source, R.id.rl_rent, "field 'rlRent'", RelativeLayout.class);
    target.llBuyRentMsg = Utils.findRequiredViewAsType(source, R.id.ll_buy_rent_msg, "field 'llBuyRentMsg'", LinearLayout.class);
    // tv_commit is both a bound field and a click target, so it is found once as a plain view and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommint' and method 'onViewClicked'");
    target.tvCommint = Utils.castView(view, R.id.tv_commit, "field 'tvCommint'", TextView.class);
    tvCommitView = view;
    // Each listener passes the clicked view on, so onViewClicked can switch on its id.
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, which limits rapid double taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_cut1 and iv_cut2 have no field; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.iv_cut1, "method 'onViewClicked'");
    ivCut1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut2, "method 'onViewClicked'");
    ivCut2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DelegaBuyRentActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before any field is touched.
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.llDelegator = null;
    target.areaRecyclerView = null;
    target.etCommunity = null;
    target.rlBad = null;
    target.etMinBad = null;
    target.etMaxBad = null;
    target.etMinSpace = null;
    target.etMaxSpace = null;
    target.rlSpace = null;
    target.etMinTotalPrice = null;
    target.etMaxTotalPrice = null;
    target.rlTotalPrice = null;
    target.etMinRent = null;
    target.etMaxRent = null;
    target.rlRent = null;
    target.llBuyRentMsg = null;
    target.tvCommint = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivCut1View.setOnClickListener(null);
    ivCut1View = null;
    ivCut2View.setOnClickListener(null);
    ivCut2View = null;
  }
}
