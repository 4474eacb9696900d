/*
 * Shows one article picture per row and sizes the image from mType, which the parent sets before
 * giving the adapter its URLs. Type 1 is a single wide image, type 2 is a third-width tile in the
 * 3-column grid. Any other type keeps the inflated layout size.
 */
package com.fendatra.upwardnet.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.luck.picture.lib.tools.ScreenUtils;

public class HotArticlePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * 0 until setParamsType is called. Values other than 1 or 2 leave the layout params untouched.
     */
    private int mType;

    public HotArticlePicAdapter() {
        super(R.layout.item_pic);
    }

    public void setParamsType(int type) {
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        // This cast needs iv_img to sit directly in a LinearLayout in item_pic, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
        if (mType == 1) {
            // For a 1080px screen at 3x: width 1080 − 90 = 990px, height 990 / 1.76 ≈ 562px,
            // bottom margin 15px.
            linearLayoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30);
            linearLayoutParams.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30)) / 1.76);
            linearLayoutParams.setMargins(0, 0, 0, ScreenUtils.dip2px(mContext, 5));
        } else if (mType == 2) {
            // For a 1080px screen at 3x: width (1080 − 150) / 3 = 310px, height 79dp = 237px,
            // right margin 30px, bottom margin 15px.
            linearLayoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 50)) / 3;
            linearLayoutParams.height = ScreenUtils.dip2px(mContext, 79);
            linearLayoutParams.setMargins(0, 0, ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 5));
        }
        ivImg.setLayoutParams(linearLayoutParams);
        GlideImageLoader.create(ivImg).loadImage(url, R.drawable.no_banner);
    }
}
