/*
 * Offers a single-choice grid or list of chips over either service spec beans or type-group items.
 * The selected chip gets a pink filled background and white text, and the others get a gray
 * background. mPosition holds the selected index, and -1 means none is selected. setPosition and
 * setNewData each change state and then refresh all rows.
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
import fendatra.com.networklibrary.entity.ServiceDetailBean;

public class MoreChoseCommonAdapter<T> extends BaseAdapter {


    private Context mContext;
    private List<T> mData;
    /**
     * -1 matches no row, so nothing is highlighted until setPosition is called.
     */
    private int mPosition = -1;

    public MoreChoseCommonAdapter(Context context, List<T> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not asked for any position.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public T getItem(int position) {
        // Reads the list directly, so it needs a non-null list and a valid index.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_more_chose_common, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T t = mData.get(position);
        // The chip text comes from getSpec for service specs and getDisplayValue for type-group
        // items.
        if (t instanceof ServiceDetailBean.ServiceSpecsBean) {
            ServiceDetailBean.ServiceSpecsBean bean = (ServiceDetailBean.ServiceSpecsBean) t;
            holder.tvName.setText(bean.getSpec());
        } else if (t instanceof AllTypeGroupListBean.ItemBean) {
            AllTypeGroupListBean.ItemBean bean = (AllTypeGroupListBean.ItemBean) t;
            holder.tvName.setText(bean.getDisplayValue());
        }


        // Both branches set the background and text color, so a recycled chip drops the highlight
        // of its earlier position.
        if (mPosition == position) {
            holder.tvName.setBackground(mContext.getResources().getDrawable(com.fendatra.upwardnet.R.drawable.shape_pink_sol));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvName.setBackground(mContext.getResources().getDrawable(com.fendatra.upwardnet.R.drawable.shape_gray_sol));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.main_edit_text_color));
        }

        return convertView;
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * mPosition is kept, so the same index stays highlighted in the new list unless setPosition is
     * called again.
     */
    public void setNewData(List<T> data) {
        mData = data;
        notifyDataSetChanged();

    }

    static class ViewHolder {
        TextView tvName;
    }
}
