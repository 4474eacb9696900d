/*
 * Collects the first step of a request to buy a shop: city and area, area and price ranges, title,
 * decoration, orientation, street position, deadline, pay type, the kaijian, jinshen and cenggao
 * fields, and the hoped-for estate. Choice fields open an AllTypeGroupCommonPop fed from option
 * groups cached in Hawk, and each pick stores both the shown text and the item key. Typing in the
 * area fields, picking orientation or decoration, and returning from the city picker rebuild the
 * suggested title through TitleStringBufferUtil. When an id arrives in the bundle, the saved
 * request is fetched and bound into the form. On commit the form is checked field by field, packed
 * into a SaleResidenceBean and handed to AskToBuyResidenceTwoActivity.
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
 * 描述：发布信息--发布求购商铺
 */
public class AskToBuyStoreOneActivity extends BaseActivity {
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
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_toward_chose)
    TextView tvTowardChose;
    @BindView(R.id.tv_store_location_chose)
    TextView tvStoreLocationChose;
    @BindView(R.id.tv_time_limit_chose)
    TextView tvTimeLimitChose;
    @BindView(R.id.tv_pay_type_chose)
    TextView tvPayTypeChose;
    @BindView(R.id.et_kaijian)
    EditText etKaijian;
    @BindView(R.id.et_jinshen)
    EditText etJinshen;
    @BindView(R.id.et_cenggao)
    EditText etCenggao;
    @BindView(R.id.et_expect_community_chose)
    EditText etExpectCommunityChose;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private SaleNodeAdapter mSaleNodeAdapter;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.tv_city_area_chose)
    TextView tvCityAreaChose;
    /**
     * Request code for CityListActivity, matched again in onActivityResult to pick out the city
     * result.
     */
    private static final int REQ_CODE_CITY = 100;
    /**
     * Taken from the bundle key "key" and passed on unchanged as the bean's type in next().
     */
    private String mKey;
    /**
     * Empty or null until a city is picked or a saved request is bound; next() refuses to go on
     * while either id is empty.
     */
    private String mCityId;
    private String mAreaId;
    /**
     * These values hold the server data after bindData, and next() overwrites them from the inputs
     * just before they are sent.
     */
    private String mFloorAreaS;
    private String mFloorAreaE;
    private String mTotalPriceS;
    private String mTotalPriceE;
    private String mTitle;
    /**
     * Each option field holds the key of the chosen item, not its display text; the text lives
     * only in the matching TextView.
     */
    private String mFitmentType;//装修情况
    private String mOrientationType;//朝向
    private String mStreetType;//商铺位置
    private String mDeadlineType;//需求期限
    private String mPayType;
    private String mKaijian;
    private String mJinshen;
    private String mCenggao;
    private String mEstate;
    /**
     * Option groups read from the Hawk cache in initData; when null, the popups still open but no
     * data is set on them.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Non-null means an existing request is being edited: init then loads it, and next() may copy
     * it onto the outgoing bean.
     */
    private String mId;
    /**
     * Set only after a successful detail load; next() reads the saved contents list from here.
     */
    private MineAskToRentDtBean mMineAskToRentDtBean;

    //==============标题===============
    private AllTypeGroupCommonPop mDecoratePop, mTowardPop, mStoreLocationPop, mTimeLimitPop, mPayTypePop;
    /**
     * Title parts handed to TitleStringBufferUtil; all start as empty strings.
     */
    private String mDecorate = "";// 装修
    private String mToward = "";// 朝向
    private String mArea = "";// 地区
    private String mModel = "";//户型
    private String mFloor = "";//楼层
    /**
     * Built by bufferMaxMin from the two area inputs; for example, min 50 and max 120 give
     * 50-120㎡.
     */
    private String mAcreage = "";//面积数字
    /**
     * Latest raw text of the two area inputs, kept so each watcher can read the other field's
     * value when it builds the range.
     */
    private String mMaxSpace = "";
    private String mMinSpace = "";

    /**
     * Runs the base setup first, then applies the keyboard helper and the immersive status bar,
     * with padding on titleRootView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    /**
     * Reads the bundle keys "key" and "id"; a missing id leaves mId null, so the screen starts
     * blank.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_store_one;
    }

    /**
     * The watchers are attached before initData and loadData, so values bound from a loaded
     * request also flow through them into mAcreage and the title.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("求购商铺");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        etMaxSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The dash is added only when a minimum exists. With max 120 and no min the part
                // is 120㎡; when both inputs are empty it is just ㎡.
                mMaxSpace = s.toString();
                if(TextUtils.isEmpty(mMinSpace)){
                    mAcreage = bufferMaxMin(mMinSpace,"",mMaxSpace,"㎡");
                }else{
                    mAcreage = bufferMaxMin(mMinSpace,"-",mMaxSpace,"㎡");
                }
                // Each edit rewrites etTitle, replacing any title the user typed by hand.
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
                // This mirrors the max watcher: the dash is added only when a maximum exists, so
                // min 50 alone gives 50㎡.
                mMinSpace = s.toString();
                if(TextUtils.isEmpty(mMaxSpace)){
                    mAcreage = bufferMaxMin(mMinSpace,"",mMaxSpace,"㎡");
                }else{
                    mAcreage = bufferMaxMin(mMinSpace,"-",mMaxSpace,"㎡");
                }
                titleStringBuffer();
            }
        });
        initData();
        // Only an incoming id starts the detail request; a new request skips it.
        if (mId != null) {
            loadData();
        }
    }

    /**
     * Plain concatenation of min, separator, max and unit. Nothing is checked, so empty inputs
     * pass straight through.
     */
    private String bufferMaxMin(String minSpace, String one,String maxSpace, String two) {
        StringBuffer sb = new StringBuffer();
        sb.append(minSpace).append(one).append(maxSpace).append(two);
        return sb.toString();
    }

    /**
     * Builds the three-step progress bar. The first node uses white text and the _100 circle, and
     * the other two use the white50 variants, so this screen shows as the current step.
     */
    private void initData() {
        // Reads the option groups cached under ALL_TYPE_GROUP. A null result only leaves the
        // popups without options.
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

        final SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("完成");
        nodeList.add(saleNodeBean3);
        // Replaces the adapter's list with these three nodes.
        mSaleNodeAdapter.setNewData(nodeList);
    }

    /**
     * Fetches the saved request by mId. A loading view shows from start to finish; success parses
     * the body into MineAskToRentDtBean and binds it, and failure toasts the server message.
     */
    private void loadData() {
        AppApi.Api()
                .mineAskToBuyDetail(mId)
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
     * Copies a loaded request into the fields and views, and a null input leaves the form
     * untouched. Each value passes through StringUtil.ifNullReplace with an empty-string fallback,
     * and a view is set only when its value is non-empty.
     */
    private void bindData(MineAskToRentDtBean askToRentDtBean) {
        if (askToRentDtBean == null) {
            return;
        }
        // Kept so next() can forward the saved contents and id.
        mMineAskToRentDtBean = askToRentDtBean;
        String cityIdName = StringUtil.ifNullReplace(askToRentDtBean.getCityId().getName(), "");
        mCityId = StringUtil.ifNullReplace(askToRentDtBean.getCityId().getId(), "");
        String areaIdName = StringUtil.ifNullReplace(askToRentDtBean.getAreaId().getName(), "");
        mAreaId = StringUtil.ifNullReplace(askToRentDtBean.getAreaId().getId(), "");
        // The city-area text is shown only when both names are present, as the two names joined
        // with nothing between them.
        if (!TextUtils.isEmpty(cityIdName) && !TextUtils.isEmpty(areaIdName)) {
            tvCityAreaChose.setText(cityIdName + areaIdName);
        }

        mFloorAreaS = StringUtil.ifNullReplace(askToRentDtBean.getFloorAreaS(), "");
        if (!TextUtils.isEmpty(mFloorAreaS)) {
            // This setText fires the area watchers, which rebuild mAcreage and overwrite etTitle.
            // The saved title is therefore written last.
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

        String fitmentTypeName = StringUtil.ifNullReplace(askToRentDtBean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(askToRentDtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(fitmentTypeName)) {
            tvDecorateChose.setText(fitmentTypeName);
        }
        String orientationTypeName = StringUtil.ifNullReplace(askToRentDtBean.getOrientationType().getName(), "");
        mOrientationType = StringUtil.ifNullReplace(askToRentDtBean.getOrientationType().getId(), "");
        if (!TextUtils.isEmpty(orientationTypeName)) {
            tvTowardChose.setText(orientationTypeName);
        }
        String streetTypeName = StringUtil.ifNullReplace(askToRentDtBean.getStreetType().getName(), "");
        mStreetType = StringUtil.ifNullReplace(askToRentDtBean.getStreetType().getId(), "");
        if (!TextUtils.isEmpty(streetTypeName)) {
            tvStoreLocationChose.setText(streetTypeName);
        }
        String payTypeName = StringUtil.ifNullReplace(askToRentDtBean.getPayType().getName(), "");
        mPayType = StringUtil.ifNullReplace(askToRentDtBean.getPayType().getId(), "");
        if (!TextUtils.isEmpty(payTypeName)) {
            tvPayTypeChose.setText(payTypeName);
        }

        // The kaijian, jinshen, cenggao and estate values go straight into their EditTexts.
        mKaijian = StringUtil.ifNullReplace(askToRentDtBean.getKaiJian(), "");
        if (!TextUtils.isEmpty(mKaijian)) {
            etKaijian.setText(mKaijian);
        }
        mJinshen = StringUtil.ifNullReplace(askToRentDtBean.getJinShen(), "");
        if (!TextUtils.isEmpty(mJinshen)) {
            etJinshen.setText(mJinshen);
        }
        mCenggao = StringUtil.ifNullReplace(askToRentDtBean.getCengGao(), "");
        if (!TextUtils.isEmpty(mCenggao)) {
            etCenggao.setText(mCenggao);
        }
        mEstate = StringUtil.ifNullReplace(askToRentDtBean.getEstate(), "");
        if (!TextUtils.isEmpty(mEstate)) {
            etExpectCommunityChose.setText(mEstate);
        }
        // Must stay after the area fields, because their earlier setText calls rewrote etTitle
        // through the watchers.
        mTitle = StringUtil.ifNullReplace(askToRentDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    /**
     * One handler serves every choice field and the commit button. Each choice click builds a
     * fresh popup, shows it at the bottom of llRoot, sets its title and, when the cache was
     * loaded, its option group. The callback then writes the item's display value to the TextView
     * and its key to the matching field.
     */
    @OnClick({R.id.tv_store_location_chose, R.id.tv_toward_chose, R.id.tv_time_limit_chose,
            R.id.tv_decorate_chose, R.id.tv_pay_type_chose, R.id.tv_commit, R.id.tv_city_area_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city_area_chose://城市区域
                // The chosen city comes back in onActivityResult under REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_pay_type_chose:// 付款方式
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
                        // Only the key is submitted; the display text stays in the view.
                        mPayType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_time_limit_chose://需求期限
                mTimeLimitPop = new AllTypeGroupCommonPop();
                mTimeLimitPop.initPopWindow(mContext);
                mTimeLimitPop.showBottom(llRoot);
                mTimeLimitPop.setTitle("需求期限");
                if (mAllTypeGroupListBean != null) {
                    mTimeLimitPop.setData(mAllTypeGroupListBean.get需求期限());
                }
                mTimeLimitPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvTimeLimitChose.setText(itemBean.getDisplayValue());
                        // The deadline key is set only here, so a loaded request still needs this
                        // pick before next() passes.
                        mDeadlineType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_store_location_chose: // 临街类型
                mStoreLocationPop = new AllTypeGroupCommonPop();
                mStoreLocationPop.initPopWindow(mContext);
                mStoreLocationPop.showBottom(llRoot);
                mStoreLocationPop.setTitle("临街类型");
                if (mAllTypeGroupListBean != null) {
                    mStoreLocationPop.setData(mAllTypeGroupListBean.get临街类型());
                }

                mStoreLocationPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvStoreLocationChose.setText(itemBean.getDisplayValue());
                        // The street position does not feed the title.
                        mStreetType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_toward_chose:// 朝向类型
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
                        // The title gets the display value plus the suffix 朝向, while the TextView
                        // shows the bare value.
                        mToward = itemBean.getDisplayValue() + "朝向";
                        tvTowardChose.setText(itemBean.getDisplayValue());
                        mOrientationType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_decorate_chose:// 装修类型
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
                        // The decoration text is stored for the title as well as shown.
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
        }
    }

    /**
     * Passes the stored parts in the order area, an empty slot, area range, model, orientation,
     * decoration, floor, and replaces etTitle with the result.
     */
    private void titleStringBuffer() {
        String buff = TitleStringBufferUtil.titleStringBuffer(mArea, "", mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(buff);
    }

    /**
     * Validates in a fixed order and stops at the first gap with a toast: city and area, area
     * range, price range, title, then the five option keys, then the four text inputs. The bean is
     * built and the next step started only after all of them pass.
     */
    private void next() {
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)) {
            showToast("请选择城市区域");
            return;
        }
        // Text inputs are re-read and trimmed here, so entries of only whitespace count as empty.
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

        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        // Option fields are checked by key only; a label shown without a stored key still fails.
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修情况");
            return;
        }
        if (TextUtils.isEmpty(mOrientationType)) {
            showToast("请选择朝向");
            return;
        }
        if (TextUtils.isEmpty(mStreetType)) {
            showToast("请选择商铺位置");
            return;
        }
        if (TextUtils.isEmpty(mDeadlineType)) {
            showToast("请选择需求期限");
            return;
        }
        if (TextUtils.isEmpty(mPayType)) {
            showToast("请选择付款方式");
            return;
        }
        mKaijian = etKaijian.getText().toString().trim();
        if (TextUtils.isEmpty(mKaijian)) {
            showToast("请输入开间");
            return;
        }
        mJinshen = etJinshen.getText().toString().trim();
        if (TextUtils.isEmpty(mJinshen)) {
            showToast("请输入进深");
            return;
        }
        mCenggao = etCenggao.getText().toString().trim();
        if (TextUtils.isEmpty(mCenggao)) {
            showToast("请输入层高");
            return;
        }
        mEstate = etExpectCommunityChose.getText().toString().trim();
        if (TextUtils.isEmpty(mEstate)) {
            showToast("请输入期望小区");
            return;
        }

        // The bean is filled from the stored fields, not from the views, which is why the checks
        // above must run first.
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
        saleResidenceBean.setOrientationType(mOrientationType);
        saleResidenceBean.setStreetType(mStreetType);
        saleResidenceBean.setDeadlineType(mDeadlineType);
        saleResidenceBean.setPayType(mPayType);
        saleResidenceBean.setKaiJian(mKaijian);
        saleResidenceBean.setJinShen(mJinshen);
        saleResidenceBean.setCengGao(mCenggao);
        saleResidenceBean.setEstate(mEstate);
        // In the edit case the saved contents are forwarded when the list is non-empty, plus the
        // id. A new request sends neither.
        if (mMineAskToRentDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contentsBeanList = mMineAskToRentDtBean.getContents();
            if (contentsBeanList != null && contentsBeanList.size() > 0) {
                saleResidenceBean.setContents(contentsBeanList);
            }
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }

        // The second screen receives the bean under "entity", the fixed type string "15" and the
        // page title.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        bundle.putString("type", "15");
        bundle.putString("title", "求购商铺");
        startActivity(bundle, AskToBuyResidenceTwoActivity.class);
    }

    /**
     * Applies the city picker result only when it returns RESULT_OK for REQ_CODE_CITY with data.
     * The extras cityId, areaId and name replace the ids and the title's area part.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_CITY) {//选择城市
            if (data != null) {
                mCityId = data.getStringExtra("cityId");
                mAreaId = data.getStringExtra("areaId");
                mArea = data.getStringExtra("name");
                tvCityAreaChose.setText(mArea);
                // Rebuilds the title so the new area name appears in it.
                titleStringBuffer();
            }
        }
    }

    /**
     * Releases the decoration, orientation, location and pay-type popups through toNull after the
     * base teardown. The null checks cover popups that were never opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }
        if (mTowardPop != null) {
            mTowardPop.toNull();
        }
        if (mStoreLocationPop != null) {
            mStoreLocationPop.toNull();
        }
        if (mPayTypePop != null) {
            mPayTypePop.toNull();
        }
    }
}
