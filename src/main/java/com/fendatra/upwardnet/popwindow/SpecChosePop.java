/*
 * Lets the user pick one service spec and a quantity, then either add it to the cart through the
 * network API or jump straight to order confirmation. getContentViewCus builds the views and an
 * empty adapter, and setData then loads the specs and shows one of them. The two-argument initView
 * is the one place that refreshes the image, price, stock and label and sets mSpecId, whether it
 * is called from setData or from a grid tap. mQty and mDataType feed both action buttons. mContext
 * is cast to BaseActivity for loading, toasts and navigation, so the popup has to be shown from a
 * BaseActivity.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.ColorChoseAdapter;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.mine.merchant.OrderConfirmActivity;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fendatra.com.networklibrary.entity.ServiceDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class SpecChosePop extends BasePopWindow implements AdapterView.OnItemClickListener,
        View.OnClickListener {
    private ImageView ivImage, ivCut, ivAdd;
    private TextView tvPrice, tvInventory, tvHasChose, tvNum, tvRest, tvCommit;
    /**
     * Quantity used for both the cart and the purchase. It starts at 1, the minus button never
     * takes it lower, and nothing here resets it when new data arrives.
     */
    private int mQty = 1;
    private GridView gvSpec;
    private ColorChoseAdapter mColorChoseAdapter;
    /**
     * mSpecId is the id both actions send, and it is empty when the shown spec has no id.
     * mDataType is passed through unchanged from setData.
     */
    private String mSpecId, mDataType;
    private OnSpecIdChoseCallback mOnSpecIdChoseCallback;

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_spec_chose, null);
        initView(contentView);
        initData();
        return contentView;
    }

    public void setOnSpecIdChoseCallback(OnSpecIdChoseCallback onSpecIdChoseCallback) {
        mOnSpecIdChoseCallback = onSpecIdChoseCallback;
    }

    /**
     * Wires the quantity buttons, the two action buttons (relabelled add-to-cart and buy-now) and
     * the grid to this class's handlers.
     */
    private void initView(View contentView) {
        ivImage = contentView.findViewById(R.id.iv_image);
        tvPrice = contentView.findViewById(R.id.tv_price);
        tvInventory = contentView.findViewById(R.id.tv_inventory);
        tvHasChose = contentView.findViewById(R.id.tv_has_chose);
        gvSpec = contentView.findViewById(R.id.spec_gv);
        ivCut = contentView.findViewById(R.id.iv_cut);
        tvNum = contentView.findViewById(R.id.tv_num);
        ivAdd = contentView.findViewById(R.id.iv_add);
        tvRest = contentView.findViewById(R.id.tv_reset);
        tvCommit = contentView.findViewById(R.id.tv_commit);
        ivCut.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvRest.setText("加入购物车");
        tvRest.setOnClickListener(this);
        tvCommit.setText("立即购买");
        tvCommit.setOnClickListener(this);
        gvSpec.setOnItemClickListener(this);
    }

    private void initData() {
        mColorChoseAdapter = new ColorChoseAdapter(mContext, new ArrayList<>());
        gvSpec.setAdapter(mColorChoseAdapter);
    }

    public void setData(String specId, List<ServiceDetailBean.ServiceSpecsBean> specs, String type) {
        // The adapter gets the list and mDataType is stored before the empty check. Null or empty
        // specs therefore still clear the grid and set the type, but leave the header views and
        // mSpecId as they were.
        mColorChoseAdapter.setNewData(specs);
        mDataType = type;
        if (specs == null || specs.size() <= 0)
            return;
        ServiceDetailBean.ServiceSpecsBean bean = null;
        int position = 0;
        //初始化数据
        String specIdStr = StringUtil.ifNullReplace(specId, "");
        if (!TextUtils.isEmpty(specIdStr)) {
            // If several specs carry the same id, the last match wins, because the loop does not
            // break.
            for (int i = 0; i < specs.size(); i++) {
                if (specIdStr.equals(specs.get(i).getId())) {
                    mSpecId = specIdStr;
                    bean = specs.get(i);
                    // If a non-empty id matches nothing, bean stays null and the first spec is
                    // shown below.
                    position = i;
                }

            }
        } else {
            bean = specs.get(0);
        }
        if (bean == null)
            bean = specs.get(0);
        // Example: specId "b" with spec ids a, b, c gives bean at index 1 and position 1. A null
        // specId gives index 0.
        initView(bean, position);

    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the tapped spec from the grid's own adapter, so the position and the spec stay in
        // step.
        ServiceDetailBean.ServiceSpecsBean bean =
                (ServiceDetailBean.ServiceSpecsBean) parent.getAdapter().getItem(position);
        initView(bean, position);

    }

    private void initView(ServiceDetailBean.ServiceSpecsBean bean, int position) {
        // Passes the index to the adapter first, so the highlighted cell matches the header.
        if (mColorChoseAdapter != null)
            mColorChoseAdapter.setPosition(position);
        GlideImageLoader.create(ivImage).loadImage("http://img.app-host.example" + bean.getPicSrc(),
                R.drawable.no_banner);
        tvPrice.setText(bean.getPrice() + "元");
        // Overwrites any id set in setData with the shown spec's id, or with an empty string if
        // that id is null.
        mSpecId = StringUtil.ifNullReplace(bean.getId(), "");
        // A null stock value is shown as 0.
        String inventory = StringUtil.ifNullReplace(bean.getQty(), "0");
        tvInventory.setText(String.format(Locale.CHINESE, "库存%s件", inventory));
        String specName = StringUtil.ifNullReplace(bean.getSpec(), "");
        // An empty spec name leaves the previous selected label in place.
        if (!TextUtils.isEmpty(specName)) {
            tvHasChose.setText(String.format(Locale.CHINESE, "已选：\"%s\"", specName));
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                mQty += 1;
                tvNum.setText(String.valueOf(mQty));
                break;
            case R.id.iv_cut:
                // Returns early at 1, so two minus taps starting from 2 end at 1, and the text is
                // not rewritten on the second tap.
                if (mQty == 1)
                    return;
                mQty -= 1;
                tvNum.setText(String.valueOf(mQty));
                break;
            case R.id.tv_reset:
                addToCar();
                break;
            case R.id.tv_commit:
                // The order screen receives type "2", the data type, the spec id under "ids" and
                // the quantity as a decimal string.
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("DataType", mDataType);
                bundle.putString("ids", mSpecId);
                bundle.putString("qty", mQty + "");
                ((BaseActivity) mContext).startActivity(bundle, OrderConfirmActivity.class);
                dismiss();
                break;
            default:
                break;
        }
    }

    private void addToCar() {
        // Sends the spec id, the quantity as text and the data type. The loading indicator shows
        // on start and is dismissed on finish, whatever the outcome.
        AppApi.Api().AddUserCart(mSpecId, String.valueOf(mQty), mDataType).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {

            @Override
            public void onStart() {
                ((BaseActivity) mContext).showLoading();
            }

            @Override
            public void onFinish() {
                ((BaseActivity) mContext).dismissLoading();
            }

            // On success the callback receives the added spec id, then a toast appears and the
            // popup closes. On failure the popup stays open and the server's error message is
            // shown.
            @Override
            protected void onSuccessful(BaseEntity bean) {
                if (mOnSpecIdChoseCallback != null)
                    mOnSpecIdChoseCallback.specIdChose(mSpecId);
                ((BaseActivity) mContext).showToast("添加购物车成功");
                dismiss();
            }

            @Override
            protected void onFailed(String code, String error) {
                ((BaseActivity) mContext).showToast(error);
            }
        });


    }

    public interface OnSpecIdChoseCallback {
        void specIdChose(String specIds);
    }
}
