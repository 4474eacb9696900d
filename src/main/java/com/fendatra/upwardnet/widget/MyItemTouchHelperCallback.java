/*
 * Drives drag-to-reorder for a GridImageAdapter grid. getMovementFlags allows drags in four
 * directions only for positions inside the adapter's LocalMedia list, so cells after the list
 * cannot be dragged. onMove rejects targets outside the list, shifts items one step at a time and
 * reports the move. clearView rebinds every cell when the drag ends. Swipe flags are 0, so swiping
 * never starts.
 */
package com.fendatra.upwardnet.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.adapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * 图片九宫格长按拖动排序；最后的添加按钮不能拖动，也不能被换位
 */
public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private GridImageAdapter mAdapter;

    public MyItemTouchHelperCallback(GridImageAdapter adapter) {
        mAdapter = adapter;
    }

    private boolean isPicture(int position) {
        // NO_POSITION (-1), returned while the adapter is changing, also fails this test.
        return position >= 0 && position < mAdapter.getList().size();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!isPicture(viewHolder.getAdapterPosition())) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (!isPicture(from) || !isPicture(to)) {
            return false;
        }
        List<LocalMedia> list = mAdapter.getList();
        // Adjacent swaps shift the items in between rather than exchanging the two ends. Moving
        // from 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B], which is what
        // notifyItemMoved(1,3) describes.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // The notification matches the list change, so the dragged cell animates to its new slot.
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // 拖动结束后刷新，让每格的位置和删除按钮对应上
        mAdapter.notifyDataSetChanged();
    }
}
