/*
 * Shows the house-source part of the forwarding screen as a tab strip over a swipeable pager with
 * two GroupSendHouseSubFragment pages. init builds a fixed list of two titles and creates one page
 * and one tab for each title. Each page receives its title's id and name as arguments. The pages
 * and titles then go together to MyFragmentPagerAdapter, and the tab strip is linked to the pager.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.groupsend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.calriRio.base.fragment.BaseFragment;
import com.calriRio.widget.CustomerViewPager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.ConsultTabBean;

public class GroupSendHouseFragment extends BaseFragment {

    Unbinder unbinder;
    private String mParam1;
    private String mParam2;

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    /**
     * Holds only the page the loop created last; every page is also kept in mFragmentList.
     */
    private GroupSendHouseSubFragment mGroupSendHouseSubFragment;
    /**
     * mFragmentList and mTitleList are filled in the same order, so index 0 of each describes the
     * first tab and index 1 the second.
     */
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<ConsultTabBean> mTitleList;

    /**
     * Puts both strings into the argument bundle so that onCreate can read them back through
     * getArguments(), also when the system re-creates the fragment.
     */
    public static GroupSendHouseFragment newInstance(String param1, String param2) {
        GroupSendHouseFragment fragment = new GroupSendHouseFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment not built through newInstance has no arguments, and then both fields stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_group_send_house_source;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTabFragment();
    }


    /**
     * tabLayout and viewPager are used directly here, so both must already be bound when init
     * runs.
     */
    private void initTabFragment() {
        mTitleList = new ArrayList<>();

        ConsultTabBean consultTabBean1 = new ConsultTabBean();
        consultTabBean1.setName("ERP房源");
        consultTabBean1.setId("0");
        mTitleList.add(consultTabBean1);
        ConsultTabBean consultTabBean2 = new ConsultTabBean();
        consultTabBean2.setName("本地房源");
        consultTabBean2.setId("1");
        mTitleList.add(consultTabBean2);

        mFragmentList = new ArrayList<>();

        // For each title this creates one page with the title's id ("0" or "1") as param1 and its
        // name as param2, and one tab labelled with the name.
        for (ConsultTabBean consultTabBean : mTitleList) {
            mGroupSendHouseSubFragment = GroupSendHouseSubFragment.newInstance(consultTabBean.getId(), consultTabBean.getName());
            mFragmentList.add(mGroupSendHouseSubFragment);
            tabLayout.addTab(tabLayout.newTab().setText(consultTabBean.getName()));
        }

        /**
         * 设置第1个选中状态
         */
        tabLayout.getTabAt(0).select();

        // The child fragment manager is used because the pages are nested inside this fragment and
        // must follow its lifecycle.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mContext, mFragmentList, mTitleList));
        tabLayout.setupWithViewPager(viewPager);
        // With two pages the limit is 2 - 1 = 1, so the page beside the current one stays alive
        // and neither list is rebuilt when swiping between them.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewPager.setScrollState(true);
    }
}
