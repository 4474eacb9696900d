/*
 * Binds the rows of an editable list of intended areas. Each row shows a label numbered from its
 * position, an icon and the area text. The first row gets a different icon from the rows after it.
 * The icon and the area text both report child clicks to whoever listens on the adapter.
 */
package com.fendatra.upwardnet.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.DelegaExCmBean;

public class DelegaExCommunityAdapter extends BaseQuickAdapter<DelegaExCmBean, BaseViewHolder> {

    public DelegaExCommunityAdapter() {
        super(R.layout.item_delega_ex_cm);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DelegaExCmBean delegaExCmBean) {
        // The label counts from one, so adapter position 2 shows the number 3.
        baseViewHolder.setText(R.id.tv_area_text,String.format("意向区域%s",baseViewHolder.getAdapterPosition()+1));
        if (baseViewHolder.getAdapterPosition()==0){
            baseViewHolder.setImageResource(R.id.iv_add_cut,R.mipmap.jjia);
        }else {
            baseViewHolder.setImageResource(R.id.iv_add_cut,R.mipmap.jjian);
        }
        // Registering these ids routes taps on the icon and on the area text to the adapter's
        // child-click listener instead of the row click.
        baseViewHolder.addOnClickListener(R.id.iv_add_cut);
        baseViewHolder.addOnClickListener(R.id.tv_area);
        // An empty area clears whatever text the recycled view already held.
        if (!TextUtils.isEmpty(delegaExCmBean.getArea())){
            baseViewHolder.setText(R.id.tv_area,delegaExCmBean.getArea());
        }else {
            baseViewHolder.setText(R.id.tv_area,"");
        }
    }
}
