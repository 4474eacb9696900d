/*
 * Binds second-hand house listings onto the same row layout as RentHouseAdapter, but with a single
 * tag. The quality tag goes in the second icon slot, the first slot is always hidden, and the rest
 * of the row is filled the same way as the rental rows.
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

public class SecondHandHouseAdapter extends BaseQuickAdapter<SecondHandHouseListBean.ListBean, BaseViewHolder> {
    public SecondHandHouseAdapter() {
        super(R.layout.include_second_hand_house_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHandHouseListBean.ListBean data) {
        ImageView ivTag1 = helper.getView(R.id.iv_tag1);
        ImageView ivTag2 = helper.getView(R.id.iv_tag2);
        // ivTag1 is hidden on every bind. Because it is never shown for this list, a recycled view
        // cannot carry one over.
        ivTag1.setVisibility(View.GONE);
        // "201" and "202" select their icons for ivTag2, and any other TypeTag4 value, including
        // null, hides it.
        if ("201".equals(data.getTypeTag4())) {//精品
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.jing);
        } else if ("202".equals(data.getTypeTag4())) {//个人
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.ge);
        } else {
            ivTag2.setVisibility(View.GONE);
        }
        TextView tvName = helper.getView(R.id.tv_name);
        // Only ivTag2's width counts toward the title indent, plus 5dp rather than the 10dp used
        // in the rental list.
        tvName.setText(new SpannableStringUtils.Builder()
                .append(data.getTitle())
                .setLeadingMargin(ViewUtil.getViewWidth(ivTag2) + Dp2PxUtil.dip2px(mContext, 5), 0)
                .create());
        helper.setText(R.id.tv_zan, data.getLine1Display());
        helper.setText(R.id.tv_address, data.getLine2Display());
        TextView tvHouseAttribute = helper.getView(R.id.tv_house_attribute);
        // Same styling as the rental rows: two pink highlighted segments at sizes 16 and 11,
        // followed by Line3Display with no style.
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
        // The relative path is joined to the fixed host prefix, with no_banner passed as the
        // fallback drawable.
        GlideImageLoader.create(ivImage).loadImage("http://img.houses.example" + data.getPicSrc(), R.drawable.no_banner);
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }
        // The count label is hidden only for the exact text "0图". Any other value, including null,
        // shows the label with that text.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }
    }
}
