/*
 * Binds goods listing rows to include_nice_goods_item, following the same pattern as the new-house
 * list but without tag badges. convert hides the tag image and sets a plain title. It joins two
 * pink highlights and a third line into one attribute text, and appends a fixed shop-entry label
 * to the source line. Last it loads the cover and sets the video icon and picture count.
 */
package com.fendatra.upwardnet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.SpannableStringUtils;

import fendatra.com.networklibrary.entity.NiceGoodsListBean;

public class NiceGoodsAdapter extends BaseQuickAdapter<NiceGoodsListBean.ListBean, BaseViewHolder> {
    public NiceGoodsAdapter() {
        super(R.layout.include_nice_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NiceGoodsListBean.ListBean item) {
        ImageView iv_tag1 = helper.getView(R.id.iv_tag1);
        // The badge is always hidden here, so the title is built with no leading margin, unlike
        // the new-house rows.
        iv_tag1.setVisibility(View.GONE);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(new SpannableStringUtils.Builder()
                .append(item.getTitle())
                .create());
        helper.setText(R.id.tv_collect_look, item.getLine2Display());

        TextView tv_house_attribute = helper.getView(R.id.tv_attribute);
        // Only the two highlight parts get size and color calls. The Line3 part appended after
        // them has no setFontSize or setForegroundColor call of its own.
        tv_house_attribute.setText(new SpannableStringUtils.Builder()
                .append(item.getHighLightDisplay())
                .setFontSize(16, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append( item.getHighLight2Display())
                .setFontSize(11, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append( item.getLine3Display())
                .create());

        TextView tv_house_source = helper.getView(R.id.tv_house_source);
        // The fixed suffix, with two leading spaces, is joined after the source text inside the
        // same view.
        tv_house_source.setText(new SpannableStringUtils.Builder()
                .append(item.getLine4Display())
                .append("  进店")
                .create());

        ImageView iv_image = helper.getView(R.id.iv_img);
        ImageView iv_video = helper.getView(R.id.iv_video);
        GlideImageLoader.create(iv_image).loadImage("http://img.example" +item.getPicSrc(), R.drawable.no_banner);
        if(!item.isPicOrVideo()){
            iv_video.setVisibility(View.VISIBLE);
        }else {
            iv_video.setVisibility(View.GONE);
        }
        // Same rule as the house list: only the exact text "0图" hides the count label.
        if("0图".equals(item.getPicCountDisplay())){
            helper.setGone(R.id.tv_pic_num, false);
        }else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num,item.getPicCountDisplay());
        }
    }
}
