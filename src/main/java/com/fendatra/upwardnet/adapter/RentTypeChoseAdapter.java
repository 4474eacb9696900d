/*
 * Single-choice grid over ItemBean options. Each cell shows the option's display value, and the
 * one index in mPosition is drawn pink with white text while the rest are gray. The host calls
 * setPosition, which refreshes every cell, and can read the chosen option back through getItem.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendatra.upwardnet.R;

import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;

/* 出租方式（整租/合租）单选的Adapter */
public class RentTypeChoseAdapter extends BaseAdapter {

    /**
     * -1 means nothing is selected; the host sets the position on a tap or from the saved detail.
     */
    private Context mContext;
    /**
     * The highlight follows the index, not the option, so if the list's contents change, the same
     * position stays marked.
     */
    private int mPosition = -1;
    private List<AllTypeGroupListBean.ItemBean> mData;

    public RentTypeChoseAdapter(Context context, List<AllTypeGroupListBean.ItemBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows, so getView, which uses mData without a check, is not
        // called then.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public AllTypeGroupListBean.ItemBean getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when nothing is recycled. The ViewHolder stored as the tag saves
        // the findViewById call on reuse.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_rent_type_chose, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(mData.get(position).getDisplayValue());

        // Both branches set the style, because a recycled view may keep the selected one.
        if (mPosition == position) {
            holder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_pink_sol));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_sol));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.main_edit_text_color));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }

    /**
     * Single selection: redraws the grid so only the new position looks selected.
     */
    public void setPosition(int position) {
        // Passing -1 clears the selection, since no row has that index.
        mPosition = position;
        notifyDataSetChanged();
    }
}
