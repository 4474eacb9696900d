/*
 * Binds product rows for one management tab: an image, a title, two display lines, and action
 * buttons whose visibility depends on the tab id given at construction. All seven action views are
 * registered as child clicks, and the host's item-child-click listener tells them apart by view
 * id.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.OrderManagerListBean;

public class OrderManagerAdapter extends BaseQuickAdapter<OrderManagerListBean.ListBean, BaseViewHolder> {

    /**
     * Tab id, fixed for this adapter's lifetime and compared with "0", "1", "2" and "4"; any other
     * id changes no button visibility.
     */
    private String mTabId;

    public OrderManagerAdapter(String tabId) {
        super(R.layout.item_order_manager);
        mTabId = tabId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderManagerListBean.ListBean listBean) {

        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        // Picture paths containing "http" are used as they are. Others are treated as relative and
        // prefixed with the image host, so "/p/1.jpg" becomes the host followed by "/p/1.jpg".
        // Both cases fall back to the no_banner drawable.
        if (listBean.getPicSrc().contains("http")){
            GlideImageLoader.create(imageView).loadImage(listBean.getPicSrc(),R.drawable.no_banner);
        }else {
            GlideImageLoader.create(imageView).loadImage("http://img.sample-host.example" + listBean.getPicSrc(),R.drawable.no_banner);
        }
        baseViewHolder.setText(R.id.tv_address, listBean.getTitle());
        baseViewHolder.setText(R.id.tv_attribute,listBean.getLine1Display());
        baseViewHolder.setText(R.id.tv_time,listBean.getLine2Display());

        // Tab "0" shows tv_edit, tv_fresh, tv_expand and tv_more; tab "1" shows tv_sold_out; tab
        // "2" shows tv_edit and tv_put_away; tab "4" shows tv_edit and tv_check.
        if ("0".equals(mTabId)){
            baseViewHolder.setGone(R.id.tv_edit,true);
            baseViewHolder.setGone(R.id.tv_fresh,true);
            baseViewHolder.setGone(R.id.tv_expand,true);
            baseViewHolder.setGone(R.id.tv_more,true);
        }else if ("1".equals(mTabId)){
            baseViewHolder.setGone(R.id.tv_sold_out,true);
        }else if ("2".equals(mTabId)){
            baseViewHolder.setGone(R.id.tv_edit,true);
            baseViewHolder.setGone(R.id.tv_put_away,true);
        }else if ("4".equals(mTabId)){
            baseViewHolder.setGone(R.id.tv_edit,true);
            baseViewHolder.setGone(R.id.tv_check,true);
        }

        baseViewHolder.addOnClickListener(R.id.tv_edit);
        baseViewHolder.addOnClickListener(R.id.tv_fresh);
        baseViewHolder.addOnClickListener(R.id.tv_expand);
        baseViewHolder.addOnClickListener(R.id.tv_more);
        baseViewHolder.addOnClickListener(R.id.tv_sold_out);
        baseViewHolder.addOnClickListener(R.id.tv_put_away);
        baseViewHolder.addOnClickListener(R.id.tv_check);
    }
}
