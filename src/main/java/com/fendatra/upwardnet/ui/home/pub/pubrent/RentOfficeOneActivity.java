/*
 * Runs the first step of a multi-step form for listing an office for rent, either blank or
 * prefilled from an existing listing. init builds the step indicator and two option grids from a
 * type catalogue cached in Hawk. When an id came in the bundle, loadData fetches that listing and
 * bindData copies its fields into both the views and the m-prefixed fields. Taps on the chooser
 * rows open bottom popups or the community list, and their picks set those fields; area, floor,
 * decoration and community changes rebuild the suggested title. next validates everything, packs
 * it into a SaleResidenceBean and hands it to SaleResidenceTwoActivity.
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
import com.fendatra.upwardnet.ui.home.pub.pubsale.CommunityListActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceTwoActivity;
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class RentOfficeOneActivity extends BaseActivity {

    /**
     * 状态栏根目录
     */
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;

    /**
     * 发布节点列表rv
     */
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;

    /**
     * 根布局，弹窗依附于此
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Tapping this row starts CommunityListActivity, and onActivityResult shows the picked name
     * here.
     */
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.et_space)
    EditText etSpace;
    @BindView(R.id.et_rent_price)
    EditText etRentPrice;

    /**
     * 出租方式
     */
    @BindView(R.id.trade_gv)
    GridViewForScrollView tradeGv;

    /**
     * Shows the chosen deposit option's display text; the option's key itself goes to
     * mDepositType.
     */
    @BindView(R.id.tv_cash_pledge_chose)
    TextView tvCashPledgeChose;

    @BindView(R.id.et_property_fee)
    EditText etPropertyFee;

    /**
     * 现状
     */
    @BindView(R.id.tv_now_condition_chose)
    TextView tvNowConditionChose;


    /**
     * Read again and trimmed by next, so what the user types here replaces what bindData loaded.
     */
    @BindView(R.id.et_house_age)
    EditText etHouseAge;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;

    /**
     * Shows the chosen registration option's display text; the key goes to mRegisterType.
     */
    @BindView(R.id.tv_register_company_chose)
    TextView tvRegisterCompanyChose;

    /**
     * Its text watcher turns each edit into the floor part of the title, e.g. "5" becomes "5楼".
     */
    @BindView(R.id.et_how_floor)
    EditText etHowFloor;
    @BindView(R.id.et_total_floor)
    EditText etTotalFloor;

    /**
     * 房源配套
     */
    @BindView(R.id.facilities_gv)
    GridViewForScrollView facilitiesGv;

    /**
     * Filled by titleStringBuffer whenever a title part changes but still editable by hand; next
     * submits whatever text it holds at that moment.
     */
    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.tv_commit)
    TextView tvCommit;


    /**
     * 标题拼接用：小区 装修 户型 楼层 朝向 面积
     */
    private String mCommunity = "";
    /**
     * Holds the display name of the decoration choice, set both by bindData and by the decoration
     * popup.
     */
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";
    /**
     * Area text with "㎡" appended by the etSpace watcher; an empty field still yields "㎡".
     */
    private String mAcreage = "";


    /**
     * 发布类型
     */
    private String mKey;

    //小区id
    private String mEstateId;

    //面积
    private String mFloorArea;

    //租金
    private String mTotalPrice;

    //出租方式
    private String mRentType;

    //押金
    private String mDepositType;

    //物业费
    private String mManagementFee;

    //现状
    private String mUseType;

    //楼龄
    private String mBuildYear;

    //装修
    private String mFitmentType;

    //注册类型
    private String mRegisterType;

    //楼层
    private String mFloorDi;
    private String mFloorGong;

    //配套
    private String mCommonTags;
    /**
     * Keys of the checked facilities in the order they were checked, kept free of duplicates;
     * getCommonTags joins them into one string.
     */
    private List<String> mCommonTagsList;
    /**
     * Reused by getCommonTags, which clears it before each join so repeated calls do not
     * accumulate old keys.
     */
    private StringBuffer mStringBuffer;

    //标题
    private String mTitle;

    /**
     * Non-null only after a detail load succeeded; next copies its contents, pictures and id from
     * it into the outgoing bean.
     */
    private MineSRHouseSourceDtBean mHouseSourceDtBean;

    private RentTypeChoseAdapter mRentTypeChoseAdapter;
    private TradeChoseAdapter mFacilitiesTradeChoseAdapter;

    /**
     * Id of the listing being edited; null when a new one is created, which makes init skip
     * loadData.
     */
    private String mId;

    /**
     * 发布节点列表
     */
    private SaleNodeAdapter mSaleNodeAdapter;
    /**
     * Option catalogue read from Hawk under "ALL_TYPE_GROUP"; the rent-type grid, the facilities
     * grid and every popup take their choices from its lists.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;

    /**
     * Each of these holds the popup most recently opened for its row; a tap creates a new one and
     * replaces the field, and onDestroy calls toNull on whatever is held.
     */
    private AllTypeGroupCommonPop mCashPledgePop;
    private AllTypeGroupCommonPop mNowConditionPop;
    private AllTypeGroupCommonPop mDecoratePop;
    private AllTypeGroupCommonPop mRegisCompanyPop;

    /**
     * Request code matched in onActivityResult to tell the community pick apart from other
     * results.
     */
    private static final int REQ_CODE_COMMUNITY = 99;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because titleRootView is used right after and must already be
        // bound when paddingSmart receives it.
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // mKey is later sent as the bean's type in next; mId is read in init to decide whether an
        // existing listing is loaded.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_rent_office_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出租写字楼");

        // Horizontal layout so the four step nodes sit in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        // Each area edit rebuilds mAcreage and the title; typing "120" sets mAcreage to "120㎡".
        // bindData's setText on this field fires it as well.
        etSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mAcreage = editable.toString() + "㎡";
                titleStringBuffer();
            }
        });
        etHowFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mFloor = editable.toString() + "楼";
                titleStringBuffer();
            }
        });

        // Order matters: initData loads mAllTypeGroupListBean before the two grid setups read its
        // lists, and both adapters and mCommonTagsList must exist before loadData's result reaches
        // bindData.
        initData();
        initRentTypeData();
        initFacilitiesData();

        if (mId != null) {
            loadData();
        }
    }

    /**
     * 初始化节点数据
     */
    private void initData() {
        mAllTypeGroupListBean = (AllTypeGroupListBean) Hawk.get("ALL_TYPE_GROUP");
        List<SaleNodeBean> nodeList = new ArrayList<>();
        // The first node gets the solid circle and full white text to mark the current step; the
        // other three get the faded circle and faded text.
        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean1.setLine2Res(R.color.white50);
        saleNodeBean1.setTextColor(R.color.white);
        saleNodeBean1.setName("基本信息");
        nodeList.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white50);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white50);
        saleNodeBean2.setName("房源描述");
        nodeList.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("上传图片");
        nodeList.add(saleNodeBean3);

        SaleNodeBean saleNodeBean4 = new SaleNodeBean();
        saleNodeBean4.setLine1Res(R.color.white50);
        saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean4.setLine2Res(R.color.white50);
        saleNodeBean4.setTextColor(R.color.white50);
        saleNodeBean4.setName("完成");
        nodeList.add(saleNodeBean4);

        // Replaces the adapter's items with the four nodes in display order.
        mSaleNodeAdapter.setNewData(nodeList);
    }

    /**
     * 加载出租方式数据
     */
    private void initRentTypeData() {
        // The grid shows the 住宅出租方式 list, and the click handler indexes the same getter by
        // position, so a grid position maps to the entry at that index.
        mRentTypeChoseAdapter = new RentTypeChoseAdapter(mContext, mAllTypeGroupListBean.get住宅出租方式());
        tradeGv.setAdapter(mRentTypeChoseAdapter);
        tradeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Stores the key of the tapped option and tells the adapter which position to
                // highlight; tapping another option just moves the selection.
                AllTypeGroupListBean.ItemBean item = mAllTypeGroupListBean.get住宅出租方式().get(position);
                mRentType = item.getKey();
                mRentTypeChoseAdapter.setPosition(position);
            }
        });
    }

    /**
     * 加载房源配套数据
     */
    private void initFacilitiesData() {
        mFacilitiesTradeChoseAdapter = new TradeChoseAdapter(mContext, mAllTypeGroupListBean.get写字楼出租配套());
        facilitiesGv.setAdapter(mFacilitiesTradeChoseAdapter);

        // Created here, before any click or bindData can add keys to it.
        mCommonTagsList = new ArrayList<>();
        mStringBuffer = new StringBuffer();

        facilitiesGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                AllTypeGroupListBean.ItemBean item = mAllTypeGroupListBean.get写字楼出租配套().get(position);
                // Toggles the tapped item's check flag and keeps mCommonTagsList in step:
                // unchecking removes its key, checking appends it only if absent, so repeated taps
                // never duplicate a key.
                if (item.isCheck()) {
                    item.setCheck(false);
                    if (mCommonTagsList.contains(item.getKey())) {
                        mCommonTagsList.remove(item.getKey());
                    }
                } else {
                    item.setCheck(true);
                    if (!mCommonTagsList.contains(item.getKey())) {
                        mCommonTagsList.add(item.getKey());
                    }
                }
                // Redraws the grid so the changed check flag shows.
                mFacilitiesTradeChoseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取详情数据
     */
    private void loadData() {
        // The request runs off the main thread and delivers on it via RxHelper.io_main; the
        // loading dialog spans onStart to onFinish.
        AppApi.Api().mineHouseSourceDetail(mId)
                .compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                // Parses the response body into the detail bean and fills the form; on failure
                // only the error text is shown and the form stays as it was.
                MineSRHouseSourceDtBean houseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                bindData(houseSourceDtBean);

            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindData(MineSRHouseSourceDtBean houseSourceDtBean) {
        // A null result leaves the form and mHouseSourceDtBean untouched.
        if (houseSourceDtBean == null) {
            return;
        }
        mHouseSourceDtBean = houseSourceDtBean;
        //小区id和名称
        String communityName = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getName(), "");
        mEstateId = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getId(), "");
        if (!TextUtils.isEmpty(communityName)) {
            mCommunity = communityName;
            tvCommunityChose.setText(communityName);
        }
        //面积
        mFloorArea = StringUtil.ifNullReplace(houseSourceDtBean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            // setText here and on etHowFloor fires the text watchers, which rebuild the title; the
            // stored title is written to etTitle last, so when it is not empty it replaces that
            // rebuilt text.
            etSpace.setText(mFloorArea);
        }
        //租金
        mTotalPrice = StringUtil.ifNullReplace(houseSourceDtBean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etRentPrice.setText(mTotalPrice);
        }
        //整租/合租
        mRentType = StringUtil.ifNullReplace(houseSourceDtBean.getRentType().getId(), "");
        if (!TextUtils.isEmpty(mRentType)) {
            // Highlights the catalogue entry whose key equals the loaded id; with no match nothing
            // is highlighted, yet mRentType still keeps the loaded id and passes validation.
            for (int i = 0; i < mAllTypeGroupListBean.get住宅出租方式().size(); i++) {
                AllTypeGroupListBean.ItemBean itemBean = mAllTypeGroupListBean.get住宅出租方式().get(i);
                if (itemBean.getKey().equals(mRentType)) {
                    mRentTypeChoseAdapter.setPosition(i);
                }
            }
        }
        //押金方式
        String DepositTypeName = StringUtil.ifNullReplace(houseSourceDtBean.getDepositType().getName(), "");
        // As with the other chooser rows, the id becomes the field sent on and the name only fills
        // the row, matching what the popup callback stores.
        mDepositType = StringUtil.ifNullReplace(houseSourceDtBean.getDepositType().getId(), "");
        if (!TextUtils.isEmpty(DepositTypeName)) {
            tvCashPledgeChose.setText(DepositTypeName);
        }
        //物业费
        mManagementFee = StringUtil.ifNullReplace(houseSourceDtBean.getManagementFee(), "");
        if (!TextUtils.isEmpty(mManagementFee)) {
            etPropertyFee.setText(mManagementFee);
        }
        //使用现状
        String UseTypeName = StringUtil.ifNullReplace(houseSourceDtBean.getUseType().getName(), "");
        mUseType = StringUtil.ifNullReplace(houseSourceDtBean.getUseType().getId(), "");
        if (!TextUtils.isEmpty(UseTypeName)) {
            tvNowConditionChose.setText(UseTypeName);
        }
        //楼龄
        mBuildYear = StringUtil.ifNullReplace(houseSourceDtBean.getBuildYear(), "");
        if (!TextUtils.isEmpty(mBuildYear)) {
            etHouseAge.setText(mBuildYear);
        }
        //装修类型
        String FitmentName = StringUtil.ifNullReplace(houseSourceDtBean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(houseSourceDtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(FitmentName)) {
            // Also feeds the title builder, like mCommunity above.
            mDecorate = FitmentName;
            tvDecorateChose.setText(FitmentName);
        }
        //注册类型
        String RegisterTypeName = StringUtil.ifNullReplace(houseSourceDtBean.getRegisterType().getName(), "");
        mRegisterType = StringUtil.ifNullReplace(houseSourceDtBean.getRegisterType().getId(), "");
        if (!TextUtils.isEmpty(RegisterTypeName)) {
            tvRegisterCompanyChose.setText(RegisterTypeName);
        }
        //所在楼层/楼层总数
        mFloorDi = StringUtil.ifNullReplace(houseSourceDtBean.getFloorDi(), "");
        if (!TextUtils.isEmpty(mFloorDi)) {
            etHowFloor.setText(mFloorDi);
        }
        mFloorGong = StringUtil.ifNullReplace(houseSourceDtBean.getFloorGong(), "");
        if (!TextUtils.isEmpty(mFloorGong)) {
            etTotalFloor.setText(mFloorGong);
        }
        //配套
        String mCommonTags = StringUtil.ifNullReplace(houseSourceDtBean.getCommonTags().getId(), "");
        if (!TextUtils.isEmpty(mCommonTags)) {
            List<String> commonTags = new ArrayList<>();
            if (mCommonTags.contains(",")) {
                String[] split = mCommonTags.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        commonTags.add(split[i]);
                    }
                }
            } else {
                commonTags.add(mCommonTags);
            }
            // Each catalogue item whose key matches a loaded id is checked and its key added once
            // to mCommonTagsList, so getCommonTags rebuilds the same set and the grid shows it
            // after the refresh.
            List<AllTypeGroupListBean.ItemBean> 写字楼出租配套 = mAllTypeGroupListBean.get写字楼出租配套();
            for (int i = 0; i < 写字楼出租配套.size(); i++) {
                AllTypeGroupListBean.ItemBean itemBean = 写字楼出租配套.get(i);
                for (int j = 0; j < commonTags.size(); j++) {
                    if (itemBean.getKey().equals(commonTags.get(j))) {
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
        mTitle = StringUtil.ifNullReplace(houseSourceDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }


    @OnClick({R.id.tv_cash_pledge_chose, R.id.tv_now_condition_chose, R.id.tv_community_chose, R.id.tv_decorate_chose, R.id.tv_register_company_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Each chooser case builds a fresh popup over llRoot, fills it from the matching catalogue
        // list when the catalogue is present, and on a pick writes the display text to the row and
        // the key to its field.
        switch (view.getId()) {
            //小区
            case R.id.tv_community_chose:
                // Passes no extras; the result comes back in onActivityResult under
                // REQ_CODE_COMMUNITY.
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            //押金方式
            case R.id.tv_cash_pledge_chose:

                mCashPledgePop = new AllTypeGroupCommonPop();
                mCashPledgePop.initPopWindow(mContext);
                mCashPledgePop.showBottom(llRoot);
                mCashPledgePop.setTitle("出租押金方式");
                if (mAllTypeGroupListBean != null) {
                    mCashPledgePop.setData(mAllTypeGroupListBean.get出租押金方式());
                }
                mCashPledgePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvCashPledgeChose.setText(itemBean.getDisplayValue());
                        mDepositType = itemBean.getKey();
                    }
                });
                break;
            //现状
            case R.id.tv_now_condition_chose:

                mNowConditionPop = new AllTypeGroupCommonPop();
                mNowConditionPop.initPopWindow(mContext);
                mNowConditionPop.showBottom(llRoot);
                mNowConditionPop.setTitle("使用类型");
                if (mAllTypeGroupListBean != null) {
                    mNowConditionPop.setData(mAllTypeGroupListBean.get使用类型());
                }
                mNowConditionPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvNowConditionChose.setText(itemBean.getDisplayValue());
                        mUseType = itemBean.getKey();
                    }
                });
                break;
            //装修
            case R.id.tv_decorate_chose:

                mDecoratePop = new AllTypeGroupCommonPop();
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                if (mAllTypeGroupListBean != null) {
                    mDecoratePop.setData(mAllTypeGroupListBean.get装修类型());
                }
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Of the popup picks, only decoration is a title part, so only this
                        // callback rebuilds the title.
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();


                        titleStringBuffer();
                    }
                });
                break;
            //注册类型
            case R.id.tv_register_company_chose:

                mRegisCompanyPop = new AllTypeGroupCommonPop();
                mRegisCompanyPop.initPopWindow(mContext);
                mRegisCompanyPop.showBottom(llRoot);
                mRegisCompanyPop.setTitle("注册类型");
                if (mAllTypeGroupListBean != null) {
                    mRegisCompanyPop.setData(mAllTypeGroupListBean.get注册类型());
                }
                mRegisCompanyPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvRegisterCompanyChose.setText(itemBean.getDisplayValue());
                        mRegisterType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_commit:
                // Moves on to the next step only when every check in next passes.
                next();
                break;
        }
    }


    /**
     * 拼接标题字符串
     */
    private void titleStringBuffer() {


        // Rebuilds from all six parts each time, so the filled-in title reflects the latest
        // values; the first argument is passed as "".
        String str = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward
                , mDecorate, mFloor);
        etTitle.setText(str);
    }


    /**
     * 下一步
     */
    private void next() {
        // Checks run in form order and stop at the first failure with a toast; typed values are
        // re-read and trimmed here, while chooser values rely on the fields the popups or bindData
        // set.
        if (TextUtils.isEmpty(mEstateId)) {
            showToast("请选择小区");
            return;
        }
        mFloorArea = etSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorArea)) {
            showToast("请输入面积");
            return;
        }
        mTotalPrice = etRentPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPrice)) {
            showToast("请输入租金");
            return;
        }
        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mRentType)) {
            showToast("请选择出租方式");
            return;
        }
        if (TextUtils.isEmpty(mDepositType)) {
            showToast("请选择押金方式");
            return;
        }
        mManagementFee = etPropertyFee.getText().toString().trim();
        if (TextUtils.isEmpty(mManagementFee)) {
            showToast("请输入物管费");
            return;
        }
        if (TextUtils.isEmpty(mUseType)) {
            showToast("请选择现状");
            return;
        }
        mBuildYear = etHouseAge.getText().toString().trim();
        if (TextUtils.isEmpty(mBuildYear)) {
            showToast("请输入楼龄");
            return;
        }
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修类型");
            return;
        }
        if (TextUtils.isEmpty(mRegisterType)) {
            showToast("请选择注册类型");
            return;
        }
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
        // getCommonTags also stores the joined string in mCommonTags, which is what the bean
        // receives below.
        if (TextUtils.isEmpty(getCommonTags())) {
            showToast("请至少选择一种配备设施");
            return;
        }
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setEstateId(mEstateId);
        saleResidenceBean.setFloorArea(mFloorArea);
        saleResidenceBean.setTotalPrice(mTotalPrice);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setRentType(mRentType);
        saleResidenceBean.setDepositType(mDepositType);
        saleResidenceBean.setManagementFee(mManagementFee);
        saleResidenceBean.setUseType(mUseType);
        saleResidenceBean.setBuildYear(mBuildYear);
        saleResidenceBean.setFitmentType(mFitmentType);
        saleResidenceBean.setRegisterType(mRegisterType);
        saleResidenceBean.setFloorDi(mFloorDi);
        saleResidenceBean.setFloorGong(mFloorGong);
        saleResidenceBean.setCommonTags(mCommonTags);
        // Text contents, pictures and id are carried over only when editing, so the next steps can
        // keep the existing listing's material.
        if (mHouseSourceDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mHouseSourceDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            List<MineSRHouseSourceDtBean.PicsBean> pics = mHouseSourceDtBean.getPics();
            if (pics != null && pics.size() > 0) {
                saleResidenceBean.setPics(pics);
            }
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }
        // The next screen receives the bean under "entity", plus the type code "10" and the screen
        // title.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        bundle.putString("type", "10");
        bundle.putString("title", "出租写字楼");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    /**
     * 获取配备设施，多个以逗号分隔
     */
    private String getCommonTags() {
        // Joins the keys with commas and no trailing comma: ["a","b","c"] gives "a,b,c", one key
        // gives itself, none gives "".
        int size = mCommonTagsList.size();
        if (size == 0) {
            mCommonTags = "";
        } else if (size == 1) {
            mCommonTags = mCommonTagsList.get(0);
        } else {
            mStringBuffer.setLength(0);
            for (int i = 0; i < size; i++) {
                if (i == (size - 1)) {
                    mStringBuffer.append(mCommonTagsList.get(i));
                } else {
                    mStringBuffer.append(mCommonTagsList.get(i) + ",");
                }
            }
            mCommonTags = mStringBuffer.toString();
        }
        return mCommonTags;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful community pick with data updates the estate id, the shown name and the
        // title; a cancelled pick keeps the previous choice.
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
        // Each popup field is released only if that popup was opened during this activity's life.
        if (mCashPledgePop != null) {
            mCashPledgePop.toNull();
        }
        if (mNowConditionPop != null) {
            mNowConditionPop.toNull();
        }
        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }
        if (mRegisCompanyPop != null) {
            mRegisCompanyPop.toNull();
        }
    }
}
