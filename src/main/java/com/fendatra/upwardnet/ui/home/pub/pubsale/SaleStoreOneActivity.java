/*
 * Collects the first step of a shop-for-sale listing and hands it to SaleResidenceTwoActivity.
 * init builds a four-step progress row and a grid of trade tags from option groups cached in Hawk
 * under "ALL_TYPE_GROUP". If an "id" extra arrived, loadData fetches the existing listing and
 * bindData pre-fills the fields and tag checks. Pickers and text fields write into the m* fields,
 * and next() checks them in a fixed order before packing a SaleResidenceBean. The tag items' check
 * flags are shared with the grid adapter and kept in step with mCommonTagsList.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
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
import com.fendatra.upwardnet.adapter.TradeChoseAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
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
 * 发布出售商铺第一步
 *
 */
public class SaleStoreOneActivity extends BaseActivity {

    /**
     * Request code for the community picker; onActivityResult only acts on results carrying this
     * code.
     */
    private static final int REQ_CODE_COMMUNITY = 90;

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.et_space)
    EditText etSpace;
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.et_total_price)
    EditText etTotalPrice;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_now_condition_chose)
    TextView tvNowConditionChose;
    @BindView(R.id.et_kaijian)
    EditText etKaijian;
    @BindView(R.id.et_jinshen)
    EditText etJinshen;
    @BindView(R.id.et_cenggao)
    EditText etCenggao;
    @BindView(R.id.tv_store_location_chose)
    TextView tvStoreLocationChose;
    @BindView(R.id.trade_gv)
    GridViewForScrollView tradeGv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private SaleNodeAdapter mSaleNodeAdapter;

    /**
     * Listing id from the "id" extra; when non-null the screen edits an existing listing, so init
     * triggers loadData.
     */
    private String mId;
    /**
     * Estate name fed to the title builder; it starts as "" so the builder never receives null
     * before a community is picked.
     */
    private String mCommunity = "";
    // 面积
    private String mAcreage = "";
    // 楼层
    private String mFloor = "";
    // 模式
    private String mModel = "";
    // 朝向
    private String mToward = "";
    // 装修
    private String mDecorate = "";

    /**
     * Option groups read from Hawk; the 商铺出租配套 items in it double as the grid's data, and their
     * check flags are changed in place by grid clicks and bindData.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Each picker click creates a fresh popup and overwrites this field, so onDestroy only reaches
     * the most recent one.
     */
    private AllTypeGroupCommonPop mNowconditionPop;
    private AllTypeGroupCommonPop mStoreLocationPop;
    /**
     * The "key" extra, passed on unchanged as the bean's type.
     */
    private String mKey;
    private TradeChoseAdapter mTradeChoseAdapter;
    /**
     * Selected tag keys in selection order; the contains checks before each add keep it free of
     * duplicates.
     */
    private ArrayList<String> mCommonTagsList;
    /**
     * Buffer reused by getCommonTags; it is cleared before each join.
     */
    private StringBuffer mStringBuffer;
    /**
     * Comma-joined tag keys, written only by getCommonTags; next() calls that during validation
     * before copying this value into the bean.
     */
    private String mCommonTags;

    /**
     * Values submitted by next(): filled by bindData, by the pickers (mEstateId, mUseType,
     * mStreetType) or re-read from the EditTexts when committing.
     */
    private String mEstateId;
    private String mFloorArea;
    private String mTotalPrice;
    private String mTitle;
    private String mUseType;
    private String mKaijian;
    private String mJinshen;
    private String mCenggao;
    private String mStreetType;

    /**
     * Loaded listing detail, non-null only after loadData succeeds; next() copies its contents and
     * pics forward.
     */
    private MineSRHouseSourceDtBean mHouseSourceDtBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this); // 加上软键盘出现时Title上移
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build(); // 状态栏处理
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Either extra may be absent, leaving the field null.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sale_store_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initNodeData must run before initTradeData, because it loads mAllTypeGroupListBean,
        // which the tag grid reads. loadData comes last because bindData needs the adapter and
        // mCommonTagsList that initTradeData creates.
        setTitle("出售商铺");
        initNodeData();
        initTradeData();
        // Area watcher: every edit rebuilds the title from the current parts and overwrites
        // etTitle.
        etSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The unit is appended to whatever was typed, e.g. "120" gives "120㎡"; an emptied
                // field gives "㎡" alone.
                mAcreage = s.toString() + "㎡";
                titleStringBuffer();
            }
        });
        // Only the edit path loads existing data; a new listing starts blank.
        if (mId != null) {
            loadData();
        }
    }

    /**
     * Builds the four fixed progress steps; this is step one, so only the first node gets the
     * full-white circle and text, and the rest are dimmed with white50.
     */
    private void initNodeData() {
        mAllTypeGroupListBean = (AllTypeGroupListBean) Hawk.get("ALL_TYPE_GROUP");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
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

    /**
     * Binds the trade-tag grid. A click toggles the tapped item's check flag and adds or removes
     * its key in mCommonTagsList, keeping both in sync.
     */
    private void initTradeData() {
        mTradeChoseAdapter = new TradeChoseAdapter(mContext, mAllTypeGroupListBean.get商铺出租配套());
        tradeGv.setAdapter(mTradeChoseAdapter);
        mCommonTagsList = new ArrayList<>();
        mStringBuffer = new StringBuffer();
        tradeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list given to the adapter, so the grid and this
                // lookup must keep using one list.
                AllTypeGroupListBean.ItemBean itemBean = mAllTypeGroupListBean.get商铺出租配套().get(position);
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
                // The flag lives on the shared item, so a full refresh is needed for the grid to
                // redraw the new state.
                mTradeChoseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the listing detail for mId. A loading indicator shows for the call's duration. On
     * success the body is parsed into MineSRHouseSourceDtBean and bound; on failure the server's
     * message is toasted.
     */
    private void loadData() {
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
                        MineSRHouseSourceDtBean mineSRHouseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                        bindData(mineSRHouseSourceDtBean);
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        showToast(errMsg);
                    }
                });

    }

    /**
     * Copies each loaded value into both its field and its view. Every null is replaced by "" and
     * views are only set for non-empty values, so a blank server value leaves the view's default
     * in place.
     */
    private void bindData(MineSRHouseSourceDtBean bean) {
        if (bean == null) return;
        mHouseSourceDtBean = bean;
        String community = StringUtil.ifNullReplace(bean.getEstate().getName(), "");
        // mEstateId is stored even when empty, in which case next() still demands a community
        // pick.
        mEstateId = StringUtil.ifNullReplace(bean.getEstate().getId(), "");
        if (!TextUtils.isEmpty(community)) {
            mCommunity = community;
            tvCommunityChose.setText(community);
        }
        mFloorArea = StringUtil.ifNullReplace(bean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            // setText fires the area watcher, which regenerates and overwrites etTitle; the loaded
            // title is restored at the end of this method.
            etSpace.setText(mFloorArea);
        }
        mTotalPrice = StringUtil.ifNullReplace(bean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etTotalPrice.setText(mTotalPrice);
        }
        String UseTypeName = StringUtil.ifNullReplace(bean.getUseType().getName(), "");
        // The id, not the shown name, is what next() submits as the use type.
        mUseType = StringUtil.ifNullReplace(bean.getUseType().getId(), "");
        if (!TextUtils.isEmpty(UseTypeName)) {
            tvNowConditionChose.setText(UseTypeName);
        }
        mKaijian = StringUtil.ifNullReplace(bean.getKaiJian(), "");
        if (!TextUtils.isEmpty(mKaijian)) {
            etKaijian.setText(mKaijian);
        }
        mJinshen = StringUtil.ifNullReplace(bean.getJinShen(), "");
        if (!TextUtils.isEmpty(mJinshen)) {
            etJinshen.setText(mJinshen);
        }
        mCenggao = StringUtil.ifNullReplace(bean.getCengGao(), "");
        if (!TextUtils.isEmpty(mCenggao)) {
            etCenggao.setText(mCenggao);
        }
        String StreetTypeName = StringUtil.ifNullReplace(bean.getStreetType().getName(), "");
        mStreetType = StringUtil.ifNullReplace(bean.getStreetType().getId(), "");
        if (!TextUtils.isEmpty(StreetTypeName)) {
            tvStoreLocationChose.setText(StreetTypeName);
        }
        // The tag id is a comma-separated key list, e.g. "a,b" becomes ["a","b"], and a value
        // without a comma becomes a one-element list.
        String CommonTags = StringUtil.ifNullReplace(bean.getCommonTags().getId(), ""); // 配套
        if (!TextUtils.isEmpty(CommonTags)) {
            List<String> list = new ArrayList<>();
            if (CommonTags.contains(",")) {
                String[] split = CommonTags.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                }
            } else {
                list.add(CommonTags);
            }
            List<AllTypeGroupListBean.ItemBean> itemBeans = mAllTypeGroupListBean.get商铺出租配套();
            // Marks every option whose key matches one of the loaded keys. Keys enter
            // mCommonTagsList in option order rather than string order, and duplicates are
            // skipped.
            for (int i = 0; i < itemBeans.size(); i++) {
                AllTypeGroupListBean.ItemBean itemBean = itemBeans.get(i);
                for (int j = 0; j < list.size(); j++) {
                    if (itemBean.getKey().equals(list.get(j))) {
                        itemBean.setCheck(true);
                        if (!mCommonTagsList.contains(itemBean.getKey()))
                            mCommonTagsList.add(itemBean.getKey());
                    }
                }
            }
            mTradeChoseAdapter.notifyDataSetChanged();
        }
        // The title is set last so it replaces the one the area watcher generated when etSpace was
        // filled above.
        mTitle = StringUtil.ifNullReplace(bean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    /**
     * The community row opens CommunityListActivity for a result. The two type rows open a bottom
     * popup over their option group, and the chosen item's display text is shown while its key is
     * stored for submission. Commit runs next().
     */
    @OnClick({R.id.tv_community_chose, R.id.tv_now_condition_chose, R.id.tv_store_location_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_community_chose:
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            case R.id.tv_now_condition_chose:
                mNowconditionPop = new AllTypeGroupCommonPop();
                mNowconditionPop.initPopWindow(mContext);
                mNowconditionPop.showBottom(llRoot);
                mNowconditionPop.setTitle("使用类型");
                // With no cached option groups, the popup opens without data.
                if (mAllTypeGroupListBean != null) {
                    mNowconditionPop.setData(mAllTypeGroupListBean.get使用类型());
                }
                mNowconditionPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean bean) {
                        tvNowConditionChose.setText(bean.getDisplayValue());
                        mUseType = bean.getKey();
                    }
                });
                break;
            case R.id.tv_store_location_chose:
                mStoreLocationPop = new AllTypeGroupCommonPop();
                mStoreLocationPop.initPopWindow(mContext);
                mStoreLocationPop.showBottom(llRoot);
                mStoreLocationPop.setTitle("临街类型");
                if (mAllTypeGroupListBean != null) {
                    mStoreLocationPop.setData(mAllTypeGroupListBean.get临街类型());
                }
                mStoreLocationPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean bean) {
                        tvStoreLocationChose.setText(bean.getDisplayValue());
                        // Keys, not display values, are what next() checks and submits.
                        mStreetType = bean.getKey();
                    }
                });
                break;
            case R.id.tv_commit:
                next();
                break;
        }
    }

    /**
     * 拼接标题
     */
    private void titleStringBuffer() {
        String title = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one with a toast. Text fields
     * are re-read and trimmed here so typed edits are captured, while estate, use type and street
     * type come only from pickers or bindData. On success it packs a SaleResidenceBean and opens
     * the second step.
     */
    private void next() {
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
        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mUseType)) {
            showToast("请选择现状");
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
        if (TextUtils.isEmpty(mStreetType)) {
            showToast("请选择铺位位置");
            return;
        }
        // This call also sets mCommonTags, which is read a few lines below, so it must stay before
        // the bean is filled.
        if (TextUtils.isEmpty(getCommonTags())) {
            showToast("请至少选择一个行业类型");
            return;
        }
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setEstateId(mEstateId);
        saleResidenceBean.setFloorArea(mFloorArea);
        saleResidenceBean.setTotalPrice(mTotalPrice);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setUseType(mUseType);
        saleResidenceBean.setKaiJian(mKaijian);
        saleResidenceBean.setJinShen(mJinshen);
        saleResidenceBean.setCengGao(mCenggao);
        saleResidenceBean.setStreetType(mStreetType);
        saleResidenceBean.setCommonTags(mCommonTags);
        // Edit path: carries the loaded contents and pictures forward, skipping null or empty
        // lists. The id is attached only inside this block, so it is sent only when the detail
        // actually loaded.
        if (mHouseSourceDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contentsBeans = mHouseSourceDtBean.getContents();
            if (contentsBeans != null && contentsBeans.size() > 0) {
                saleResidenceBean.setContents(contentsBeans);
            }
            List<MineSRHouseSourceDtBean.PicsBean> picsBeans = mHouseSourceDtBean.getPics();
            if (picsBeans != null && picsBeans.size() > 0) {
                saleResidenceBean.setPics(picsBeans);
            }
            // 这里面传id表示只是修改
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }
        // The second step receives the bean under "entity", a type of "3" and the screen title.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        bundle.putString("type", "3");
        bundle.putString("title", "出售商铺");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    /**
     * Joins the selected keys with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c".
     * It also stores the result in mCommonTags. An empty list yields "", which next() treats as no
     * tag chosen.
     */
    private String getCommonTags() {
        int size = mCommonTagsList.size();
        if (size == 0) {
            mCommonTags = "";
            return "";
        } else if (size == 1) {
            mCommonTags = mCommonTagsList.get(0);
            return mCommonTags;
        } else {
            // Clears output from any earlier commit, since the buffer is shared across calls.
            mStringBuffer.setLength(0);
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    mStringBuffer.append(mCommonTagsList.get(i));
                } else {
                    mStringBuffer.append(mCommonTagsList.get(i) + ",");
                }
            }
            mCommonTags = mStringBuffer.toString();
            return mCommonTags;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful community pick with data is handled; a cancelled pick keeps the
        // previous estate.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_COMMUNITY && data != null) {
            mEstateId = data.getStringExtra("id");
            mCommunity = data.getStringExtra("name");
            tvCommunityChose.setText(mCommunity);
            // The new community name goes into the regenerated title.
            titleStringBuffer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only popups that were created are released; each field holds the latest instance.
        if (mNowconditionPop != null) {
            mNowconditionPop.toNull();
        }
        if (mStoreLocationPop != null) {
            mStoreLocationPop.toNull();
        }
    }
}
