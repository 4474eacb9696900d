/*
 * Shows a named icon tile per item, with the image taken from a drawable resource id. Taps on the
 * tile go to the adapter's child-click listener.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.HomeTopBean;

public class MineTopAdapter extends BaseQuickAdapter<HomeTopBean, BaseViewHolder> {
    public MineTopAdapter() {
        super(R.layout.item_home_top);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTopBean item) {
        holder.setText(R.id.tv_item, item.getName());
        ImageView img_item = holder.getView(R.id.img_item);
        img_item.setImageResource(item.getImagePaht());
        holder.addOnClickListener(R.id.ll_item);
    }


}
