/*
 * Binds ServiceListBean.ListBean entries to include_service_item rows: the title, a highlighted
 * price-style line, a source line, a cover picture with a video marker, and a picture count. Each
 * row is bound in convert from the entry's display fields alone, and the adapter keeps no state
 * besides the layout passed to the constructor.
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

import fendatra.com.networklibrary.entity.ServiceListBean;

public class ServiceAdapter extends BaseQuickAdapter<ServiceListBean.ListBean, BaseViewHolder> {
    public ServiceAdapter() {
        super(R.layout.include_service_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean.ListBean data) {
        // Both tag icons are hidden for every row, whatever the entry holds.
        ImageView ivTag1 = helper.getView(R.id.iv_tag1);
        ImageView ivTag2 = helper.getView(R.id.iv_tag2);
        //隐藏标签图标
        ivTag1.setVisibility(View.GONE);
        ivTag2.setVisibility(View.GONE);

        TextView tv_name = helper.getView(R.id.tv_name);
        // The title goes through the builder with no style set, so it shows as plain text.
        tv_name.setText(new SpannableStringUtils.Builder()
                .append(data.getTitle())
                .create());
        helper.setText(R.id.tv_collect_look, data.getLine2Display());

        TextView tvHouseAttribute = helper.getView(R.id.tv_attribute);
        tvHouseAttribute.setText(new SpannableStringUtils.Builder()
                .append(data.getHighLightDisplay())
                .setFontSize(16, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getHighLight2Display())
                .setFontSize(11, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append("  " + data.getLine3Display())
                .create());

        helper.setText(R.id.tv_house_source, data.getLine4Display());

        ImageView ivImage = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        GlideImageLoader.create(ivImage).loadImage("http://img.housing-app.example" + data.getPicSrc(), R.drawable.no_banner);
        // A false isPicOrVideo shows the video marker over the cover, and true hides it.
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }
        // Only the exact text "0图" hides the counter; any other text, such as "5图", is shown as it
        // is.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num,false);
        } else {
            helper.setGone(R.id.tv_pic_num,true);
            helper.setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }
    }

}
