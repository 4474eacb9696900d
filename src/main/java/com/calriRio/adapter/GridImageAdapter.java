/*
 * Shows the picked images in a RecyclerView grid, each with a delete control, and adds one extra
 * "add" cell at the end while fewer than selectMax images are held. The adapter works directly on
 * the list it was given, so deleting a cell changes the caller's list. Clicks go out through two
 * listeners: one for the add cell and one for a picture cell, which also gets the cell's current
 * adapter position.
 */
package com.calriRio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calriRio.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的九宫格：已选的图片(可删除) + 未满 selectMax 张时最后一格是添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell; it is only ever reported at position list.size(), which
     * exists only while the list is below selectMax.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on pictures. Once list.size() reaches it, the add cell is dropped from the item
     * count.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击添加按钮
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击已选的图片
     */
    public interface OnItemClickListener {
        void onItemClick(GridImageAdapter adapter, int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Does not notify the adapter, so a caller that changes the bound after binding must refresh
     * the view itself.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 使用传入的 list 本身，删除图片时会从它里面删除
     */
    public void setList(List<LocalMedia> list) {
        // No notify call is made here, so the caller must refresh after swapping the list.
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 4 pictures give 5 cells (the last is the add cell), and 9
        // pictures give exactly 9 cells.
        if (list.size() < selectMax) {
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == list.size()) {
            return TYPE_ADD;
        }
        return TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivImage.setImageResource(R.mipmap.tianjia);
            holder.llDel.setVisibility(View.INVISIBLE);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }

        holder.llDel.setVisibility(View.VISIBLE);
        holder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so earlier
                // deletions cannot make it stale; NO_POSITION and the add cell's index are both
                // rejected.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Dropping from selectMax to selectMax - 1 brings the add cell back. Example:
                    // with max 9 and 9 pictures, deleting index 3 leaves 8, so a cell is inserted
                    // at position 8.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Rebinds every cell from the deleted index through the add cell; in the
                    // example above that is positions 3 to 8, a count of 6.
                    notifyItemRangeChanged(index, list.size() + 1 - index);
                }
            }
        });

        LocalMedia media = list.get(position);
        // 先裁剪后压缩，压缩过的以压缩路径为准
        String path;
        // Chooses the compressed file first, then the cropped file, then the original, skipping
        // any flag whose path is empty.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image);
        Glide.with(holder.itemView.getContext()).load(path).apply(options).into(holder.ivImage);

        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(GridImageAdapter.this, holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        View llDel;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_grid_image);
            llDel = view.findViewById(R.id.ll_grid_del);
        }
    }
}
