/*
 * Drives the first step of a parking-space rent request. It collects city and area, minimum and
 * maximum total price, a title, a deadline type and an expected location, then hands them to
 * AskToBuyResidenceTwoActivity. onGetBundle reads a key and an optional id. With an id, init
 * fetches the saved request and bindData prefills the form; without one, the form starts empty.
 * City and area come back from CityListActivity through onActivityResult, and the deadline type
 * comes from a bottom popup filled from cached type groups. next validates the values in a fixed
 * order, stopping at the first empty one with a toast, and packs them into a SaleResidenceBean.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktorent;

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
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyResidenceTwoActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.CityListActivity;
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

public class AskToRentParkingOneActivity extends BaseActivity {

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
    @BindView(R.id.tv_time_limit_chose)
    TextView tvTimeLimitChose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Shows the three step labels built in initData.
     */
    private SaleNodeAdapter mSaleNodeAdapter;
    /**
     * Request code for CityListActivity; onActivityResult reacts only to this code.
     */
    private static final int REQ_CODE_CITY = 100;

    /**
     * Cached type groups read from Hawk in initData; when this is null, the deadline popup opens
     * without data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Holds the city and area name returned by CityListActivity; it shows in the city field and
     * feeds the title builder.
     */
    private String mArea = "";
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";

    private String mAcreage = "";
    private String mMaxSpace = "";
    private String mMinSpace = "";

    /**
     * Form values stay null until bindData, next or onActivityResult sets them; next re-reads
     * price, title and location from the inputs, while only the popup sets mDeadlineType.
     */
    private String mTitle,mCityId,mAreaId,mTotalPriceS,mTotalPriceE,mDeadlineType,mEstate;

    //编辑的数据
    private MineAskToRentDtBean mMineAskToRentDtBean;

    /**
     * mKey is passed on as the bean's type; a non-null mId puts the screen into edit mode, which
     * loads the saved request and sends the id onward.
     */
    private String mKey,mId;

    /**
     * Kept so onDestroy can release the popup; each tap on the deadline field replaces it with a
     * new one.
     */
    private AllTypeGroupCommonPop mTimeLimitPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // mId stays null when the bundle has no "id", and init and next use that null to tell
        // creating from editing.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_parking_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("求租车位");
        // Horizontal layout so the step nodes sit side by side.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        initData();
        // Only an existing request is fetched; a new request keeps the empty form.
        if (mId != null) {
            loadData();
        }
    }

    private void initData() {
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        // Builds three step nodes; only the first uses the white_100 circle and white text, which
        // marks it as the current step, while the other two use the white_50 and white50
        // resources.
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

    private void loadData() {
        // Fetches the saved request by mId; the loading indicator covers the call, and a failure
        // only shows the server's error text as a toast.
        AppApi.Api().mineAskToRentDetail(mId)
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
                        // jsonToObject converts the response into the detail bean; bindData
                        // returns early if that yields null.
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
     *
     * @param mineEntrustDtBean
     */
    private void bindData(MineAskToRentDtBean mineEntrustDtBean) {
        if (mineEntrustDtBean == null) {
            return;
        }
        // Kept so next can carry over the saved contents list and id when editing.
        mMineAskToRentDtBean = mineEntrustDtBean;
        //绑定城市区域
        String CityIdName = StringUtil.ifNullReplace(mineEntrustDtBean.getCityId().getName(),"");
        // ifNullReplace turns missing names and ids into empty strings, so the label is set only
        // when both names are present, and next's city check fails if either id is empty.
        mCityId = StringUtil.ifNullReplace(mineEntrustDtBean.getCityId().getId(),"");
        String AreaIdName = StringUtil.ifNullReplace(mineEntrustDtBean.getAreaId().getName(),"");
        mAreaId = StringUtil.ifNullReplace(mineEntrustDtBean.getAreaId().getId(),"");
        if(!TextUtils.isEmpty(CityIdName) && !TextUtils.isEmpty(AreaIdName)){
            tvCityAreaChose.setText(CityIdName + AreaIdName);
        }
        //期望总价
        mTotalPriceS = StringUtil.ifNullReplace(mineEntrustDtBean.getTotalPriceS(),"");
        // Prefilled values are written into the inputs only when non-empty; next reads the inputs
        // again, so later edits replace them.
        if(!TextUtils.isEmpty(mTotalPriceS)){
            etMinPrice.setText(mTotalPriceS);
        }
        mTotalPriceE = StringUtil.ifNullReplace(mineEntrustDtBean.getTotalPriceE(),"");
        if(!TextUtils.isEmpty(mTotalPriceE)){
            etMaxPrice.setText(mTotalPriceE);
        }
        //期望地段
        mEstate = StringUtil.ifNullReplace(mineEntrustDtBean.getEstate(),"");
        if(!TextUtils.isEmpty(mEstate)){
            etExpectLocation.setText(mEstate);
        }
        //标题
        mTitle = StringUtil.ifNullReplace(mineEntrustDtBean.getTitle(),"");
        if(!TextUtils.isEmpty(mTitle)){
            etTitle.setText(mTitle);
        }

    }

    @OnClick({R.id.tv_city_area_chose, R.id.tv_time_limit_chose,
            R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city_area_chose:     //选择城市
                // Starts the city picker with no extras; its reply comes back in onActivityResult
                // under REQ_CODE_CITY.
                startForResult(null,REQ_CODE_CITY,CityListActivity.class);
                break;
            case R.id.tv_time_limit_chose:   //需求期限
                // A new popup is built on every tap and replaces the reference that onDestroy
                // releases.
                mTimeLimitPop = new AllTypeGroupCommonPop();
                mTimeLimitPop.initPopWindow(mContext);
                mTimeLimitPop.showBottom(llRoot);
                mTimeLimitPop.setTitle("需求期限");
                if (mAllTypeGroupListBean != null) {
                    mTimeLimitPop.setData(mAllTypeGroupListBean.get需求期限());
                }
                // The chosen item's display value is shown, while its key is stored as
                // mDeadlineType, the value next requires and sends.
                mTimeLimitPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvTimeLimitChose.setText(itemBean.getDisplayValue());
                        mDeadlineType = itemBean.getKey();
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
        // Builds a title from the area name and the other attribute strings as they stand, and
        // writes it over whatever is in the title box.
        String title = TitleStringBufferUtil.titleStringBuffer(
                mArea,"",mAcreage,mModel,mToward,mDecorate,mFloor);
        etTitle.setText(title);
    }

    private void next(){
        // Checks run in the order city and area, minimum price, maximum price, title, deadline,
        // location; the first empty one shows its toast and stops the method before the remaining
        // inputs are read.
        if(TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)){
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
        if(TextUtils.isEmpty(mDeadlineType)){
            showToast("请选择需求期限");
            return;
        }
        //期望地段
        mEstate = etExpectLocation.getText().toString().trim();
        if (TextUtils.isEmpty(mEstate)) {
            showToast("请输入期望地段");
            return;
        }
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setCityId(mCityId); //城市ID
        saleResidenceBean.setAreaId(mAreaId);//区域ID
        saleResidenceBean.setTotalPriceS(mTotalPriceS);
        saleResidenceBean.setTotalPriceE(mTotalPriceE);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setDeadlineType(mDeadlineType);
        saleResidenceBean.setEstate(mEstate);
        // In edit mode the saved contents list is carried over only when it is non-empty, together
        // with the request id.
        if (mMineAskToRentDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mMineAskToRentDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }
        // The next screen receives the bean under "entity", along with a fixed type string and the
        // screen title.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        bundle.putString("type", "23");//求租车位的type
        bundle.putString("title", "求租车位");
        startActivity(bundle, AskToBuyResidenceTwoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to REQ_CODE_CITY that carries data is used; a cancelled pick
        // keeps the previous city and area.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_CITY) {
            if (data != null) {
                //获取城市ID，区域ID,名字
                mCityId = data.getStringExtra("cityId");
                mAreaId = data.getStringExtra("areaId");
                // The returned name is shown as it stands and also becomes mArea before the title
                // is rebuilt from it.
                mArea = data.getStringExtra("name");
                tvCityAreaChose.setText(mArea);
                // Writes a title built from the new area into the title box, replacing its current
                // text.
                titleStringBuffer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent popup is released; the field is null if the deadline field was
        // never tapped.
        if (mTimeLimitPop != null) {
            mTimeLimitPop.toNull();
        }
    }

}
