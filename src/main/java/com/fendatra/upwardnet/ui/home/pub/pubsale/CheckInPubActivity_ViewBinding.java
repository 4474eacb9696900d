/*
 * Connects CheckInPubActivity to its layout by filling its two bound fields and wiring the
 * publish-again and go-home buttons to onViewClicked. unbind later clears the fields and removes
 * both listeners.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class CheckInPubActivity_ViewBinding implements Unbinder {
  private CheckInPubActivity target;

  /**
   * Holds the publish-again button so unbind can detach its listener.
   */
  private View view7f09055b;

  private View view7f090497;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public CheckInPubActivity_ViewBinding(CheckInPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckInPubActivity_ViewBinding(CheckInPubActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the requested type.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pub_one_more, "method 'onViewClicked'");
    view7f09055b = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    view7f090497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInPubActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;

    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f090497.setOnClickListener(null);
    view7f090497 = null;
  }
}
