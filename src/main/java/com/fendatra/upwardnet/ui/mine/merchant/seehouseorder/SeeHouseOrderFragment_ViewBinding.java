/*
 * Connects the fragment's search container and text field to their layout views on construction,
 * and detaches them in unbind.
 */
package com.fendatra.upwardnet.ui.mine.merchant.seehouseorder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class SeeHouseOrderFragment_ViewBinding implements Unbinder {
  private SeeHouseOrderFragment target;

  public SeeHouseOrderFragment_ViewBinding(SeeHouseOrderFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is absent from the view tree or the view has
    // a different type.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  public void unbind() {
    SeeHouseOrderFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.edContent = null;
  }
}
