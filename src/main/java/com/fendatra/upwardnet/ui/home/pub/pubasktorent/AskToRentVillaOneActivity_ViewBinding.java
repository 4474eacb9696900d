/*
 * Wires AskToRentVillaOneActivity to its layout. Each view id is looked up in a source view and
 * stored in a field of the activity. The six chooser text views and the commit button get click
 * listeners that all call the activity's one onViewClicked(View). The viewNNNN fields keep the
 * clickable views so unbind() can remove their listeners after the activity's fields are cleared.
 * Bind once in the constructor and call unbind() once, since a second call throws.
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

public class AskToRentVillaOneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null here means the bindings are already gone,
   * which unbind() uses to reject a second call.
   */
  private AskToRentVillaOneActivity target;

  /**
   * This and the six View fields below hold each view that received a click listener, so unbind()
   * can still reach it to remove the listener after the activity's own fields are nulled.
   */
  private View view1373;

  private View view1374;

  private View view1364;

  private View view1362;

  private View view1372;

  private View view1371;

  private View view1356;

  public AskToRentVillaOneActivity_ViewBinding(AskToRentVillaOneActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AskToRentVillaOneActivity_ViewBinding(final AskToRentVillaOneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, with the quoted description in the message.
    target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
    target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
    // The description names both the field and onViewClicked, so a missing view reports which
    // binding needed it; castView then checks that the same view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_city_area_chose, "field 'tvCityAreaChose' and method 'onViewClicked'");
    target.tvCityAreaChose = Utils.castView(view, R.id.tv_city_area_chose, "field 'tvCityAreaChose'", TextView.class);
    view1373 = view;
    // The debouncing listener drops further clicks until the main thread has run the re-enable it
    // posts after the current click, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view to the same handler, so the activity has to
        // tell the choosers apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_model_chose, "field 'tvModelChose' and method 'onViewClicked'");
    target.tvModelChose = Utils.castView(view, R.id.tv_model_chose, "field 'tvModelChose'", TextView.class);
    view1374 = view;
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
    target.tradeGv = Utils.findRequiredViewAsType(source, R.id.trade_gv, "field 'tradeGv'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
    target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
    view1364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toward_chose, "field 'tvTowardChose' and method 'onViewClicked'");
    target.tvTowardChose = Utils.castView(view, R.id.tv_toward_chose, "field 'tvTowardChose'", TextView.class);
    view1362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_age, "field 'tvHouseAge' and method 'onViewClicked'");
    target.tvHouseAge = Utils.castView(view, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    view1372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose' and method 'onViewClicked'");
    target.tvTimeLimitChose = Utils.castView(view, R.id.tv_time_limit_chose, "field 'tvTimeLimitChose'", TextView.class);
    view1371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExpectCommunityChose = Utils.findRequiredViewAsType(source, R.id.et_expect_community_chose, "field 'etExpectCommunityChose'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The commit button has no field on the activity; view1356 is the only reference kept to it,
    // and only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view1356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskToRentVillaOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the activity stops holding views after unbind; the listeners are
    // then removed below through the stored views.
    target.titleRootView = null;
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
    target.tvTimeLimitChose = null;
    target.etExpectCommunityChose = null;
    target.llRoot = null;

    view1373.setOnClickListener(null);
    view1373 = null;
    view1374.setOnClickListener(null);
    view1374 = null;
    view1364.setOnClickListener(null);
    view1364 = null;
    view1362.setOnClickListener(null);
    view1362 = null;
    view1372.setOnClickListener(null);
    view1372 = null;
    view1371.setOnClickListener(null);
    view1371 = null;
    view1356.setOnClickListener(null);
    view1356 = null;
  }
}
