/*
 * Binds rental listing entries onto the shared second-hand house item layout. Each row shows two
 * tag icons, an indented title, two plain text lines, a price line with two pink highlighted
 * segments, a thumbnail, a video marker and a picture count. Every branch sets visibility
 * explicitly, so a recycled row never keeps the tags or markers of the entry it showed before.
 */
package com.fendatra.upwardnet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriRio.utils.Dp2PxUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.SpannableStringUtils;
import com.fendatra.upwardnet.utils.ViewUtil;

import fendatra.com.networklibrary.entity.SecondHandHouseListBean;

/**
 * Uses the same row layout as SecondHandHouseAdapter but fills both tag slots: ivTag1 holds the
 * listing-quality tag and ivTag2 holds the rental-type tag.
 */
public class RentHouseAdapter extends BaseQuickAdapter<SecondHandHouseListBean.ListBean, BaseViewHolder> {
    public RentHouseAdapter() {
        super(R.layout.include_second_hand_house_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHandHouseListBean.ListBean data) {
        ImageView ivTag1 = helper.getView(R.id.iv_tag1);
        ImageView ivTag2 = helper.getView(R.id.iv_tag2);
        // TypeTag4 picks the first icon: "201" and "202" each map to their own mipmap, and any
        // other value, including null, hides the slot.
        if ("201".equals(data.getTypeTag4())) {//精品
            ivTag1.setVisibility(View.VISIBLE);
            ivTag1.setImageResource(R.mipmap.jing);
        } else if ("202".equals(data.getTypeTag4())) {//个人
            ivTag1.setVisibility(View.VISIBLE);
            ivTag1.setImageResource(R.mipmap.ge);
        } else {
            ivTag1.setVisibility(View.GONE);
        }
        // TypeTag3 codes "10101" to "10106" each map to their own icon, and any other code hides
        // the second slot.
        if ("10101".equals(data.getTypeTag3())) {//整租
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.zz11);
        } else if ("10102".equals(data.getTypeTag3())) {
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.bs11);
        } else if ("10103".equals(data.getTypeTag3())) {
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.cf11);
        } else if ("10104".equals(data.getTypeTag3())) {//床位
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.cw11);
        } else if ("10105".equals(data.getTypeTag3())) {//写字楼
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.xzl11);
        } else if ("10106".equals(data.getTypeTag3())) {//商铺
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.sp11);
        } else {
            ivTag2.setVisibility(View.GONE);
        }
        TextView tvName = helper.getView(R.id.tv_name);
        // The title is indented by the widths ViewUtil reports for both tag icons plus 10dp
        // converted to pixels, with 0 as the second margin argument. This keeps the text clear of
        // the icons placed at its start.
        tvName.setText(new SpannableStringUtils.Builder()
                .append(data.getTitle())
                .setLeadingMargin(ViewUtil.getViewWidth(ivTag1) + ViewUtil.getViewWidth(ivTag2) + Dp2PxUtil.dip2px(mContext, 10), 0)
                .create());
        helper.setText(R.id.tv_zan, data.getLine1Display());
        helper.setText(R.id.tv_address, data.getLine2Display());
        TextView tvHouseAttribute = helper.getView(R.id.tv_house_attribute);
        // Builds a single styled line. HighLightDisplay is size 16 and pink, HighLight2Display is
        // size 11 and pink, and Line3Display follows with no style applied.
        tvHouseAttribute.setText(new SpannableStringUtils.Builder()
                .append(data.getHighLightDisplay())
                .setFontSize(16, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getHighLight2Display())
                .setFontSize(11, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getLine3Display())
                .create());
        helper.setText(R.id.tv_house_source, data.getLine4Display());
        ImageView ivImage = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        // The relative picture path is appended to a fixed host prefix. The no_banner drawable is
        // passed as the fallback image.
        GlideImageLoader.create(ivImage).loadImage("http://img.houses.example" + data.getPicSrc(), R.drawable.no_banner);
        // isPicOrVideo returning false is the case that shows the video marker.
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }
        // BaseViewHolder.setGone(id, false) hides the view. The count label is therefore hidden
        // only when the display text is exactly "0图", and it is shown with the text otherwise.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }
    }
}
