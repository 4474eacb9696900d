/*
 * Binds CommunityListActivity's search field from the layout and clears it again in unbind.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class CommunityListActivity_ViewBinding implements Unbinder {
  private CommunityListActivity target;

  public CommunityListActivity_ViewBinding(CommunityListActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityListActivity_ViewBinding(CommunityListActivity target, View source) {
    this.target = target;

    // Throws if ed_content is absent or is not an EditText.
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  public void unbind() {
    CommunityListActivity target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
  }
}
