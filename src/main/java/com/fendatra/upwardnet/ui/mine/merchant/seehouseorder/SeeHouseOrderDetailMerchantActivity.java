/*
 * Shows one order's details to the merchant side and offers only the actions that fit the order's
 * current state. The launch bundle supplies an order id, an order type and a type value. init
 * styles the title bar and calls loadData, which picks one of two detail endpoints by order type
 * and hands the parsed SeeHouseOrderDetailBean to bindData. bindData fills the header views and,
 * keyed on order type and process status id, shows up to three bottom buttons and wires each one
 * to an action. Every action goes through the shared confirm dialog, the time picker or the status
 * popup, calls the API, and on success calls loadData again so the screen redraws from the
 * server's new state.
 */
package com.fendatra.upwardnet.ui.mine.merchant.seehouseorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.dialog.DataDialog;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.calriRio.view.MultiImageView;
import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.popwindow.MerchantRecOrderPop;
import com.fendatra.upwardnet.ui.hotarticle.HotArticleCommentActivity;
import com.fendatra.upwardnet.utils.SpannableStringUtils;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import fendatra.com.networklibrary.entity.SeeHouseOrderDetailBean;
import fendatra.com.networklibrary.entity.SeeHouseOrderListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class SeeHouseOrderDetailMerchantActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_follow_up)
    RecyclerView rvFollowUp;
    /**
     * First of three bottom action buttons. bindData sets the text, visibility and click listener
     * of all three for each order type and status, so their labels in the layout are only starting
     * values.
     */
    @BindView(R.id.tv_handle1)
    TextView tvHandle1;
    @BindView(R.id.tv_handle2)
    TextView tvHandle2;
    @BindView(R.id.tv_handle3)
    TextView tvHandle3;
    @BindView(R.id.rl_bottom_handle)
    RelativeLayout rlBottomHandle;
    /**
     * Root layout, used as the anchor when the status popup is shown from the bottom in
     * updateOrderStatus.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.multiIv)
    MultiImageView multiIv;
    @BindView(R.id.iv_tag1)
    ImageView ivTag1;
    /**
     * Container for the type-tag image. bindData shows it only for certain type tags, and its
     * width sets how far the title's first line is indented.
     */
    @BindView(R.id.rl_tag1)
    RelativeLayout rlTag1;
    /**
     * Icon half of the status header; setOrderStatus is the only code that changes it, together
     * with tvOrderStatus and tvOrderDes.
     */
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_des)
    TextView tvOrderDes;
    @BindView(R.id.tv_present_type)
    TextView tvPresentType;
    @BindView(R.id.rl_follow_up)
    RelativeLayout rlFollowUp;
    @BindView(R.id.tv_follow_up_num)
    TextView tvFollowUpNum;
    @BindView(R.id.tv_place_order_time)
    TextView tvPlaceOrderTime;

    private String mOrderId;//订单id
    private String mOrderType;//订单类型
    /**
     * Extra "type". Only the delegate-order calls (detail, cancel, reject, receive, delete) send
     * it, always together with mOrderId.
     */
    private String mType;

    /**
     * Request code for the follow-up screen started by followUp. onActivityResult compares against
     * it to decide whether to reload.
     */
    private static final int REQ_CODE_FOLLOW_UP = 100;

    /**
     * One confirmation dialog shared by every confirm-then-call action. Each action sets its
     * message, shows it and replaces the commit callback, so pressing confirm runs the action that
     * opened the dialog most recently.
     */
    private DoubleChoseDialog mDoubleChoseDialog;
    /**
     * Status popup for type "5" orders. updateOrderStatus builds a new one on every call, and
     * onDestroy releases whichever instance the field holds at that moment.
     */
    private MerchantRecOrderPop mMerchantRecOrderPop;
    /**
     * Date picker, created on the first modify-time request and reused afterwards. Its listener
     * reads mOrderId through the activity each time a date is picked.
     */
    private DataDialog mStartTimeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the launch extras "id", "orderType" and "type". mOrderType must be non-null before
     * loadData and bindData run, because both call equals on it directly.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mOrderId = bundle.getString("id");
        mOrderType = bundle.getString("orderType");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_see_house_order_detail;
    }

    /**
     * Hands the title bar to StatusBarManager's immersive mode with padding, then colours the
     * title bar dark, sets a white back icon and title and hides the divider line. The shared
     * dialog is built before loadData, so it exists before any button that bindData wires can be
     * pressed.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
        initDialog();
        titleRootView.setBackgroundColor(mContext.getResources().getColor(R.color.blue_black));
        ivBack.setImageResource(R.mipmap.top_back_white);
        tvCenterTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        viewLine.setVisibility(View.GONE);
        setTitle("订单详情");
        loadData();
    }

    /**
     * Builds the shared dialog once with fixed confirm and cancel labels. The message text and the
     * commit callback are set later by each action, just before the dialog is shown.
     */
    private void initDialog() {
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");
    }

    /**
     * Routes by order type. Types "1", "2", "5" and "6" use loadData1, whose endpoint takes only
     * the id, and type "3" uses loadData2, which also sends mType. Any other value sends no
     * request and leaves the layout as it is. Example: orderType "6" goes to loadData1. Every
     * successful action and every OK follow-up result also calls this method, so it is the single
     * refresh path.
     */
    private void loadData() {
        if (mOrderType.equals("1") || mOrderType.equals("2") || mOrderType.equals("5") || mOrderType.equals("6")) {
            loadData1();
        } else if (mOrderType.equals("3")) {
            loadData2();
        }
    }

    /**
     * Requests the recommend-order detail on the io-to-main scheduler pair from RxHelper. The
     * loading indicator shows from onStart to onFinish. A successful response is parsed into
     * SeeHouseOrderDetailBean and passed to bindData; a failure only toasts the server's error
     * text and leaves the current views as they were. The subscription returned by subscribe is
     * not kept, which is what the CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    private void loadData1() {
        AppApi.Api().GetBCenterRecommendOrderDetail(mOrderId)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        SeeHouseOrderDetailBean detailBean = (SeeHouseOrderDetailBean) bean.jsonToObject(SeeHouseOrderDetailBean.class);
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });

    }

    /**
     * Same flow as loadData1, against the delegate-order detail endpoint and with mType sent
     * alongside the id. Both paths parse into the same bean type and feed the same bindData.
     */
    @SuppressLint("CheckResult")
    private void loadData2() {
        AppApi.Api().GetBCenterDelegateOrderDetail(mOrderId, mType)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        SeeHouseOrderDetailBean detailBean = (SeeHouseOrderDetailBean) bean.jsonToObject(SeeHouseOrderDetailBean.class);
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });

    }

    /**
     * Renders a parsed detail. A null bean returns before any view changes, so a response that
     * parses to nothing keeps the previous screen.
     */
    private void bindData(SeeHouseOrderDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }

        // Order time and remark are written only when the bean has them. A null value keeps
        // whatever text was there before, either the layout default or the previous load.
        if (detailBean.getCreateTimeDisplay() != null) {
            tvPlaceOrderTime.setText("下单时间:" + detailBean.getCreateTimeDisplay());
        }
        if (detailBean.getRemark() != null) {
            tvRemark.setText("备注:" + detailBean.getRemark());
        }
        // The bean's picture path is appended to a fixed host prefix. no_banner is the placeholder
        // passed to the loader.
        GlideImageLoader.create(ivImage).loadImage("http://img.house-app.example" + detailBean.getPicSrc(), R.drawable.no_banner);

        // Only these four type tags show the tag image. Its path is joined to a different fixed
        // prefix, and the title gets a leading margin equal to ViewUtil's width for rlTag1 as the
        // first argument and 0 as the second, so the text starts clear of the tag. Every other tag
        // hides the container and sets the title without a margin.
        if ("301".equals(detailBean.getTypeTag()) || "302".equals(detailBean.getTypeTag()) ||
                "107".equals(detailBean.getTypeTag()) || "108".equals(detailBean.getTypeTag())) {
            rlTag1.setVisibility(View.VISIBLE);
            GlideImageLoader.create(ivTag1).loadImage("https://www.house-app.example" + detailBean.getTypeTagPicSrc());
            tvAddress.setText(new SpannableStringUtils.Builder().append(detailBean.getTitle()).setLeadingMargin(ViewUtil.getViewWidth(rlTag1), 0).create());
        } else {
            rlTag1.setVisibility(View.GONE);
            tvAddress.setText(detailBean.getTitle());
        }

        // The two summary lines are taken as the server formats them.
        tvAttribute.setText(detailBean.getLine1Display());
        tvTime.setText(detailBean.getLine2Display());

        // The creator's avatar (default_image as placeholder) and name are set only when the bean
        // carries a creator.
        SeeHouseOrderListBean.CreateUserBean createUser = detailBean.getCreateUser();
        if (createUser != null) {
            GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
            tvName.setText(createUser.getName());
        }

        // statusId drives all of the button and header choices below. processStatus is
        // dereferenced without a null check, so every bean reaching this point must carry a
        // process status.
        SeeHouseOrderDetailBean.ProcessStatusBean processStatus = detailBean.getProcessStatus();
        String statusId = processStatus.getId();
        // Type "1" orders. Every branch sets the visibility of all three buttons explicitly,
        // because a reload after an action reuses the same views and a button shown for the
        // earlier status would otherwise stay visible. Example: status "1" leaves only tvHandle1,
        // which opens the date picker, with the order_yjd icon in the header.
        if (mOrderType.equals("1")) {
            if ("0".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.VISIBLE);
                tvHandle3.setVisibility(View.VISIBLE);
                tvHandle1.setText("修改订单");
                tvHandle2.setText("取消订单");
                tvHandle3.setText("确认订单");
                // setOnClickListener replaces any listener already on the view, including the one
                // ButterKnife installed for onViewClicked. From here on, these anonymous listeners
                // are what the buttons run.
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SetBCenterVisitTimeRecommendOrder();
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelBCenterRecommendOrder();
                    }
                });
                tvHandle3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SetBCenterConfirmRecommendOrder();
                    }
                });
                setOrderStatus("客户已预约看房", "预约已提交，请等待经纪人接单", getResources().getDrawable(R.mipmap.order_djd));
            } else if ("1".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("修改订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SetBCenterVisitTimeRecommendOrder();
                    }
                });
                setOrderStatus("已接单", "您已接单，请跟进好客户", getResources().getDrawable(R.mipmap.order_yjd));
            } else if ("2".equals(statusId)) {
                tvHandle1.setVisibility(View.GONE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                setOrderStatus("待确认", "", getResources().getDrawable(R.mipmap.order_yjd));
            } else if ("4".equals(statusId) || "3".equals(statusId) || "-1".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("删除订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteBCenterRecommendOrder();
                    }
                });
                if ("4".equals(statusId)) {
                    setOrderStatus("已评价", "", getResources().getDrawable(R.mipmap.order_wc));
                } else if ("3".equals(statusId)) {
                    setOrderStatus("订单已完成", "", getResources().getDrawable(R.mipmap.order_wc));
                } else if ("-1".equals(statusId)) {
                    setOrderStatus("订单已关闭", "客户不想看房了!", getResources().getDrawable(R.mipmap.order_jygb));
                }
            }
        } else if (mOrderType.equals("2")) {
            if ("0".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.VISIBLE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("取消订单");
                tvHandle2.setText("确认接单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelBCenterRecommendOrder();
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SetBCenterConfirmRecommendOrder();
                    }
                });
                setOrderStatus("客户已预约看房", "预约已提交，请等待经纪人接单", getResources().getDrawable(R.mipmap.order_djd));
            } else if ("1".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("修改订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SetBCenterVisitTimeRecommendOrder();
                    }
                });
                setOrderStatus("已接单", "经纪人已接单，请确认具体看房时间", getResources().getDrawable(R.mipmap.order_yjd));
            } else if ("4".equals(statusId) || "-1".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("删除订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteBCenterRecommendOrder();
                    }
                });
                setOrderStatus("订单已关闭", "客户不想看房了！", getResources().getDrawable(R.mipmap.order_jygb));
            }
        } else if (mOrderType.equals("3")) {
            if ("1".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.VISIBLE);
                tvHandle3.setVisibility(View.VISIBLE);
                tvHandle1.setText("取消订单");
                tvHandle2.setText("拒绝接单");
                tvHandle3.setText("确认订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelBCenterDelegateOrder();
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RejectBCenterDelegateOrder();
                    }
                });
                tvHandle3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReceiveBCenterDelegateOrder();
                    }
                });
                setOrderStatus("已提交委托", "委托已提交，请等待经纪人接单", getResources().getDrawable(R.mipmap.order_djd));
            } else if ("2".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.VISIBLE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("取消订单");
                tvHandle2.setText("写跟进");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelBCenterDelegateOrder();
                    }
                });
                // The second button opens the follow-up screen instead of calling the API
                // directly. The refresh comes back through onActivityResult.
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        followUp();
                    }
                });
                setOrderStatus("已接单", "经纪人已接单", getResources().getDrawable(R.mipmap.order_yjd));
            } else if ("-1".equals(statusId) || "-2".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("删除订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteBCenterDelegateOrder();
                    }
                });

                if ("-1".equals(statusId)) {
                    setOrderStatus("订单已关闭", "", getResources().getDrawable(R.mipmap.order_jygb));
                } else if ("-2".equals(statusId)) {
                    setOrderStatus("已拒绝", "", getResources().getDrawable(R.mipmap.order_jygb));
                }

            }
        } else if (mOrderType.equals("4")) {

        } else if (mOrderType.equals("5")) {
            if ("-1".equals(statusId)) {
                tvHandle1.setVisibility(View.GONE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                setOrderStatus("无效推荐", "努力再多推荐客户噢~", getResources().getDrawable(R.mipmap.order_wx));
            } else {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("修改状态");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateOrderStatus();
                    }
                });
                if ("0".equals(statusId)) {
                    setOrderStatus("界定中", "客户正在界定中", getResources().getDrawable(R.mipmap.order_jdz));
                } else if ("1".equals(statusId)) {
                    setOrderStatus("带看", "", getResources().getDrawable(R.mipmap.order_jdz));
                } else if ("2".equals(statusId)) {
                    setOrderStatus("成交", "", getResources().getDrawable(R.mipmap.order_jdz));
                } else if ("3".equals(statusId)) {
                    setOrderStatus("结佣", "", getResources().getDrawable(R.mipmap.order_jdz));
                } else if ("4".equals(statusId)) {
                    setOrderStatus("有效推荐", "您的推荐信息有效", getResources().getDrawable(R.mipmap.order_wc));
                }
            }
        } else if (mOrderType.equals("6")) {
            if ("0".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.VISIBLE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("确认接单");
                tvHandle2.setText("取消订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SetBCenterConfirmRecommendOrder();
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelBCenterRecommendOrder();
                    }
                });
                setOrderStatus("待接单", "等待经纪人接单", getResources().getDrawable(R.mipmap.order_djd));
            } else if ("1".equals(statusId)) {
                tvHandle1.setVisibility(View.GONE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                setOrderStatus("已接单", "请留意经纪人跟进情况", getResources().getDrawable(R.mipmap.order_yjd));
            } else if ("-1".equals(statusId)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle3.setVisibility(View.GONE);
                tvHandle1.setText("删除订单");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteBCenterRecommendOrder();
                    }
                });
                setOrderStatus("订单已关闭", "", getResources().getDrawable(R.mipmap.order_jygb));
            }
        }

    }


    /**
     * Builds a fresh popup, shows it at the bottom of llRoot and fills it with eight labels: four
     * "valid" and four "invalid" steps. Each valid label calls its own endpoint with mOrderId. All
     * four invalid labels call the cancel-recommend endpoint directly, without the confirm dialog.
     * Any success reloads. Example: choosing 有效带看 calls TakeLookBCenterNewHouseRecommendOrder and
     * then redraws from the returned status.
     */
    private void updateOrderStatus() {
        mMerchantRecOrderPop = new MerchantRecOrderPop();
        mMerchantRecOrderPop.initPopWindow(mContext);
        mMerchantRecOrderPop.showBottom(llRoot);
        List<String> data = new ArrayList<>();
        data.clear();
        data.add("有效推荐");
        data.add("无效推荐");
        data.add("有效带看");
        data.add("无效带看");
        data.add("有效成交");
        data.add("无效成交");
        data.add("有效结佣");
        data.add("无效结佣");
        mMerchantRecOrderPop.setData(data);
        mMerchantRecOrderPop.setOnMerchantRecOrderPopCallback(new MerchantRecOrderPop.OnMerchantRecOrderPopCallback() {
            @Override
            public void onRecTypeChose(String type) {
                // Selections are matched by exact label text. A label edited in the list above but
                // not here would match no branch, and picking it would do nothing.
                if ("有效推荐".equals(type)) {
                    AppApi.Api().ValidBCenterNewHouseRecommendOrder(mOrderId)
                            .compose(RxHelper.io_main())
                            .subscribe(new MyHttpObserver<BaseEntity>() {
                                @Override
                                public void onStart() {
                                    showLoading();
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoading();
                                }

                                @Override
                                protected void onSuccessful(BaseEntity bean) {
                                    loadData();
                                }

                                @Override
                                protected void onFailed(String code, String error) {
                                    showToast(error);
                                }
                            });
                } else if ("有效带看".equals(type)) {
                    AppApi.Api().TakeLookBCenterNewHouseRecommendOrder(mOrderId)
                            .compose(RxHelper.io_main())
                            .subscribe(new MyHttpObserver<BaseEntity>() {
                                @Override
                                public void onStart() {
                                    showLoading();
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoading();
                                }

                                @Override
                                protected void onSuccessful(BaseEntity bean) {
                                    loadData();
                                }

                                @Override
                                protected void onFailed(String code, String error) {
                                    showToast(error);
                                }
                            });
                } else if ("有效成交".equals(type)) {
                    AppApi.Api().DealBCenterNewHouseRecommendOrder(mOrderId)
                            .compose(RxHelper.io_main())
                            .subscribe(new MyHttpObserver<BaseEntity>() {
                                @Override
                                public void onStart() {
                                    showLoading();
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoading();
                                }

                                @Override
                                protected void onSuccessful(BaseEntity bean) {
                                    loadData();
                                }

                                @Override
                                protected void onFailed(String code, String error) {
                                    showToast(error);
                                }
                            });
                } else if ("有效结佣".equals(type)) {
                    AppApi.Api().CommissionBCenterNewHouseRecommendOrder(mOrderId)
                            .compose(RxHelper.io_main())
                            .subscribe(new MyHttpObserver<BaseEntity>() {
                                @Override
                                public void onStart() {
                                    showLoading();
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoading();
                                }

                                @Override
                                protected void onSuccessful(BaseEntity bean) {
                                    loadData();
                                }

                                @Override
                                protected void onFailed(String code, String error) {
                                    showToast(error);
                                }
                            });
                } else if ("无效推荐".equals(type) || "无效带看".equals(type) || "无效成交".equals(type) || "无效结佣".equals(type)) {
                    AppApi.Api().CancelBCenterRecommendOrder(mOrderId)
                            .compose(RxHelper.io_main())
                            .subscribe(new MyHttpObserver<BaseEntity>() {
                                @Override
                                public void onStart() {
                                    showLoading();
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoading();
                                }

                                @Override
                                protected void onSuccessful(BaseEntity bean) {
                                    loadData();
                                }

                                @Override
                                protected void onFailed(String code, String error) {
                                    showToast(error);
                                }
                            });
                }
            }
        });
    }

    /**
     * Delete for delegate orders: the confirm dialog first, then the call with id and mType. A
     * success reloads through loadData, which renders whatever the server now returns for this id.
     */
    @SuppressLint("CheckResult")
    private void DeleteBCenterDelegateOrder() {
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().DeleteBCenterDelegateOrder(mOrderId, mType)
                        .compose(RxHelper.io_main())
                        .subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity bean) {
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }

    /**
     * Accepts a delegate order after confirmation. It is wired to the third button for type "3"
     * status "1", and a success reloads the detail.
     */
    @SuppressLint("CheckResult")
    private void ReceiveBCenterDelegateOrder() {
        mDoubleChoseDialog.setContent("确认接该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().ReceiveBCenterDelegateOrder(mOrderId, mType)
                        .compose(RxHelper.io_main())
                        .subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity bean) {
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }

    /**
     * Rejects a delegate order after confirmation. It sends id and mType like the other delegate
     * actions, and a success reloads.
     */
    @SuppressLint("CheckResult")
    private void RejectBCenterDelegateOrder() {
        mDoubleChoseDialog.setContent("确认拒接该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().RejectBCenterDelegateOrder(mOrderId, mType)
                        .compose(RxHelper.io_main())
                        .subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity bean) {
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }

    /**
     * Cancels a delegate order after confirmation. It is reachable from type "3" statuses "1" and
     * "2".
     */
    @SuppressLint("CheckResult")
    private void CancelBCenterDelegateOrder() {
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().CancelBCenterDelegateOrder(mOrderId, mType)
                        .compose(RxHelper.io_main())
                        .subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity bean) {
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }

    /**
     * Delete for recommend orders (types "1", "2" and "6"). It sends only the id, and a success
     * reloads.
     */
    @SuppressLint("CheckResult")
    private void DeleteBCenterRecommendOrder() {
        mDoubleChoseDialog.setContent("确认删除该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().DeleteBCenterRecommendOrder(mOrderId)
                        .compose(RxHelper.io_main())
                        .subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity bean) {
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }

    /**
     * Confirms a recommend order after the dialog. It is wired for status "0" of types "1", "2"
     * and "6", and a success reloads.
     */
    @SuppressLint("CheckResult")
    private void SetBCenterConfirmRecommendOrder() {
        mDoubleChoseDialog.setContent("确认该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().SetBCenterConfirmRecommendOrder(mOrderId)
                        .compose(RxHelper.io_main())
                        .subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity bean) {
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }

    /**
     * Cancels a recommend order behind the confirm dialog. It uses the same endpoint that
     * updateOrderStatus calls without a dialog for the invalid labels.
     */
    @SuppressLint("CheckResult")
    private void CancelBCenterRecommendOrder() {
        mDoubleChoseDialog.setContent("确认取消该订单?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().CancelBCenterRecommendOrder(mOrderId)
                        .compose(RxHelper.io_main())
                        .subscribe(new MyHttpObserver<BaseEntity>() {
                            @Override
                            public void onStart() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccessful(BaseEntity bean) {
                                loadData();
                            }

                            @Override
                            protected void onFailed(String code, String error) {
                                showToast(error);
                            }
                        });
            }
        });
    }

    /**
     * Changes the visit time. The picker is created on the first call and only shown on later
     * calls, so it keeps its single listener. Picking a date sends it as the new visit time, and a
     * success reloads.
     */
    private void SetBCenterVisitTimeRecommendOrder() {
        if (mStartTimeDialog == null) {
            mStartTimeDialog = new DataDialog(mContext, new DataDialog.onTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Formats the picked Date with the pattern yyyy-MM-dd HH:mm:ss. The resulting
                    // CharSequence is turned into a String for the API call.
                    CharSequence startTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", date);
                    AppApi.Api().SetBCenterVisitTimeRecommendOrder(mOrderId, startTime.toString())
                            .compose(RxHelper.io_main())
                            .subscribe(new MyHttpObserver<BaseEntity>() {
                                @Override
                                public void onStart() {
                                    showLoading();
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoading();
                                }

                                @Override
                                protected void onSuccessful(BaseEntity bean) {
                                    loadData();
                                }

                                @Override
                                protected void onFailed(String code, String error) {
                                    showToast(error);
                                }
                            });
                }
            });
        }
        mStartTimeDialog.show();
    }

    /**
     * Opens HotArticleCommentActivity with type "3" and the order id, and waits for a result under
     * REQ_CODE_FOLLOW_UP.
     */
    private void followUp() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        bundle.putString("id", mOrderId);
        startForResult(bundle, REQ_CODE_FOLLOW_UP, HotArticleCommentActivity.class);
    }

    /**
     * Reloads only when the follow-up screen returns RESULT_OK for this request code. Cancelled
     * results and any other request code leave the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_FOLLOW_UP:
                    loadData();
                    break;
            }
        }
    }

    /**
     * Sets the header's status text and icon. TextUtils.isEmpty treats both null and "" as empty,
     * so an empty description hides tvOrderDes. Example: ("待确认", "", icon) shows only the status
     * line.
     */
    private void setOrderStatus(String status, String statusDes, Drawable drawable) {
        tvOrderStatus.setText(status);
        if (!TextUtils.isEmpty(statusDes)) {
            tvOrderDes.setVisibility(View.VISIBLE);
            tvOrderDes.setText(statusDes);
        } else {
            tvOrderDes.setVisibility(View.GONE);
        }

        ivOrderStatus.setImageDrawable(drawable);
    }

    /**
     * ButterKnife binds this method to the first two buttons and the follow-up row, and every case
     * breaks without doing anything. Once bindData sets its own listener on a button, that
     * listener replaces this binding for that view.
     */
    @OnClick({R.id.tv_handle1, R.id.tv_handle2, R.id.rl_follow_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_handle1:
                break;
            case R.id.tv_handle2:
                break;
            case R.id.rl_follow_up:
                break;
        }
    }

    /**
     * After the base teardown, releases the shared dialog and the current popup through their
     * toNull methods. The null check on the popup covers screens where updateOrderStatus was never
     * opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
        if (mMerchantRecOrderPop != null) {
            mMerchantRecOrderPop.toNull();
        }
    }
}
