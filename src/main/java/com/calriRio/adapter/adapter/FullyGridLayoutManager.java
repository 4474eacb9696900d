/*
 * Passes all four constructor arguments straight to GridLayoutManager and adds nothing else, so it
 * lays out and measures the same way its parent does.
 */
package com.calriRio.adapter.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 在 ScrollView 里完整显示所有行的 GridLayoutManager(RecyclerView 高度为 wrap_content 时按全部内容测量)
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
