/*
 * Binds an activity's layout views to its fields and sends clicks on four of those views to a
 * single handler, then undoes the binding. The constructor looks up each required view under the
 * source view, casts it to the field's type and assigns it to the target. It also keeps the
 * clickable views so that unbind can later detach their listeners. unbind may run only once after
 * binding, and it clears both the target's view fields and those listeners.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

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

public class SaleStoreOneActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind; null means the bindings were already cleared.
   */
  private SaleStoreOneActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; each field is named
   * after its resource id.
   */
  private View view7f09045b;

  private View view7f090511;

  private View view7f090655;

  private View view7f090457;

  public SaleStoreOneActivity_ViewBinding(SaleStoreOneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SaleStoreOneActivity_ViewBinding(final SaleStoreOneActivity target, View source) {
    this.target = target;

    View view;
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    // Throws if the id is absent; the quoted text only describes the binding in that error.
    view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
    target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
    view7f09045b = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to the
    // shared handler, which must tell the four sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_now_condition_chose, "field 'tvNowConditionChose' and method 'onViewClicked'");
    target.tvNowConditionChose = Utils.castView(view, R.id.tv_now_condition_chose, "field 'tvNowConditionChose'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKaijian = Utils.findRequiredViewAsType(source, R.id.et_kaijian, "field 'etKaijian'", EditText.class);
    target.etJinshen = Utils.findRequiredViewAsType(source, R.id.et_jinshen, "field 'etJinshen'", EditText.class);
    target.etCenggao = Utils.findRequiredViewAsType(source, R.id.et_cenggao, "field 'etCenggao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_store_location_chose, "field 'tvStoreLocationChose' and method 'onViewClicked'");
    target.tvStoreLocationChose = Utils.castView(view, R.id.tv_store_location_chose, "field 'tvStoreLocationChose'", TextView.class);
    view7f090655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tradeGv = Utils.findRequiredViewAsType(source, R.id.trade_gv, "field 'tradeGv'", GridViewForScrollView.class);
    // The commit view is bound for clicks only, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleStoreOneActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.llRoot = null;
    target.nodeRv = null;
    target.tvCommunityChose = null;
    target.etSpace = null;
    target.etTotalPrice = null;
    target.etTitle = null;
    target.tvNowConditionChose = null;
    target.etKaijian = null;
    target.etJinshen = null;
    target.etCenggao = null;
    target.tvStoreLocationChose = null;
    target.tradeGv = null;

    // Detaching the listeners stops later clicks from calling into the target after unbind.
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f090655.setOnClickListener(null);
    view7f090655 = null;
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
  }
}
