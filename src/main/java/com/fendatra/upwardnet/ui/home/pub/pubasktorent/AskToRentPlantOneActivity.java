/*
 * Collects the first step of a request to rent a factory building: city and district, area and
 * rent ranges, title, five option types and the desired location. It then hands these on in a
 * SaleResidenceBean to AskToBuyResidenceTwoActivity. When the launching bundle carries an "id",
 * the existing request is fetched from the server and bound into the form, and the loaded bean
 * later supplies its contents list and id to the next step. The area text watchers, the city
 * picker result and the decoration choice all rebuild the title field through titleStringBuffer,
 * so the title follows those inputs until the user submits. Option lists come from the
 * "ALL_TYPE_GROUP" value read through Hawk in initData and are shown in bottom popups, whose
 * chosen keys are what next() validates and sends.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktorent;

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

/**
 * 求租厂房 第一步
 */
public class AskToRentPlantOneActivity extends BaseActivity {

    /**
     * Receives the status-bar padding set up in onCreate, so the title bar is not drawn under the
     * immersive status bar.
     */
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    /**
     * Horizontal step indicator, filled by initData with three fixed nodes.
     */
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    /**
     * Anchor for every option popup, each of which is shown from the bottom of this view.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * The title field is overwritten whenever titleStringBuffer runs, so typed text only lasts
     * until the area, city or decoration next changes.
     */
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.et_min_space)
    EditText etMinSpace;
    @BindView(R.id.et_max_space)
    EditText etMaxSpace;
    @BindView(R.id.tv_city_area_chose)
    TextView tvCityAreaChose;
    @BindView(R.id.tv_decorate_chose)
    TextView tvDecorateChose;
    @BindView(R.id.tv_structure_chose)
    TextView tvStructureChose;
    @BindView(R.id.tv_widely_type_chose)
    TextView tvWidelyTypeChose;
    @BindView(R.id.tv_fire_needs_chose)
    TextView tvFireNeedsChose;
    @BindView(R.id.tv_time_limit_chose)
    TextView tvTimeLimitChose;
    @BindView(R.id.et_expect_location)
    EditText etExpectLocation;


    private SaleNodeAdapter mSaleNodeAdapter;

    /**
     * Request code for CityListActivity; onActivityResult reads the city and district extras only
     * under this code.
     */
    private static final int REQ_CODE_CITY = 100;
    /**
     * Combined city and district name returned by the picker; it is the place part of the
     * generated title.
     */
    private String mArea = "";
    /**
     * Display text of the chosen decoration, which is the only popup choice that also goes into
     * the title.
     */
    private String mDecorate = "";
    private String mModel = "";
    private String mFloor = "";
    private String mToward = "";
    /**
     * Area range text built by bufferMaxMin from mMinSpace and mMaxSpace, for example "100-500㎡".
     */
    private String mAcreage = "";

    /**
     * Latest raw text of the two area fields. Each watcher stores its own value here, so the other
     * watcher can read it without querying the EditText.
     */
    private String mMaxSpace = "";
    private String mMinSpace = "";

    /**
     * Option groups read from Hawk. This may be null, in which case every popup opens without
     * setData being called.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Id of an existing request. A non-null value means edit mode: it triggers loadData, and
     * next() copies it into the outgoing bean.
     */
    private String mId;


    private String mFloorAreaS;//最小面积
    private String mFloorAreaE;//最大面积
    private String mTotalPriceS;//最小租金
    private String mTotalPriceE;//最大租金
    private String mCityId;//城市Id
    private String mAreaId;//区县Id
    /**
     * Passed through unchanged as the bean's type in next().
     */
    private String mKey;

    private String mTitle;
    /**
     * These fields hold the keys of the chosen options, not their display text; next() requires
     * all five to be non-empty.
     */
    private String mFitmentType;
    private String mStructType;
    private String mYHType;
    private String mFireType;
    private String mDeadlineType;
    private String mEstate;
    /**
     * Each field holds the most recent popup of its kind. A click replaces it with a new popup,
     * and onDestroy releases whichever one is current.
     */
    private AllTypeGroupCommonPop mDecoratePop;
    private AllTypeGroupCommonPop mStructurePop;
    private AllTypeGroupCommonPop mHuYuanPop;
    private AllTypeGroupCommonPop mFireNeedPop;
    private AllTypeGroupCommonPop mTimeLimitPop;

    /**
     * Server detail loaded in edit mode. It stays null for a new request, so next() only adds
     * contents and id after a successful load.
     */
    private MineAskToRentDtBean mMineAskToRentDtBean;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Either value may be absent; a missing "id" leaves mId null, and the form then starts
        // empty.
        mKey = bundle.getString("key");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_rent_plant_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //! 软键盘挤压布局
        SoftHideKeyBoardUtil.assistActivity(this);
        //! 状态栏间距
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("求租厂房");

        // Horizontal orientation keeps the three step nodes in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        //! 初始化面积
        etMaxSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The separator is left out while the minimum is empty. A max of "500" alone gives
                // "500㎡", while a min of "100" and a max of "500" give "100-500㎡".
                mMaxSpace = s.toString();
                if (TextUtils.isEmpty(mMinSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }
                // Runs on every keystroke and replaces whatever is in etTitle, including a title
                // the user typed.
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
            public void afterTextChanged(Editable s) {
                // Mirrors the maximum watcher: with the max still empty, a min of "100" gives
                // "100㎡"; if both fields are cleared, the result is just "㎡".
                mMinSpace = s.toString();
                if (TextUtils.isEmpty(mMaxSpace)) {
                    mAcreage = bufferMaxMin(mMinSpace, "", mMaxSpace, "㎡");
                } else {
                    mAcreage = bufferMaxMin(mMinSpace, "-", mMaxSpace, "㎡");
                }
                titleStringBuffer();
            }
        });

        // initData must run after the adapter is created and attached, because it pushes the node
        // list into mSaleNodeAdapter.
        initData();

        // Only edit mode fetches from the server; a new request keeps the blank form.
        if (mId != null) {
            loadData();
        }
    }

    /**
     * Concatenates min, separator, max and unit in that order, with no trimming and no numeric
     * check. For example, ("100", "-", "500", "㎡") gives "100-500㎡".
     */
    private String bufferMaxMin(String minSpace, String inter, String maxSpace, String en) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(minSpace);//最小面积
        stringBuffer.append(inter);
        stringBuffer.append(maxSpace);//最大面积
        stringBuffer.append(en);
        return stringBuffer.toString();
    }


    private void initData() {
        // The result may be null when nothing is stored under this key; the popup cases check for
        // that before calling setData.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");

        List<SaleNodeBean> nodeList = new ArrayList<>();
        // The first node marks the current step with a solid circle and full white text, and the
        // other two use the 50% variants so they look pending.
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
        saleNodeBean2.setName("需求备注");
        nodeList.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("完成");
        nodeList.add(saleNodeBean3);

        // Replaces the adapter's list with exactly these three nodes, in display order.
        mSaleNodeAdapter.setNewData(nodeList);
    }


    @OnClick({R.id.tv_commit,
            R.id.tv_city_area_chose,
            R.id.tv_decorate_chose,
            R.id.tv_widely_type_chose,
            R.id.tv_fire_needs_chose,
            R.id.tv_time_limit_chose,
            R.id.tv_structure_chose})
    public void onViewClicked(View view) {
        // Each option case builds a fresh popup, shows it, sets its title, fills it only when the
        // option groups were loaded, and registers a callback that stores the chosen key.
        switch (view.getId()) {
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_city_area_chose:
                // No extras are passed; the chosen city comes back through onActivityResult under
                // REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_decorate_chose://装修类型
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
                        // Decoration also updates mDecorate and regenerates the title, while the
                        // other four options only set their label and key.
                        mDecorate = itemBean.getDisplayValue();
                        tvDecorateChose.setText(mDecorate);
                        mFitmentType = itemBean.getKey();
                        titleStringBuffer();
                    }
                });
                break;
            case R.id.tv_structure_chose://结构类型
                mStructurePop = new AllTypeGroupCommonPop();
                mStructurePop.initPopWindow(mContext);
                mStructurePop.showBottom(llRoot);
                mStructurePop.setTitle("结构类型");
                if (mAllTypeGroupListBean != null) {
                    mStructurePop.setData(mAllTypeGroupListBean.get结构类型());
                }
                mStructurePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        // The label shows the display value, while the key is what next() checks
                        // and sends.
                        tvStructureChose.setText(itemBean.getDisplayValue());
                        mStructType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_widely_type_chose://院护类型
                mHuYuanPop = new AllTypeGroupCommonPop();
                mHuYuanPop.initPopWindow(mContext);
                mHuYuanPop.showBottom(llRoot);
                mHuYuanPop.setTitle("院护类型");
                if (mAllTypeGroupListBean != null) {
                    mHuYuanPop.setData(mAllTypeGroupListBean.get厂房门院类型());
                }
                mHuYuanPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvWidelyTypeChose.setText(itemBean.getDisplayValue());
                        mYHType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_fire_needs_chose://消防类型
                mFireNeedPop = new AllTypeGroupCommonPop();
                mFireNeedPop.initPopWindow(mContext);
                mFireNeedPop.showBottom(llRoot);
                mFireNeedPop.setTitle("消防类型");
                if (mAllTypeGroupListBean != null) {
                    mFireNeedPop.setData(mAllTypeGroupListBean.get消防类型());
                }
                mFireNeedPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvFireNeedsChose.setText(itemBean.getDisplayValue());
                        mFireType = itemBean.getKey();
                    }
                });
                break;
            case R.id.tv_time_limit_chose://需求期限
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

    /**
     * Passes the area name, an empty second part, the acreage and the other stored parts to
     * TitleStringBufferUtil, and writes the result straight into etTitle. It is called from both
     * area watchers, the city result and the decoration choice.
     */
    private void titleStringBuffer() {
        String title = TitleStringBufferUtil.titleStringBuffer(mArea, "", mAcreage, mModel, mToward, mDecorate, mFloor);
        etTitle.setText(title);
    }

    /**
     * Checks run in form order and stop at the first gap with a toast, so only one message appears
     * per tap. Numeric fields are only checked for emptiness, so a minimum larger than the maximum
     * still passes.
     */
    private void next() {
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mAreaId)) {
            showToast("请选择城市区域");
            return;
        }
        // Values are re-read from the fields here, not taken from mMinSpace, mMaxSpace or
        // bindData, so any edits made after loading are what get sent.
        mFloorAreaS = etMinSpace.getText().toString().trim();//最小面积
        if (TextUtils.isEmpty(mFloorAreaS)) {
            showToast("请输入最小面积");
            return;
        }
        mFloorAreaE = etMaxSpace.getText().toString().trim();//最大面积
        if (TextUtils.isEmpty(mFloorAreaE)) {
            showToast("请输入最大面积");
            return;
        }
        mTotalPriceS = etMinPrice.getText().toString().trim();//最小租金
        if (TextUtils.isEmpty(mTotalPriceS)) {
            showToast("请输入最小租金");
            return;
        }
        mTotalPriceE = etMaxPrice.getText().toString().trim();//最大租金
        if (TextUtils.isEmpty(mTotalPriceE)) {
            showToast("请输入最大租金");
            return;
        }
        mTitle = etTitle.getText().toString().trim();//标题
        if (TextUtils.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        // These keys are set either by the popup callbacks or, in edit mode, by bindData.
        if (TextUtils.isEmpty(mFitmentType)) {
            showToast("请选择装修情况");
            return;
        }
        if (TextUtils.isEmpty(mStructType)) {
            showToast("请选择结构类型");
            return;
        }
        if (TextUtils.isEmpty(mYHType)) {
            showToast("请选择护院类型");
            return;
        }
        if (TextUtils.isEmpty(mFireType)) {
            showToast("请选择消防需求");
            return;
        }
        if (TextUtils.isEmpty(mDeadlineType)) {
            showToast("请选择需求期限");
            return;
        }
        mEstate = etExpectLocation.getText().toString().trim();//期望地段
        if (TextUtils.isEmpty(mEstate)) {
            showToast("请输入期望地段");
            return;
        }

        // Every value set here has already passed the emptiness checks above, except mKey, which
        // comes straight from the launching bundle.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        saleResidenceBean.setType(mKey);
        saleResidenceBean.setCityId(mCityId);
        saleResidenceBean.setAreaId(mAreaId);
        saleResidenceBean.setFloorAreaS(mFloorAreaS);
        saleResidenceBean.setFloorAreaE(mFloorAreaE);
        saleResidenceBean.setTotalPriceS(mTotalPriceS);
        saleResidenceBean.setTotalPriceE(mTotalPriceE);
        saleResidenceBean.setTitle(mTitle);
        saleResidenceBean.setFitmentType(mFitmentType);
        saleResidenceBean.setStructType(mStructType);
        saleResidenceBean.setYHType(mYHType);
        saleResidenceBean.setFireType(mFireType);
        saleResidenceBean.setDeadlineType(mDeadlineType);
        saleResidenceBean.setEstate(mEstate);

        // Contents are copied only when the loaded list is non-empty, and the id only in edit
        // mode, so a new request goes on without either.
        if (mMineAskToRentDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mMineAskToRentDtBean.getContents();
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            if (mId != null) {
                saleResidenceBean.setId(mId);
            }
        }

        // The bean travels as a Serializable under "entity", together with fixed "type" and
        // "title" values for this flow.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", saleResidenceBean);
        bundle.putString("type", "24");
        bundle.putString("title", "求租厂房");
        startActivity(bundle, AskToBuyResidenceTwoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous city selection untouched, and a null Intent is also
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_CITY:
                    if (data == null) {
                        return;
                    }
                    mCityId = data.getStringExtra("cityId");//城市Id
                    mAreaId = data.getStringExtra("areaId");//地区Id
                    // The name extra becomes both the label and the place part of the title.
                    mArea = data.getStringExtra("name");
                    tvCityAreaChose.setText(mArea);
                    titleStringBuffer();
                    break;
            }
        }
    }

    private void loadData() {
        // Network work is composed through RxHelper.io_main; the loading indicator is shown in
        // onStart and hidden in onFinish, around both success and failure.
        AppApi.Api().mineAskToRentDetail(mId)
                .compose(RxHelper.<BaseEntity>io_main())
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
                        // The generic entity is converted to MineAskToRentDtBean before binding;
                        // bindData returns early if the conversion yields null.
                        MineAskToRentDtBean askToRentDtBean = (MineAskToRentDtBean) bean.jsonToObject(MineAskToRentDtBean.class);
                        bindData(askToRentDtBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // Failure only shows the server's message, so the form stays empty and
                        // mMineAskToRentDtBean stays null.
                        showToast(error);
                    }
                });
    }

    /**
     * Fills fields and stored keys from a loaded request, turning any null value into an empty
     * string through StringUtil.ifNullReplace.
     */
    private void bindData(MineAskToRentDtBean askToRentDtBean) {
        if (askToRentDtBean == null) {
            return;
        }
        mMineAskToRentDtBean = askToRentDtBean;
        String CityIdName = StringUtil.ifNullReplace(askToRentDtBean.getCityId().getName(), "");
        mCityId = StringUtil.ifNullReplace(askToRentDtBean.getCityId().getId(), "");
        String AreaIdName = StringUtil.ifNullReplace(askToRentDtBean.getAreaId().getName(), "");
        mAreaId = StringUtil.ifNullReplace(askToRentDtBean.getAreaId().getId(), "");
        // The city label is set only when both names are present, as the city name followed
        // directly by the district name. mArea is not set here, so the generated title has no
        // place part until a city is picked again.
        if (!TextUtils.isEmpty(CityIdName) && !TextUtils.isEmpty(AreaIdName)) {
            tvCityAreaChose.setText(CityIdName + AreaIdName);
        }

        // Setting the area fields fires their watchers, which regenerate etTitle. The saved title
        // is therefore written last, so it is not overwritten by the generated one.
        mFloorAreaS = StringUtil.ifNullReplace(askToRentDtBean.getFloorAreaS(), "");
        if (!TextUtils.isEmpty(mFloorAreaS)) {
            etMinSpace.setText(mFloorAreaS);
        }
        mFloorAreaE = StringUtil.ifNullReplace(askToRentDtBean.getFloorAreaE(), "");
        if (!TextUtils.isEmpty(mFloorAreaE)) {
            etMaxSpace.setText(mFloorAreaE);
        }

        mTotalPriceS = StringUtil.ifNullReplace(askToRentDtBean.getTotalPriceS(), "");
        if (!TextUtils.isEmpty(mTotalPriceS)) {
            etMinPrice.setText(mTotalPriceS);
        }
        mTotalPriceE = StringUtil.ifNullReplace(askToRentDtBean.getTotalPriceE(), "");
        if (!TextUtils.isEmpty(mTotalPriceE)) {
            etMaxPrice.setText(mTotalPriceE);
        }

        // Each option's stored key comes from the nested object's id, and its label from the name;
        // the label is only changed when the name is non-empty.
        String FitmentName = StringUtil.ifNullReplace(askToRentDtBean.getFitmentType().getName(), "");
        mFitmentType = StringUtil.ifNullReplace(askToRentDtBean.getFitmentType().getId(), "");
        if (!TextUtils.isEmpty(FitmentName)) {
            tvDecorateChose.setText(FitmentName);
        }

        String StructTypeName = StringUtil.ifNullReplace(askToRentDtBean.getStructType().getName(), "");
        mStructType = StringUtil.ifNullReplace(askToRentDtBean.getStructType().getId(), "");
        if (!TextUtils.isEmpty(StructTypeName)) {
            tvStructureChose.setText(StructTypeName);
        }

        String YHTypeName = StringUtil.ifNullReplace(askToRentDtBean.getYHType().getName(), "");
        mYHType = StringUtil.ifNullReplace(askToRentDtBean.getYHType().getId(), "");
        if (!TextUtils.isEmpty(YHTypeName)) {
            tvWidelyTypeChose.setText(YHTypeName);
        }

        String FireTypeName = StringUtil.ifNullReplace(askToRentDtBean.getFireType().getName(), "");
        mFireType = StringUtil.ifNullReplace(askToRentDtBean.getFireType().getId(), "");
        if (!TextUtils.isEmpty(FireTypeName)) {
            tvFireNeedsChose.setText(FireTypeName);
        }

        mEstate = StringUtil.ifNullReplace(askToRentDtBean.getEstate(), "");
        if (!TextUtils.isEmpty(mEstate)) {
            etExpectLocation.setText(mEstate);
        }

        // Written after the area fields so that the loaded title replaces the one the watchers
        // generated.
        mTitle = StringUtil.ifNullReplace(askToRentDtBean.getTitle(), "");
        if (!TextUtils.isEmpty(mTitle)) {
            etTitle.setText(mTitle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // toNull is called only for popup kinds that were opened at least once, since each field
        // stays null until its option is first clicked.
        if (mDecoratePop != null) {
            mDecoratePop.toNull();
        }
        if (mStructurePop != null) {
            mStructurePop.toNull();
        }
        if (mHuYuanPop != null) {
            mHuYuanPop.toNull();
        }
        if (mFireNeedPop != null) {
            mFireNeedPop.toNull();
        }
        if (mTimeLimitPop != null) {
            mTimeLimitPop.toNull();
        }
    }
}
