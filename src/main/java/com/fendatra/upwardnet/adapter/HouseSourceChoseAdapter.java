/*
 * Lists choices of either house-source beans or type-group items, and marks one row as selected.
 * The selected index starts at 0, so the first row is marked until setPosition is called.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.HouseSourceBean;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;

public class HouseSourceChoseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    private int mPosition = 0;

    public HouseSourceChoseAdapter() {
        super(R.layout.item_area_chose);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView tv_area = helper.getView(R.id.tv_area);
        ImageView iv_area = helper.getView(R.id.iv_area);
        // getAdapterPosition counts every row the adapter holds, so any header row shifts which
        // item matches mPosition.
        if (helper.getAdapterPosition() == mPosition) {
            tv_area.setTextColor(mContext.getResources().getColor(R.color.pink));
            iv_area.setImageResource(R.mipmap.chose);
        } else {
            tv_area.setTextColor(mContext.getResources().getColor(R.color.black3));
            // Resource id 0 removes the check image from a recycled row that was selected before.
            iv_area.setImageResource(0);
        }

        if (item instanceof HouseSourceBean) {
            HouseSourceBean bean = (HouseSourceBean) item;
            helper.setText(R.id.tv_area, bean.getName());
        } else if (item instanceof AllTypeGroupListBean.ItemBean) {
            AllTypeGroupListBean.ItemBean bean = (AllTypeGroupListBean.ItemBean) item;
            helper.setText(R.id.tv_area, bean.getDisplayValue());
        }
    }

    /**
     * Rebinds every row so the old and new selections both repaint.
     */
    public void setPosition(int p) {
        mPosition = p;
        notifyDataSetChanged();
    }
}
