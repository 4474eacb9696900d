/*
 * Draws view type 4 of the home feed on the goods item layout. It shows one tag image for tag
 * "104" and indents the title past it. It then fills the collect text, a pink highlight with the
 * third display line, a source line with a fixed suffix, the cover image and both badges.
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

public class HomeGuessType4Adapter extends BaseItemProvider<GuessLikeListBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must equal what HomeGuessLikeAdapter.getViewType returns for tag "104".
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.include_nice_goods_item;
    }

    @Override
    public void convert(BaseViewHolder helper, GuessLikeListBean data, int position) {
        ImageView ivTag1 = helper.getView(R.id.iv_tag1);
        // Visibility is set in both branches so a recycled holder does not keep an earlier row's
        // tag.
        if ("104".equals(data.getTypeTag())) {
            ivTag1.setVisibility(View.VISIBLE);
            ivTag1.setImageResource(R.mipmap.hw);
        } else {
            ivTag1.setVisibility(View.GONE);
        }

        TextView tvName = helper.getView(R.id.tv_name);
        // The first-line indent is the tag width plus 5dp. A 40px tag at density 3 gives 55px.
        tvName.setText(new SpannableStringUtils.Builder()
                .append(data.getTitle()).setLeadingMargin(ViewUtil.getViewWidth(ivTag1) + ScreenUtils.dip2px(mContext, 5), 0)
                .create());

        helper.setText(R.id.tv_collect_look, data.getLine2Display());
        TextView tvHouseAttribute = helper.getView(R.id.tv_attribute);
        // The first highlight is drawn at size 16 and the second at size 11, in pink, and then the
        // third display line.
        tvHouseAttribute.setText(new SpannableStringUtils.Builder()
                .append(data.getHighLightDisplay()).setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getHighLight2Display()).setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getLine3Display())
                .create());

        TextView tvHouseSource = helper.getView(R.id.tv_house_source);
        // The fourth display line is followed by a fixed suffix separated by two spaces.
        tvHouseSource.setText(new SpannableStringUtils.Builder()
                .append(data.getLine4Display())
                .append("  进店").create());

        ImageView ivImage = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);

        // The picture path is always appended to the fixed image host, with no_banner as the
        // placeholder.
        GlideImageLoader.create(ivImage).loadImage("http://img.housing.example" + data.getPicSrc(), R.drawable.no_banner);

        // The video badge shows when isPicOrVideo is false and hides when it is true.
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        // setGone's flag means visible, so false hides the count for the zero literal. Other text
        // shows it.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }



    }
}
