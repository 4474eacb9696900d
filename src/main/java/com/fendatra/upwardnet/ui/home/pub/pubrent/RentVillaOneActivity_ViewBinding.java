/*
 * Binds the rent-villa form's views from a layout into the fields of a RentVillaOneActivity with
 * Butter Knife. The constructor fills 16 activity fields, including two grid views. It attaches 6
 * click listeners, one each for the community, model, cash pledge, decorate and toward choice
 * views and the commit view. Every listener calls the activity's one onViewClicked method. The
 * clicked views are kept here so that unbind can detach their listeners. unbind must run only once
 * and only after binding. It nulls the activity's fields and removes every listener.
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
 * 别墅出租一
 */

public class RentVillaOneActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it is null after unbind, which is how a repeated unbind is detected.
     */
    private RentVillaOneActivity target;

    /**
     * One field per clickable view, used only for cleanup in unbind; the commit view is held here
     * alone, because the activity has no field for it.
     */
    private View tvCommunityChoseView;
    private View tvModelChoseView;
    private View tvCashPledgeChoseView;
    private View tvDecorateChoseView;
    private View tvTowardChoseView;
    private View tvCommitView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * inflated; otherwise the first required lookup throws.
     */
    public RentVillaOneActivity_ViewBinding(RentVillaOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RentVillaOneActivity_ViewBinding(final RentVillaOneActivity target, View source) {
        this.target = target;

        // The required lookups throw if the id is absent or the view has another class; the quoted
        // string names the field in the error message.
        target.titleRootView = Utils.findRequiredViewAsType(source, R.id.title_root_view, "field 'titleRootView'", LinearLayout.class);
        target.nodeRv = Utils.findRequiredViewAsType(source, R.id.node_rv, "field 'nodeRv'", RecyclerView.class);
        // The view is kept as a plain View for the listener and the cleanup field, and cast only
        // for the activity's typed field, so all three refer to the same instance.
        View view = Utils.findRequiredView(source, R.id.tv_community_chose, "field 'tvCommunityChose' and method 'onViewClicked'");
        target.tvCommunityChose = Utils.castView(view, R.id.tv_community_chose, "field 'tvCommunityChose'", TextView.class);
        tvCommunityChoseView = view;
        // The debouncing listener filters rapid repeat clicks; all six listeners call
        // onViewClicked, which has to branch on the clicked view.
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
        target.etSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'etSpace'", EditText.class);
        target.etRentPrice = Utils.findRequiredViewAsType(source, R.id.et_rent_price, "field 'etRentPrice'", EditText.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        // The trade grid is bound here, ahead of the cash-pledge choice; the facilities grid below
        // is bound the same way.
        target.tradeGv = Utils.findRequiredViewAsType(source, R.id.trade_gv, "field 'tradeGv'", GridViewForScrollView.class);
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
        target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_decorate_chose, "field 'tvDecorateChose' and method 'onViewClicked'");
        target.tvDecorateChose = Utils.castView(view, R.id.tv_decorate_chose, "field 'tvDecorateChose'", TextView.class);
        tvDecorateChoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etHouseAge = Utils.findRequiredViewAsType(source, R.id.et_house_age, "field 'etHouseAge'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_toward_chose, "field 'tvTowardChose' and method 'onViewClicked'");
        target.tvTowardChose = Utils.castView(view, R.id.tv_toward_chose, "field 'tvTowardChose'", TextView.class);
        tvTowardChoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.facilitiesGv = Utils.findRequiredViewAsType(source, R.id.facilities_gv, "field 'facilitiesGv'", GridViewForScrollView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The commit view has a click handler but no activity field, so unbind nulls no field for
        // it and only detaches its listener.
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
        // Clears the field through a local first, so a second unbind meets the null and throws
        // IllegalStateException.
        RentVillaOneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 16 fields bound in the constructor are reset, so the activity holds no views after
        // unbind.
        target.titleRootView = null;
        target.nodeRv = null;
        target.tvCommunityChose = null;
        target.tvModelChose = null;
        target.etSpace = null;
        target.etRentPrice = null;
        target.etTitle = null;
        target.tradeGv = null;
        target.tvCashPledgeChose = null;
        target.etPropertyFee = null;
        target.etTotalFloor = null;
        target.tvDecorateChose = null;
        target.etHouseAge = null;
        target.tvTowardChose = null;
        target.facilitiesGv = null;
        target.llRoot = null;

        // Each listener captures the activity; removing it keeps a view that lives longer than the
        // activity from holding the activity in memory.
        tvCommunityChoseView.setOnClickListener(null);
        tvCommunityChoseView = null;
        tvModelChoseView.setOnClickListener(null);
        tvModelChoseView = null;
        tvCashPledgeChoseView.setOnClickListener(null);
        tvCashPledgeChoseView = null;
        tvDecorateChoseView.setOnClickListener(null);
        tvDecorateChoseView = null;
        tvTowardChoseView.setOnClickListener(null);
        tvTowardChoseView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
