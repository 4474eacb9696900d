/*
 * Binds PubFinanceOneActivity's titleRootView and nodeRv from the window's decor view or a given
 * source view, and throws IllegalStateException if either id is missing. No click listeners are
 * attached, so unbind() only nulls the two fields. Calling unbind() a second time throws because
 * target is already null.
 */
package com.fendatra.upwardnet.ui.home.pub.pubfinance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class PubFinanceOneActivity_ViewBinding implements Unbinder {
  private PubFinanceOneActivity target;

  public PubFinanceOneActivity_ViewBinding(PubFinanceOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PubFinanceOneActivity_ViewBinding(PubFinanceOneActivity target, View source) {
    this.target = target;

    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PubFinanceOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
  }
}
