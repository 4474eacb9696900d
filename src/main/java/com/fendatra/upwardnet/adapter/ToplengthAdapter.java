/*
 * Binds duration options showing hours, price, discount and saving, with a checkbox that marks a
 * single chosen row. The discount label is hidden when its text is empty. The checkbox state comes
 * from the stored position, so only the row at mPosition shows as ticked.
 */
package com.fendatra.upwardnet.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.TopLengthBean;

public class ToplengthAdapter extends BaseQuickAdapter<TopLengthBean, BaseViewHolder> {

  /**
   * The ticked row's adapter position. It starts at 0, so the first row shows ticked until
   * setPosition is called.
   */
  private int mPosition;

  public ToplengthAdapter() {
    super(R.layout.item_top_length);
  }

  @Override
  protected void convert(BaseViewHolder helper, TopLengthBean topLengthBean) {
    helper.setText(R.id.tv_hours,topLengthBean.getHours());
    helper.setText(R.id.tv_price,topLengthBean.getPrice());
    helper.setText(R.id.tv_discount,topLengthBean.getDiscount());
    if(TextUtils.isEmpty(topLengthBean.getDiscount())){
      helper.setGone(R.id.tv_discount,false);
    }else{
      helper.setGone(R.id.tv_discount,true);
    }
    helper.setText(R.id.tv_cheaper,topLengthBean.getCheaper());
    // This call is overridden by the position check below, so the bean's flag does not decide the
    // final state.
    helper.setChecked(R.id.checkbox,topLengthBean.isCheck());

    if(mPosition == helper.getAdapterPosition()){
      helper.setChecked(R.id.checkbox,true);
    }else {
      helper.setChecked(R.id.checkbox,false);
    }
  }

  /**
   * Stores the chosen position and redraws every row, which moves the tick to the new row.
   */
  public void setPosition(int pos) {
    mPosition = pos;
    notifyDataSetChanged();
  }
}
