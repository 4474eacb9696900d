/*
 * Collects the basic details of a villa rental listing (community, layout, area, rent, rent type,
 * deposit, fees, floors, fitment, build year, orientation, furniture and title) and passes them on
 * to the second publishing step. Choice lists come from a type group read from Hawk storage, and
 * each choice stores both its display text and its key. Edits to the area and floor fields, and
 * picks of community, layout, fitment and orientation, each regenerate the title through
 * titleStringBuffer. When an id arrives in the bundle, the saved listing is fetched and bound into
 * the form. next() checks the fields in a fixed order, stops at the first missing one with a
 * toast, and otherwise opens SaleResidenceTwoActivity with a SaleResidenceBean.
 */
package com.fendatra.upwardnet.ui.home.pub.pubrent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.RentTypeChoseAdapter;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.adapter.TradeChoseAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.popwindow.ModelChosePop;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CommunityListActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceTwoActivity;
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 发布房源->出租->别墅
 */
public class RentVillaOneActivity extends BaseActivity {

    //选择小区请求码
    private static final int REQ_CODE_COMMUNITY = 99;
    /**
     * Root layout, used as the anchor that every bottom popup on this screen is shown against.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_space)
    EditText etSpace;
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.tv_model_chose)
    TextView tvModelChose;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_cash_pledge_chose)
    TextView tvCashPledgeChose;
    @BindView(R.id.tv_toward_chose)
    TextView tvTowardChose;
    @BindView(R.id.et_total_floor)
    EditText etTotalFloor;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_rent_price)
    EditText etRentPrice;
    @BindView(R.id.et_property_fee)
    EditText etPropertyFee;
    @BindView(R.id.et_house_age)
    EditText etHouseAge;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.trade_gv)
    GridViewForScrollView tradeGv;
    @BindView(R.id.facilities_gv)
    GridViewForScrollView facilitiesGv;
    /**
     * Each popup is created anew on every tap of its row, so each field holds only the most recent
     * instance of its kind; onDestroy releases whatever these fields hold.
     */
    private ModelChosePop mModelChosePop;
    private AllTypeGroupCommonPop mCashPledgePop;
    private AllTypeGroupCommonPop mDecoratePop;
    private AllTypeGroupCommonPop mTowardPop;
    /**
     * Room, hall and bath counts kept as digit-only strings; next() requires all three to be
     * non-empty.
     */
    private String mShi;
    private String mTing;
    private String mWei;
    /**
     * Display texts that feed the generated title; they start as empty strings rather than null,
     * and mAcreage and mFloor carry their unit suffix.
     */
    private String mCommunity = "";
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";
    private String mAcreage = "";
    /**
     * Adapter for the horizontal four-step progress bar at the top of the form.
     */
    private SaleNodeAdapter mSaleNodeAdapter;
    //全部类型
    private AllTypeGroupListBean mAllTypeGroupListBean;
    private RentTypeChoseAdapter mRentTypeChoseAdapter;
    private TradeChoseAdapter mFacilitiesTradeChoseAdapter;
    /**
     * Values copied into the outgoing bean; mEstateId, mRentType, mDepositType, mFitmentType and
     * mOrientationType hold keys from the type group or detail ids, not display text.
     */
    private String mEstateId;
    private String mFloorArea;
    private String mTotalPrice;
    private String mTitle;
    private String mRentType;
    private String mDepositType;
    private String mManagementFee;
    private String mFloorGong;
    private String mFitmentType;
    private String mBuildYear;
    private String mOrientationType;
    /**
     * Keys of the ticked furniture items, each kept at most once, in the order they were ticked;
     * getCommonTags joins them into mCommonTags.
     */
    private ArrayList<String> mCommonTagsList;
    private String mCommonTags;
    /**
     * Reused by getCommonTags, which clears it before each join.
     */
    private StringBuffer mStringBuffer;
    //房源详情
    private MineSRHouseSourceDtBean mHouseSourceDtBean;
    /**
     * mKey becomes the bean type in next(); a non-null mId switches the form into edit mode,
     * loading the saved listing and sending the id on.
     */
    private String mKey;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout react to the soft keyboard, and pads the title bar so it sits below the
        // status bar in immersive mode.
        SoftHideKeyBoardUtil.assistActivity(RentVillaOneActivity.this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Stored here because init() checks mId and next() uses both values.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_rent_villa_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出租别墅");

        //初始化流水线
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal layout so the four progress nodes sit in one row.
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(RentVillaOneActivity.this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        //面积
        etSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the area with its unit for the title and rebuilds the title on every edit;
                // typing 120 gives mAcreage "120㎡".
                mAcreage = s.toString() + "㎡";
                titleStringBuffer();
            }
        });
        //楼层
        etTotalFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the area field; typing 3 gives mFloor "3层" and regenerates the
                // title.
                mFloor = s.toString() + "层";
                titleStringBuffer();
            }
        });

        // initData must run first, because it loads mAllTypeGroupListBean, which the rent-type and
        // furniture setup read their lists from.
        initData();
        //初始化出租方式
        initRentTypeData();
        //初始化配备设备
        initFacilitiesData();
        // Only an existing listing has an id, so only then is the saved detail fetched to prefill
        // the form.
        if (mId != null)
            loadData();
    }

    private void initData() {
        // Cached type group holding every choice list used here: rent types, villa furniture,
        // deposit, fitment and orientation types.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        List<SaleNodeBean> nodeList = new ArrayList<>();
        // Builds the four steps; only the first, basic info, gets the solid circle and full white
        // text, marking it as the current step while the rest stay at half opacity.
        SaleNodeBean bean0 = new SaleNodeBean();
        bean0.setLine1Res(R.color.white50);
        bean0.setCircleRes(R.drawable.shape_circle_white_100);
        bean0.setLine2Res(R.color.white50);
        bean0.setTextColor(R.color.white);
        bean0.setName("基本信息");
        nodeList.add(bean0);
        SaleNodeBean bean1 = new SaleNodeBean();
        bean1.setLine1Res(R.color.white50);
        bean1.setCircleRes(R.drawable.shape_circle_white_50);
        bean1.setLine2Res(R.color.white50);
        bean1.setTextColor(R.color.white50);
        bean1.setName("房源描述");
        nodeList.add(bean1);
        SaleNodeBean bean2 = new SaleNodeBean();
        bean2.setLine1Res(R.color.white50);
        bean2.setCircleRes(R.drawable.shape_circle_white_50);
        bean2.setLine2Res(R.color.white50);
        bean2.setTextColor(R.color.white50);
        bean2.setName("上传图片");
        nodeList.add(bean2);
        SaleNodeBean bean3 = new SaleNodeBean();
        bean3.setLine1Res(R.color.white50);
        bean3.setCircleRes(R.drawable.shape_circle_white_50);
        bean3.setLine2Res(R.color.white50);
        bean3.setTextColor(R.color.white50);
        bean3.setName("完成");
        nodeList.add(bean3);
        mSaleNodeAdapter.setNewData(nodeList);
    }

    private void initRentTypeData() {
        mRentTypeChoseAdapter = new RentTypeChoseAdapter(mContext, mAllTypeGroupListBean.get住宅出租方式());
        tradeGv.setAdapter(mRentTypeChoseAdapter);
        tradeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the same list the adapter was built with, so the grid position maps
                // straight to the item; its key is what is submitted as the rent type.
                AllTypeGroupListBean.ItemBean bean = mAllTypeGroupListBean.get住宅出租方式().get(position);
                mRentType = bean.getKey();
                // Passes the chosen index to the adapter, which also receives it when a saved
                // listing is bound.
                mRentTypeChoseAdapter.setPosition(position);
            }
        });
    }

    private void initFacilitiesData() {
        mFacilitiesTradeChoseAdapter = new TradeChoseAdapter(mContext, mAllTypeGroupListBean.get别墅家具());
        facilitiesGv.setAdapter(mFacilitiesTradeChoseAdapter);
        mCommonTagsList = new ArrayList<>();
        mStringBuffer = new StringBuffer();
        facilitiesGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The check flag lives on the shared item bean itself, so toggling it here changes
                // what the adapter draws once it is notified.
                AllTypeGroupListBean.ItemBean itemBean = mAllTypeGroupListBean.get别墅家具().get(position);
                if (itemBean.isCheck()) {
                    itemBean.setCheck(false);
                    // The contains guards keep mCommonTagsList free of duplicates, whichever way
                    // the flag and list drifted.
                    if (mCommonTagsList.contains(itemBean.getKey())) {
                        mCommonTagsList.remove(itemBean.getKey());
                    }
                } else {
                    itemBean.setCheck(true);
                    if (!mCommonTagsList.contains(itemBean.getKey())) {
                        mCommonTagsList.add(itemBean.getKey());
                    }
                }
                // Redraws the grid so the toggled check state shows.
                mFacilitiesTradeChoseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadData() {
        // RxHelper.io_main runs the request off the main thread and delivers results back on it; a
        // loading view covers the screen from start to finish.
        AppApi.Api().mineHouseSourceDetail(mId).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                // Converts the generic response payload into the detail bean before binding.
                MineSRHouseSourceDtBean mineSRHouseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                bindData(mineSRHouseSourceDtBean);
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    private void bindData(MineSRHouseSourceDtBean bean) {
        if (bean == null) return;
        // Kept so next() can carry the saved contents, pictures and id into the outgoing bean.
        mHouseSourceDtBean = bean;
        //小区
        String community = StringUtil.ifNullReplace(bean.getEstate().getName(), "");
        // The estate id is stored even when the name is empty, and next() checks only the id.
        mEstateId = StringUtil.ifNullReplace(bean.getEstate().getId(), "");
        if (!TextUtils.isEmpty(community)) {
            mCommunity = community;
            tvCommunityChose.setText(community);
        }
        //户型
        mShi = StringUtil.ifNullReplace(bean.getShi(), "");
        mTing = StringUtil.ifNullReplace(bean.getTing(), "");
        mWei = StringUtil.ifNullReplace(bean.getWei(), "");
        if (!TextUtils.isEmpty(mShi) && !TextUtils.isEmpty(mTing) && !TextUtils.isEmpty(mWei)) {
            // With shi "3", ting "2" and wei "1" this gives "3室2厅1卫"; it is only built when all
            // three counts are present.
            mModel = String.format(Locale.CHINESE, "%s室%s厅%s卫", mShi, mTing, mWei);
            tvModelChose.setText(mModel);
        }
        //面积
        mFloorArea = StringUtil.ifNullReplace(bean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            // setText fires the area watcher, so mAcreage and the generated title update here as
            // well.
            etSpace.setText(mFloorArea);
        }
        //租金
        mTotalPrice = StringUtil.ifNullReplace(bean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etRentPrice.setText(mTotalPrice);
        }
        //出租方式
        mRentType = StringUtil.ifNullReplace(bean.getRentType().getId(), "");
        if (!TextUtils.isEmpty(mRentType)) {
            for (int i = 0; i < mAllTypeGroupListBean.get住宅出租方式().size(); i++) {
                if (mAllTypeGroupListBean.get住宅出租方式().get(i).getKey().equals(mRentType)) {
                    mRentTypeChoseAdapter.setPosition(i);
                }
            }
        }
        //出租押金
        String depositType = StringUtil.ifNullReplace(bean.getDepositType().getName(), "");
        // The name goes to the text view while the id is what next() checks and submits.
        mDepositType = StringUtil.ifNullReplace(bean.getDepositType().getId(), "");
        if (!TextUtils.isEmpty(depositType)) {
            tvCashPledgeChose.setText(depositType);
        }
        //物管费
        mManagementFee = StringUtil.ifNullReplace(bean.getManagementFee(), "");
        if (!TextUtils.isEmpty(mManagementFee)) {
            etPropertyFee.setText(mManagementFee);
        }
        //装修情况
        String fitmentType = StringUtil.ifNullReplace(bean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(bean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(fitmentType)) {
            mDecorate = fitmentType;
            tvDecorateChose.setText(fitmentType);
        }
        //楼层
        mFloorGong = StringUtil.ifNullReplace(bean.getFloorGong(), "");
        if (!TextUtils.isEmpty(mFloorGong)) {
            // setText fires the floor watcher, which fills mFloor with the unit suffix and
            // regenerates the title.
            etTotalFloor.setText(mFloorGong);
        }
        //楼龄
        mBuildYear = StringUtil.ifNullReplace(bean.getBuildYear(), "");
        if (!TextUtils.isEmpty(mBuildYear)) {
            etHouseAge.setText(mBuildYear);
        }
        //朝向
        String orientationType = StringUtil.ifNullReplace(bean.getOrientationType().getName(), "");
        mOrientationType = StringUtil.ifNullReplace(bean.getOrientationType().getId(), "");
        if (!TextUtils.isEmpty(orientationType)) {
            // The "朝向" suffix is added only to the title part; the text view shows the bare
            // orientation name, matching what the orientation popup does.
            mToward = orientationType + "朝向";
            tvTowardChose.setText(orientationType);
        }
        //配备设备
        String commonTags = StringUtil.ifNullReplace(bean.getCommonTags().getId(), "");
        if (!TextUtils.isEmpty(commonTags)) {
            List<String> commonTags2 = new ArrayList<>();
            if (commonTags.contains(",")) {
                String[] split = commonTags.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        commonTags2.add(split[i]);
                    }
                }
            } else {
                commonTags2.add(commonTags);
            }
            List<AllTypeGroupListBean.ItemBean> bigTags = mAllTypeGroupListBean.get别墅家具();
            for (int i = 0; i < bigTags.size(); i++) {
                AllTypeGroupListBean.ItemBean itemBean = bigTags.get(i);
                for (int j = 0; j < commonTags2.size(); j++) {
                    // Each furniture item whose key equals a saved tag is ticked and its key added
                    // once, so later toggles and getCommonTags start from the saved selection.
                    if (itemBean.getKey().equals(commonTags2.get(j))) {
                        itemBean.setCheck(true);
                        if (!mCommonTagsList.contains(itemBean.getKey())) {
                            mCommonTagsList.add(itemBean.getKey());
                        }
                    }
                }
            }
            mFacilitiesTradeChoseAdapter.notifyDataSetChanged();
        }
        //标题
        mTitle = StringUtil.ifNullReplace(bean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    @OnClick({R.id.tv_community_chose, R.id.tv_decorate_chose, R.id.tv_cash_pledge_chose, R.id.tv_model_chose, R.id.tv_toward_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_community_chose:    //小区选择
                // The chosen community returns through onActivityResult with this request code.
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            case R.id.tv_cash_pledge_chose:    //租金押金
                // A fresh popup is shown at the bottom; its list is filled only when the type
                // group was loaded, and a choice sets the shown name and the deposit key.
                mCashPledgePop = new AllTypeGroupCommonPop();
                mCashPledgePop.initPopWindow(mContext);
                mCashPledgePop.showBottom(llRoot);
                mCashPledgePop.setTitle("出租押金方式");
                if (mAllTypeGroupListBean != null) mCashPledgePop.setData(mAllTypeGroupListBean.get出租押金方式());
                mCashPledgePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvCashPledgeChose.setText(itemBean.getDisplayValue());
                        mDepositType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_decorate_chose:    //装修
                mDecoratePop = new AllTypeGroupCommonPop();
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                if (mAllTypeGroupListBean != null) mDecoratePop.setData(mAllTypeGroupListBean.get装修类型());
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Fitment keeps its display text for the title and its key for submission,
                        // then regenerates the title.
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_model_chose:    //选择户型
                mModelChosePop = new ModelChosePop();
                mModelChosePop.initPopWindow(mContext);
                mModelChosePop.showBottom(llRoot);
                mModelChosePop.setOnModelChoseCallback(new ModelChosePop.OnModelChoseCallback() {
                    @Override
                    public void onChose(String shi, String ting, String wei) {
                        // The display text is the three strings as the popup sends them, while
                        // mShi, mTing and mWei keep only their digits for submission.
                        mModel = shi + ting + wei;
                        tvModelChose.setText(mModel);
                        mShi = getInteger(shi);
                        mTing = getInteger(ting);
                        mWei = getInteger(wei);
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_toward_chose:    //朝向
                mTowardPop = new AllTypeGroupCommonPop();
                mTowardPop.initPopWindow(mContext);
                mTowardPop.showBottom(llRoot);
                mTowardPop.setTitle("朝向类型");
                if (mAllTypeGroupListBean != null) mTowardPop.setData(mAllTypeGroupListBean.get朝向类型());
                mTowardPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The suffixed text feeds the title while the row shows only the plain
                        // name; the key is what next() checks.
                        mToward = itemBean.getDisplayValue() + "朝向";
                        tvTowardChose.setText(itemBean.getDisplayValue());
                        mOrientationType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
        }
    }

    private void titleStringBuffer() {
        // Rebuilds the title from an empty prefix plus community, area, layout, orientation,
        // fitment and floor, and overwrites the title field, including any text typed into it
        // before.
        String s = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(s);
    }

    /**
     * Checks run in the order below, and the first missing value shows its toast and stops, so
     * later fields are reported only once earlier ones are filled.
     */
    private void next() {
        //小区
        if (TextUtils.isEmpty(mEstateId)) {
            showToast("请选择小区");
            return;
        }
        //户型
        if (TextUtils.isEmpty(mShi) || TextUtils.isEmpty(mTing) || TextUtils.isEmpty(mWei)) {
            showToast("请选择户型");
            return;
        }
        //面积
        mFloorArea = etSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorArea)) {
            showToast("请输入面积");
            return;
        }
        //租金
        mTotalPrice = etRentPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPrice)) {
            showToast("请输入租金");
            return;
        }
        //标题
        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        //出租方式
        if (TextUtils.isEmpty(mRentType)) {
            showToast("请选择出租方式");
            return;
        }
        //押金方式
        if (TextUtils.isEmpty(mDepositType)) {
            showToast("请选择押金方式");
            return;
        }
        //物管费
        mManagementFee = etPropertyFee.getText().toString().trim();
        if (TextUtils.isEmpty(mManagementFee)) {
            showToast("请输入物管费");
            return;
        }
        //楼层
        mFloorGong = etTotalFloor.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorGong)) {
            showToast("请输入总楼层");
            return;
        }
        //装修情况
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修情况");
            return;
        }
        //楼龄
        mBuildYear = etHouseAge.getText().toString().trim();
        if (TextUtils.isEmpty(mBuildYear)) {
            showToast("请输入楼龄");
            return;
        }
        //朝向
        if (TextUtils.isEmpty(mOrientationType)) {
            showToast("请选择朝向");
            return;
        }
        //配备设备
        if (TextUtils.isEmpty(getCommonTags())) {
            showToast("请至少选择一个配备设备类型");
            return;
        }

        // Copies every checked value into the bean handed to the second step; mKey becomes its
        // type.
        SaleResidenceBean bean = new SaleResidenceBean();
        bean.setType(mKey);
        bean.setEstateId(mEstateId);
        bean.setShi(mShi);
        bean.setTing(mTing);
        bean.setWei(mWei);
        bean.setFloorArea(mFloorArea);
        bean.setTotalPrice(mTotalPrice);
        bean.setTitle(mTitle);
        bean.setRentType(mRentType);
        bean.setDepositType(mDepositType);
        bean.setManagementFee(mManagementFee);
        bean.setFloorGong(mFloorGong);
        bean.setFitmentType(mFitmentType);
        bean.setBuildYear(mBuildYear);
        bean.setOrientationType(mOrientationType);
        bean.setCommonTags(mCommonTags);
        // In edit mode the saved description contents and pictures are carried over when
        // non-empty, along with the listing id, so the later steps work on the existing listing.
        if (mHouseSourceDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contentsBeans = mHouseSourceDtBean.getContents();
            if (contentsBeans != null && contentsBeans.size() > 0) {
                bean.setContents(contentsBeans);
            }
            List<MineSRHouseSourceDtBean.PicsBean> picsBeans = mHouseSourceDtBean.getPics();
            if (picsBeans != null && picsBeans.size() > 0) {
                bean.setPics(picsBeans);
            }
            if (mId != null)
                bean.setId(mId);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", bean);
        // The second step receives the bean under "entity" along with a type string and the screen
        // title.
        bundle.putString("type", "8");
        bundle.putString("title", "出租别墅");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    private String getInteger(String str) {
        // Returns the first run of digits in str; for "12a34" that is "12", and for "3室" it is
        // "3".
        Pattern p = Pattern.compile("\\d+");//正则表达式
        Matcher m = p.matcher(str);
        m.find();
        return m.group();
    }

    //获取配备设备
    private String getCommonTags() {
        // Joins the selected keys with commas and stores the result in mCommonTags; none gives "",
        // one gives that key alone, and a, b, c give "a,b,c".
        int count = mCommonTagsList.size();
        if (count == 0) {
            mCommonTags = "";
            return "";
        }
        if (count == 1) {
            mCommonTags = mCommonTagsList.get(0);
            return mCommonTags;
        }
        // The shared buffer is cleared before each join so earlier calls leave nothing behind.
        mStringBuffer.setLength(0);
        for (int i = 0; i < count; i++) {
            if (i == count - 1) {
                mStringBuffer.append(mCommonTagsList.get(i));
                continue;
            }
            mStringBuffer.append(mCommonTagsList.get(i) + ",");
        }
        mCommonTags = mStringBuffer.toString();
        return mCommonTags;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and only for the community request with data present; other
        // results leave the form unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQ_CODE_COMMUNITY) {
                    if (data != null) {
                        // The id is what next() checks and sends, the name is shown and used in
                        // the regenerated title.
                        mEstateId = data.getStringExtra("id");
                        mCommunity = data.getStringExtra("name");
                        tvCommunityChose.setText(mCommunity);
                        titleStringBuffer();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls toNull on each popup that was ever opened; a field left null means that chooser
        // was never tapped.
        if (mModelChosePop != null) mModelChosePop.toNull();
        if (mCashPledgePop != null) mCashPledgePop.toNull();
        if (mDecoratePop != null) mDecoratePop.toNull();
        if (mTowardPop != null) mTowardPop.toNull();
    }
}
