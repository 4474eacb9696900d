/*
 * Draws view type 1 of the home feed on the second-hand house item layout. It first sets the two
 * tag images from the item's type tags, then indents the title's first line by their widths. After
 * that it fills the display lines, a two-part pink highlight, the cover image, the video badge and
 * the picture-count label.
 */
package com.fendatra.upwardnet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriRio.adapter.adapter.BaseItemProvider;
import com.calriRio.utils.Dp2PxUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.SpannableStringUtils;
import com.fendatra.upwardnet.utils.ViewUtil;

import fendatra.com.networklibrary.entity.GuessLikeListBean;

public class HomeGuessType1Adapter extends BaseItemProvider<GuessLikeListBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must equal what HomeGuessLikeAdapter.getViewType returns for tag "101", or rows of that
        // tag won't reach this provider.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.include_second_hand_house_item;
    }

    @Override
    public void convert(BaseViewHolder helper, GuessLikeListBean data, int position) {
        ImageView ivTag1 = helper.getView(R.id.iv_tag1);
        ImageView ivTag2 = helper.getView(R.id.iv_tag2);

        // Visibility is set in both branches so a recycled holder does not keep an earlier row's
        // tag.
        if ("101".equals(data.getTypeTag())) {
            ivTag1.setVisibility(View.VISIBLE);
            ivTag1.setImageResource(R.mipmap.esff);
        } else {
            ivTag1.setVisibility(View.GONE);
        }

        // The secondary tag "301" and "302" each pick their own image. Any other value hides the
        // second tag.
        if ("301".equals(data.getTypeTag2())) {
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.zhu);
        } else if ("302".equals(data.getTypeTag2())) {
            ivTag2.setVisibility(View.VISIBLE);
            ivTag2.setImageResource(R.mipmap.shou);
        } else {
            ivTag2.setVisibility(View.GONE);
        }

        TextView tvName = helper.getView(R.id.tv_name);
        // The indent is the sum of both tag widths, as ViewUtil reports them, plus 10dp. For
        // example, 48px and 36px at density 3 (10dp = 30px) give a 114px first-line indent.
        // Because the widths are read here, the tag visibility above must be set first.
        tvName.setText(new SpannableStringUtils.Builder()
                .append(data.getTitle())
                .setLeadingMargin(ViewUtil.getViewWidth(ivTag1) + ViewUtil.getViewWidth(ivTag2) + Dp2PxUtil.dip2px(mContext, 10), 0)
                .create());

        helper.setText(R.id.tv_zan, data.getLine1Display());
        helper.setText(R.id.tv_address, data.getLine2Display());

        TextView tvHouseAttribute = helper.getView(R.id.tv_house_attribute);
        // The first highlight is drawn at size 16 and the second at size 11, both pink, followed
        // by the third display line in the default style.
        tvHouseAttribute.setText(new SpannableStringUtils.Builder()
                .append(data.getHighLightDisplay()).setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getHighLight2Display()).setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getLine3Display())
                .create());

        helper.setText(R.id.tv_house_source, data.getLine4Display());

        ImageView ivImage = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);

        // The picture path is always appended to the fixed image host, with no_banner shown as the
        // placeholder.
        GlideImageLoader.create(ivImage).loadImage("http://img.housing.example" + data.getPicSrc(), R.drawable.no_banner);

        // The video badge shows when isPicOrVideo is false and hides when it is true.
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        // setGone's flag means visible, so false hides the count label when the text equals the
        // zero literal. Any other text shows it.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }

    }
}
