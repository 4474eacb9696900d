/*
 * Collects the first step of a residential sale listing, validates it and passes it as a
 * serializable SaleResidenceBean to SaleResidenceTwoActivity. When the bundle carries an "id", the
 * listing is fetched and bindData fills the form, which turns the screen into an edit of that
 * listing. Two kinds of state are kept side by side: display fragments (mCommunity, mAcreage,
 * mModel, mToward, mDecorate, mFloor) that titleStringBuffer joins into a suggested title, and
 * submission values (ids, keys and raw numbers) that next() checks and copies into the bean.
 * Popups and the community picker write both kinds through callbacks or onActivityResult.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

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
import com.fendatra.upwardnet.popwindow.ModelChosePop;
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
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
 * @Description: 房源类型出售住宅，第一步
 */
public class SaleResidenceOneActivity extends BaseActivity {

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.tv_model_chose)
    TextView tvModelChose;
    @BindView(R.id.et_space)
    EditText etSpace;
    @BindView(R.id.et_total_price)
    EditText etTotalPrice;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_toward_chose)
    TextView tvTowardChose;
    @BindView(R.id.tv_use_age_chose)
    TextView tvUseAgeChose;
    @BindView(R.id.et_house_age)
    EditText etHouseAge;
    @BindView(R.id.et_how_floor)
    EditText etHowFloor;
    @BindView(R.id.et_total_floor)
    EditText etTotalFloor;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Holds the four step nodes shown in the horizontal strip at the top.
     */
    private SaleNodeAdapter mSaleNodeAdapter;
    /**
     * The popup fields are replaced by a fresh instance on every click, so each holds only the
     * most recent popup, which onDestroy releases.
     */
    private AllTypeGroupCommonPop mDecoratePop;
    private AllTypeGroupCommonPop mTowardPop;
    private AllTypeGroupCommonPop mUseAgePop;
    /**
     * Cached type lists read from Hawk in initData; null if nothing was stored under the key, in
     * which case the popups open without data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Listing type key from the launching bundle, sent unchanged as the bean's type.
     */
    private String mKey;
    /**
     * Listing id from the bundle; non-null means edit mode, which triggers loadData and is put on
     * the outgoing bean.
     */
    private String mId;

    /**
     * Request code matched in onActivityResult to recognise the community picker's result.
     */
    private static final int REQ_CODE_COMMUNITY = 0x5A;

    /**
     * Title fragments start as "" so titleStringBuffer always receives non-null parts even before
     * the user picks anything.
     */
    private String mCommunity = "";
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";
    private String mAcreage = "";

    /**
     * Submission values checked by next(); the selection-based ones are only set by bindData, a
     * popup or the picker, while the typed ones are re-read from their EditTexts at submit time.
     */
    private String mEstateId;
    private String mShi;
    private String mTing;
    private String mWei;
    private String mFloorArea;
    private String mTotalPrice;
    private String mTitle;
    private String mFitmentType;
    private String mOrientationType;
    private String mEquityType;
    private String mBuildYear;
    private String mFloorDi;
    private String mFloorGong;

    /**
     * Listing loaded in edit mode; next() copies its contents, pics and the id from it, so they
     * are not sent when it was never loaded.
     */
    private MineSRHouseSourceDtBean mHouseSourceDtBean;
    private ModelChosePop mModelChosePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the base class binds the layout views in init, since only the activity is
        // passed here; the status bar builder then pads titleRootView for the immersive bar.
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive()
                .paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle mBundle) {
        // Either value may be null if the caller did not supply it; only mId is null-checked
        // later.
        mKey = mBundle.getString("key");
        mId = mBundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sale_residence_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出售住宅");

        // Horizontal list so the step nodes read left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        nodeRv.setLayoutManager(layoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        // Watchers are attached before loadData so that values set by bindData also flow into the
        // title fragments.
        etSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the typed area with the unit appended, e.g. "89" becomes "89㎡"; clearing
                // the field leaves just "㎡". Each change rebuilds etTitle, replacing whatever
                // title the user had typed.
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
                // Same pattern for the floor, e.g. "5" becomes "5楼", again regenerating the title
                // on every keystroke.
                mFloor = editable.toString() + "楼";
                titleStringBuffer();
            }
        });

        initData();

        // Remote loading happens only in edit mode; a new listing starts from empty fields.
        if (mId != null) {
            loadData();
        }
    }

    private void initData() {
        // The cast yields null when the key is absent, which the popup handlers guard against.
        mAllTypeGroupListBean = (AllTypeGroupListBean) Hawk.get("ALL_TYPE_GROUP");

        List<SaleNodeBean> mData = new ArrayList<>();
        // The first node uses the solid circle and white text to mark it as the current step; the
        // other three use the 50% variants.
        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean1.setLine2Res(R.color.white50);
        saleNodeBean1.setTextColor(R.color.white);
        saleNodeBean1.setName("基本信息");
        mData.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white50);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white50);
        saleNodeBean2.setName("房源描述");
        mData.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("上传图片");
        mData.add(saleNodeBean3);

        SaleNodeBean saleNodeBean4 = new SaleNodeBean();
        saleNodeBean4.setLine1Res(R.color.white50);
        saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean4.setLine2Res(R.color.white50);
        saleNodeBean4.setTextColor(R.color.white50);
        saleNodeBean4.setName("完成");
        mData.add(saleNodeBean4);

        // Replaces the adapter's data with the four nodes in display order.
        mSaleNodeAdapter.setNewData(mData);
    }

    private void loadData() {
        // The request runs off the main thread via RxHelper.io_main and delivers callbacks on the
        // main thread, so views can be touched in onSuccessful.
        AppApi.Api()
                .mineHouseSourceDetail(mId)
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
                        // Converts the generic response body into the listing bean; bindData
                        // returns early if the result is null.
                        MineSRHouseSourceDtBean houseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                        bindData(houseSourceDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void bindData(MineSRHouseSourceDtBean houseSourceDtBean) {
        if (houseSourceDtBean == null) {
            return;
        }
        // Kept so next() can forward the listing's contents, pictures and id.
        mHouseSourceDtBean = houseSourceDtBean;

        String communityName = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getName(), "");
        mEstateId = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getId(), "");
        // Each field is shown only when non-empty, so missing server values leave the view's
        // placeholder in place.
        if (!TextUtils.isEmpty(communityName)) {
            mCommunity = communityName;
            tvCommunityChose.setText(communityName);
        }

        mShi = StringUtil.ifNullReplace(houseSourceDtBean.getShi(), "");
        mTing = StringUtil.ifNullReplace(houseSourceDtBean.getTing(), "");
        mWei = StringUtil.ifNullReplace(houseSourceDtBean.getWei(), "");
        // The model text is built only when all three counts are present, e.g. "3","2","1" gives
        // "3室2厅1卫"; otherwise the counts are still kept for submission.
        if (!TextUtils.isEmpty(mShi) && !TextUtils.isEmpty(mTing) && !TextUtils.isEmpty(mWei)) {
            mModel = String.format(Locale.CHINESE, "%s室%s厅%s卫", mShi, mTing, mWei);
            tvModelChose.setText(mModel);
        }

        mFloorArea = StringUtil.ifNullReplace(houseSourceDtBean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            // This setText fires the area watcher, which sets mAcreage and rewrites etTitle.
            etSpace.setText(mFloorArea);
        }

        mTotalPrice = StringUtil.ifNullReplace(houseSourceDtBean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etTotalPrice.setText(mTotalPrice);
        }

        String FitmentName = StringUtil.ifNullReplace(houseSourceDtBean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(houseSourceDtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(FitmentName)) {
            mDecorate = FitmentName;
            tvDecorateChose.setText(FitmentName);
        }

        String orientationName = StringUtil.ifNullReplace(houseSourceDtBean.getOrientationType().getName(), "");
        mOrientationType = StringUtil.ifNullReplace(houseSourceDtBean.getOrientationType().getId(), "");
        if (!TextUtils.isEmpty(orientationName)) {
            // The display fragment carries the "朝向" suffix for the title while the view shows only
            // the bare name, matching what the toward popup callback does.
            mToward = orientationName + "朝向";
            tvTowardChose.setText(orientationName);
        }

        String equityName = StringUtil.ifNullReplace(houseSourceDtBean.getEquityType().getName(), "");
        mEquityType = StringUtil.ifNullReplace(houseSourceDtBean.getEquityType().getId(), "");
        // Equity is shown but has no title fragment, so it never affects the generated title.
        if (!TextUtils.isEmpty(equityName)) {
            tvUseAgeChose.setText(equityName);
        }

        mBuildYear = StringUtil.ifNullReplace(houseSourceDtBean.getBuildYear(), "");
        if (!TextUtils.isEmpty(mBuildYear)) {
            etHouseAge.setText(mBuildYear);
        }

        mFloorDi = StringUtil.ifNullReplace(houseSourceDtBean.getFloorDi(), "");
        if (!TextUtils.isEmpty(mFloorDi)) {
            // Fires the floor watcher, which also rewrites etTitle.
            etHowFloor.setText(mFloorDi);
        }

        mFloorGong = StringUtil.ifNullReplace(houseSourceDtBean.getFloorGong(), "");
        if (!TextUtils.isEmpty(mFloorGong)) {
            etTotalFloor.setText(mFloorGong);
        }

        // Set last on purpose: the earlier setText calls on etSpace and etHowFloor regenerate the
        // title through the watchers, so writing the server title afterwards keeps it instead of
        // the generated one.
        mTitle = StringUtil.ifNullReplace(houseSourceDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }

    }

    @OnClick({R.id.tv_community_chose, R.id.tv_model_chose, R.id.tv_decorate_chose, R.id.tv_toward_chose, R.id.tv_use_age_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Each popup case creates a new popup, anchors it at the bottom of llRoot and registers a
        // callback that updates the view, the submission value and, except for equity, the title.
        switch (view.getId()) {
            case R.id.tv_community_chose://小区
                // Opens the community list and waits for its result in onActivityResult under
                // REQ_CODE_COMMUNITY.
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            case R.id.tv_model_chose://户型
                mModelChosePop = new ModelChosePop();
                mModelChosePop.initPopWindow(mContext);
                mModelChosePop.showBottom(llRoot);
                mModelChosePop.setOnModelChoseCallback(new ModelChosePop.OnModelChoseCallback() {
                    @Override
                    public void onChose(String shi, String ting, String wei) {
                        // The display text is the three labels joined as given, while the
                        // submission counts keep only each label's first digit run via getInteger.
                        mModel = shi + ting + wei;

                        tvModelChose.setText(mModel);
                        mShi = getInteger(shi);
                        mTing = getInteger(ting);
                        mWei = getInteger(wei);
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_decorate_chose://装修
                mDecoratePop = new AllTypeGroupCommonPop();
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                if (mAllTypeGroupListBean != null) {
                    // Data is set only when the cached groups exist; without them the popup shows
                    // with its title but no items.
                    mDecoratePop.setData(mAllTypeGroupListBean.get装修类型());
                }
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean item) {
                        mDecorate = item.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        // The display value feeds the title and the key is what gets submitted.
                        mFitmentType = item.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_toward_chose://朝向
                mTowardPop = new AllTypeGroupCommonPop();
                mTowardPop.initPopWindow(mContext);
                mTowardPop.showBottom(llRoot);
                mTowardPop.setTitle("朝向类型");
                if (mAllTypeGroupListBean != null) {
                    mTowardPop.setData(mAllTypeGroupListBean.get朝向类型());
                }
                mTowardPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean item) {
                        mToward = item.getDisplayValue() + "朝向";
                        tvTowardChose.setText(item.getDisplayValue());
                        mOrientationType = item.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_use_age_chose://产权
                mUseAgePop = new AllTypeGroupCommonPop();
                mUseAgePop.initPopWindow(mContext);
                mUseAgePop.showBottom(llRoot);
                mUseAgePop.setTitle("住宅产权类型");
                if (mAllTypeGroupListBean != null) {
                    mUseAgePop.setData(mAllTypeGroupListBean.get住宅产权类型());
                }
                mUseAgePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean item) {
                        tvUseAgeChose.setText(item.getDisplayValue());
                        // Only the key and the view change here; no title fragment exists for
                        // equity, so no rebuild.
                        mEquityType = item.getKey();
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

    private void titleStringBuffer() {
        // Joins the fragments after an empty leading argument in a fixed order: community, area,
        // model, orientation, decoration, floor; the result replaces whatever is in etTitle.
        String title = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward, mDecorate,
                mFloor);
        etTitle.setText(title);
    }

    /**
     * Returns the first run of digits, e.g. "12ab34" gives "12". The input must contain a digit:
     * the result of find() is not checked, so group() throws IllegalStateException when there is
     * none.
     */
    private String getInteger(String str) {
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(str);
        m.find();
        return m.group();
    }

    private void next() {
        // Checks run in form order and stop at the first failure with a toast, so only one message
        // shows per tap.
        if (TextUtils.isEmpty(mEstateId)) {
            showToast("请选择小区");
            return;
        }

        if (TextUtils.isEmpty(mShi) || TextUtils.isEmpty(mTing) || TextUtils.isEmpty(mWei)) {
            showToast("请选择户型");
            return;
        }

        // Typed values are re-read and trimmed here rather than taken from the watchers, so the
        // submitted area and floor carry no unit suffix.
        mFloorArea = etSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorArea)) {
            showToast("请输入面积");
            return;
        }

        mTotalPrice = etTotalPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPrice)) {
            showToast("请输入总价");
            return;
        }

        // The title is whatever etTitle holds now, generated or edited by the user.
        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }

        // These three come only from popup keys or bindData, so they stay empty until a choice is
        // made.
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修类型");
            return;
        }

        if (TextUtils.isEmpty(mOrientationType)) {
            showToast("请选择朝向类型");
            return;
        }

        if (TextUtils.isEmpty(mEquityType)) {
            showToast("请选择产权类型");
            return;
        }

        mBuildYear = etHouseAge.getText().toString().trim();
        if (TextUtils.isEmpty(mBuildYear)) {
            showToast("请输入楼龄");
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

        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setEstateId(mEstateId);
        saleResidenceBean.setShi(mShi);
        saleResidenceBean.setTing(mTing);
        saleResidenceBean.setWei(mWei);
        saleResidenceBean.setFloorArea(mFloorArea);
        saleResidenceBean.setTotalPrice(mTotalPrice);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setFitmentType(mFitmentType);
        saleResidenceBean.setOrientationType(mOrientationType);
        saleResidenceBean.setEquityType(mEquityType);
        saleResidenceBean.setBuildYear(mBuildYear);
        saleResidenceBean.setFloorDi(mFloorDi);
        saleResidenceBean.setFloorGong(mFloorGong);

        // In edit mode the existing description and pictures are carried forward, but only when
        // non-empty, so later steps start from them.
        if (mHouseSourceDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contentsBeanList = mHouseSourceDtBean.getContents();
            if (contentsBeanList != null && contentsBeanList.size() > 0) {
                saleResidenceBean.setContents(contentsBeanList);
            }

            List<MineSRHouseSourceDtBean.PicsBean> picsBeanList = mHouseSourceDtBean.getPics();
            if (picsBeanList != null && picsBeanList.size() > 0) {
                saleResidenceBean.setPics(picsBeanList);
            }

            // Always true once a listing was loaded, since loading requires mId.
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        // The next screen receives the bean together with a fixed type "1" and the screen title.
        bundle.putString("type", "1");
        bundle.putString("title", "出售住宅");

        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, keeping the previous community.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_COMMUNITY:
                    if (data != null) {
                        // Both extras are used as returned; the id becomes the submitted estate
                        // and the name the title fragment.
                        mEstateId = data.getStringExtra("id");
                        mCommunity = data.getStringExtra("name");
                        tvCommunityChose.setText(mCommunity);
                        titleStringBuffer();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each popup that was ever created is released through toNull; null checks cover popups
        // the user never opened.
        if (mModelChosePop != null) {
            mModelChosePop.toNull();
        }

        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }

        if (mTowardPop != null) {
            mTowardPop.toNull();
        }

        if (mUseAgePop != null) {
            mUseAgePop.toNull();
        }
    }
}
