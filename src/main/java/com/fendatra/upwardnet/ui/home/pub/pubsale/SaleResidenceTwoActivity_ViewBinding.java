/*
 * Binds the title bar and step-indicator RecyclerView of SaleResidenceTwoActivity, and clears them
 * on unbind. No click listeners are involved.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class SaleResidenceTwoActivity_ViewBinding implements Unbinder {
  private SaleResidenceTwoActivity target;

  @UiThread
  public SaleResidenceTwoActivity_ViewBinding(SaleResidenceTwoActivity target) {
    // Looks inside the window's decor view, so this must run after the content view is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleResidenceTwoActivity_ViewBinding(SaleResidenceTwoActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not the given class, naming the field in the
    // message.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleResidenceTwoActivity target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
  }
}
