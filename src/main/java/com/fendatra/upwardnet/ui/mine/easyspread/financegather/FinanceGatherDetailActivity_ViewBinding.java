/*
 * Wires FinanceGatherDetailActivity's twelve view fields to their layout ids and routes clicks on
 * img_second and tv_local to the activity's onViewClicked. The constructor looks up every id in
 * the given root and fails if one is absent or of the wrong type. The two clickable views are also
 * kept in fields of their own, so unbind can remove their listeners after clearing the activity's
 * references.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.financegather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

public class FinanceGatherDetailActivity_ViewBinding implements Unbinder {
  private FinanceGatherDetailActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it needs the view
   * to clear its listener.
   */
  private View imgSecondView;

  private View tvLocalView;

  public FinanceGatherDetailActivity_ViewBinding(FinanceGatherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public FinanceGatherDetailActivity_ViewBinding(final FinanceGatherDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views first and then cast, so the same reference can
    // carry the listener and be stored in imgSecondView.
    view = Utils.findRequiredView(source, R.id.img_second, "field 'imgSecond' and method 'onViewClicked'");
    target.imgSecond = Utils.castView(view, R.id.img_second, "field 'imgSecond'", ImageView.class);
    imgSecondView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivSign1 = Utils.findRequiredViewAsType(source, R.id.iv_sign1, "field 'ivSign1'", ImageView.class);
    target.ivSign2 = Utils.findRequiredViewAsType(source, R.id.iv_sign2, "field 'ivSign2'", ImageView.class);
    target.tvDescribeReason = Utils.findRequiredViewAsType(source, R.id.tv_describe_reason, "field 'tvDescribeReason'", TextView.class);
    target.tvHouseSourceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_house_source_describe, "field 'tvHouseSourceDescribe'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvProjectIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_project_introduce_text, "field 'tvProjectIntroduceText'", TextView.class);
    target.tvProjectIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_project_introduce, "field 'tvProjectIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    tvLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceGatherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.imgSecond = null;
    target.tvTag = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivSign1 = null;
    target.ivSign2 = null;
    target.tvDescribeReason = null;
    target.tvHouseSourceDescribe = null;
    target.tvConsult = null;
    target.tvProjectIntroduceText = null;
    target.tvProjectIntroduce = null;
    target.tvLocal = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    imgSecondView.setOnClickListener(null);
    imgSecondView = null;
    tvLocalView.setOnClickListener(null);
    tvLocalView = null;
  }
}
