/*
 * Connects each annotated view field of DelegaSaleCommonActivity to its layout view and routes six
 * clicks to onViewClicked. The one-argument constructor binds against the window's decor view, and
 * the two-argument one looks up each view in source. A lookup fails at once if a view is missing
 * or of the wrong type. Clickable views are kept in their own fields so unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.fendatra.upwardnet.ui.home.pub.delegation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class DelegaSaleCommonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DelegaSaleCommonActivity target;

  /**
   * Views holding click listeners, kept only so unbind can detach them; the three cut icons have
   * no matching field on the activity.
   */
  private View tvCommunityChoseView;
  private View tvModelChoseView;
  private View tvCommitView;
  private View ivCut1View;
  private View ivCut2View;
  private View ivCut3View;

  @UiThread
  public DelegaSaleCommonActivity_ViewBinding(DelegaSaleCommonActivity target) {
    // Uses the decor view so lookups cover the whole window; the activity's content view must
    // already be set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelegaSaleCommonActivity_ViewBinding(final DelegaSaleCommonActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // description string names the field in that error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llDelegator = Utils.findRequiredViewAsType(source, R.id.ll_delegator, "field 'llDelegator'", LinearLayout.class);
    // For clickable fields the view is found once, cast into the activity field and also saved
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
    target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
    tvCommunityChoseView = view;
    // Each listener forwards the clicked view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCommunity = Utils.findRequiredViewAsType(source, R.id.rl_community, "field 'rlCommunity'", RelativeLayout.class);
    target.etRidgepoleNum = Utils.findRequiredViewAsType(source, R.id.et_ridgepole_num, "field 'etRidgepoleNum'", EditText.class);
    target.rlRidgepoleNum = Utils.findRequiredViewAsType(source, R.id.rl_ridgepole_num, "field 'rlRidgepoleNum'", RelativeLayout.class);
    target.etUnitNum = Utils.findRequiredViewAsType(source, R.id.et_unit_num, "field 'etUnitNum'", EditText.class);
    target.rlUnitNum = Utils.findRequiredViewAsType(source, R.id.rl_unit_num, "field 'rlUnitNum'", RelativeLayout.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.rlFloor = Utils.findRequiredViewAsType(source, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    target.etDoorplateNum = Utils.findRequiredViewAsType(source, R.id.et_doorplate_num, "field 'etDoorplateNum'", EditText.class);
    target.rlDoorplateNum = Utils.findRequiredViewAsType(source, R.id.rl_doorplate_num, "field 'rlDoorplateNum'", RelativeLayout.class);
    target.etSeparateRoomNum = Utils.findRequiredViewAsType(source, R.id.et_separate_room_num, "field 'etSeparateRoomNum'", EditText.class);
    target.rlSeparateRoomNum = Utils.findRequiredViewAsType(source, R.id.rl_separate_room_num, "field 'rlSeparateRoomNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_model_chose, "field 'tvModelChose' and method 'onViewClicked'");
    target.tvModelChose = Utils.castView(view, R.id.tv_model_chose, "field 'tvModelChose'", TextView.class);
    tvModelChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModel = Utils.findRequiredViewAsType(source, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
    target.rlSpace = Utils.findRequiredViewAsType(source, R.id.rl_space, "field 'rlSpace'", RelativeLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.llDelegaHouseSource = Utils.findRequiredViewAsType(source, R.id.ll_delega_house_source, "field 'llDelegaHouseSource'", LinearLayout.class);
    target.rlDelegaPhoto = Utils.findRequiredViewAsType(source, R.id.rl_delega_photo, "field 'rlDelegaPhoto'", RelativeLayout.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recyclerView, "field 'picRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // which keeps a fast double tap on commit from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cut icons bind only a method, so the view goes straight into its listener field with no
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_cut1, "method 'onViewClicked'");
    ivCut1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut2, "method 'onViewClicked'");
    ivCut2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut3, "method 'onViewClicked'");
    ivCut3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DelegaSaleCommonActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views that belong to the torn-down
    // layout.
    target.llRoot = null;
    target.etName = null;
    target.etPhone = null;
    target.llDelegator = null;
    target.tvCommunityChose = null;
    target.rlCommunity = null;
    target.etRidgepoleNum = null;
    target.rlRidgepoleNum = null;
    target.etUnitNum = null;
    target.rlUnitNum = null;
    target.etFloor = null;
    target.rlFloor = null;
    target.etDoorplateNum = null;
    target.rlDoorplateNum = null;
    target.etSeparateRoomNum = null;
    target.rlSeparateRoomNum = null;
    target.tvModelChose = null;
    target.rlModel = null;
    target.etSpace = null;
    target.rlSpace = null;
    target.etPrice = null;
    target.rlPrice = null;
    target.llDelegaHouseSource = null;
    target.rlDelegaPhoto = null;
    target.picRecyclerView = null;
    target.tvCommit = null;

    // Listeners are removed from the stored views so those views no longer hold this binding and,
    // through it, the activity.
    tvCommunityChoseView.setOnClickListener(null);
    tvCommunityChoseView = null;
    tvModelChoseView.setOnClickListener(null);
    tvModelChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivCut1View.setOnClickListener(null);
    ivCut1View = null;
    ivCut2View.setOnClickListener(null);
    ivCut2View = null;
    ivCut3View.setOnClickListener(null);
    ivCut3View = null;
  }
}
