/*
 * Binds the views of a sale-office form screen to the fields of its activity and sends clicks on
 * five of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id, checks its type, stores it on the target, and keeps a private reference to
 * every clickable view. unbind must be called only once, after binding: it clears the target's
 * view fields and detaches the listeners through those kept references.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

/**
 * Holds the binding between one SaleOfficeOneActivity and its views until unbind() is called.
 */
public class SaleOfficeOneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); null afterwards marks the binding as already
   * released.
   */
  private SaleOfficeOneActivity target;

  /**
   * Clickable views are kept here, and not only on the target, so that unbind() can remove their
   * listeners even though the target's fields have already been nulled.
   */
  private View communityChoseView;

  private View nowConditionChoseView;

  private View decorateChoseView;

  private View registerCompanyChoseView;

  private View commitView;

  /**
   * Uses the window's decor view as the root, so every id below is searched for in the whole
   * window content.
   */
  public SaleOfficeOneActivity_ViewBinding(SaleOfficeOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once with an exception naming the field if the id is missing or
   * has the wrong type, so a layout change surfaces here rather than as a later null pointer.
   */
  public SaleOfficeOneActivity_ViewBinding(final SaleOfficeOneActivity target, View source) {
    this.target = target;

    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    View view;
    // The description string names both the field and the handler, so an error message shows every
    // use of this view.
    view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
    target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
    communityChoseView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap reaches onViewClicked
    // once; the handler tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_now_condition_chose, "field 'tvNowConditionChose' and method 'onViewClicked'");
    target.tvNowConditionChose = Utils.castView(view, R.id.tv_now_condition_chose, "field 'tvNowConditionChose'", TextView.class);
    nowConditionChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHouseAge = Utils.findRequiredViewAsType(source, R.id.et_house_age, "field 'etHouseAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    decorateChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_company_chose, "field 'tvRegisterCompanyChose' and method 'onViewClicked'");
    target.tvRegisterCompanyChose = Utils.castView(view, R.id.tv_register_company_chose, "field 'tvRegisterCompanyChose'", TextView.class);
    registerCompanyChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHowFloor = Utils.findRequiredViewAsType(source, R.id.et_how_floor, "field 'etHowFloor'", EditText.class);
    target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
    // The commit button is bound only for its click, so no field on the target is set and only the
    // private reference tracks it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: target fields first, then listeners, so the activity no longer holds
   * views and the views no longer call back into the activity.
   */
  @Override
  public void unbind() {
    SaleOfficeOneActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.llRoot = null;
    target.nodeRv = null;
    target.tvCommunityChose = null;
    target.etSpace = null;
    target.etTotalPrice = null;
    target.etTitle = null;
    target.tvNowConditionChose = null;
    target.etHouseAge = null;
    target.tvDecorateChose = null;
    target.tvRegisterCompanyChose = null;
    target.etHowFloor = null;
    target.etTotalFloor = null;

    // Removing each listener drops the anonymous class that captured the target, so the view
    // cannot keep the activity reachable.
    communityChoseView.setOnClickListener(null);
    communityChoseView = null;
    nowConditionChoseView.setOnClickListener(null);
    nowConditionChoseView = null;
    decorateChoseView.setOnClickListener(null);
    decorateChoseView = null;
    registerCompanyChoseView.setOnClickListener(null);
    registerCompanyChoseView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
