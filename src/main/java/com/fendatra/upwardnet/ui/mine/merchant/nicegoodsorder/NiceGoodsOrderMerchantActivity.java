/*
 * Hosts the merchant order lists of one order type as swipeable tabs. onGetBundle reads the title
 * and type code, and init, which needs that type already set, applies the title and builds the
 * tabs. initTabFragment picks a fixed set of status tabs for the type. It then makes one
 * NiceGoodsOrderMerchantFragment per tab, passing the tab's status id, its name and the type, and
 * joins the tab bar to a pager that keeps every page alive.
 */
package com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder;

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

public class NiceGoodsOrderMerchantActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    public static final String WITH_SEARCH = "1";
    public static final String NONE_SEARCH = "2";

    /**
     * The tab list and the fragment list are filled in the same loop, so entry i in one matches
     * page i in the other; the pager adapter receives both.
     */
    private ArrayList<ConsultTabBean> mTitleList;

    private ArrayList<Fragment> mFragmentList;

    /**
     * Overwritten on each pass of the loop, so after initTabFragment it holds the last tab's
     * fragment.
     */
    private NiceGoodsOrderMerchantFragment mNiceGoodsOrderFragment;

    private String mTitle;

    private String mOrderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mTitle = bundle.getString("title");
        mOrderType = bundle.getString("orderType");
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
    private void initTabFragment(){
        mTitleList = new ArrayList<>();
        // Goods orders get five tabs with status ids "-2", "0", "1", "2" and "3". Service and
        // decorate orders get four, without "2", and their third tab name differs by type.
        if(mOrderType.equals(NiceGoodsOrderFragment.GOODS_ORDER_TYPE)){
            ConsultTabBean consultTabBean1 = new ConsultTabBean();
            consultTabBean1.setName("全部");
            consultTabBean1.setId("-2");
            mTitleList.add(consultTabBean1);
            ConsultTabBean consultTabBean2 = new ConsultTabBean();
            consultTabBean2.setName("待付款");
            consultTabBean2.setId("0");
            mTitleList.add(consultTabBean2);
            ConsultTabBean consultTabBean3 = new ConsultTabBean();
            consultTabBean3.setName("待发货");
            consultTabBean3.setId("1");
            mTitleList.add(consultTabBean3);
            ConsultTabBean consultTabBean4 = new ConsultTabBean();
            consultTabBean4.setName("待收货");
            consultTabBean4.setId("2");
            mTitleList.add(consultTabBean4);
            ConsultTabBean consultTabBean5 = new ConsultTabBean();
            consultTabBean5.setName("待评价");
            consultTabBean5.setId("3");
            mTitleList.add(consultTabBean5);
        }else if(mOrderType.equals(NiceGoodsOrderFragment.SERVICE_ORDER_TYPE)){
            ConsultTabBean consultTabBean1 = new ConsultTabBean();
            consultTabBean1.setName("全部");
            consultTabBean1.setId("-2");
            mTitleList.add(consultTabBean1);
            ConsultTabBean consultTabBean2 = new ConsultTabBean();
            consultTabBean2.setName("待付款");
            consultTabBean2.setId("0");
            mTitleList.add(consultTabBean2);
            ConsultTabBean consultTabBean3 = new ConsultTabBean();
            consultTabBean3.setName("待服务");
            consultTabBean3.setId("1");
            mTitleList.add(consultTabBean3);
            ConsultTabBean consultTabBean4 = new ConsultTabBean();
            consultTabBean4.setName("待评价");
            consultTabBean4.setId("3");
            mTitleList.add(consultTabBean4);
        }else if(mOrderType.equals(NiceGoodsOrderFragment.DECORATE_ORDER_TYPE)){
            ConsultTabBean consultTabBean1 = new ConsultTabBean();
            consultTabBean1.setName("全部");
            consultTabBean1.setId("-2");
            mTitleList.add(consultTabBean1);
            ConsultTabBean consultTabBean2 = new ConsultTabBean();
            consultTabBean2.setName("待付款");
            consultTabBean2.setId("0");
            mTitleList.add(consultTabBean2);
            ConsultTabBean consultTabBean3 = new ConsultTabBean();
            consultTabBean3.setName("待装修");
            consultTabBean3.setId("1");
            mTitleList.add(consultTabBean3);
            ConsultTabBean consultTabBean4 = new ConsultTabBean();
            consultTabBean4.setName("待评价");
            consultTabBean4.setId("3");
            mTitleList.add(consultTabBean4);
        }
        mFragmentList = new ArrayList<>();
        for (ConsultTabBean itemTitle : mTitleList) {
            // Each page receives the tab's id as its status, the tab's name, and the shared order
            // type.
            mNiceGoodsOrderFragment = NiceGoodsOrderMerchantFragment.newInstance(itemTitle.getId(), itemTitle.getName(), mOrderType);
            mFragmentList.add(mNiceGoodsOrderFragment);
            tabLayout.addTab(tabLayout.newTab().setText(itemTitle.getName()));
        }
        // Starts on the first entry of the list, the tab with id "-2".
        tabLayout.getTabAt(0).select();
        // Passes the page count as the display number: 5 for goods orders, 4 for service or
        // decorate orders.
        tabLayout.setxTabDisplayNum(mFragmentList.size());
        tabLayout.setTabGravity(1);
        MyFragmentPagerAdapter viewpageAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mContext, mFragmentList, mTitleList);
        viewPager.setAdapter(viewpageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With five pages the limit is 4, so from any page every other page lies within range and
        // is kept.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);//保持所有界面不销毁
        viewPager.setScrollState(true);
    }
}
