/*
 * Draws view type 2 of the home feed on the new-house item layout. It sets the two tag images from
 * the item's type tags first. It then sizes the title's first-line indent according to whether the
 * second tag ended up visible, and fills the pink highlight, three display lines, the cover image,
 * the video badge and the picture count.
 */
package com.fendatra.upwardnet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriRio.adapter.adapter.BaseItemProvider;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.SpannableStringUtils;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import fendatra.com.networklibrary.entity.GuessLikeListBean;

public class HomeGuessType2Adapter extends BaseItemProvider<GuessLikeListBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must equal what HomeGuessLikeAdapter.getViewType returns for tag "102".
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.include_new_house_item;
    }

    @Override
    public void convert(BaseViewHolder helper, GuessLikeListBean data, int position) {
        ImageView ivTag1 = helper.getView(R.id.iv_tag1);
        ImageView ivTag2 = helper.getView(R.id.iv_tag2);

        // Visibility is set in both branches so a recycled holder never keeps an earlier row's
        // tag.
        if ("102".equals(data.getTypeTag())) {
            ivTag1.setVisibility(View.VISIBLE);
            ivTag1.setImageResource(R.mipmap.xingf);
        } else {
            ivTag1.setVisibility(View.GONE);
        }

        // Only "301" and "302" show a second tag, each with its own image. Any other value hides
        // it.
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
        int marginleft;
        // This reads the visibility chosen just above, so the tag branches must run first. With
        // the second tag it adds both widths plus 10dp, and otherwise only the first tag plus 5dp.
        // At density 2, widths of 40px and 30px give 90px, or 50px without the second tag.
        if (ivTag2.getVisibility()==View.VISIBLE){
            marginleft=ViewUtil.getViewWidth(ivTag1) + ViewUtil.getViewWidth(ivTag2) + ScreenUtils.dip2px(mContext, 10);
        }else {
            marginleft=ViewUtil.getViewWidth(ivTag1) + ScreenUtils.dip2px(mContext, 5);
        }
        tvName.setText(new SpannableStringUtils.Builder()
                .append(data.getTitle())
                .setLeadingMargin(marginleft, 0)
                .create());

        TextView tvHouseAttribute = helper.getView(R.id.tv_house_attribute);
        // The first highlight is drawn at size 16 and the second at size 11, in pink, then the
        // first display line in the default style.
        tvHouseAttribute.setText(new SpannableStringUtils.Builder()
                .append(data.getHighLightDisplay()).setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getHighLight2Display()).setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getLine1Display())
                .create());

        helper.setText(R.id.tv_address, data.getLine2Display());
        helper.setText(R.id.tv_house_model, data.getLine3Display());
        helper.setText(R.id.tv_house_source, data.getLine4Display());

        ImageView ivImage = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);

        // The picture path is always appended to the fixed image host, with no_banner as the
        // placeholder.
        GlideImageLoader.create(ivImage).loadImage("http://img.housing.example" + data.getPicSrc(), R.drawable.no_banner);

        // The video badge shows when isPicOrVideo is false.
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        // setGone's false hides the count label for the zero literal. Any other text shows the
        // label with that text.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }

    }
}
