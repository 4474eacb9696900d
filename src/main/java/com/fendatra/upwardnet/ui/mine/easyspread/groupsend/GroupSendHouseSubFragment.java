/*
 * One list page in the house-source section, built on the BaseListFragment presenter and adapter
 * pattern. Its overrides supply a GroupSendHouseSubPresenter, a GroupSendHouseSubAdapter, a layout
 * and list parameters. getListData passes each load request on to the presenter's loadData.
 * GroupSendHouseFragment creates two instances through newInstance, one per tab, and gives each
 * its tab id and tab name.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.groupsend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.GroupSendHouseSubAdapter;
import com.fendatra.upwardnet.mvp.contract.GroupSendHouseSubContract;
import com.fendatra.upwardnet.mvp.presenter.GroupSendHouseSubPresenter;

/**
 * 一键转发房源
 */
public class GroupSendHouseSubFragment extends BaseListFragment<GroupSendHouseSubPresenter, GroupSendHouseSubContract.View> implements GroupSendHouseSubContract.View {

    /**
     * When GroupSendHouseFragment builds this page, param1 holds the tab id and param2 the tab
     * name.
     */
    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_residence)
    TextView tvResidence;
    @BindView(R.id.tv_fresh_time)
    TextView tvFreshTime;
    @BindView(R.id.tv_launch_time)
    TextView tvLaunchTime;
    @BindView(R.id.mask_view)
    View maskView;

    /**
     * The framework re-creates fragments through this empty public constructor, so any values must
     * be passed as arguments through newInstance.
     */
    public GroupSendHouseSubFragment() {
    }

    public static GroupSendHouseSubFragment newInstance(String param1, String param2) {
        GroupSendHouseSubFragment fragment = new GroupSendHouseSubFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment has no arguments, both parameter fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_group_send_house_sub;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new GroupSendHouseSubAdapter();
    }

    @Override
    protected void getListData() {
        // This method only starts the load; the presenter fetches the data and delivers it back
        // through the contract's View interface.
        getPresenter().loadData();
    }

    @Override
    protected GroupSendHouseSubPresenter CreatePresenter() {
        return new GroupSendHouseSubPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Each call returns a new ListParameter with its default values, so callers never share
        // one instance.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    /**
     * ButterKnife connects this single handler to all four header labels, and the switch tells
     * them apart by the clicked view's id.
     */
    @OnClick({R.id.tv_community, R.id.tv_residence, R.id.tv_launch_time, R.id.tv_fresh_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_community:
                break;
            case R.id.tv_residence:
                break;
            case R.id.tv_fresh_time:
                break;
            case R.id.tv_launch_time:
                break;
        }
    }
}
