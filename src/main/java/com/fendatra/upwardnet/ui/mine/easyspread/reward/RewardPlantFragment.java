/*
 * Lists reward plans with two dropdown filters and a per-row action. Choosing an entry in the
 * plan-status popup sets mStatus, and choosing one in the start-status popup sets mDelete; either
 * choice reloads the list through the presenter. Tapping a row's tv_start child records that row's
 * id and delete flag and asks the presenter to run DeleteRewardTask, whose success callback
 * reloads the list. getListParameter hands out these four fields, so each is set before the call
 * that should see it.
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
import com.fendatra.upwardnet.popwindow.PlanStatusPop;
import com.fendatra.upwardnet.popwindow.StartStatusPop;

import fendatra.com.networklibrary.entity.RewardPlantListBean;

/**
 * Description：悬赏计划 - 悬赏计划
 */
public class RewardPlantFragment extends BaseListFragment<RewardPlantPresenter, RewardPlantContract.View> implements RewardPlantContract.View, BaseQuickAdapter.OnItemChildClickListener {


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
    /**
     * Each popup is created on first use and reused afterwards, and onDestroy releases whichever
     * ones were created.
     */
    private PlanStatusPop mPlanStatusPop;
    private StartStatusPop mStartStatusPop;
    @BindView(R.id.view2)
    View view2;
    /**
     * mDelete and mStatus hold the filter ids chosen in the popups and stay null until a choice is
     * made. mId and mIsDelete describe the last row whose child view was tapped.
     */
    private String mDelete;
    private String mId;
    private boolean mIsDelete;
    private String mStatus;

    public RewardPlantFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RewardPlantFragment.
     */
    public static RewardPlantFragment newInstance(String param1, String param2) {
        RewardPlantFragment fragment = new RewardPlantFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        super.initMVP(savedInstanceState);
        // Child-view clicks, not whole-row clicks, drive the row action, and mAdapter must exist
        // once the base setup has run.
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        return new RewardPlantAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected RewardPlantPresenter CreatePresenter() {
        return new RewardPlantPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        // setDelete receives both the string filter mDelete and the boolean row flag mIsDelete.
        // Fields not yet set go in as null, or as false for mIsDelete.
        listParameter.setDelete(mDelete);
        listParameter.setStatus(mStatus);
        listParameter.setId(mId);
        listParameter.setDelete(mIsDelete);
        return listParameter;
    }

    @OnClick({R.id.tv_plant_status, R.id.tv_start_status, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_plant_status:
                // The popup object is kept, but initPopWindow runs with maskView on every click,
                // and the popup drops down below view2.
                if (mPlanStatusPop == null) {
                    mPlanStatusPop = new PlanStatusPop();
                }
                mPlanStatusPop.initPopWindow(mContext, maskView);
                mPlanStatusPop.showAsDropDownCus(view2);
                // The callback is registered again on each click. The chosen id becomes the status
                // filter, the display name is ignored, and the list reloads.
                mPlanStatusPop.setOnHouseSourceChoseCallback(new PlanStatusPop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String id, String name) {
                        mStatus=id;
                        getListData();
                    }
                });
                break;
            case R.id.tv_start_status:
                if (mStartStatusPop == null) {
                    mStartStatusPop = new StartStatusPop();
                }
                mStartStatusPop.initPopWindow(mContext, maskView);
                mStartStatusPop.showAsDropDownCus(view2);
                mStartStatusPop.setOnHouseSourceChoseCallback(new StartStatusPop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String id, String name) {
                        // The start-status choice is stored as the delete filter, not as the
                        // status filter.
                        mDelete = id;
                        getListData();
                    }
                });
                break;
            case R.id.tv_time:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds RewardPlantListBean.ListBean items. The id and flag
        // are recorded for any child click, though only tv_start acts on them.
        RewardPlantListBean.ListBean listBean= (RewardPlantListBean.ListBean) adapter.getItem(position);
        mId=listBean.getId();
        mIsDelete = listBean.isIsDelete();
        switch (view.getId()){
            case R.id.tv_start:
                // The call passes no arguments, and the row data has already been stored in the
                // fields above.
                getPresenter().DeleteRewardTask();
                break;
        }

    }

    @Override
    public void onDeleteRewardTaskSuccess() {
        // Reloads the list with the current filters after the presenter reports success.
        getListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either popup may still be null if its filter was never opened.
        if (mPlanStatusPop!=null){
            mPlanStatusPop.toNull();
        }
        if (mStartStatusPop!=null){
            mStartStatusPop.toNull();
        }
    }
}
