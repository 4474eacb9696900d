/*
 * Multi-choice grid over ItemBean options. It keeps no selected index, so each cell's look comes
 * from that item's own isCheck flag. The host flips flags on the beans in the shared list and
 * refreshes; any number of cells, including none, can show as selected at once.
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

/* 配套/行业多选的Adapter，选中状态即各项的 isCheck */
public class TradeChoseAdapter extends BaseAdapter {

    private Context mContext;
    private List<AllTypeGroupListBean.ItemBean> mData;

    public TradeChoseAdapter(Context context, List<AllTypeGroupListBean.ItemBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView, which reads mData directly, is not reached.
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
        // New views are inflated only when no recycled one is given. The holder in the tag avoids
        // repeat lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_trade_chose, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is read again on each call, so a flag changed since the last draw shows after
        // the next refresh.
        AllTypeGroupListBean.ItemBean bean = mData.get(position);
        holder.tvName.setText(bean.getDisplayValue());

        // The host toggles isCheck and calls notifyDataSetChanged; each row is drawn from it.
        if (bean.isCheck()) {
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
}
