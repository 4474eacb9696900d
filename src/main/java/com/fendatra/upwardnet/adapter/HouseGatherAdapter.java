/*
 * Shows one collected house listing per row in a RecyclerView list. The adapter-wide type string
 * picks a tag image for every row. Each bind loads the picture, indents the title past that tag,
 * and fills the time, address, source and a combined attribute line from the listing bean.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.SpannableStringUtils;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.Locale;

import fendatra.com.networklibrary.entity.HouseGatherListBean;

public class HouseGatherAdapter extends BaseQuickAdapter<HouseGatherListBean.ListBean, BaseViewHolder> {
    /**
     * Fixed at construction: "1" and "2" each select a tag image, and any other value leaves the
     * layout's own image in place.
     */
    private String mType;

    public HouseGatherAdapter(String mType) {
        super(R.layout.include_house_gather_item);
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseGatherListBean.ListBean item) {


        if ("1".equals(mType)) {
            helper.setImageResource(R.id.iv_tag1, R.mipmap.zhuan);
        } else if ("2".equals(mType)) {
            helper.setImageResource(R.id.iv_tag1, R.mipmap.erp);
        }


        ImageView iv_img = helper.getView(R.id.iv_img);
        GlideImageLoader.create(iv_img).loadImage(item.getPicSrc(), R.drawable.no_banner);
        ImageView iv_tag1 = helper.getView(R.id.iv_tag1);
        TextView tv_name = helper.getView(R.id.tv_name);
        // The span indents the title by the width that ViewUtil reports for the tag image plus
        // 5dp, so the text starts to the right of the tag.
        tv_name.setText(new SpannableStringUtils.Builder(
        ).append(item.getTitle()).setLeadingMargin(ViewUtil.getViewWidth(iv_tag1) + ScreenUtils.dip2px(mContext, 5), 0).create());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_address, item.getAddress());
        // Joins four fields with the "丨" separator, for example values A, B, C, D give "A丨B丨C丨D".
        helper.setText(R.id.tv_house_attribute, String.format(Locale.CHINESE, "%s丨%s丨%s丨%s", item.getTotalPrice(), item.getHouseType(), item.getFloorArea(), item.getOrientation()));
        helper.setText(R.id.tv_house_source, item.getSource());


    }
}
