/*
 * Shows the new-house part of the forwarding screen as a tab strip over a pager with two
 * GroupSendNewHouseSubFragment pages. It uses the same layout as the house-source section. init
 * builds two fixed titles and creates one page and one tab for each, passing the title's id and
 * name to the page. Pages and titles then go together to MyFragmentPagerAdapter, and the tab strip
 * is bound to the pager.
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

public class GroupSendNewHouseFragment extends BaseFragment {

    Unbinder unbinder;
    private String mParam1;
    private String mParam2;

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    /**
     * Points only at the page created in the last loop step; mFragmentList holds both pages.
     */
    private GroupSendNewHouseSubFragment mGroupSendNewHouseSubFragment;
    /**
     * Built in the same order as mTitleList, so the two lists line up index by index.
     */
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<ConsultTabBean> mTitleList;

    /**
     * Arguments in the bundle come back through getArguments() in onCreate, including after the
     * fragment is re-created by the system.
     */
    public static GroupSendNewHouseFragment newInstance(String param1, String param2) {
        GroupSendNewHouseFragment fragment = new GroupSendNewHouseFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 and mParam2 remain null.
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
     * Uses tabLayout and viewPager directly, so both views must be bound before init calls this
     * method.
     */
    private void initTabFragment() {
        mTitleList = new ArrayList<>();

        ConsultTabBean consultTabBean1 = new ConsultTabBean();
        consultTabBean1.setName("ERP新房");
        consultTabBean1.setId("0");
        mTitleList.add(consultTabBean1);
        ConsultTabBean consultTabBean2 = new ConsultTabBean();
        consultTabBean2.setName("本地新房");
        consultTabBean2.setId("1");
        mTitleList.add(consultTabBean2);

        mFragmentList = new ArrayList<>();

        // Each title yields a page, with id "0" or "1" as param1 and the name as param2, plus a
        // tab whose text is that name.
        for (ConsultTabBean consultTabBean : mTitleList) {
            mGroupSendNewHouseSubFragment = GroupSendNewHouseSubFragment.newInstance(consultTabBean.getId(), consultTabBean.getName());
            mFragmentList.add(mGroupSendNewHouseSubFragment);
            tabLayout.addTab(tabLayout.newTab().setText(consultTabBean.getName()));
        }

        /**
         * 设置第1个选中状态
         */
        tabLayout.getTabAt(0).select();

        // The pages live in the child fragment manager because they sit inside this fragment and
        // must be created and destroyed along with it.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mContext, mFragmentList, mTitleList));
        tabLayout.setupWithViewPager(viewPager);
        // With two pages the limit is 2 - 1 = 1, so the neighbouring page is kept alive and both
        // lists keep their loaded state when the user swipes.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewPager.setScrollState(true);
    }
}
