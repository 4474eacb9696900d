/*
 * Collects the first page of a factory-building purchase request and passes it on as a serialized
 * SaleResidenceBean, with type "18". Two TextWatchers turn the area fields into an acreage string.
 * That string, the chosen city name and the decoration choice feed titleStringBuffer, which
 * rewrites the title field each time one of them changes. Five option popups fill key fields from
 * the Hawk-cached option groups, and the city picker fills the city and area ids. In edit mode,
 * loadData fetches the saved request so bindData can prefill everything and keep its id and
 * contents; next() runs twelve checks in order and stops at the first gap.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineAskToRentDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 求购厂房 第一步
 */
public class AskToBuyPlantOneActivity extends BaseActivity {

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.et_min_space)
    EditText etMinSpace;
    @BindView(R.id.et_max_space)
    EditText etMaxSpace;
    @BindView(R.id.tv_city_area_chose)
    TextView tvCityAreaChose;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_structure_chose)
    TextView tvStructureChose;
    @BindView(R.id.tv_widely_type_chose)
    TextView tvWidelyTypeChose;
    @BindView(R.id.tv_fire_needs_chose)
    TextView tvFireNeedsChose;
    @BindView(R.id.tv_pay_type_chose)
    TextView tvPayTypeChose;
    @BindView(R.id.et_expect_location)
    EditText etExpectLocation;


    /**
     * Shows three step nodes, built in initData, with only the first one highlighted.
     */
    private SaleNodeAdapter mSaleNodeAdapter;

    /**
     * Request code for the city picker, matched in the switch inside onActivityResult.
     */
    private static final int REQ_CODE_CITY = 100;
    /**
     * Title parts for TitleStringBufferUtil. mArea comes from the city result, mAcreage from the
     * area watchers and mDecorate from the decoration popup; mModel, mFloor and mToward are never
     * reassigned and stay empty.
     */
    private String mArea = "";
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";
    private String mAcreage = "";

    /**
     * The latest raw text of each area field, kept so either watcher can join both values into
     * mAcreage. Starting them as empty strings keeps StringBuffer from appending "null".
     */
    private String mMaxSpace = "";
    private String mMinSpace = "";

    /**
     * Null when Hawk holds nothing under "ALL_TYPE_GROUP"; every popup checks it before setting
     * data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Non-null only when the bundle carried "id". It triggers loadData in init and is sent back as
     * the bean id.
     */
    private String mId;


    /**
     * Submitted values. The ranges, title and location are reread from their EditTexts in next(),
     * while the type keys below come only from popups or bindData.
     */
    private String mFloorAreaS;//最小面积
    private String mFloorAreaE;//最大面积
    private String mTotalPriceS;//最小总价
    private String mTotalPriceE;//最大总价
    private String mCityId;//城市Id
    private String mAreaId;//区县Id
    /**
     * Copied into the bean's type in next().
     */
    private String mKey;

    private String mTitle;
    private String mFitmentType;
    private String mStructType;
    private String mYHType;
    private String mFireType;
    private String mPayType;
    private String mEstate;
    /**
     * One reference per popup kind, replaced on each tap and released in onDestroy.
     */
    private AllTypeGroupCommonPop mDecoratePop;
    private AllTypeGroupCommonPop mStructurePop;
    private AllTypeGroupCommonPop mHuYuanPop;
    private AllTypeGroupCommonPop mFireNeedPop;
    private AllTypeGroupCommonPop mPayTypePop;

    /**
     * Set by bindData in edit mode; next() reads the saved contents from it.
     */
    private MineAskToRentDtBean mMineAskToRentDtBean;

    /**
     * A missing "id" extra leaves mId null, which keeps the screen creating a new request.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_plant_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //! 软键盘挤压布局
        SoftHideKeyBoardUtil.assistActivity(this);
        //! 状态栏间距
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("求购厂房");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        //! 初始化面积
        etMaxSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mMaxSpace = s.toString();
                if (TextUtils.isEmpty(mMinSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }
                titleStringBuffer();
            }
        });
        // Mirrors the maximum watcher but picks the dash by whether the maximum is empty: min
        // "100" with no maximum gives "100㎡". Because setText also fires these watchers,
        // bindData's prefill of the area fields rebuilds the title too.
        etMinSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mMinSpace = s.toString();
                if (TextUtils.isEmpty(mMaxSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }
                titleStringBuffer();
            }
        });

        // initData runs before loadData. The detail request completes later and fills the fields
        // through bindData.
        initData();

        if (mId != null) {
            loadData();
        }
    }

    /**
     * Joins the four parts in order with no checks. ("100", "-", "200", "㎡") returns "100-200㎡";
     * with both sizes empty, only the unit remains.
     */
    private String bufferMaxMin(String minSpace, String inter, String maxSpace, String en) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(minSpace);//最小面积
        stringBuffer.append(inter);
        stringBuffer.append(maxSpace);//最大面积
        stringBuffer.append(en);
        return stringBuffer.toString();
    }


    private void initData() {
        // Cached option groups, null when nothing is stored under this key.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");

        // Three nodes; only the first uses the full-white circle and text, so the strip marks the
        // first step.
        List<SaleNodeBean> nodeList = new ArrayList<>();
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
     * Seven tappable items: commit starts validation, the city item opens the picker, and each of
     * the other five opens an option popup.
     */
    @OnClick({R.id.tv_commit,
            R.id.tv_city_area_chose,
            R.id.tv_decorate_chose,
            R.id.tv_widely_type_chose,
            R.id.tv_fire_needs_chose,
            R.id.tv_pay_type_chose,
            R.id.tv_structure_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_city_area_chose:
                // No extras are sent; the choice returns under REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_decorate_chose://装修类型
                // Each tap builds a new popup, shows it over llRoot, then sets its title, data and
                // callback. Without cached groups, the list data is never set.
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
                        // Decoration is the only popup choice that feeds the title. Its display
                        // text becomes mDecorate and the title is rebuilt, while the key goes to
                        // mFitmentType for submission.
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_structure_chose://结构类型
                mStructurePop = new AllTypeGroupCommonPop();
                mStructurePop.initPopWindow(mContext);
                mStructurePop.showBottom(llRoot);
                mStructurePop.setTitle("结构类型");
                if (mAllTypeGroupListBean != null) {
                    mStructurePop.setData(mAllTypeGroupListBean.get结构类型());
                }
                mStructurePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The display text is only shown; the key is what next() submits. The
                        // remaining popups below split their choice the same way.
                        tvStructureChose.setText(itemBean.getDisplayValue());
                        mStructType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_widely_type_chose://院护类型
                mHuYuanPop = new AllTypeGroupCommonPop();
                mHuYuanPop.initPopWindow(mContext);
                mHuYuanPop.showBottom(llRoot);
                mHuYuanPop.setTitle("院护类型");
                if (mAllTypeGroupListBean != null) {
                    // Filled from the get厂房门院类型() group; the chosen key becomes mYHType.
                    mHuYuanPop.setData(mAllTypeGroupListBean.get厂房门院类型());
                }
                mHuYuanPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvWidelyTypeChose.setText(itemBean.getDisplayValue());
                        mYHType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_fire_needs_chose://消防类型
                mFireNeedPop = new AllTypeGroupCommonPop();
                mFireNeedPop.initPopWindow(mContext);
                mFireNeedPop.showBottom(llRoot);
                mFireNeedPop.setTitle("消防类型");
                if (mAllTypeGroupListBean != null) {
                    mFireNeedPop.setData(mAllTypeGroupListBean.get消防类型());
                }
                mFireNeedPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvFireNeedsChose.setText(itemBean.getDisplayValue());
                        mFireType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_pay_type_chose://付款方式
                mPayTypePop = new AllTypeGroupCommonPop();
                mPayTypePop.initPopWindow(mContext);
                mPayTypePop.showBottom(llRoot);
                mPayTypePop.setTitle("付款方式");
                if (mAllTypeGroupListBean != null) {
                    mPayTypePop.setData(mAllTypeGroupListBean.get付款方式());
                }
                mPayTypePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvPayTypeChose.setText(itemBean.getDisplayValue());
                        mPayType = itemBean.getKey();
                    }
                });
                break;
        }
    }

    /**
     * Rebuilds the title from the area name, acreage and decoration, always passing an empty
     * second argument, and overwrites etTitle. The watchers, the decoration popup and the city
     * result all call it, so a typed title is replaced whenever one of these changes.
     */
    private void titleStringBuffer() {
        String title = TitleStringBufferUtil.titleStringBuffer(mArea, "", mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }

    /**
     * Checks run in this order: city and area ids, minimum area, maximum area, minimum price,
     * maximum price, title, decoration, structure, yard, fire, payment, expected location. The
     * first failure shows its toast and returns without navigating.
     */
    private void next() {
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)) {
            showToast("请选择城市区域");
            return;
        }
        // Trimmed, so whitespace-only input counts as empty. Only emptiness is checked, and the
        // text is passed on as typed.
        mFloorAreaS = etMinSpace.getText().toString().trim();//最小面积
        if (TextUtils.isEmpty(mFloorAreaS)) {
            showToast("请输入最小面积");
            return;
        }
        mFloorAreaE = etMaxSpace.getText().toString().trim();//最大面积
        if (TextUtils.isEmpty(mFloorAreaE)) {
            showToast("请输入最大面积");
            return;
        }
        mTotalPriceS = etMinPrice.getText().toString().trim();//最小总价
        if (TextUtils.isEmpty(mTotalPriceS)) {
            showToast("请输入最小总价");
            return;
        }
        mTotalPriceE = etMaxPrice.getText().toString().trim();//最大总价
        if (TextUtils.isEmpty(mTotalPriceE)) {
            showToast("请输入最大总价");
            return;
        }
        mTitle = etTitle.getText().toString().trim();//标题
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        // These five keys come from the popups or bindData rather than view text, so a loaded key
        // passes even if its popup was never opened.
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修情况");
            return;
        }
        if (TextUtils.isEmpty(mStructType)) {
            showToast("请选择结构类型");
            return;
        }
        if (TextUtils.isEmpty(mYHType)) {
            showToast("请选择护院类型");
            return;
        }
        if (TextUtils.isEmpty(mFireType)) {
            showToast("请选择消防需求");
            return;
        }
        if (TextUtils.isEmpty(mPayType)) {
            showToast("请选择付款方式");
            return;
        }
        mEstate = etExpectLocation.getText().toString().trim();//期望地段
        if (TextUtils.isEmpty(mEstate)) {
            showToast("请输入期望地段");
            return;
        }

        // Built only after every check passes, so every value set here is non-empty.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setCityId(mCityId);
        saleResidenceBean.setAreaId(mAreaId);
        saleResidenceBean.setFloorAreaS(mFloorAreaS);
        saleResidenceBean.setFloorAreaE(mFloorAreaE);
        saleResidenceBean.setTotalPriceS(mTotalPriceS);
        saleResidenceBean.setTotalPriceE(mTotalPriceE);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setFitmentType(mFitmentType);
        saleResidenceBean.setStructType(mStructType);
        saleResidenceBean.setYHType(mYHType);
        saleResidenceBean.setFireType(mFireType);
        saleResidenceBean.setPayType(mPayType);
        saleResidenceBean.setEstate(mEstate);

        // Edit mode only: the saved contents are kept when non-empty, and the id is attached when
        // present.
        if (mMineAskToRentDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mMineAskToRentDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        // "18" and the screen title go with the bean to AskToBuyResidenceTwoActivity, the same
        // next screen the parking flow reaches with "17".
        bundle.putString("type", "18");
        bundle.putString("title", "求购厂房");
        startActivity(bundle, AskToBuyResidenceTwoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and among them only REQ_CODE_CITY; a result without
        // data is dropped.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_CITY:
                    if (data == null) {
                        return;
                    }
                    mCityId = data.getStringExtra("cityId");//城市Id
                    mAreaId = data.getStringExtra("areaId");//地区Id
                    // The returned name is shown as the label and fed into the rebuilt title,
                    // replacing the title field's current text.
                    mArea = data.getStringExtra("name");
                    tvCityAreaChose.setText(mArea);
                    titleStringBuffer();
                    break;
            }
        }
    }

    /**
     * Fetches the saved request by mId. Loading shows from start to finish, success goes to
     * bindData, and failure toasts the server message.
     */
    private void loadData() {
        AppApi.Api().mineAskToBuyDetail(mId)
                .compose(RxHelper.<BaseEntity>io_main())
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
                        MineAskToRentDtBean askToRentDtBean = (MineAskToRentDtBean) bean.jsonToObject(MineAskToRentDtBean.class);
                        bindData(askToRentDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * A null result leaves the form and mMineAskToRentDtBean unchanged, so next() sends no id or
     * contents.
     */
    private void bindData(MineAskToRentDtBean askToRentDtBean) {
        if (askToRentDtBean == null) {
            return;
        }
        // Retained so next() can forward the saved contents and id.
        mMineAskToRentDtBean = askToRentDtBean;
        String CityIdName = StringUtil.ifNullReplace(askToRentDtBean.getCityId().getName(), "");
        mCityId = StringUtil.ifNullReplace(askToRentDtBean.getCityId().getId(), "");
        String AreaIdName = StringUtil.ifNullReplace(askToRentDtBean.getAreaId().getName(), "");
        mAreaId = StringUtil.ifNullReplace(askToRentDtBean.getAreaId().getId(), "");
        // The ids are stored even if the names are empty. The label is set only when both names
        // exist, joined with no separator.
        if (!TextUtils.isEmpty(CityIdName) && !TextUtils.isEmpty(AreaIdName)) {
            tvCityAreaChose.setText(CityIdName + AreaIdName);
        }

        mFloorAreaS = StringUtil.ifNullReplace(askToRentDtBean.getFloorAreaS(), "");
        if (!TextUtils.isEmpty(mFloorAreaS)) {
            // setText here fires the area watchers, which rebuild mAcreage and the title; the
            // saved title is written last, so it ends up in etTitle instead of the generated one.
            etMinSpace.setText(mFloorAreaS);
        }
        mFloorAreaE = StringUtil.ifNullReplace(askToRentDtBean.getFloorAreaE(), "");
        if (!TextUtils.isEmpty(mFloorAreaE)) {
            etMaxSpace.setText(mFloorAreaE);
        }

        mTotalPriceS = StringUtil.ifNullReplace(askToRentDtBean.getTotalPriceS(), "");
        if (!TextUtils.isEmpty(mTotalPriceS)) {
            etMinPrice.setText(mTotalPriceS);
        }
        mTotalPriceE = StringUtil.ifNullReplace(askToRentDtBean.getTotalPriceE(), "");
        if (!TextUtils.isEmpty(mTotalPriceE)) {
            etMaxPrice.setText(mTotalPriceE);
        }

        String FitmentName = StringUtil.ifNullReplace(askToRentDtBean.getFitmentType().getName(), "");
        // Each type id is stored whether or not its name is empty, and the label is set only for a
        // non-empty name; the groups below follow the same rule.
        mFitmentType = StringUtil.ifNullReplace(askToRentDtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(FitmentName)) {
            tvDecorateChose.setText(FitmentName);
        }

        String StructTypeName = StringUtil.ifNullReplace(askToRentDtBean.getStructType().getName(), "");
        mStructType = StringUtil.ifNullReplace(askToRentDtBean.getStructType().getId(), "");
        if (!TextUtils.isEmpty(StructTypeName)) {
            tvStructureChose.setText(StructTypeName);
        }

        String YHTypeName = StringUtil.ifNullReplace(askToRentDtBean.getYHType().getName(), "");
        mYHType = StringUtil.ifNullReplace(askToRentDtBean.getYHType().getId(), "");
        if (!TextUtils.isEmpty(YHTypeName)) {
            tvWidelyTypeChose.setText(YHTypeName);
        }

        String FireTypeName = StringUtil.ifNullReplace(askToRentDtBean.getFireType().getName(), "");
        mFireType = StringUtil.ifNullReplace(askToRentDtBean.getFireType().getId(), "");
        if (!TextUtils.isEmpty(FireTypeName)) {
            tvFireNeedsChose.setText(FireTypeName);
        }

        String payTypeName = StringUtil.ifNullReplace(askToRentDtBean.getPayType().getName(), "");
        mPayType = StringUtil.ifNullReplace(askToRentDtBean.getPayType().getId(), "");
        if (!TextUtils.isEmpty(payTypeName)) {
            tvPayTypeChose.setText(payTypeName);
        }

        mEstate = StringUtil.ifNullReplace(askToRentDtBean.getEstate(), "");
        if (!TextUtils.isEmpty(mEstate)) {
            etExpectLocation.setText(mEstate);
        }

        // Applied after the area fields so the saved title overwrites the one the watchers
        // generated; an empty saved title leaves the generated title in place.
        mTitle = StringUtil.ifNullReplace(askToRentDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    /**
     * Releases whichever popups were created; a kind whose item was never tapped is still null and
     * skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }
        if (mStructurePop != null) {
            mStructurePop.toNull();
        }
        if (mHuYuanPop != null) {
            mHuYuanPop.toNull();
        }
        if (mFireNeedPop != null) {
            mFireNeedPop.toNull();
        }
        if (mPayTypePop != null) {
            mPayTypePop.toNull();
        }
    }
}
