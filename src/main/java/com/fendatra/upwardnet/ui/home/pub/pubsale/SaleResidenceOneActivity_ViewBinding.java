/*
 * Binds SaleResidenceOneActivity to its layout. The constructor looks up fifteen views by id and
 * stores fourteen of them in the activity's fields. It sends clicks from six of them to the one
 * target.onViewClicked, which must tell them apart by the View it gets. Those six views are also
 * kept in this object's own fields, so that unbind can later detach their listeners after clearing
 * the activity's fields.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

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

public class SaleResidenceOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which is how a second unbind is
   * detected.
   */
  private SaleResidenceOneActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener. The activity's own field for
   * the view is cleared separately.
   */
  private View view7f09045b;

  private View view7f0904f0;

  private View view7f090465;

  private View view7f090673;

  private View view7f090682;

  private View view7f090457;

  @UiThread
  public SaleResidenceOneActivity_ViewBinding(SaleResidenceOneActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set. Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleResidenceOneActivity_ViewBinding(final SaleResidenceOneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    // The lookup and the cast are split because the untyped View is still needed for the listener
    // and for the field that unbind uses.
    view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
    target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
    view7f09045b = view;
    // DebouncingOnClickListener drops a click that comes in before clicks are re-enabled on the
    // main thread after the previous one. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_model_chose, "field 'tvModelChose' and method 'onViewClicked'");
    target.tvModelChose = Utils.castView(view, R.id.tv_model_chose, "field 'tvModelChose'", TextView.class);
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toward_chose, "field 'tvTowardChose' and method 'onViewClicked'");
    target.tvTowardChose = Utils.castView(view, R.id.tv_toward_chose, "field 'tvTowardChose'", TextView.class);
    view7f090673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_age_chose, "field 'tvUseAgeChose' and method 'onViewClicked'");
    target.tvUseAgeChose = Utils.castView(view, R.id.tv_use_age_chose, "field 'tvUseAgeChose'", TextView.class);
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHouseAge = Utils.findRequiredViewAsType(source, R.id.et_house_age, "field 'etHouseAge'", EditText.class);
    target.etHowFloor = Utils.findRequiredViewAsType(source, R.id.et_how_floor, "field 'etHowFloor'", EditText.class);
    target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
    // tv_commit has no activity field; only its listener is bound. The activity can reach this
    // view only through the View passed to onViewClicked.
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
  @CallSuper
  public void unbind() {
    SaleResidenceOneActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of silently
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object outlives
    // its layout.
    target.titleRootView = null;
    target.llRoot = null;
    target.nodeRv = null;
    target.tvCommunityChose = null;
    target.tvModelChose = null;
    target.etSpace = null;
    target.etTotalPrice = null;
    target.etTitle = null;
    target.tvDecorateChose = null;
    target.tvTowardChose = null;
    target.tvUseAgeChose = null;
    target.etHouseAge = null;
    target.etHowFloor = null;
    target.etTotalFloor = null;

    // Each anonymous listener holds the activity, so the listeners are removed as well as the
    // references dropped. A view that stayed alive would otherwise keep the activity reachable.
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
    view7f090673.setOnClickListener(null);
    view7f090673 = null;
    view7f090682.setOnClickListener(null);
    view7f090682 = null;
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
  }
}
