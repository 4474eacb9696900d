/*
 * Binds the rent-store form's views from a layout into the fields of a RentStoreOneActivity with
 * Butter Knife, and sends every click on the four choice text views and the commit view to the
 * activity's single onViewClicked method. The constructor fills 15 activity fields and attaches 5
 * click listeners. It keeps the clicked views in its own fields. unbind, which may be called only
 * once, reverses all of it: it nulls the activity's fields and detaches each listener.
 */
package com.fendatra.upwardnet.ui.home.pub.pubrent;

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

/**
 * 商铺出租一
 */

public class RentStoreOneActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, and that null later marks the bindings as cleared.
     */
    private RentStoreOneActivity target;

    /**
     * Kept only so unbind can remove the listener from each clickable view; the commit view is
     * held nowhere else, because the activity has no field for it.
     */
    private View tvCommunityChoseView;
    private View tvCashPledgeChoseView;
    private View tvNowConditionChoseView;
    private View tvStoreLocationChoseView;
    private View tvCommitView;

    /**
     * Binds against the window's decor view, so call it after the activity's content view is set;
     * otherwise the required lookups below throw.
     */
    public RentStoreOneActivity_ViewBinding(RentStoreOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RentStoreOneActivity_ViewBinding(final RentStoreOneActivity target, View source) {
        this.target = target;

        // Each required lookup throws if source has no view with that id or if the view is not of
        // the requested class; the quoted text names the field in that error.
        target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
        target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
        // Found once as a plain View and then cast, so the same instance gets both the typed field
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
        target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
        tvCommunityChoseView = view;
        // The debouncing listener filters rapid repeat clicks; like every listener here it calls
        // onViewClicked, which must tell the views apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
        target.etRentPrice = Utils.findRequiredViewAsType(source, R.id.et_rent_price, "field 'etRentPrice'", EditText.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cash_pledge_chose, "field 'tvCashPledgeChose' and method 'onViewClicked'");
        target.tvCashPledgeChose = Utils.castView(view, R.id.tv_cash_pledge_chose, "field 'tvCashPledgeChose'", TextView.class);
        tvCashPledgeChoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPropertyFee = Utils.findRequiredViewAsType(source, R.id.et_property_fee, "field 'etPropertyFee'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_now_condition_chose, "field 'tvNowConditionChose' and method 'onViewClicked'");
        target.tvNowConditionChose = Utils.castView(view, R.id.tv_now_condition_chose, "field 'tvNowConditionChose'", TextView.class);
        tvNowConditionChoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etKaijian = Utils.findRequiredViewAsType(source, R.id.et_kaijian, "field 'etKaijian'", EditText.class);
        target.etJinshen = Utils.findRequiredViewAsType(source, R.id.et_jinshen, "field 'etJinshen'", EditText.class);
        target.etCenggao = Utils.findRequiredViewAsType(source, R.id.et_cenggao, "field 'etCenggao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_store_location_chose, "field 'tvStoreLocationChose' and method 'onViewClicked'");
        target.tvStoreLocationChose = Utils.castView(view, R.id.tv_store_location_chose, "field 'tvStoreLocationChose'", TextView.class);
        tvStoreLocationChoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tradeGv = Utils.findRequiredViewAsType(source, R.id.trade_gv, "field 'tradeGv'", GridViewForScrollView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The commit view gets only a click listener and no activity field, so unbind skips it
        // when nulling fields.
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
        // Reads the target into a local and clears the field before any other step, so a second
        // unbind call hits the null check and throws IllegalStateException.
        RentStoreOneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references lets the bound views be collected with the layout.
        target.titleRootView = null;
        target.nodeRv = null;
        target.tvCommunityChose = null;
        target.etSpace = null;
        target.etRentPrice = null;
        target.etTitle = null;
        target.tvCashPledgeChose = null;
        target.etPropertyFee = null;
        target.tvNowConditionChose = null;
        target.etKaijian = null;
        target.etJinshen = null;
        target.etCenggao = null;
        target.tvStoreLocationChose = null;
        target.tradeGv = null;
        target.llRoot = null;

        // Each anonymous listener holds the activity; detaching it stops a view that outlives the
        // activity from keeping it reachable.
        tvCommunityChoseView.setOnClickListener(null);
        tvCommunityChoseView = null;
        tvCashPledgeChoseView.setOnClickListener(null);
        tvCashPledgeChoseView = null;
        tvNowConditionChoseView.setOnClickListener(null);
        tvNowConditionChoseView = null;
        tvStoreLocationChoseView.setOnClickListener(null);
        tvStoreLocationChoseView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
