/*
 * Fills and clears DecorateActivity's edContent field. One constructor looks views up from the
 * window's decor view, and the other from a given root, where the view must be an EditText. unbind
 * nulls both references.
 */
package com.fendatra.upwardnet.ui.home.decorate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

/**
 * Function: 装修
 */
public class DecorateActivity_ViewBinding implements Unbinder {
  private DecorateActivity target;

  public DecorateActivity_ViewBinding(DecorateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DecorateActivity_ViewBinding(DecorateActivity target, View source) {
    this.target = target;

    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  public void unbind() {
    DecorateActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
  }
}
