/*
 * Binds RentResidenceOneActivity's views to its fields and forwards taps to it, using ButterKnife
 * helpers. The constructor resolves each id in the given root view and throws if an id is missing
 * or has the wrong type. It attaches click listeners to the community, model, cash-pledge and
 * decorate pickers and to the commit button. All five listeners call the same
 * target.onViewClicked, which must branch on the view id. unbind may run only once: it clears the
 * activity's fields and then removes each listener, using the View references kept in this class.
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

public class RentResidenceOneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. While non-null, the activity's bound
   * fields are valid.
   */
  private RentResidenceOneActivity target;

  private View tvCommunityChoseView;

  private View tvModelChoseView;

  private View tvCashPledgeChoseView;

  private View tvDecorateChoseView;

  /**
   * The commit view has no field on the activity. Keeping it here is what lets unbind reach its
   * listener.
   */
  private View tvCommitView;

  public RentResidenceOneActivity_ViewBinding(RentResidenceOneActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public RentResidenceOneActivity_ViewBinding(final RentResidenceOneActivity target, View source) {
    this.target = target;

    View view;
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    // The untyped lookup result serves twice: it is cast into tvCommunityChose and saved in
    // tvCommunityChoseView for later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
    target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
    tvCommunityChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_model_chose, "field 'tvModelChose' and method 'onViewClicked'");
    target.tvModelChose = Utils.castView(view, R.id.tv_model_chose, "field 'tvModelChose'", TextView.class);
    tvModelChoseView = view;
    // Each picker gets its own listener instance, but each listener delegates to the same activity
    // method with the clicked view. The activity distinguishes model from community or decorate
    // clicks by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    tvDecorateChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHowFloor = Utils.findRequiredViewAsType(source, R.id.et_how_floor, "field 'etHowFloor'", EditText.class);
    target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
    // furnitureGv and tappliancesGv are plain typed lookups with no click wiring here. Any item
    // handling has to come from the activity itself.
    target.furnitureGv = Utils.findRequiredViewAsType(source, R.id.furniture_gv, "field 'furnitureGv'", GridViewForScrollView.class);
    target.tappliancesGv = Utils.findRequiredViewAsType(source, R.id.tappliances_gv, "field 'tappliancesGv'", GridViewForScrollView.class);
    // Only the method appears in this description, so a missing tv_commit id produces an error
    // that mentions onViewClicked but no field.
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
    RentResidenceOneActivity target = this.target;
    // Throwing on a null target keeps unbind from running twice and from dereferencing the
    // already-nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references while it is still alive. Any
    // later access to these fields in the activity will see null.
    target.titleRootView = null;
    target.llRoot = null;
    target.nodeRv = null;
    target.tvCommunityChose = null;
    target.tvModelChose = null;
    target.etSpace = null;
    target.etTotalPrice = null;
    target.etTitle = null;
    target.tradeGv = null;
    target.tvCashPledgeChose = null;
    target.etPropertyFee = null;
    target.tvDecorateChose = null;
    target.etHowFloor = null;
    target.etTotalFloor = null;
    target.furnitureGv = null;
    target.tappliancesGv = null;

    // Listeners are removed after the fields are cleared. This relies on the private View
    // references, which are still set because only the activity's fields were nulled above.
    tvCommunityChoseView.setOnClickListener(null);
    tvCommunityChoseView = null;
    tvModelChoseView.setOnClickListener(null);
    tvModelChoseView = null;
    tvCashPledgeChoseView.setOnClickListener(null);
    tvCashPledgeChoseView = null;
    tvDecorateChoseView.setOnClickListener(null);
    tvDecorateChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
