/*
 * Collects the first, basic-information step of an office-sale listing and hands it to the next
 * screen. When it is opened with an id, it fetches that listing, fills the form through bindData
 * and keeps the loaded record so that its descriptions and pictures go along with it. The type
 * pickers take their options from a group list cached in Hawk and store the chosen key. Area,
 * floor, community and decoration feed a suggested title that is rebuilt on each change. next
 * checks the required fields in a fixed order, packs them into a SaleResidenceBean and starts
 * SaleResidenceTwoActivity.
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
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * @Describe 出售写字楼
 */
public class SaleOfficeOneActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.et_space)
    EditText etSpace;
    @BindView(R.id.et_total_price)
    EditText etTotalPrice;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_now_condition_chose)
    TextView tvNowConditionChose;
    @BindView(R.id.et_house_age)
    EditText etHouseAge;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_register_company_chose)
    TextView tvRegisterCompanyChose;
    @BindView(R.id.et_how_floor)
    EditText etHowFloor;
    @BindView(R.id.et_total_floor)
    EditText etTotalFloor;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;

    /**
     * Drives the horizontal step indicator that initData fills with four nodes.
     */
    private SaleNodeAdapter mSaleNodeAdapter;
    /**
     * Read from Hawk in initData. It stays null if nothing is cached, and each picker checks for
     * that before setting its options.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * The three picker fields are replaced with a new popup on each click, and onDestroy releases
     * the instances they hold.
     */
    private AllTypeGroupCommonPop mNowconditionPop;
    private AllTypeGroupCommonPop mDecoratePop;
    private AllTypeGroupCommonPop mRegisCompanyPop;

    /**
     * Set only by bindData after a successful detail load. next uses it to carry the existing
     * contents, pictures and id forward, so it stays null for a new listing.
     */
    private MineSRHouseSourceDtBean mHouseSourceDtBean;

    /**
     * Copied into the bean's type by next. It is not read anywhere else here.
     */
    private String mKey;
    /**
     * A non-null id puts the screen in edit mode: init loads the listing, and next sends the id
     * on.
     */
    private String mId;
    /**
     * Server ids for the picked community and types. They come from bindData, a picker callback or
     * the community result, never from typed text, and next requires each of them.
     */
    private String mEstateId;
    private String mFloorArea;
    private String mTotalPrice;
    private String mUseType;
    private String mTitle;
    private String mBuildYear;
    private String mFitmentType;
    private String mRegisterType;
    private String mFloorDi;
    private String mFloorGong;

    /**
     * These parts of the generated title start empty rather than null. For example, mAcreage
     * becomes "120㎡" after typing 120.
     */
    private String mCommunity = "";
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";
    private String mAcreage = "";

    /**
     * The request code for the community list. onActivityResult matches on it.
     */
    private static final int REQ_CODE_COMMUNITY = 0x5A;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so that the content view set by the base class exists before
        // the keyboard helper and status-bar padding are attached.
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Neither value is required. A missing "id" leaves mId null, which makes this a new
        // listing.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sale_office_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出售写字楼");

        // Horizontal so that the four step nodes sit in a row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);

        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        etSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText from bindData. Clearing the field still
                // leaves "㎡", because the suffix is always appended.
                mAcreage = s.toString() + "㎡";
                // Rebuilding the title replaces whatever the user typed into etTitle.
                titleStringBuffer();
            }
        });

        etHowFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing 5 gives "5楼". Like the area watcher, this also overwrites
                // the title.
                mFloor = s.toString() + "楼";
                titleStringBuffer();
            }
        });

        // initData must run before loadData because it creates the adapter's nodes and reads the
        // cached type groups that the pickers need.
        initData();
        if (mId != null) {
            loadData();
        }
    }

    private void initData() {
        // May return null when the group list has not been cached. The picker handlers guard
        // against that.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");

        List<SaleNodeBean> nodeList = new ArrayList<>();

        // Only the first node gets the fully white circle and text. This marks basic information
        // as the current step, and the other three are dimmed.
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

        mSaleNodeAdapter.setNewData(nodeList);
    }

    private void loadData() {
        // Fetches the listing detail on an IO thread and delivers it on the main thread. The
        // loading dialog spans onStart to onFinish.
        AppApi.Api().mineHouseSourceDetail(mId)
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
                        // Converts the generic response into the detail bean. If it converts to
                        // null, bindData returns without touching the form.
                        MineSRHouseSourceDtBean houseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                        bindData(houseSourceDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // On failure the form stays empty and editable, and only the error text is
                        // shown.
                        showToast(error);
                    }
                });
    }

    private void bindData(MineSRHouseSourceDtBean houseSourceDtBean) {
        if (houseSourceDtBean == null) {
            return;
        }
        mHouseSourceDtBean = houseSourceDtBean;
        // Each field is read with null replaced by "" and shown only when non-empty, so blank
        // server values leave the view as it was. The id is kept even when the name is empty.
        String communityName = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getName(), "");
        mEstateId = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getId(), "");
        if (!TextUtils.isEmpty(communityName)) {
            // Stored as well as shown because the community name is part of the generated title.
            mCommunity = communityName;
            tvCommunityChose.setText(communityName);
        }
        mFloorArea = StringUtil.ifNullReplace(houseSourceDtBean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            // This setText fires the area watcher and rebuilds etTitle.
            etSpace.setText(mFloorArea);
        }
        mTotalPrice = StringUtil.ifNullReplace(houseSourceDtBean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etTotalPrice.setText(mTotalPrice);
        }
        // Only the key is kept for the use, register and fitment types. For fitment, the name is
        // kept too because it feeds the title.
        String UseTypeName = StringUtil.ifNullReplace(houseSourceDtBean.getUseType().getName(), "");
        mUseType = StringUtil.ifNullReplace(houseSourceDtBean.getUseType().getId(), "");
        if (!TextUtils.isEmpty(UseTypeName)) {
            tvNowConditionChose.setText(UseTypeName);
        }

        String FitmentName = StringUtil.ifNullReplace(houseSourceDtBean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(houseSourceDtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(FitmentName)) {
            mDecorate = FitmentName;
            tvDecorateChose.setText(FitmentName);
        }
        mBuildYear = StringUtil.ifNullReplace(houseSourceDtBean.getBuildYear(), "");
        if (!TextUtils.isEmpty(mBuildYear)) {
            etHouseAge.setText(mBuildYear);
        }
        String RegisterTypeName = StringUtil.ifNullReplace(houseSourceDtBean.getRegisterType().getName(), "");
        mRegisterType = StringUtil.ifNullReplace(houseSourceDtBean.getRegisterType().getId(), "");
        if (!TextUtils.isEmpty(RegisterTypeName)) {
            tvRegisterCompanyChose.setText(RegisterTypeName);
        }
        mFloorDi = StringUtil.ifNullReplace(houseSourceDtBean.getFloorDi(), "");
        if (!TextUtils.isEmpty(mFloorDi)) {
            // Also fires the floor watcher, which rebuilds the title again.
            etHowFloor.setText(mFloorDi);
        }
        mFloorGong = StringUtil.ifNullReplace(houseSourceDtBean.getFloorGong(), "");
        if (!TextUtils.isEmpty(mFloorGong)) {
            etTotalFloor.setText(mFloorGong);
        }
        // The title is set last so that the server title replaces the text the earlier setText
        // calls generated through the watchers. Moving it earlier would lose the loaded title.
        mTitle = StringUtil.ifNullReplace(houseSourceDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    @OnClick({R.id.tv_commit, R.id.tv_now_condition_chose, R.id.tv_decorate_chose, R.id.tv_register_company_chose
            , R.id.tv_community_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_community_chose://选择小区
                // Opens the community list. The picked id and name come back through
                // onActivityResult under REQ_CODE_COMMUNITY.
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            case R.id.tv_now_condition_chose://使用类型
                // A new popup is built on each tap. Its options are filled only if the cached
                // groups exist, otherwise it opens without data.
                mNowconditionPop = new AllTypeGroupCommonPop();
                mNowconditionPop.initPopWindow(mContext);
                mNowconditionPop.showBottom(llRoot);
                mNowconditionPop.setTitle("使用类型");
                if (mAllTypeGroupListBean != null) {
                    mNowconditionPop.setData(mAllTypeGroupListBean.get使用类型());
                }
                mNowconditionPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Shows the display value but stores the key, which is what next sends.
                        tvNowConditionChose.setText(itemBean.getDisplayValue());
                        mUseType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_decorate_chose://装修类型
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
                        // Unlike the other two pickers, decoration is also kept as text and
                        // triggers a title rebuild.
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_register_company_chose://注册类型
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
            case R.id.tv_commit://下一步
                // Navigation happens only if every check in next passes.
                next();
                break;
        }
    }

    private void titleStringBuffer() {
        // The first argument is always empty here. The other parts come from the fields that the
        // watchers, the community result and the decoration picker keep up to date.
        String title = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward, mDecorate, mFloor);
        // Because this setText goes into the editable title field, any manual title is lost the
        // next time a title part changes.
        etTitle.setText(title);
    }

    private void next() {
        // The checks run in a fixed order, and the first failure shows its message and stops. The
        // community, use type, fitment and register checks read stored keys, while the text fields
        // are read again, trimmed, at this moment.
        if (TextUtils.isEmpty(mEstateId)) {
            showToast("请选择小区");
            return;
        }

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

        // The title is read from the field, so a generated or hand-edited title is accepted as
        // long as it is not blank.
        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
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

        // All the values set below passed their checks, so none is empty. mKey may still be null
        // if the bundle had no key.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setEstateId(mEstateId);
        saleResidenceBean.setFloorArea(mFloorArea);
        saleResidenceBean.setTotalPrice(mTotalPrice);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setUseType(mUseType);
        saleResidenceBean.setBuildYear(mBuildYear);
        saleResidenceBean.setFitmentType(mFitmentType);
        saleResidenceBean.setRegisterType(mRegisterType);
        saleResidenceBean.setFloorDi(mFloorDi);
        saleResidenceBean.setFloorGong(mFloorGong);
        // Only an edited listing carries over its existing descriptions, pictures and id. Lists
        // that are empty or null are left unset on the bean.
        if (mHouseSourceDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mHouseSourceDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            List<MineSRHouseSourceDtBean.PicsBean> pics = mHouseSourceDtBean.getPics();
            if (pics != null && pics.size() > 0) {
                saleResidenceBean.setPics(pics);
            }
            // mId is already non-null whenever the detail loaded, but the check keeps this
            // independent of how mHouseSourceDtBean was set.
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }


        Bundle bundle = new Bundle();
        // The whole bean travels as a Serializable extra, together with the fixed type and screen
        // title that SaleResidenceTwoActivity receives.
        bundle.putSerializable("entity", saleResidenceBean);
        bundle.putString("type", "4");
        bundle.putString("title", "出售写字楼");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a null intent leaves the current community
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_COMMUNITY) {//选择小区
                if (data != null) {
                    // getStringExtra returns null for a missing extra. A null id then fails the
                    // community check in next.
                    mEstateId = data.getStringExtra("id");
                    mCommunity = data.getStringExtra("name");
                    tvCommunityChose.setText(mCommunity);
                    // Rebuilds the title with the new community name.
                    titleStringBuffer();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each picker field is released only if it was opened at least once.
        if (mNowconditionPop != null) {
            mNowconditionPop.toNull();
        }
        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }
        if (mRegisCompanyPop != null) {
            mRegisCompanyPop.toNull();
        }
    }
}
