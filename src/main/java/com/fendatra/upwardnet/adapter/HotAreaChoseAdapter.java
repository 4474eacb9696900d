/*
 * Grid adapter for choosing a hot city. Each cell is one TextView showing a string from the host's
 * list, and the single index in mPosition decides which cell gets the pink style. setPosition
 * stores the index and refreshes, so the old and new cells restyle in the same pass.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendatra.upwardnet.R;

import java.util.List;

/* 热门城市选择的Adapter */
public class HotAreaChoseAdapter extends BaseAdapter {

    /**
     * -1 means no city is highlighted until one is tapped.
     */
    private Context mContext;
    /**
     * Only one index is held, so selection is single. Any value that no row has, not just -1,
     * leaves every cell gray.
     */
    private int mPosition = -1;
    private List<String> mData;

    public HotAreaChoseAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView, which calls mData.get without a check, is
        // never reached then.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when no recycled one is given. The holder kept as the tag saves
        // the findViewById call on reuse.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_hot_area_chose, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(mData.get(position));

        // Both branches set the style, because a recycled view may keep the selected one.
        if (mPosition == position) {
            holder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_soft_pink_sol_str));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.pink));
        } else {
            holder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_sol_str));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.main_edit_text_color));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }

    /**
     * Redraws the grid so only the new position looks selected.
     */
    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
