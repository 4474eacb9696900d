/*
 * Wires the views of a SaleVillaOneActivity layout into that activity's fields and sends clicks on
 * five views to its one onViewClicked handler. The constructor looks up each required view by id
 * under the source view, casts it when the target field is typed, and attaches a
 * DebouncingOnClickListener to the clickable ones. It keeps its own reference to each clickable
 * view so unbind can detach those listeners later. unbind may run only once: it clears the
 * target's fields and all five listeners, and a second call throws.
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

public class SaleVillaOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, and that null is how a repeated
   * unbind is detected.
   */
  private SaleVillaOneActivity target;

  /**
   * These are kept apart from the target's fields because tv_commit has no matching field, and
   * because unbind still needs every clickable view to remove its listener after the target's
   * fields are cleared.
   */
  private View tvCommunityChoseView;
  private View tvModelChoseView;
  private View tvDecorateChoseView;
  private View tvTowardChoseView;
  private View tvCommitView;

  public SaleVillaOneActivity_ViewBinding(SaleVillaOneActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the window;
    // Utils.findRequiredView throws when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public SaleVillaOneActivity_ViewBinding(final SaleVillaOneActivity target, View source) {
    this.target = target;

    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    View view;
    // The description string is used only in the exception message for a missing id; it names both
    // the field and the handler so that failure points at either use.
    view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
    target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
    tvCommunityChoseView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable runnable
    // posted to the main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_model_chose, "field 'tvModelChose' and method 'onViewClicked'");
    target.tvModelChose = Utils.castView(view, R.id.tv_model_chose, "field 'tvModelChose'", TextView.class);
    tvModelChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    tvDecorateChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHouseAge = Utils.findRequiredViewAsType(source, R.id.et_house_age, "field 'etHouseAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_toward_chose, "field 'tvTowardChose' and method 'onViewClicked'");
    target.tvTowardChose = Utils.castView(view, R.id.tv_toward_chose, "field 'tvTowardChose'", TextView.class);
    tvTowardChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_commit is bound only for its click; the activity gets no field for it, so tvCommitView is
    // the only reference held.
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
    SaleVillaOneActivity target = this.target;
    // The first call nulls this.target before clearing anything else, so a second call fails here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.llRoot = null;
    target.nodeRv = null;
    target.tvCommunityChose = null;
    target.etSpace = null;
    target.tvModelChose = null;
    target.etTotalPrice = null;
    target.etTitle = null;
    target.etTotalFloor = null;
    target.tvDecorateChose = null;
    target.etHouseAge = null;
    target.tvTowardChose = null;

    // Each anonymous listener captures target, so removing them breaks the reference from these
    // views back to the activity.
    tvCommunityChoseView.setOnClickListener(null);
    tvCommunityChoseView = null;
    tvModelChoseView.setOnClickListener(null);
    tvModelChoseView = null;
    tvDecorateChoseView.setOnClickListener(null);
    tvDecorateChoseView = null;
    tvTowardChoseView.setOnClickListener(null);
    tvTowardChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
