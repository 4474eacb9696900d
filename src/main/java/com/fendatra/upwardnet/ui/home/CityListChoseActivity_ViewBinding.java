/*
 * Fills the activity's five view fields by looking up their ids in a source view, and clears them
 * again in unbind. A missing id or a wrong view type makes findRequiredViewAsType fail, using the
 * quoted field name in its message.
 */
package com.fendatra.upwardnet.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;
import com.othershe.groupindexlib.weiget.SideBar;

public class CityListChoseActivity_ViewBinding implements Unbinder {
  private CityListChoseActivity target;

  public CityListChoseActivity_ViewBinding(CityListChoseActivity target) {
    // Without an explicit source, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CityListChoseActivity_ViewBinding(CityListChoseActivity target, View source) {
    this.target = target;

    target.reSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'reSearch'", RelativeLayout.class);
    target.listRecycylerview = Utils.findRequiredViewAsType(source, R.id.list_recycylerview, "field 'listRecycylerview'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.hotRecycylerview = Utils.findRequiredViewAsType(source, R.id.hot_recycylerview, "field 'hotRecycylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityListChoseActivity target = this.target;
    // unbind works once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reSearch = null;
    target.listRecycylerview = null;
    target.sideBar = null;
    target.tip = null;
    target.hotRecycylerview = null;
  }
}
