/*
 * Fills a gather-list row whose only per-row change is the first tag image. That image is chosen
 * by the type string passed to the constructor, not by the row's data. Type "1" and type "2" each
 * pick one image, and any other type leaves the image the layout already has.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.NewHouseGatherListBean;

public class NewHouseGatherAdapter extends BaseQuickAdapter<NewHouseGatherListBean, BaseViewHolder> {

    /**
     * The type is fixed for the adapter's lifetime. It is compared with equals on literals, so a
     * null type sets no image.
     */
    private final String mType;

    public NewHouseGatherAdapter(String type) {
        super(R.layout.item_new_house_gahter);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewHouseGatherListBean newHouseGatherListBean) {
        if("1".equals(mType)){
            baseViewHolder.setImageResource(R.id.iv_tag1,R.mipmap.zhuan);
        }else if("2".equals(mType)){
            baseViewHolder.setImageResource(R.id.iv_tag1,R.mipmap.erp);
        }
    }
}
