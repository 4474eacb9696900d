/*
 * Backs a plain ListView or similar AdapterView with map bottom entries. Each entry supplies an
 * image resource, a title and a description. Rows are inflated once and reused through a
 * tag-stored ViewHolder, and setNewData swaps the list and refreshes the view.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatra.upwardnet.R;

import java.util.List;

import fendatra.com.networklibrary.entity.MapBottomBean;

public class MapBottomAdapter extends BaseAdapter {


    private Context mContext;
    private List<MapBottomBean> mData;

    public MapBottomAdapter(Context context, List<MapBottomBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows and getView never reads the
        // list.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row inflates the layout and caches its three child views in the tag. A recycled
        // row reads them back, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_map_bottom, null);
            holder = new ViewHolder();
            holder.ivMapImg = convertView.findViewById(R.id.iv_map_img);
            holder.tvMapTitle = convertView.findViewById(R.id.tv_map_title);
            holder.tvMapDes = convertView.findViewById(R.id.tv_map_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getImgPath is used as a drawable resource id, not a file path.
        holder.ivMapImg.setImageResource(mData.get(position).getImgPath());
        holder.tvMapTitle.setText(mData.get(position).getTitle());
        holder.tvMapDes.setText(mData.get(position).getDes());
        return convertView;
    }

    /**
     * Replaces the list reference itself; later edits to the passed list show after the next
     * refresh.
     */
    public void setNewData(List<MapBottomBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView ivMapImg;
        TextView tvMapTitle, tvMapDes;
    }
}
