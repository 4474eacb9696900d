/*
 * Supplies pages from a fixed Fragment list, with titles from a parallel list read at the same
 * position; the count comes from the fragment list only, so the title list must be at least as
 * long.
 */
package com.calriRio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment 的 ViewPager 适配器(不可见的页面会销毁)，标题来自 titles
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public ViewPagerStateAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance, not a new fragment, for the position.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
