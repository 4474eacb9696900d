/*
 * Collects the first page of a residential rental listing and passes it on as one serializable
 * bean to SaleResidenceTwoActivity. init builds a four-step progress strip, watchers on area and
 * floor, a single-choice rent-type grid and two multi-choice grids for furniture and appliances.
 * When an id is given, it loads an existing listing and fills the form. The community picker, the
 * popups and the two watchers feed shared title parts, which are combined to rewrite the title
 * field. next() validates each field in order, joins the selected furniture and appliance keys
 * into comma-separated strings, and builds the bean. In edit mode it also carries the listing's
 * existing contents, pictures and id.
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
 * 发布房源->出租->住宅
 */
public class RentResidenceOneActivity extends BaseActivity {

    //选择小区请求码
    private static final int REQ_CODE_COMMUNITY = 99;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.tv_model_chose)
    TextView tvModelChose;
    @BindView(R.id.et_space)
    EditText etSpace;
    //租金
    @BindView(R.id.et_total_price)
    EditText etTotalPrice;
    @BindView(R.id.et_title)
    EditText etTitle;
    //出租方式
    @BindView(R.id.trade_gv)
    GridViewForScrollView tradeGv;
    @BindView(R.id.tv_cash_pledge_chose)
    TextView tvCashPledgeChose;
    @BindView(R.id.et_property_fee)
    EditText etPropertyFee;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.et_how_floor)
    EditText etHowFloor;
    @BindView(R.id.et_total_floor)
    EditText etTotalFloor;
    //家具
    @BindView(R.id.furniture_gv)
    GridViewForScrollView furnitureGv;
    //家电
    @BindView(R.id.tappliances_gv)
    GridViewForScrollView tappliancesGv;
    /**
     * Each tap creates a new popup in these fields, so onDestroy releases only the latest instance
     * of each.
     */
    private ModelChosePop mModelChosePop;
    private AllTypeGroupCommonPop mCashPledgePop;
    private AllTypeGroupCommonPop mDecoratePop;
    /**
     * Numeric room, hall and bath counts extracted by getInteger or loaded from the listing.
     * next() requires all three.
     */
    private String mShi;
    private String mTing;
    private String mWei;
    /**
     * Title parts, initialized to "" so the title builder never receives null.
     */
    private String mCommunity = "";
    private String mDecorate = "";
    private String mModel = "";
    /**
     * mFloor is filled by the floor watcher. mToward is never assigned in this class and stays "".
     */
    private String mFloor = "";
    private String mToward = "";
    private String mAcreage = "";
    private SaleNodeAdapter mSaleNodeAdapter;
    //全部类型
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * The furniture and appliance adapters share their item lists with mAllTypeGroupListBean, so
     * the isCheck flags set by toggle and checkTags are what the grids draw.
     */
    private RentTypeChoseAdapter mRentTypeChoseAdapter;
    private TradeChoseAdapter mFurnitureTradeChoseAdapter;
    private TradeChoseAdapter mAppliancesTradeChoseAdapter;
    /**
     * Values sent in the bean. They stay null until set by a picker, bindData or next(), and
     * next() rejects any that are empty.
     */
    private String mEstateId;
    private String mFloorArea;
    private String mTotalPrice;
    private String mTitle;
    private String mRentType;
    private String mDepositType;
    private String mManagementFee;
    private String mFitmentType;
    private String mFloorDi;
    private String mFloorGong;
    //家具key集合
    private ArrayList<String> mCommonTagsList;
    /**
     * Comma-joined furniture keys, built from mCommonTagsList only when next() runs.
     */
    private String mCommonTags;
    //家电key集合
    private ArrayList<String> mCommonTags2List;
    /**
     * Comma-joined appliance keys, built from mCommonTags2List only when next() runs.
     */
    private String mCommonTags2;
    //房源详情
    private MineSRHouseSourceDtBean mHouseSourceDtBean;
    /**
     * mKey is passed on as the bean type. A non-null mId switches init into edit mode.
     */
    private String mKey;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(RentResidenceOneActivity.this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Missing extras leave the fields null, so the screen opens in create mode.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_rent_residence_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Widgets and data are set up in a fixed order: the node strip, the two watchers,
        // initData, then the three grids. Each grid reads mAllTypeGroupListBean, so initData must
        // come first.
        setTitle("出租住宅");

        //初始化流水线
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(RentResidenceOneActivity.this);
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
                // Appends the unit to the raw text: "89" gives "89㎡". An empty field gives just
                // "㎡". Each change rewrites the title.
                mAcreage = s.toString() + "㎡";
                titleStringBuffer();
            }
        });
        //楼层
        etHowFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Appends "楼" to the floor text, so "5" gives "5楼", and rebuilds the title on each
                // change.
                mFloor = s.toString() + "楼";
                titleStringBuffer();
            }
        });

        // The grid setup calls read the option groups that initData loads, and loadData is started
        // last so bindData finds all adapters and key lists created.
        initData();
        //初始化出租方式
        initRentTypeData();
        //初始化家具
        initFurnitureData();
        //初始化家电
        initAppliancesData();
        //有id为编辑
        if (mId != null)
            loadData();
    }

    private void initData() {
        // Loads option groups cached under "ALL_TYPE_GROUP". The grid setup dereferences them
        // without a null check.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        // Four steps. Only the first uses the full-white circle and text colour, marking it as the
        // current step.
        List<SaleNodeBean> nodeList = new ArrayList<>();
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
        // Single choice: a tap stores the item's key and moves the adapter's highlight to that
        // position.
        mRentTypeChoseAdapter = new RentTypeChoseAdapter(mContext, mAllTypeGroupListBean.get住宅出租方式());
        tradeGv.setAdapter(mRentTypeChoseAdapter);
        tradeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllTypeGroupListBean.ItemBean bean = mAllTypeGroupListBean.get住宅出租方式().get(position);
                mRentType = bean.getKey();
                mRentTypeChoseAdapter.setPosition(position);
            }
        });
    }

    private void initFurnitureData() {
        // Multi choice: each tap toggles one item and redraws the grid.
        mFurnitureTradeChoseAdapter = new TradeChoseAdapter(mContext, mAllTypeGroupListBean.get住宅家具());
        furnitureGv.setAdapter(mFurnitureTradeChoseAdapter);
        // Created here and filled only through toggle and checkTags. next() joins it into
        // mCommonTags.
        mCommonTagsList = new ArrayList<>();
        furnitureGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllTypeGroupListBean.ItemBean itemBean = mAllTypeGroupListBean.get住宅家具().get(position);
                toggle(itemBean, mCommonTagsList);
                mFurnitureTradeChoseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAppliancesData() {
        // Same pattern as furniture, writing into mCommonTags2List.
        mAppliancesTradeChoseAdapter = new TradeChoseAdapter(mContext, mAllTypeGroupListBean.get住宅家电());
        tappliancesGv.setAdapter(mAppliancesTradeChoseAdapter);
        mCommonTags2List = new ArrayList<>();
        tappliancesGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllTypeGroupListBean.ItemBean itemBean = mAllTypeGroupListBean.get住宅家电().get(position);
                toggle(itemBean, mCommonTags2List);
                mAppliancesTradeChoseAdapter.notifyDataSetChanged();
            }
        });
    }

    //选中或取消，key集合不重复
    private void toggle(AllTypeGroupListBean.ItemBean itemBean, List<String> keyList) {
        // Flips the item's flag and keeps the key list in step without duplicates. Tapping key "a"
        // twice adds it and then removes it, leaving the list as it was.
        if (itemBean.isCheck()) {
            itemBean.setCheck(false);
            if (keyList.contains(itemBean.getKey())) {
                keyList.remove(itemBean.getKey());
            }
        } else {
            itemBean.setCheck(true);
            if (!keyList.contains(itemBean.getKey())) {
                keyList.add(itemBean.getKey());
            }
        }
    }

    private void loadData() {
        // Fetches the listing detail on the IO scheduler and delivers it on the main thread. The
        // loading dialog wraps the call, and a failure only shows a toast.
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
                // The parsed detail goes to bindData, which ignores null.
                MineSRHouseSourceDtBean mineSRHouseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                bindData(mineSRHouseSourceDtBean);
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    /**
     * 绑定编辑的房源，标题最后设置，避免被面积和楼层的监听覆盖
     */
    private void bindData(MineSRHouseSourceDtBean bean) {
        // Kept so next() can reuse the stored contents and pictures.
        if (bean == null) return;
        mHouseSourceDtBean = bean;
        //小区
        String community = StringUtil.ifNullReplace(bean.getEstate().getName(), "");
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
            mModel = String.format(Locale.CHINESE, "%s室%s厅%s卫", mShi, mTing, mWei);
            tvModelChose.setText(mModel);
        }
        //面积
        mFloorArea = StringUtil.ifNullReplace(bean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            etSpace.setText(mFloorArea);
        }
        //租金
        mTotalPrice = StringUtil.ifNullReplace(bean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etTotalPrice.setText(mTotalPrice);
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
        //所在楼层/总楼层
        mFloorDi = StringUtil.ifNullReplace(bean.getFloorDi(), "");
        if (!TextUtils.isEmpty(mFloorDi)) {
            etHowFloor.setText(mFloorDi);
        }
        mFloorGong = StringUtil.ifNullReplace(bean.getFloorGong(), "");
        if (!TextUtils.isEmpty(mFloorGong)) {
            etTotalFloor.setText(mFloorGong);
        }
        //家具
        String commonTags = StringUtil.ifNullReplace(bean.getCommonTags().getId(), "");
        if (!TextUtils.isEmpty(commonTags)) {
            checkTags(commonTags, mAllTypeGroupListBean.get住宅家具(), mCommonTagsList);
            mFurnitureTradeChoseAdapter.notifyDataSetChanged();
        }
        //家电
        String commonTags2 = StringUtil.ifNullReplace(bean.getCommonTags2().getId(), "");
        if (!TextUtils.isEmpty(commonTags2)) {
            checkTags(commonTags2, mAllTypeGroupListBean.get住宅家电(), mCommonTags2List);
            mAppliancesTradeChoseAdapter.notifyDataSetChanged();
        }
        //标题
        mTitle = StringUtil.ifNullReplace(bean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    /**
     * 逗号分隔的key，选中对应的项并加入key集合
     */
    private void checkTags(String tags, List<AllTypeGroupListBean.ItemBean> itemBeans, List<String> keyList) {
        // "a,b" splits into [a, b], while a value without a comma becomes a single-entry list.
        List<String> tagList = new ArrayList<>();
        if (tags.contains(",")) {
            String[] split = tags.split(",");
            for (int i = 0; i < split.length; i++) {
                tagList.add(split[i]);
            }
        } else {
            tagList.add(tags);
        }
        // Checks every option against every tag. Matches are marked and added once; items that do
        // not match keep their current flag.
        for (int i = 0; i < itemBeans.size(); i++) {
            AllTypeGroupListBean.ItemBean itemBean = itemBeans.get(i);
            for (int j = 0; j < tagList.size(); j++) {
                if (itemBean.getKey().equals(tagList.get(j))) {
                    itemBean.setCheck(true);
                    if (!keyList.contains(itemBean.getKey())) {
                        keyList.add(itemBean.getKey());
                    }
                }
            }
        }
    }

    @OnClick({R.id.tv_community_chose, R.id.tv_model_chose, R.id.tv_cash_pledge_chose, R.id.tv_decorate_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Selectors open popups anchored to llRoot. Community selection goes through
        // startForResult and comes back in onActivityResult.
        switch (view.getId()) {
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_community_chose:    //小区选择
                // The picked community id and name come back through onActivityResult with
                // REQ_CODE_COMMUNITY.
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            case R.id.tv_cash_pledge_chose:    //租金押金
                // The deposit choice only sets its text and key; it does not touch the title.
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
                // Stores the chosen display value as the title part and its key for submission,
                // then rebuilds the title.
                mDecoratePop = new AllTypeGroupCommonPop();
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                if (mAllTypeGroupListBean != null) mDecoratePop.setData(mAllTypeGroupListBean.get装修类型());
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_model_chose:    //选择户型
                // The popup returns three display strings. They are shown joined and each reduced
                // to its number.
                mModelChosePop = new ModelChosePop();
                mModelChosePop.initPopWindow(mContext);
                mModelChosePop.showBottom(llRoot);
                mModelChosePop.setOnModelChoseCallback(new ModelChosePop.OnModelChoseCallback() {
                    @Override
                    public void onChose(String shi, String ting, String wei) {
                        // For example, "3室", "2厅" and "1卫" give the text "3室2厅1卫" and the counts
                        // "3", "2" and "1".
                        mModel = shi + ting + wei;
                        tvModelChose.setText(mModel);
                        mShi = getInteger(shi);
                        mTing = getInteger(ting);
                        mWei = getInteger(wei);
                        titleStringBuffer();
                    }
                });
                break;
        }
    }

    /**
     * 标题拼接
     */
    private void titleStringBuffer() {
        // The area argument is passed as "" and the community as the second part. The result
        // replaces any title the user typed.
        String s = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(s);
    }

    /**
     * 下一步
     */
    private void next() {
        //小区
        if (TextUtils.isEmpty(mEstateId)) {
            // Checks run in this order: community, layout, area, rent, title, rent type, deposit,
            // fee, fitment, floors, furniture, appliances. Each failure shows one toast and
            // returns.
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
        // Text inputs are re-read and trimmed at submit time, so whitespace-only input counts as
        // missing.
        if (TextUtils.isEmpty(mFloorArea)) {
            showToast("请输入面积");
            return;
        }
        //租金
        mTotalPrice = etTotalPrice.getText().toString().trim();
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
        //装修情况
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修情况");
            return;
        }
        //楼层
        mFloorDi = etHowFloor.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorDi)) {
            showToast("请输入楼层数");
            return;
        }
        mFloorGong = etTotalFloor.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorGong)) {
            showToast("请输入楼层总数");
            return;
        }
        //家具
        mCommonTags = joinTags(mCommonTagsList);
        // An empty key list joins to "", so at least one furniture item must be selected.
        if (TextUtils.isEmpty(mCommonTags)) {
            showToast("请至少选择一个家具");
            return;
        }
        //家电
        mCommonTags2 = joinTags(mCommonTags2List);
        if (TextUtils.isEmpty(mCommonTags2)) {
            showToast("请至少选择一个家电");
            return;
        }

        // Copies every validated value into the bean handed to the second page.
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
        bean.setFitmentType(mFitmentType);
        bean.setFloorDi(mFloorDi);
        bean.setFloorGong(mFloorGong);
        bean.setCommonTags(mCommonTags);
        bean.setCommonTags2(mCommonTags2);
        //编辑时带上原有的内容、图片和id
        if (mHouseSourceDtBean != null) {
            // In edit mode the listing's existing contents and pictures are reused when non-empty,
            // and the id marks the bean as an update.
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
        // The next page receives the bean under "entity" along with fixed type and title strings.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", bean);
        bundle.putString("type", "7");
        bundle.putString("title", "出租住宅");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    /**
     * 取出字符串中的数字，如"3室"取"3"
     */
    private String getInteger(String str) {
        // Takes only the first digit run. When the text has no digit, find() fails and group()
        // throws IllegalStateException.
        Pattern p = Pattern.compile("\\d+");//正则表达式
        Matcher m = p.matcher(str);
        m.find();
        return m.group();
    }

    //key用逗号分开
    private String joinTags(List<String> keyList) {
        // Keys are joined in list order with commas between them and no trailing comma. For
        // example, [a, b, c] gives "a,b,c" and an empty list gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < keyList.size(); i++) {
            if (i == keyList.size() - 1) {
                stringBuffer.append(keyList.get(i));
            } else {
                stringBuffer.append(keyList.get(i) + ",");
            }
        }
        return stringBuffer.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful community pick with data updates the id and name. The name then also
        // feeds the title.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_COMMUNITY) {
            if (data != null) {
                mEstateId = data.getStringExtra("id");
                mCommunity = data.getStringExtra("name");
                tvCommunityChose.setText(mCommunity);
                titleStringBuffer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever popups were created. Ones never opened stay null and are skipped.
        if (mModelChosePop != null) mModelChosePop.toNull();
        if (mCashPledgePop != null) mCashPledgePop.toNull();
        if (mDecoratePop != null) mDecoratePop.toNull();
    }
}
