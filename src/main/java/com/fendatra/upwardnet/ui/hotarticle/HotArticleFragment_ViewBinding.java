/*
 * Looks up the fragment's back arrow and title views by id in the given root view and stores them
 * in the fragment's fields. unbind clears those fields and this binder's link to the fragment, and
 * a second unbind throws IllegalStateException.
 */
package com.fendatra.upwardnet.ui.hotarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class HotArticleFragment_ViewBinding implements Unbinder {
  private HotArticleFragment target;

  public HotArticleFragment_ViewBinding(HotArticleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is only used in that error message.
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivTopBack'", ImageView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HotArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBack = null;
    target.tvCenterTitle = null;
  }
}
