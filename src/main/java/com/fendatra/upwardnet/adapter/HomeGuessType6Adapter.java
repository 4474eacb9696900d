package com.fendatra.upwardnet.adapter;

import android.text.SpannableStringBuilder;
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

public class HomeGuessType6Adapter extends BaseItemProvider<GuessLikeListBean, BaseViewHolder> {
    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.include_decorate_item;
    }

    @Override
    public void convert(BaseViewHolder helper, GuessLikeListBean data, int position) {
        ImageView tagView1 = helper.getView(R.id.iv_tag1);

        // Any typeTag other than "106", null included, hides the tag, and its width then still
        // enters the margin below.
        if ("106".equals(data.getTypeTag())) {
            tagView1.setVisibility(View.VISIBLE);
            tagView1.setImageResource(R.mipmap.ff);
        } else {
            tagView1.setVisibility(View.GONE);
        }


        TextView tvName = helper.getView(R.id.tv_name);
        // The margin is the tag width plus 5dp; for example, a 48px tag plus 15px on a 3x screen
        // gives 63px.
        SpannableStringBuilder ssb = new SpannableStringUtils.Builder().append(data.getTitle())
                .setLeadingMargin(ViewUtil.getViewWidth(tagView1) + ScreenUtils.dip2px(mContext, 5), 0).create();
        tvName.setText(ssb);

        // 收录
        helper.setText(R.id.tv_collect_look, data.getLine1Display());

        TextView tvHouseAttribute = helper.getView(R.id.tv_attribute);
        SpannableStringBuilder ssb2 = new SpannableStringUtils.Builder().append(data.getHighLightDisplay())
                .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.pink)).append(data.getHighLight2Display())
                .setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.pink)).append(data.getLine2Display())
                .create();
        tvHouseAttribute.setText(ssb2);

        helper.setText(R.id.tv_house_source, data.getLine3Display());

        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);


        // The relative picture path gets the same fixed host prefix as in type 5.
        GlideImageLoader.create(ivImg).loadImage("http://img.example" + data.getPicSrc(), R.drawable.no_banner);


        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        // The label is hidden only for an exact "0图"; otherwise it is shown with the display text.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true).setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }
    }

}
