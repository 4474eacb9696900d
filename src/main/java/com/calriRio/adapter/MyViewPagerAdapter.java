/*
 * Serves a fixed list of ready-made Views as ViewPager pages. instantiateItem attaches the View
 * for a position to the pager and returns that same View as the page key. isViewFromObject then
 * matches by identity, and destroyItem detaches the View again.
 */
package com.calriRio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以 View 为页面的 ViewPager 适配器
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private List<View> mViews;
    private Context mContext;

    public MyViewPagerAdapter(List<View> views, Context context) {
        mViews = views;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // addView throws if the View still has a parent, so a page must be detached by destroyItem
        // before it is instantiated again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
