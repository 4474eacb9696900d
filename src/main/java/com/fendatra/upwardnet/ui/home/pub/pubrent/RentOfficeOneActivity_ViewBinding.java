/*
 * Wires RentOfficeOneActivity's fields to views looked up by id and sends taps on six views
 * (community, cash pledge, current condition, decoration, company registration and commit) to its
 * single onViewClicked method. Those six views are also held in fields of their own. This lets
 * unbind detach their listeners after it has nulled every field on the activity. A binding
 * instance can be unbound only once.
 */
package com.fendatra.upwardnet.ui.home.pub.pubrent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.GridViewForScrollView;

public class RentOfficeOneActivity_ViewBinding implements Unbinder {
  private RentOfficeOneActivity target;

  /**
   * Raw references to the six clickable views, kept only so unbind can remove the listeners it
   * set.
   */
  private View tvCommunityChoseView;
  private View tvCashPledgeChoseView;
  private View tvNowConditionChoseView;
  private View tvDecorateChoseView;
  private View tvRegisterCompanyChoseView;
  private View tvCommitView;

  public RentOfficeOneActivity_ViewBinding(RentOfficeOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners below capture it.
   */
  public RentOfficeOneActivity_ViewBinding(final RentOfficeOneActivity target, View source) {
    this.target = target;

    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    View view;
    // Two steps are used here: findRequiredView returns the plain View that receives the listener,
    // and castView then checks it is a TextView before it is assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
    target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
    tvCommunityChoseView = view;
    // The debouncing listener filters rapid repeat taps. All six views forward to the same
    // onViewClicked, which must tell them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These edit fields, grids and the root layout get no listener, so unbind only nulls them.
    target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
    target.etRentPrice = Utils.findRequiredViewAsType(source, R.id.et_rent_price, "field 'etRentPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tradeGv = Utils.findRequiredViewAsType(source, R.id.trade_gv, "field 'tradeGv'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_pledge_chose, "field 'tvCashPledgeChose' and method 'onViewClicked'");
    target.tvCashPledgeChose = Utils.castView(view, R.id.tv_cash_pledge_chose, "field 'tvCashPledgeChose'", TextView.class);
    tvCashPledgeChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPropertyFee = Utils.findRequiredViewAsType(source, R.id.et_property_fee, "field 'etPropertyFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_now_condition_chose, "field 'tvNowConditionChose' and method 'onViewClicked'");
    target.tvNowConditionChose = Utils.castView(view, R.id.tv_now_condition_chose, "field 'tvNowConditionChose'", TextView.class);
    tvNowConditionChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHouseAge = Utils.findRequiredViewAsType(source, R.id.et_house_age, "field 'etHouseAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    tvDecorateChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_company_chose, "field 'tvRegisterCompanyChose' and method 'onViewClicked'");
    target.tvRegisterCompanyChose = Utils.castView(view, R.id.tv_register_company_chose, "field 'tvRegisterCompanyChose'", TextView.class);
    tvRegisterCompanyChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHowFloor = Utils.findRequiredViewAsType(source, R.id.et_how_floor, "field 'etHowFloor'", EditText.class);
    target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
    target.facilitiesGv = Utils.findRequiredViewAsType(source, R.id.facilities_gv, "field 'facilitiesGv'", GridViewForScrollView.class);
    // The commit view shares onViewClicked with the pickers; the tapped view is the only thing
    // that separates a submit from a picker tap.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated call hits the
    // guard below.
    RentOfficeOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
    target.tvCommunityChose = null;
    target.etSpace = null;
    target.etRentPrice = null;
    target.etTitle = null;
    target.tradeGv = null;
    target.tvCashPledgeChose = null;
    target.etPropertyFee = null;
    target.tvNowConditionChose = null;
    target.etHouseAge = null;
    target.tvDecorateChose = null;
    target.tvRegisterCompanyChose = null;
    target.etHowFloor = null;
    target.etTotalFloor = null;
    target.facilitiesGv = null;
    target.tvCommit = null;
    target.llRoot = null;

    // Each listener holds the activity, so it is detached from the view before the stored view
    // reference is dropped.
    tvCommunityChoseView.setOnClickListener(null);
    tvCommunityChoseView = null;
    tvCashPledgeChoseView.setOnClickListener(null);
    tvCashPledgeChoseView = null;
    tvNowConditionChoseView.setOnClickListener(null);
    tvNowConditionChoseView = null;
    tvDecorateChoseView.setOnClickListener(null);
    tvDecorateChoseView = null;
    tvRegisterCompanyChoseView.setOnClickListener(null);
    tvRegisterCompanyChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
