/*
 * Binds AskToBuyActivity's edContent field to the ed_content view, looked up by default in the
 * window's decor view, and clears the field again on unbind.
 */
package com.fendatra.upwardnet.ui.home.asktobuy;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class AskToBuyActivity_ViewBinding implements Unbinder {
    private AskToBuyActivity target;

    public AskToBuyActivity_ViewBinding(AskToBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AskToBuyActivity_ViewBinding(AskToBuyActivity target, View source) {
        this.target = target;

        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    }

    @Override
    public void unbind() {
        AskToBuyActivity target = this.target;
        // Because target is cleared before the field, a second unbind call fails this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edContent = null;
    }
}
