/*
 * Wires RentPlantOneActivity's layout into the activity's fields and routes clicks to it, using
 * the ButterKnife helper library. The constructor looks up each view by resource id and stores it
 * in a field of the activity. It also attaches click listeners to four views: the community,
 * cash-pledge and yuanhu pickers and the commit button. All four listeners forward to the single
 * target.onViewClicked, so that method has to tell them apart by the clicked view's id. unbind
 * undoes everything once: it nulls the activity's fields and detaches the listeners.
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

public class RentPlantOneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. A null value means the bindings were
   * already cleared.
   */
  private RentPlantOneActivity target;

  private View tvCommunityChoseView;

  private View tvCashPledgeChoseView;

  private View tvYuanhuChoseView;

  /**
   * The commit button is the only clickable view with no matching activity field. This reference
   * is the only handle unbind has to detach its listener.
   */
  private View tvCommitView;

  public RentPlantOneActivity_ViewBinding(RentPlantOneActivity target) {
    // Binding to the window's decor view means the lookups below need the activity's content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RentPlantOneActivity_ViewBinding(final RentPlantOneActivity target, View source) {
    this.target = target;

    View view;
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    // Clickable views are found untyped first, because the same View is both cast into a field and
    // kept for unbind. The description string only feeds the exception message thrown when the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
    target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
    tvCommunityChoseView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. This keeps a
    // quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
    target.etRentPrice = Utils.findRequiredViewAsType(source, R.id.et_rent_price, "field 'etRentPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_pledge_chose, "field 'tvCashPledgeChose' and method 'onViewClicked'");
    target.tvCashPledgeChose = Utils.castView(view, R.id.tv_cash_pledge_chose, "field 'tvCashPledgeChose'", TextView.class);
    tvCashPledgeChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    target.etPropertyFee = Utils.findRequiredViewAsType(source, R.id.et_property_fee, "field 'etPropertyFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yuanhu_chose, "field 'tvYuanhuChose' and method 'onViewClicked'");
    target.tvYuanhuChose = Utils.castView(view, R.id.tv_yuanhu_chose, "field 'tvYuanhuChose'", TextView.class);
    tvYuanhuChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDropHeight = Utils.findRequiredViewAsType(source, R.id.et_drop_height, "field 'etDropHeight'", EditText.class);
    target.etHowFloor = Utils.findRequiredViewAsType(source, R.id.et_how_floor, "field 'etHowFloor'", EditText.class);
    target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
    target.tradeGv = Utils.findRequiredViewAsType(source, R.id.trade_gv, "field 'tradeGv'", GridViewForScrollView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The description names only the method, since this view is looked up for its click handler
    // and stored in no field of the activity.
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
    RentPlantOneActivity target = this.target;
    // The target is read and cleared before any other work. A second unbind call therefore fails
    // here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
    target.tvCommunityChose = null;
    target.etSpace = null;
    target.etRentPrice = null;
    target.etTitle = null;
    target.tvCashPledgeChose = null;
    target.text8 = null;
    target.etPropertyFee = null;
    target.tvYuanhuChose = null;
    target.etDropHeight = null;
    target.etHowFloor = null;
    target.etTotalFloor = null;
    target.tradeGv = null;
    target.llRoot = null;

    // Removing each listener drops the anonymous class, which captures the activity. Views that
    // outlive this binding then no longer keep the activity reachable.
    tvCommunityChoseView.setOnClickListener(null);
    tvCommunityChoseView = null;
    tvCashPledgeChoseView.setOnClickListener(null);
    tvCashPledgeChoseView = null;
    tvYuanhuChoseView.setOnClickListener(null);
    tvYuanhuChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
