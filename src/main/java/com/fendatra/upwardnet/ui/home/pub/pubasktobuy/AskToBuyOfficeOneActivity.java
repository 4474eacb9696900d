/*
 * Runs the first of three steps of an office purchase request; the horizontal step bar shows them
 * as basic info, notes and done. The user picks city and area through CityListActivity and types
 * area and price ranges, the expected estate and a title. Decoration, orientation, building age,
 * floor and payment are chosen from bottom popups filled from the ALL_TYPE_GROUP dictionary read
 * from Hawk. The area boxes and some picks rebuild a suggested title through titleStringBuffer.
 * With an id extra the screen is in edit mode: loadData fetches the stored request and bindData
 * prefills the form. next validates the form and passes it in a SaleResidenceBean to
 * AskToBuyResidenceTwoActivity.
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
 * 求购写字楼 第一步
 */
public class AskToBuyOfficeOneActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    /**
     * Draws the three step nodes that initData supplies.
     */
    private SaleNodeAdapter mSaleNodeAdapter;

    @BindView(R.id.tv_city_area_chose)
    TextView tvCityAreaChose;
    @BindView(R.id.et_min_space)
    EditText etMinSpace;
    @BindView(R.id.et_max_space)
    EditText etMaxSpace;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_expect_community_chose)
    EditText etExpectCommunityChose;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_toward_chose)
    TextView tvTowardChose;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_expect_floor_chose)
    TextView tvExpectFloorChose;
    @BindView(R.id.tv_pay_type_chose)
    TextView tvPayTypeChose;

    /**
     * Each popup is created on every tap and kept here only so onDestroy can release it.
     */
    private AllTypeGroupCommonPop mDecoratePop;//装修类型
    private AllTypeGroupCommonPop mTowardPop;//朝向类型
    private AllTypeGroupCommonPop mHouseAgePop;//楼龄
    private AllTypeGroupCommonPop mExpectFloorPop;//期望楼层
    private AllTypeGroupCommonPop mPayTypePop;//付款方式

    private String mCityId;//城市id
    private String mAreaId;//区域id
    /**
     * mArea, mDecorate, mModel, mFloor, mToward and mAcreage are the display pieces fed to
     * titleStringBuffer. They start as empty strings, so the title builder is never given null.
     */
    private String mArea = "";//地区
    private String mDecorate = "";//装修
    /**
     * Never assigned, so the title's model part is always empty.
     */
    private String mModel = "";//户型，写字楼没有户型
    private String mFloor = "";//楼层
    private String mToward = "";//朝向
    private String mAcreage = "";//面积
    /**
     * Raw text of the two area boxes. Each watcher joins its own new value with the other box's
     * last value.
     */
    private String mMaxSpace = "";
    private String mMinSpace = "";
    /**
     * These are the values sent to the next step. The range, title and estate strings are re-read
     * from their boxes in next, while the key fields are set by the popups or by bindData.
     */
    private String mFloorAreaS;//建筑面积_最小
    private String mFloorAreaE;//建筑面积_最大
    private String mTotalPriceS;//总价_最小
    private String mTotalPriceE;//总价_最大
    private String mTitle;//标题
    private String mFitmentType;//装修情况key
    private String mOrientationType;//朝向key
    private String mBuildYear;//楼龄key
    private String mFloors;//期望楼层key
    private String mPayType;//付款方式key
    private String mEstate;//期望小区
    /**
     * mKey is sent as the request type in next. mId switches on edit mode and is carried to the
     * next step.
     */
    private String mKey;
    private String mId;

    /**
     * Request code for CityListActivity, matched in onActivityResult.
     */
    private static final int REQ_CODE_CITY = 100;
    /**
     * Dictionary of choice lists read in initData. When it is null, each popup opens without data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Set only after a successful detail load. next uses it to carry over the stored contents and
     * the id.
     */
    private MineAskToRentDtBean mMineAskToRentDtBean;//编辑的详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing id leaves mId null, which init treats as a new request.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_office_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("求购写字楼");
        // The step bar scrolls horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        // Both area watchers rebuild mAcreage and the title on every change, including changes
        // made by setText in bindData.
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
                // A dash is added only when the other box has text. For example, min 50 with max
                // 100 gives 50-100㎡, empty min with max 100 gives 100㎡, and both empty gives just
                // ㎡.
                if (TextUtils.isEmpty(mMinSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }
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
                // Mirror of the max watcher. For example, min 50 with an empty max gives 50㎡.
                mMinSpace = s.toString();
                if (TextUtils.isEmpty(mMaxSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }
                titleStringBuffer();
            }
        });
        initData();
        //有id为编辑
        if (mId != null) {
            // Any non-null id, even an empty one, triggers the detail request. Without one, only
            // the empty form and step bar are prepared.
            loadData();
        }
    }

    //面积拼接
    private String bufferMaxMin(String min, String symbol, String max, String unit) {
        // Plain joining in the order min, symbol, max, unit. Nothing is checked or trimmed.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(min);
        stringBuffer.append(symbol);
        stringBuffer.append(max);
        stringBuffer.append(unit);
        return stringBuffer.toString();
    }

    /**
     * Loads the cached dictionary and builds the step bar. The first node gets a solid white
     * circle and white text to mark the current step; the other two get the half-white style.
     */
    private void initData() {
        //获取所有类型的集合数据
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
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

        // Replaces any nodes the adapter held.
        mSaleNodeAdapter.setNewData(nodeList);
    }

    private void loadData() {
        // The loading dialog spans the request. A failure only shows the server message and leaves
        // the form as it was.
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
                        // The reply is mapped onto MineAskToRentDtBean; bindData returns early if
                        // that gives null.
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
     * 绑定编辑的数据，标题最后设置，避免被面积的监听覆盖
     */
    private void bindData(MineAskToRentDtBean mineAskToRentDtBean) {
        if (mineAskToRentDtBean == null) {
            return;
        }
        // Kept for next, which copies the stored contents and the id from it.
        mMineAskToRentDtBean = mineAskToRentDtBean;
        // Each dictionary-backed field gives a display name for its view and an id kept as the key
        // that next sends.
        String cityName = StringUtil.ifNullReplace(mineAskToRentDtBean.getCityId().getName(), "");
        mCityId = StringUtil.ifNullReplace(mineAskToRentDtBean.getCityId().getId(), "");
        String areaName = StringUtil.ifNullReplace(mineAskToRentDtBean.getAreaId().getName(), "");
        mAreaId = StringUtil.ifNullReplace(mineAskToRentDtBean.getAreaId().getId(), "");
        // City and area are shown joined with no separator, and only when both names are present.
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            tvCityAreaChose.setText(cityName + areaName);
        }
        //面积和总价
        mFloorAreaS = StringUtil.ifNullReplace(mineAskToRentDtBean.getFloorAreaS(), "");
        if (!TextUtils.isEmpty(mFloorAreaS)) {
            // These setText calls fire the area watchers, which rebuild mAcreage and overwrite the
            // title box.
            etMinSpace.setText(mFloorAreaS);
        }
        mFloorAreaE = StringUtil.ifNullReplace(mineAskToRentDtBean.getFloorAreaE(), "");
        if (!TextUtils.isEmpty(mFloorAreaE)) {
            etMaxSpace.setText(mFloorAreaE);
        }
        mTotalPriceS = StringUtil.ifNullReplace(mineAskToRentDtBean.getTotalPriceS(), "");
        if (!TextUtils.isEmpty(mTotalPriceS)) {
            // The price boxes have no watchers, so filling them does not touch the title.
            etMinPrice.setText(mTotalPriceS);
        }
        mTotalPriceE = StringUtil.ifNullReplace(mineAskToRentDtBean.getTotalPriceE(), "");
        if (!TextUtils.isEmpty(mTotalPriceE)) {
            etMaxPrice.setText(mTotalPriceE);
        }
        String fitmentTypeName = StringUtil.ifNullReplace(mineAskToRentDtBean.getFitmentType().getName(), "");
        // mArea, mDecorate, mToward and mFloor are not set in bindData. A title rebuild in edit
        // mode therefore uses only acreage and any choices picked afresh.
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
        //标题
        mTitle = StringUtil.ifNullReplace(mineAskToRentDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    @OnClick({R.id.tv_city_area_chose, R.id.tv_decorate_chose, R.id.tv_toward_chose, R.id.tv_house_age, R.id.tv_expect_floor_chose, R.id.tv_pay_type_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city_area_chose:
                // Opens the city picker with no extras. The choice comes back in onActivityResult
                // under REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_decorate_chose://装修类型
                // Each tap creates a new popup and replaces the stored one.
                mDecoratePop = new AllTypeGroupCommonPop();
                // The popup is shown before its title, data and callback are set.
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                if (mAllTypeGroupListBean != null) {
                    mDecoratePop.setData(mAllTypeGroupListBean.get装修类型());
                }
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The decoration choice sets the visible text, the title piece and the
                        // fitment key.
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_toward_chose://朝向类型
                mTowardPop = new AllTypeGroupCommonPop();
                mTowardPop.initPopWindow(mContext);
                mTowardPop.showBottom(llRoot);
                mTowardPop.setTitle("朝向类型");
                if (mAllTypeGroupListBean != null) {
                    mTowardPop.setData(mAllTypeGroupListBean.get朝向类型());
                }
                mTowardPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The title gets the value with an orientation suffix, while the text view
                        // shows the bare value.
                        mToward = itemBean.getDisplayValue() + "朝向";
                        tvTowardChose.setText(itemBean.getDisplayValue());
                        mOrientationType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_house_age://楼龄
                mHouseAgePop = new AllTypeGroupCommonPop();
                mHouseAgePop.initPopWindow(mContext);
                mHouseAgePop.showBottom(llRoot);
                mHouseAgePop.setTitle("楼龄");
                if (mAllTypeGroupListBean != null) {
                    mHouseAgePop.setData(mAllTypeGroupListBean.get楼龄());
                }
                mHouseAgePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Building age only sets its key and text; it is not part of the title.
                        tvHouseAge.setText(itemBean.getDisplayValue());
                        mBuildYear = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_expect_floor_chose://期望楼层
                mExpectFloorPop = new AllTypeGroupCommonPop();
                mExpectFloorPop.initPopWindow(mContext);
                mExpectFloorPop.showBottom(llRoot);
                mExpectFloorPop.setTitle("楼层");
                if (mAllTypeGroupListBean != null) {
                    mExpectFloorPop.setData(mAllTypeGroupListBean.get楼层());
                }
                mExpectFloorPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Same pattern as orientation, with a floor suffix used only in the title.
                        mFloor = itemBean.getDisplayValue() + "楼";
                        tvExpectFloorChose.setText(itemBean.getDisplayValue());
                        mFloors = itemBean.getKey();
                        titleStringBuffer();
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
                        // Payment type, like building age, leaves the title alone.
                        tvPayTypeChose.setText(itemBean.getDisplayValue());
                        mPayType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_commit:
                next();
                break;
            default:
                break;
        }
    }

    /**
     * 标题拼接
     */
    private void titleStringBuffer() {
        // Rebuilds the whole title from the current pieces, with an empty second argument and
        // mModel always empty. The result overwrites any text typed in the title box.
        String title = TitleStringBufferUtil.titleStringBuffer(mArea, "", mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }

    /**
     * 下一步
     */
    private void next() {
        // Checks run in a fixed order and stop at the first failure with a toast: city and area,
        // area range, price range, title, decoration, orientation, building age, floor, payment,
        // then estate.
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)) {
            showToast("请选择城市区域");
            return;
        }
        // Ranges are kept as trimmed strings and are not parsed, so min is not compared with max.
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
        // The title sent is whatever the box holds, whether built or typed.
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
        mEstate = etExpectCommunityChose.getText().toString().trim();
        if (TextUtils.isEmpty(mEstate)) {
            showToast("请输入期望小区");
            return;
        }

        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        // mKey comes from the launch extras and is sent unchanged as the type.
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setCityId(mCityId);
        saleResidenceBean.setAreaId(mAreaId);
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
            // Stored contents are carried only when the list is non-empty. A new request leaves
            // them unset.
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mMineAskToRentDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            // mMineAskToRentDtBean is set only by a load that requires mId, so this check holds
            // whenever the outer one does.
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        // The next step receives the bean, the type 16 and the screen title.
        bundle.putString("type", "16");
        bundle.putString("title", "求购写字楼");
        startActivity(bundle, AskToBuyResidenceTwoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_CITY) {
            // A result without data is ignored. The returned name becomes both the button text and
            // mArea for the title.
            if (data != null) {
                mCityId = data.getStringExtra("cityId");
                mAreaId = data.getStringExtra("areaId");
                mArea = data.getStringExtra("name");
                tvCityAreaChose.setText(mArea);
                titleStringBuffer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the last popup of each kind that was opened. Kinds never opened are still null
        // and are skipped.
        super.onDestroy();
        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }
        if (mTowardPop != null) {
            mTowardPop.toNull();
        }
        if (mHouseAgePop != null) {
            mHouseAgePop.toNull();
        }
        if (mExpectFloorPop != null) {
            mExpectFloorPop.toNull();
        }
        if (mPayTypePop != null) {
            mPayTypePop.toNull();
        }
    }
}
