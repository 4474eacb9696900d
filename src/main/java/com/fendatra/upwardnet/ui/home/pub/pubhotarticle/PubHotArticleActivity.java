/*
 * Collects a hot article's title, type, tags, picture-and-text content and up to three cover
 * images, then sends it either for review or as a draft. init embeds a PubImageFragment whose
 * callback fills mPhotoList, builds the tag grid from cached type data, and, when an id came in
 * the bundle, fetches the existing article so bindData can prefill every field. The title and the
 * content come back through onActivityResult, the type through a popup, and the tags through grid
 * toggles kept in mCommonTagsList. next validates these values, then calls the create or update
 * API. On success it either opens a follow-up screen or posts an EventBus event and closes.
 */
package com.fendatra.upwardnet.ui.home.pub.pubhotarticle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.calriRio.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.TradeChoseAdapter;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubImageFragment;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.WriterTitleActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.PutInReposiActivity;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.fendatra.upwardnet.widget.MyLocalMedia.MyLocalMedia;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineHotArticleDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布热文：标题、类型、标签、图文描述、封面图片；审核上架或放入仓库（草稿）
 */
public class PubHotArticleActivity extends BaseActivity implements PubImageFragment.OnUpImageCallback {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type_chose)
    TextView tvTypeChose;
    //标签
    @BindView(R.id.trade_gv)
    GridViewForScrollView tradeGv;
    @BindView(R.id.tv_pic_text_chose)
    TextView tvPicTextChose;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Request codes that let onActivityResult tell the title editor's result from the content
     * editor's result.
     */
    private final static int REQ_CODE_NAME = 99;
    private final static int REQ_CODE_PIC_TEXT = 100;
    //封面最多3张
    private final static int MAX_IMAGE_NUM = 3;

    /**
     * Read from Hawk under "ALL_TYPE_GROUP" and may be null. In that case no tag grid is built and
     * the type popup gets no data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    private AllTypeGroupCommonPop mTypePop;
    private TradeChoseAdapter mTradeChoseAdapter;
    private PubImageFragment mPubImageFragment;
    /**
     * Filled only by onPhotoList and turned into the comma-separated id string by getMediaIds.
     */
    private List<MyLocalMedia> mPhotoList = new ArrayList<>();
    /**
     * The content entries last loaded or edited. They are handed to the content editor and also
     * serialised into mContentsJsonString.
     */
    private ArrayList<MineHotArticleDtBean.ContentsBean> mContents;
    //标签key集合
    private List<String> mCommonTagsList = new ArrayList<>();

    private String mName;//标题
    private String mType;//文章类型
    private String mCommonTags;//标签
    private String mContentsJsonString;//图文
    private String mPicturesString;//图片id
    /**
     * true when the review button was pressed and false for the warehouse button. It is sent
     * negated as the draft flag and also picks the screen startNext opens.
     */
    private boolean mIsPublish;
    private String mId;//编辑时的文章id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时调整布局
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    /**
     * A null mId means a new article. A non-null mId makes init load the detail and makes next
     * call the update API instead of create.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        // 从我的-订单管理进入时带文章id，为编辑
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pub_hot_article;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("发布热文");
        tvReset.setText("审核上架");
        tvCommit.setText("放入仓库");
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");//所有汇总类型
        // An empty SaleResidenceBean starts the image picker with no pictures. bindData swaps in a
        // filled one after an edit load.
        mPubImageFragment = PubImageFragment.newInstance(new SaleResidenceBean(), MAX_IMAGE_NUM);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mPubImageFragment)
                .commit();
        mPubImageFragment.setOnUpImageCallback(this);
        // The tag adapter is built before the detail request, so bindData can mark the saved tags
        // checked on it.
        initTagData();
        if (mId != null) {
            loadData();
        }
    }

    /**
     * 获取详情，加载详情数据
     */
    private void loadData() {
        // The response is parsed into MineHotArticleDtBean for bindData. A failure only shows the
        // server's message and leaves the form blank.
        AppApi.Api().mineHotArticleDetail(mId).compose(RxHelper.io_main())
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
                        bindData((MineHotArticleDtBean) bean.jsonToObject(MineHotArticleDtBean.class));
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * 绑定详情数据
     */
    private void bindData(MineHotArticleDtBean dtBean) {
        // A body that cannot be parsed leaves the form unchanged.
        if (dtBean == null) {
            return;
        }
        //图片处理
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setId(mId);
        List<MineSRHouseSourceDtBean.PicsBean> pics = dtBean.getPics();
        if (pics != null && pics.size() > 0) {
            saleResidenceBean.setPics(pics);
        }
        // The fragment is rebuilt with the article id and its saved pictures.
        // commitAllowingStateLoss is used because this runs from a network callback that may
        // arrive after the activity saved its state.
        mPubImageFragment = PubImageFragment.newInstance(saleResidenceBean, MAX_IMAGE_NUM);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mPubImageFragment)
                .commitAllowingStateLoss();
        // The callback is registered again because the new fragment instance has none.
        mPubImageFragment.setOnUpImageCallback(this);

        mName = StringUtil.ifNullReplace(dtBean.getTitle(), "");
        tvName.setText(mName);
        // When the article has no type, mType stays unset and next will ask for one.
        if (dtBean.getType() != null) {
            mType = StringUtil.ifNullReplace(dtBean.getType().getId(), "");
            tvTypeChose.setText(StringUtil.ifNullReplace(dtBean.getType().getName(), ""));
        }
        //标签key用逗号分开，勾选本地新闻标签中对应的项
        if (dtBean.getCommonTags() != null && mTradeChoseAdapter != null) {
            String commonTags = StringUtil.ifNullReplace(dtBean.getCommonTags().getId(), "");
            // Example: "3,7" becomes ["3","7"]. Items whose key is 3 or 7 are checked and added to
            // mCommonTagsList once each.
            List<String> tagList = Arrays.asList(commonTags.split(","));
            for (AllTypeGroupListBean.ItemBean itemBean : mAllTypeGroupListBean.get新闻标签()) {
                if (tagList.contains(itemBean.getKey())) {
                    itemBean.setCheck(true);
                    if (!mCommonTagsList.contains(itemBean.getKey())) {
                        mCommonTagsList.add(itemBean.getKey());
                    }
                }
            }
            mTradeChoseAdapter.notifyDataSetChanged();
        }
        //图文处理
        initContents(dtBean.getContents());
    }

    //初始化标签
    private void initTagData() {
        // Without cached type data the grid stays empty and no tag can be picked, so next cannot
        // pass its tag check.
        if (mAllTypeGroupListBean == null) {
            return;
        }
        mTradeChoseAdapter = new TradeChoseAdapter(mContext, mAllTypeGroupListBean.get新闻标签());
        tradeGv.setAdapter(mTradeChoseAdapter);
        tradeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click toggles the item. The key list keeps click order, has no duplicates, and
                // is the source of the submitted tag string.
                AllTypeGroupListBean.ItemBean itemBean = mAllTypeGroupListBean.get新闻标签().get(position);
                if (itemBean.isCheck()) {
                    itemBean.setCheck(false);
                    if (mCommonTagsList.contains(itemBean.getKey())) {
                        mCommonTagsList.remove(itemBean.getKey());
                    }
                } else {
                    itemBean.setCheck(true);
                    if (!mCommonTagsList.contains(itemBean.getKey())) {
                        mCommonTagsList.add(itemBean.getKey());
                    }
                }
                mTradeChoseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 返回图片集合
     */
    @Override
    public void onPhotoList(List<LocalMedia> photoList) {
        // Each call replaces the whole set with the fragment's latest list. Every element must be
        // a MyLocalMedia, otherwise the cast throws.
        mPhotoList.clear();
        for (int i = 0; i < photoList.size(); i++) {
            MyLocalMedia myLocalMedia = (MyLocalMedia) photoList.get(i);
            mPhotoList.add(myLocalMedia);
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_type_chose, R.id.tv_pic_text_chose, R.id.tv_reset, R.id.tv_commit})
    public void onViewClicked(View view) {
        // One bundle is shared by all branches; only the editor branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_name://标题
                // The current title, or null before the first edit, is passed so the editor opens
                // with it.
                bundle.putString("content", mName);
                startForResult(bundle, REQ_CODE_NAME, WriterTitleActivity.class);
                break;
            case R.id.tv_type_chose://文章类型
                // A new popup is made on every click. Only the latest one is kept for release in
                // onDestroy.
                mTypePop = new AllTypeGroupCommonPop();
                mTypePop.initPopWindow(mContext);
                mTypePop.showBottom(llRoot);
                mTypePop.setTitle("文章类型");
                if (mAllTypeGroupListBean != null) {
                    mTypePop.setData(mAllTypeGroupListBean.get新闻类型());
                }
                mTypePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The popup item's display text is shown while its key is what gets
                        // submitted.
                        tvTypeChose.setText(itemBean.getDisplayValue());
                        mType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_pic_text_chose://图文
                // mContents may be null for a new article; the editor then starts empty.
                bundle.putSerializable("entity", mContents);
                startForResult(bundle, REQ_CODE_PIC_TEXT, PubHotArticlePicContentActivity.class);
                break;
            case R.id.tv_reset://审核上架
                mIsPublish = true;
                next();
                break;
            case R.id.tv_commit://放入仓库
                mIsPublish = false;
                next();
                break;
        }
    }

    private void next() {
        // Checks run in this order. The first missing value shows its toast and nothing is sent.
        // Pictures are not required, so an empty id string can be sent.
        if (TextUtils.isEmpty(mName)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mType)) {
            showToast("请选择文章类型");
            return;
        }
        // The tag string is rebuilt on each submit so it reflects the grid's current state.
        mCommonTags = getCommonTags();
        if (TextUtils.isEmpty(mCommonTags)) {
            showToast("请至少选择一个标签");
            return;
        }
        if (TextUtils.isEmpty(mContentsJsonString)) {
            showToast("请添加图文描述");
            return;
        }
        mPicturesString = getMediaIds();
        // 放入仓库即为草稿；有id时为修改
        Observable<BaseEntity> observable = mId == null
                ? AppApi.Api().pubHotArticle(mType, mName, mContentsJsonString, mCommonTags, mPicturesString, !mIsPublish)
                : AppApi.Api().pubHotArticleUpdate(mType, mName, mContentsJsonString, mCommonTags, mPicturesString, !mIsPublish, mId);
        observable.compose(RxHelper.io_main())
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
                        // A new article goes on to the confirmation screen. An edited one asks the
                        // order-management screen to refresh through EventBus and closes.
                        if (mId == null) {
                            startNext();
                        } else {
                            //修改后通知订单管理刷新并关闭
                            EventBus.getDefault().post(new EventBean("order_manager_sub"));
                            finish();
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    //下一步
    private void startNext() {
        // Passes a fixed title and a fixed type code to whichever follow-up screen matches the
        // button pressed.
        Bundle bundle = new Bundle();
        bundle.putString("title", "发布热文");
        bundle.putString("type", "29");
        if (mIsPublish) startActivity(bundle, CheckInPubActivity.class);//审核上架
        else startActivity(bundle, PutInReposiActivity.class);//放入仓库
    }

    //标签key用逗号分开
    private String getCommonTags() {
        // Example: ["3","7"] becomes "3,7" with no trailing comma. An empty list gives "", which
        // next rejects.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mCommonTagsList.size(); i++) {
            if (i == mCommonTagsList.size() - 1) {
                stringBuffer.append(mCommonTagsList.get(i));
            } else {
                stringBuffer.append(mCommonTagsList.get(i) + ",");
            }
        }
        return stringBuffer.toString();
    }

    //图片id用逗号分开
    private String getMediaIds() {
        // Joins the picture ids the same way. With no pictures the result is "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (i == mPhotoList.size() - 1) {
                stringBuffer.append(mPhotoList.get(i).getId());
            } else {
                stringBuffer.append(mPhotoList.get(i).getId() + ",");
            }
        }
        return stringBuffer.toString();
    }

    //初始化图文
    private void initContents(ArrayList<MineHotArticleDtBean.ContentsBean> contents) {
        // The list reference is kept as-is for the content editor.
        mContents = contents;
        if (null != mContents && mContents.size() > 0) {
            tvPicTextChose.setText("已添加");
            // Each entry becomes an object with "Type" and "Text" keys. Two entries give a
            // two-element JSON array string.
            JsonArray jsonElements = new JsonArray();
            for (int i = 0; i < mContents.size(); i++) {
                MineHotArticleDtBean.ContentsBean contentsBean = mContents.get(i);
                JsonObject contentsObject = new JsonObject();
                contentsObject.addProperty("Type", contentsBean.getType());
                contentsObject.addProperty("Text", contentsBean.getText());
                jsonElements.add(contentsObject);
            }
            mContentsJsonString = jsonElements.toString();
        } else {
            tvPicTextChose.setText("未添加");
            // Clearing the string makes next refuse to submit until content is added.
            mContentsJsonString = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or one that returned no data, leaves the current values untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_NAME:
                // If the extra is missing the title becomes null, and next will then ask for it.
                mName = data.getStringExtra("content");
                tvName.setText(mName);
                break;
            case REQ_CODE_PIC_TEXT:
                // Unchecked cast; the editor is expected to return the same list type it was
                // given.
                ArrayList<MineHotArticleDtBean.ContentsBean> entityList = (ArrayList<MineHotArticleDtBean.ContentsBean>) data.getSerializableExtra("entity");
                initContents(entityList);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last popup created by the type click, if one was made.
        if (null != mTypePop)
            mTypePop.toNull();
    }
}
