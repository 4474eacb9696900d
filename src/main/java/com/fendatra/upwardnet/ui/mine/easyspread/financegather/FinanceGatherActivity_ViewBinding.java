/*
 * Looks up ed_content in the given root, requiring an EditText, and assigns it to
 * FinanceGatherActivity.edContent; unbind clears the field and throws if the binding was already
 * released.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.financegather;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class FinanceGatherActivity_ViewBinding implements Unbinder {
  private FinanceGatherActivity target;

  public FinanceGatherActivity_ViewBinding(FinanceGatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinanceGatherActivity_ViewBinding(FinanceGatherActivity target, View source) {
    this.target = target;

    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  public void unbind() {
    FinanceGatherActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
  }
}
