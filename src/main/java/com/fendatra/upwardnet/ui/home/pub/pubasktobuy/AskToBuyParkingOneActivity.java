/*
 * Collects the first page of a parking-space purchase request and passes it to the next step as a
 * serialized SaleResidenceBean. init builds the three-node progress strip and reads cached option
 * groups from Hawk. When an id arrived in the bundle, init also fetches the saved request so
 * bindData can prefill fields and keep its id and contents for next(). The city picker result and
 * the payment popup write ids straight into fields. next() rereads the typed values from the
 * EditTexts, checks them in a fixed order and stops at the first gap with a toast.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import fendatra.com.networklibrary.entity.MineAskToRentDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 求购车位 第一步：城市区域、期望总价、标题、付款方式、期望地段。
 * 和求租车位共用布局，求购隐藏需求期限一行，显示付款方式一行。
 */
public class AskToBuyParkingOneActivity extends BaseActivity {

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.tv_city_area_chose)
    TextView tvCityAreaChose;
    //期望总价
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_expect_location)
    EditText etExpectLocation;
    @BindView(R.id.ll_time_limit)
    LinearLayout llTimeLimit;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_pay_type_chose)
    TextView tvPayTypeChose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Fed a fixed three-node list in initData. Only the first node uses the full-white circle and
     * text, so the strip marks the first of three steps.
     */
    private SaleNodeAdapter mSaleNodeAdapter;
    /**
     * Request code passed to startForResult for the city picker and matched in onActivityResult; a
     * result under any other code is ignored there.
     */
    private static final int REQ_CODE_CITY = 100;

    /**
     * Option groups read from Hawk under "ALL_TYPE_GROUP". It stays null when nothing is stored
     * under that key, which is why the payment popup gets data only after a null check.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Title parts handed to TitleStringBufferUtil. Here only mArea is ever reassigned (from the
     * city result), so the other five are still empty strings whenever a title is built.
     */
    private String mArea = "";
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";
    private String mAcreage = "";

    /**
     * Values sent to the next step. mCityId, mAreaId and mPayType are set only by bindData, the
     * city result or the payment popup; the others are reread from their EditTexts in next().
     */
    private String mTitle, mCityId, mAreaId, mTotalPriceS, mTotalPriceE, mPayType, mEstate;

    //编辑的数据
    private MineAskToRentDtBean mMineAskToRentDtBean;

    /**
     * mKey is copied into the bean's type in next(). A non-null mId switches init into edit mode
     * and is sent back as the bean id.
     */
    private String mKey, mId;

    /**
     * Holds only the most recent payment popup, because each tap builds a new one; onDestroy
     * releases this one.
     */
    private AllTypeGroupCommonPop mPayTypePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    /**
     * A missing "id" extra leaves mId null, which keeps the screen creating a new request rather
     * than editing one.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_parking_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("求购车位");
        llTimeLimit.setVisibility(View.GONE);
        llPayType.setVisibility(View.VISIBLE);
        // Horizontal, so the three step nodes sit in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        // loadData returns at once and bindData runs later from its success callback, so the
        // fields stay empty until the response arrives.
        initData();
        //有id为编辑
        if (mId != null) {
            loadData();
        }
    }

    private void initData() {
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        List<SaleNodeBean> nodeList = new ArrayList<>();
        SaleNodeBean saleNodeBean = new SaleNodeBean();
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
        saleNodeBean1.setName("需求备注");
        nodeList.add(saleNodeBean1);
        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white50);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white50);
        saleNodeBean2.setName("完成");
        nodeList.add(saleNodeBean2);
        mSaleNodeAdapter.setNewData(nodeList);
    }

    /**
     * Fetches the saved request by mId. The observer shows a loading indicator from start to
     * finish, passes the parsed MineAskToRentDtBean to bindData on success, and toasts the server
     * message on failure.
     */
    private void loadData() {
        AppApi.Api().mineAskToBuyDetail(mId)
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
                        MineAskToRentDtBean mineAskToRentDtBean = (MineAskToRentDtBean) bean.jsonToObject(MineAskToRentDtBean.class);
                        bindData(mineAskToRentDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * 绑定数据
     */
    private void bindData(MineAskToRentDtBean mineAskToRentDtBean) {
        // A null parse result leaves the form untouched and mMineAskToRentDtBean null, so next()
        // then sends no id or contents.
        if (mineAskToRentDtBean == null) {
            return;
        }
        // Kept so that next() can forward the saved contents list and id when the request is
        // submitted again.
        mMineAskToRentDtBean = mineAskToRentDtBean;
        //绑定城市区域
        String cityIdName = StringUtil.ifNullReplace(mineAskToRentDtBean.getCityId().getName(), "");
        // The ids are stored even when the names are empty. The label is set only when both names
        // are present and joins them with no separator: names "A" and "B" show "AB".
        mCityId = StringUtil.ifNullReplace(mineAskToRentDtBean.getCityId().getId(), "");
        String areaIdName = StringUtil.ifNullReplace(mineAskToRentDtBean.getAreaId().getName(), "");
        mAreaId = StringUtil.ifNullReplace(mineAskToRentDtBean.getAreaId().getId(), "");
        if (!TextUtils.isEmpty(cityIdName) && !TextUtils.isEmpty(areaIdName)) {
            tvCityAreaChose.setText(cityIdName + areaIdName);
        }
        //期望总价
        mTotalPriceS = StringUtil.ifNullReplace(mineAskToRentDtBean.getTotalPriceS(), "");
        if (!TextUtils.isEmpty(mTotalPriceS)) {
            etMinPrice.setText(mTotalPriceS);
        }
        mTotalPriceE = StringUtil.ifNullReplace(mineAskToRentDtBean.getTotalPriceE(), "");
        if (!TextUtils.isEmpty(mTotalPriceE)) {
            etMaxPrice.setText(mTotalPriceE);
        }
        //付款方式
        String payTypeName = StringUtil.ifNullReplace(mineAskToRentDtBean.getPayType().getName(), "");
        // The id goes into mPayType whether or not the name is empty, so a saved id alone passes
        // the payment check in next().
        mPayType = StringUtil.ifNullReplace(mineAskToRentDtBean.getPayType().getId(), "");
        if (!TextUtils.isEmpty(payTypeName)) {
            tvPayTypeChose.setText(payTypeName);
        }
        //期望地段
        mEstate = StringUtil.ifNullReplace(mineAskToRentDtBean.getEstate(), "");
        if (!TextUtils.isEmpty(mEstate)) {
            etExpectLocation.setText(mEstate);
        }
        //标题
        mTitle = StringUtil.ifNullReplace(mineAskToRentDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    /**
     * Of the three tappable items, the two pickers only update state; only the commit item starts
     * validation.
     */
    @OnClick({R.id.tv_city_area_chose, R.id.tv_pay_type_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city_area_chose:     //选择城市
                // No extras are sent; the choice comes back in onActivityResult under
                // REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_pay_type_chose:   //付款方式
                // A fresh popup is built on every tap and replaces the reference. It is shown
                // first and only then given its title, data and callback.
                mPayTypePop = new AllTypeGroupCommonPop();
                mPayTypePop.initPopWindow(mContext);
                mPayTypePop.showBottom(llRoot);
                mPayTypePop.setTitle("付款方式");
                if (mAllTypeGroupListBean != null) {
                    // With no cached option groups, the popup opens without setting any data.
                    mPayTypePop.setData(mAllTypeGroupListBean.get付款方式());
                }
                mPayTypePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The display value goes on screen, while the key is what next() sends as
                        // the payment type.
                        tvPayTypeChose.setText(itemBean.getDisplayValue());
                        mPayType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_commit:
                next();
                break;
        }
    }

    /**
     * 标题拼接
     */
    private void titleStringBuffer() {
        // Only the area part varies in this screen, so the built title depends on the chosen city
        // name alone. The result replaces whatever the title field held.
        String title = TitleStringBufferUtil.titleStringBuffer(
                mArea, "", mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }

    /**
     * Checks run in this order: city and area ids, minimum price, maximum price, title, payment
     * type, expected location. The first empty value shows its toast and returns without
     * navigating.
     */
    private void next() {
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)) {
            showToast("请选择城市区域");
            return;
        }
        //期望总价
        mTotalPriceS = etMinPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPriceS)) {
            showToast("请输入最小总价");
            return;
        }
        mTotalPriceE = etMaxPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPriceE)) {
            showToast("请输入最大总价");
            return;
        }
        // 标题
        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        // mPayType comes from the popup or from bindData, never from view text.
        if (TextUtils.isEmpty(mPayType)) {
            showToast("请选择付款方式");
            return;
        }
        //期望地段
        mEstate = etExpectLocation.getText().toString().trim();
        if (TextUtils.isEmpty(mEstate)) {
            showToast("请输入期望地段");
            return;
        }
        // Built only after every check has passed, so each value set here is non-empty; mKey
        // becomes the type.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setCityId(mCityId); //城市ID
        saleResidenceBean.setAreaId(mAreaId);//区域ID
        saleResidenceBean.setTotalPriceS(mTotalPriceS);
        saleResidenceBean.setTotalPriceE(mTotalPriceE);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setPayType(mPayType);
        saleResidenceBean.setEstate(mEstate);
        //编辑时带上原有的内容和id
        if (mMineAskToRentDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mMineAskToRentDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        // The "type" extra and the screen title travel with the bean to the next step; the plant
        // screen sends "18" to the same target.
        bundle.putString("type", "17");//求购车位的type
        bundle.putString("title", "求购车位");
        startActivity(bundle, AskToBuyResidenceTwoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result under REQ_CODE_CITY that carries data is applied; a cancelled
        // pick keeps the previous city and area ids.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_CITY) {
            if (data != null) {
                //获取城市ID，区域ID,名字
                mCityId = data.getStringExtra("cityId");
                mAreaId = data.getStringExtra("areaId");
                // The returned name is both the label and the title's area part, so picking a city
                // rewrites etTitle and discards any typed or loaded title.
                mArea = data.getStringExtra("name");
                tvCityAreaChose.setText(mArea);
                titleStringBuffer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest popup is released here; it is still null when the payment item was never
        // tapped.
        if (mPayTypePop != null) {
            mPayTypePop.toNull();
        }
    }

}
