/*
 * Screen for creating or editing a service or decoration listing. The bundle's type picks the
 * endpoints and category lists, and a non-null id switches to edit mode, which fetches the record,
 * fills the form through bindData and hides the spec rows. Choices reach the m-prefixed fields
 * from bottom popups, from child screens through onActivityResult, from the image fragment's
 * onPhotoList callback and from the spec adapter. next() checks those fields in a fixed order and
 * then calls a create or update endpoint. Creation opens a follow-up screen chosen by mIsPublish,
 * while an update posts an EventBus event and closes.
 */
package com.fendatra.upwardnet.ui.home.pub.pubservice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.ServiceAttributeAdapter;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.bean.GoodsAttributeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubImageFragment;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.WriterTitleActivity;
import com.fendatra.upwardnet.ui.home.pub.pubhotarticle.PubHotArticlePicContentActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.PutInReposiActivity;
import com.fendatra.upwardnet.widget.MyLocalMedia.MyLocalMedia;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineHotArticleDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.entity.MineServiceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布服务
 */
public class PubServiceActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, PubImageFragment.OnUpImageCallback {

    /**
     * Request code for WriterTitleActivity; onActivityResult matches it to read the "content"
     * extra back into mName.
     */
    private static final int REQ_CODE_NAME = 99;
    /**
     * Request code for PubHotArticlePicContentActivity; its returned list goes to initContents,
     * which rebuilds mContentsJsonString.
     */
    private static final int REQ_CODE_PIC_TEXT = 100;
    /**
     * Filled only by onPhotoList, which replaces the whole list each time the image fragment
     * reports a change; getMediaIds reads it at submit time.
     */
    private List<MyLocalMedia> mPhotoList = new ArrayList<>();
    private List<MyLocalMedia> mMediaList = new ArrayList<>();//拼接所有图片对象的集合
    private boolean mIsPublish = false;//默认是false,点击上架后改为true,提交到待审核 ,false是提交到仓库
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_first_grade_chose)
    TextView tvFirstGradeChose;
    @BindView(R.id.tv_second_grade_chose)
    TextView tvSecondGradeChose;
    @BindView(R.id.tv_pic_text_chose)
    TextView tvPicTextChose;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_price_unit_chose)
    TextView tvPriceUnitChose;
    @BindView(R.id.et_min_service_time)
    EditText etMinServiceTime;
    @BindView(R.id.et_area)
    EditText etArea;
    /**
     * Holds the spec rows; the adapter's data is what getAttribute turns into JSON.
     */
    @BindView(R.id.attribute_rv)
    RecyclerView attributeRv;
    /**
     * Category lists read from Hawk under "ALL_TYPE_GROUP" in init; may be null, so each popup
     * checks it before setting data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * mType, mType2 and mPriceUnitType hold item keys, not display text; a non-null mId means edit
     * mode; mContentsJsonString and mSpecsJsonString are the JSON strings sent to the server.
     */
    private String mType, mType2, mName, mPicturesString, mContentsJsonString, mSpecsJsonString, mId, mMinTime, mPriceUnitType;
    /**
     * Kept so the current contents can be passed back to the editor as the "entity" extra.
     */
    private ArrayList<MineHotArticleDtBean.ContentsBean> mContents;
    private AllTypeGroupCommonPop mFirstGradePop;//类型分类
    private AllTypeGroupCommonPop mSecondGradePop;//类型分类
    private AllTypeGroupCommonPop mPriceUnitPop;//价格单位
    private ServiceAttributeAdapter mServiceAttributeAdapter;
    private PubImageFragment mPubImageFragment;
    public static final String SERVICE_TYPE = "1";//主服务类型
    public static final String DECORATE_TYPE = "2";//主装修类型
    public static final String ZHAOPING_TYPE = "3";
    /**
     * Taken from the bundle's "type"; compared with SERVICE_TYPE and DECORATE_TYPE to pick titles,
     * category lists and endpoints.
     */
    private String mSerViceDecorateType;
    private MineServiceDtBean mMineServiceDtBean;
    /**
     * Hidden in edit mode, since the update requests carry no spec JSON.
     */
    @BindView(R.id.ll_attribute)
    LinearLayout llAttribute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing "id" leaves mId null, which init and next treat as create mode.
        mSerViceDecorateType = bundle.getString("type");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pub_service;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A type matching neither constant leaves the title unset.
        if (SERVICE_TYPE.equals(mSerViceDecorateType)) {
            setTitle("发布服务");
        } else if (DECORATE_TYPE.equals(mSerViceDecorateType)) {
            setTitle("发布装修");
        }

        tvReset.setText("审核上架");
        tvCommit.setText("放入仓库");

        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");

        // Starts with an empty SaleResidenceBean so creation begins with no images; bindData swaps
        // in a fragment carrying the loaded pictures.
        mPubImageFragment = PubImageFragment.newInstance(new SaleResidenceBean(), 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, mPubImageFragment).commit();
        // Registering this activity makes the fragment report photo changes through onPhotoList.
        mPubImageFragment.setOnUpImageCallback(this);

        // The spec list is built even in edit mode; it is only hidden below.
        initAttributeData();

        // Edit mode: fetch the existing record and hide the spec rows.
        if (mId != null) {
            loadData();
            llAttribute.setVisibility(View.GONE);
        }
    }

    /**
     * 保存当前选中的图片
     *
     * @param photoList
     */
    @Override
    public void onPhotoList(List<LocalMedia> photoList) {
        // Each call replaces the previous selection. Every entry is cast to MyLocalMedia, so a
        // plain LocalMedia in the list would throw ClassCastException.
        mPhotoList.clear();
        for (int i = 0; i < photoList.size(); i++) {
            MyLocalMedia myLocalMedia = (MyLocalMedia) photoList.get(i);
            mPhotoList.add(myLocalMedia);
        }
    }

    /**
     * 初始化商品属性数据
     */
    private void initAttributeData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        attributeRv.setLayoutManager(linearLayoutManager);
        mServiceAttributeAdapter = new ServiceAttributeAdapter();
        attributeRv.setAdapter(mServiceAttributeAdapter);
        // One blank row is added so the form opens with a single spec row to fill; tv_add appends
        // more and onItemChildClick removes them.
        List<GoodsAttributeBean> goodsAttributeList = new ArrayList<>();
        GoodsAttributeBean goodsAttributeBean = new GoodsAttributeBean();
        goodsAttributeList.add(goodsAttributeBean);
        mServiceAttributeAdapter.setNewData(goodsAttributeList);
        mServiceAttributeAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 获取详情，加载详情数据
     */
    private void loadData() {
        // Both branches parse the response into MineServiceDtBean and hand it to bindData; a type
        // matching neither constant sends no request.
        if (SERVICE_TYPE.equals(mSerViceDecorateType)) {
            AppApi.Api().serviceManagerDetail(mId).compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {

                        // The loading indicator is shown when the request starts and dismissed in
                        // onFinish.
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
                            MineServiceDtBean serviceDtBean = (MineServiceDtBean) bean.jsonToObject(MineServiceDtBean.class);
                            bindData(serviceDtBean);
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else if (DECORATE_TYPE.equals(mSerViceDecorateType)) {
            AppApi.Api().decorateManagerDetail(mId).compose(RxHelper.io_main())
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
                            MineServiceDtBean serviceDtBean = (MineServiceDtBean) bean.jsonToObject(MineServiceDtBean.class);
                            bindData(serviceDtBean);
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }

    /**
     * 绑定详情数据
     *
     * @param serviceDtBean
     */
    private void bindData(MineServiceDtBean serviceDtBean) {
        // A null parse result leaves the form untouched.
        if (serviceDtBean == null) {
            return;
        }

        mMineServiceDtBean = serviceDtBean;
        //图片处理
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        if (mId != null) {
            saleResidenceBean.setId(mId);
        }
        List<MineSRHouseSourceDtBean.PicsBean> pics = serviceDtBean.getPics();
        if (pics != null && pics.size() > 0) {
            saleResidenceBean.setPics(pics);
        }
        // A new fragment replaces the empty one from init so the loaded pictures and id show;
        // commitAllowingStateLoss avoids the exception that commit throws when this network
        // callback arrives after the activity state has been saved.
        mPubImageFragment = PubImageFragment.newInstance(saleResidenceBean, 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, mPubImageFragment).commitAllowingStateLoss();
        // The new fragment instance needs the callback set again, or photo changes would not reach
        // mPhotoList.
        mPubImageFragment.setOnUpImageCallback(this);

        // Each label is updated only when its value is non-empty, so blank values keep whatever
        // text the label already shows.
        mName = StringUtil.ifNullReplace(serviceDtBean.getTitle());
        if (!TextUtils.isEmpty(mName)) {
            tvName.setText(mName);
        }
        // The display name goes to the label, while the id is stored as the key that next submits.
        String TypeName = StringUtil.ifNullReplace(serviceDtBean.getType().getName());
        mType = StringUtil.ifNullReplace(serviceDtBean.getType().getId());

        if (!TextUtils.isEmpty(TypeName)) {
            tvFirstGradeChose.setText(TypeName);
        }

        String Type2Name = StringUtil.ifNullReplace(serviceDtBean.getType2().getName());
        mType2 = StringUtil.ifNullReplace(serviceDtBean.getType2().getId());
        if (!TextUtils.isEmpty(Type2Name)) {
            tvSecondGradeChose.setText(Type2Name);
        }

        // The minimum time is a double, so the edit box shows decimal text, for example 2 becomes
        // "2.0".
        mMinTime = StringUtil.ifNullReplace(serviceDtBean.getMinTime());
        if (!TextUtils.isEmpty(mMinTime)) {
            etMinServiceTime.setText(mMinTime);
        }

        String PriceUnitTypeName = StringUtil.ifNullReplace(serviceDtBean.getPriceUnitType().getName());
        mPriceUnitType = StringUtil.ifNullReplace(serviceDtBean.getPriceUnitType().getId());
        if (!TextUtils.isEmpty(PriceUnitTypeName)) {
            tvPriceUnitChose.setText(PriceUnitTypeName);
        }

        //图文处理
        initContents(serviceDtBean.getContents());
    }

    /**
     * 初始化图文
     *
     * @param contents
     */
    private void initContents(ArrayList<MineHotArticleDtBean.ContentsBean> contents) {
        // A null or empty list sets the label to "未添加" and clears mContentsJsonString.
        mContents = contents;
        // Each item becomes an object with "Type" and "Text" properties; for example items of
        // types "A" and "B" yield a two-element array
        // [{"Type":"A","Text":...},{"Type":"B","Text":...}].
        if (mContents != null && mContents.size() > 0) {
            tvPicTextChose.setText("已添加");
            JsonArray jsonElements = new JsonArray();
            for (int i = 0; i < mContents.size(); i++) {
                String type = mContents.get(i).getType();
                String text = mContents.get(i).getText();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("Type", type);
                jsonObject.addProperty("Text", text);
                jsonElements.add(jsonObject);
            }
            // The JSON string, not mContents, is what next checks and submits.
            mContentsJsonString = jsonElements.toString();
        } else {
            tvPicTextChose.setText("未添加");
            mContentsJsonString = null;
        }
    }

    /**
     * 获取当前图片ids
     *
     * @return
     */
    private String getMediaIds() {
        // mMediaList is rebuilt from mPhotoList on every call, so it mirrors the latest selection.
        mMediaList.clear();
        for (int i = 0; i < mPhotoList.size(); i++) {
            MyLocalMedia localMedia = mPhotoList.get(i);
            mMediaList.add(localMedia);
        }
        StringBuffer stringBuffer = new StringBuffer();
        int size = mMediaList.size();
        // Ids are joined with commas and no trailing separator: ids "5", "8" and "9" give "5,8,9";
        // a single id is returned as is, and no photos give an empty string.
        if (size == 0) {
            return "";
        } else if (size == 1) {
            return mMediaList.get(0).getId();
        } else {
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    stringBuffer.append(mMediaList.get(i).getId());
                } else {
                    stringBuffer.append(mMediaList.get(i).getId() + ",");
                }
            }
            return stringBuffer.toString();
        }
    }

    /**
     * One click handler serves every form control; the shared bundle is only filled in the two
     * branches that open child screens.
     */
    @OnClick({R.id.tv_add, R.id.tv_name, R.id.tv_first_grade_chose, R.id.tv_second_grade_chose, R.id.tv_pic_text_chose, R.id.tv_reset, R.id.tv_commit,R.id.tv_price_unit_chose})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Appends one blank spec row; existing rows keep their input.
            case R.id.tv_add:
                //属性
                List<GoodsAttributeBean> goodsAttributeList = new ArrayList<>();
                GoodsAttributeBean goodsAttributeBean = new GoodsAttributeBean();
                goodsAttributeList.add(goodsAttributeBean);
                if (mServiceAttributeAdapter != null) {
                    mServiceAttributeAdapter.addData(goodsAttributeList);
                }
                break;
            case R.id.tv_name:
                //名称
                bundle.putString("content", mName);
                // Passes the current name so the editor opens prefilled; the result comes back
                // under REQ_CODE_NAME.
                startForResult(bundle, REQ_CODE_NAME, WriterTitleActivity.class);
                break;
            case R.id.tv_first_grade_chose:
                //分类1
                mFirstGradePop = new AllTypeGroupCommonPop();
                mFirstGradePop.initPopWindow(mContext);
                mFirstGradePop.showBottom(llRoot);
                if (SERVICE_TYPE.equals(mSerViceDecorateType)) {
                    mFirstGradePop.setTitle("主服务类型");
                    if (mAllTypeGroupListBean != null) {
                        mFirstGradePop.setData(mAllTypeGroupListBean.get主服务类型());
                    }
                } else if (DECORATE_TYPE.equals(mSerViceDecorateType)) {
                    mFirstGradePop.setTitle("主装修类型");
                    if (mAllTypeGroupListBean != null) {
                        mFirstGradePop.setData(mAllTypeGroupListBean.get主装修类型());
                    }
                }
                mFirstGradePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvFirstGradeChose.setText(itemBean.getDisplayValue());
                        // The key, not the display text, is what gets submitted. Changing the
                        // first level clears mType2.
                        if (!TextUtils.equals(mType, itemBean.getKey())) {
                            mType2 = null;
                            tvSecondGradeChose.setText("");
                        }
                        mType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_second_grade_chose:
                //分类2
                mSecondGradePop = new AllTypeGroupCommonPop();
                mSecondGradePop.initPopWindow(mContext);
                mSecondGradePop.showBottom(llRoot);
                if (SERVICE_TYPE.equals(mSerViceDecorateType)) {
                    mSecondGradePop.setTitle("服务类型");
                    List<AllTypeGroupListBean.ItemBean> 服务类型 = mAllTypeGroupListBean == null ? null : mAllTypeGroupListBean.get服务类型();

                    // With no cached second-level list the handler returns after the popup is
                    // already shown, so no choose callback is attached.
                    if (服务类型 == null || 服务类型.size() == 0) {
                        return;
                    }

                    List<AllTypeGroupListBean.ItemBean> new服务类型 = new ArrayList<>();
                    for (int i = 0; i < 服务类型.size(); i++) {
                        // Only items whose code-use equals the current mType are kept: with mType
                        // "k1", an item with code-use "k1" stays and one with "k2" is dropped.
                        // While mType is still null nothing matches and the list is empty.
                        if (服务类型.get(i).getCodeUse().equals(mType)) {
                            new服务类型.add(服务类型.get(i));
                        }
                    }

                    if (mAllTypeGroupListBean != null) {
                        mSecondGradePop.setData(new服务类型);
                    }
                } else if (DECORATE_TYPE.equals(mSerViceDecorateType)) {
                    mSecondGradePop.setTitle("装修类型");
                    List<AllTypeGroupListBean.ItemBean> 装修类型 = mAllTypeGroupListBean == null ? null : mAllTypeGroupListBean.get装修类型();

                    if (装修类型 == null || 装修类型.size() == 0) {
                        return;
                    }

                    List<AllTypeGroupListBean.ItemBean> new装修类型 = new ArrayList<>();
                    for (int i = 0; i < 装修类型.size(); i++) {
                        if (装修类型.get(i).getCodeUse().equals(mType)) {
                            new装修类型.add(装修类型.get(i));
                        }
                    }

                    if (mAllTypeGroupListBean != null) {
                        mSecondGradePop.setData(new装修类型);
                    }
                }
                mSecondGradePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvSecondGradeChose.setText(itemBean.getDisplayValue());
                        // Stores the key; next does not require mType2, so it may stay null.
                        mType2 = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_pic_text_chose:
                //图文详情
                bundle.putSerializable("entity", mContents);
                startForResult(bundle, REQ_CODE_PIC_TEXT, PubHotArticlePicContentActivity.class);
                break;
            case R.id.tv_reset:
                //待审核
                mIsPublish = true;
                next();
                break;
            case R.id.tv_commit:
                //仓库
                mIsPublish = false;
                next();
                break;
            case R.id.tv_price_unit_chose:
                //价格单位
                mPriceUnitPop = new AllTypeGroupCommonPop();
                mPriceUnitPop.initPopWindow(mContext);
                mPriceUnitPop.showBottom(llRoot);
                mPriceUnitPop.setTitle("服务价格单位");
                if (mAllTypeGroupListBean != null) {
                    mPriceUnitPop.setData(mAllTypeGroupListBean.get服务价格单位());
                }
                mPriceUnitPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvPriceUnitChose.setText(itemBean.getDisplayValue());
                        mPriceUnitType = itemBean.getKey();
                    }
                });
                break;
        }
    }


    /**
     * 提交数据
     */
    private void next() {
        //图片处理
        mPicturesString = getMediaIds();
        // Checks run in this order and stop at the first failure with a toast: name, first
        // category, minimum time, price unit, specs when creating, then contents.
        if (TextUtils.isEmpty(mName)) {
            showToast("请输入服务名称");
            return;
        } else if (TextUtils.isEmpty(mType)) {
            showToast("请选择一级分类");
            return;
        } else {
            // The minimum time is read from the edit box at submit time, so typing there overrides
            // the value bindData set.
            mMinTime = etMinServiceTime.getText().toString();
            if (TextUtils.isEmpty(mMinTime)) {
                showToast("请输入最低服务时间");
                return;
            } else if(TextUtils.isEmpty(mPriceUnitType)){
                showToast("请输入选择价格单位");
                return;
            }else if (mId == null && TextUtils.isEmpty(getAttribute())) {
                showToast("请添加商品规格");
                return;
            } else if (TextUtils.isEmpty(mContentsJsonString)) {
                showToast("请添加商品图文描述");
                return;
            } else {
                // Create mode: the spec JSON and mIsPublish are sent, and on success startNext
                // opens the follow-up screen.
                if (mId == null) {
                    if (mSerViceDecorateType.equals(SERVICE_TYPE)) {
                        AppApi.Api().pubService(mName, mType, mType2, mMinTime, mPriceUnitType,
                                mContentsJsonString, mPicturesString, mSpecsJsonString, mIsPublish)
                                .compose(RxHelper.io_main())
                                .subscribe(new MyHttpObserver<BaseEntity>() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        dismissLoading();
                                    }

                                    @Override
                                    protected void onSuccessful(BaseEntity bean) {
                                        startNext();
                                    }

                                    @Override
                                    protected void onFailed(String code, String error) {
                                        showToast(error);
                                    }
                                });
                    } else {
                        AppApi.Api().pubDecorate(mName, mType, mType2, mMinTime, mPriceUnitType,
                                mContentsJsonString, mPicturesString, mSpecsJsonString, mIsPublish)
                                .compose(RxHelper.io_main())
                                .subscribe(new MyHttpObserver<BaseEntity>() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        dismissLoading();
                                    }

                                    @Override
                                    protected void onSuccessful(BaseEntity bean) {
                                        startNext();
                                    }

                                    @Override
                                    protected void onFailed(String code, String error) {
                                        showToast(error);
                                    }
                                });
                    }

                } else {
                    //修改
                    if (mSerViceDecorateType.equals(SERVICE_TYPE)) {
                        AppApi.Api().pubServiceUpdate(mName, mType, mType2, mMinTime, mPriceUnitType,
                                mContentsJsonString, mPicturesString, mIsPublish, mId)
                                .compose(RxHelper.io_main())
                                .subscribe(new MyHttpObserver<BaseEntity>() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        dismissLoading();
                                    }

                                    @Override
                                    protected void onSuccessful(BaseEntity bean) {
                                        // The "order_manager_sub" event is posted before closing
                                        // so subscribers elsewhere can react to the change.
                                        EventBus.getDefault().post(new EventBean("order_manager_sub"));
                                        finish();
                                    }

                                    @Override
                                    protected void onFailed(String code, String error) {
                                        showToast(error);
                                    }
                                });
                    } else {
                        AppApi.Api().pubDecorateUpdate(mName, mType, mType2, mMinTime, mPriceUnitType,
                                mContentsJsonString, mPicturesString, mIsPublish, mId)
                                .compose(RxHelper.io_main())
                                .subscribe(new MyHttpObserver<BaseEntity>() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        dismissLoading();
                                    }

                                    @Override
                                    protected void onSuccessful(BaseEntity bean) {
                                        // Same event and close as the service update.
                                        EventBus.getDefault().post(new EventBean("order_manager_sub"));
                                        finish();
                                    }

                                    @Override
                                    protected void onFailed(String code, String error) {
                                        showToast(error);
                                    }
                                });
                    }

                }

            }
        }
    }

    /**
     * 跳转页面
     */
    private void startNext() {
        Bundle bundle = new Bundle();
        // Any type not equal to SERVICE_TYPE gets the decoration title and type "28".
        bundle.putString("title", mSerViceDecorateType.equals(SERVICE_TYPE) ? "发布服务" : "发布装修");
        bundle.putString("type", mSerViceDecorateType.equals(SERVICE_TYPE) ? "27" : "28");
        // mIsPublish picks the destination: true opens CheckInPubActivity, false opens
        // PutInReposiActivity.
        if (mIsPublish) {
            startActivity(bundle, CheckInPubActivity.class);
        } else {
            startActivity(bundle, PutInReposiActivity.class);
        }
    }

    /**
     * 获取商品规格的json
     *
     * @return
     */
    private String getAttribute() {
        // With no adapter both the field and the result are empty, which next treats as missing
        // specs.
        if (mServiceAttributeAdapter == null) {
            mSpecsJsonString = "";
            return "";
        }
        List<GoodsAttributeBean> data = mServiceAttributeAdapter.getData();
        JsonArray jsonElements = new JsonArray();
        // Each row needs both a name and a price: a single row ("A", "10") gives
        // [{"Spec":"A","Price":"10"}]. With no rows the result is "[]", which is non-empty and
        // passes next's check.
        for (int i = 0; i < data.size(); i++) {
            GoodsAttributeBean goodsAttributeBean = data.get(i);
            String Spec = goodsAttributeBean.getName();
            String Price = goodsAttributeBean.getPrice();
            if (TextUtils.isEmpty(Spec) || TextUtils.isEmpty(Price)) {
                showToast("请补全商品规格");
                // Returns at the first incomplete row, leaving mSpecsJsonString as it was.
                return "";
            } else {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("Spec", Spec);
                jsonObject.addProperty("Price", Price);
                jsonElements.add(jsonObject);
            }
        }

        Log.e("测试:", jsonElements.toString());
        mSpecsJsonString = jsonElements.toString();
        return mSpecsJsonString;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (mServiceAttributeAdapter != null) {
            mServiceAttributeAdapter.remove(i);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled child screens change nothing.
        if (resultCode == -1) {
            switch (requestCode) {
                //名称
                case REQ_CODE_NAME:
                    if (data != null) {
                        // The returned name replaces mName even when empty; next then rejects it.
                        mName = data.getStringExtra("content");
                        tvName.setText(mName);
                    }
                    break;
                //图文
                case REQ_CODE_PIC_TEXT:
                    // The list comes back under "entity", the same key used to send it.
                    ArrayList<MineHotArticleDtBean.ContentsBean> contents = (ArrayList<MineHotArticleDtBean.ContentsBean>) data.getSerializableExtra("entity");
                    initContents(contents);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // toNull is called on each popup that was created; fields never set by a click are
        // skipped.
        if (mFirstGradePop != null) {
            mFirstGradePop.toNull();
        }
        if (mSecondGradePop != null) {
            mSecondGradePop.toNull();
        }
        if (mPriceUnitPop != null) {
            mPriceUnitPop.toNull();
        }
    }


}
