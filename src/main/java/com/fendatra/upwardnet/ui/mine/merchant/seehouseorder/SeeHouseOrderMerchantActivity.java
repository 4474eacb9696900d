/*
 * Hosts a tabbed pager of order lists. The bundle supplies the screen title, a type and an
 * order-type code, and the code decides which status tabs appear. One list fragment is created per
 * tab from that tab's id and name plus the type and code. The fragments go into a pager adapter
 * along with the tab list, and the tab bar is linked to the pager. Every page is kept alive, so
 * switching tabs keeps its loaded data.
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

public class SeeHouseOrderMerchantActivity extends BaseActivity {
    public static final String WITH_SEARCH = "1";
    public static final String NONE_SEARCH = "2";

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    /**
     * Holds only the fragment created last in the tab loop; the full set lives in mFragmentList.
     */
    private SeeHouseOrderMerchantFragment mSeeHouseOrderFragment;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Tab definitions in display order. Each id is the status value passed to that tab's fragment,
     * and the list is also handed to the pager adapter.
     */
    private ArrayList<ConsultTabBean> mTitleList;
    private String mType;
    private String mOrderType;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // init reads mTitle and mOrderType, so these values must be set before init runs.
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
        // Order type "1" gets five tabs: all (-2), pending acceptance (0), pending confirmation
        // (2), pending review (3) and closed (-1).
        if (mOrderType.equals("1")) {
            ConsultTabBean consultTabBean = new ConsultTabBean();
            consultTabBean.setName("全部");
            consultTabBean.setId("-2");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("待接单");
            consultTabBean.setId("0");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("待确认");
            consultTabBean.setId("2");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("待评价");
            consultTabBean.setId("3");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("订单关闭");
            consultTabBean.setId("-1");
            mTitleList.add(consultTabBean);
        } else if (mOrderType.equals("2")) {
            ConsultTabBean consultTabBean = new ConsultTabBean();
            consultTabBean.setName("全部");
            consultTabBean.setId("-2");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("待接单");
            consultTabBean.setId("0");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("已接单");
            consultTabBean.setId("1");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("订单关闭");
            consultTabBean.setId("-1");
            mTitleList.add(consultTabBean);
        } else if (mOrderType.equals("3")) {
            ConsultTabBean consultTabBean = new ConsultTabBean();
            consultTabBean.setName("全部");
            consultTabBean.setId("-3");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("待接单");
            consultTabBean.setId("1");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("已接单");
            consultTabBean.setId("2");
            mTitleList.add(consultTabBean);
            consultTabBean = new ConsultTabBean();
            consultTabBean.setName("订单关闭");
            consultTabBean.setId("-1");
            mTitleList.add(consultTabBean);
        } else if (mOrderType.equals("4")) {
            ConsultTabBean consultTabBean = new ConsultTabBean();
            consultTabBean.setName("全部");
            consultTabBean.setId("-2");
            mTitleList.add(consultTabBean);
        }
        mFragmentList = new ArrayList<>();
        // Fragments and tabs are added in the same order, so tab n and page n come from the same
        // bean. For type "2" this yields four fragments with statuses -2, 0, 1 and -1.
        for (ConsultTabBean bean:mTitleList) {
            mSeeHouseOrderFragment = SeeHouseOrderMerchantFragment.newInstance(bean.getId(), bean.getName(),mType,mOrderType);
            mFragmentList.add(mSeeHouseOrderFragment);
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }
        // 默认设置选择第一个tab
        tabLayout.getTabAt(0).select();
        // 设置默认虚拟显示的数量=tab数量
        tabLayout.setxTabDisplayNum(mFragmentList.size());
        // 设置TabLayout居中
        tabLayout.setTabGravity(1);
        // The adapter receives the fragments and their matching tab beans in the same order. With
        // n pages, the offscreen limit of n - 1 set below keeps every page alive; type "1" gives
        // five pages and a limit of 4.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mContext, mFragmentList, mTitleList));
        // tabLayout绑定到ViewPager
        tabLayout.setupWithViewPager(viewPager);
        //设置viewPager可保存界面所有数据
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewPager.setScrollState(true);
    }
}
