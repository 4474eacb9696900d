/*
 * Binds each hot-city row by setting the item's name as its title.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.ItemData;

public class HotCityListAdapter extends BaseQuickAdapter<ItemData, BaseViewHolder> {

    public HotCityListAdapter() {
        super(R.layout.item_hot_city_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItemData itemData) {
        baseViewHolder.setText(R.id.title, itemData.getName());
    }
}
