/*
 * Base for a page that holds child fragments in a ViewPager with a TabLayout. The final init runs
 * fragmentChange before the subclass's initBasePages, so tabs and adapter exist when subclass
 * setup starts. Subclasses supply the fragments and titles, which ViewPagerStateAdapter shows
 * through the child fragment manager.
 */
package com.calriRio.base.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calriRio.R;
import com.calriRio.adapter.ViewPagerStateAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class BasePagesFragment  extends BaseFragment  {

    public List<Fragment> mFragmentList;
    public List<String> mStringList;
    public ViewPagerStateAdapter mViewPagerStateAdapter;
    protected TextView mTextTitleMiddle;
    protected TabLayout mTabLayout;
    /**默认的 ViewPager 预加载页数*/
    private int mOffscreenPageLimit=4;
    protected ViewPager mViewPager;
    @Override
    protected int getViewId() {
        return R.layout.fragment_base_pages;
    }
    /**
     * 继承当前类的 实现基本包含 ViewPage 的页面视图
     */
    protected abstract void initBasePages( Bundle savedInstanceState);

    /**
     * 初始化包含的Fragment
     */
    protected abstract List<Fragment> initFragments();


    /**
     * 初始化标题
     */
    protected abstract List<String> initFragmentTitles();
    @Override
    protected final void init(Bundle savedInstanceState) {
        fragmentChange();
        initBasePages(savedInstanceState);
    }

    protected void fragmentChange(){

        mFragmentList = initFragments();
        mStringList = initFragmentTitles();
        // Views are looked up in the host activity rather than this fragment's view, so the
        // activity's hierarchy must contain these ids.
        mViewPager= mContext.findViewById(R.id.viewPager);
        mTabLayout= mContext.findViewById(R.id.tabLayout);
        // Only the first call builds the adapter, selects the first page and binds the tabs; later
        // calls just notify the existing adapter.
        if(mViewPagerStateAdapter==null){
            mViewPagerStateAdapter=new ViewPagerStateAdapter(getChildFragmentManager(),mFragmentList,mStringList);
            mViewPager.setAdapter(mViewPagerStateAdapter);
            mViewPager.setCurrentItem(firstCurPage());
            mViewPager.setOffscreenPageLimit(getOffscreenPageLimit());
            mTabLayout.setupWithViewPager(mViewPager);//将TabLayout与ViewPager绑定在一起
        }else {
            mViewPagerStateAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 重写这个方法可以设置 mViewPager.setOffscreenPageLimit(limit);
     */
    protected int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    protected int firstCurPage() {
        // Index of the tab selected when the adapter is first built; 0 is the first tab.
        return 0;
    }
}
