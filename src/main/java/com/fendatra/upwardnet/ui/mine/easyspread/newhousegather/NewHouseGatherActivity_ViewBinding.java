package com.fendatra.upwardnet.ui.mine.easyspread.newhousegather;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

/**
 * Binds NewHouseGatherActivity's edContent field to the ed_content view and clears it again on
 * unbind.
 */
public class NewHouseGatherActivity_ViewBinding implements Unbinder {
  private NewHouseGatherActivity target;

  public NewHouseGatherActivity_ViewBinding(NewHouseGatherActivity target) {
    // Searches the activity's whole window, through its decor view, for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  public NewHouseGatherActivity_ViewBinding(NewHouseGatherActivity target, View source) {
    this.target = target;

    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  public void unbind() {
    NewHouseGatherActivity target = this.target;
    // A second unbind call throws, since target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
  }
}
