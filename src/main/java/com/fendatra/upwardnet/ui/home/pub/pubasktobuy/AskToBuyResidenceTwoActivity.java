package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.FinishActivityManager;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.PutInReposiActivity;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * Second step of the ask-to-buy / ask-to-rent flow: collects the remark and submits the whole
 * request. One screen serves types "13" to "18" (buy) and "19" to "24" (rent).
 */
public class AskToBuyResidenceTwoActivity extends BaseActivity {
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Holds the three progress nodes shown in the horizontal step bar; the data is set once in
     * initData.
     */
    private SaleNodeAdapter mSaleNodeAdapter;
    private String mTitle;
    private String mType;
    private SaleResidenceBean mSaleResidenceBean;
    /**
     * Set by whichever button was clicked, just before next() runs. It is copied into the bean as
     * the publish flag and read again in startNext to pick the next screen.
     */
    private boolean mIsPublish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the status bar setup, and while the layout is being attached, so the
        // content can adjust when the soft keyboard appears.
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // All three values come from the step-one screen. A missing "type" makes next() throw when
        // it calls mType.equals. A missing "entity" makes init() throw on getId().
        mTitle = bundle.getString("title");
        mType = bundle.getString("type");
        mSaleResidenceBean = (SaleResidenceBean) bundle.getSerializable("entity");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_residence_two;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The bottom buttons reuse the reset and commit views. tvReset means "review and publish"
        // (mIsPublish = true) and tvCommit means "put in storage" (mIsPublish = false).
        setTitle(mTitle);
        tvReset.setText("审核上架");
        tvCommit.setText("放入仓库");

        initData();

