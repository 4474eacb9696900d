/*
 * Draws view type 3 of the home feed on the same financial item layout that the finance adapter
 * uses. It shows one tag image for tag "103", indents the title past it, and fills the same text
 * and badge views as the finance rows. The picture path is always appended to the fixed image
 * host.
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

public class HomeGuessType3Adapter extends BaseItemProvider<GuessLikeListBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must equal what HomeGuessLikeAdapter.getViewType returns for tag "103".
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.include_financial_item;
    }

    @Override
    public void convert(BaseViewHolder helper, GuessLikeListBean data, int position) {
        ImageView ivTag1 = helper.getView(R.id.iv_tag1);

        // Visibility is set in both branches so a recycled holder does not keep an earlier row's
        // tag.
        if ("103".equals(data.getTypeTag())) {
            ivTag1.setVisibility(View.VISIBLE);
            ivTag1.setImageResource(R.mipmap.jr);
        } else {
            ivTag1.setVisibility(View.GONE);

        }

        TextView tvName = helper.getView(R.id.tv_name);
        // The first-line indent is the first tag's width plus 5dp. For example, a 40px tag at
        // density 2 gives 50px.
        tvName.setText(new SpannableStringUtils.Builder()
                .append(data.getTitle())
                .setLeadingMargin(ViewUtil.getViewWidth(ivTag1) + ScreenUtils.dip2px(mContext, 5), 0)
                .create());

        helper.setText(R.id.tv_tag1, data.getLine1Display());

        TextView tvHouseAttribute = helper.getView(R.id.tv_attribute);
        // The first highlight is drawn at size 16 and the second at size 11, both pink, followed
        // by the second display line.
        tvHouseAttribute.setText(new SpannableStringUtils.Builder()
                .append(data.getHighLightDisplay()).setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getHighLight2Display()).setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getLine2Display())
                .create());

        helper.setText(R.id.tv_tag2, data.getLine3Display());
        helper.setText(R.id.tv_house_source, data.getLine4Display());

        ImageView ivImage = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);

        // The image host is always prefixed and no_banner is the placeholder, unlike the finance
        // adapter, which first checks for "http".
        GlideImageLoader.create(ivImage).loadImage("http://img.housing.example" + data.getPicSrc(), R.drawable.no_banner);

        // The video badge shows when isPicOrVideo is false.
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        // setGone's flag means visible, so false hides the count for the zero literal.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }

    }
}
