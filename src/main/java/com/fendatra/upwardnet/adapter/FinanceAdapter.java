/*
 * Renders finance listing rows on the shared financial item layout. It fills the title, three
 * display lines, a two-part pink highlight, a cover image, a video badge and a picture-count
 * label. Every view touched here is set on each bind, including visibility in both branches. A
 * recycled row therefore shows only the current item's state.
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

import fendatra.com.networklibrary.entity.FinanceListBean;

public class FinanceAdapter extends BaseQuickAdapter<FinanceListBean.ListBean, BaseViewHolder> {

    public FinanceAdapter() {
        super(R.layout.include_financial_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceListBean.ListBean data) {
        ImageView ivTag1 = helper.getView(R.id.iv_tag1);
        // The tag image slot of the shared layout is always hidden for these rows, which is why
        // the title below gets no first-line indent.
        ivTag1.setVisibility(View.GONE);

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(new SpannableStringUtils.Builder()
                .append(data.getTitle()).setLeadingMargin(0, 0).create());

        helper.setText(R.id.tv_tag1, data.getLine1Display());

        TextView tvHouseAttribute = helper.getView(R.id.tv_attribute);
        // The first highlight is drawn at size 16 and the second at size 11, both in pink, and
        // then the second display line follows in the default style.
        tvHouseAttribute.setText(new SpannableStringUtils.Builder()
                .append(data.getHighLightDisplay()).setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getHighLight2Display()).setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(data.getLine2Display())
                .create());

        helper.setText(R.id.tv_tag2, data.getLine3Display());
        helper.setText(R.id.tv_house_source, data.getLine4Display());

        ImageView ivImage = helper.getView(R.id.iv_img);
        ImageView ivVideo = helper.getView(R.id.iv_video);

        // A picture source containing "http" is loaded as given. Any other value is treated as a
        // path and appended to the fixed image host, so "/a/b.jpg" becomes host plus "/a/b.jpg".
        // In both cases no_banner is the placeholder.
        if (data.getPicSrc().contains("http")) {
            GlideImageLoader.create(ivImage).loadImage(data.getPicSrc(), R.drawable.no_banner);
        } else {
            GlideImageLoader.create(ivImage).loadImage("http://img.housing.example" + data.getPicSrc(), R.drawable.no_banner);
        }

        // The video badge shows when isPicOrVideo is false and hides when it is true.
        if (!data.isPicOrVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        // setGone's flag means visible, so false hides the count label when the count text equals
        // the zero literal. Any other text shows the label with that text.
        if ("0图".equals(data.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num, data.getPicCountDisplay());
        }
    }
}
