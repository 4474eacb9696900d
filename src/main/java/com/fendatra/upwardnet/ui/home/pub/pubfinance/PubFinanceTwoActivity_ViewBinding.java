/*
 * Binds the activity's title bar container and node list to their views from the layout. It clears
 * both fields again when unbind is called.
 */
package com.fendatra.upwardnet.ui.home.pub.pubfinance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class PubFinanceTwoActivity_ViewBinding implements Unbinder {
    private PubFinanceTwoActivity target;

    public PubFinanceTwoActivity_ViewBinding(PubFinanceTwoActivity target) {
        // Views are looked up in the window's decor view, so the activity's content must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public PubFinanceTwoActivity_ViewBinding(PubFinanceTwoActivity target, View source) {
        this.target = target;
        target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
        target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PubFinanceTwoActivity target = this.target;
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleRootView = null;
        target.nodeRv = null;
    }
}
