/*
 * Connects MineTeamActivity's four view fields to views found by id under a root view, and clears
 * them again on unbind. Each lookup throws if its view is missing or has another type.
 */
package com.fendatra.upwardnet.ui.mine.team;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class MineTeamActivity_ViewBinding implements Unbinder {
  private MineTeamActivity target;

  public MineTeamActivity_ViewBinding(MineTeamActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MineTeamActivity_ViewBinding(MineTeamActivity target, View source) {
    this.target = target;

    target.tvSuperiorName = Utils.findRequiredViewAsType(source, R.id.tv_superior_name, "field 'tvSuperiorName'", TextView.class);
    target.tvOrganizationNum = Utils.findRequiredViewAsType(source, R.id.tv_organization_num, "field 'tvOrganizationNum'", TextView.class);
    target.tvRecNum = Utils.findRequiredViewAsType(source, R.id.tv_rec_num, "field 'tvRecNum'", TextView.class);
    target.rcvOuter = Utils.findRequiredViewAsType(source, R.id.rcv_outer, "field 'rcvOuter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineTeamActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuperiorName = null;
    target.tvOrganizationNum = null;
    target.tvRecNum = null;
    target.rcvOuter = null;
  }
}
