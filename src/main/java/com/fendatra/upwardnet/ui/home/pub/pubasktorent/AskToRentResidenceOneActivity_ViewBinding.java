/*
 * Binds the residence ask-to-rent screen's inputs and choice views to its layout with ButterKnife.
 * The constructor resolves seventeen activity fields by id. Seven text views, plus a commit view
 * that is not stored on the activity, get debounced listeners that all call the activity's
 * onViewClicked. Unbind nulls the activity's fields and detaches those eight listeners. The
 * binding holds the activity reference only until unbind, which can be called once.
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
import com.fendatra.upwardnet.widget.GridViewForScrollView;

public class AskToRentResidenceOneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterward marks the binding as spent.
   */
  private AskToRentResidenceOneActivity target;

  /**
   * Each of these eight View fields mirrors a clicked view, so unbind can reach it even after the
   * matching activity field, if any, has been cleared.
   */
  private View tvCityAreaChoseView;

  private View tvModelChoseView;

  private View tvDecorateChoseView;

  private View tvTowardChoseView;

  private View tvHouseAgeView;

  private View tvExpectFloorChoseView;

  private View tvTimeLimitChoseView;

  private View tvCommitView;

  public AskToRentResidenceOneActivity_ViewBinding(AskToRentResidenceOneActivity target) {
    // Resolves views from the decor view, so call this after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public AskToRentResidenceOneActivity_ViewBinding(final AskToRentResidenceOneActivity target,
      View source) {
    this.target = target;

    // Each call throws IllegalStateException, naming the quoted field, if the id is missing or the
    // view is not of the requested class. The lookups are independent of one another, so their
    // order does not change the result.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    View view;
    // Found first as a plain View because it is needed both as the typed field and as the listener
    // host. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_city_area_chose, "field 'tvCityAreaChose' and method 'onViewClicked'");
    target.tvCityAreaChose = Utils.castView(view, R.id.tv_city_area_chose, "field 'tvCityAreaChose'", TextView.class);
    tvCityAreaChoseView = view;
    // Debounced so that a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_model_chose, "field 'tvModelChose' and method 'onViewClicked'");
    target.tvModelChose = Utils.castView(view, R.id.tv_model_chose, "field 'tvModelChose'", TextView.class);
    tvModelChoseView = view;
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
    // Bound by class, so the view at this id must be a GridViewForScrollView or a subclass of it,
    // or binding fails here.
    target.tradeGv = Utils.findRequiredViewAsType(source, R.id.trade_gv, "field 'tradeGv'", GridViewForScrollView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_house_age, "field 'tvHouseAge' and method 'onViewClicked'");
    target.tvHouseAge = Utils.castView(view, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    tvHouseAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expect_floor_chose, "field 'tvExpectFloorChose' and method 'onViewClicked'");
    target.tvExpectFloorChose = Utils.castView(view, R.id.tv_expect_floor_chose, "field 'tvExpectFloorChose'", TextView.class);
    tvExpectFloorChoseView = view;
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
    target.etExpectCommunityChose = Utils.findRequiredViewAsType(source, R.id.et_expect_community_chose, "field 'etExpectCommunityChose'", EditText.class);
    // Commit is bound only for its click. Eight listeners share onViewClicked, so that method must
    // branch on the clicked view's id.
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
    AskToRentResidenceOneActivity target = this.target;
    // Without this guard a repeated call would reach the View fields below after they were nulled
    // and fail with a NullPointerException instead of this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootView = null;
    target.llRoot = null;
    target.nodeRv = null;
    target.tvCityAreaChose = null;
    target.tvModelChose = null;
    target.etMinSpace = null;
    target.etMaxSpace = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.etTitle = null;
    target.tradeGv = null;
    target.tvDecorateChose = null;
    target.tvTowardChose = null;
    target.tvHouseAge = null;
    target.tvExpectFloorChose = null;
    target.tvTimeLimitChose = null;
    target.etExpectCommunityChose = null;

    // Listeners are removed after the fields are cleared, which is possible only through the kept
    // View references. This releases the activity captured by each anonymous listener.
    tvCityAreaChoseView.setOnClickListener(null);
    tvCityAreaChoseView = null;
    tvModelChoseView.setOnClickListener(null);
    tvModelChoseView = null;
    tvDecorateChoseView.setOnClickListener(null);
    tvDecorateChoseView = null;
    tvTowardChoseView.setOnClickListener(null);
    tvTowardChoseView = null;
    tvHouseAgeView.setOnClickListener(null);
    tvHouseAgeView = null;
    tvExpectFloorChoseView.setOnClickListener(null);
    tvExpectFloorChoseView = null;
    tvTimeLimitChoseView.setOnClickListener(null);
    tvTimeLimitChoseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
