/*
 * Hosts a tab bar over a ViewPager whose pages come from one fragment list shared with the pager
 * adapter. init finds the views, builds the adapter over the still-empty list, links the tabs to
 * the pager, and then calls the subclass's initView. There subclasses add pages with addFragment,
 * and notifyDataChanged must follow so the pager and tabs pick them up.
 */
package com.calriRio.base.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calriRio.R;
import com.calriRio.base.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabLayoutActivity extends BaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;

    protected List<BaseFragment> fragments;
    protected FragmentPagerAdapter adapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_base_tab_layout;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        fragments = new ArrayList<>();
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Each fragment needs an arguments bundle, since a null one throws here; the tab
                // text is its "title" entry.
                return fragments.get(position).getArguments().getString("title");
            }
        };
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        initView();
    }

    protected void notifyDataChanged() {
        adapter.notifyDataSetChanged();
        // Rebuilds the tabs from the adapter's page titles after the page count changes.
        tabLayout.setTabsFromPagerAdapter(adapter);
    }

    protected void addFragment(BaseFragment f) {
        fragments.add(f);
    }

    protected abstract void initView();
}
