/*
 * Binds one spec per row by showing its spec text in a swipeable row. Menu and content clicks are
 * reported through the item-child listener.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.SlideLayout;

import fendatra.com.networklibrary.entity.MineNiceGoodsDtBean;

public class SpecificationsAdapter extends BaseQuickAdapter<MineNiceGoodsDtBean.SpecsBean, BaseViewHolder> {

  public SpecificationsAdapter() {
    super(R.layout.item_specifications);
  }

  @Override
  protected void convert(BaseViewHolder helper, MineNiceGoodsDtBean.SpecsBean specsBean) {
    SlideLayout slRoot = helper.getView(R.id.sl_root);
    // closeMenu runs on every bind, before the click targets are registered.
    slRoot.closeMenu();
    helper.addOnClickListener(R.id.menu1);
    helper.addOnClickListener(R.id.content1);

    helper.setText(R.id.tv_spec_name,specsBean.getSpec());

  }
}
