/*
 * Shows house-viewing orders as a row of status tabs over a swipeable pager, titled from the
 * launching intent. onGetBundle keeps the "type", "orderType" and "title" extras, and init then
 * sets the title and builds the tabs, so the extras must be read first. initTabFragment picks a
 * set of name and status-id pairs by order type and creates one SeeHouseOrderFragment per pair.
 * Each page carries that id and name plus the type and order type. The same list goes to the tab
 * strip and to the pager adapter so their positions match.
 */
package com.fendatra.upwardnet.ui.mine.merchant.seehouseorder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.widget.CustomerViewPager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.ConsultTabBean;

/**
 * 师傅端：看房订单
 */
public class SeeHouseOrderActivity extends BaseActivity {

    // 带看列表
    public static final String WITH_SEARCH = "1";
    // 非带看列表
    public static final String NONE_SEARCH = "2";

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    private String mType;
    private String mTitle;
    private String mOrderType;

    // 带看记录页面
    private SeeHouseOrderFragment mSeeHouseOrderFragment;
    // tab 名称列表
    private ArrayList<ConsultTabBean> mTitleList;
    // 页卡视图集合
    private ArrayList<Fragment> mFragmentList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onGetBundle(Bundle bundle) {
        // None of the three values is checked here; initTabFragment calls equals on mOrderType, so
        // the "orderType" extra must be present.
        mType = bundle.getString("type");
        mOrderType = bundle.getString("orderType");
        mTitle = bundle.getString("title");
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_see_house_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
        initTabFragment();
    }

    private void initTabFragment() {
        mTitleList = new ArrayList<>();
        // Order types "1" to "4" each map to their own status ids, and the same label does not
        // always carry the same id. "待接单" is "0" under "1" and "2" but "1" under "3" and "4", and
        // "全部" is "-3" only under "3". Any other order type leaves the list empty.
        if (mOrderType.equals("1")) {
            ConsultTabBean consultTarBeanName1 = new ConsultTabBean();
            consultTarBeanName1.setName("全部");
            consultTarBeanName1.setId("-2");
            mTitleList.add(consultTarBeanName1);
            ConsultTabBean consultTarBeanName2 = new ConsultTabBean();
            consultTarBeanName2.setName("待接单");
            consultTarBeanName2.setId("0");
            mTitleList.add(consultTarBeanName2);
            ConsultTabBean consultTarBeanName3 = new ConsultTabBean();
            consultTarBeanName3.setName("待确认");
            consultTarBeanName3.setId("1");
            mTitleList.add(consultTarBeanName3);
            ConsultTabBean consultTarBeanName4 = new ConsultTabBean();
            consultTarBeanName4.setName("待评价");
            consultTarBeanName4.setId("3");
            mTitleList.add(consultTarBeanName4);
            ConsultTabBean consultTarBeanName5 = new ConsultTabBean();
            consultTarBeanName5.setName("订单关闭");
            consultTarBeanName5.setId("-1");
            mTitleList.add(consultTarBeanName5);
        } else if (mOrderType.equals("2")) {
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
            ConsultTabBean consultTarBeanName5 = new ConsultTabBean();
            consultTarBeanName5.setName("订单关闭");
            consultTarBeanName5.setId("-1");
            mTitleList.add(consultTarBeanName5);
        } else if (mOrderType.equals("3")) {
            ConsultTabBean consultTarBeanName1 = new ConsultTabBean();
            consultTarBeanName1.setName("全部");
            consultTarBeanName1.setId("-3");
            mTitleList.add(consultTarBeanName1);
            ConsultTabBean consultTarBeanName2 = new ConsultTabBean();
            consultTarBeanName2.setName("未分配");
            consultTarBeanName2.setId("0");
            mTitleList.add(consultTarBeanName2);
            ConsultTabBean consultTarBeanName3 = new ConsultTabBean();
            consultTarBeanName3.setName("待接单");
            consultTarBeanName3.setId("1");
            mTitleList.add(consultTarBeanName3);
            ConsultTabBean consultTarBeanName4 = new ConsultTabBean();
            consultTarBeanName4.setName("已接单");
            consultTarBeanName4.setId("2");
            mTitleList.add(consultTarBeanName4);
            ConsultTabBean consultTarBeanName5 = new ConsultTabBean();
            consultTarBeanName5.setName("订单关闭");
            consultTarBeanName5.setId("-1");
            mTitleList.add(consultTarBeanName5);
        } else if (mOrderType.equals("4")) {
            ConsultTabBean consultTarBeanName1 = new ConsultTabBean();
            consultTarBeanName1.setName("全部");
            consultTarBeanName1.setId("-2");
            mTitleList.add(consultTarBeanName1);
            ConsultTabBean consultTarBeanName2 = new ConsultTabBean();
            consultTarBeanName2.setName("待接单");
            consultTarBeanName2.setId("1");
            mTitleList.add(consultTarBeanName2);
            ConsultTabBean consultTarBeanName3 = new ConsultTabBean();
            consultTarBeanName3.setName("已接单");
            consultTarBeanName3.setId("2");
            mTitleList.add(consultTarBeanName3);
            ConsultTabBean consultTarBeanName4 = new ConsultTabBean();
            consultTarBeanName4.setName("订单关闭");
            consultTarBeanName4.setId("3");
            mTitleList.add(consultTarBeanName4);
        }
        mFragmentList = new ArrayList<>();

        for (ConsultTabBean bean : mTitleList) {
            // Each page gets its own status id and name, while mType and mOrderType are the same
            // for every page. mSeeHouseOrderFragment ends up holding only the last page.
            mSeeHouseOrderFragment = SeeHouseOrderFragment.newInstance(bean.getId(), bean.getName(), mType, mOrderType);
            mFragmentList.add(mSeeHouseOrderFragment);
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }
        tabLayout.getTabAt(0).select();
        tabLayout.setxTabDisplayNum(mFragmentList.size());
        // 设置tab重力显示模式
        tabLayout.setTabGravity(1);
        //为TabLayout添加页卡
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mContext, mFragmentList, mTitleList));
        //将ViewPager于TabLayout绑定
        tabLayout.setupWithViewPager(viewPager);
        // Example: order type "3" yields five pages, so the limit is 4. All five stay created, and
        // a page is not rebuilt when the user swipes away and back.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);//保留所有子fragment

        viewPager.setScrollState(true);
    }
}
