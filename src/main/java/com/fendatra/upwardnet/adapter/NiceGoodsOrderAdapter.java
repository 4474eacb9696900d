/*
 * Renders each order in a goods order list, with a nested list of its items and up to two action
 * buttons. The buttons' labels and click targets depend on the order's status id and on the order
 * type given at construction. Clicks go to an OnNiceGoodsOrderFragmentCallback set through
 * setOnNiceGoodsOrderFragmentCallback, and until one is set every button click does nothing. Each
 * bind builds a fresh inner adapter for the items and routes its touches to the row root.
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

import java.text.DecimalFormat;
import java.util.Locale;

import fendatra.com.networklibrary.entity.NiceGoodsOrderListBean;

public class NiceGoodsOrderAdapter extends BaseQuickAdapter<NiceGoodsOrderListBean, BaseViewHolder> {

    /**
     * The callback is read at click time, not bind time, so a callback set after rows are bound
     * still receives their clicks.
     */
    private OnNiceGoodsOrderFragmentCallback mOnNiceGoodsOrderFragmentCallback;
    /**
     * This field is used only for statuses "1" and "2", as the receiver of equals against "1", "2"
     * and "3". It must therefore be non-null whenever those statuses appear.
     */
    private String mOrderType;

    public NiceGoodsOrderAdapter(String orderType) {
        super(R.layout.item_nice_goods_order_list);
        mOrderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NiceGoodsOrderListBean niceGoodsOrderListBean) {
        LinearLayout ll_root = baseViewHolder.getView(R.id.ll_root);
        ImageView iv_header = baseViewHolder.getView(R.id.iv_header);
        // The header image URL is used as given, unlike item images, which get the host prefix.
        GlideImageLoader.create(iv_header).loadImage(niceGoodsOrderListBean.getPicSrc(), R.drawable.default_image);
        baseViewHolder.setText(R.id.tv_name, niceGoodsOrderListBean.getName());
        // getStatus must be non-null. Its name is shown here, and its id drives the button
        // branches below.
        baseViewHolder.setText(R.id.tv_order_status, niceGoodsOrderListBean.getStatus().getName());
        // "#.#" keeps at most one decimal and drops a zero fraction, so 3.0 shows as 3 and 2.5
        // stays 2.5. The total goes through CommonUtils' two-decimal helper.
        baseViewHolder.setText(R.id.tv_order_settlement, String.format(Locale.CHINESE, "共%s件商品 合计：¥%s", new DecimalFormat("#.#").format(niceGoodsOrderListBean.getSumQty()), CommonUtils.getFormatDoubleTwoDecimalPlaces(niceGoodsOrderListBean.getSumPrice(), 2)));

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are made on each bind, so the nested list shows
        // only this order's items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        NiceGoodsOrderInnerAdapter niceGoodsOrderAdapter = new NiceGoodsOrderInnerAdapter();
        recyclerView.setAdapter(niceGoodsOrderAdapter);
        niceGoodsOrderAdapter.setNewData(niceGoodsOrderListBean.getItems());
        // Touches over the nested list are passed to ll_root's onTouchEvent, so the row's own
        // touch handling sees them. Its return value decides whether the event is consumed.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return ll_root.onTouchEvent(event);
            }
        });


        TextView tv_handler1 = baseViewHolder.getView(R.id.tv_handle1);
        TextView tv_handler2 = baseViewHolder.getView(R.id.tv_handle2);
        String statusId = niceGoodsOrderListBean.getStatus().getId();
        // Both buttons are shown here, first cancel and then pay.
        if ("0".equals(statusId)) {//待付款
            baseViewHolder.setGone(R.id.tv_handle1, true);
            baseViewHolder.setText(R.id.tv_handle1, "取消订单");

            baseViewHolder.setGone(R.id.tv_handle2, true);
            baseViewHolder.setText(R.id.tv_handle2, "付款");

            //取消订单
            tv_handler1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback != null) {
                        mOnNiceGoodsOrderFragmentCallback.CancelX3MyOrder(niceGoodsOrderListBean.getOrderId());
                    }
                }
            });
            //付款
            tv_handler2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback != null) {
                        // The same sumPrice shown in the total text is passed along with the order
                        // id.
                        mOnNiceGoodsOrderFragmentCallback.payMyOrder(niceGoodsOrderListBean.getOrderId(), niceGoodsOrderListBean.getSumPrice());
                    }
                }
            });
        } else if ("1".equals(statusId)) { //已付款（待发货）
            // The second button is hidden; the first depends on the order type.
            baseViewHolder.setGone(R.id.tv_handle2, false);
            // Only type "1" gets a remind-delivery action. Types "2" and "3" hide the first
            // button, so those orders show no actions.
            if(mOrderType.equals("1")){
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setText(R.id.tv_handle1, "提醒发货");
                //提醒发货
                tv_handler1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnNiceGoodsOrderFragmentCallback != null) {
                            mOnNiceGoodsOrderFragmentCallback.X3RemindDeliveryMyOrder(niceGoodsOrderListBean.getOrderId());
                        }
                    }
                });
            }else if(mOrderType.equals("2")){
                baseViewHolder.setGone(R.id.tv_handle1, false);
            }else if(mOrderType.equals("3")){
                baseViewHolder.setGone(R.id.tv_handle1, false);
            }

        } else if ("2".equals(statusId)) {//已发货（待收货）
            // The button is shown for every order type, but only type "1" gets its own text and
            // listener. Types "2" and "3" only change the label, and the button has no listener.
            baseViewHolder.setGone(R.id.tv_handle1, true);
            baseViewHolder.setGone(R.id.tv_handle2, false);
            // The listener is cleared before the type check because holders are recycled. Without
            // this, a listener from an earlier bind of another status would stay on the button for
            // types "2" and "3".
            tv_handler1.setOnClickListener(null);

            if(mOrderType.equals("1")){
                baseViewHolder.setText(R.id.tv_handle1, "确认收货");
                //确认收货
                tv_handler1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnNiceGoodsOrderFragmentCallback != null) {
                            mOnNiceGoodsOrderFragmentCallback.X3ConfirmDeliveryMyOrder(niceGoodsOrderListBean.getOrderId());
                        }
                    }
                });
            }else if(mOrderType.equals("2")){
                baseViewHolder.setText(R.id.tv_handle1, "服务完成");
            }else if(mOrderType.equals("3")){
                baseViewHolder.setText(R.id.tv_handle1, "装修完成");
            }
        } else if ("3".equals(statusId) || "4".equals(statusId)) {
            // Statuses "3" and "4" show both a delete and an appraise button.
            baseViewHolder.setGone(R.id.tv_handle1, true);
            baseViewHolder.setText(R.id.tv_handle1, "删除订单");

            baseViewHolder.setGone(R.id.tv_handle2, true);
            baseViewHolder.setText(R.id.tv_handle2, "评价");

            //删除订单
            tv_handler1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback != null) {
                        mOnNiceGoodsOrderFragmentCallback.DeleteX3MyOrder(niceGoodsOrderListBean.getOrderId());
                    }
                }
            });
            //评价
            tv_handler2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback != null) {
                        mOnNiceGoodsOrderFragmentCallback.orderAppraise(niceGoodsOrderListBean.getOrderId());
                    }
                }
            });
        } else if ("8".equals(statusId) || "9".equals(statusId)||"-1".equals(statusId)) {
            // Statuses "8", "9" and "-1" show only the delete button. A status id matched by no
            // branch sets no visibility, text or listener on either button.
            baseViewHolder.setGone(R.id.tv_handle1, true);
            baseViewHolder.setGone(R.id.tv_handle2, false);
            baseViewHolder.setText(R.id.tv_handle1, "删除订单");

            //删除订单
            tv_handler1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnNiceGoodsOrderFragmentCallback != null) {
                        mOnNiceGoodsOrderFragmentCallback.DeleteX3MyOrder(niceGoodsOrderListBean.getOrderId());
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier callback. Passing null makes every action button do nothing when
     * clicked.
     */
    public void setOnNiceGoodsOrderFragmentCallback(OnNiceGoodsOrderFragmentCallback onNiceGoodsOrderFragmentCallback) {
        mOnNiceGoodsOrderFragmentCallback = onNiceGoodsOrderFragmentCallback;
    }

    /**
     * Each method receives the clicked row's order id. Cancel and pay come from status "0", remind
     * from status "1" with type "1", and confirm from status "2" with type "1". Delete comes from
     * statuses "3", "4", "8", "9" and "-1", and appraise from statuses "3" and "4".
     */
    public interface OnNiceGoodsOrderFragmentCallback {
        void payMyOrder(String orderId, double sumPrice);

        void CancelX3MyOrder(String orderId);

        void X3RemindDeliveryMyOrder(String orderId);

        void X3ConfirmDeliveryMyOrder(String orderId);

        void DeleteX3MyOrder(String orderId);

        void orderAppraise(String orderId);
    }
}
