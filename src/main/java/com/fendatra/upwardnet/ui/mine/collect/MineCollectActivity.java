/*
 * Builds a six-tab pager of MineCollectFragment pages under a title chosen by the "type" bundle
 * value. The value "1" or "2" sets one of two titles, and any other value leaves the title
 * unchanged. Each ConsultTabBean supplies a tab's text and an id, and that id is passed to the
 * page's fragment. The fragment then uses the id to choose its adapter, its response parsing and
 * its detail screen.
 */
package com.fendatra.upwardnet.ui.mine.collect;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.widget.CustomerViewPager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ConsultTabBean;

public class MineCollectActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    private List<Fragment> mFragmentList;
    private MineCollectFragment mMineCollectFragment;
    private List<ConsultTabBean> mTitleList;
    /**
     * Set in onGetBundle and read in init. Bundle.getString returns null for a missing key, and
     * null matches neither title branch.
     */
    private String mType;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if ("1".equals(mType)) {
            setTitle("浏览");
        } else if ("2".equals(mType)) {
            setTitle("收藏");
        }
        initTabFragment();
    }

    /**
     * The order of additions fixes both the tab order and the page order. Each id must be one that
     * MineCollectFragment checks ("7", "5", "1", "15", "9", "8"), or that page's createAdapter
     * returns null.
     */
    private void initTabFragment() {
        mTitleList = new ArrayList<>();
        ConsultTabBean consultTabBean1 = new ConsultTabBean();
        consultTabBean1.setName("热文");
        consultTabBean1.setId("7");
        mTitleList.add(consultTabBean1);

        ConsultTabBean consultTabBean2 = new ConsultTabBean();
        consultTabBean2.setName("好物");
        consultTabBean2.setId("5");
        mTitleList.add(consultTabBean2);

        ConsultTabBean consultTabBean3 = new ConsultTabBean();
        consultTabBean3.setName("房源");
        consultTabBean3.setId("1");
        mTitleList.add(consultTabBean3);

        ConsultTabBean consultTabBean4 = new ConsultTabBean();
        consultTabBean4.setName("新房");
        consultTabBean4.setId("15");
        mTitleList.add(consultTabBean4);

        ConsultTabBean consultTabBean5 = new ConsultTabBean();
        consultTabBean5.setName("装修");
        consultTabBean5.setId("9");
        mTitleList.add(consultTabBean5);

        ConsultTabBean consultTabBean6 = new ConsultTabBean();
        consultTabBean6.setName("服务");
        consultTabBean6.setId("8");
        mTitleList.add(consultTabBean6);

        mFragmentList = new ArrayList<>();
        for (ConsultTabBean bean : mTitleList) {
            // The loop creates one fragment per tab, so after it ends this field holds only the
            // last one, the "8" page.
            mMineCollectFragment = MineCollectFragment.newInstance(bean.getId(), bean.getName());
            mFragmentList.add(mMineCollectFragment);
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }
        tabLayout.getTabAt(0).select();
        // The adapter is given both the fragments and mTitleList, paired by index, so the title
        // list and fragment list must stay the same length and order.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mContext, mFragmentList, mTitleList));
        tabLayout.setupWithViewPager(viewPager);
        // With six pages the limit is 5, so from any page all five others stay alive and none is
        // reloaded when swiping between tabs.
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewPager.setScrollState(true);
    }
}
