/*
 * Binds each new-house listing row to the include_new_house_item layout. convert first picks the
 * two tag badges from the item's tag codes. It then uses the second badge's visibility to size an
 * indent on the title, so the text starts after the badges. Last it fills the pink price
 * highlights, three text lines, the cover image, the video icon and the picture-count label. Each
 * view's visibility is set in both branches because RecyclerView holders are reused across rows.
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
import com.fendatra.upwardnet.utils.ViewUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import fendatra.com.networklibrary.entity.NewHouseListBean;

public class NewHouseAdapter extends BaseQuickAdapter<NewHouseListBean.ListBean, BaseViewHolder> {


    public NewHouseAdapter() {
        super(R.layout.include_new_house_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseListBean.ListBean item) {
        ImageView iv_tag1 = helper.getView(R.id.iv_tag1);
        ImageView iv_tag2 = helper.getView(R.id.iv_tag2);

        // Only tag code "102" shows the first badge. Any other value, null included, hides it,
        // because the literal is the receiver of equals.
        if ("102".equals(item.getTypeTag())) {
            iv_tag1.setVisibility(View.VISIBLE);
            iv_tag1.setImageResource(R.mipmap.xingf);
        } else {
            iv_tag1.setVisibility(View.GONE);
        }
        // The second badge picks one of two images for "301" or "302". Any other code hides it.
        if ("301".equals(item.getTypeTag2())) {
            iv_tag2.setVisibility(View.VISIBLE);
            iv_tag2.setImageResource(R.mipmap.zhu);
        } else if ("302".equals(item.getTypeTag2())) {
            iv_tag2.setVisibility(View.VISIBLE);
            iv_tag2.setImageResource(R.mipmap.shou);
        } else {
            iv_tag2.setVisibility(View.GONE);
        }

        TextView tv_name = helper.getView(R.id.tv_name);
        int leadingMargin;
        // The indent depends on which badges show. With both at widths 40 px and 30 px plus 10 dp
        // at density 2, the margin is 40 + 30 + 20 = 90 px. Otherwise it is the first badge's
        // width plus 5 dp.
        if (iv_tag2.getVisibility() == View.VISIBLE) {
            leadingMargin = ViewUtil.getViewWidth(iv_tag1) + ViewUtil.getViewWidth(iv_tag2) + ScreenUtils.dip2px(mContext, 10);
        } else {
            leadingMargin = ViewUtil.getViewWidth(iv_tag1) + ScreenUtils.dip2px(mContext, 5);
        }
        // The leading margin applies to the first line only (rest margin 0), so just that line
        // clears the badge width computed above.
        tv_name.setText(new SpannableStringUtils.Builder()
                .append(item.getTitle())
                .setLeadingMargin(leadingMargin, 0)
                .create());

        TextView tv_house_attribute = helper.getView(R.id.tv_house_attribute);
        // The two highlight parts share the pink color but differ in size, 16 for the first and 11
        // for the second.
        tv_house_attribute.setText(new SpannableStringUtils.Builder()
                .append(item.getHighLightDisplay())
                .setFontSize(16, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .append(item.getHighLight2Display())
                .setFontSize(11, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.pink))
                .create());
        helper.setText(R.id.tv_address, item.getLine2Display());
        helper.setText(R.id.tv_house_model, item.getLine3Display());
        helper.setText(R.id.tv_house_source, item.getLine4Display());

        ImageView iv_image = helper.getView(R.id.iv_img);
        ImageView iv_video = helper.getView(R.id.iv_video);
        // The cover URL is a fixed host prefix joined to the item's relative path, with no_banner
        // passed as the fallback drawable.
        GlideImageLoader.create(iv_image).loadImage("http://img.example" + item.getPicSrc(), R.drawable.no_banner);
        // The video icon is shown only when isPicOrVideo returns false.
        if (!item.isPicOrVideo()) {
            iv_video.setVisibility(View.VISIBLE);
        } else {
            iv_video.setVisibility(View.GONE);
        }
        // A count of exactly "0图" hides the label. Any other text is shown as given; setGone's
        // second argument is visibility, so false means GONE.
        if ("0图".equals(item.getPicCountDisplay())) {
            helper.setGone(R.id.tv_pic_num, false);
        } else {
            helper.setGone(R.id.tv_pic_num, true);
            helper.setText(R.id.tv_pic_num, item.getPicCountDisplay());
        }
    }
}
