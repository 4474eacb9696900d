/*
 * Builds a tabbed order list screen from the title and order type in the launch bundle. init
 * relies on onGetBundle having already set both fields, because initTabFragment reads mOrderType
 * immediately. The order type selects a fixed list of tab entries. Each entry becomes one
 * NiceGoodsOrderFragment, and the fragments are bound to the tab layout through the view pager.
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
import com.fendatra.upwardnet.ui.mine.merchant.seehouseorder.SeeHouseOrderFragment;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.ConsultTabBean;

public class NiceGoodsOrderActivity extends BaseActivity {

    /**
     * Order type codes compared against mOrderType. A third type, "3", is matched as a literal in
     * initTabFragment.
     */
    public static final String WITH_SEARCH = "1";
    public static final String NONE_SEARCH = "2";


    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    private String mTitle;
    private String mOrderType;

    private ArrayList<ConsultTabBean> mTitleList;
    private ArrayList<Fragment> mFragmentList;

    /**
     * Reassigned on every loop pass in initTabFragment, so it ends up holding only the fragment
     * for the last tab.
     */
    private NiceGoodsOrderFragment mNiceGoodsOrderFragment;
    private SeeHouseOrderFragment mSeeHouseOrderFragment;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mTitle = bundle.getString("title");
        // Must be present: initTabFragment calls equals on it, so a missing key throws a
        // NullPointerException there.
        mOrderType = bundle.getString("orderType");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Every branch starts with the same first tab, id "-2", and each id is handed to its
        // fragment. Type "1" gives five tabs with ids -2, 0, 1, 2, 3. Types "2" and "3" give four
        // tabs with ids -2, 0, 1, 3 and differ only in the third label. Any other value leaves the
        // list empty.
        if(mOrderType.equals(WITH_SEARCH)){
            ConsultTabBean bean = new ConsultTabBean();
            bean.setName("全部");
            bean.setId("-2");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待付款");
            bean.setId("0");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待发货");
            bean.setId("1");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待收货");
            bean.setId("2");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待评价");
            bean.setId("3");
            mTitleList.add(bean);


        }else if(mOrderType.equals(NONE_SEARCH)){
            ConsultTabBean bean = new ConsultTabBean();
            bean.setName("全部");
            bean.setId("-2");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待付款");
            bean.setId("0");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待服务");
            bean.setId("1");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待评价");
            bean.setId("3");
            mTitleList.add(bean);

        }else if(mOrderType.equals("3")){
            ConsultTabBean bean = new ConsultTabBean();
            bean.setName("全部");
            bean.setId("-2");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待付款");
            bean.setId("0");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待装修");
            bean.setId("1");
            mTitleList.add(bean);

            bean = new ConsultTabBean();
            bean.setName("待评价");
            bean.setId("3");
            mTitleList.add(bean);
        }

        mFragmentList = new ArrayList<>();
        for (ConsultTabBean bean : mTitleList) {
            // Each fragment receives its tab's id and name plus the shared order type.
            mNiceGoodsOrderFragment = NiceGoodsOrderFragment.newInstance(bean.getId(), bean.getName(), mOrderType);
            mFragmentList.add(mNiceGoodsOrderFragment);
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }

        // Needs at least one tab: with an empty list, getTabAt(0) returns null and this call
        // throws.
        tabLayout.getTabAt(0).select();

        // Shows as many tabs at once as there are pages, so every tab fits without scrolling.
        tabLayout.setxTabDisplayNum(mFragmentList.size());
        tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        // The fragment and title lists are built in the same order, so page i and tab i always
        // refer to the same entry.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mContext, mFragmentList, mTitleList));
        tabLayout.setupWithViewPager(viewPager);

        // Keeps every page alive once created. For example, five tabs give a limit of 4, so
        // switching tabs never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewPager.setScrollState(true);
    }

}
