/*
 * Binds the title bar and step-indicator RecyclerView of SaleResidenceThreeActivity, and clears
 * them on unbind. No listeners are attached.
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

public class SaleResidenceThreeActivity_ViewBinding implements Unbinder {
  private SaleResidenceThreeActivity target;

  @UiThread
  public SaleResidenceThreeActivity_ViewBinding(SaleResidenceThreeActivity target) {
    // Searches the window's decor view, so the content view must already be set, or both required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleResidenceThreeActivity_ViewBinding(SaleResidenceThreeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another class, and the quoted
    // field name appears in the message.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleResidenceThreeActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
  }
}
