/*
 * Binds each see-house order to a row of item_see_house_order for the merchant side: the creating
 * user's avatar and name, a listing picture, the title with an optional tag icon, two display
 * lines, the status title and up to three action buttons. convert chooses which buttons appear,
 * with which labels and click actions. It decides this from the order type given to the
 * constructor and the id of the row's ProcessStatusBean, both compared as strings. A click passes
 * the order id to the one OnSeeHouseOrderMerchantCallback set through
 * setOnSeeHouseOrderMerchantCallback; delegate-order clicks also pass the type tag. While no
 * callback is set, clicks do nothing.
 */
package com.fendatra.upwardnet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.SpannableStringUtils;
import com.fendatra.upwardnet.utils.ViewUtil;

import fendatra.com.networklibrary.entity.SeeHouseOrderListBean;

/**
 * @Description:商户端看房订单适配器
 */
public class SeeHouseOrderMerchantAdapter extends BaseQuickAdapter<SeeHouseOrderListBean, BaseViewHolder> {

    /**
     * The order type is fixed for each adapter instance, so every row in one list uses the same
     * branch of the button table in convert.
     */
    private final String mOrderType;

    /**
     * orderType must not be null, because convert calls equals on it for every row that has a
     * process status.
     */
    public SeeHouseOrderMerchantAdapter(String orderType) {
        super(R.layout.item_see_house_order);
        mOrderType = orderType;
    }

