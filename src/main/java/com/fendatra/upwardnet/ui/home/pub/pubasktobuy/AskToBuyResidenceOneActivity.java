/*
 * Collects the first page of a request to buy a residence. The page covers city and area, a room
 * range, area and total-price ranges, fitment, orientation, building age, floor, payment method,
 * expected estate and a title. The city screen and the picker popups fill id fields used for
 * submission, plus display fragments that titleStringBuffer joins into a suggested title; the two
 * area watchers also refresh that title as the user types. When an id arrives in the launch
 * bundle, the saved request is fetched and bindData fills the same fields and views. next checks
 * the fields in a fixed order, packs them into a SaleResidenceBean and opens
 * AskToBuyResidenceTwoActivity, and onDestroy releases any popups that were opened.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

import android.app.Activity;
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
import com.fendatra.upwardnet.popwindow.ModelChosePop2;
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineAskToRentDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Screen state is kept in two groups of fields: ids and raw text that next sends, and display
 * fragments used only for the generated title.
 */
public class AskToBuyResidenceOneActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_root_view)
    LinearLayout              titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView         nodeRv;
    /**
     * Drives the horizontal step indicator; initData fills it once with three fixed steps.
     */
    private SaleNodeAdapter mSaleNodeAdapter;

    @BindView(R.id.tv_city_area_chose)
    TextView    tvCityAreaChose;
    @BindView(R.id.tv_model_chose)
    TextView    tvModelChose;
    @BindView(R.id.et_min_space)
    EditText    etMinSpace;
    @BindView(R.id.et_max_space)
    EditText    etMaxSpace;
    @BindView(R.id.et_min_price)
    EditText    etMinPrice;
    @BindView(R.id.et_max_price)
    EditText    etMaxPrice;
    @BindView(R.id.et_title)
    EditText    etTitle;
    @BindView(R.id.et_expect_community_chose)
    EditText    etExpectCommunityChose;
    @BindView(R.id.tv_decorate_chose)
    TextView    tvDecorateChose;
    @BindView(R.id.tv_toward_chose)
    TextView    tvTowardChose;
    @BindView(R.id.tv_house_age)
    TextView    tvHouseAge;
    @BindView(R.id.tv_expect_floor_chose)
    TextView    tvExpectFloorChose;
    @BindView(R.id.tv_pay_type_chose)
    TextView    tvPayTypeChose;

    /**
     * Each popup field stays null until its picker is first opened, and each click creates a fresh
     * instance in its place, which is why onDestroy null-checks every one.
     */
    private ModelChosePop2  mModelChosePop;
    private AllTypeGroupCommonPop mDecoratePop;
    private AllTypeGroupCommonPop mTowardPop;
    private AllTypeGroupCommonPop mHouseAgePop;
    private AllTypeGroupCommonPop mExpectFloorPop;
    private AllTypeGroupCommonPop mPayTypePop;

    private String                    mCityId;
    private String                    mAreaId;
    /**
     * These start as empty strings rather than null because they are concatenated into mAcreage
     * and the title; StringBuffer.append(null) would add the text "null". mArea is set only from
     * the city screen result, and mModel, mDecorate, mToward and mFloor only from their pickers.
     */
    private String                    mArea                = "";
    private String                    mDecorate            = "";
    private String                    mModel               = "";
    private String                    mFloor               = "";
    private String                    mToward              = "";
    private String                    mAcreage             = "";
    private String                    mMaxSpace            = "";
    private String                    mMinSpace            = "";
    /**
     * Submission values: null until picked, typed or loaded by bindData, and next rejects every
     * one of them that is still empty.
     */
    private String                    mRoomS;
    private String                    mRoomE;
    private String                    mFloorAreaS;
    private String                    mFloorAreaE;
    private String                    mTotalPriceS;
    private String                    mTotalPriceE;
    private String                    mTitle;
    private String                    mFitmentType;
    private String                    mOrientationType;
    private String                    mBuildYear;
    private String                    mFloors;
    private String                    mPayType;
    private String                    mEstate;
    /**
     * Both come from the launch bundle; mKey becomes the bean's type, and a non-null mId makes
     * init load an existing request for editing.
     */
    private String                    mKey;
    private String                    mId;

    /**
     * Request code that ties the CityListActivity result back to onActivityResult.
     */
    private static final int REQ_CODE_CITY = 100;
    /**
     * Option groups read from Hawk in initData; when nothing is stored under that key this is null
     * and the option popups open without data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Stays null until loadData succeeds; next carries over contents and id only when it is set.
     */
    private MineAskToRentDtBean  mMineAskToRentDtBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getString returns null for an absent key, so launching without "id" leaves the
        // screen in create mode.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_residence_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The same title string is passed to the second page in next.
        setTitle("求购住宅");
        // The step indicator scrolls horizontally and must have its adapter set before initData
        // hands it the step list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        // Watchers fire on every change, including the setText calls in bindData, so loading an
        // existing request also rebuilds mAcreage and the title.
        etMaxSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The separator is used only when both ends exist. Example: with min "80", typing
                // max "120" gives "80-120㎡"; with min empty it gives "120㎡".
                mMaxSpace = s.toString();
                if (TextUtils.isEmpty(mMinSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }
                // Any area change overwrites etTitle, replacing a title the user typed by hand.
                titleStringBuffer();
            }
        });
        etMinSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the max watcher, with the emptiness test on the other end: with max
                // "120", typing min "80" gives "80-120㎡"; with max empty it gives "80㎡".
                mMinSpace = s.toString();
                if (TextUtils.isEmpty(mMaxSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }
                titleStringBuffer();
            }
        });
        // Steps and cached options are set up in both modes; the detail request runs only when
        // editing.
        initData();
        if (mId != null) {
            loadData();
        }
    }

    /**
     * Joins min, separator, max and unit in that order without checks, so the callers choose the
     * separator; with both ends empty and no separator the result is the unit sign alone.
     */
    private String bufferMaxMin(String Min, String useToShort, String max, String danWei) {
        StringBuffer bufferAcreage = new StringBuffer();
        bufferAcreage.append(Min);
        bufferAcreage.append(useToShort);
        bufferAcreage.append(max);
        bufferAcreage.append(danWei);
        return bufferAcreage.toString();
    }

    private void initData() {
        //获取所有类型的集合数据
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        // Three fixed steps; only the first, the current page, uses a fully white circle and text,
        // while the later ones are drawn at half opacity.
        List<SaleNodeBean> list = new ArrayList<>();
        SaleNodeBean saleNodeBean = new SaleNodeBean();
        saleNodeBean.setLine1Res(R.color.white50);
        saleNodeBean.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean.setLine2Res(R.color.white50);
        saleNodeBean.setTextColor(R.color.white);
        saleNodeBean.setName("基本信息");
        list.add(saleNodeBean);

        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean1.setLine2Res(R.color.white50);
        saleNodeBean1.setTextColor(R.color.white50);
        saleNodeBean1.setName("需求备注");
        list.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white50);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white50);
        saleNodeBean2.setName("完成");
        list.add(saleNodeBean2);

        // Replaces whatever the adapter held with the three steps.
        mSaleNodeAdapter.setNewData(list);

    }

    private void loadData() {
        // Fetches the saved request for mId. The loading indicator brackets the call through
        // onStart and onFinish. On success the body is parsed and bound; on failure the server
        // message is shown as a toast.
        AppApi.Api().mineAskToBuyDetail(mId)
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
                        // The parse result may be null; bindData returns early in that case and
                        // leaves the form empty.
                        MineAskToRentDtBean mineAskToRentDtBean = (MineAskToRentDtBean) bean.jsonToObject(MineAskToRentDtBean.class);
                        bindData(mineAskToRentDtBean);
                    }

                    @Override
                    protected void onFailed(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Copies a loaded request into both the submission fields and the views. Ids are always
     * stored, while each label or text is shown only when non-empty, so blank server values leave
     * a view's default text. Setting the area EditTexts triggers the watchers, which regenerate
     * etTitle; the saved title is written last so it replaces that generated text, and if it is
     * empty the generated one stays.
     */
    private void bindData(MineAskToRentDtBean mineAskToRentDtBean) {
        if (mineAskToRentDtBean == null) {
            return;
        }
        mMineAskToRentDtBean = mineAskToRentDtBean;
        // Names are only displayed; the ids are what next later sends.
        String cityName = StringUtil.ifNullReplace(mineAskToRentDtBean.getCityId().getName(), "");
        mCityId = StringUtil.ifNullReplace(mineAskToRentDtBean.getCityId().getId(), "");
        String areaName = StringUtil.ifNullReplace(mineAskToRentDtBean.getAreaId().getName(), "");
        mAreaId = StringUtil.ifNullReplace(mineAskToRentDtBean.getAreaId().getId(), "");
        // The city-area label is shown only when both names are non-empty, and they are joined
        // without a separator.
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            tvCityAreaChose.setText(cityName + areaName);
        }
        mRoomS = StringUtil.ifNullReplace(mineAskToRentDtBean.getRoomS(), "");
        mRoomE = StringUtil.ifNullReplace(mineAskToRentDtBean.getRoomE(), "");
        // Both bounds are needed for the label, e.g. room values "2" and "3" show "2室-3室".
        if (!TextUtils.isEmpty(mRoomS) && !TextUtils.isEmpty(mRoomE)) {
            tvModelChose.setText(mRoomS + "室" + "-" + mRoomE + "室");
        }

        //填写面积和总价
        mFloorAreaS = StringUtil.ifNullReplace(mineAskToRentDtBean.getFloorAreaS(), "");
        // Area and price bounds are stored here, but next rereads them from the EditTexts, so
        // edits made after loading take effect.
        if (!TextUtils.isEmpty(mFloorAreaS)) {
            etMinSpace.setText(mFloorAreaS);
        }
        mFloorAreaE = StringUtil.ifNullReplace(mineAskToRentDtBean.getFloorAreaE(), "");
        if (!TextUtils.isEmpty(mFloorAreaE)) {
            etMaxSpace.setText(mFloorAreaE);
        }
        mTotalPriceS = StringUtil.ifNullReplace(mineAskToRentDtBean.getTotalPriceS(), "");
        if (!TextUtils.isEmpty(mTotalPriceS)) {
            etMinPrice.setText(mTotalPriceS);
        }
        mTotalPriceE = StringUtil.ifNullReplace(mineAskToRentDtBean.getTotalPriceE(), "");
        if (!TextUtils.isEmpty(mTotalPriceE)) {
            etMaxPrice.setText(mTotalPriceE);
        }
        // Each picker value follows the same pattern: the id is kept for submission and the name
        // is shown only if present.
        String fitmentTypeName = StringUtil.ifNullReplace(mineAskToRentDtBean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(mineAskToRentDtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(fitmentTypeName)) {
            tvDecorateChose.setText(fitmentTypeName);
        }
        String orientationTypeName = StringUtil.ifNullReplace(mineAskToRentDtBean.getOrientationType().getName(), "");
        mOrientationType = StringUtil.ifNullReplace(mineAskToRentDtBean.getOrientationType().getId(), "");
        if (!TextUtils.isEmpty(orientationTypeName)) {
            tvTowardChose.setText(orientationTypeName);
        }
        String buildYearName = StringUtil.ifNullReplace(mineAskToRentDtBean.getBuildYear().getName(), "");
        mBuildYear = StringUtil.ifNullReplace(mineAskToRentDtBean.getBuildYear().getId(), "");
        if (!TextUtils.isEmpty(buildYearName)) {
            tvHouseAge.setText(buildYearName);
        }
        String floorsName = StringUtil.ifNullReplace(mineAskToRentDtBean.getFloors().getName(), "");
        mFloors = StringUtil.ifNullReplace(mineAskToRentDtBean.getFloors().getId(), "");
        if (!TextUtils.isEmpty(floorsName)) {
            tvExpectFloorChose.setText(floorsName);
        }
        String payTypeName = StringUtil.ifNullReplace(mineAskToRentDtBean.getPayType().getName(), "");
        mPayType = StringUtil.ifNullReplace(mineAskToRentDtBean.getPayType().getId(), "");
        if (!TextUtils.isEmpty(payTypeName)) {
            tvPayTypeChose.setText(payTypeName);
        }
        //期望小区
        mEstate = StringUtil.ifNullReplace(mineAskToRentDtBean.getEstate(), "");
        if (!TextUtils.isEmpty(mEstate)) {
            etExpectCommunityChose.setText(mEstate);
        }
        mTitle = StringUtil.ifNullReplace(mineAskToRentDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }


    @OnClick({R.id.tv_city_area_chose, R.id.tv_model_chose, R.id.tv_decorate_chose, R.id.tv_toward_chose,  R.id.tv_house_age,  R.id.tv_expect_floor_chose, R.id.tv_pay_type_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city_area_chose:
                // Opens the city list without extras; the chosen city and area return in
                // onActivityResult under REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_model_chose:
                // The picker passes three strings. getInteger reduces the first two to their
                // leading digit run to form the lower and upper room counts, and the third is not
                // used. If the picker passes text like "2室" and "3室", this stores "2" and "3" and
                // shows "2室-3室".
                mModelChosePop = new ModelChosePop2();
                mModelChosePop.initPopWindow(mContext);
                mModelChosePop.showBottom(llRoot);
                mModelChosePop.setOnModelChoseCallback(new ModelChosePop2.OnModelChoseCallback() {
                    @Override
                    public void onChose(String room, String ting, String wei) {
                        mRoomS = getInteger(room);
                        mRoomE = getInteger(ting);
                        mModel = mRoomS + "室" + "-" + mRoomE + "室";
                        tvModelChose.setText(mModel);
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_decorate_chose:
                // Each option popup follows one pattern. It creates a new instance, shows it at
                // the bottom of llRoot, titles it, and fills it from the cached option group when
                // one exists. Its callback stores the chosen key as the submission id and the
                // display value for the label.
                mDecoratePop = new AllTypeGroupCommonPop();
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                if (mAllTypeGroupListBean != null) {
                    List<AllTypeGroupListBean.ItemBean> 装修类型 = mAllTypeGroupListBean.get装修类型();
                    mDecoratePop.setData(装修类型);
                }
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Decoration also feeds the title through mDecorate.
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_toward_chose:
                mTowardPop = new AllTypeGroupCommonPop();
                mTowardPop.initPopWindow(mContext);
                mTowardPop.showBottom(llRoot);
                mTowardPop.setTitle("朝向类型");
                if (mAllTypeGroupListBean != null) {
                    List<AllTypeGroupListBean.ItemBean> 朝向类型 = mAllTypeGroupListBean.get朝向类型();
                    mTowardPop.setData(朝向类型);
                }
                mTowardPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The "朝向" suffix goes only into the title fragment; the label shows the
                        // bare display value.
                        mToward = itemBean.getDisplayValue() + "朝向";
                        tvTowardChose.setText(itemBean.getDisplayValue());
                        mOrientationType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_house_age:
                mHouseAgePop = new AllTypeGroupCommonPop();
                mHouseAgePop.initPopWindow(mContext);
                mHouseAgePop.showBottom(llRoot);
                mHouseAgePop.setTitle("楼龄");
                if (mAllTypeGroupListBean != null) {
                    List<AllTypeGroupListBean.ItemBean> 楼龄 = mAllTypeGroupListBean.get楼龄();
                    mHouseAgePop.setData(楼龄);
                }
                mHouseAgePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Building age updates only the label and mBuildYear; it is not part of
                        // the generated title, so titleStringBuffer is not called.
                        tvHouseAge.setText(itemBean.getDisplayValue());
                        mBuildYear = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_expect_floor_chose:
                mExpectFloorPop = new AllTypeGroupCommonPop();
                mExpectFloorPop.initPopWindow(mContext);
                mExpectFloorPop.showBottom(llRoot);
                mExpectFloorPop.setTitle("楼层");
                if (mAllTypeGroupListBean != null) {
                    List<AllTypeGroupListBean.ItemBean> 楼层 = mAllTypeGroupListBean.get楼层();
                    mExpectFloorPop.setData(楼层);
                }

                mExpectFloorPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // As with orientation, the "楼" suffix is kept for the title fragment only.
                        mFloor = itemBean.getDisplayValue() + "楼";
                        tvExpectFloorChose.setText(itemBean.getDisplayValue());
                        mFloors = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_pay_type_chose:
                mPayTypePop = new AllTypeGroupCommonPop();
                mPayTypePop.initPopWindow(mContext);
                mPayTypePop.showBottom(llRoot);
                mPayTypePop.setTitle("付款方式");
                if (mAllTypeGroupListBean != null) {
                    List<AllTypeGroupListBean.ItemBean> 付款方式 = mAllTypeGroupListBean.get付款方式();
                    mPayTypePop.setData(付款方式);
                }
                mPayTypePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Payment method, like building age, leaves the title untouched.
                        tvPayTypeChose.setText(itemBean.getDisplayValue());
                        mPayType = itemBean.getKey();
                    }
                });
                break;

            case R.id.tv_commit:
                // Leaving the page always goes through next's checks.
                next();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the suggested title from the current fragments through TitleStringBufferUtil and
     * overwrites etTitle; the second argument is always empty here. It runs after city, room
     * range, area, decoration, orientation or floor changes.
     */
    private void titleStringBuffer() {
        String title = TitleStringBufferUtil.titleStringBuffer(mArea, "", mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }


    private void next() {
        // Checks run in a fixed order and stop at the first gap with a toast, so one tap reports
        // only one missing field. Ids from pickers are checked as stored, while typed values are
        // reread below.
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)) {
            showToast("请选择城市区域");
            return;
        }
        if (TextUtils.isEmpty(mRoomS) || TextUtils.isEmpty(mRoomE)) {
            showToast("请选择户型");
            return;
        }
        // Typed values are reread and trimmed here rather than taken from earlier state, so input
        // made only of spaces counts as empty.
        mFloorAreaS = etMinSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorAreaS)) {
            showToast("请输入最小面积");
            return;
        }
        mFloorAreaE = etMaxSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorAreaE)) {
            showToast("请输入最大面积");
            return;
        }
        mTotalPriceS = etMinPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPriceS)) {
            showToast("请输入最小总价");
            return;
        }
        mTotalPriceE = etMaxPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPriceE)) {
            showToast("请输入最大总价");
            return;
        }
        // The title may be generated or typed, but it must be non-empty.
        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修情况");
            return;
        }
        if (TextUtils.isEmpty(mOrientationType)) {
            showToast("请选择朝向");
            return;
        }
        if (TextUtils.isEmpty(mBuildYear)) {
            showToast("请选择楼龄");
            return;
        }
        if (TextUtils.isEmpty(mFloors)) {
            showToast("请选择期望楼层");
            return;
        }
        if (TextUtils.isEmpty(mPayType)) {
            showToast("请选择付款方式");
            return;
        }

        // The expected estate is required and is the last field checked before the bean is built.
        mEstate = etExpectCommunityChose.getText().toString().trim();
        if (TextUtils.isEmpty(mEstate)) {
            showToast("请输入期望小区");
            return;
        }

        // Only ids and raw text go into the bean; display fragments such as mArea and mModel are
        // not sent. mKey from the launch bundle becomes the type.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setCityId(mCityId);
        saleResidenceBean.setAreaId(mAreaId);

        saleResidenceBean.setRoomS(mRoomS);
        saleResidenceBean.setRoomE(mRoomE);


        saleResidenceBean.setFloorAreaS(mFloorAreaS);
        saleResidenceBean.setFloorAreaE(mFloorAreaE);
        saleResidenceBean.setTotalPriceS(mTotalPriceS);
        saleResidenceBean.setTotalPriceE(mTotalPriceE);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setFitmentType(mFitmentType);

        saleResidenceBean.setOrientationType(mOrientationType);

        saleResidenceBean.setBuildYear(mBuildYear);
        saleResidenceBean.setFloors(mFloors);
        saleResidenceBean.setPayType(mPayType);
        saleResidenceBean.setEstate(mEstate);

        //编辑时带上原有的内容和id
        if (mMineAskToRentDtBean != null) {
            // Contents are copied only when the list is non-empty. Both contents and id depend on
            // mMineAskToRentDtBean, so they are sent only after a successful detail load.
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mMineAskToRentDtBean.getContents();
            if(contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }

            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }

        // The second page receives the bean under "entity" together with the fixed "type" and
        // "title" strings.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        //传参数行类型
        bundle.putString("type", "13");
        bundle.putString("title", "求购住宅");
        startActivity(bundle, AskToBuyResidenceTwoActivity.class);
    }


    /**
     * Returns the first run of digits in str, e.g. "3室1厅" gives "3". The result of find() is not
     * checked, so str must contain at least one digit, or group() throws IllegalStateException.
     */
    private String getInteger(String str) {
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(str);
        m.find();
        return m.group();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are applied, so cancelling the city screen keeps the previous
        // selection.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_CITY:
                    if (data != null) {
                        // Both ids feed next's first check, and "name" serves as the label and as
                        // the mArea title fragment.
                        mCityId = data.getStringExtra("cityId");
                        mAreaId = data.getStringExtra("areaId");
                        mArea = data.getStringExtra("name");
                        tvCityAreaChose.setText(mArea);
                        // The new area name changes the title, so it is rebuilt.
                        titleStringBuffer();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mModelChosePop != null) {
            mModelChosePop.toNull();
        }
        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }
        if (mExpectFloorPop != null) {
            mExpectFloorPop.toNull();
        }
        if (mHouseAgePop != null) {
            mHouseAgePop.toNull();
        }
        if (mPayTypePop != null) {
            mPayTypePop.toNull();
        }
        if (mTowardPop != null) {
            mTowardPop.toNull();
        }
    }
}
