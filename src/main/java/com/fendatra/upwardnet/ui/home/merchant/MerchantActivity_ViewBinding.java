/*
 * Binds the activity's search box from its decor view and releases it on unbind. Calling unbind a
 * second time throws, because the target reference has already been cleared.
 */
package com.fendatra.upwardnet.ui.home.merchant;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  public MerchantActivity_ViewBinding(MerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantActivity_ViewBinding(MerchantActivity target, View source) {
    this.target = target;

    // Throws if the layout has no ed_content view or that view is not an EditText.
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  public void unbind() {
    MerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
  }
}
