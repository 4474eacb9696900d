package com.fendatra.upwardnet.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import fendatra.com.networklibrary.entity.ConsultTabBean;

/**
 * 带标签的 Fragment 页：第 i 页是第 i 个 Fragment，标题是第 i 个标签的名字
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private List<ConsultTabBean> mTitleList;

    /**
     * The plain FragmentManager constructor keeps setUserVisibleHint calls, which the lazy loading
     * of BaseMvpFragment relies on.
     */
    public MyFragmentPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList,
                                  List<ConsultTabBean> titleList) {
        super(fm);
        mFragmentList = fragmentList;
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when no fragment for it is attached yet, so
        // the instances from the list are reused.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone; titleList needs at least as many
        // entries or getPageTitle throws.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    /**
     * TabLayout.setupWithViewPager builds its tabs from these titles.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position).getName();
    }
}
