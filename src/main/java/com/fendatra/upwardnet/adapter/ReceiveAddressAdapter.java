/*
 * Binds the shipping-address list. Each row is a slide layout with a menu and shows the contact's
 * initial, name, phone and address; the default address also gets a tag, and its address text is
 * indented.
 */
package com.fendatra.upwardnet.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.calriRio.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.SpannableStringUtils;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.SlideLayout;

import fendatra.com.networklibrary.entity.ReceiveAddressListBean;

/**
 *  收货地址Adapter
 */
public class ReceiveAddressAdapter extends BaseQuickAdapter<ReceiveAddressListBean,BaseViewHolder> {

    public ReceiveAddressAdapter() {
        super(R.layout.item_receive_address);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceiveAddressListBean item) {
        SlideLayout slRoot = (SlideLayout)baseViewHolder.getView(R.id.sl_root);
        // Each bind closes the slide menu, so a reused row does not appear with its menu open.
        slRoot.closeMenu();
        // menu1, content1 and tv_edit are reported through the host's item-child-click listener.
        baseViewHolder.addOnClickListener(R.id.menu1);
        baseViewHolder.addOnClickListener(R.id.content1);
        baseViewHolder.addOnClickListener(R.id.tv_edit);

        // A null name becomes empty. The first character feeds the initial badge, so "Li Ming"
        // gives "L"; with an empty name, the badge text is not set on this bind.
        String name = StringUtil.ifNullReplace(item.getContractDisplay(),"");
        if (!TextUtils.isEmpty(name)){
            String substring = name.substring(0, 1);
            baseViewHolder.setText(R.id.tv_name_first,substring);
        }
        baseViewHolder.setText(R.id.tv_name,name);
        baseViewHolder.setText(R.id.tv_phone,item.getContactMobileDisplay());
        // Only an isdefault of "1" counts as default. The tag is then shown, and the address gets
        // a leading margin taken from the tag's width so the text starts clear of the tag;
        // otherwise the tag is hidden and plain text is set.
        if ("1".equals(item.getIsdefault())){
            baseViewHolder.setGone(R.id.tv_tag,true);
            TextView tvAddress = baseViewHolder.getView(R.id.tv_address);
            tvAddress.setText(new SpannableStringUtils.Builder()
                    .append(item.getAddressDisplay()).setLeadingMargin(ViewUtil.getViewWidth(baseViewHolder.getView(R.id.tv_tag)),0)
                    .create());
        }else {
            baseViewHolder.setGone(R.id.tv_tag,false);
            baseViewHolder.setText(R.id.tv_address,item.getAddressDisplay());
        }

    }
}
