/*
 * Binds each see-house order record into one list row: the agent's avatar and name, the property
 * picture, a title that may be indented behind a type badge, two info lines and a status label,
 * then up to two action buttons. The order type given to the constructor and the record's status
 * id together choose which buttons appear, what they say and which method of the registered
 * callback a tap calls. The callback is stored on the adapter and read only when a button is
 * tapped, so it can be registered after rows are bound.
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
 * The row layout is fixed when the adapter is built, and the base adapter calls convert once for
 * each row it binds.
 */
public class SeeHouseOrderAdapter extends BaseQuickAdapter<SeeHouseOrderListBean, BaseViewHolder> {
    /**
     * This is read when a button is tapped, not when the row is bound, so replacing it also
     * affects rows already on screen. While it is null, every button tap does nothing.
     */
    private OnSeeHouseOrderFragmentCallback mOnSeeHouseOrderFragmentCallback;

    public void setOnSeeHouseOrderFragmentCallback(OnSeeHouseOrderFragmentCallback onSeeHouseOrderFragmentCallback) {
        mOnSeeHouseOrderFragmentCallback = onSeeHouseOrderFragmentCallback;
    }

    /**
     * This picks the button rules in convert and is compared with equals on every bind, so it must
     * not be null. Any value outside "1" to "6" leaves both buttons hidden.
     */
    private final String mOrderType;

    /**
     * These are the actions a row can request. The recommend-order methods receive only the order
     * id. The delegate-order methods also receive the record's type tag, and only rows of order
     * type "3" call them.
     */
    public interface OnSeeHouseOrderFragmentCallback {
        void CancelMyRecommendOrder(String id);

        void DeleteMyRecommendOrder(String id);

        void ConfirmMyRecommendOrder(String id);

        void CancelMyDelegateOrder(String id, String typeTag);

        void DeleteMyDelegateOrder(String id, String typeTag);

        void orderAppraise(String id);
    }


