/*
 * Collects the basic details of a factory building for sale as the first of four steps, then sends
 * them to SaleResidenceTwoActivity. init sets up the step indicator and the industry grid, and in
 * edit mode (an "id" was passed) it fetches the saved listing and fills the form through bindData.
 * Area and floor changes, and a community picked in CommunityListActivity, rebuild the title
 * through titleStringBuffer. When the user commits, next() checks the fields in order and packs
 * them into a SaleResidenceBean. When editing, it also carries over the saved contents, pics and
 * id.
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
 * 出售厂房第一步
 */

public class SalePlantOneActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to pick up the community chosen in
     * CommunityListActivity.
     */
    private final static int REQ_CODE_COMMUNITY = 99;
    /**
     * Publish type key from the caller; next() sends it unchanged as the bean's type.
     */
    private String mKey;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    private SaleNodeAdapter mSaleNodeAdapter;

    //选择小区
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.et_space)
    EditText etSpace;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.trade_gv)
    GridViewForScrollView tradeGv;//行业要求
    @BindView(R.id.et_title)
    EditText etTitle;
    //总价
    @BindView(R.id.et_total_price)
    EditText etTotalPrice;
    //选择院护类型
    @BindView(R.id.tv_yuanhu_chose)
    TextView tvYuanhuChose;
    //滴水高度
    @BindView(R.id.et_drop_height)
    EditText etDropHeight;
    @BindView(R.id.et_how_floor)
    EditText etHowFloor;
    @BindView(R.id.et_total_floor)
    EditText etTotalFloor;
    //用来编辑
    private MineSRHouseSourceDtBean mHouseSourceDtBean;
    /**
     * Listing id from the caller; when it is not null the screen is in edit mode, and next() puts
     * it on the bean.
     */
    private String mId;
    private String mCommunity = "";//小区名称
    private String mDecorate = "";//装修
    private String mModel = "";//户型
    private String mFloor = "";//楼层
    private String mToward = "";//朝向
    private String mAcreage = "";//面积
    private AllTypeGroupListBean mAllTypeGroupListBean;
    private AllTypeGroupCommonPop mHuYuanPop;

    private TradeChoseAdapter mTradeChoseAdapter;
    /**
     * Industry keys in the order they were ticked; duplicates are kept out at every add, and
     * getCommonTags joins them in this order.
     */
    private List<String> mCommonTagsList;//行业key集合
    /**
     * Reused buffer for joining the keys; getCommonTags clears it before each join.
     */
    private StringBuffer mStringBuffer;
    /**
     * Comma-joined industry keys; set only by getCommonTags, so next() must call it before putting
     * this on the bean.
     */
    private String mCommonTags;//行业key

    private String mFloorArea;//面积
    private String mTotalPrice;//总价
    private String mTitle;//标题
    /**
     * Yard type id rather than its display name; it is set by bindData or by the picker and
     * checked in next().
     */
    private String mYHType;//院护类型
    private String mWaterHeight;//滴水高度
    private String mFloorDi;//所在楼层
    private String mFloorGong;//总楼层
    /**
     * Community id; next() checks this for "请选择小区", not the name in mCommunity.
     */
    private String mEstateId;//小区id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ties the layout to the soft keyboard before the status bar is made immersive;
        // titleRootView gets the padding so the title stays below the status bar.
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sale_plant_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出售厂房");
        // Horizontal list so the four step nodes sit side by side.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        // Every change to the area rebuilds the title. Because bindData calls setText on this
        // field, loading a saved listing also runs this watcher.
        etSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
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
                // As with the area, the "楼" suffix is appended even when the field is empty. The
                mFloor = editable.toString() + "楼";
                titleStringBuffer();
            }
        });
        // initData must run before initTradeData, because the grid adapter reads
        // mAllTypeGroupListBean, which initData loads from Hawk. The watchers above are registered
        // first so that values filled in by loadData also rebuild the title.
        initData();
        initTradeData();
        if (mId != null) {
            loadData();
        }
    }

    private void initData() {

        // Cached option groups; they feed both the industry grid and the yard-type picker.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        // Four step nodes are shown. Only the first, "基本信息", is drawn as the active step, with a
        List<SaleNodeBean> nodeList = new ArrayList<>();
        SaleNodeBean nodeBean = new SaleNodeBean();
        nodeBean.setLine1Res(R.color.white50);
        nodeBean.setCircleRes(R.drawable.shape_circle_white_100);
        nodeBean.setLine2Res(R.color.white50);
        nodeBean.setTextColor(R.color.white);
        nodeBean.setName("基本信息");
        nodeList.add(nodeBean);

        SaleNodeBean nodeBean2 = new SaleNodeBean();
        nodeBean2.setLine1Res(R.color.white50);
        nodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        nodeBean2.setLine2Res(R.color.white50);
        nodeBean2.setTextColor(R.color.white50);
        nodeBean2.setName("房源描述");
        nodeList.add(nodeBean2);

        SaleNodeBean nodeBean3 = new SaleNodeBean();
        nodeBean3.setLine1Res(R.color.white50);
        nodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        nodeBean3.setLine2Res(R.color.white50);
        nodeBean3.setTextColor(R.color.white50);
        nodeBean3.setName("上传图片");
        nodeList.add(nodeBean3);

        SaleNodeBean nodeBean4 = new SaleNodeBean();
        nodeBean4.setLine1Res(R.color.white50);
        nodeBean4.setCircleRes(R.drawable.shape_circle_white_50);
        nodeBean4.setLine2Res(R.color.white50);
        nodeBean4.setTextColor(R.color.white50);
        nodeBean4.setName("完成");
        nodeList.add(nodeBean4);

        // Replaces the adapter's data with the four nodes in display order.
        mSaleNodeAdapter.setNewData(nodeList);

    }

    private void initTradeData() {
        // The grid and the click handler below share the same 厂房行业要求 list, so a click position
        // maps straight to the item shown.
        mTradeChoseAdapter = new TradeChoseAdapter(mContext, mAllTypeGroupListBean.get厂房行业要求());
        tradeGv.setAdapter(mTradeChoseAdapter);
        mCommonTagsList = new ArrayList<>();
        mStringBuffer = new StringBuffer();

        tradeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllTypeGroupListBean.ItemBean itemBean = mAllTypeGroupListBean.get厂房行业要求().get(position);
                // A tap toggles the item's check flag and keeps mCommonTagsList in step:
                // unchecking removes the key, and checking adds it only if it is absent. For
                // example, tapping key "a" twice leaves the list as it was.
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
                // Redraws the grid so the changed check state shows.
                mTradeChoseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadData() {
        // Fetches the saved listing; the loading dialog covers onStart through onFinish, and a
        // failure only shows the server message.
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
                    protected void onSuccessful(BaseEntity
                                                        bean) {
                        MineSRHouseSourceDtBean bean1 = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                        bindData(bean1);
                    }

                    @Override
                    protected void onFailed(String errorCode, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Fills the form from a saved listing. A value is written to the UI only when it is non-empty,
     * so blank saved values leave the current text as it is.
     */
    private void bindData(MineSRHouseSourceDtBean houseSourceDtBean) {
        if (houseSourceDtBean == null) return;
        mHouseSourceDtBean = houseSourceDtBean;
        String community = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getName(), "");
        // The id is stored even when the name is empty, so next() can still pass the community
        // check.
        mEstateId = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getId(), "");
        if (!TextUtils.isEmpty(community)) {
            mCommunity = community;
            tvCommunityChose.setText(community);
        }
        mFloorArea = StringUtil.ifNullReplace(houseSourceDtBean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            // This setText and the one on etHowFloor trigger the watchers, which overwrite etTitle
            // with a built title; the saved title is therefore applied last, further down.
            etSpace.setText(mFloorArea);
        }
        mTotalPrice = StringUtil.ifNullReplace(houseSourceDtBean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etTotalPrice.setText(mTotalPrice);
        }
        String yHTypeName = StringUtil.ifNullReplace(houseSourceDtBean.getYHType().getName(), "");
        // Keeps the id for sending, while the text view shows the name.
        mYHType = StringUtil.ifNullReplace(houseSourceDtBean.getYHType().getId(), "");
        if (!TextUtils.isEmpty(yHTypeName)) {
            tvYuanhuChose.setText(yHTypeName);
        }

        mWaterHeight = StringUtil.ifNullReplace(houseSourceDtBean.getWaterHeight(), "");
        if (!TextUtils.isEmpty(mWaterHeight)) {
            etDropHeight.setText(mWaterHeight);
        }

        mFloorDi = StringUtil.ifNullReplace(houseSourceDtBean.getFloorDi(), "");
        if (!TextUtils.isEmpty(mFloorDi)) {
            etHowFloor.setText(mFloorDi);
        }
        mFloorGong = StringUtil.ifNullReplace(houseSourceDtBean.getFloorGong(), "");
        if (!TextUtils.isEmpty(mFloorGong)) {
            etTotalFloor.setText(mFloorGong);
        }
        // ["a","b"]. Only keys that match an item in the local 厂房行业要求 list are checked and kept.
        String commonTags = StringUtil.ifNullReplace(houseSourceDtBean.getCommonTags().getId(), "");
        if (!TextUtils.isEmpty(commonTags)) {
            List<String> commonTagsList = new ArrayList<>();
            // A value with commas is split into separate keys, for example "a,b" becomes "a" and
            // "b"; a value without one is taken as a single key.
            if (commonTags.contains(",")) {
                String[] tagsArry = commonTags.split(",");
                if (tagsArry.length > 0) {
                    for (int i = 0; i < tagsArry.length; i++) {
                        String string = tagsArry[i];
                        commonTagsList.add(string);
                    }
                }
            } else {
                commonTagsList.add(commonTags);
            }
            // Each local item is compared with every saved key. A match is checked and added to
            // mCommonTagsList, and the contains test keeps keys the user has already ticked from
            // being added twice.
            List<AllTypeGroupListBean.ItemBean> allTypeGroupList = mAllTypeGroupListBean.get厂房行业要求();
            for (int i = 0; i < allTypeGroupList.size(); i++) {
                AllTypeGroupListBean.ItemBean itemBean = allTypeGroupList.get(i);
                for (int j = 0; j < commonTagsList.size(); j++) {
                    if (itemBean.getKey().equals(commonTagsList.get(j))) {
                        itemBean.setCheck(true);
                        if (!mCommonTagsList.contains(itemBean.getKey())) {
                            mCommonTagsList.add(itemBean.getKey());
                        }
                    }
                }
            }
            mTradeChoseAdapter.notifyDataSetChanged();
        }
        // Set after the floor and area fields on purpose: their watchers have already replaced
        // etTitle, and this puts the saved title back when there is one.
        mTitle = StringUtil.ifNullReplace(houseSourceDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    @OnClick({R.id.tv_community_chose, R.id.tv_commit, R.id.tv_yuanhu_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_community_chose://选择小区
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            case R.id.tv_yuanhu_chose:
                // A new picker is built on each tap and receives the 厂房门院类型 options only when the
                // cached groups exist.
                mHuYuanPop = new AllTypeGroupCommonPop();
                mHuYuanPop.initPopWindow(mContext);
                mHuYuanPop.showBottom(llRoot);
                mHuYuanPop.setTitle("院护类型");
                if (mAllTypeGroupListBean != null) {
                    mHuYuanPop.setData(mAllTypeGroupListBean.get厂房门院类型());
                }
                // Choosing an option shows its display value and stores its key as mYHType, the
                // same form bindData stores.
                mHuYuanPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvYuanhuChose.setText(itemBean.getDisplayValue());
                        mYHType = itemBean.getKey();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 标题拼接
     */
    private void titleStringBuffer() {
        // The title is built from the community, area and floor fields, plus the model,
        // orientation and decoration fields, which this screen never assigns. The first argument
        // is always empty here.
        String title = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops, so the user
     * sees one message at a time. The text fields are re-read and trimmed here, so edits made
     * after bindData win over the loaded values.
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
        if (TextUtils.isEmpty(mYHType)) {
            showToast("请院护类型");
            return;
        }
        mWaterHeight = etDropHeight.getText().toString().trim();
        if (TextUtils.isEmpty(mWaterHeight)) {
            showToast("请输入滴水高度");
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
        // Besides checking that at least one industry is ticked, this call sets mCommonTags, which
        // the bean reads below.
        if (TextUtils.isEmpty(getCommonTags())) {
            showToast("请至少选择一个行业类型");
            return;
        }


        SaleResidenceBean residenceBean = new SaleResidenceBean();
        residenceBean.setType(mKey);//发布之类型Key
        residenceBean.setEstateId(mEstateId);//小区id
        residenceBean.setFloorArea(mFloorArea);//面积
        residenceBean.setTotalPrice(mTotalPrice);//总价
        residenceBean.setTitle(mTitle);//标题
        residenceBean.setYHType(mYHType);//院护类型
        residenceBean.setWaterHeight(mWaterHeight);//滴水高度
        residenceBean.setFloorDi(mFloorDi);//楼层
        residenceBean.setFloorGong(mFloorGong);//总楼层
        residenceBean.setCommonTags(mCommonTags);//必选项 用逗号注意分开
        // Only in edit mode: non-empty contents and picture lists from the saved listing go to the
        // next step so they are not lost.
        if (mHouseSourceDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contentsList = mHouseSourceDtBean.getContents();
            if (contentsList != null && contentsList.size() > 0) {
                residenceBean.setContents(contentsList);
            }
            List<MineSRHouseSourceDtBean.PicsBean> picList = mHouseSourceDtBean.getPics();
            if (picList != null && picList.size() > 0) {
                residenceBean.setPics(picList);
            }
            if (mId != null) {
                residenceBean.setId(mId);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", residenceBean);
        // "6" tells SaleResidenceTwoActivity that this is a factory sale.
        bundle.putString("type", "6");//售厂房
        bundle.putString("title", "出售厂房");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    /**
     * 行业key用逗号分开
     *
     * @return
     */
    private String getCommonTags() {
        // Joins the ticked keys with commas and also stores the result in mCommonTags. Empty gives
        // "", one key gives that key, and ["a","b","c"] gives "a,b,c", with the comma left off
        // after the last key.
        int count = mCommonTagsList.size();
        if (count == 0) {
            mCommonTags = "";
            return "";
        }
        if (count == 1) {
            mCommonTags = mCommonTagsList.get(0);
            return mCommonTags;
        }
        mStringBuffer.setLength(0);
        for (int i = 0; i < count; i++) {
            if (i == count - 1) {
                mStringBuffer.append(mCommonTagsList.get(i));
            } else {
                mStringBuffer.append(mCommonTagsList.get(i) + ",");
            }
        }
        mCommonTags = mStringBuffer.toString();
        return mCommonTags;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the community request with data is applied; the returned
        // "id" and "name" extras replace the community.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_COMMUNITY && data != null) {
            mEstateId = data.getStringExtra("id");
            mCommunity = data.getStringExtra("name");
            tvCommunityChose.setText(mCommunity);
            //titleStringBuffer()需要小区信息拼接，所以在这里放置位置放最后一项
            titleStringBuffer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last yard-type picker that was created, if one was opened.
        if (mHuYuanPop != null) {
            mHuYuanPop.toNull();
        }
    }
}
