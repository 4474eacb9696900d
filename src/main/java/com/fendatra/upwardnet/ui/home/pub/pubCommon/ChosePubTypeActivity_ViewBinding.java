/*
 * Binds the three annotated views of ChosePubTypeActivity by id and clears them again on unbind.
 * The binding must be made before the activity uses llRoot, pubGv or delegationGv, and unbind may
 * run only once.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.GridViewForScrollView;

public class ChosePubTypeActivity_ViewBinding implements Unbinder {
  private ChosePubTypeActivity target;

  public ChosePubTypeActivity_ViewBinding(ChosePubTypeActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChosePubTypeActivity_ViewBinding(ChosePubTypeActivity target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.pubGv = Utils.findRequiredViewAsType(source, R.id.pub_gv, "field 'pubGv'", GridViewForScrollView.class);
    target.delegationGv = Utils.findRequiredViewAsType(source, R.id.delegation_gv, "field 'delegationGv'", GridViewForScrollView.class);
  }

  @Override
  public void unbind() {
    ChosePubTypeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.pubGv = null;
    target.delegationGv = null;
  }
}
