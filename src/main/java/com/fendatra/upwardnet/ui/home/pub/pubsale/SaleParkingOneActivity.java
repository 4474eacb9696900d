/*
 * Drives step one of a four-step flow for listing a parking space for sale: community, area, total
 * price, title and space type. With an id in the incoming bundle it first loads an existing
 * listing from the API and fills the form from it. The community comes back from a picker through
 * onActivityResult, and the type comes from a popup that reads the type groups cached in Hawk.
 * Edits to the area field or the community rebuild the title from the current parts. next() checks
 * the fields in a fixed order and passes a SaleResidenceBean on to the second step.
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

public class SaleParkingOneActivity extends BaseActivity {
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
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
    @BindView(R.id.tv_type_chose)
    TextView tvTypeChose;
    /**
     * Shows the four step markers across the top, with the first one highlighted.
     */
    private SaleNodeAdapter mSaleNodeAdapter;
    /**
     * Request code for the community picker; onActivityResult matches on it to apply the picked id
     * and name.
     */
    private static final int REQ_CODE_COMMUNITY = 90;
    /**
     * mKey is forwarded as the listing type in next(); a non-null mId means an existing listing is
     * being edited.
     */
    private String mKey, mId;
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Set only by bindData in edit mode; next() copies its contents and pictures forward and sets
     * the id from it.
     */
    private MineSRHouseSourceDtBean mHouseSourceDtBean;
    //小区
    private String mCommunity = "";
    //装修
    private String mDecorate = "";
    //户型
    private String mModel = "";
    //楼层
    private String mFloor = "";
    //朝向
    private String mToward = "";
    //面积
    private String mAcreage = "";
    /**
     * Values sent to the next step; next() re-reads area, price and title from the inputs, so a
     * typed edit wins over a loaded value.
     */
    private String mEstateId, mFloorArea, mTotalPrice, mTitle, mPropertyType;

    /**
     * Only the most recently opened popup is kept, because each tap on the type field creates a
     * new one; onDestroy releases this one.
     */
    private AllTypeGroupCommonPop mTypePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Reads titleRootView after super.onCreate, so that field must already be bound at this
        // point or the padding call gets null.
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    /**
     * Both values may be absent; mId stays null for a new listing and then loadData is skipped.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sale_parking_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出售车位");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        // Only afterTextChanged acts; the other two callbacks are empty because the whole new text
        // is enough to rebuild the title.
        etSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The unit is appended here, so typing 12 gives 12㎡ as the area part of the title,
                // and clearing the field gives just ㎡.
                mAcreage = editable.toString() + "㎡";
                titleStringBuffer();
            }
        });
        // Steps are set before any network load, so the indicator shows even if loadData fails.
        initData();
        if (mId != null) {
            loadData();
        }
    }

    /**
     * Reads the type groups from Hawk storage; the value may be null, and the type popup checks
     * for that before use.
     */
    private void initData() {
        mAllTypeGroupListBean = (AllTypeGroupListBean) Hawk.get("ALL_TYPE_GROUP");
        List<SaleNodeBean> nodeList = new ArrayList<>();
        SaleNodeBean saleNodeBean = new SaleNodeBean();
        // Full white circle and text mark the current step; the other three nodes use the 50
        // variants to look dimmed.
        saleNodeBean.setLine1Res(R.color.white50);
        saleNodeBean.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean.setLine2Res(R.color.white50);
        saleNodeBean.setTextColor(R.color.white);
        saleNodeBean.setName("基本信息");
        nodeList.add(saleNodeBean);

        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean1.setLine2Res(R.color.white50);
        saleNodeBean1.setTextColor(R.color.white50);
        saleNodeBean1.setName("房源描述");
        nodeList.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white50);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white50);
        saleNodeBean2.setName("上传图片");
        nodeList.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("完成");
        nodeList.add(saleNodeBean3);

        // Replaces any list the adapter had, so calling initData again would not duplicate the
        // nodes.
        mSaleNodeAdapter.setNewData(nodeList);
    }

    /**
     * Fetches the listing for mId, showing the loading indicator from onStart until onFinish; on
     * failure only the server's error text is toasted and the form stays empty.
     */
    private void loadData() {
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
                        // Converts the generic response into the listing detail before it is shown
                        // in the form.
                        MineSRHouseSourceDtBean houseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                        bindData(houseSourceDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * Fills only fields whose value is non-empty after null is replaced with an empty string, so
     * missing values leave the hints in place.
     */
    private void bindData(MineSRHouseSourceDtBean houseSourceDtBean) {
        if (houseSourceDtBean == null) {
            return;
        }
        // Stored before the fields are filled so next() can forward contents and pictures even if
        // the user changes nothing.
        mHouseSourceDtBean = houseSourceDtBean;

        //----------------------------基本信息---------------------------------------
        //所在小区
        String communityName = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getName(), "");
        mEstateId = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getId(), "");
        // mCommunity is set before the area text below, so the title the area watcher rebuilds
        // already includes the community name.
        if (!TextUtils.isEmpty(communityName)) {
            mCommunity = communityName;
            tvCommunityChose.setText(communityName);
        }

        //面积
        mFloorArea = StringUtil.ifNullReplace(houseSourceDtBean.getFloorArea(), "");
        // Setting this text fires the area watcher, which overwrites the title field with a
        // generated title.
        if (!TextUtils.isEmpty(mFloorArea)) {
            etSpace.setText(mFloorArea);
        }

        //总价
        mTotalPrice = StringUtil.ifNullReplace(houseSourceDtBean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etTotalPrice.setText(mTotalPrice);
        }

        //类型
        String PropertyTypeName = StringUtil.ifNullReplace(houseSourceDtBean.getPropertyType().getName(), "");
        // The id is stored even when the name is empty, so an existing type still passes the check
        // in next().
        mPropertyType = StringUtil.ifNullReplace(houseSourceDtBean.getPropertyType().getId(), "");
        if (!TextUtils.isEmpty(PropertyTypeName)) {
            tvTypeChose.setText(PropertyTypeName);
        }
        //标题
        mTitle = StringUtil.ifNullReplace(houseSourceDtBean.getTitle(), "");
        // The title is filled after the area, so the loaded title replaces the one the area
        // watcher generated just before.
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }

    }


    /**
     * Shared handler for the community picker, the commit button and the type field, told apart by
     * view id.
     */
    @OnClick({R.id.tv_community_chose, R.id.tv_commit, R.id.tv_type_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_community_chose:
                //选择小区
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);
                break;
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_type_chose:
                // A new popup is built each time, which replaces the previous mTypePop reference.
                mTypePop = new AllTypeGroupCommonPop();
                mTypePop.initPopWindow(mContext);
                mTypePop.showBottom(llRoot);
                mTypePop.setTitle("车位类型");

                // With no cached type groups the popup opens without data.
                if (mAllTypeGroupListBean != null) {
                    mTypePop.setData(mAllTypeGroupListBean.get车位类型());
                }
                // A choice updates only the shown text and mPropertyType; the title is not rebuilt
                // for it.
                mTypePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvTypeChose.setText(itemBean.getDisplayValue());
                        mPropertyType = itemBean.getKey();
                    }
                });
                break;
        }
    }

    /**
     * 标题样式
     */
    private void titleStringBuffer() {
        // Builds the title from the current parts; mModel, mToward, mDecorate and mFloor stay
        // empty strings here because nothing in this class sets them, so only the community and
        // the area add content.
        String title = TitleStringBufferUtil.titleStringBuffer(
                "",
                mCommunity,
                mAcreage,
                mModel,
                mToward,
                mDecorate,
                mFloor
        );
        etTitle.setText(title);
    }

    /**
     * 下步
     */
    private void next() {
        // Checks run in a fixed order (community, area, price, title, type); the first one that
        // fails shows its toast and stops, so only one message appears per tap.
        if (TextUtils.isEmpty(mEstateId)) {
            showToast("请选择小区");
            return;
        }

        // The area comes from the raw input without the ㎡ suffix, unlike mAcreage, which only
        // feeds the title.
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
        if (TextUtils.isEmpty(mPropertyType)) {
            showToast("请选择车位类型");
            return;
        }

        // mKey may be null for a new listing reached without a key, and is then passed on as such.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setEstateId(mEstateId);
        saleResidenceBean.setFloorArea(mFloorArea);
        saleResidenceBean.setTotalPrice(mTotalPrice);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setPropertyType(mPropertyType);
        // Contents and pictures are copied only in edit mode and only when non-empty, so empty
        // lists from the server are not forwarded.
        if (mHouseSourceDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mHouseSourceDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            List<MineSRHouseSourceDtBean.PicsBean> pics = mHouseSourceDtBean.getPics();
            if (pics != null && pics.size() > 0) {
                saleResidenceBean.setPics(pics);
            }
            // The id is set only when details were loaded, so a failed load sends the next step a
            // bean without an id.
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        // The fixed type string and title tell the shared second-step screen which kind of sale it
        // is handling.
        bundle.putString("type", "5");
        bundle.putString("title", "出售车位");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the previous community stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_COMMUNITY:
                    if (data == null) {
                        return;
                    }
                    // Both extras come from the picker's result; if either is missing the value
                    // becomes null, and a null id stops next() at the community check.
                    mEstateId = data.getStringExtra("id");
                    mCommunity = data.getStringExtra("name");
                    //小区赋值
                    tvCommunityChose.setText(mCommunity);
                    //标题改变
                    titleStringBuffer();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last popup created is released, because that is the only one still referenced.
        if (mTypePop != null) {
            mTypePop.toNull();
        }
    }
}