    /**
     * orderType fixes the button rules for every row this adapter binds.
     */
    public SeeHouseOrderAdapter(String orderType) {
        super(R.layout.item_see_house_order);
        mOrderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SeeHouseOrderListBean item) {
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        SeeHouseOrderListBean.AssignerBean assignerBean = item.getAssigner();
        // The avatar and agency name are filled only when the record has an assigner. The default
        // drawable is passed as the avatar's fallback image.
        if (assignerBean != null) {
            GlideImageLoader.create(ivHeader).loadImage(assignerBean.getPicSrc(), R.drawable.default_image);
            baseViewHolder.setText(R.id.tv_name, assignerBean.getAgencyName());
        }

        RelativeLayout rlTag1 = baseViewHolder.getView(R.id.rl_tag1);
        ImageView ivTag1 = baseViewHolder.getView(R.id.iv_tag1);
        TextView tvAddress = baseViewHolder.getView(R.id.tv_address);

        ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
        // The record's picture path is joined to a fixed image host before loading, and the
        // no-banner drawable is passed as the fallback.
        GlideImageLoader.create(ivImage).loadImage("http://img.house-portal.example" + item.getPicSrc(), R.drawable.no_banner);

        // 设置图片标签
        if ("301".equals(item.getTypeTag()) || "302".equals(item.getTypeTag()) || "107".equals(item.getTypeTag()) || "108".equals(item.getTypeTag())) {
            // The badge container is made visible before its width is read just below, because
            // that width sets how far the title is indented.
            rlTag1.setVisibility(View.VISIBLE);
            // The badge path is joined to a different host from the main picture.
            GlideImageLoader.create(ivTag1).loadImage("https://www.house-portal.example" + item.getTypeTagPicSrc());
            // 设置标题留出标签宽度的左边距
            CharSequence ss = new SpannableStringUtils.Builder()
                    .append(item.getTitle())
                    .setLeadingMargin(ViewUtil.getViewWidth(rlTag1), 0)
                    .create();
            tvAddress.setText(ss);
        } else {
            // Any other type tag, including null, matches none of the four codes, so the badge is
            // removed and the title is shown plain.
            rlTag1.setVisibility(View.GONE);
            tvAddress.setText(item.getTitle());
        }

        baseViewHolder.setText(R.id.tv_attribute, item.getLine1Display());
        baseViewHolder.setText(R.id.tv_time, item.getLine2Display());

        // The status name becomes the status label, and its id drives the button choice below. The
        // record must carry a non-null status.
        SeeHouseOrderListBean.ProcessStatusBean processStatus = item.getProcessStatus();
        baseViewHolder.setText(R.id.tv_order_status, processStatus.getName());
        // Each comparison below puts the constant first, so a null status id simply matches no
        // branch.
        String apiTag = processStatus.getId();


        // 按订单类型和状态设置操作按钮
        final TextView tvHandle1 = baseViewHolder.getView(R.id.tv_handle1);
        final TextView tvHandle2 = baseViewHolder.getView(R.id.tv_handle2);
        // In each branch the first flag is true for every button that also gets a label and a
        // listener. Except for type "4", both buttons are hidden first, so a status with no
        // matching branch shows neither button.
        if (!mOrderType.equals("4")) {
            baseViewHolder.setGone(R.id.tv_handle1, false);
            baseViewHolder.setGone(R.id.tv_handle2, false);
        }
        // Type "4" skips both the reset above and every button branch, so the buttons keep
        // whatever visibility, labels and listeners this row view had from its previous bind.
        if (mOrderType.equals("1")) {
            // Type "1" shows buttons for four statuses: cancel at "0", cancel plus confirm viewing
            // at "1", delete plus appraise at "3", and delete at "-1". Any other status, for
            // example "2", leaves both buttons hidden.
            if ("0".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setText(R.id.tv_handle1, "取消订单");
                // The listener captures this row's item and is set again on every bind, so a tap
                // on a visible button acts on the record the row shows now.
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This null check makes taps harmless until
                        // setOnSeeHouseOrderFragmentCallback has been called.
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.CancelMyRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("1".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, true);

                baseViewHolder.setText(R.id.tv_handle1, "取消订单");
                baseViewHolder.setText(R.id.tv_handle2, "确认看房");

                // 取消订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.CancelMyRecommendOrder(item.getId());
                        }
                    }
                });

                // 确认看房
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.ConfirmMyRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("3".equals(apiTag)) {
                // At status "3", the second button goes to orderAppraise instead of the confirm
                // call used at status "1".
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, true);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");
                baseViewHolder.setText(R.id.tv_handle2, "评价");

                // 删除订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.DeleteMyRecommendOrder(item.getId());
                        }
                    }
                });

                // 评价订单
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.orderAppraise(item.getId());
                        }
                    }
                });
            } else if ("-1".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");

                // 删除订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.DeleteMyRecommendOrder(item.getId());
                        }
                    }
                });
            }
        } else if (mOrderType.equals("2")) {
            // Type "2" lets an order be cancelled at status "0" or "1" and deleted at "-1". It has
            // no second button, and both actions use the recommend-order callbacks.
            if ("0".equals(apiTag) || "1".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setText(R.id.tv_handle1, "取消订单");

                // 取消订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.CancelMyRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("-1".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");

                // 删除订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.DeleteMyRecommendOrder(item.getId());
                        }
                    }
                });
            }
        } else if (mOrderType.equals("3")) {
            // 委托订单
            if ("0".equals(apiTag)) {
                // This replaces the agency name set earlier with a waiting message. It must stay
                // after the assigner block, or the name would overwrite the message.
                baseViewHolder.setText(R.id.tv_name, "请耐心等待系统分配");
            }
            // A delegate order can be cancelled at status "0", "1" or "2" and deleted at "-1" or
            // "-2". Each call also passes the record's type tag.
            if ("0".equals(apiTag) || "1".equals(apiTag) || "2".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setText(R.id.tv_handle1, "取消订单");
                // 取消订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            // Unlike the recommend-order actions, the delegate-order call also
                            // needs the type tag, so the callback can tell which kind of delegate
                            // order is being cancelled.
                            mOnSeeHouseOrderFragmentCallback.CancelMyDelegateOrder(item.getId(), item.getTypeTag());
                        }
                    }
                });
            } else if ("-1".equals(apiTag) || "-2".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");
                // 删除订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.DeleteMyDelegateOrder(item.getId(), item.getTypeTag());
                        }
                    }
                });
            }
        } else if (mOrderType.equals("4")) {
            // 不做处理
        } else if (mOrderType.equals("5")) {
            // Type "5" hides both buttons again after the reset above has already hidden them, so
            // its rows never show any action.
            baseViewHolder.setGone(R.id.tv_handle1, false);
            baseViewHolder.setGone(R.id.tv_handle2, false);
        } else if (mOrderType.equals("6")) {
            // Type "6" follows the same rules as type "2": cancel at "0" or "1" and delete at
            // "-1", both through the recommend-order callbacks.
            if ("0".equals(apiTag) || "1".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setText(R.id.tv_handle1, "取消订单");

                // 取消订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.CancelMyRecommendOrder(item.getId());
                        }
                    }
                });
            } else if ("-1".equals(apiTag)) {
                baseViewHolder.setGone(R.id.tv_handle1, true);
                baseViewHolder.setGone(R.id.tv_handle2, false);
                baseViewHolder.setText(R.id.tv_handle1, "删除订单");

                // 删除订单
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSeeHouseOrderFragmentCallback != null) {
                            mOnSeeHouseOrderFragmentCallback.DeleteMyRecommendOrder(item.getId());
                        }
                    }
                });
            }
        }
    }
}
