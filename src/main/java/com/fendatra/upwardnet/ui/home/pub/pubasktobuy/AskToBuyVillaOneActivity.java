/*
 * Runs the first step of a wanted-to-buy form. It collects city and area, a room range, area and
 * price ranges, a title, fitment, orientation, building age, pay type and an expected estate, then
 * passes them to AskToBuyResidenceTwoActivity inside a SaleResidenceBean. init builds the
 * three-node progress strip and the area watchers; when an "id" extra is present, loadData fetches
 * an existing request and bindData fills every field from it. The pickers and the city screen
 * write both the shown text and the id fields that next checks, and some of them also rebuild the
 * title. next validates in a fixed order and stops at the first gap.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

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
import com.fendatra.upwardnet.popwindow.ModelChosePop2;
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineAskToRentDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 求购别墅
 */
public class AskToBuyVillaOneActivity  extends BaseActivity {

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;

    @BindView(R.id.tv_city_area_chose)
    TextView tvCityAreaChose;
    @BindView(R.id.tv_model_chose)
    TextView tvModelChose;

    @BindView(R.id.et_min_space)
    EditText etMinSpace;
    @BindView(R.id.et_max_space)
    EditText etMaxSpace;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_toward_chose)
    TextView tvTowardChose;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_pay_type_chose)
    TextView tvPayTypeChose;
    @BindView(R.id.et_expect_community)
    EditText etExpectCommunity;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private AllTypeGroupCommonPop mTowardPop;//朝向Pop
    private AllTypeGroupCommonPop mDecoratePop;//装修Pop
    private AllTypeGroupCommonPop mHouseAgePop;//楼龄Pop
    private AllTypeGroupCommonPop mPayTypePop;//付款方式Pop
    /**
     * Holds the fetched detail. It is non-null only after a successful loadData, and next uses it
     * to decide whether to carry the existing contents and id forward.
     */
    private MineAskToRentDtBean mMineAskToRentDtBean;
    /**
     * Request code passed to startForResult when the city screen opens; onActivityResult acts only
     * on a result carrying this same code.
     */
    private static final int REQ_CODE_CITY = 100;

    private String mArea="";//城区
    private String mDecorate="";//装修
    private String mModel="";//户型
    /**
     * Passed to the title builder as its last argument; nothing in this class assigns it beyond
     * the empty default.
     */
    private String mFloor="";
    private String mToward="";//朝向
    /**
     * Built by bufferMaxMin from the two area watchers; it feeds only the generated title, while
     * the submitted bean takes the raw min and max text instead.
     */
    private String mAcreage="";//面积
    private String mMaxSpace="";//最大面积
    private String mMinSpace="";//最小面积
    /**
     * Together with mAreaId, set either by the city screen result or by bindData; next refuses to
     * continue while either is empty.
     */
    private String mCityId;//城市id
    private String mAreaId;
    /**
     * Room bounds come from bindData or from the first number in each string the model picker
     * returns.
     */
    private String mRoomS;
    private String mRoomE;
    private String mFloorAreaS;
    private String mFloorAreaE;
    private String mTotalPriceS;
    private String mTotalPriceE;
    private String mTitle;
    /**
     * Fitment, orientation, building age and pay type hold option keys from ItemBean.getKey or ids
     * from the loaded detail, never the display text; next checks these, not the TextViews.
     */
    private String mFitmentType;
    private String mOrientationType;
    private String mBuildYear;
    private String mPayType;
    private String mEstate;
    private SaleNodeAdapter mSaleNodeAdapter;
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Read from the "key" extra and sent unchanged as the bean's type.
     */
    private String mKey;
    /**
     * A null id means a new request: no detail is loaded and no id is put on the bean.
     */
    private String mId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Extras are read here, before init runs, so mId is already known when init decides
        // whether to call loadData.
        mKey =bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_villa_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("求购别墅");
        //1.设置RecyclerView布局管理为水平布局方式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        //绑定适配器
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);


            // Each area watcher stores its own field, recombines both values into mAcreage and
            // regenerates the title on every edit, including text set by bindData.
            etMaxSpace.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mMaxSpace=editable.toString();
                    // Only the separator changes. With max "120" and min empty, the result is
                    // "120㎡"; with min "80" as well, it is "80-120㎡".
                    if (TextUtils.isEmpty(mMinSpace)){
                        mAcreage=bufferMaxMin(mMinSpace,"",mMaxSpace,"㎡");
                    }
                    else {
                        mAcreage=bufferMaxMin(mMinSpace,"-",mMaxSpace,"㎡");
                    }
                    titleStringBuffer();
                }
            });
            etMinSpace.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mMinSpace=editable.toString();
                    // Mirror of the max-area watcher. Min "80" with max empty gives "80㎡"; when
                    // both fields are empty the result is just "㎡".
                    if (TextUtils.isEmpty(mMaxSpace)){
                        mAcreage=bufferMaxMin(mMinSpace,"",mMaxSpace,"㎡");
                    }
                    else {
                        mAcreage=bufferMaxMin(mMinSpace,"-",mMaxSpace,"㎡");
                    }
                    titleStringBuffer();
                }
            });
        // initData runs first so the step strip and cached option groups exist before the detail
        // request starts. loadData returns at once and fills fields later on its callback.
        initData();
        if(mId!=null){
            loadData();
        }
    }

    //面积拼接
    private String bufferMaxMin(String mMinSpace, String s, String mMaxSpace,String v) {
        // Plain concatenation of min, separator, max and unit in that order; no value is checked
        // or converted to a number.
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(mMinSpace);
        stringBuffer.append(s);
        stringBuffer.append(mMaxSpace);
        stringBuffer.append(v);
        return stringBuffer.toString();
    }


    private void initData() {

        // Option groups for the pickers come from the Hawk cache. The result may be null, which is
        // why each picker checks it before calling setData.
        mAllTypeGroupListBean = (AllTypeGroupListBean)Hawk.get("ALL_TYPE_GROUP");
        List<SaleNodeBean> mSaleNodeBeans = new ArrayList<>();
        // The first node uses the full-opacity circle and white text to mark the current step. The
        // other two nodes use the 50% circle and text colour.
        SaleNodeBean saleNodeBean = new SaleNodeBean();
        saleNodeBean.setLine1Res(R.color.white50);
        saleNodeBean.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean.setLine2Res(R.color.white50);
        saleNodeBean.setTextColor(R.color.white);
        saleNodeBean.setName("基本信息");
        mSaleNodeBeans.add(saleNodeBean);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white50);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white50);
        saleNodeBean2.setName("需求备注");
        mSaleNodeBeans.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("完成");
        mSaleNodeBeans.add(saleNodeBean3);


        // The adapter receives the three nodes in display order: basic info, remarks, done.
        mSaleNodeAdapter.setNewData(mSaleNodeBeans);
    }
    /**
     * 请求求购别墅接口
     */
    private void loadData() {
        // Fetches the saved request by mId. The loading indicator is tied to the request's start
        // and finish callbacks, and a failure only shows the server's error text.
        AppApi.Api().mineAskToBuyDetail(mId)
                .compose(RxHelper.<BaseEntity>io_main())
                .subscribe(new MyHttpObserver<BaseEntity>(){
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
                                   // The generic entity is converted to MineAskToRentDtBean before
                                   // binding; the later null check in bindData covers a conversion
                                   // that yields nothing.
                                   MineAskToRentDtBean askToRentDtBean =(MineAskToRentDtBean) bean.jsonToObject(MineAskToRentDtBean.class);
                                   bindData(askToRentDtBean);
                               }

                               @Override
                               protected void onFailed(String code,String error) {
                                   showToast(error);
                               }
                           }
                );
    }
    /**
     * 绑定网络请求数据
     */
    private void bindData(MineAskToRentDtBean askToRentDtBean) {
        if (askToRentDtBean==null){
            return;
        }
        // Storing the detail here lets next copy its contents list and id onto the new bean.
        mMineAskToRentDtBean=askToRentDtBean;

        // City and area ids are kept even when their names are empty. The label is set only when
        // both names exist, joined with no separator.
        String CityIdName = StringUtil.ifNullReplace(askToRentDtBean.getCityId().getName(),"");
        mCityId = StringUtil.ifNullReplace(askToRentDtBean.getCityId().getId(),"");
        String AreaIdName = StringUtil.ifNullReplace(askToRentDtBean.getAreaId().getName(),"");
        mAreaId = StringUtil.ifNullReplace(askToRentDtBean.getAreaId().getId(),"");
        if (!TextUtils.isEmpty(CityIdName) && !TextUtils.isEmpty(AreaIdName))
        tvCityAreaChose.setText(CityIdName+AreaIdName);

        mRoomS = StringUtil.ifNullReplace(askToRentDtBean.getRoomS(),"");
        mRoomE = StringUtil.ifNullReplace(askToRentDtBean.getRoomE(),"");
        // The label is shown only when both bounds are present; for example, "2" and "4" display
        // as "2室-4室".
        if (!TextUtils.isEmpty(mRoomS) && !TextUtils.isEmpty(mRoomE))
        tvModelChose.setText(mRoomS+"室-"+mRoomE+"室");

        mFloorAreaS = StringUtil.ifNullReplace(askToRentDtBean.getFloorAreaS(),"");
        // setText here fires the area watcher, which rewrites mAcreage and overwrites etTitle. The
        // saved title is applied last, below, so it wins over that generated text.
        if (!TextUtils.isEmpty(mFloorAreaS))
        etMinSpace.setText(mFloorAreaS);

        mFloorAreaE = StringUtil.ifNullReplace(askToRentDtBean.getFloorAreaE(),"");
        if (!TextUtils.isEmpty(mFloorAreaE))
        etMaxSpace.setText(mFloorAreaE);

        mTotalPriceS = StringUtil.ifNullReplace(askToRentDtBean.getTotalPriceS(),"");
        if (!TextUtils.isEmpty(mTotalPriceS))
        etMinPrice.setText(mTotalPriceS);

        mTotalPriceE = StringUtil.ifNullReplace(askToRentDtBean.getTotalPriceE(),"");
        if (!TextUtils.isEmpty(mTotalPriceE))
        etMaxPrice.setText(mTotalPriceE);

        // Each option field keeps its id for submission and shows its name only when one exists,
        // so an id can be set while the label keeps its layout default.
        String FitmentName = StringUtil.ifNullReplace(askToRentDtBean.getFitmentType().getName(),"");
        mFitmentType = StringUtil.ifNullReplace(askToRentDtBean.getFitmentType().getId(),"");
        if (!TextUtils.isEmpty(FitmentName))
        tvDecorateChose.setText(FitmentName);

        String OrientationTypeName = StringUtil.ifNullReplace(askToRentDtBean.getOrientationType().getName(),"");
        mOrientationType = StringUtil.ifNullReplace(askToRentDtBean.getOrientationType().getId(),"");
        if (!TextUtils.isEmpty(OrientationTypeName))
        tvTowardChose.setText(OrientationTypeName);

        String BuildYearName = StringUtil.ifNullReplace(askToRentDtBean.getBuildYear().getName(),"");
        mBuildYear = StringUtil.ifNullReplace(askToRentDtBean.getBuildYear().getId(),"");
        if (!TextUtils.isEmpty(BuildYearName))
        tvHouseAge.setText(BuildYearName);

        String PayTypeName = StringUtil.ifNullReplace(askToRentDtBean.getPayType().getName(),"");
        mPayType = StringUtil.ifNullReplace(askToRentDtBean.getPayType().getId(),"");
        if (!TextUtils.isEmpty(PayTypeName))
        tvPayTypeChose.setText(PayTypeName);

        mEstate = StringUtil.ifNullReplace(askToRentDtBean.getEstate(),"");
        if (!TextUtils.isEmpty(mEstate))
        etExpectCommunity.setText(mEstate);

        // This assignment must stay last in bindData. Moving it above the area fields would let
        // their watchers replace the loaded title with a generated one.
        mTitle = StringUtil.ifNullReplace(askToRentDtBean.getTitle(),"");
        if (!TextUtils.isEmpty(mTitle))
        etTitle.setText(mTitle);
    }
    @OnClick({R.id.tv_city_area_chose, R.id.tv_decorate_chose, R.id.tv_house_age
            , R.id.tv_model_chose, R.id.tv_pay_type_chose, R.id.tv_toward_chose,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city_area_chose:
                // The city and area choice comes back through onActivityResult under
                // REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_decorate_chose:
                // A new popup is created on every tap, replacing the field. Only the newest
                // instance per field is released in onDestroy.
                mDecoratePop=new AllTypeGroupCommonPop();
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                // With no cached groups, the popup opens with a title but without options.
                if (mAllTypeGroupListBean!=null){
                    mDecoratePop.setData(mAllTypeGroupListBean.get装修类型());
                }
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Fitment updates three things: the display text used in the title, the
                        // shown label and the key used for submission.
                        mDecorate=itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_house_age:
                mHouseAgePop=new AllTypeGroupCommonPop();
                mHouseAgePop.initPopWindow(mContext);
                mHouseAgePop.showBottom(llRoot);
                mHouseAgePop.setTitle("楼龄");
                if (mAllTypeGroupListBean!=null){
                    mHouseAgePop.setData(mAllTypeGroupListBean.get楼龄());
                }
                mHouseAgePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // Building age and pay type only set the label and key; they are not part
                        // of the generated title, so no rebuild is triggered.
                        tvHouseAge.setText(itemBean.getDisplayValue());
                        mBuildYear = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_model_chose:
                mModelChosePop=new ModelChosePop2();
                mModelChosePop.initPopWindow(mContext);
                mModelChosePop.showBottom(llRoot);
                mModelChosePop.setOnModelChoseCallback(new ModelChosePop2.OnModelChoseCallback() {
                    @Override
                    public void onChose(String shi, String ting, String wei) {
                        // The first number from the first picker string becomes the lower room
                        // bound and the first number from the second string the upper one. With
                        // "3室" and "5厅", the result is "3" and "5" and the label reads "3室-5室".
                        mRoomS=getInteger(shi);
                        mRoomE=getInteger(ting);
                        mModel=mRoomS+"室-"+mRoomE+"室";
                        tvModelChose.setText(mModel);
                        titleStringBuffer();
                    }
                });

                break;
            case R.id.tv_pay_type_chose:
                mPayTypePop=new AllTypeGroupCommonPop();
                mPayTypePop.initPopWindow(mContext);
                mPayTypePop.showBottom(llRoot);
                mPayTypePop.setTitle("付款方式");
                if (mAllTypeGroupListBean!=null){
                    mPayTypePop.setData(mAllTypeGroupListBean.get付款方式());
                }
                mPayTypePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvPayTypeChose.setText(itemBean.getDisplayValue());
                        mPayType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_toward_chose:
                mTowardPop=new AllTypeGroupCommonPop();
                mTowardPop.initPopWindow(mContext);
                mTowardPop.showBottom(llRoot);
                mTowardPop.setTitle("朝向类型");
                if (mAllTypeGroupListBean!=null){
                    mTowardPop.setData(mAllTypeGroupListBean.get朝向类型());
                }
                mTowardPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The suffixed display value goes into the title while the label shows the
                        // bare value. The key is what gets submitted.
                        mToward=itemBean.getDisplayValue()+"朝向";
                        tvTowardChose.setText(itemBean.getDisplayValue());
                        mOrientationType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_commit:
                next();
                break;
            default:break;
        }
    }
    private void titleStringBuffer() {

        // Rebuilds the title from area, acreage, model, orientation, fitment and floor,
        // overwriting whatever the user typed in etTitle.
        String title=TitleStringBufferUtil.titleStringBuffer(mArea,"",mAcreage,mModel,mToward,mDecorate,mFloor);
        etTitle.setText(title);
    }
    private void next() {
        // Checks run top to bottom, and each failure shows one toast and returns, so the user sees
        // only the first missing item.
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)) {
            showToast("请选择城市区域");
            return;
        }
        if(TextUtils.isEmpty(mRoomS) || TextUtils.isEmpty(mRoomE)){
            showToast("请选择户型");
            return;
        }

        // Text fields are re-read and trimmed here, replacing any values loaded by bindData, so
        // edits made after loading are what gets submitted.
        mFloorAreaS=etMinSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorAreaS)){
            showToast("请输入最小面积");
            return;
        }
        mFloorAreaE=etMaxSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorAreaE)){
            showToast("请输入最大面积");
            return;
        }
        mTotalPriceS=etMinPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPriceS)){
            showToast("请输入最小总价");
            return;
        }
        mTotalPriceE=etMaxPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPriceE)){
            showToast("请输入最大总价");
            return;
        }
        mTitle=etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)){
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mFitmentType)){
            showToast("请选择装修情况");
            return;
        }
        if (TextUtils.isEmpty(mOrientationType)){
            showToast("请选择朝向");
            return;
        }
        if (TextUtils.isEmpty(mBuildYear)){
            showToast("请选择楼龄");
            return;
        }
        if (TextUtils.isEmpty(mPayType)){
            showToast("请选择付款方式");
            return;
        }
        mEstate=etExpectCommunity.getText().toString().trim();
        if (TextUtils.isEmpty(mEstate)){
            showToast("请输入期望小区");
            return;
        }


        // The bean carries ids and trimmed raw text only; display names such as fitment or area
        // names are not included.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setCityId(mCityId);
        saleResidenceBean.setAreaId(mAreaId);
        saleResidenceBean.setRoomS(mRoomS);
        saleResidenceBean.setRoomE(mRoomE);
        saleResidenceBean.setFloorAreaS(mFloorAreaS);
        saleResidenceBean.setFloorAreaE(mFloorAreaE);
        saleResidenceBean.setTotalPriceS(mTotalPriceS);
        saleResidenceBean.setTotalPriceE(mTotalPriceE);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setFitmentType(mFitmentType);
        saleResidenceBean.setOrientationType(mOrientationType);
        saleResidenceBean.setBuildYear(mBuildYear);
        saleResidenceBean.setPayType(mPayType);
        saleResidenceBean.setEstate(mEstate);

        // Only an edit of a loaded request carries data forward. A non-empty contents list is
        // reused, and the id is attached only when mId is also set.
        if (mMineAskToRentDtBean!=null){
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mMineAskToRentDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            if(mId!=null){
                saleResidenceBean.setId(mId);
            }
        }
        Bundle bundle=new Bundle();
        bundle.putSerializable("entity",saleResidenceBean);
        // The next screen receives the bean under "entity" with a fixed type "14" and the page
        // title.
        bundle.putString("type","14");
        bundle.putString("title","求购别墅");
        startActivity(bundle,AskToBuyResidenceTwoActivity.class);
    }
    private String getInteger(String shi){
        // Returns the first run of digits found in the text, so "12室" gives "12" and "a2b34" gives
        // "2".
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(shi);
        m.find();
        return m.group();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the city screen returned RESULT_OK with data. The returned
        // name replaces the label and feeds the title as the area.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CODE_CITY) {
                if (data != null) {
                    mCityId = data.getStringExtra("cityId");
                    mAreaId = data.getStringExtra("areaId");
                    mArea = data.getStringExtra("name");
                    tvCityAreaChose.setText(mArea);
                    titleStringBuffer();
                }

            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each popup field holds only the instance from its latest tap, and only fields that were
        // ever opened are released.
        if (mModelChosePop!=null){
            mModelChosePop.toNull();
        }

        if (mDecoratePop!=null){
            mDecoratePop.toNull();
        }
        if (mTowardPop!=null){
            mTowardPop.toNull();
        }
        if (mHouseAgePop!=null){
            mHouseAgePop.toNull();
        }
    }
    private ModelChosePop2 mModelChosePop;
}
