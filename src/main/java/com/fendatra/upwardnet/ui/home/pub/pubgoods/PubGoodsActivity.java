/*
 * Lets the user build a goods listing: name, images from the embedded PubImageFragment, a
 * three-level category chosen in popups, freight, picture-text contents and spec rows. It then
 * either creates the listing or, when an "id" extra is present, loads that record and updates it.
 * onGetBundle sets mId, init builds the image fragment and spec list, and in edit mode loadData
 * fetches the detail that bindData writes into fields and views. Child screens return the name and
 * contents through onActivityResult, and the fragment pushes photos through onPhotoList. Either
 * bottom button sets mIsPublish and calls next(), which validates in a fixed order and then calls
 * pubNiceGoods or pubNiceGoodsUpdate.
 */
package com.fendatra.upwardnet.ui.home.pub.pubgoods;

import android.app.Activity;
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
import com.fendatra.upwardnet.adapter.GoodsAttributeAdapter;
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
import fendatra.com.networklibrary.entity.MineNiceGoodsDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:  发布商品
 */
public class PubGoodsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, PubImageFragment.OnUpImageCallback {

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pic_text_chose)
    TextView tvPicTextChose;//图文
    @BindView(R.id.tv_first_grade_chose)
    TextView tvFirstGradeChose;
    @BindView(R.id.tv_second_grade_chose)
    TextView tvSecondGradeChose;
    @BindView(R.id.tv_third_grade_chose)
    TextView tvThirdGradeChose;
    @BindView(R.id.tv_no_contain_postage)
    TextView tvNoContainPostage;
    @BindView(R.id.tv_contain_postage)
    TextView tvContainPostage;
    @BindView(R.id.et_carriage)
    EditText etCarriage;

    @BindView(R.id.ll_attribute)
    LinearLayout llAttribute;
    @BindView(R.id.attribute_rv)
    RecyclerView attributeRv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Latest photos reported by the image fragment; onPhotoList replaces the whole list on every
     * callback, so it always mirrors the fragment's current selection.
     */
    private List<MyLocalMedia> mPhotoList = new ArrayList<>();
    /**
     * Scratch copy rebuilt from mPhotoList on each getMediaIds() call before the ids are joined.
     */
    private List<MyLocalMedia> mMediaList = new ArrayList<>();
    private PubImageFragment mPubImageFragment;//上传图片碎片
    private GoodsAttributeAdapter mGoodsAttributeAdapter;
    /**
     * Null means a new listing; non-null switches to edit mode, which hides the spec section,
     * loads the detail and makes next() send an update without specs.
     */
    private String mId;//数据id
    private String mName;
    /**
     * JSON array of {"Type","Text"} objects built by initContents; next() refuses to submit while
     * it is empty or null.
     */
    private String mContentsJsonString;
    /**
     * Category keys for the three levels; second-level choices are filtered by mType and
     * third-level choices by mType2, so a change at one level clears the levels below it.
     */
    private String mType, mType2, mType3;
    /**
     * Filled from the loaded detail in bindData, but next() overwrites it with the freight field's
     * text before sending.
     */
    private String mExpressPrice;
    private String mPicturesString;
    /**
     * Written as a side effect of getAttribute() and only sent by the create request.
     */
    private String mSpecsJsonString;
    /**
     * Sent to the server with either request and, after a create, decides which result screen
     * startNext() opens.
     */
    private boolean mIsPublish = false;//是否发布
    private MineNiceGoodsDtBean mMineNiceGoodsDtBean;
    /**
     * Read from Hawk storage in init; Hawk returns null when nothing is stored, and then the
     * category popups get no items.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;

    /**
     * Held so onDestroy can call toNull on them; each click on a category creates a new popup and
     * replaces the stored reference.
     */
    private AllTypeGroupCommonPop mFirstGradePop;
    private AllTypeGroupCommonPop mSecondGradePop;
    private AllTypeGroupCommonPop mThirdGradePop;

    /**
     * Request codes that let onActivityResult tell the name editor's result from the picture-text
     * editor's result.
     */
    private final static int REQ_CODE_NAME = 99;
    private final static int REQ_CODE_PIC_TEXT = 100;

    /**
     * Last picture-text list, handed back to the editor as "entity" so it reopens with the current
     * content; null until contents are loaded or returned.
     */
    private ArrayList<MineHotArticleDtBean.ContentsBean> mContents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时调整布局
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getString returns null when "id" is absent, which leaves the activity in create
        // mode.
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pub_goods;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("发布商品");
        tvReset.setText("审核上架");
        tvCommit.setText("放入仓库");
        // Cached category groups used by all three category popups.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");//所有汇总类型
        //默认不带图片
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        // The fragment starts from an empty SaleResidenceBean, so a new listing has no preset
        // images; bindData later swaps in a fragment built from the loaded pictures.
        mPubImageFragment = PubImageFragment.newInstance(saleResidenceBean);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mPubImageFragment)
                .commit();
        // Without this callback onPhotoList never runs and getMediaIds() would always return an
        // empty string; bindData sets it again on the replacement fragment.
        mPubImageFragment.setOnUpImageCallback(this);
        initAttributeData();
        // Edit mode: specs are not sent by the update request, so their section is hidden before
        // the detail is fetched.
        if (null != mId) {
            llAttribute.setVisibility(View.GONE);
            loadData();
        }
    }

    /**
     * 返回图片集合
     */
    @Override
    public void onPhotoList(List<LocalMedia> photoList) {
        mPhotoList.clear();
        // The cast requires every item the fragment delivers to be a MyLocalMedia; any other
        // LocalMedia throws ClassCastException.
        for (int i = 0; i < photoList.size(); i++) {
            MyLocalMedia myLocalMedia = (MyLocalMedia) photoList.get(i);
            mPhotoList.add(myLocalMedia);
        }
    }

    private void initAttributeData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        attributeRv.setLayoutManager(layoutManager);
        //初始化适配器
        mGoodsAttributeAdapter = new GoodsAttributeAdapter();
        attributeRv.setAdapter(mGoodsAttributeAdapter);
        List<GoodsAttributeBean> goodsAttributeList = new ArrayList<>();
        // One blank row is shown at start so the user has a row to fill; for a new listing next()
        // needs every row filled in.
        GoodsAttributeBean goodsAttributeBean = new GoodsAttributeBean();
        goodsAttributeList.add(goodsAttributeBean);
        mGoodsAttributeAdapter.setNewData(goodsAttributeList);
        // Child clicks in a row reach onItemChildClick, which deletes that row.
        mGoodsAttributeAdapter.setOnItemChildClickListener(this);
    }

    //获取商品数据
    private void loadData() {
        // Fetches the detail for mId. The loading indicator runs from onStart to onFinish, a
        // success is parsed into MineNiceGoodsDtBean and passed to bindData, and a failure shows
        // the server's error text.
        AppApi.Api().niceGoodsManagerDetail(mId)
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
                        MineNiceGoodsDtBean mineNiceGoodsDtBean = (MineNiceGoodsDtBean) bean.jsonToObject(MineNiceGoodsDtBean.class);
                        bindData(mineNiceGoodsDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(MineNiceGoodsDtBean mineNiceGoodsDtBean) {
        // A null parse result leaves the form as init built it.
        if (null == mineNiceGoodsDtBean) return;
        mMineNiceGoodsDtBean = mineNiceGoodsDtBean;
        // 底图
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        //如果ID不为空上传存在的id
        if (null != mId) saleResidenceBean.setId(mId);
        //产品图片
        List<MineSRHouseSourceDtBean.PicsBean> pics = mineNiceGoodsDtBean.getPics();
        if (null != pics && pics.size() > 0) {
            // Pictures are attached only when the list is non-empty, so a record without images
            // gives the same empty fragment as create mode.
            saleResidenceBean.setPics(pics);
        }
        // commitAllowingStateLoss, unlike commit, does not throw when this network callback
        // arrives after the activity state has been saved.
        mPubImageFragment = PubImageFragment.newInstance(saleResidenceBean);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mPubImageFragment)
                .commitAllowingStateLoss();
        mPubImageFragment.setOnUpImageCallback(this);

        mName = StringUtil.ifNullReplace(mineNiceGoodsDtBean.getTitle());
        if (!TextUtils.isEmpty(mName)) tvName.setText(mName);
        String TypeName = StringUtil.ifNullReplace(mineNiceGoodsDtBean.getType().getName());
        // The loaded category ids go into the fields next() sends, so an untouched edit resubmits
        // the same categories; labels change only for non-empty names.
        mType = StringUtil.ifNullReplace(mineNiceGoodsDtBean.getType().getId());
        if (!TextUtils.isEmpty(TypeName)) tvFirstGradeChose.setText(TypeName);
        String Type2Name = StringUtil.ifNullReplace(mineNiceGoodsDtBean.getType2().getName());
        mType2 = StringUtil.ifNullReplace(mineNiceGoodsDtBean.getType2().getId());
        if (!TextUtils.isEmpty(Type2Name)) tvSecondGradeChose.setText(Type2Name);
        String Type3Name = StringUtil.ifNullReplace(mineNiceGoodsDtBean.getType3().getName());
        mType3 = StringUtil.ifNullReplace(mineNiceGoodsDtBean.getType3().getId());
        if (!TextUtils.isEmpty(Type3Name)) tvThirdGradeChose.setText(Type3Name);
        mExpressPrice = StringUtil.ifNullReplace(mineNiceGoodsDtBean.getExpressPrice());
        if (!TextUtils.isEmpty(mExpressPrice)) {
            // A freight of exactly 0 is shown as "free shipping", with "0" in the field. Any other
            // number selects "not free" and puts the stored price in the field. A value Double
            // cannot parse throws here.
            if (Double.valueOf(mExpressPrice) == 0) {
                tvContainPostage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.xz), null, null, null);
                tvNoContainPostage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.wxz), null, null, null);
                etCarriage.setText("0");
            } else {
                tvNoContainPostage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.xz), null, null, null);
                tvContainPostage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.wxz), null, null, null);
                etCarriage.setText(mExpressPrice);
            }
        }
        // Rebuilds mContentsJsonString and the contents label from the loaded list, so an edit can
        // pass the contents check in next() without reopening the editor.
        initContents(mineNiceGoodsDtBean.getContents());
    }

    //初始化图文
    private void initContents(ArrayList<MineHotArticleDtBean.ContentsBean> contents) {
        // Kept even when null or empty so the editor later receives exactly what was loaded or
        // returned.
        mContents = contents;
        // An empty or null list changes the label and clears mContentsJsonString.
        if (null != mContents && mContents.size() > 0) {
            tvPicTextChose.setText("已添加");
            // Example: one item with type "x" and text "hi" produces [{"Type":"x","Text":"hi"}].
            JsonArray jsonElements = new JsonArray();
            for (int i = 0; i < mContents.size(); i++) {
                MineHotArticleDtBean.ContentsBean contentsBean = mContents.get(i);
                String type = contentsBean.getType();
                String text = contentsBean.getText();
                JsonObject Contents = new JsonObject();
                Contents.addProperty("Type", type);
                Contents.addProperty("Text", text);
                jsonElements.add(Contents);
            }
            //图文
            mContentsJsonString = jsonElements.toString();
        } else {
            tvPicTextChose.setText("未添加");
            mContentsJsonString = null;
        }
    }

    /**
     * 上传图片集合
     */
    private String getMediaIds() {
        // Copies the current photos and joins their ids with commas. Example: ids "a","b","c" give
        // "a,b,c", one id "a" gives "a", and no photos give "".
        mMediaList.clear();
        for (int i = 0; i < mPhotoList.size(); i++) {
            MyLocalMedia myLocalMedia = mPhotoList.get(i);
            mMediaList.add(myLocalMedia);
        }
        StringBuffer mediaStr = new StringBuffer();
        int size = mMediaList.size();
        if (size == 0) return "";
        //一张的情况
        if (size == 1) return mMediaList.get(0).getId();
        //多张的情况
        for (int i = 0; i < size; i++) {
            // The last id gets no trailing comma.
            if (i == size - 1) mediaStr.append(mMediaList.get(i).getId());
            else mediaStr.append(mMediaList.get(i).getId() + ",");
        }
        return mediaStr.toString();
    }

    @OnClick({R.id.tv_reset, R.id.tv_commit, R.id.tv_name, R.id.tv_pic_text_chose, R.id.tv_second_grade_chose,
            R.id.tv_third_grade_chose, R.id.tv_add, R.id.tv_no_contain_postage, R.id.tv_contain_postage, R.id.tv_first_grade_chose})
    public void onViewClicked(View view) {
        // One bundle per click, used only by the name and picture-text launches.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_reset://审核上架
                // Both buttons run the same validation in next(); only the mIsPublish flag
                // differs.
                mIsPublish = true;
                next();
                break;

            case R.id.tv_commit://放入仓库
                mIsPublish = false;
                next();
                break;

            case R.id.tv_name:
                // The current name is passed so the editor can start from it; the result comes
                // back under REQ_CODE_NAME.
                bundle.putString("content", mName);
                startForResult(bundle, REQ_CODE_NAME, WriterTitleActivity.class);
                break;

            case R.id.tv_pic_text_chose://图文
                // On a first open mContents is null, so the editor starts with no contents.
                bundle.putSerializable("entity", mContents);
                startForResult(bundle, REQ_CODE_PIC_TEXT, PubHotArticlePicContentActivity.class);
                break;

            case R.id.tv_add://添加规格数据
                // Appends one blank row; next() then needs it filled in or deleted before a new
                // listing can be sent.
                List<GoodsAttributeBean> goodsAttributeList = new ArrayList<>();
                GoodsAttributeBean goodsAttributeBean = new GoodsAttributeBean();
                goodsAttributeList.add(goodsAttributeBean);
                if (null != mGoodsAttributeAdapter)
                    mGoodsAttributeAdapter.addData(goodsAttributeList);
                break;

            case R.id.tv_first_grade_chose://一级分类
                // The popup is shown before its items are set; without cached groups it has no
                // data, and only the callback below updates state.
                mFirstGradePop = new AllTypeGroupCommonPop();
                mFirstGradePop.initPopWindow(mContext);
                mFirstGradePop.showBottom(llRoot);
                mFirstGradePop.setTitle("商品类型");
                if (null != mAllTypeGroupListBean)
                    mFirstGradePop.setData(mAllTypeGroupListBean.get商品类型());
                mFirstGradePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean item) {
                        tvFirstGradeChose.setText(item.getDisplayValue());
                        // TextUtils.equals treats two nulls as equal. Picking a different
                        // first-level key clears both lower levels because their lists were
                        // filtered by the old key; picking the same key keeps them.
                        if (!TextUtils.equals(mType, item.getKey())) {
                            mType2 = null;
                            mType3 = null;
                            tvSecondGradeChose.setText("");
                            tvThirdGradeChose.setText("");
                        }
                        mType = item.getKey();
                    }
                });
                break;

            case R.id.tv_second_grade_chose://二级分类
                mSecondGradePop = new AllTypeGroupCommonPop();
                mSecondGradePop.initPopWindow(mContext);
                mSecondGradePop.showBottom(llRoot);
                mSecondGradePop.setTitle("商品二级类型");
                // Without cached type groups the list is treated as empty. Only second-level
                // items whose getCodeUse() equals the chosen
                // first-level key are listed; with no first-level choice, mType is null and the
                // list is empty.
                List<AllTypeGroupListBean.ItemBean> 商品二级类型 = null == mAllTypeGroupListBean ? null : mAllTypeGroupListBean.get商品二级类型();
                if (null == 商品二级类型 || 商品二级类型.size() == 0) return;
                List<AllTypeGroupListBean.ItemBean> new商品二级类型 = new ArrayList<>();
                for (int i = 0; i < 商品二级类型.size(); i++) {
                    // Example: items with codeUse "A" and "B" and mType "A" list only the first
                    // item. A null getCodeUse() on any item throws here.
                    if (商品二级类型.get(i).getCodeUse().equals(mType))
                        new商品二级类型.add(商品二级类型.get(i));
                }
                if (null != mAllTypeGroupListBean)
                    mSecondGradePop.setData(new商品二级类型);
                mSecondGradePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean item) {
                        tvSecondGradeChose.setText(item.getDisplayValue());
                        // A new second-level key clears only the third level, whose choices depend
                        // on it.
                        if (!TextUtils.equals(mType2, item.getKey())) {
                            mType3 = null;
                            tvThirdGradeChose.setText("");
                        }
                        mType2 = item.getKey();
                    }
                });
                break;

            case R.id.tv_third_grade_chose://三级分类
                mThirdGradePop = new AllTypeGroupCommonPop();
                mThirdGradePop.initPopWindow(mContext);
                mThirdGradePop.showBottom(llRoot);
                mThirdGradePop.setTitle("商品三级类型");
                // Third-level items are filtered by getCodeUse() against mType2, the chosen
                // second-level key.
                List<AllTypeGroupListBean.ItemBean> 商品三级类型 = null == mAllTypeGroupListBean ? null : mAllTypeGroupListBean.get商品三级类型();
                if (null == 商品三级类型 || 商品三级类型.size() == 0) return;
                List<AllTypeGroupListBean.ItemBean> new商品三级类型 = new ArrayList<>();
                for (int i = 0; i < 商品三级类型.size(); i++) {
                    if (商品三级类型.get(i).getCodeUse().equals(mType2))
                        new商品三级类型.add(商品三级类型.get(i));
                }
                if (null != mAllTypeGroupListBean)
                    mThirdGradePop.setData(new商品三级类型);
                mThirdGradePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean item) {
                        tvThirdGradeChose.setText(item.getDisplayValue());
                        // The third level has no dependents, and next() does not require it, so
                        // mType3 may stay null.
                        mType3 = item.getKey();
                    }
                });
                break;

            case R.id.tv_contain_postage://包邮
                // Free shipping writes "0" and locks the field, so next() sends a freight of "0".
                tvContainPostage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.xz), null, null, null);
                tvNoContainPostage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.wxz), null, null, null);
                etCarriage.setText("0");
                etCarriage.setEnabled(false);
                break;

            case R.id.tv_no_contain_postage://不包邮
                // Not-free empties and unlocks the field; next() then stops with a freight prompt
                // until a value is typed.
                tvNoContainPostage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.xz), null, null, null);
                tvContainPostage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.wxz), null, null, null);
                etCarriage.setText("");
                etCarriage.setEnabled(true);
                break;
        }
    }

    private void next() {
        //获取上传图片的ID
        mPicturesString = getMediaIds();
        // The checks run in order: name, first-level category, second-level category, freight,
        // specs (new listings only), contents. The first failure shows a toast and stops.
        if (TextUtils.isEmpty(mName)) {
            showToast("请输入产品名称");
            return;
        }
        if (TextUtils.isEmpty(mType)) {
            showToast("请选择一级分类");
            return;
        }
        if (TextUtils.isEmpty(mType2)) {
            showToast("请选择二级分类");
            return;
        }
        // Freight is taken from the field text as typed, not from any earlier state.
        mExpressPrice = etCarriage.getText().toString();
        if (TextUtils.isEmpty(mExpressPrice)) {
            showToast("请输入运费");
            return;
        }
        //新增时商品规格不能为空
        if (null == mId && TextUtils.isEmpty(getAttribute())) {
            showToast("请添加商品规格");
            return;
        }
        // This is set only by initContents() with a non-empty list. An empty or missing list
        // clears it.
        if (TextUtils.isEmpty(mContentsJsonString)) {
            showToast("请添加商品图文描述");
            return;
        }
        // Create sends the spec JSON built by getAttribute(); update sends mId instead and no
        // specs.
        if (null == mId) {
            AppApi.Api().pubNiceGoods(mName, mType, mType2, mType3, mExpressPrice, mContentsJsonString,
                    mPicturesString, mSpecsJsonString, mIsPublish)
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
                            // After a create the result screen is opened, and this activity stays
                            // on the stack.
                            startNext();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else {
            AppApi.Api().pubNiceGoodsUpdate(mName, mType, mType2, mType3, mExpressPrice, mContentsJsonString,
                    mPicturesString, mIsPublish, mId)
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
                            // After an update an EventBean "order_manager_sub" is posted on the
                            // default EventBus for any subscriber, and this screen closes.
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

    //下一步
    private void startNext() {
        Bundle bundle = new Bundle();
        // Passes a fixed title and the type value "26" to whichever result screen opens.
        bundle.putString("title", "发布商品");
        bundle.putString("type", "26");
        // mIsPublish, set by the button that was clicked, chooses between the two result screens.
        if (mIsPublish) startActivity(bundle, CheckInPubActivity.class);//审核上架
        else startActivity(bundle, PutInReposiActivity.class);//放入仓库
    }

    //获取规格属性
    private String getAttribute() {
        //判断不为空
        if (null == mGoodsAttributeAdapter) {
            // Without an adapter there are no rows, and the empty result fails the spec check in
            // next().
            mSpecsJsonString = "";
            return "";
        }
        List<GoodsAttributeBean> data = mGoodsAttributeAdapter.getData();
        JsonArray jsonElements = new JsonArray();
        for (int i = 0; i < data.size(); i++) {
            GoodsAttributeBean goodsAttributeBean = data.get(i);
            String Spec = goodsAttributeBean.getName();//商品规格
            String Price = goodsAttributeBean.getPrice();//商品价格
            String Qty = goodsAttributeBean.getInventory();//商品库存
            // Any row missing spec, price or quantity stops the whole build and returns "",
            // leaving mSpecsJsonString as an earlier call set it.
            if (TextUtils.isEmpty(Spec) || TextUtils.isEmpty(Price) || TextUtils.isEmpty(Qty)) {
                showToast("请补全商品规格");
                return "";
            }
            JsonObject specsJsonObject = new JsonObject();
            // Example: a row with name "Red", price "9.9" and stock "5" becomes
            // {"Spec":"Red","Price":"9.9","Qty":"5"}.
            specsJsonObject.addProperty("Spec", Spec);
            specsJsonObject.addProperty("Price", Price);
            specsJsonObject.addProperty("Qty", Qty);
            jsonElements.add(specsJsonObject);
        }
        Log.e("测试:", jsonElements.toString());
        // Stored for the create request in next() as well as returned.
        mSpecsJsonString = jsonElements.toString();
        return mSpecsJsonString;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click in a row deletes the row at that position.
        if (null != mGoodsAttributeAdapter)
            mGoodsAttributeAdapter.remove(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_NAME:
                if (null != data) {
                    // The returned name replaces mName and the label; a null Intent leaves both
                    // unchanged.
                    mName = data.getStringExtra("content");
                    tvName.setText(mName);
                }
                break;
            case REQ_CODE_PIC_TEXT://返回数据
                // The returned list goes through initContents, which updates mContents, the label
                // and the JSON; an empty list resets the label to not added.
                ArrayList<MineHotArticleDtBean.ContentsBean> entityList = (ArrayList<MineHotArticleDtBean.ContentsBean>) data.getSerializableExtra("entity");
                initContents(entityList);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only popups that were opened at least once are released.
        if (null != mFirstGradePop)
            mFirstGradePop.toNull();
        if (null != mSecondGradePop)
            mSecondGradePop.toNull();
        if (null != mThirdGradePop)
            mThirdGradePop.toNull();
    }
}
