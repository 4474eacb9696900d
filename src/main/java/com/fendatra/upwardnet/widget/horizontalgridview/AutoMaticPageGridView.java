/*
 * Spreads adapter items over ViewPager pages, each holding up to ROWS * COLUMNS cells, with a row
 * of dots below that marks the current page. setAdapter stores the BaseAutoAdapter, installs a new
 * PageAdapter whose page count comes from the item count, and rebuilds the dots. PageAdapter calls
 * createPage to build each page's rows when the pager needs them. Cell views come from the
 * BaseAutoAdapter, and their clicks go to the item callback. The inner WrapContentViewPager sizes
 * itself to its tallest attached page. The dots are rebuilt only inside setAdapter.
 */
package com.fendatra.upwardnet.widget.horizontalgridview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 横向分页的菜单格子：每页2行5列，左右滑动翻页，多于一页时下方显示页码圆点
 */
public class AutoMaticPageGridView extends LinearLayout {

    private static final int ROWS = 2;
    private static final int COLUMNS = 5;

    private WrapContentViewPager mViewPager;
    private LinearLayout mDotLayout;
    private BaseAutoAdapter mAdapter;
    private OnItemClickCallBack mOnItemClickCallBack;

    public AutoMaticPageGridView(Context context) {
        this(context, null);
    }

    public AutoMaticPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new WrapContentViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDotLayout = new LinearLayout(context);
        mDotLayout.setGravity(Gravity.CENTER);
        // Adds 6 dp above and below the dot row.
        int padding = dp(6);
        mDotLayout.setPadding(0, padding, 0, padding);
        addView(mDotLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Recolors the dots whenever the pager settles on a page.
                updateDots(position);
            }
        });
    }

    public void setAdapter(BaseAutoAdapter adapter) {
        mAdapter = adapter;
        // A new PageAdapter makes the pager drop pages built for the previous adapter.
        mViewPager.setAdapter(new PageAdapter());
        int pageCount = getPageCount();
        mDotLayout.removeAllViews();
        // 只有一页时不显示圆点
        if (pageCount > 1) {
            for (int i = 0; i < pageCount; i++) {
                View dot = new View(getContext());
                LayoutParams lp = new LayoutParams(dp(6), dp(6));
                lp.setMargins(dp(3), 0, dp(3), 0);
                mDotLayout.addView(dot, lp);
            }
        }
        mDotLayout.setVisibility(pageCount > 1 ? VISIBLE : GONE);
        // The first dot is colored because the pager starts on page 0. When there are no dots, the
        // loop does nothing.
        updateDots(0);
    }

    public void setOnItemClickListener(OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
    }

    private int getPageCount() {
        int pageSize = ROWS * COLUMNS;
        // Ceiling division: with 10 per page, 23 items give (23 + 9) / 10 = 3 pages. No adapter,
        // or 0 items, gives 0.
        return mAdapter == null ? 0 : (mAdapter.getCounts() + pageSize - 1) / pageSize;
    }

    private void updateDots(int selected) {
        for (int i = 0; i < mDotLayout.getChildCount(); i++) {
            // Each call builds a new oval drawable for every dot; the selected dot gets the first
            // color.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == selected ? Color.parseColor("#FF9292") : Color.parseColor("#DDDDDD"));
            mDotLayout.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 一页：ROWS行，每行COLUMNS格，最后一行不满时用空白补齐
     */
    private View createPage(ViewGroup container, int page) {
        LinearLayout pageLayout = new LinearLayout(getContext());
        pageLayout.setOrientation(VERTICAL);
        // Each page holds 10 items, so page 2 starts at item 20.
        int start = page * ROWS * COLUMNS;
        for (int row = 0; row < ROWS; row++) {
            int rowStart = start + row * COLUMNS;
            // Rows with no items are skipped, so the last page can be shorter. With 23 items, page
            // 2 builds only row 0, which has 3 real cells and 2 blanks.
            if (rowStart >= mAdapter.getCounts()) {
                break;
            }
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            for (int column = 0; column < COLUMNS; column++) {
                // The index is absolute across pages and final so the click listener can capture
                // it.
                final int position = rowStart + column;
                View cell;
                if (position < mAdapter.getCounts()) {
                    cell = mAdapter.getItemView(position, rowLayout);
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickCallBack != null) {
                                mOnItemClickCallBack.OnItemClicked(position, mAdapter.getItem(position));
                            }
                        }
                    });
                } else {
                    // A blank View keeps the columns of a partial row aligned with those of full
                    // rows.
                    cell = new View(getContext());
                }
                // Equal weights give the five columns the same width.
                rowLayout.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            pageLayout.addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return pageLayout;
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key object returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are built new each time the pager instantiates them and removed when it
            // destroys them, so cell views are not reused.
            View page = createPage(container, position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 高度取各页中最高的一页
     */
    private static class WrapContentViewPager extends ViewPager {

        WrapContentViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 先测量一次，ViewPager在这时添加页面
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Each attached page is measured at the pager's exact width with unbounded height to
            // get its natural height.
            int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            int height = 0;
            // Only pages attached at this moment count, usually the current page and its
            // neighbours.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // The pager measures again with the tallest height fixed; with no pages attached that
            // height is 0.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * The callback receives the absolute item index and the value adapter.getItem returns for it.
     */
    public interface OnItemClickCallBack {
        /**
         * @param postion 位置
         * @param object  adapter中该位置的数据
         */
        void OnItemClicked(int postion, Object object);
    }
}
