/*
 * Connects ArticleGatherActivity's edContent field to the ed_content view and disconnects it again
 * in unbind, which may run once; a second call throws.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.articlegather;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class ArticleGatherActivity_ViewBinding implements Unbinder {
  private ArticleGatherActivity target;

  public ArticleGatherActivity_ViewBinding(ArticleGatherActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleGatherActivity_ViewBinding(ArticleGatherActivity target, View source) {
    this.target = target;

    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ArticleGatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
  }
}
