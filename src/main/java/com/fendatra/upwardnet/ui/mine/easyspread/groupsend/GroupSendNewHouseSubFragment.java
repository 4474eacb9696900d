/*
 * One list page in the new-house section, following the BaseListFragment presenter and adapter
 * pattern. Its overrides provide a GroupSendNewHouseSubPresenter, a GroupSendNewHouseSubAdapter, a
 * layout and default list parameters. getListData hands loading over to the presenter.
 * GroupSendNewHouseFragment creates one instance per tab and passes in the tab id and name.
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
import com.fendatra.upwardnet.adapter.GroupSendNewHouseSubAdapter;
import com.fendatra.upwardnet.mvp.contract.GroupSendNewHouseSubContract;
import com.fendatra.upwardnet.mvp.presenter.GroupSendNewHouseSubPresenter;

/**
 * 发新房
 */
public class GroupSendNewHouseSubFragment extends BaseListFragment<GroupSendNewHouseSubPresenter, GroupSendNewHouseSubContract.View> implements GroupSendNewHouseSubContract.View {

    /**
     * When GroupSendNewHouseFragment creates the page, param1 is the tab id and param2 the tab
     * name.
     */
    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_fresh_time)
    TextView tvFreshTime;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.mask_view)
    View maskView;

    /**
     * The framework re-creates fragments through this no-argument constructor, which is why data
     * must go through newInstance.
     */
    public GroupSendNewHouseSubFragment() {
    }

    public static GroupSendNewHouseSubFragment newInstance(String param1, String param2) {
        GroupSendNewHouseSubFragment fragment = new GroupSendNewHouseSubFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields stay null when no arguments were set.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_group_send_new_house_sub;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new GroupSendNewHouseSubAdapter();
    }

    @Override
    protected void getListData() {
        // Only starts loading; the presenter fetches the data and returns the result through the
        // contract's View interface.
        getPresenter().loadData();
    }

    @Override
    protected GroupSendNewHouseSubPresenter CreatePresenter() {
        return new GroupSendNewHouseSubPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Each call returns a new ListParameter with its default values.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    /**
     * One handler for both header labels; the clicked view's id decides the branch.
     */
    @OnClick({R.id.tv_project, R.id.tv_fresh_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fresh_time:
                break;
            case R.id.tv_project:
                break;
        }
    }
}
