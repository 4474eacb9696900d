/*
 * Lays out a horizontal row of progress nodes. Each node gets an equal share of the screen width
 * and has a left connector, a right connector, a circle and a name. Per-item resources override
 * the layout's default drawables and text color.
 */
package com.fendatra.upwardnet.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.luck.picture.lib.tools.ScreenUtils;

public class SaleNodeAdapter extends BaseQuickAdapter<SaleNodeBean, BaseViewHolder> {


    /**
     * Read once in the constructor, so a later change in screen width does not resize the nodes.
     */
    private int mScreenWidth ;
    public SaleNodeAdapter(Activity context) {
        super(R.layout.item_sale_node);
        mScreenWidth = ScreenUtils.getScreenWidth(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaleNodeBean item) {
        LinearLayout llRoot = baseViewHolder.getView(R.id.ll_root);
        TextView line1 = baseViewHolder.getView(R.id.line1);
        TextView line2 = baseViewHolder.getView(R.id.line2);
        TextView circle = baseViewHolder.getView(R.id.circle);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // Integer division splits the screen evenly, for example 1080 px across 4 nodes gives 270
        // px each, and any remainder pixels are dropped. convert only runs for existing items, so
        // mData.size() is at least 1 here.
        layoutParams.width = mScreenWidth / mData.size();
        llRoot.setLayoutParams(layoutParams);
        baseViewHolder.setText(R.id.tv_node_name , item.getName());
        // The first node hides its left connector and the last hides its right one, so the line
        // only runs between nodes. A single-node list hides both connectors.
        if (baseViewHolder.getAdapterPosition() == 0) {
            line1.setVisibility(View.INVISIBLE);
        }
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1) {
            line2.setVisibility(View.INVISIBLE);
        }
        // A resource id of 0 means the item sets no override, and the layout's default drawable
        // stays in place. The same rule applies to the circle and the text color below.
        if (item.getLine1Res() != 0 ) {
            line1.setBackgroundResource(item.getLine1Res());
        }
        if (item.getLine2Res() != 0) {
            line2.setBackgroundResource(item.getLine2Res());
        }
        if (item.getCircleRes() != 0) {
            circle.setBackgroundResource(item.getCircleRes());
        }
        if (item.getTextColor() != 0) {
            baseViewHolder.setTextColor(R.id.tv_node_name , mContext.getResources().getColor(item.getTextColor()));
        }
    }
}
