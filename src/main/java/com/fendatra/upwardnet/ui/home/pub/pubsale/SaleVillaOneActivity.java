/*
 * Collects the first step of a villa-for-sale listing (community, layout, area, total price,
 * fitment, orientation, building year, floor count and title) and hands it to
 * SaleResidenceTwoActivity as a SaleResidenceBean. When the launch bundle carries an id, loadData
 * fetches the existing listing and bindData fills in both the views and the state fields. Two sets
 * of state run side by side. Display strings such as mCommunity, mModel, mAcreage, mFloor, mToward
 * and mDecorate feed titleStringBuffer, which rebuilds the title after each relevant change. Ids
 * and raw values such as mEstateId, mShi, mFitmentType and mOrientationType are what next() checks
 * and submits.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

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
 * @description：发布房源-出售别墅-基本信息
 */

public class SaleVillaOneActivity extends BaseActivity {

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
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_toward_chose)
    TextView tvTowardChose;
    @BindView(R.id.et_house_age)
    EditText etHouseAge;
    @BindView(R.id.et_total_floor)
    EditText etTotalFloor;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * A new popup is created on each click and stored here, so onDestroy can call toNull on the
     * latest one of each kind.
     */
    private ModelChosePop mModelChosePop;
    private AllTypeGroupCommonPop mDecoratePop;
    private AllTypeGroupCommonPop mTowardPop;

    private SaleNodeAdapter mSaleNodeAdapter;

    /**
     * This is non-null only after a successful load. next() then copies its contents, pics and the
     * id into the outgoing bean, so later steps keep data that this screen does not edit.
     */
    private MineSRHouseSourceDtBean mHouseSourceDtBean;

    /**
     * Option groups are read from Hawk under "ALL_TYPE_GROUP" in initData. The value may be null,
     * and the fitment and orientation popups then open without data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;

    /**
     * mKey becomes the bean's type in next(). A non-null mId triggers loadData and is passed on as
     * the listing id.
     */
    private String mKey;
    private String mId;

    /**
     * These display strings are used only to compose the title. They start empty so the title
     * builder never receives null for fields not yet chosen.
     */
    private String mCommunity = "";
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";
    private String mAcreage = "";//面积

    /**
     * onActivityResult matches this code to recognise the result of the community list.
     */
    private static final int REQ_CODE_COMMUNITY = 90;//小区

    // 小区
    private String mEstateId;

    // 面积
    private String mFloorArea;

    // 总价
    private String mTotalPrice;

    // 标题
    private String mTitle;

    // 室
    private String mShi;
    // 厅
    private String mTing;
    // 卫
    private String mWei;

    // 装修类型
    private String mFitmentType;

    // 朝向
    private String mOrientationType;

    // 楼龄（建筑年代）
    private String mBuildYear;

    // 楼层总数
    private String mFloorGong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 显示输入法时不遮挡view
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager
                .newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // init relies on these values being read first, because it checks mId to decide whether to
        // load an existing listing.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sale_villa_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出售别墅");

        // The step indicator scrolls horizontally.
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
                // For example, "180" becomes "180㎡". The unit is appended even to empty input. The
                // watcher fires on every keystroke and on every setText from code, and each time
                // it rebuilds the title.
                mAcreage = s.toString() + "㎡";
                titleStringBuffer();
            }
        });

        etTotalFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "3" becomes "3层" for the title, while the raw number is read again
                // from the field in next().
                mFloor = s.toString() + "层";
                titleStringBuffer();
            }
        });

        // initData calls setNewData on the adapter, so it has to run after the adapter is created
        // above.
        initData();

        // Only an edit of an existing listing loads data from the server. A new listing starts
        // with empty fields.
        if (mId != null) {
            loadData();
        }
    }

    private void initData() {

        // The four progress nodes mark this screen as the first step. The first node uses a
        // full-white circle and text, and the others use the 50% white resources.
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
        // The request runs on an IO thread and delivers its result on the main thread. The loading
        // indicator is shown from onStart until onFinish. On failure only the error text is
        // toasted and the fields stay as they were.
        AppApi.Api().mineHouseSourceDetail(mId)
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
                        // The parsed bean goes to bindData, which returns without doing anything
                        // if it is null.
                        MineSRHouseSourceDtBean houseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                        bindData(houseSourceDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(MineSRHouseSourceDtBean houseSourceDtBean) {
        if (houseSourceDtBean == null) return;

        // 绑定data 用于接下来跳转
        mHouseSourceDtBean = houseSourceDtBean;

        // 小区名称
        String communityName = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getName(), "");
        // 小区id
        mEstateId = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getId(), "");
        // The community name replaces the placeholder only when it is non-empty. mEstateId is
        // assigned either way, so an empty id still fails the first check in next().
        if (!TextUtils.isEmpty(communityName)) {
            mCommunity = communityName;
            tvCommunityChose.setText(communityName);
        }

        // 户型
        mShi = StringUtil.ifNullReplace(houseSourceDtBean.getShi(), "");
        mTing = StringUtil.ifNullReplace(houseSourceDtBean.getTing(), "");
        mWei = StringUtil.ifNullReplace(houseSourceDtBean.getWei(), "");

        // The layout is shown only when all three parts are present. For example, "4", "2" and "3"
        // give "4室2厅3卫".
        if (!TextUtils.isEmpty(mShi) && !TextUtils.isEmpty(mTing) && !TextUtils.isEmpty(mWei)) {
            mModel = String.format(Locale.CHINESE, "%s室%s厅%s卫", mShi, mTing, mWei);
            tvModelChose.setText(mModel);
        }

        // 面积
        mFloorArea = StringUtil.ifNullReplace(houseSourceDtBean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            // setText here fires the area watcher, which sets mAcreage and rebuilds the title. The
            // total-floor field below behaves the same way.
            etSpace.setText(mFloorArea);
        }

        // 总价
        mTotalPrice = StringUtil.ifNullReplace(houseSourceDtBean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etTotalPrice.setText(mTotalPrice);
        }

        // 装修类型
        String FitmentName = StringUtil.ifNullReplace(houseSourceDtBean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(houseSourceDtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(FitmentName)) {
            mDecorate = FitmentName;
            tvDecorateChose.setText(FitmentName);
        }

        // 朝向
        String orientationName = StringUtil.ifNullReplace(houseSourceDtBean.getOrientationType().getName(), "");
        mOrientationType = StringUtil.ifNullReplace(houseSourceDtBean.getOrientationType().getId(), "");
        if (!TextUtils.isEmpty(orientationName)) {
            // mToward carries the suffix for the title while the view shows the bare name, in the
            // same way the orientation picker callback does.
            mToward = orientationName + "朝向";
            tvTowardChose.setText(orientationName);
        }

        // 楼龄（建筑年代）
        mBuildYear = StringUtil.ifNullReplace(houseSourceDtBean.getBuildYear(), "");
        if (!TextUtils.isEmpty(mBuildYear)) {
            etHouseAge.setText(mBuildYear);
        }

        // 楼层总数
        mFloorGong = StringUtil.ifNullReplace(houseSourceDtBean.getFloorGong(), "");
        if (!TextUtils.isEmpty(mFloorGong)) {
            etTotalFloor.setText(mFloorGong);
        }

        // 标题
        mTitle = StringUtil.ifNullReplace(houseSourceDtBean.getTitle(), "");
        // The title is set last, so the loaded title replaces the titles rebuilt by the watchers
        // that fired on the earlier setText calls.
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    @OnClick({R.id.tv_community_chose, R.id.tv_model_chose, R.id.tv_decorate_chose, R.id.tv_toward_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_community_chose:
                // The community list is opened for a result, and onActivityResult reads the chosen
                // id and name.
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            case R.id.tv_model_chose:
                mModelChosePop = new ModelChosePop();
                mModelChosePop.initPopWindow(mContext);
                mModelChosePop.showBottom(llRoot);
                mModelChosePop.setOnModelChoseCallback(new ModelChosePop.OnModelChoseCallback() {
                    @Override
                    public void onChose(String shi, String ting, String wei) {
                        // mModel joins the three strings exactly as the picker gives them.
                        // getInteger keeps only the first run of digits in each part, so a part
                        // such as "3室" is stored as "3".
                        mModel = shi + ting + wei;
                        tvModelChose.setText(mModel);
                        mShi = getInteger(shi);
                        mTing = getInteger(ting);
                        mWei = getInteger(wei);
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_decorate_chose:
                // 装修类型
                mDecoratePop = new AllTypeGroupCommonPop();
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                // Without the cached option groups the popup is still shown, just with no data
                // set.
                if (mAllTypeGroupListBean != null) {
                    mDecoratePop.setData(mAllTypeGroupListBean.get装修类型());
                }
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean data) {
                        // The display value drives the view and the title, and the key is the
                        // value submitted in next().
                        mDecorate = data.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = data.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_toward_chose:
                // 朝向类型
                mTowardPop = new AllTypeGroupCommonPop();
                mTowardPop.initPopWindow(mContext);
                mTowardPop.showBottom(llRoot);
                mTowardPop.setTitle("朝向类型");
                if (mAllTypeGroupListBean != null) {
                    mTowardPop.setData(mAllTypeGroupListBean.get朝向类型());
                }
                mTowardPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean data) {
                        mToward = data.getDisplayValue() + "朝向";
                        tvTowardChose.setText(data.getDisplayValue());
                        mOrientationType = data.getKey();
                        titleStringBuffer();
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
     * The checks run in a fixed order and stop at the first failure with a toast. Text-field
     * values are read again and trimmed at this point, so edits made after loading are used.
     * Picker values come from the state set by bindData or by the callbacks.
     */
    private void next() {
        // 小区
        if (TextUtils.isEmpty(mEstateId)) {
            showToast("请选择小区");
            return;
        }

        // 面积
        mFloorArea = etSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorArea)) {
            showToast("请输入面积");
            return;
        }

        // 户型
        if (TextUtils.isEmpty(mShi) || TextUtils.isEmpty(mTing) || TextUtils.isEmpty(mWei)) {
            showToast("请选择户型");
            return;
        }

        // 总价
        mTotalPrice = etTotalPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPrice)) {
            showToast("请输入总价");
            return;
        }

        // 标题
        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }

        // 楼层总数
        mFloorGong = etTotalFloor.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorGong)) {
            showToast("请输入楼层总数");
            return;
        }

        // 装修类型
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修类型");
            return;
        }

        // 楼龄（建筑年代）
        mBuildYear = etHouseAge.getText().toString().trim();
        if (TextUtils.isEmpty(mBuildYear)) {
            showToast("请输入楼龄");
            return;
        }

        // 朝向
        if (TextUtils.isEmpty(mOrientationType)) {
            showToast("请选择朝向类型");
            return;
        }

        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setEstateId(mEstateId);// 小区id
        saleResidenceBean.setShi(mShi);// 室
        saleResidenceBean.setTing(mTing);// 厅
        saleResidenceBean.setWei(mWei);// 卫
        saleResidenceBean.setFloorArea(mFloorArea);// 面积
        saleResidenceBean.setTotalPrice(mTotalPrice);// 总价
        saleResidenceBean.setTitle(mTitle);// 标题
        saleResidenceBean.setFitmentType(mFitmentType);// 装修类型
        saleResidenceBean.setOrientationType(mOrientationType);// 朝向
        saleResidenceBean.setBuildYear(mBuildYear);// 楼龄（建筑年代）
        saleResidenceBean.setFloorGong(mFloorGong);// 楼层总数

        // Only an edit that loaded successfully has this bean. Contents and pics are copied only
        // when they are non-empty.
        if (mHouseSourceDtBean != null) {
            // 绑定第二步的data 因为当前第一步没有 由于保存data是第二步的 所以第一步需要进行保存
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mHouseSourceDtBean.getContents();
            if (contents != null && contents.size() > 0)
                saleResidenceBean.setContents(contents);
            List<MineSRHouseSourceDtBean.PicsBean> pics = mHouseSourceDtBean.getPics();
            if (pics != null && pics.size() > 0)
                saleResidenceBean.setPics(pics);
            // 绑定id
            if (mId != null)
                saleResidenceBean.setId(mId);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        // The bean travels under "entity" together with the fixed type "2" and this screen's
        // title.
        bundle.putString("type", "2");
        bundle.putString("title", "出售别墅");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    /**
     * 标题拼接
     */
    private void titleStringBuffer() {
        // The title is built from the current display strings with an empty first argument. It
        // replaces whatever the user has typed in the title field.
        String title = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }

    private String getInteger(String data) {
        // Only the first run of digits is returned. For example, "12室" gives "12".
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(data);
        m.find();
        return m.group();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and unknown request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_COMMUNITY:
                    // 小区选择
                    if (data != null) {
                        // The id is what next() checks and submits, and the name drives the view
                        // and the rebuilt title.
                        mEstateId = data.getStringExtra("id");
                        mCommunity = data.getStringExtra("name");
                        tvCommunityChose.setText(mCommunity);

                        // 标题拼接
                        titleStringBuffer();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only popups that were actually opened are non-null, so a popup that was never opened is
        // skipped.
        if (mModelChosePop != null) mModelChosePop.toNull();
        if (mDecoratePop != null) mDecoratePop.toNull();
        if (mTowardPop != null) mTowardPop.toNull();
    }
}