    /**
     * item is final because the anonymous click listeners capture it, and each listener reads
     * item.getId() only when it is clicked.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SeeHouseOrderListBean item) {
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        SeeHouseOrderListBean.CreateUserBean createUserBean = item.getCreateUser();
        // When the order has no creating user, the avatar and name views are not set for this row.
        if (createUserBean != null) {
            // The avatar path is used as given, with no host prefix, and default_image is the
            // placeholder.
            GlideImageLoader.create(ivHeader).loadImage(createUserBean.getPicSrc(), R.drawable.default_image);
            baseViewHolder.setText(R.id.tv_name, createUserBean.getName());
        }

        ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
        // The listing picture path is relative and is appended to a fixed image host, with
        // no_banner as the placeholder.
        GlideImageLoader.create(ivImage).loadImage("http://img.housing-app.example" + item.getPicSrc(), R.drawable.no_banner);
        RelativeLayout rlTag1 = baseViewHolder.getView(R.id.rl_tag1);
        ImageView ivTag = baseViewHolder.getView(R.id.iv_tag1);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_address);
        // Only the four type tags 301, 302, 107 and 108 show the tag icon; any other value,
        // including null, takes the plain-title branch, since equals is called on the literal.
        if ("301".equals(item.getTypeTag()) || "302".equals(item.getTypeTag())
                ||
                "107".equals(item.getTypeTag()) || "108".equals(item.getTypeTag())) {
            rlTag1.setVisibility(View.VISIBLE);
            //加载标签图标
            GlideImageLoader.create(ivTag).loadImage("https://www.housing-app.example" + item.getTypeTagPicSrc());
            // The first line of the title is indented by the width that ViewUtil reports for the
            // tag layout, and later lines by 0, so the first line leaves room for the tag.
            tvTitle.setText(new SpannableStringUtils.Builder()
                    .append(item.getTitle())
                    .setLeadingMargin(ViewUtil.getViewWidth(rlTag1), 0)
                    .create());
        } else {
            // The title is set as plain text here, so the indent from a tagged order is not
            // carried into this row.
            rlTag1.setVisibility(View.GONE);
            tvTitle.setText(item.getTitle());
        }
        baseViewHolder.setText(R.id.tv_attribute, item.getLine1Display());
        baseViewHolder.setText(R.id.tv_time, item.getLine2Display());

        SeeHouseOrderListBean.ProcessStatusBean processStatusBean = item.getProcessStatus();
        // With no process status, all three buttons are hidden and convert returns early, so
        // neither the status title nor any listener is set for this row.
        if (processStatusBean == null) {
            baseViewHolder.setGone(R.id.tv_handle1, false);
            baseViewHolder.setGone(R.id.tv_handle2, false);
            baseViewHolder.setGone(R.id.tv_handle3, false);
            return;
        }
        //状态标题
        baseViewHolder.setText(R.id.tv_order_status, processStatusBean.getName());
        
        // statusId is final because the type 5 listener captures it and passes it to
        // updateOrderStatus.
        final String statusId = processStatusBean.getId();
        // The button views are fetched so listeners can be attached; their visibility and text are
        // set through the holder by view id.
        TextView tvHandle1 = baseViewHolder.getView(R.id.tv_handle1);
        TextView tvHandle2 = baseViewHolder.getView(R.id.tv_handle2);
        TextView tvHandle3 = baseViewHolder.getView(R.id.tv_handle3);


        // The order type and status id are compared as strings. Except for type "4", all three
        // buttons are hidden first, so a status not listed under its order type shows none.
        if (!mOrderType.equals("4")) {
            // In BaseViewHolder, setGone with false makes the view GONE and with true makes it
            // VISIBLE, and every setGone call below follows this meaning.
            baseViewHolder.setGone(R.id.tv_handle1, false);
            baseViewHolder.setGone(R.id.tv_handle2, false);
            baseViewHolder.setGone(R.id.tv_handle3, false);
        }
        if (mOrderType.equals("1")) {
            // Example: type "1" with status "0" shows all three buttons; handle1 calls
            // SetBCenterVisitTimeRecommendOrder, handle2 calls CancelBCenterRecommendOrder and
            // handle3 calls SetBCenterConfirmRecommendOrder, each with the order id.
            if ("0".equals(statusId)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, true);
                baseViewHolder.setGone(R.id.tv_handle3, true);
                baseViewHolder.setText(R.id.tv_handle1, "修改订单");
                baseViewHolder.setText(R.id.tv_handle2, "取消订单");
                baseViewHolder.setText(R.id.tv_handle3, "确认订单");

                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//修改看房时间
                        // Every listener checks the callback field at click time, so a callback
                        // set after binding still gets the click, and with none set the click is
                        // ignored.
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.SetBCenterVisitTimeRecommendOrder(item.getId());
                        }
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//取消订单
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.CancelBCenterRecommendOrder(item.getId());
                        }
                    }
                });
                tvHandle3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//确认订单
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.SetBCenterConfirmRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("1".equals(statusId)) {
                // Under status "1" only handle1 is shown, and it calls the visit-time method with
                // the order id.
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "修改订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//修改看房时间
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.SetBCenterVisitTimeRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("2".equals(statusId)) {
                // Status "2" shows no buttons; these calls repeat the hiding that was already done
                // before the type checks.
                baseViewHolder.setGone(R.id.tv_handle1, false);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
            } else if ("4".equals(statusId) || "3".equals(statusId) || "-1".equals(statusId)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//删除订单
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.DeleteBCenterRecommendOrder(item.getId());
                        }
                    }
                });
            }
        } else if (mOrderType.equals("2")) {
            // Type "2" with status "0" shows two buttons: handle1 calls cancel and handle2 calls
            // confirm. handle3 stays hidden, and there is no visit-time button.
            if ("0".equals(statusId)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, true);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "取消订单");
                baseViewHolder.setText(R.id.tv_handle2, "确认接单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//取消订单
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.CancelBCenterRecommendOrder(item.getId());
                        }
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//确认接单
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.SetBCenterConfirmRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("1".equals(statusId)) {
                // Type "2" status "1" shows the same single visit-time button as type "1" status
                // "1".
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "修改订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//修改看房时间
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.SetBCenterVisitTimeRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("-1".equals(statusId)) {
                // Under type "2" only status "-1" gets the delete button; statuses "2", "3" and
                // "4" match no branch and show no buttons.
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//删除订单
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.DeleteBCenterRecommendOrder(item.getId());
                        }
                    }
                });
            }
        } else if (mOrderType.equals("3")) {
            // Type "3" uses the delegate-order callbacks, which receive item.getTypeTag() as
            // typeCode along with the id. Status "1" shows cancel on handle1, reject on handle2
            // and receive on handle3.
            if ("1".equals(statusId)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, true);
                baseViewHolder.setGone(R.id.tv_handle3, true);
                baseViewHolder.setText(R.id.tv_handle1, "取消订单");
                baseViewHolder.setText(R.id.tv_handle2, "拒绝接单");
                baseViewHolder.setText(R.id.tv_handle3, "确认订单");

                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//取消委托
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.CancelBCenterDelegateOrder(item.getId(),item.getTypeTag());
                        }
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//拒绝委托
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.RejectBCenterDelegateOrder(item.getId(),item.getTypeTag());
                        }
                    }
                });
                tvHandle3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//接收委托
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.ReceiveBCenterDelegateOrder(item.getId(),item.getTypeTag());
                        }
                    }
                });
            } else if ("2".equals(statusId)) {
                // Status "2" shows cancel on handle1 and follow-up on handle2, and handle3 is
                // hidden; followUp receives only the order id.
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, true);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "取消订单");
                baseViewHolder.setText(R.id.tv_handle2, "写跟进");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//取消委托
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.CancelBCenterDelegateOrder(item.getId(),item.getTypeTag());
                        }
                    }
                });

                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//写跟进
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.followUp(item.getId());
                        }
                    }
                });
            }else if("-1".equals(statusId)||"-2".equals(statusId)){
                // Statuses "-1" and "-2" show only handle1, which calls DeleteBCenterDelegateOrder
                // with the id and the type tag.
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//删除委托
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.DeleteBCenterDelegateOrder(item.getId(),item.getTypeTag());
                        }
                    }
                });
            }
        } else if (mOrderType.equals("4")) {
            //类型4不设置操作按钮
        } else if (mOrderType.equals("5")) {
            // Type "5" hides every button only for status "-1". Any other id, including null,
            // takes the else branch and shows the status-change button.
            if ("-1".equals(statusId)) {
                baseViewHolder.setGone(R.id.tv_handle1, false);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
            } else {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "修改状态");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//修改状态
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            // The current status id goes to the handler with the order id, so it
                            // knows which status the order is changing from.
                            mOnSeeHouseOrderMerchantCallback.updateOrderStatus(item.getId(), statusId);
                        }
                    }
                });
            }
        } else if (mOrderType.equals("6")) {
            // Type "6" with status "0" shows handle1 as confirm and handle2 as cancel, the reverse
            // of type "2" order, and handle3 is hidden.
            if ("0".equals(statusId)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, true);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "确认接单");
                baseViewHolder.setText(R.id.tv_handle2, "取消订单");

                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.SetBCenterConfirmRecommendOrder(item.getId());
                        }
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//取消订单
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.CancelBCenterRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("1".equals(statusId)) {
                // Type "6" status "1" shows no buttons.
                baseViewHolder.setGone(R.id.tv_handle1, false);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
            } else if ("-1".equals(statusId)) {
                // Type "6" status "-1" shows only the delete button, which uses the
                // recommend-order delete callback.
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setGone(R.id.tv_handle3, false);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderMerchantCallback != null) {
                            mOnSeeHouseOrderMerchantCallback.DeleteBCenterRecommendOrder(item.getId());
                        }
                    }
                });
            }
        }
    }

    //回调处理区域

    private OnSeeHouseOrderMerchantCallback mOnSeeHouseOrderMerchantCallback;

    /**
     * This replaces any earlier callback; passing null makes every later click do nothing.
     */
    public void setOnSeeHouseOrderMerchantCallback(OnSeeHouseOrderMerchantCallback onSeeHouseOrderMerchantCallback) {
        this.mOnSeeHouseOrderMerchantCallback = onSeeHouseOrderMerchantCallback;
    }

    /**
     * Recommend-order methods take only the order id. Delegate-order methods also take typeCode,
     * which convert always fills from the item's type tag.
     */
    public interface OnSeeHouseOrderMerchantCallback {

        //取消订单
        void CancelBCenterRecommendOrder(String orderId);

        //确定推荐单
        void SetBCenterConfirmRecommendOrder(String orderId);

        //删除订单
        void DeleteBCenterRecommendOrder(String orderId);

        //修改看房时间
        void SetBCenterVisitTimeRecommendOrder(String orderId);

        //更改订单状态
        void updateOrderStatus(String orderId, String statusId);

        //接收委托
        void ReceiveBCenterDelegateOrder(String orderId,String typeCode);

        //拒绝委托
        void RejectBCenterDelegateOrder(String orderId,String typeCode);

        //取消委托
        void CancelBCenterDelegateOrder(String orderId,String typeCode);

        //删除委托
        void DeleteBCenterDelegateOrder(String orderId,String typeCode);

        //写跟进
        void followUp(String orderId);
    }
}
