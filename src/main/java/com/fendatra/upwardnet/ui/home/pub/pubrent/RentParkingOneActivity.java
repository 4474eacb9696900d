/*
 * Collects the first step of a parking-space rental listing: community, area, rent, deposit type
 * and title, then hands them to the next screen as a serialized bean. The activity reads "key" and
 * "id" from its bundle, builds a four-step progress bar, and reloads an existing listing from the
 * server when an id was given. A watcher on the area field, and the community picker result,
 * rebuild the title from the current community and area. Pressing commit runs next(), which
 * validates the fields in order and starts SaleResidenceTwoActivity with the bean plus any
 * contents and pictures from the loaded listing.
 */
package com.fendatra.upwardnet.ui.home.pub.pubrent;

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
import com.fendatra.upwardnet.ui.home.pub.pubsale.CommunityListActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceTwoActivity;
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
 * 出租车位
 */
public class RentParkingOneActivity extends BaseActivity {

    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.et_space)
    EditText etSpace;
    @BindView(R.id.et_rent_price)
    EditText etRentPrice;
    @BindView(R.id.tv_cash_pledge_chose)
    TextView tvCashPledgeChose;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Request code passed to startForResult for the community picker; onActivityResult only
     * accepts results that carry this same code.
     */
    private static final int REQ_CODE_COMMUNITY = 99;
    private SaleNodeAdapter mSaleNodeAdapter;
    /**
     * mCommunity through mAcreage are the pieces passed to TitleStringBufferUtil. Only mCommunity
     * and mAcreage are ever reassigned here, so mDecorate, mModel, mFloor and mToward always reach
     * the title builder as empty strings.
     */
    private String mCommunity = ""; //小区
    private String mDecorate = ""; //装修
    private String mModel = ""; //户型
    private String mFloor = ""; //楼层
    private String mToward = ""; //朝向
    private String mAcreage = ""; //面积
    /**
     * Stays null until the picker returns or a loaded listing is bound. next() refuses to continue
     * while it is null or empty.
     */
    private String mEstateId;//小区 id

    private String mFloorArea; //建筑面积
    private String mTotalPrice; //租金
    private String mDepositType; //押金

    /**
     * Copied unchanged into the outgoing bean as its type.
     */
    private String mKey;
    /**
     * A non-null id means an existing listing is being edited. It triggers loadData() in init and
     * is set on the outgoing bean.
     */
    private String mId;
    private AllTypeGroupCommonPop mCashPledgePop;
    private String mTitle;

    /**
     * Read from Hawk under "ALL_TYPE_GROUP" and null when nothing is stored there. The deposit
     * popup then opens with no options.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Non-null only after a successful load. next() uses it to carry the saved contents, pictures
     * and id forward.
     */
    private MineSRHouseSourceDtBean mHouseSourceDtBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_rent_parking;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出租车位");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        etSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The stored acreage is the raw text plus the unit, so typing "30" gives "30㎡",
                // and an emptied field gives just "㎡". The title is rebuilt on every edit, which
                // replaces whatever the user typed into the title field.
                mAcreage = editable.toString() + "㎡";
                titleStringBuffer();
            }
        });
        // initData runs before loadData, so the progress bar is shown while the listing request is
        // still pending.
        initData();
        if (mId!=null){
            loadData();
        }
    }

    private void initData() {
        // Cached type groups, used later only for the deposit-type options.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        List<SaleNodeBean> nodeList = new ArrayList<>();
        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        // The first node, "基本信息", is drawn with a solid circle and full-white text to mark it as
        // the current step. The other three use the half-transparent resources.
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
                        // The response body is parsed into the detail bean before binding.
                        // bindData ignores a null result, so the form stays blank in that case.
                        MineSRHouseSourceDtBean houseSourceDtBean = (MineSRHouseSourceDtBean) bean.jsonToObject(MineSRHouseSourceDtBean.class);
                        bindData(houseSourceDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // On failure the form stays empty and editable, and only the server's
                        // error text is shown.
                        showToast(error);
                    }
                });
    }

    private void bindData(MineSRHouseSourceDtBean houseSourceDtBean) {
        if (houseSourceDtBean == null) return;
        mHouseSourceDtBean = houseSourceDtBean;
        // Empty names or ids from the server become "" instead of null, so the isEmpty checks
        // below skip them.
        String communityName = StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getName(), "");
        mEstateId= StringUtil.ifNullReplace(houseSourceDtBean.getEstate().getId(), "");
        if (!TextUtils.isEmpty(communityName)) {
            mCommunity = communityName;
            tvCommunityChose.setText(communityName);
        }

        mFloorArea = StringUtil.ifNullReplace(houseSourceDtBean.getFloorArea(), "");
        if (!TextUtils.isEmpty(mFloorArea)) {
            // Setting the area fires the text watcher, which overwrites the title with a generated
            // one. The saved title is applied further down, after this, so the server's title ends
            // up in the field.
            etSpace.setText(mFloorArea);
        }

        mTotalPrice = StringUtil.ifNullReplace(houseSourceDtBean.getTotalPrice(), "");
        if (!TextUtils.isEmpty(mTotalPrice)) {
            etRentPrice.setText(mTotalPrice);
        }
        String DepositTypeName = StringUtil.ifNullReplace(houseSourceDtBean.getDepositType().getName(), "");
        // The deposit id is stored even when the display name is empty, so a loaded listing can
        // pass the deposit check in next() without showing a label.
        mDepositType = StringUtil.ifNullReplace(houseSourceDtBean.getDepositType().getId(), "");
        if (!TextUtils.isEmpty(DepositTypeName)) {
            tvCashPledgeChose.setText(DepositTypeName);
        }
        mTitle = StringUtil.ifNullReplace(houseSourceDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }


    }

    @OnClick({R.id.tv_community_chose, R.id.tv_commit,R.id.tv_cash_pledge_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_community_chose:
                // No extras are sent to the picker. The chosen id and name arrive in
                // onActivityResult.
                startForResult(null, REQ_CODE_COMMUNITY, CommunityListActivity.class);

                break;
            case R.id.tv_cash_pledge_chose:
                // A new popup is built on each tap. Only the latest one is kept in the field for
                // release in onDestroy.
                mCashPledgePop = new AllTypeGroupCommonPop();
                mCashPledgePop.initPopWindow(mContext);
                mCashPledgePop.showBottom(llRoot);
                mCashPledgePop.setTitle("出租押金方式");
                if (mAllTypeGroupListBean != null) {
                    mCashPledgePop.setData(mAllTypeGroupListBean.get出租押金方式());
                }
                mCashPledgePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvCashPledgeChose.setText(itemBean.getDisplayValue());
                        // The item's key, not its display text, is what goes into the bean as the
                        // deposit type.
                        mDepositType = itemBean.getKey();
                    }
                });
                break;

            case R.id.tv_commit:
                next();
                break;
        }
    }


    private void titleStringBuffer() {
        // The first argument is an empty prefix. Community and area are followed by four fields
        // that are always empty in this screen.
        String title = TitleStringBufferUtil.titleStringBuffer("", mCommunity, mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }


    /**
     * Checks run in a fixed order: community, area, rent, title, deposit. The first failure shows
     * its prompt and stops, so at most one toast appears per tap.
     */
    private void next() {

        if (TextUtils.isEmpty(mEstateId)) {
            showToast("请选择小区");
            return;
        }
        // Area, rent and title are reread and trimmed from the inputs here, so edits made after
        // loading win over the values bound from the server.
        mFloorArea = etSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorArea)) {
            showToast("请输入面积");
            return;
        }

        mTotalPrice = etRentPrice.getText().toString().trim(); //租金
        if (TextUtils.isEmpty(mTotalPrice)) {
            showToast("请输入租金");
            return;
        }

        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mDepositType)) {
            showToast("请选择押金方式");
            return;
        }
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setEstateId(mEstateId);
        saleResidenceBean.setFloorArea(mFloorArea);
        saleResidenceBean.setTotalPrice(mTotalPrice);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setDepositType(mDepositType);

        // Contents and pictures are copied only when non-empty, so a new listing sends neither and
        // the later steps start without them.
        if (mHouseSourceDtBean != null){
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mHouseSourceDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            List<MineSRHouseSourceDtBean.PicsBean> pics = mHouseSourceDtBean.getPics();
            if (pics != null && pics.size() > 0) {
                saleResidenceBean.setPics(pics);
            }
            if (mId != null){
                saleResidenceBean.setId(mId);
            }
        }
        Bundle bundle = new Bundle();
        // The next screen receives the bean under "entity", along with the fixed type "11" and
        // title strings.
        bundle.putSerializable("entity", saleResidenceBean);
        bundle.putString("type", "11");
        bundle.putString("title", "出租厂房");
        startActivity(bundle, SaleResidenceTwoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, a different request code or a missing intent leaves the current
        // community untouched.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_COMMUNITY && data != null) {
            mEstateId = data.getStringExtra("id");
            mCommunity = data.getStringExtra("name");
            tvCommunityChose.setText(mCommunity);
            // The title is rebuilt because the community is part of it.
            titleStringBuffer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only if the deposit chooser was opened at least once, hence the null
        // check before releasing it.
        if (mCashPledgePop!=null){
            mCashPledgePop.toNull();
        }
    }
}
