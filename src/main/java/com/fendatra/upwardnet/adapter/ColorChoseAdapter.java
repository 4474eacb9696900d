/*
 * Backs a list of service specification choices, drawing each spec name as a chip whose background
 * and text colour mark the single chosen position. Callers change the choice with setPosition and
 * swap the spec list with setNewData. Both methods refresh every view.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendatra.upwardnet.R;

import java.util.List;

import fendatra.com.networklibrary.entity.ServiceDetailBean;

/* 选择颜色的Adapter */
public class ColorChoseAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts at 0, so the first spec is marked as chosen before any selection is made.
     */
    private int mPosition = 0;
    private List<ServiceDetailBean.ServiceSpecsBean> mData;

    public ColorChoseAdapter(Context context, List<ServiceDetailBean.ServiceSpecsBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ServiceDetailBean.ServiceSpecsBean getItem(int position) {
        // getView reads mData without this guard; that holds because a null list gives getCount
        // zero, so no views are requested.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are reused through the ViewHolder stored in the tag, so the background and text
        // colour are set on every pass to clear a reused chip's old state.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_color_chose, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ServiceDetailBean.ServiceSpecsBean bean = mData.get(position);
        holder.tvName.setText(bean.getSpec());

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

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    public void setNewData(List<ServiceDetailBean.ServiceSpecsBean> data) {
        // mPosition is not reset here. For example, if index 3 was chosen and a five-spec list is
        // swapped for a two-spec list, no chip is highlighted.
        mData = data;
        notifyDataSetChanged();
    }
}
