/*
 * Renders ItemData cities, writing each name into tv_name of item_slibar. The list and the
 * isOpenLoadMore flag go to CommonBaseAdapter unchanged, and only getName is read, so Id plays no
 * part in the display.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Context;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.ItemData;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;

import java.util.List;

/**
 * 城市列表（按首字母分组，配合侧边字母栏）：每行一个城市名
 */
public class SlibarAdapter extends CommonBaseAdapter<ItemData> {

    public SlibarAdapter(Context context, List<ItemData> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected void convert(ViewHolder holder, ItemData data, int position) {
        holder.setText(R.id.tv_name, data.getName());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_slibar;
    }
}
