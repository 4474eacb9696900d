/*
 * Looks up the title bar and the step list in a root view, stores them in
 * PubNewHouseThreeActivity's fields, and clears those fields again on unbind. The one-argument
 * constructor uses the window's decor view as the root. A missing or wrongly typed view makes
 * findRequiredViewAsType fail at construction.
 */
package com.fendatra.upwardnet.ui.home.pub.pubnewhouse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class PubNewHouseThreeActivity_ViewBinding implements Unbinder {
  private PubNewHouseThreeActivity target;

  @UiThread
  public PubNewHouseThreeActivity_ViewBinding(PubNewHouseThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubNewHouseThreeActivity_ViewBinding(PubNewHouseThreeActivity target, View source) {
    this.target = target;

    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PubNewHouseThreeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
  }
}
