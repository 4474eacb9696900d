/*
 * Binds one list row of view type 5 inside a multi-type list. convert looks up each widget on the
 * holder and fills it from a GuessLikeListBean. The tag images are shown or hidden first because
 * their measured widths feed the title's leading margin. After that it fills the text lines, a
 * composite highlighted attribute line, the cover image, a video marker and an optional
 * picture-count label.
 */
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

public class HomeGuessType5Adapter extends BaseItemProvider<GuessLikeListBean, BaseViewHolder> {
    @Override
    public int viewType() {
        // Must match the type value the host list gives to items meant for this provider, or these
        // rows go to another layout.
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.include_service_item;
    }

    @Override
    public void convert(BaseViewHolder helper, GuessLikeListBean data, int position) {
        ImageView tagView1 = helper.getView(R.id.iv_tag1);
        ImageView tagView2 = helper.getView(R.id.iv_tag2);

        // Both tag images hang on the same typeTag check, so for "105" both are visible and for
        // any other value, null included, both are gone.
        if ("105".equals(data.getTypeTag())) {
            tagView1.setVisibility(View.VISIBLE);
            tagView1.setImageResource(R.mipmap.ff);
        } else {
            tagView1.setVisibility(View.GONE);
        }

        if ("105".equals(data.getTypeTag())) {
            tagView2.setVisibility(View.VISIBLE);
            tagView2.setImageResource(R.mipmap.qj);
        } else {
            tagView2.setVisibility(View.GONE);
        }

        TextView tvName = helper.getView(R.id.tv_name);
        // The first margin is the two tag widths plus 10dp. For example, tags 48px and 40px wide
        // with 10dp = 30px on a 3x screen give a 118px offset. 0 is passed as the second argument.
        SpannableStringBuilder ssb = new SpannableStringUtils.Builder().append(data.getTitle())
                .setLeadingMargin(ViewUtil.getViewWidth(tagView1) + ViewUtil.getViewWidth(tagView2) + ScreenUtils.dip2px(mContext, 10), 0).create();
        tvName.setText(ssb);

        // 收录
        helper.setText(R.id.tv_collect_look, data.getLine2Display());

        TextView tvHouseAttribute = helper.getView(R.id.tv_attribute);
        SpannableStringBuilder ssb2 = new SpannableStringUtils.Builder().append(data.getHighLightDisplay())
                .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.pink)).append(data.getHighLight2Display())
                .setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.pink)).append(data.getLine3Display())
                .create();
        tvHouseAttribute.setText(ssb2);

        helper.setText(R.id.tv_house_source, data.getLine4Display());

        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);


        // getPicSrc holds a path without a host, so a fixed host prefix is prepended; no_banner is
        // the placeholder.
        GlideImageLoader.create(ivImg).loadImage("http://img.example" + data.getPicSrc(), R.drawable.no_banner);


        // The video marker is shown when isPicOrVideo is false and hidden when it is true.
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        // Only an exact "0图" display removes the count label; any other value, null included,
        // shows the label with that text.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true).setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }
    }

}
