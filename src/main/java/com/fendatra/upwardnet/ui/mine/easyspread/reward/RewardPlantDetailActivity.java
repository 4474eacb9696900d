/*
 * Presents three detail tabs, income, tenant and finance, each backed by its own fragment in
 * R.id.contentView. A tab click first restyles the three tab headers. setChoiceItem then hides
 * every fragment created so far and shows the chosen one, creating and adding it under a fixed tag
 * only the first time. The three fragment fields are the shared state: null means not yet added.
 * init fills them from the fragment manager by tag, so fragments restored after recreation are
 * reused rather than added a second time.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class RewardPlantDetailActivity extends BaseActivity {
    @BindView(R.id.tv_income_detail)
    TextView tvIncomeDetail;
    @BindView(R.id.tv_tenant_detail)
    TextView tvTenantDetail;
    @BindView(R.id.tv_finance_detail)
    TextView tvFinanceDetail;
    /**
     * The tags "income", "tenant" and "finance" link these fields to the fragment manager, so init
     * and setChoiceItem must use the same strings.
     */
    private IncomeDetailFragment mIncomeDetailFragment;
    private TenantDetailFragment mTenantDetailFragment;
    private FinanceDetailFragment mFinanceDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_reward_plant_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        mIncomeDetailFragment = (IncomeDetailFragment) manager.findFragmentByTag("income");
        mTenantDetailFragment = (TenantDetailFragment) manager.findFragmentByTag("tenant");
        mFinanceDetailFragment = (FinanceDetailFragment) manager.findFragmentByTag("finance");
        // Income is the starting tab. Header styling and fragment selection are separate calls and
        // must be kept in step.
        setIncomeDetailChose();
        setChoiceItem(0);

    }

    /**
     * ll_top_back is the header's back control and simply closes the screen.
     */
    @OnClick({R.id.tv_income_detail, R.id.tv_tenant_detail, R.id.tv_finance_detail, R.id.ll_top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_income_detail:
                setIncomeDetailChose();
                setChoiceItem(0);
                break;
            case R.id.tv_tenant_detail:
                setTenantDetailChose();
                setChoiceItem(1);
                break;
            case R.id.tv_finance_detail:
                setFinanceDetail();
                setChoiceItem(2);
                break;
            case R.id.ll_top_back:
                finish();
                break;
        }
    }

    /**
     * choiceId values 0, 1 and 2 pick income, tenant and finance, and any other value hides all
     * fragments and shows none. Example: on first open all fields are null, so nothing is hidden
     * and income is added. Tapping tenant then hides income and adds tenant. Tapping income again
     * hides both and shows the existing income fragment.
     */
    private void setChoiceItem(int choiceId) {
        int contentView = R.id.contentView;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding everything first leaves only the chosen fragment visible once the transaction
        // commits.
        hideFragment(transaction);
        switch (choiceId) {
            case 0:
                if (mIncomeDetailFragment == null) {
                    mIncomeDetailFragment = IncomeDetailFragment.newInstance("", "");
                    transaction.add(contentView, mIncomeDetailFragment, "income");
                } else {
                    transaction.show(mIncomeDetailFragment);
                }
                break;
            case 1:
                if (mTenantDetailFragment == null) {
                    mTenantDetailFragment = TenantDetailFragment.newInstance("", "");
                    transaction.add(contentView, mTenantDetailFragment, "tenant");

                } else {
                    transaction.show(mTenantDetailFragment);

                }
                break;
            case 2:
                if (mFinanceDetailFragment == null) {
                    mFinanceDetailFragment = FinanceDetailFragment.newInstance("", "");
                    transaction.add(contentView, mFinanceDetailFragment, "finance");
                } else {
                    transaction.show(mFinanceDetailFragment);
                }
                break;
        }
        // The hide, add and show steps are committed together as one transaction.
        transaction.commit();
    }

    /**
     * Only fragments already created are hidden, because a null field was never added.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mIncomeDetailFragment != null) {
            transaction.hide(mIncomeDetailFragment);
        }
        if (mTenantDetailFragment != null) {
            transaction.hide(mTenantDetailFragment);
        }
        if (mFinanceDetailFragment != null) {
            transaction.hide(mFinanceDetailFragment);
        }
    }

    /**
     * Marks income as selected with white text on a pink background, while the other two tabs get
     * black2 text on white backgrounds. Each tab keeps its own shape variant in both states, and
     * the tenant and finance methods follow the same pattern.
     */
    private void setIncomeDetailChose() {
        tvIncomeDetail.setTextColor(getResources().getColor(R.color.white));
        tvIncomeDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));
        tvTenantDetail.setTextColor(getResources().getColor(R.color.black2));
        tvTenantDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_lr0t));
        tvFinanceDetail.setTextColor(getResources().getColor(R.color.black2));
        tvFinanceDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    private void setTenantDetailChose() {
        tvTenantDetail.setTextColor(getResources().getColor(R.color.white));
        tvTenantDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_lr0t));
        tvIncomeDetail.setTextColor(getResources().getColor(R.color.black2));
        tvIncomeDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
        tvFinanceDetail.setTextColor(getResources().getColor(R.color.black2));
        tvFinanceDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    private void setFinanceDetail() {
        tvFinanceDetail.setTextColor(getResources().getColor(R.color.white));
        tvFinanceDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));
        tvTenantDetail.setTextColor(getResources().getColor(R.color.black2));
        tvTenantDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_lr0t));
        tvIncomeDetail.setTextColor(getResources().getColor(R.color.black2));
        tvIncomeDetail.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }
}
