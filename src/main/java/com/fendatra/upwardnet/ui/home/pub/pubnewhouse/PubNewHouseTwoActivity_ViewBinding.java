/*
 * Looks up PubNewHouseTwoActivity's title root and step RecyclerView in the given view tree,
 * assigns them to its fields, and clears them on unbind.
 */
package com.fendatra.upwardnet.ui.home.pub.pubnewhouse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class PubNewHouseTwoActivity_ViewBinding implements Unbinder {
  private PubNewHouseTwoActivity target;

  public PubNewHouseTwoActivity_ViewBinding(PubNewHouseTwoActivity target) {
    // With no view given, the lookup runs over the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PubNewHouseTwoActivity_ViewBinding(PubNewHouseTwoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected class.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PubNewHouseTwoActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently null the fields of an already
    // released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
  }
}
