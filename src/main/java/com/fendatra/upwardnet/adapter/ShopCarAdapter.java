/*
 * Shows a cart grouped by shop. Each outer row has a shop checkbox, image and name, plus a nested
 * list of that shop's items bound by a ShopCarInnerAdapter. Clicks in the nested list drive the
 * cart: ticking an item updates the item, the shop and the select-all state along with the shared
 * carList, plus and minus send a new quantity, and the spec label opens a picker that sends a spec
 * change. Successful requests end in onRefreshData so the host can reload. The hosting context
 * must be a BaseActivity, since loading, toasts and popups cast to it.
 */
package com.fendatra.upwardnet.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.ShopCarSpecPop;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ShopCarListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ShopCarAdapter extends BaseQuickAdapter<ShopCarListBean.ListBean, BaseViewHolder> {

    /**
     * The quantity to send for the item being changed, counted from that item's own quantity when
     * plus or minus is pressed.
     */
    private int mQty = 1;

    /**
     * Spec picker from the latest spec tap; each tap builds a new one and replaces this reference.
     */
    public ShopCarSpecPop mShopCarSpecPop;
    private String mId;
    /**
     * Items ticked across every shop, kept free of duplicates by contains checks. The same list
     * object is handed to onCarList, so the receiver sees later changes to it.
     */
    public List<ShopCarListBean.ListBean.ItemsBean> carList = new ArrayList<>();
    /**
     * Told whether every shop is ticked; when null, the select-all state is not reported.
     */
    private OnAllChoseCallback mOnAllChoseCallback;

    private OnCarListCallback mOnCarListCallback;
    /**
     * Cart type handed to each inner adapter and sent with every quantity change.
     */
    private String mType;

    public ShopCarAdapter(String type) {
        super(R.layout.item_shop_car);
        mType = type;
    }

    /**
     * Runs on every bind and builds a new inner adapter and click listener each time, so each
     * listener captures the shop bean for that row.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopCarListBean.ListBean item) {
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        // Only the first shop row gets an extra top margin of 20dp, which dip2px turns into pixels
        // for this screen.
        if (helper.getAdapterPosition() == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRoot.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dip2px(mContext, 20);
            llRoot.setLayoutParams(layoutParams);
        }

        CheckBox cbOuter = helper.getView(R.id.cb_outer);
        cbOuter.setChecked(item.isCheck());
        ImageView imageView = helper.getView(R.id.iv_header_outer);
        // The image URL is a fixed host prefix joined to the shop's picture path, with
        // default_image as the placeholder.
        GlideImageLoader.create(imageView).loadImage("http://img.shopimages.example" + item.getPicSrc(), R.drawable.default_image);
        helper.setText(R.id.tv_title_outer, item.getName());
        // Shop checkbox and title clicks are reported through this adapter's own item-child
        // listener, which the host sets.
        helper.addOnClickListener(R.id.cb_outer);
        helper.addOnClickListener(R.id.tv_title_outer);

        RecyclerView rvInner = helper.getView(R.id.rv_inner);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvInner.setLayoutManager(linearLayoutManager);
        ShopCarInnerAdapter shopCarInnerAdapter = new ShopCarInnerAdapter(mType);
        rvInner.setAdapter(shopCarInnerAdapter);
        // Binding gives the inner adapter a RecyclerView to search, which getViewByPosition needs
        // when it looks up tv_num and tv_spec in the handler below.
        shopCarInnerAdapter.bindToRecyclerView(rvInner);
        shopCarInnerAdapter.setNewData(item.getItems());
        shopCarInnerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item and its quantity and spec labels are looked up by the position
                // passed to the handler.
                ShopCarListBean.ListBean.ItemsBean itemBean = (ShopCarListBean.ListBean.ItemsBean) adapter.getItem(position);
                TextView tvNum = (TextView) adapter.getViewByPosition(position, R.id.tv_num);
                TextView tvSpec = (TextView) adapter.getViewByPosition(position, R.id.tv_spec);

                switch (view.getId()) {
                    case R.id.cb_inner:
                        // Unticking one item means neither its shop nor the whole cart is fully
                        // ticked, so both are cleared without scanning.
                        if (itemBean.isCheck()) {
                            itemBean.setCheck(false);
                            item.setCheck(false);
                            if (mOnAllChoseCallback != null) {
                                mOnAllChoseCallback.check(false);
                            }
                            if (carList.contains(itemBean)) {
                                carList.remove(itemBean);
                            }
                        } else {
                            itemBean.setCheck(true);
                            if (!carList.contains(itemBean)) {
                                carList.add(itemBean);
                            }

                            // Ticking may complete the shop. The shop is ticked only if none of
                            // its items is unticked, so ticked, ticked, unticked leaves it
                            // unticked. A null or empty item list counts as fully ticked.
                            List<ShopCarListBean.ListBean.ItemsBean> items = item.getItems();
                            boolean hasUncheckedItem = false;
                            if (items != null && items.size() > 0) {
                                for (int i = 0; i < items.size(); i++) {
                                    ShopCarListBean.ListBean.ItemsBean itemsBean = items.get(i);
                                    if (!itemsBean.isCheck()) {
                                        hasUncheckedItem = true;
                                    }
                                }
                            }
                            if (hasUncheckedItem) {
                                item.setCheck(false);
                            } else {
                                item.setCheck(true);
                            }

                            // The same check one level up: select-all is reported true only when
                            // every shop in this adapter is ticked.
                            List<ShopCarListBean.ListBean> list = getData();
                            boolean hasUncheckedShop = false;
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    ShopCarListBean.ListBean listBean = list.get(i);
                                    if (!listBean.isCheck()) {
                                        hasUncheckedShop = true;
                                    }
                                }
                            }
                            if (hasUncheckedShop) {
                                if (mOnAllChoseCallback != null) {
                                    mOnAllChoseCallback.check(false);
                                }
                            } else {
                                if (mOnAllChoseCallback != null) {
                                    mOnAllChoseCallback.check(true);
                                }
                            }
                        }
                        // Both lists are redrawn, the inner one for the item boxes and the outer
                        // one for the shop box, and then the host receives the updated selection.
                        adapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                        if (mOnCarListCallback != null) {
                            mOnCarListCallback.onCarList(carList);
                        }
                        break;
                    case R.id.iv_cut:
                        // The quantity is read from the item's string qty, not from the shown
                        // text, so a value that is not a number throws NumberFormatException. At 1
                        // the tap is ignored, so this branch never goes below 1. Example: qty "3"
                        // shows 2 and sends 2.
                        mQty = Integer.parseInt(itemBean.getQty());
                        if (mQty == 1) {
                            return;
                        }
                        mQty--;
                        tvNum.setText(mQty + "");
                        addToCar(itemBean.getSpecId());
                        break;
                    case R.id.iv_add:
                        // Example: qty "3" becomes 4. The label changes at once, and the request
                        // sends the same mQty.
                        mQty = Integer.parseInt(itemBean.getQty()) + 1;
                        tvNum.setText(mQty + "");
                        addToCar(itemBean.getSpecId());
                        break;
                    case R.id.tv_spec:
                        // A new popup is built on each tap, anchored under this row's spec label
                        // and filled with the item's specs.
                        mShopCarSpecPop = new ShopCarSpecPop();
                        mShopCarSpecPop.initPopWindow((BaseActivity) mContext);
                        mShopCarSpecPop.showAsDropDownCus(tvSpec);
                        final List<ShopCarListBean.ListBean.ItemsBean.SpecsBean> specs = itemBean.getSpecs();
                        mShopCarSpecPop.setData(specs);
                        mShopCarSpecPop.setOnSearchTypePopCallback(new ShopCarSpecPop.OnSpecChosePopCallback() {
                            @Override
                            public void onSpecChose(String name, String id) {
                                // The label changes before the server replies, and the request is
                                // keyed by the item's cart id and the chosen spec id.
                                tvSpec.setText(name);
                                updateSpec(itemBean.getCartId(),id);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Sends the item's new quantity for the given spec and this adapter's type. A loading
     * indicator is shown for the length of the request, and failures appear as a toast.
     */
    private void addToCar(String specId) {
        // mQty is read when the call is built, so it must be set first, as both the plus and minus
        // branches do. On success the host is asked to reload.
        AppApi.Api().AddUserCart(
                specId,String.valueOf(mQty),mType)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        ((BaseActivity) mContext).showLoading();
                    }

                    @Override
                    public void onFinish() {
                        ((BaseActivity) mContext).dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if(mOnCarListCallback != null){
                            mOnCarListCallback.onRefreshData();
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        ((BaseActivity) mContext).showToast(error);
                    }
                });
    }

    /**
     * Sends a spec change for one cart entry: the first argument is the cart id and the second is
     * the chosen spec id. Loading shows for the length of the request, success asks the host to
     * reload, and failure shows the error as a toast.
     */
    private void updateSpec(String shopId,String id) {
        AppApi.Api().ChangeUserCartSpec(
                shopId, id)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        ((BaseActivity) mContext).showLoading();
                    }

                    @Override
                    public void onFinish() {
                        ((BaseActivity) mContext).dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        if(mOnCarListCallback != null){
                            mOnCarListCallback.onRefreshData();
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        ((BaseActivity) mContext).showToast(error);
                    }
                });
    }


    /**
     * Receives whether every shop is ticked after an item checkbox changes.
     */
    public interface OnAllChoseCallback {
        void check(boolean isChecked);
    }

    /**
     * onCarList receives the ticked items after each item tick, and onRefreshData runs after each
     * successful quantity or spec request.
     */
    public interface OnCarListCallback {
        void onCarList(List<ShopCarListBean.ListBean.ItemsBean> carList);

        void onRefreshData();
    }

    public void setOnAllChoseCallback(OnAllChoseCallback onAllChoseCallback) {
        mOnAllChoseCallback = onAllChoseCallback;
    }

    public void setOnCarListCallback(OnCarListCallback onCarListCallback) {
        mOnCarListCallback = onCarListCallback;
    }
}
