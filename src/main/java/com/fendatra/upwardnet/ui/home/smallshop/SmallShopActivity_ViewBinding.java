/*
 * Connects the views of a small-shop screen's layout to the fields of a SmallShopActivity and
 * sends clicks on eight views to its single onViewClicked(View) handler. The constructor looks up
 * each id under a root view, casting where a typed field is needed. It also keeps its own
 * reference to every clickable view so that unbind() can later detach the listeners. unbind()
 * nulls the activity's fields and these references. It must come after the constructor and may run
 * only once, because a second call finds target null and throws.
 */
package com.fendatra.upwardnet.ui.home.smallshop;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;

public class SmallShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), and that null is how a repeated
   * unbind is detected.
   */
  private SmallShopActivity target;

  /**
   * This and the seven View fields below are kept only so unbind() can remove each click listener.
   * They are not exposed to the activity.
   */
  private View rlBrowseView;

  private View rlCollectView;

  private View rlFocusView;

  private View tvServiceBottomFocusView;

  private View tvServiceBottomConsultingMessageView;

  private View tvServiceBottomConsultingPhoneView;

  private View ivBackView;

  private View ivShareView;

  /**
   * Uses the window's decor view as the root. The required lookups therefore find the ids only
   * once the activity's layout has been set on that window.
   */
  public SmallShopActivity_ViewBinding(SmallShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmallShopActivity_ViewBinding(final SmallShopActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn, before that view is copied into its own
    // field.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The description string names the field in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", TextView.class);
    target.rvCert = Utils.findRequiredViewAsType(source, R.id.rv_cert, "field 'rvCert'", RecyclerView.class);
    target.rlGrade = Utils.findRequiredViewAsType(source, R.id.rl_grade, "field 'rlGrade'", RelativeLayout.class);
    target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tv_address_tel, "field 'tvAddressTel'", TextView.class);
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    target.tvPubNum = Utils.findRequiredViewAsType(source, R.id.tv_pub_num, "field 'tvPubNum'", TextView.class);
    // Clickable views are first found as a plain View and then cast. This way the same instance
    // gets both the activity field and the listener, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.rl_browse, "field 'rlBrowse' and method 'onViewClicked'");
    target.rlBrowse = Utils.castView(view, R.id.rl_browse, "field 'rlBrowse'", RelativeLayout.class);
    rlBrowseView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until a
    // re-enable step posted to the main thread runs. A rapid double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler with the clicked view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_focus, "field 'rlFocus' and method 'onViewClicked'");
    target.rlFocus = Utils.castView(view, R.id.rl_focus, "field 'rlFocus'", RelativeLayout.class);
    rlFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPub = Utils.findRequiredViewAsType(source, R.id.rv_pub, "field 'rvPub'", RecyclerView.class);
    target.rvAppraise = Utils.findRequiredViewAsType(source, R.id.rv_appraise, "field 'rvAppraise'", RecyclerView.class);
    target.rvRec = Utils.findRequiredViewAsType(source, R.id.rv_rec, "field 'rvRec'", RecyclerView.class);
    target.rvHotArticle = Utils.findRequiredViewAsType(source, R.id.rv_hot_article, "field 'rvHotArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_bottom_focus, "field 'tvServiceBottomFocus' and method 'onViewClicked'");
    target.tvServiceBottomFocus = Utils.castView(view, R.id.tv_service_bottom_focus, "field 'tvServiceBottomFocus'", TextView.class);
    tvServiceBottomFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_bottom_consulting_message, "field 'tvServiceBottomConsultingMessage' and method 'onViewClicked'");
    target.tvServiceBottomConsultingMessage = Utils.castView(view, R.id.tv_service_bottom_consulting_message, "field 'tvServiceBottomConsultingMessage'", TextView.class);
    tvServiceBottomConsultingMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_bottom_consulting_phone, "field 'tvServiceBottomConsultingPhone' and method 'onViewClicked'");
    target.tvServiceBottomConsultingPhone = Utils.castView(view, R.id.tv_service_bottom_consulting_phone, "field 'tvServiceBottomConsultingPhone'", TextView.class);
    tvServiceBottomConsultingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.pbGood = Utils.findRequiredViewAsType(source, R.id.pb_good, "field 'pbGood'", ProgressBar.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.pbMiddle = Utils.findRequiredViewAsType(source, R.id.pb_middle, "field 'pbMiddle'", ProgressBar.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.pbBad = Utils.findRequiredViewAsType(source, R.id.pb_bad, "field 'pbBad'", ProgressBar.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
    // The back and share views have no field in the activity. Only a listener is attached, and the
    // view is kept here solely so unbind() can remove it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the views are released.
    SmallShopActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null, so activity code that touches
    // them after unbind() gets a NullPointerException.
    target.ivHeader = null;
    target.tvName = null;
    target.ivGrade = null;
    target.rvCert = null;
    target.rlGrade = null;
    target.tvAddressTel = null;
    target.rlPerson = null;
    target.tvPubNum = null;
    target.rlBrowse = null;
    target.tvFocusNum = null;
    target.rlCollect = null;
    target.tvOrderNum = null;
    target.rlFocus = null;
    target.rvPub = null;
    target.rvAppraise = null;
    target.rvRec = null;
    target.rvHotArticle = null;
    target.tvServiceBottomFocus = null;
    target.tvServiceBottomConsultingMessage = null;
    target.tvServiceBottomConsultingPhone = null;
    target.tvRate = null;
    target.pbGood = null;
    target.tvGood = null;
    target.pbMiddle = null;
    target.tvMiddle = null;
    target.pbBad = null;
    target.tvBad = null;

    // Each anonymous listener captures target. Clearing the listeners stops the views from holding
    // on to the activity.
    rlBrowseView.setOnClickListener(null);
    rlBrowseView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    rlFocusView.setOnClickListener(null);
    rlFocusView = null;
    tvServiceBottomFocusView.setOnClickListener(null);
    tvServiceBottomFocusView = null;
    tvServiceBottomConsultingMessageView.setOnClickListener(null);
    tvServiceBottomConsultingMessageView = null;
    tvServiceBottomConsultingPhoneView.setOnClickListener(null);
    tvServiceBottomConsultingPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