        // A non-null id means an existing request is being edited. Only then is the first content
        // entry's text put back into the remark box. An empty or null contents list leaves the box
        // blank.
        if (mSaleResidenceBean.getId() != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mSaleResidenceBean.getContents();
            if (contents != null && contents.size() > 0) {
                etContent.setText(contents.get(0).getText());
            }
        }
    }

    /**
     * Builds the step bar with three nodes, step two being current. Node 1 has a faded left line
     * and full right line. Node 2 is fully white. Node 3 is all faded. Together they show a path
     * filled up to "需求备注".
     */
    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);

        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        List<SaleNodeBean> nodeList = new ArrayList<>();
        SaleNodeBean saleNodeBean = new SaleNodeBean();
        saleNodeBean.setLine1Res(R.color.white50);
        saleNodeBean.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean.setLine2Res(R.color.white);
        saleNodeBean.setTextColor(R.color.white);
        saleNodeBean.setName("基本信息");
        nodeList.add(saleNodeBean);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white);
        saleNodeBean2.setName("需求备注");
        nodeList.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("完成");
        nodeList.add(saleNodeBean3);

        mSaleNodeAdapter.setNewData(nodeList);
    }

    /**
     * Both buttons run the same submit path and differ only in the publish flag.
     */
    @OnClick({R.id.tv_reset, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                mIsPublish = true;
                next();
                break;
            case R.id.tv_commit:
                mIsPublish = false;
                next();
                break;

        }
    }


    /**
     * The remark is required: whitespace alone counts as empty and stops with a toast. The bean is
     * updated before the request so the API call reads the new remark and publish flag.
     */
    private void next() {
        String mRemark = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(mRemark)) {
            showToast("请输入备注内容");
            return;
        }
        if (mSaleResidenceBean != null) {
            mSaleResidenceBean.setRemark(mRemark);
            mSaleResidenceBean.setPublish(mIsPublish);
        }
        // The type code picks the endpoint. A type outside "13" to "24" does nothing after the
        // bean is updated: no request is sent and no message is shown.
        if (mType.equals("13")
                || mType.equals("14")
                || mType.equals("15")
                || mType.equals("16")
                || mType.equals("17")
                || mType.equals("18")) {
            askToBuy();
        } else if (mType.equals("19")
                || mType.equals("20")
                || mType.equals("21")
                || mType.equals("22")
                || mType.equals("23")
                || mType.equals("24")) {
            askToRent();
        }


    }

    /**
     * A null id creates a new buy request; otherwise the update endpoint gets the same fields plus
     * the id as its last argument. The argument order must match the AppApi signatures exactly,
     * because most of these fields are strings and a swap would still compile.
     */
    private void askToBuy() {
        if (mSaleResidenceBean.getId() == null) {
            // Sends the buy-specific fields (street type, kaiJian, jinShen, cengGao, payType) that
            // askToRent omits. askToRent sends rentType and deadlineType in their place.
            AppApi.Api().askToBuypub(
                    mSaleResidenceBean.getType(),
                    mSaleResidenceBean.getCityId(),
                    mSaleResidenceBean.getAreaId(),
                    mSaleResidenceBean.getRoomS(),
                    mSaleResidenceBean.getRoomE(),
                    mSaleResidenceBean.getFloorAreaS(),
                    mSaleResidenceBean.getFloorAreaE(),
                    mSaleResidenceBean.getTotalPriceS(),
                    mSaleResidenceBean.getTotalPriceE(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getFitmentType(),
                    mSaleResidenceBean.getOrientationType(),
                    mSaleResidenceBean.getBuildYear(),
                    mSaleResidenceBean.getFloors(),
                    mSaleResidenceBean.getPayType(),
                    mSaleResidenceBean.getEstate(),
                    mSaleResidenceBean.getStreetType(),
                    mSaleResidenceBean.getKaiJian(),
                    mSaleResidenceBean.getJinShen(),
                    mSaleResidenceBean.getCengGao(),
                    mSaleResidenceBean.getStructType(),
                    mSaleResidenceBean.getYHType(),
                    mSaleResidenceBean.getFireType(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish(),
                    mSaleResidenceBean.getRemark())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        // Runs after both success and failure, so the loading state is cleared
                        // either way.
                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            // On success for a new buy request, the app moves on to the result
                            // screen chosen by the publish flag.
                            startNext();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else {
            AppApi.Api().askToBuyUpdate(
                    mSaleResidenceBean.getType(),
                    mSaleResidenceBean.getCityId(),
                    mSaleResidenceBean.getAreaId(),
                    mSaleResidenceBean.getRoomS(),
                    mSaleResidenceBean.getRoomE(),
                    mSaleResidenceBean.getFloorAreaS(),
                    mSaleResidenceBean.getFloorAreaE(),
                    mSaleResidenceBean.getTotalPriceS(),
                    mSaleResidenceBean.getTotalPriceE(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getFitmentType(),
                    mSaleResidenceBean.getOrientationType(),
                    mSaleResidenceBean.getBuildYear(),
                    mSaleResidenceBean.getFloors(),
                    mSaleResidenceBean.getPayType(),
                    mSaleResidenceBean.getEstate(),
                    mSaleResidenceBean.getStreetType(),
                    mSaleResidenceBean.getKaiJian(),
                    mSaleResidenceBean.getJinShen(),
                    mSaleResidenceBean.getCengGao(),
                    mSaleResidenceBean.getStructType(),
                    mSaleResidenceBean.getYHType(),
                    mSaleResidenceBean.getFireType(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish(),
                    mSaleResidenceBean.getRemark(),
                    mSaleResidenceBean.getId())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            startNext2();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }

    /**
     * Same create-or-update split as askToBuy. The two paths end differently: a new rent request
     * goes to the result screen, while an updated one closes the edit flow through startNext2.
     */
    private void askToRent() {
        if (mSaleResidenceBean.getId() == null) {
            AppApi.Api().askToRentPub(
                    mSaleResidenceBean.getType(),
                    mSaleResidenceBean.getCityId(),
                    mSaleResidenceBean.getAreaId(),
                    mSaleResidenceBean.getRoomS(),
                    mSaleResidenceBean.getRoomE(),
                    mSaleResidenceBean.getFloorAreaS(),
                    mSaleResidenceBean.getFloorAreaE(),
                    mSaleResidenceBean.getTotalPriceS(),
                    mSaleResidenceBean.getTotalPriceE(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getRentType(),
                    mSaleResidenceBean.getFitmentType(),
                    mSaleResidenceBean.getOrientationType(),
                    mSaleResidenceBean.getBuildYear(),
                    mSaleResidenceBean.getFloors(),
                    mSaleResidenceBean.getDeadlineType(),
                    mSaleResidenceBean.getEstate(),
                    mSaleResidenceBean.getYHType(),
                    mSaleResidenceBean.getStructType(),
                    mSaleResidenceBean.getFireType(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish(),
                    mSaleResidenceBean.getRemark())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            startNext();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });

        }else {

            AppApi.Api().askToRentUpdate(
                    mSaleResidenceBean.getType(),
                    mSaleResidenceBean.getCityId(),
                    mSaleResidenceBean.getAreaId(),
                    mSaleResidenceBean.getRoomS(),
                    mSaleResidenceBean.getRoomE(),
                    mSaleResidenceBean.getFloorAreaS(),
                    mSaleResidenceBean.getFloorAreaE(),
                    mSaleResidenceBean.getTotalPriceS(),
                    mSaleResidenceBean.getTotalPriceE(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getRentType(),
                    mSaleResidenceBean.getFitmentType(),
                    mSaleResidenceBean.getOrientationType(),
                    mSaleResidenceBean.getBuildYear(),
                    mSaleResidenceBean.getFloors(),
                    mSaleResidenceBean.getDeadlineType(),
                    mSaleResidenceBean.getEstate(),
                    mSaleResidenceBean.getYHType(),
                    mSaleResidenceBean.getStructType(),
                    mSaleResidenceBean.getFireType(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish(),
                    mSaleResidenceBean.getRemark(),
                    mSaleResidenceBean.getId())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            // After an edit, the app returns to the list instead of showing the
                            // publish/storage result screen.
                            startNext2();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }


    /**
     * Passes title and type on unchanged. CheckInPubActivity is opened for a publish and
     * PutInReposiActivity for storage. This activity stays on the back stack.
     */
    private void startNext() {
        Bundle bundle = new Bundle();
        bundle.putString("title", mTitle);
        bundle.putString("type", mType);

        if (mIsPublish) {
            startActivity(bundle, CheckInPubActivity.class);
        } else {
            startActivity(bundle, PutInReposiActivity.class);
        }
    }

    /**
     * Maps each type code to its step-one screen so that it can be closed along with this one. For
     * example, "15" closes AskToBuyStoreOneActivity and "22" closes AskToRentOfficeOneActivity. An
     * unknown code closes nothing, and this screen stays open.
     */
    private void startNext2() {
        if (mType.equals("13")) {
            finish(AskToBuyResidenceOneActivity.class);
        } else if (mType.equals("14")) {
            finish(AskToBuyVillaOneActivity.class);
        } else if (mType.equals("15")) {
            finish(AskToBuyStoreOneActivity.class);
        } else if (mType.equals("16")) {
            finish(AskToBuyOfficeOneActivity.class);
        } else if (mType.equals("17")) {
            finish(AskToBuyParkingOneActivity.class);
        } else if (mType.equals("18")) {
            finish(AskToBuyPlantOneActivity.class);
        } else if (mType.equals("19")) {
            finish(AskToRentResidenceOneActivity.class);
        } else if (mType.equals("20")) {
            finish(AskToRentVillaOneActivity.class);
        } else if (mType.equals("21")) {
            finish(AskToRentStoreOneActivity.class);
        } else if (mType.equals("22")) {
            finish(AskToRentOfficeOneActivity.class);
        } else if (mType.equals("23")) {
            finish(AskToRentParkingOneActivity.class);
        } else if (mType.equals("24")) {
            finish(AskToRentPlantOneActivity.class);
        }
    }

    /**
     * The event is posted first so that listeners keyed on "order_manager_sub" can refresh. Then
     * the step-one activity named by cls is finished through the shared manager, and finally this
     * one.
     */
    private void finish(Class cls) {
        EventBus.getDefault().post(new EventBean("order_manager_sub"));

        FinishActivityManager.getManager().finishActivity(cls);
        finish();
    }
}
