/*
 * Binds the item rows inside one shop of the cart. Tapping a row opens a detail screen chosen by
 * the cart type. A row shows either a spec label with quantity controls or a plain attribute text,
 * depending on whether the item has specs. The checkbox, minus, plus and spec clicks are only
 * registered here; the listener that acts on them comes from the owner, such as ShopCarAdapter.
 */
package com.fendatra.upwardnet.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.home.decorate.DecorateDetailActivity;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsDetailActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.service.ServiceDetailActivity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ShopCarListBean;

public class ShopCarInnerAdapter extends BaseQuickAdapter<ShopCarListBean.ListBean.ItemsBean, BaseViewHolder> {

    private int mQty = 1;
    public List<String> carIdList = new ArrayList<>();
    private String mType;

    public ShopCarInnerAdapter(String type) {
        super(R.layout.item_shopcar_inner);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarListBean.ListBean.ItemsBean itemsBean) {

        // The type codes "1", "4", "8", "7" and "6" each open their own detail screen with the
        // item id in the bundle under "id". Any other type makes the tap do nothing.
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemsBean.getItemId());
                if (TextUtils.equals(mType, "1")) {
                    ((BaseActivity) mContext).startActivity(bundle, SecondHandHouseDetailActivity.class);
                } else if (TextUtils.equals(mType, "4")) {
                    ((BaseActivity) mContext).startActivity(bundle, NewHouseDetailActivity.class);
                } else if (TextUtils.equals(mType, "8")) {
                    ((BaseActivity) mContext).startActivity(bundle, DecorateDetailActivity.class);
                } else if (TextUtils.equals(mType, "7")) {
                    ((BaseActivity) mContext).startActivity(bundle, ServiceDetailActivity.class);
                } else if (TextUtils.equals(mType, "6")) {
                    ((BaseActivity) mContext).startActivity(bundle, NiceGoodsDetailActivity.class);
                }
            }
        });

        helper.setText(R.id.tv_title, itemsBean.getTitle());
        TextView tvSpec = helper.getView(R.id.tv_spec);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvAttribute = helper.getView(R.id.tv_attribute);
        LinearLayout llAddCut = helper.getView(R.id.ll_add_cut);
        CheckBox cbInner = helper.getView(R.id.cb_inner);


        // Items with specs show the spec label, the plus and minus block and the quantity; items
        // without specs show only the display text.
        final List<ShopCarListBean.ListBean.ItemsBean.SpecsBean> specs = itemsBean.getSpecs();
        if (specs != null && specs.size() > 0) {
            tvSpec.setVisibility(View.VISIBLE);
            llAddCut.setVisibility(View.VISIBLE);
            tvAttribute.setVisibility(View.GONE);
            tvNum.setText(itemsBean.getQty());

            // The label shows the spec whose id equals the item's specId. If several match, the
            // last one wins; if none match, the label text is not set during this bind.
            for (int i = 0; i < specs.size(); i++) {
                ShopCarListBean.ListBean.ItemsBean.SpecsBean specsBean = specs.get(i);
                if (itemsBean.getSpecId().equals(specsBean.getId())) {
                    String s = specsBean.getSpec();
                    tvSpec.setText(s);
                }
            }
        } else {
            tvSpec.setVisibility(View.GONE);
            llAddCut.setVisibility(View.GONE);
            tvAttribute.setVisibility(View.VISIBLE);
            tvAttribute.setText(itemsBean.getDisplay());
        }
        ImageView ivImage = helper.getView(R.id.iv_image);
        // Uses the same host prefix as the shop image, with no_banner as the placeholder.
        GlideImageLoader.create(ivImage).loadImage("http://img.shopimages.example" + itemsBean.getPicSrc(),R.drawable.no_banner);
        helper.setText(R.id.tv_price_inner, itemsBean.getPriceDisplay());
        // The box mirrors the bean's flag, which the owner's click handler flips before redrawing.
        cbInner.setChecked(itemsBean.isCheck());
        // These ids are reported through the item-child click listener, which ShopCarAdapter
        // handles by view id.
        helper.addOnClickListener(R.id.cb_inner);
        helper.addOnClickListener(R.id.iv_cut);
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.tv_spec);
    }
}
