/*
 * Shows one viewing order's detail and lets the user act on it. The id, order type and type taken
 * from the start bundle choose which detail endpoint to call. The response goes to bindData, which
 * fills the house card and agent row, then uses the order type and the process-status code to pick
 * the status header and which action buttons appear and what they call. Each action asks for
 * approval in one shared confirmation dialog, calls the server, and on success reloads the detail
 * so the screen shows the new status. Returning from the appraisal screen with RESULT_OK also
 * reloads.
 */
package com.fendatra.upwardnet.ui.mine.merchant.seehouseorder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.calriRio.view.MultiImageView;
import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.ui.mine.merchant.OrderAppraiseActivity;
import com.fendatra.upwardnet.utils.SpannableStringUtils;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.SeeHouseOrderDetailBean;
import fendatra.com.networklibrary.entity.SeeHouseOrderListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class SeeHouseOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView    ivBack;
    @BindView(R.id.tv_center_title)
    TextView     tvCenterTitle;
    @BindView(R.id.view_line)
    View         viewLine;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;

    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView  tv_order_status;
    @BindView(R.id.tv_order_des)
    TextView  tv_order_des;

    @BindView(R.id.iv_image)
    ImageView      ivImage;
    @BindView(R.id.multiIv)
    MultiImageView multiIv;
    @BindView(R.id.iv_tag1)
    ImageView      ivTag1;
    @BindView(R.id.tv_address)
    TextView       tvAddress;
    @BindView(R.id.tv_attribute)
    TextView       tvAttribute;
    @BindView(R.id.tv_time)
    TextView       tvTime;
    @BindView(R.id.tv_place_order_time)
    TextView       tvPlaceOrderTime;
    @BindView(R.id.rl_tag1)
    RelativeLayout rlTag1;
    @BindView(R.id.tv_present_type)
    TextView       tvPresentType;
    @BindView(R.id.tv_remark)
    TextView       tvRemark;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView        tvName;

    /**
     * Primary action button. Its text, visibility and click listener are set again on every bind,
     * and each setOnClickListener replaces the previous listener.
     */
    @BindView(R.id.tv_handle1)
    TextView tvHandle1;
    /**
     * Second action button. It is made visible only for order type "1" with status "1", where it
     * confirms the viewing; every other handled branch hides it.
     */
    @BindView(R.id.tv_handle2)
    TextView tvHandle2;
    @BindView(R.id.tv_handle3)
    TextView tvHandle3;

    @BindView(R.id.rl_follow_up)
    RelativeLayout rlFollowUp;
    @BindView(R.id.tv_follow_up_num)
    TextView       tvFollowUpNum;
    @BindView(R.id.rv_follow_up)
    RecyclerView   rvFollowUp;
    @BindView(R.id.rl_bottom_handle)
    RelativeLayout rlBottomHandle;


    /**
     * One dialog instance serves every cancel, delete and confirm action. Each action sets its own
     * content and commit callback before use, so the callback always belongs to the most recently
     * opened action.
     */
    private DoubleChoseDialog mDoubleChoseDialog;

    /**
     * Order id read from the bundle. It is sent to every detail, cancel, delete and confirm
     * request, and passed on to the appraisal screen.
     */
    private String mOrderId;
    /**
     * Order type string that drives both endpoint choice and button layout. "3" selects the
     * delegate endpoints; "1", "2", "5" and "6" have their own status handling in bindData.
     */
    private String mOrderType;
    /**
     * Extra type value read from the bundle. It is sent only with the delegate detail, cancel and
     * delete requests, never with the recommend ones.
     */
    private String mType;

    /**
     * Request code for the appraisal screen; onActivityResult reloads only for this code.
     */
    private static final int REQ_CODE_APPRAISE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Copies the three start arguments into fields. The loaders and bindData read them later, so
     * they must be filled before init runs loadData.
     */
    protected void onGetBundle(Bundle bundle) {
        mOrderId = bundle.getString("id");
        mOrderType = bundle.getString("orderType");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_see_house_order_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Makes the status bar immersive and pads the title root so the title row is not drawn
        // under it.
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
        // The dialog is built before loadData, so it already exists by the time any action button
        // can be bound and clicked.
        initDialog();
        titleRootView.setBackgroundColor(mContext.getResources().getColor(R.color.blue_black));
        ivBack.setImageResource(R.mipmap.top_back_white);
        tvCenterTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        viewLine.setVisibility(View.GONE);
        setTitle("\u8ba2\u5355\u8be6\u60c5");
        loadData();
    }

    /**
     * Creates the shared confirmation dialog with fixed commit and cancel labels; only its content
     * text and callback change per action.
     */
    private void initDialog() {
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("\u786e\u8ba4");
        mDoubleChoseDialog.setCancelText("\u53d6\u6d88");
    }


    /**
     * Chooses the endpoint by order type. For example, orderType "3" calls loadData2 with id and
     * type, while "1" calls loadData1 with id alone. Both paths end in bindData, so cancel, delete
     * and confirm can all refresh through this one method.
     */
    private void loadData() {
        if ("3".equals(mOrderType)) {
            loadData2();
        } else {
            loadData1();
        }
    }

    /**
     * Fetches the recommend-order detail on an IO thread and delivers the result on the main
     * thread via RxHelper.io_main. The loading indicator is shown on start and dismissed on
     * finish.
     */
    private void loadData1() {
        AppApi.Api().GetMyRecommendOrderDetail(mOrderId).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                // The raw entity is converted to the detail bean here. A null result is tolerated
                // because bindData returns early on null.
                SeeHouseOrderDetailBean seeHouseOrderDetailBean = (SeeHouseOrderDetailBean) bean.jsonToObject(SeeHouseOrderDetailBean.class);
                bindData(seeHouseOrderDetailBean);
            }

            @Override
            protected void onFailed(String code, String error) {
                // On failure only the server message is toasted; the current views keep whatever
                // they showed before.
                showToast(error);
            }
        });
    }


    /**
     * Same flow as loadData1, but against the delegate-order endpoint, which also takes mType.
     */
    private void loadData2() {
        AppApi.Api().GetMyDelegateOrderDetail(mOrderId, mType).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                SeeHouseOrderDetailBean seeHouseOrderDetailBean = (SeeHouseOrderDetailBean) bean.jsonToObject(SeeHouseOrderDetailBean.class);
                bindData(seeHouseOrderDetailBean);
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }


    /**
     * Fills the screen in two stages. First come the house card and agent row, which are the same
     * for every order type. Then the status header and action buttons are chosen by mOrderType and
     * the status id. A status that no branch handles leaves the header, buttons and listeners as
     * they were from the layout or the previous bind.
     */
    private void bindData(SeeHouseOrderDetailBean seeHouseOrderDetailBean) {
        // A null bean leaves every view unchanged.
        if (seeHouseOrderDetailBean == null) {
            return;
        }


        // The order time and remark are each written only when the server sends them; a missing
        // value keeps the view's previous text.
        if (seeHouseOrderDetailBean.getCreateTimeDisplay() != null) {
            tvPlaceOrderTime.setText("\u4e0b\u5355\u65f6\u95f4:" + seeHouseOrderDetailBean.getCreateTimeDisplay());
        }

        if (seeHouseOrderDetailBean.getRemark() != null) {
            tvRemark.setText("\u5907\u6ce8:" + seeHouseOrderDetailBean.getRemark());
        }

        // The picture path is appended to a fixed host prefix, and no_banner is the placeholder.
        GlideImageLoader.create(ivImage).loadImage("http://img.house-portal.example" + seeHouseOrderDetailBean.getPicSrc(), R.drawable.no_banner);


        // Only tag codes 301, 302, 107 and 108 show the tag overlay. For example, typeTag "107"
        // shows rlTag1 and sets the title with a leading margin sized by rlTag1's width. Any other
        // code, including null, hides the overlay and shows the plain title.
        if ("301".equals(seeHouseOrderDetailBean.getTypeTag()) ||
                "302".equals(seeHouseOrderDetailBean.getTypeTag())
                || "107".equals(seeHouseOrderDetailBean.getTypeTag())
                || "108".equals(seeHouseOrderDetailBean.getTypeTag())) {
            // Made visible before its width is used for the title's leading margin just below.
            rlTag1.setVisibility(View.VISIBLE);
            //人群标签
            GlideImageLoader.create(ivTag1).loadImage("https://www.house-portal.example" + seeHouseOrderDetailBean.getTypeTagPicSrc());
            //带图描述
            tvAddress.setText(new SpannableStringUtils.Builder().append(seeHouseOrderDetailBean.getTitle())
                    .setLeadingMargin(ViewUtil.getViewWidth(rlTag1), 0).create());

        } else {
            // Without a tag the overlay is hidden and the title needs no margin.
            rlTag1.setVisibility(View.GONE);
            tvAddress.setText(seeHouseOrderDetailBean.getTitle());
        }

        tvAttribute.setText(seeHouseOrderDetailBean.getLine1Display());
        tvTime.setText(seeHouseOrderDetailBean.getLine2Display());

        //经纪人
        SeeHouseOrderListBean.AssignerBean assigner = seeHouseOrderDetailBean.getAssigner();
        // With no assigner, the avatar and agency name keep their previous content.
        if (assigner != null) {
            GlideImageLoader.create(ivHeader).loadImage(assigner.getPicSrc(), R.drawable.default_image);
            tvName.setText(assigner.getAgencyName());
        }


        //订单状态
        SeeHouseOrderDetailBean.ProcessStatusBean processStatus = seeHouseOrderDetailBean.getProcessStatus();
        // bindData expects the response to include a process status. Its id is a string code
        // compared with equals, so for example "-1" and "-2" are distinct codes.
        String status = processStatus.getId();

        // bindData expects mOrderType to be non-null, since equals is called on the field itself.
        // Type "4" has an empty branch, so it shows no status or buttons.
        if (mOrderType.equals("1")) {

            // Type "1" handles statuses 0, 1, 3 and -1. Status 0 offers cancel only and uses the
            // order_djd icon.
            if ("0".equals(status)) {//待接单
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u53d6\u6d88\u8ba2\u5355");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelMyRecommendOrder();
                    }
                });

                setOrderStatus("\u9884\u7ea6\u5df2\u63d0\u4ea4", "\u9884\u7ea6\u5df2\u63d0\u4ea4\uff0c\u8bf7\u7b49\u5f85\u7ecf\u7eaa\u4eba\u63a5\u5355", getResources().getDrawable(R.mipmap.order_djd));
            } else if ("1".equals(status)) {//已接单
                // Status 1 is the only state with two buttons: cancel and confirm viewing.
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.VISIBLE);
                tvHandle1.setText("\u53d6\u6d88\u8ba2\u5355");
                tvHandle2.setText("\u786e\u8ba4\u770b\u623f");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelMyRecommendOrder();
                    }
                });
                tvHandle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfirmMyRecommendOrder();
                    }
                });
                setOrderStatus("\u7ecf\u7eaa\u4eba\u5df2\u63a5\u5355", "\u7ecf\u7eaa\u4eba\u5df2\u63a5\u5355\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u5df2\u770b\u623f", getResources().getDrawable(R.mipmap.order_yjd));

            } else if ("3".equals(status)) {//已完成
                // A completed order offers appraisal. The empty description hides tv_order_des, as
                // setOrderStatus shows.
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u8bc4\u4ef7");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderAppraise();
                    }
                });

                setOrderStatus("\u8ba2\u5355\u5df2\u5b8c\u6210", "", getResources().getDrawable(R.mipmap.order_wc));
            } else if ("-1".equals(status)) {//已关闭
                // A closed order can only be deleted through the recommend delete endpoint.
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u5220\u9664\u8ba2\u5355");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteMyRecommendOrder();
                    }
                });
                setOrderStatus("\u8ba2\u5355\u5df2\u5173\u95ed", "", getResources().getDrawable(R.mipmap.order_jygb));
            }

        } else if (mOrderType.equals("2")) {
            // Types "2" and "6" share one shape: statuses 0 and 1 offer recommend cancel, and -1
            // offers recommend delete. Only the header text and icon differ between 0 and 1.
            if ("0".equals(status) || "1".equals(status)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u53d6\u6d88\u8ba2\u5355");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelMyRecommendOrder();
                    }
                });

                if ("0".equals(status)) {
                    setOrderStatus("\u60a8\u5df2\u9884\u7ea6\u770b\u623f", "\u9884\u7ea6\u5df2\u63d0\u4ea4\uff0c\u8bf7\u7b49\u5f85\u7ecf\u7eaa\u4eba\u63a5\u5355", getResources().getDrawable(R.mipmap.order_djd));
                } else if ("1".equals(status)) {
                    setOrderStatus("\u5df2\u63a5\u5355", "\u7ecf\u7eaa\u4eba\u5df2\u63a5\u5355\uff0c\u8bf7\u786e\u8ba4\u5177\u4f53\u770b\u623f\u65f6\u95f4", getResources().getDrawable(R.mipmap.order_yjd));
                }

            } else if ("-1".equals(status)) {//已关闭
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u5220\u9664\u8ba2\u5355");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteMyRecommendOrder();
                    }
                });
                setOrderStatus("\u8ba2\u5355\u5df2\u5173\u95ed", "", getResources().getDrawable(R.mipmap.order_jygb));
            }

        } else if (mOrderType.equals("3")) {

            // For delegate orders in status 0, the agent name row is overwritten with a waiting
            // message. This runs after the assigner block, so it wins even when an assigner
            // exists.
            if ("0".equals(status)) {
                tvName.setText("\u8bf7\u8010\u5fc3\u7b49\u5f85\u7cfb\u7edf\u5206\u914d");
            }

            // Delegate statuses 0, 1 and 2 offer cancel through the delegate endpoint, which also
            // sends mType, unlike the recommend cancel.
            if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u53d6\u6d88\u8ba2\u5355");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelMyDelegateOrder();
                    }
                });

                if ("0".equals(status)) {//未分配
                    setOrderStatus("\u672a\u5206\u914d", "\u8bf7\u8010\u5fc3\u7b49\u5f85\u7cfb\u7edf\u5206\u914d", getResources().getDrawable(R.mipmap.order_dfp));
                } else if ("1".equals(status)) {//已提交
                    setOrderStatus("\u5df2\u63d0\u4ea4\u59d4\u6258", "\u59d4\u6258\u5df2\u63d0\u4ea4\uff0c\u8bf7\u7b49\u5f85\u7ecf\u7eaa\u4eba\u63a5\u5355", getResources().getDrawable(R.mipmap.order_djd));

                } else if ("2".equals(status)) {//已接单
                    setOrderStatus("\u5df2\u63a5\u5355", "\u7ecf\u7eaa\u4eba\u5df2\u63a5\u5355", getResources().getDrawable(R.mipmap.order_yjd));
                }

            } else if ("-1".equals(status) || "-2".equals(status)) {//已关闭
                // Both -1 and -2 offer delegate delete and share the order_jygb icon. Their empty
                // description hides the second status line.
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u5220\u9664\u8ba2\u5355");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteMyDelegateOrder();
                    }
                });
                if ("-1".equals(status)) {
                    setOrderStatus("\u8ba2\u5355\u5df2\u5173\u95ed", "", getResources().getDrawable(R.mipmap.order_jygb));
                } else if ("-2".equals(status)) {
                    setOrderStatus("\u5df2\u62d2\u7edd", "", getResources().getDrawable(R.mipmap.order_jygb));
                }
            }
        } else if (mOrderType.equals("4")) {

        } else if (mOrderType.equals("5")) {

            // Type "5" has no actions: both buttons are hidden and the header only reflects
            // statuses 0 to 4 and -1.
            tvHandle1.setVisibility(View.GONE);
            tvHandle2.setVisibility(View.GONE);
            tvHandle1.setVisibility(View.GONE);

            // Statuses 1, 2 and 3 pass an empty description, so only the status title and the
            // order_jdz icon remain visible.
            if ("0".equals(status)) {//界定中
                setOrderStatus("\u754c\u5b9a\u4e2d", "\u60a8\u7684\u63a8\u8350\u4fe1\u606f\u6b63\u5728\u754c\u5b9a\u4e2d", getResources().getDrawable(R.mipmap.order_jdz));
            } else if ("1".equals(status)) {//已带看
                setOrderStatus("\u5e26\u770b", "", getResources().getDrawable(R.mipmap.order_jdz));
            } else if ("2".equals(status)) {//已成交
                setOrderStatus("\u6210\u4ea4", "", getResources().getDrawable(R.mipmap.order_jdz));
            } else if ("3".equals(status)) {//已结佣
                setOrderStatus("\u7ed3\u4f63", "", getResources().getDrawable(R.mipmap.order_jdz));
            } else if ("4".equals(status)) {//有效推荐
                setOrderStatus("\u6709\u6548\u63a8\u8350", "\u60a8\u7684\u63a8\u8350\u4fe1\u606f\u6709\u6548", getResources().getDrawable(R.mipmap.order_wc));
            } else if ("-1".equals(status)) {//无效推荐
                setOrderStatus("\u65e0\u6548\u63a8\u8350", "\u52aa\u529b\u518d\u591a\u63a8\u8350\u5ba2\u6237\u5662~", getResources().getDrawable(R.mipmap.order_wx));
            }


        } else if (mOrderType.equals("6")) {
            // Same button and status layout as type "2", using the recommend cancel and delete
            // endpoints.
            if ("0".equals(status) || "1".equals(status)) {
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u53d6\u6d88\u8ba2\u5355");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelMyRecommendOrder();
                    }
                });

                if ("0".equals(status)) {
                    setOrderStatus("\u5f85\u63a5\u5355", "\u60a8\u5df2\u63d0\u4ea4\u8ba2\u5355\uff0c\u8bf7\u7b49\u5f85\u7ecf\u7eaa\u4eba\u63a5\u5355", getResources().getDrawable(R.mipmap.order_djd));
                } else if ("1".equals(status)) {
                    setOrderStatus("\u5df2\u63a5\u5355", "\u8bf7\u7559\u610f\u7ecf\u7eaa\u4eba\u8ddf\u8fdb\u60c5\u51b5", getResources().getDrawable(R.mipmap.order_yjd));
                }

            } else if ("-1".equals(status)) {//已关闭
                tvHandle1.setVisibility(View.VISIBLE);
                tvHandle2.setVisibility(View.GONE);
                tvHandle1.setText("\u5220\u9664\u8ba2\u5355");
                tvHandle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteMyRecommendOrder();
                    }
                });
                setOrderStatus("\u8ba2\u5355\u5df2\u5173\u95ed", "", getResources().getDrawable(R.mipmap.order_jygb));
            }

        }
    }


    /**
     * 订单评价
     */
    private void orderAppraise() {
        // Hands the order id to the appraisal screen and waits for a result under
        // REQ_CODE_APPRAISE, so a successful appraisal triggers a reload.
        Bundle bundle = new Bundle();
        bundle.putString("id", mOrderId);
        startForResult(bundle, REQ_CODE_APPRAISE, OrderAppraiseActivity.class);
    }


    /**
     * 设置状态
     */
    private void setOrderStatus(String status, String statusDes, Drawable drawable) {
        // Writes the status header. A null or empty description hides the second line instead of
        // showing a blank row.
        tv_order_status.setText(status);
        // For example, ("…", "", icon) hides tv_order_des, while a non-empty text makes it visible
        // and shows it.
        if (!TextUtils.isEmpty(statusDes)) {
            tv_order_des.setVisibility(View.VISIBLE);
            tv_order_des.setText(statusDes);
        } else {
            tv_order_des.setVisibility(View.GONE);
        }
        iv_order_status.setImageDrawable(drawable);
    }


    /**
     * Asks for confirmation and only calls the server when the user commits. The callback replaces
     * any earlier one on the shared dialog, so only this action runs on commit.
     */
    private void CancelMyDelegateOrder() {
        mDoubleChoseDialog.setContent("\u786e\u8ba4\u53d6\u6d88\u8be5\u8ba2\u5355?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                // Delegate cancel sends both the order id and mType.
                AppApi.Api().CancelMyDelegateOrder(mOrderId, mType).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                        // Reloads rather than editing views locally, so bindData picks the new
                        // status's header and buttons from the server's answer.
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
     * Same confirm-then-call flow as the delegate cancel, but for deleting a closed or rejected
     * delegate order. On success it reloads the detail.
     */
    private void DeleteMyDelegateOrder() {
        mDoubleChoseDialog.setContent("\u786e\u8ba4\u5220\u9664\u8be5\u8ba2\u5355?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().DeleteMyDelegateOrder(mOrderId, mType).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
     * Confirms the viewing for a type "1" order in status 1. Once the server agrees, the reload
     * moves the screen to whatever status the server now reports.
     */
    private void ConfirmMyRecommendOrder() {
        mDoubleChoseDialog.setContent("\u786e\u8ba4\u8be5\u8ba2\u5355?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().ConfirmMyRecommendOrder(mOrderId).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
     * Cancel action for order types "1", "2" and "6". It sends only the order id, then reloads on
     * success.
     */
    private void CancelMyRecommendOrder() {
        mDoubleChoseDialog.setContent("\u786e\u8ba4\u53d6\u6d88\u8be5\u8ba2\u5355?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().CancelMyRecommendOrder(mOrderId).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
     * Delete action for closed orders of types "1", "2" and "6". It sends only the order id and
     * reloads on success.
     */
    private void DeleteMyRecommendOrder() {
        mDoubleChoseDialog.setContent("\u786e\u8ba4\u5220\u9664\u8be5\u8ba2\u5355?");
        mDoubleChoseDialog.show();
        mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
            @Override
            public void onCommitClick() {
                AppApi.Api().DeleteMyRecommendOrder(mOrderId).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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


    @OnClick({R.id.iv_back, R.id.rl_follow_up, R.id.tv_place_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.rl_follow_up:
                break;
            case R.id.tv_place_order:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass. A cancelled appraisal or a result for another request code leaves
        // the screen as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_APPRAISE) {
                //订单评价成功刷新
                loadData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before init created the
        // dialog.
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
    }
}
