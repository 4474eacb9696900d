/*
 * Binds the three password fields and the commit button of AccountSafeActivity to its fields and
 * click handler, and undoes that binding in unbind.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View tvCommit;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Uses the window's decor view as the root searched for each view id.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not of the requested type.
    target.etPswOriginal = Utils.findRequiredViewAsType(source, R.id.et_psw_original, "field 'etPswOriginal'", EditText.class);
    target.etPswNew = Utils.findRequiredViewAsType(source, R.id.et_psw_new, "field 'etPswNew'", EditText.class);
    target.etPswNewAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_new_again, "field 'etPswNewAgain'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommit = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPswOriginal = null;
    target.etPswNew = null;
    target.etPswNewAgain = null;

    // The button is kept in tvCommit only so its listener can be removed here.
    tvCommit.setOnClickListener(null);
    tvCommit = null;
  }
}
