/*
 * Binds a merchant's order rows. Each row shows the shop avatar, name, status name and a
 * quantity-and-total line, plus a nested list of the order's goods. Two action buttons are shown,
 * labelled and wired according to the order's status id and, for status "1", the order type given
 * at construction. Clicks pass the order id to the callback set through
 * setOnNiceGoodsOrderFragmentCallback, so the host carries out the cancel, price change, shipping
 * or delete. With no callback set, the buttons do nothing.
 */
package com.fendatra.upwardnet.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.utils.CommonUtils;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import java.util.Locale;

import fendatra.com.networklibrary.entity.NiceGoodsOrderListBean;

/**
 *  我的美好商品订单商户订单列表
 */
public class NiceGoodsOrderMerchantAdapter extends BaseQuickAdapter<NiceGoodsOrderListBean,BaseViewHolder> {

    /**
     * Receiver of the button actions; it may stay null, in which case every click handler here
     * does nothing.
     */
    private OnNiceGoodsOrderFragmentCallback mOnNiceGoodsOrderFragmentCallback;
    /**
     * Order type code, fixed for this adapter's lifetime and compared with "1", "2" and "3" when
     * an order's status id is "1", so it must be non-null for such rows.
     */
    private String mOrderType;

    public NiceGoodsOrderMerchantAdapter(String orderType) {
        super(R.layout.item_nice_goods_order_list);
        mOrderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final NiceGoodsOrderListBean item) {
        final LinearLayout llRoot = baseViewHolder.getView(R.id.ll_root);
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        GlideImageLoader.create(ivHeader).loadImage(item.getPicSrc(),R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name,item.getName());
        baseViewHolder.setText(R.id.tv_order_status,item.getStatus().getName());
        // The quantity is inserted as it is, while the total goes through Double.valueOf and is
        // formatted to two decimals after the yuan sign.
        baseViewHolder.setText(R.id.tv_order_settlement, String.format(Locale.CHINESE,"共%s件商品 合计：¥%s",item.getSumQty(), CommonUtils.getFormatDoubleTwoDecimalPlaces(Double.valueOf(item.getSumPrice()),2)));

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        // A fresh layout manager and inner adapter are created on every bind, so the nested list
        // is rebuilt from this order's items each time a row is reused.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        NiceGoodsOrderInnerAdapter niceGoodsOrderAdapter = new NiceGoodsOrderInnerAdapter();
        recyclerView.setAdapter(niceGoodsOrderAdapter);
        niceGoodsOrderAdapter.setNewData(item.getItems());

        // 内部列表的触摸交给整条目处理
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning the root's result means that whenever the root consumes the event, the
                // RecyclerView's own touch handling is skipped for it.
                return llRoot.onTouchEvent(motionEvent);
            }
        });

        final TextView tvHandler1 = baseViewHolder.getView(R.id.tv_handle1);
        final TextView tvHandler2 = baseViewHolder.getView(R.id.tv_handle2);
        String statusId = item.getStatus().getId();
        // Status "0" shows both buttons, as cancel order and change price, and each sends the
        // order id to the callback.
        if ("0".equals(statusId)){
            baseViewHolder.setGone(R.id.tv_handle1,true);
            baseViewHolder.setText(R.id.tv_handle1,"取消订单");
            baseViewHolder.setGone(R.id.tv_handle2,true);
            baseViewHolder.setText(R.id.tv_handle2,"修改价格");

            tvHandler1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback!= null){
                        mOnNiceGoodsOrderFragmentCallback.CancelBCenterOrder(item.getOrderId());
                    }
                }
            });

            tvHandler2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback!= null){
                        mOnNiceGoodsOrderFragmentCallback.ChangePriceBCenterOrder(item.getOrderId());
                    }
                }
            });

        }else if ("1".equals(statusId)){
            // Status "1" shows only the first button. Its listener is cleared first and then set
            // again only for order type "1" (ship), so types "2" and "3" get a label but no click
            // action.
            baseViewHolder.setGone(R.id.tv_handle1,true);
            baseViewHolder.setGone(R.id.tv_handle2,false);
            tvHandler1.setOnClickListener(null);

            //1:普通订单 2:服务订单 3:装修订单
            if (mOrderType.equals("1")){
                baseViewHolder.setText(R.id.tv_handle1,"发货");
                tvHandler1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnNiceGoodsOrderFragmentCallback!= null){
                            mOnNiceGoodsOrderFragmentCallback.ChangeSendStatusBCenterOrder(item.getOrderId());
                        }
                    }
                });
            }else if (mOrderType.equals("2")){
                baseViewHolder.setText(R.id.tv_handle1,"服务完成");
            }else if (mOrderType.equals("3")){
                baseViewHolder.setText(R.id.tv_handle1,"装修完成");
            }

        }else if ("2".equals(statusId)){
            // Status "2" hides both buttons.
            baseViewHolder.setGone(R.id.tv_handle1,false);
            baseViewHolder.setGone(R.id.tv_handle2,false);

        }else if ("3".equals(statusId) || "4".equals(statusId)){
            // Statuses "3" and "4" show only the first button, as delete order.
            baseViewHolder.setGone(R.id.tv_handle1,true);
            baseViewHolder.setGone(R.id.tv_handle2,false);
            baseViewHolder.setText(R.id.tv_handle1,"删除订单");
            tvHandler1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback!= null){
                        mOnNiceGoodsOrderFragmentCallback.DeleteBCenterOrder(item.getOrderId());
                    }
                }
            });

        }else if ("8".equals(statusId) || "9".equals(statusId) || "-1".equals(statusId)){
            // Statuses "8", "9" and "-1" get the same delete-order button as "3" and "4".
            baseViewHolder.setGone(R.id.tv_handle1,true);
            baseViewHolder.setGone(R.id.tv_handle2,false);
            baseViewHolder.setText(R.id.tv_handle1,"删除订单");
            tvHandler1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback!= null){
                        mOnNiceGoodsOrderFragmentCallback.DeleteBCenterOrder(item.getOrderId());
                    }
                }
            });
        }
    }

    /**
     * Each click reads this field when it fires, so the receiver can be set or replaced after rows
     * are already bound.
     */
    public void setOnNiceGoodsOrderFragmentCallback(OnNiceGoodsOrderFragmentCallback onNiceGoodsOrderFragmentCallback) {
        mOnNiceGoodsOrderFragmentCallback = onNiceGoodsOrderFragmentCallback;
    }

    /**
     * Actions the host must perform for a merchant order, each given the order id from the row's
     * bean.
     */
    public interface OnNiceGoodsOrderFragmentCallback {

        /**
         * 商户取消订单
         */
        void CancelBCenterOrder(String orderId);

        /**
         * 商家修改价格
         */
        void ChangePriceBCenterOrder(String orderId);

        /**
         * 商户确认发货
         */
        void ChangeSendStatusBCenterOrder(String orderId);

        /**
         * 商家删除订单
         */
        void DeleteBCenterOrder(String orderId);
    }
}
