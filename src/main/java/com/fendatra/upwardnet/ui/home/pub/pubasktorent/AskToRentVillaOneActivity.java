package com.fendatra.upwardnet.ui.home.pub.pubasktorent;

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
import com.fendatra.upwardnet.adapter.RentTypeChoseAdapter;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.popwindow.ModelChosePop2;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyResidenceTwoActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.CityListActivity;
import com.fendatra.upwardnet.utils.TitleStringBufferUtil;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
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
 * 求租别墅第一页
 */
public class AskToRentVillaOneActivity extends BaseActivity {
    /**
     * Request code passed to CityListActivity; onActivityResult only reads city and area extras
     * when the result carries this code.
     */
    private static final int REQ_CODE_CITY = 100;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.tv_toward_chose)
    TextView tvTowardChose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.trade_gv)
    GridViewForScrollView tradeGv;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_time_limit_chose)
    TextView tvTimeLimitChose;
    @BindView(R.id.et_expect_community_chose)
    EditText etExpectCommunityChose;
    @BindView(R.id.tv_city_area_chose)
    TextView tvCityAreaChose;
    @BindView(R.id.tv_model_chose)
    TextView tvModelChose;
    @BindView(R.id.et_max_space)
    EditText etMaxSpace;
    @BindView(R.id.et_min_space)
    EditText etMinSpace;

    private SaleNodeAdapter mSaleNodeAdapter;
    /**
     * Option groups read from Hawk in initData. initRentTypeData and bindData use them without a
     * null check, so the key "ALL_TYPE_GROUP" must already be stored before this screen opens.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Taken from the launching bundle and sent on unchanged as the bean's type.
     */
    private String mKey;

    /**
     * Each tap on a selector creates a fresh popup and overwrites its field, so onDestroy only
     * reaches the most recent popup of each kind.
     */
    private AllTypeGroupCommonPop mDecoratePop;//装修类型
    private AllTypeGroupCommonPop mTowardPop;//朝向类型
    private AllTypeGroupCommonPop mHouseAgePop;//楼龄
    private AllTypeGroupCommonPop mTimeLimitPop;//需求期限
    private ModelChosePop2 mModelChosePop;//户型

    /**
     * Parts of the generated title, kept as "" rather than null so the title builder always gets
     * strings. mFloor is never assigned in this class, so the floor part is always empty here.
     */
    private String mArea = "";//地区
    private String mDecorate = "";//装修
    private String mModel = "";//户型
    private String mFloor = "";//楼层
    private String mToward = "";//朝向

    /**
     * Values sent in the bean. They start null and are filled by bindData, the popup callbacks,
     * onActivityResult or next(). next() refuses to continue while any of them is empty.
     */
    private String mCityId;//城市id
    private String mAreaId;//区域id
    private String mRoomS;//户型_最小
    private String mRoomE;//户型_最大
    private String mFloorAreaS;//建筑面积_最小
    private String mFloorAreaE;//建筑面积_最大
    private String mTotalPriceS;//租金_最小
    private String mTotalPriceE;//租金_最大
    private String mTitle;//标题
    private String mRentType;//出租方式Key
    private String mFitmentType;//装修情况key
    private String mOrientationType;//朝向key
    private String mBuildYear;//楼龄key
    private String mDeadlineType;//需求期限key
    private String mEstate;//期望小区
    /**
     * Non-null only after loadData succeeds. next() uses it to carry the existing contents and id
     * into the edit flow.
     */
    private MineAskToRentDtBean mMineAskToRentDtBean;//详情
    private RentTypeChoseAdapter mRentTypeChoseAdapter;
    /**
     * mAcreage is the area text built from the raw min and max inputs. For example, min "100" and
     * max "200" give "100-200㎡".
     */
    private String mAcreage = "";
    private String mMaxSpace = "";
    private String mMinSpace = "";

    /**
     * A non-null id means an existing request is being edited, and init then calls loadData.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Both extras may be absent. A null id keeps the screen in create mode.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_rent_villa_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("求租别墅");

        // Horizontal strip that shows the step indicator built in initData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        // Each edit of the max area rebuilds mAcreage and the title. The dash is only added when a
        // min exists: with min "" and max "200" the text is "200㎡".
        etMaxSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMaxSpace = s.toString();
                if (TextUtils.isEmpty(mMinSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }

                titleStringBuffer();
            }
        });
        // Mirror of the max watcher. The dash is only added when a max exists: min "100" with no
        // max gives "100㎡".
        etMinSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMinSpace = s.toString();
                if (TextUtils.isEmpty(mMaxSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }

                titleStringBuffer();
            }
        });

        // initData must run first because it loads mAllTypeGroupListBean, which initRentTypeData
        // reads. loadData comes last so bindData finds the rent-type adapter ready.
        initData();
        initRentTypeData();
        if (mId != null) {
            loadData();
        }
    }

    /**
     * Joins its four arguments in order: first value, separator, second value, unit. The watchers
     * pass min as the first and max as the second value.
     */
    private String bufferMaxMin(String end, String symbol, String start, String unit) {
        StringBuffer mBuffer = new StringBuffer();
        mBuffer.append(end);
        mBuffer.append(symbol);
        mBuffer.append(start);
        mBuffer.append(unit);
        return mBuffer.toString();
    }

    private void initData() {
        // Loads the option groups from Hawk before the node list is built.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        // Three steps. Only the first gets the full-white circle and text; the other two use the
        // 50% colours, which marks this screen as the current step.
        List<SaleNodeBean> nodeList = new ArrayList<>();
        SaleNodeBean firstBean = new SaleNodeBean();
        firstBean.setLine1Res(R.color.white50);
        firstBean.setCircleRes(R.drawable.shape_circle_white_100);
        firstBean.setLine2Res(R.color.white50);
        firstBean.setTextColor(R.color.white);
        firstBean.setName("基本信息");
        nodeList.add(firstBean);
        SaleNodeBean twoBean = new SaleNodeBean();
        twoBean.setLine1Res(R.color.white50);
        twoBean.setCircleRes(R.drawable.shape_circle_white_50);
        twoBean.setLine2Res(R.color.white50);
        twoBean.setTextColor(R.color.white50);
        twoBean.setName("需求备注");
        nodeList.add(twoBean);
        SaleNodeBean threeBean = new SaleNodeBean();
        threeBean.setLine1Res(R.color.white50);
        threeBean.setCircleRes(R.drawable.shape_circle_white_50);
        threeBean.setLine2Res(R.color.white50);
        threeBean.setTextColor(R.color.white50);
        threeBean.setName("完成");
        nodeList.add(threeBean);
        mSaleNodeAdapter.setNewData(nodeList);
    }

    private void initRentTypeData() {
        // The grid uses the rent-type group named 住宅出租方式. A tap stores that item's key and marks
        mRentTypeChoseAdapter=new RentTypeChoseAdapter(mContext,mAllTypeGroupListBean.get住宅出租方式());
        tradeGv.setAdapter(mRentTypeChoseAdapter);
        tradeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the clicked item by the same index in the same list the adapter was
                // built from, so position maps directly to an option.
                AllTypeGroupListBean.ItemBean mRentTypeBean =  mAllTypeGroupListBean.get住宅出租方式().get(position);
                mRentType= mRentTypeBean.getKey();
                mRentTypeChoseAdapter.setPosition(position);
            }
        });
    }
    private void loadData() {
        // Fetches the existing request on the IO scheduler and delivers it on the main thread. The
        // loading dialog spans onStart to onFinish, and a failure only shows the server message.
        AppApi.Api().mineAskToRentDetail(mId).compose(RxHelper.<BaseEntity>io_main())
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
                        // The parsed detail goes straight to bindData, which returns early on
                        // null.
                        MineAskToRentDtBean askToRentBuy = (MineAskToRentDtBean) bean.jsonToObject(MineAskToRentDtBean.class);
                        bindData(askToRentBuy);
                    }

                    @Override
                    protected void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void bindData(MineAskToRentDtBean dtBean) {
        // Fills fields and keys from the loaded request. mArea, mModel, mToward and mDecorate are
        // not set here, so a title rebuilt later leaves those parts out until they are chosen
        // again.
        if (dtBean == null) {
            return;
        }
        mMineAskToRentDtBean = dtBean;
        // ifNullReplace turns missing names and ids into "", so the later emptiness checks cover
        // both null and blank values.
        String mCityIdName = StringUtil.ifNullReplace(dtBean.getCityId().getName(), "");
        mCityId = StringUtil.ifNullReplace(dtBean.getCityId().getId(), "");
        String mAreaIdName = StringUtil.ifNullReplace(dtBean.getAreaId().getName(), "");
        mAreaId = StringUtil.ifNullReplace(dtBean.getAreaId().getId(), "");
        // The city/area text is shown only when both names exist. The ids are kept either way.
        if (!TextUtils.isEmpty(mCityIdName) && !TextUtils.isEmpty(mAreaIdName)) {
            tvCityAreaChose.setText(mCityIdName + mAreaIdName);
        }
        // Min and max room counts are shown as "N室-M室", for example "3室-5室", only when both are
        // present.
        mRoomS = StringUtil.ifNullReplace(dtBean.getRoomS(), "");
        mRoomE = StringUtil.ifNullReplace(dtBean.getRoomE(), "");
        if (!TextUtils.isEmpty(mRoomS) && !TextUtils.isEmpty(mRoomE)) {
            tvModelChose.setText(mRoomS + "室" + "-" + mRoomE + "室");
        }
        // setText on the area fields fires the watchers, which rebuild mAcreage and overwrite the
        // title field. This is why the title is restored last.
        mFloorAreaS = StringUtil.ifNullReplace(dtBean.getFloorAreaS(), "");
        if (!TextUtils.isEmpty(mFloorAreaS)) {
            etMinSpace.setText(mFloorAreaS);
        }

        mFloorAreaE = StringUtil.ifNullReplace(dtBean.getFloorAreaE(), "");
        if (!TextUtils.isEmpty(mFloorAreaE)) {
            etMaxSpace.setText(mFloorAreaE);
        }

        mTotalPriceS = StringUtil.ifNullReplace(dtBean.getTotalPriceS(), "");
        if (!TextUtils.isEmpty(mTotalPriceS)) {
            etMinPrice.setText(mTotalPriceS);
        }

        mTotalPriceE = StringUtil.ifNullReplace(dtBean.getTotalPriceE(), "");
        if (!TextUtils.isEmpty(mTotalPriceE)) {
            etMaxPrice.setText(mTotalPriceE);
        }
        // Highlights the grid item whose key equals the stored rent-type id. If several items
        // share that key, the last match wins.
        mRentType = StringUtil.ifNullReplace(dtBean.getRentType().getId(), "");
        if (!TextUtils.isEmpty(mRentType)) {
            for (int i = 0; i < mAllTypeGroupListBean.get住宅出租方式().size(); i++) {
                AllTypeGroupListBean.ItemBean mRentTypeBean =  mAllTypeGroupListBean.get住宅出租方式().get(i);
                if (mRentTypeBean.getKey().equals(mRentType)) {
                    mRentTypeChoseAdapter.setPosition(i);
                }
            }
        }
        // Each option keeps its name for display and its id as the key sent in next(). No deadline
        // value is bound here, so mDeadlineType is set only by the deadline popup.
        String mFitmentName = StringUtil.ifNullReplace(dtBean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(dtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(mFitmentName)) {
            tvDecorateChose.setText(mFitmentName);
        }

        String mOrientationName = StringUtil.ifNullReplace(dtBean.getOrientationType().getName(), "");
        mOrientationType = StringUtil.ifNullReplace(dtBean.getOrientationType().getId(), "");
        if (!TextUtils.isEmpty(mOrientationName)) {
            tvTowardChose.setText(mOrientationName);
        }
        String mBuildYearName = StringUtil.ifNullReplace(dtBean.getBuildYear().getName(), "");
        mBuildYear = StringUtil.ifNullReplace(dtBean.getBuildYear().getId(), "");
        if (!TextUtils.isEmpty(mBuildYearName)) {
            tvHouseAge.setText(mBuildYearName);
        }
        // The expected community text is restored into its edit field. next() re-reads it from
        // that field anyway.
        mEstate = StringUtil.ifNullReplace(dtBean.getEstate(), "");
        if (!TextUtils.isEmpty(mEstate)) {
            etExpectCommunityChose.setText(mEstate);
        }
        // Runs after every setText that can trigger a title rebuild, so a stored non-empty title
        // replaces the generated one.
        mTitle = StringUtil.ifNullReplace(dtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    @OnClick({R.id.tv_city_area_chose, R.id.tv_model_chose, R.id.tv_toward_chose, R.id.tv_decorate_chose, R.id.tv_house_age,
            R.id.tv_time_limit_chose, R.id.tv_commit})
    public void onViewClicked(View view) {

        // Dispatches the bound views. Every selector opens its popup anchored to the bottom of
        // llRoot and receives the result through a callback.
        switch (view.getId()) {

            case R.id.tv_city_area_chose:
                // The chosen city and area come back through onActivityResult with REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_model_chose://户型
                // Reads the popup's first and second values as the min and max room counts and
                // ignores the third. For example, "2室" and "4室" give mRoomS "2", mRoomE "4" and
                // the text "2室-4室".
                mModelChosePop = new ModelChosePop2();
                mModelChosePop.initPopWindow(mContext);
                mModelChosePop.showBottom(llRoot);
                mModelChosePop.setOnModelChoseCallback(new ModelChosePop2.OnModelChoseCallback() {
                    @Override
                    public void onChose(String room, String ting, String wei) {
                        mRoomS = getInteger(room);
                        mRoomE = getInteger(ting);
                        mModel = mRoomS + "室" + "-" + mRoomE + "室";
                        tvModelChose.setText(mModel);
                        titleStringBuffer();
                    }
                });
                break;

            case R.id.tv_decorate_chose://装修类型
                // Stores the display value as a title part and the key for submission, then
                // rebuilds the title.
                mDecoratePop = new AllTypeGroupCommonPop();
                mDecoratePop.initPopWindow(mContext);
                mDecoratePop.showBottom(llRoot);
                mDecoratePop.setTitle("装修类型");
                if (mAllTypeGroupListBean != null) {
                    mDecoratePop.setData(mAllTypeGroupListBean.get装修类型());
                }
                mDecoratePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });

                break;
            case R.id.tv_toward_chose://朝向类型
                // The toward key goes into mOrientationType, while the text with the suffix feeds
                // only the title builder.
                mTowardPop = new AllTypeGroupCommonPop();
                mTowardPop.initPopWindow(mContext);
                mTowardPop.showBottom(llRoot);
                mTowardPop.setTitle("朝向类型");
                if (mAllTypeGroupListBean != null) {
                    mTowardPop.setData(mAllTypeGroupListBean.get朝向类型());
                }
                mTowardPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The title gets the display value plus "朝向", but the text view shows the
                        mToward = itemBean.getDisplayValue() + "朝向";
                        tvTowardChose.setText(itemBean.getDisplayValue());
                        mOrientationType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_house_age://楼龄
                // House age only sets its text and key; it does not change the title.
                mHouseAgePop = new AllTypeGroupCommonPop();
                mHouseAgePop.initPopWindow(mContext);
                mHouseAgePop.showBottom(llRoot);
                mHouseAgePop.setTitle("楼龄");
                if (mAllTypeGroupListBean != null) {
                    mHouseAgePop.setData(mAllTypeGroupListBean.get楼龄());
                }
                mHouseAgePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {

                        tvHouseAge.setText(itemBean.getDisplayValue());
                        mBuildYear = itemBean.getKey();

                    }
                });
                break;
            case R.id.tv_time_limit_chose://需求期限
                // The deadline choice is the only source of mDeadlineType, which next() requires.
                mTimeLimitPop = new AllTypeGroupCommonPop();
                mTimeLimitPop.initPopWindow(mContext);
                mTimeLimitPop.showBottom(llRoot);
                mTimeLimitPop.setTitle("需求期限");
                if (mAllTypeGroupListBean != null) {
                    mTimeLimitPop.setData(mAllTypeGroupListBean.get需求期限());
                }
                mTimeLimitPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {

                        tvTimeLimitChose.setText(itemBean.getDisplayValue());
                        mDeadlineType = itemBean.getKey();

                    }
                });
                break;

        }
    }

    private void titleStringBuffer() {
        // The area argument comes first and the community argument is passed as "". The result
        // replaces whatever the user typed in the title field.
        String title = TitleStringBufferUtil.titleStringBuffer(mArea, "", mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }

    /**
     * Checks run in this order: city/area, rooms, areas, prices, title, rent type, fitment,
     * orientation, build year, deadline, community. Only the first missing value is reported.
     */
    private void next() {
        //城市
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)) {
            showToast("请选择城市区域");
            return;
        }
        if (TextUtils.isEmpty(mRoomS) || TextUtils.isEmpty(mRoomE)) {
            showToast("请选择户型");
            return;
        }

        // Text fields are re-read and trimmed at submit time, so whitespace-only input counts as
        // empty.
        mFloorAreaS = etMinSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorAreaS)) {
            showToast("请输入最小面积");
            return;
        }
        mFloorAreaE = etMaxSpace.getText().toString().trim();
        if (TextUtils.isEmpty(mFloorAreaE)) {
            showToast("请输入最大面积");
            return;
        }
        mTotalPriceS = etMinPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPriceS)) {
            showToast("请输入最小租金");
            return;
        }
        mTotalPriceE = etMaxPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mTotalPriceE)) {
            showToast("请输入最大租金");
            return;
        }

        mTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        // Choice keys are not read from the views; they hold only what a grid tap, a popup or
        // bindData stored.
        if (TextUtils.isEmpty(mRentType)) {
            showToast("请选择求租方式");
            return;
        }
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修情况");
            return;
        }
        if (TextUtils.isEmpty(mOrientationType)) {
            showToast("请选择朝向");
            return;
        }
        if (TextUtils.isEmpty(mBuildYear)) {
            showToast("请选择楼龄");
            return;
        }
        if (TextUtils.isEmpty(mDeadlineType)) {
            showToast("请选择需求期限");
            return;
        }

        mEstate = etExpectCommunityChose.getText().toString().trim();
        if (TextUtils.isEmpty(mEstate)) {
            showToast("请输入期望小区");
            return;
        }
        // Every validated value is copied into the bean handed to the next page.
        SaleResidenceBean mSaleResidenceBean = new SaleResidenceBean();
        mSaleResidenceBean.setType(mKey);
        mSaleResidenceBean.setCityId(mCityId);
        mSaleResidenceBean.setAreaId(mAreaId);
        mSaleResidenceBean.setRoomS(mRoomS);
        mSaleResidenceBean.setRoomE(mRoomE);
        mSaleResidenceBean.setFloorAreaS(mFloorAreaS);
        mSaleResidenceBean.setFloorAreaE(mFloorAreaE);
        mSaleResidenceBean.setTotalPriceS(mTotalPriceS);
        mSaleResidenceBean.setTotalPriceE(mTotalPriceE);
        mSaleResidenceBean.setTitle(mTitle);
        mSaleResidenceBean.setRentType(mRentType);
        mSaleResidenceBean.setFitmentType(mFitmentType);
        mSaleResidenceBean.setOrientationType(mOrientationType);
        mSaleResidenceBean.setBuildYear(mBuildYear);
        mSaleResidenceBean.setDeadlineType(mDeadlineType);
        mSaleResidenceBean.setEstate(mEstate);

        // Only in edit mode after a successful load are the existing contents and the id attached.
        // With an id but a failed load, neither is set.
        if (mMineAskToRentDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mMineAskToRentDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                mSaleResidenceBean.setContents(contents);
            }
            if (mId != null) {
                mSaleResidenceBean.setId(mId);
            }
        }

        // The next page receives the bean under "entity" along with fixed type and title strings.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", mSaleResidenceBean);
        bundle.putString("type", "20");
        bundle.putString("title", "求租别墅");
        startActivity(bundle, AskToBuyResidenceTwoActivity.class);
    }

    /**
     * 取出字符串中的数字，如"3室"取"3"
     */
    private String getInteger(String str) {
        // Returns only the first run of digits: "12室" gives "12". With no digit, find() fails and
        // group() throws IllegalStateException.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(str);
        m.find();
        return m.group();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data updates the city and area ids. The "name" extra
        // becomes both the shown text and mArea for the title.
        if (resultCode == RESULT_OK) {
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
        // Releases each popup this screen last created; popups never opened stay null and are
        // skipped.
        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }
        if (mTowardPop != null) {
            mTowardPop.toNull();
        }
        if (mHouseAgePop != null) {
            mHouseAgePop.toNull();
        }
        if (mTimeLimitPop != null) {
            mTimeLimitPop.toNull();
        }
        if (mModelChosePop != null) {
            mModelChosePop.toNull();
        }
    }

}
