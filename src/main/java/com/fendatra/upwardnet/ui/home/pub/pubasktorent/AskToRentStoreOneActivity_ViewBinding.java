/*
 * Binds the store ask-to-rent screen's seventeen activity fields to its layout through
 * ButterKnife. It routes clicks from six views to the activity's onViewClicked: five stored text
 * views and a commit view that the activity does not store. Construction must follow setting the
 * content view. Unbind reverses it by clearing the activity's fields and then detaching each
 * listener through the View references kept here, and it fails if repeated.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktorent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class AskToRentStoreOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the already-unbound flag.
   */
  private AskToRentStoreOneActivity target;

  /**
   * Kept apart from the activity's fields so listeners can still be detached after those fields
   * are nulled.
   */
  private View tvCityAreaChoseView;

  private View tvDecorateChoseView;

  private View tvTowardChoseView;

  private View tvStoreLocationChoseView;

  private View tvTimeLimitChoseView;

  private View tvCommitView;

  public AskToRentStoreOneActivity_ViewBinding(AskToRentStoreOneActivity target) {
    // Uses the decor view as the lookup root, which covers the whole window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AskToRentStoreOneActivity_ViewBinding(final AskToRentStoreOneActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails fast with IllegalStateException, naming the quoted field, if the
    // id is absent or the view has the wrong class.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_city_area_chose, "field 'tvCityAreaChose' and method 'onViewClicked'");
    target.tvCityAreaChose = Utils.castView(view, R.id.tv_city_area_chose, "field 'tvCityAreaChose'", TextView.class);
    tvCityAreaChoseView = view;
    // With the debounced listener, a second click that arrives before the first is handled is
    // ignored. Every listener in this class calls the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMinSpace = Utils.findRequiredViewAsType(source, R.id.et_min_space, "field 'etMinSpace'", EditText.class);
    target.etMaxSpace = Utils.findRequiredViewAsType(source, R.id.et_max_space, "field 'etMaxSpace'", EditText.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    tvDecorateChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toward_chose, "field 'tvTowardChose' and method 'onViewClicked'");
    target.tvTowardChose = Utils.castView(view, R.id.tv_toward_chose, "field 'tvTowardChose'", TextView.class);
    tvTowardChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_location_chose, "field 'tvStoreLocationChose' and method 'onViewClicked'");
    target.tvStoreLocationChose = Utils.castView(view, R.id.tv_store_location_chose, "field 'tvStoreLocationChose'", TextView.class);
    tvStoreLocationChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose' and method 'onViewClicked'");
    target.tvTimeLimitChose = Utils.castView(view, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose'", TextView.class);
    tvTimeLimitChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These inputs get no listener; they are only assigned to the activity and later cleared by
    // unbind.
    target.etKaijian = Utils.findRequiredViewAsType(source, R.id.et_kaijian, "field 'etKaijian'", EditText.class);
    target.etJinshen = Utils.findRequiredViewAsType(source, R.id.et_jinshen, "field 'etJinshen'", EditText.class);
    target.etCenggao = Utils.findRequiredViewAsType(source, R.id.et_cenggao, "field 'etCenggao'", EditText.class);
    target.etExpectCommunityChose = Utils.findRequiredViewAsType(source, R.id.et_expect_community_chose, "field 'etExpectCommunityChose'", EditText.class);
    // Each lookup is independent, so binding llRoot after the inputs gives the same result as
    // binding it first.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Commit exists only as a click source, and its view is held solely in tvCommitView.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskToRentStoreOneActivity target = this.target;
    // A repeated unbind throws here, before it can touch the now-null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.nodeRv = null;
    target.tvCityAreaChose = null;
    target.etMinSpace = null;
    target.etMaxSpace = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.etTitle = null;
    target.tvDecorateChose = null;
    target.tvTowardChose = null;
    target.tvStoreLocationChose = null;
    target.tvTimeLimitChose = null;
    target.etKaijian = null;
    target.etJinshen = null;
    target.etCenggao = null;
    target.etExpectCommunityChose = null;
    target.llRoot = null;

    // Detaching each listener drops the views' hold on the anonymous listeners and, through them,
    // on the activity.
    tvCityAreaChoseView.setOnClickListener(null);
    tvCityAreaChoseView = null;
    tvDecorateChoseView.setOnClickListener(null);
    tvDecorateChoseView = null;
    tvTowardChoseView.setOnClickListener(null);
    tvTowardChoseView = null;
    tvStoreLocationChoseView.setOnClickListener(null);
    tvStoreLocationChoseView = null;
    tvTimeLimitChoseView.setOnClickListener(null);
    tvTimeLimitChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
