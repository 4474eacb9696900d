/*
 * Builds a swipeable strip of order-status pages for one record type, chosen by the "orderType"
 * argument that newInstance stores. init reads that argument, and initTabFragment turns it into a
 * list of name and id pairs. For each pair it creates one SeeHouseOrderMerchantFragment carrying
 * the status id, tab name, "1" and the order type. The same list feeds both the tab labels and the
 * pager adapter, so tab positions and page positions line up.
 */
package com.fendatra.upwardnet.ui.mine.merchant.recorder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.calriRio.base.fragment.BaseFragment;
import com.calriRio.widget.CustomerViewPager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MyFragmentPagerAdapter;
import com.fendatra.upwardnet.ui.mine.merchant.seehouseorder.SeeHouseOrderMerchantFragment;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.ConsultTabBean;

/**
 * 师傅端：带看记录
 */

public class RecOrderMerchantFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    private String mOrderType;

    // 带看记录页面
    private SeeHouseOrderMerchantFragment mSeeHouseOrderFragment;
    // tab 名称列表
    private ArrayList<ConsultTabBean> mTitleList;
    // 页卡视图集合
    private ArrayList<Fragment> mFragmentList;

    /**
     * Passing the value through arguments instead of a field lets the framework restore it when it
     * recreates the fragment; init reads it back under the same "orderType" key.
     */
    public static RecOrderMerchantFragment newInstance(String orderType) {
        Bundle args = new Bundle();
        args.putString("orderType", orderType);
        RecOrderMerchantFragment fragment = new RecOrderMerchantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_rec_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no arguments mOrderType stays null, and initTabFragment needs a non-null value to
        // call equals on.
        if (getArguments() != null) {
            mOrderType = getArguments().getString("orderType");
        }
        initTabFragment();
    }

    private void initTabFragment() {
        mTitleList = new ArrayList<>();

        // Only "5" and "6" fill the list. "5" gives five tabs with ids null, "1", "2", "3" and
        // "-1", and "6" gives four tabs with ids "-2", "0", "1" and "-1". Each id is passed to its
        // page fragment as that page's status value.
        if (mOrderType.equals("5")) {
            ConsultTabBean consultTarBeanName1 = new ConsultTabBean();
            consultTarBeanName1.setName("推荐");
            consultTarBeanName1.setId(null);
            mTitleList.add(consultTarBeanName1);
            ConsultTabBean consultTarBeanName2 = new ConsultTabBean();
            consultTarBeanName2.setName("带看");
            consultTarBeanName2.setId("1");
            mTitleList.add(consultTarBeanName2);
            ConsultTabBean consultTarBeanName3 = new ConsultTabBean();
            consultTarBeanName3.setName("成交");
            consultTarBeanName3.setId("2");
            mTitleList.add(consultTarBeanName3);
            ConsultTabBean consultTarBeanName4 = new ConsultTabBean();
            consultTarBeanName4.setName("结佣");
            consultTarBeanName4.setId("3");
            mTitleList.add(consultTarBeanName4);
            ConsultTabBean consultTarBeanName5 = new ConsultTabBean();
            consultTarBeanName5.setName("无效客户");
            consultTarBeanName5.setId("-1");
            mTitleList.add(consultTarBeanName5);
        } else if (mOrderType.equals("6")) {
            ConsultTabBean consultTarBeanName1 = new ConsultTabBean();
            consultTarBeanName1.setName("全部");
            consultTarBeanName1.setId("-2");
            mTitleList.add(consultTarBeanName1);
            ConsultTabBean consultTarBeanName2 = new ConsultTabBean();
            consultTarBeanName2.setName("待接单");
            consultTarBeanName2.setId("0");
            mTitleList.add(consultTarBeanName2);
            ConsultTabBean consultTarBeanName3 = new ConsultTabBean();
            consultTarBeanName3.setName("已接单");
            consultTarBeanName3.setId("1");
            mTitleList.add(consultTarBeanName3);
            ConsultTabBean consultTarBeanName4 = new ConsultTabBean();
            consultTarBeanName4.setName("订单关闭");
            consultTarBeanName4.setId("-1");
            mTitleList.add(consultTarBeanName4);
        }
        mFragmentList = new ArrayList<>();

        // mSeeHouseOrderFragment is overwritten on every pass, so after the loop it refers only to
        // the last page; mFragmentList holds all of them.
        for (ConsultTabBean bean : mTitleList) {

            mSeeHouseOrderFragment = SeeHouseOrderMerchantFragment.newInstance(bean.getId(), bean.getName(), "1", mOrderType);
            mFragmentList.add(mSeeHouseOrderFragment);
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }
        tabLayout.getTabAt(0).select();
        tabLayout.setxTabDisplayNum(mFragmentList.size());
        // 设置tab重力显示模式
        tabLayout.setTabGravity(1);
        //为TabLayout添加页卡
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mContext, mFragmentList, mTitleList));
        //将ViewPager于TabLayout绑定
        tabLayout.setupWithViewPager(viewPager);
        // The pages are nested inside this fragment, which is why the adapter was given the child
        // fragment manager. With five pages the limit is 4, so from any position every other page
        // stays in range and none is torn down while swiping.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);//保留所有子fragment

        viewPager.setScrollState(true);
    }
}
