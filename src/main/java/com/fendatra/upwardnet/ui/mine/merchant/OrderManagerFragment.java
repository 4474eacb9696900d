/*
 * Builds four fixed tabs. Each tab is backed by an OrderManagerSubFragment that gets the tab's id,
 * the category type and the IsSale flag. A pager adapter holds the sub-fragments and is linked to
 * the tab layout. After a delay, the tab at the requested position is selected.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.calriRio.base.fragment.BaseFragment;
import com.calriRio.widget.CustomerViewPager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ConsultTabBean;

public class OrderManagerFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;
    private List<ConsultTabBean> mTitleList;
    private List<Fragment> mFragmentList;
    private OrderManagerSubFragment mOrderManagerSubFragment;
    private String mType;
    private String mIsSale;
    private String mSubFragmentIndex = "0";

    /**
     * The arguments are stored as param1, param2 and param3, and onCreate reads them back under
     * the same keys.
     */
    public static OrderManagerFragment newInstance(String type, String IsSale,String subFragmentIndex) {
        OrderManagerFragment fragment = new OrderManagerFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        args.putString("param2", IsSale);
        args.putString("param3", subFragmentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString("param1");
            mIsSale = getArguments().getString("param2");
            // getString has no default here, so a null index replaces the field's initial "0";
            // OrderManagerActivity always supplies a value.
            mSubFragmentIndex = getArguments().getString("param3");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_order_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTabFragment();
    }

    private void initTabFragment() {
        mTitleList = new ArrayList<>();
        ConsultTabBean consultTabBean1 = new ConsultTabBean();
        consultTabBean1.setName("已发布");
        consultTabBean1.setId("0");
        mTitleList.add(consultTabBean1);

        ConsultTabBean consultTabBean2 = new ConsultTabBean();
        consultTabBean2.setName("待审核");
        consultTabBean2.setId("1");
        mTitleList.add(consultTabBean2);

        ConsultTabBean consultTabBean3 = new ConsultTabBean();
        consultTabBean3.setName("已下架");
        consultTabBean3.setId("2");
        mTitleList.add(consultTabBean3);

        ConsultTabBean consultTabBean4 = new ConsultTabBean();
        consultTabBean4.setName("草稿箱");
        // Tab ids are not positions. The fourth tab has id "4" at position 3, and the sub-fragment
        // receives the id.
        consultTabBean4.setId("4");
        mTitleList.add(consultTabBean4);

        mFragmentList = new ArrayList<>();
        for (ConsultTabBean bean : mTitleList) {
            mOrderManagerSubFragment = OrderManagerSubFragment.newInstance(bean.getId(),mType,mIsSale);
            mFragmentList.add(mOrderManagerSubFragment);
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }

        // Select the requested tab after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The index is a tab position. For example, "3" selects the last tab, whose id is
                // "4". The 200 ms delay means this runs after the adapter and setupWithViewPager
                // below are in place.
                tabLayout.getTabAt(Integer.valueOf(mSubFragmentIndex)).select();
            }
        },200);

        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mContext, mFragmentList, mTitleList));
        tabLayout.setupWithViewPager(viewPager);
        // With four fragments the limit is 4 - 1 = 3, which keeps every page alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewPager.setScrollState(true);
    }
}
