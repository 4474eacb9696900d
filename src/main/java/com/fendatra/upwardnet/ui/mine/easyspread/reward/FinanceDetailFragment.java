/*
 * Shows a list in the finance tab of RewardPlantDetailActivity, reusing the reward-plan presenter,
 * adapter and fragment_reward_plant layout. Unlike RewardPlantFragment, it attaches no row or
 * child click listener and sends a ListParameter with no fields set. The three header views are
 * bound so that onViewClicked can receive their taps.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.RewardPlantAdapter;
import com.fendatra.upwardnet.mvp.contract.RewardPlantContract;
import com.fendatra.upwardnet.mvp.presenter.RewardPlantPresenter;

/**
 * Description：悬赏计划 - 财务明细
 */
public class FinanceDetailFragment extends BaseListFragment<RewardPlantPresenter, RewardPlantContract.View> implements RewardPlantContract.View {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_plant_status)
    TextView tvPlantStatus;
    @BindView(R.id.tv_start_status)
    TextView tvStartStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mask_view)
    View maskView;

    public FinanceDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FinanceDetailFragment.
     */
    public static FinanceDetailFragment newInstance(String param1, String param2) {
        // Arguments go into the fragment's argument bundle so they survive recreation through the
        // empty constructor. RewardPlantDetailActivity passes empty strings for both.
        FinanceDetailFragment fragment = new FinanceDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped for instances built with the bare constructor, and both params then stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_reward_plant;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        // Only the base setup runs here, and no item or child click listener is attached to
        // mAdapter.
        super.initMVP(savedInstanceState);
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        // This is the same adapter class as in the reward-plan tab, so rows are rendered by the
        // same code.
        return new RewardPlantAdapter();
    }

    @Override
    protected void getListData() {
        // Loading is delegated entirely to the presenter.
        getPresenter().loadData();
    }

    @Override
    protected RewardPlantPresenter CreatePresenter() {
        return new RewardPlantPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Returns a fresh, unfilled parameter object. Unlike RewardPlantFragment, no status,
        // delete or id values are set.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    @OnClick({R.id.tv_plant_status, R.id.tv_start_status, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_plant_status:
                break;
            case R.id.tv_start_status:
                break;
            case R.id.tv_time:
                break;
        }
    }

    @Override
    public void onDeleteRewardTaskSuccess() {

    }
}
