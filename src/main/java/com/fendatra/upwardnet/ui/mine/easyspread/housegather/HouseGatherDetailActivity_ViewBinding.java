package com.fendatra.upwardnet.ui.mine.easyspread.housegather;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

/**
 * Looks up the two labelled TextViews by id and clears them again on unbind.
 */
public class HouseGatherDetailActivity_ViewBinding implements Unbinder {
  private HouseGatherDetailActivity target;

  public HouseGatherDetailActivity_ViewBinding(HouseGatherDetailActivity target) {
    // With no view given, lookups run against the window's decor view, so the content must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public HouseGatherDetailActivity_ViewBinding(HouseGatherDetailActivity target, View source) {
    this.target = target;

    // A missing view or wrong type fails here, not later at first use.
    target.tvCommunityText = Utils.findRequiredViewAsType(source, R.id.tv_community_text, "field 'tvCommunityText'", TextView.class);
    target.tvPropertyTypeText = Utils.findRequiredViewAsType(source, R.id.tv_property_type_text, "field 'tvPropertyTypeText'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseGatherDetailActivity target = this.target;
    // Unbinding a second time is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityText = null;
    target.tvPropertyTypeText = null;
  }
}
