/*
 * Builds the description step of a listing form: an editable list of heading and body pairs, plus,
 * for some type codes, a separate title field. newInstance stores a display title, a type code and
 * a SaleResidenceBean in the arguments; onCreate reads them back, and init shows or hides views by
 * type before initDesData fills the list. When the listing already has an id, the list is rebuilt
 * from the bean's contents. The bottom buttons call next, which checks every row and writes the
 * rows into the bean as a JSON array. It then starts the next activity, or in finance mode hands
 * the bean to a registered callback; tapping a row heading opens a popup of preset headings read
 * from Hawk storage.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseFragment;
import com.calriRio.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HouseResDesAdapter;
import com.fendatra.upwardnet.bean.HouseResDesBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.ui.home.pub.pubnewhouse.PubNewHouseThreeActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceThreeActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;

/**
 * 类描述（房源描述),一页面
 * 注意:这里面是将传递过来的对象改变 需要返回的所以并没有创建一个对象 ，直接将类类型传递过来然后在此类中改变
 */
public class PubCommonTwoFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**房源标题*/
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**新房/金融的标题输入框*/
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * 租售业务分类
     */
    public static final String SALE_RESIDENCE_TYPE = "1";//出售住宅
    public static final String SALE_VILLA_TYPE = "2";//出售别墅
    public static final String SALE_STORE_TYPE = "3";//出售商铺
    public static final String SALE_OFFICE_TYPE = "4";//出售写字楼
    public static final String SALE_PARKING_TYPE = "5";//出售车位
    public static final String SALE_PLANT_TYPE = "6";//出售厂房
    public static final String RENT_RESIDENCE_TYPE = "7";//出租住宅
    public static final String RENT_VILLA_TYPE = "8";//出租别墅
    public static final String RENT_STORE_TYPE = "9";//出租商铺
    public static final String RENT_OFFICE_TYPE = "10";//出租写字楼
    public static final String RENT_PARKING_TYPE = "11";//出租车位
    public static final String RENT_PLANT_TYPE = "12";//出租厂房

    /**
     * 新房
     */
    public static final String NEW_HOUSE_TYPE = "25";//新房

    /**
     * 求购
     */
    public static final String ASK_TO_BUY_RESIDENCE_TYPE = "13";//求购住宅
    public static final String ASK_TO_BUY_VILLA_TYPE = "14";//求购别墅
    public static final String ASK_TO_BUY_STORE_TYPE = "15";//求购商铺
    public static final String ASK_TO_BUY_OFFICE_TYPE = "16";//求购写字楼
    public static final String ASK_TO_BUY_PARKING_TYPE = "17";//求购车位
    public static final String ASK_TO_BUY_PLANT_TYPE = "18";//求购厂房

    /**
     * 求租
     */
    public static final String ASK_TO_RENT_RESIDENCE_TYPE = "19";//求租住宅
    public static final String ASK_TO_RENT_VILLA_TYPE = "20";//求租别墅
    public static final String ASK_TO_RENT_STORE_TYPE = "21";//求租商铺
    public static final String ASK_TO_RENT_OFFICE_TYPE = "22";//求租写字楼
    public static final String ASK_TO_RENT_PARKING_TYPE = "23";//求租车位
    public static final String ASK_TO_RENT_PLANT_TYPE = "24";//求租厂房

    /**
     * 精品好物
     */
    public static final String NICE_GOODS_TYPE = "26";//好物

    /**
     * 服务
     */
    public static final String SERVICE_TYPE = "27";//服务

    /**
     * 装修
     */
    public static final String DECORATE_TYPE = "28";

    /**
     * 热点文章
     */
    public static final String HOTARTICLE_TYPE = "29";

    /**
     *金融
     */
    public static final String FINANCE_TYPE = "30";



    /**
     * 房源描述
     */
    @BindView(R.id.des_rv)
    RecyclerView desRv;

    /**底部编辑和发布*/
    @BindView(R.id.rl_commit)
    RelativeLayout rlCommit;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    /**
     * The adapter's data list is where the rows live; next reads headings and bodies from it, and
     * the popup callbacks write chosen headings into its items.
     */
    private HouseResDesAdapter mHouseResDesAdapter;
    private String mTitle;
    /**
     * 不同的参数用于判断
     */
    private String mType;
    /**
     * next changes this bean in place, setting the contents JSON and, for new-house and finance
     * types, the title, before passing it on.
     */
    private SaleResidenceBean mSaleResidenceBean;//出售住宅bean 这里面包含传递过来添加的对象


    /**
     * 这个是新房标题
     */
    private String mNewHouseTitle;

    /**
     * 金融标题
     */
    private String mFinanceTitle;
    /**
     * Both popup fields are set only when a row heading is tapped, so they stay null for screens
     * where that never happens.
     */
    private AllTypeGroupCommonPop mFinanceTitlePpo;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private AllTypeGroupCommonPop mAllTypeGroupCommonPop;

    public PubCommonTwoFragment() {
        // Required empty public constructor
    }

    /**
     * 随着new对象传递过来的
     *
     * @param title            标题
     * @param type             分类
     * @param saleResidenceBean 房源的对象
     * @return A new instance of fragment PubCommonTwoFragment.
     */
    public static PubCommonTwoFragment newInstance(String title, String type, SaleResidenceBean saleResidenceBean) {
        // The keys "title", "type" and "entity" must match the ones read in onCreate; next reuses
        // the same keys when it forwards the data to the following activity.
        PubCommonTwoFragment fragment = new PubCommonTwoFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("type", type);
        args.putSerializable("entity", saleResidenceBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three fields stay null, and a null mType makes init take its
        // final branch, which hides the title row.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mType = getArguments().getString("type");
            mSaleResidenceBean = (SaleResidenceBean) getArguments().getSerializable("entity");//这个只是一个引用
        }
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_pub_common_two;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The twelve sale and rent codes, "1" to "12", hide the separate title row, so only the
        // description list is shown.
        if (SALE_RESIDENCE_TYPE.equals(mType) ||
                SALE_VILLA_TYPE.equals(mType) ||
                SALE_STORE_TYPE.equals(mType) ||
                SALE_OFFICE_TYPE.equals(mType) ||
                SALE_PARKING_TYPE.equals(mType) ||
                SALE_PLANT_TYPE.equals(mType) ||

                RENT_RESIDENCE_TYPE.equals(mType) ||
                RENT_VILLA_TYPE.equals(mType) ||
                RENT_STORE_TYPE.equals(mType) ||
                RENT_OFFICE_TYPE.equals(mType) ||
                RENT_PARKING_TYPE.equals(mType) ||
                RENT_PLANT_TYPE.equals(mType)
        ) {

            rlTitle.setVisibility(View.GONE);

        } else if (
                NEW_HOUSE_TYPE.equals(mType)
        ) {
            rlTitle.setVisibility(View.VISIBLE);
            // ifNullReplace turns a null title into an empty string, and the isEmpty check then
            // leaves the field blank rather than filling it with empty text.
            mNewHouseTitle = StringUtil.ifNullReplace(mSaleResidenceBean.getTitle(), "");
            if (!TextUtils.isEmpty(mNewHouseTitle)) {
                etTitle.setText(mNewHouseTitle);
            }
        } else if (
                FINANCE_TYPE.equals(mType)
        ){
            // Finance mode shows the title field with a generic label and swaps the commit row for
            // the bottom bar; there, tv_reset becomes the "review and list" button and tv_commit
            // the "put in store" button.
            rlTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("标题");
            rlCommit.setVisibility(View.GONE);
            mFinanceTitle = StringUtil.ifNullReplace(mSaleResidenceBean.getTitle(), "");
            if (!TextUtils.isEmpty(mFinanceTitle)) {
                etTitle.setText(mFinanceTitle);
            }
            //底部编辑和提交的隐藏掉
            rlCommit.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            tvReset.setText("审核上架");
            tvCommit.setText("放入仓库");

        }else {
            rlTitle.setVisibility(View.GONE);
        }

        initDesData();
    }

    /**
     * 初始化描述列表，编辑时回填已有内容
     */
    private void initDesData() {
        desRv.setNestedScrollingEnabled(false);
//数据初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        desRv.setLayoutManager(linearLayoutManager);
        mHouseResDesAdapter = new HouseResDesAdapter();
        desRv.setAdapter(mHouseResDesAdapter);//适配
        mHouseResDesAdapter.bindToRecyclerView(desRv);//设置空布局父布局用desRv.

        List<HouseResDesBean> houseResDesList = new ArrayList<>();

        // A bean without an id is a new listing, so the list starts with one blank row for the
        // user to fill in.
        if (mSaleResidenceBean.getId() == null) {//添加发布 没有id 默认添加一个item
            HouseResDesBean houseResDesBean = new HouseResDesBean();
            houseResDesList.add(houseResDesBean);
        } else {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mSaleResidenceBean.getContents();
            List<HouseResDesBean> houseResDesListType1 = new ArrayList<>();
            List<HouseResDesBean> houseResDesListType3 = new ArrayList<>();

            // Entries whose type is neither "1" nor "3" are skipped when the list is rebuilt.
            if (contents != null && contents.size() > 0) {//编辑发布
                //先取出标题 子再决定添加多少个item
                for (int i = 0; i < contents.size(); i++) {
                    MineSRHouseSourceDtBean.ContentsBean bean = contents.get(i);
                    // Type "1" entries hold headings and type "3" entries hold bodies, the same
                    // codes that next writes out.
                    if ("1".equals(bean.getType())) {//封装标题
                        HouseResDesBean houseResDesBean = new HouseResDesBean();
                        houseResDesBean.setTitle(contents.get(i).getText());
                        houseResDesListType1.add(houseResDesBean);
                    } else if ("3".equals(bean.getType())) {
                        HouseResDesBean houseResDesBean = new HouseResDesBean();
                        houseResDesBean.setContent(contents.get(i).getText());
                        houseResDesListType3.add(houseResDesBean);
                    }
                }
                // Headings and bodies are paired only when their counts match.
                if (houseResDesListType1.size() != houseResDesListType3.size())
                    return;
                // Pairing goes by position: for contents [1:A, 3:a, 1:B, 3:b], heading list [A, B]
                // and body list [a, b] give rows (A, a) and (B, b).
                for (int i = 0; i < houseResDesListType1.size(); i++) {
                    HouseResDesBean bean1 = houseResDesListType1.get(i);
                    HouseResDesBean bean3 = houseResDesListType3.get(i);
                    HouseResDesBean houseResDesBean = new HouseResDesBean();
                    houseResDesBean.setTitle(bean1.getTitle());
                    houseResDesBean.setContent(bean3.getContent());
                    houseResDesList.add(houseResDesBean);
                }
            }
        }
        mHouseResDesAdapter.setNewData(houseResDesList);//添加数据
        mHouseResDesAdapter.setOnItemChildClickListener(this);

    }


    @OnClick({R.id.tv_add, R.id.tv_next, R.id.tv_commit,R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                List<HouseResDesBean> houseResDesList = new ArrayList<>();
                HouseResDesBean houseResDesBean = new HouseResDesBean();
                houseResDesList.add(houseResDesBean);
                if (mHouseResDesAdapter != null) {
                    // addData appends the blank row after the existing rows.
                    mHouseResDesAdapter.addData(houseResDesList);
                }
                break;
            // tv_next and tv_commit both pass false; only tv_reset passes true, and only the
            // finance branch of next uses that flag.
            case R.id.tv_next:
                next(false);
                break;
            case R.id.tv_commit:
                next(false);
                break;
            case R.id.tv_reset:
                next(true);
                break;
        }
    }

    /**
     * 校验并提交描述，进入下一步
     */
    private void next(boolean IsPublish) {
        if (mHouseResDesAdapter == null) {
            return;
        }
        List<HouseResDesBean> data = mHouseResDesAdapter.getData();
        JsonArray jsonElements = new JsonArray();//添加房源描述
        // Every row must have both a heading and a body; the first row missing either shows a
        // toast and stops the method before anything is written to the bean.
        for (int i = 0; i < data.size(); i++) {//有多少有item就有多少行
            HouseResDesBean houseResDesBean = data.get(i);
            String title = houseResDesBean.getTitle();
            String content = houseResDesBean.getContent();
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                showToast("请输入标题或者正文");
                return;
            }
            // Each row becomes two JSON objects, heading first and then body, so rows (A, a) and
            // (B, b) give [{Type:1,Text:A},{Type:3,Text:a},{Type:1,Text:B},{Type:3,Text:b}], the
            // layout initDesData reads back.
            for (int j = 0; j < 2; j++) {
                if (j == 0) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Type", "1");//标题
                    jsonObject.addProperty("Text", title);
                    jsonElements.add(jsonObject);
                } else if (j == 1) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Type", "3");//正文
                    jsonObject.addProperty("Text", content);
                    jsonElements.add(jsonObject);
                }
            }
        }
        Log.e("测试:", jsonElements.toString());
        // The contents JSON is stored before the type-specific title checks below, so it stays on
        // the bean even when one of those checks stops the step.
        if (mSaleResidenceBean != null) {
            mSaleResidenceBean.setContentsJsonString(jsonElements.toString());
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", mTitle);
        bundle.putString("type", mType);
        // The new-house type also needs the top title; it is copied into the bean and the bean
        // goes to PubNewHouseThreeActivity.
        if (NEW_HOUSE_TYPE.equals(mType)) {//发布新房

            mNewHouseTitle = etTitle.getText().toString();
            if (TextUtils.isEmpty(mNewHouseTitle)) {
                showToast("请输入新房标题");
                return;
            }
            this.mSaleResidenceBean.setTitle(mNewHouseTitle);
            bundle.putSerializable("entity", this.mSaleResidenceBean);
            startActivity(bundle, PubNewHouseThreeActivity.class);


        }else if(FINANCE_TYPE.equals(mType)){//金融

            // Finance mode starts no activity: after the title check, the bean and the publish
            // flag go to the host through the callback, and if no callback is set nothing more
            // happens.
            mFinanceTitle = etTitle.getText().toString();
            if (TextUtils.isEmpty(mFinanceTitle)) {
                showToast("请输入标题");
                return;
            }
            this.mSaleResidenceBean.setTitle(mFinanceTitle);
            bundle.putSerializable("entity", this.mSaleResidenceBean);

            if (mOnPubCommonTwoFragmentCallback != null){
                mOnPubCommonTwoFragmentCallback.onSaleResidenceBean(mSaleResidenceBean ,IsPublish);
            }

        }
        else {
            // Sale, rent and any other type code skip the title field and forward the bean to
            // SaleResidenceThreeActivity.
            bundle.putSerializable("entity", this.mSaleResidenceBean);
            startActivity(bundle, SaleResidenceThreeActivity.class);
        }

    }

    /**
     * 添加显示和删除 ，因为item里面存在控件 所以 我们也需要在item 点击事件中添加
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The heading TextView is looked up at tap time and the lambdas below capture it together
        // with the item, so a choice updates both what the row shows and the data that next reads.
        HouseResDesBean item = (HouseResDesBean) adapter.getItem(position);
        TextView tvTitle = (TextView) adapter.getViewByPosition(position, R.id.tv_title);
        int id = view.getId();
        // Removing by position deletes both the row and its bean from the adapter data.
        if (id == R.id.iv_cut) {//删除操作
            if (mHouseResDesAdapter != null) {
                mHouseResDesAdapter.remove(position);
            }
        } else if (id == R.id.tv_title) {

            // The two popup branches differ only in label and option list: finance headings use
            // the finance-title group, and all other types use the listing-title group, both taken
            // from the object stored under "ALL_TYPE_GROUP".
            if (FINANCE_TYPE.equals(mType)){
                //金融
                mFinanceTitlePpo = new AllTypeGroupCommonPop();
                mFinanceTitlePpo.initPopWindow(mContext);
                mFinanceTitlePpo.showBottom(llRoot);
                AllTypeGroupListBean allTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
                mFinanceTitlePpo.setTitle("金融标题");
                mFinanceTitlePpo.setData(allTypeGroupListBean.get金融标题());
                mFinanceTitlePpo.setOnTypeChoseCallback(didEntity -> {
                    String displayValue = didEntity.getDisplayValue();
                    if (mHouseResDesAdapter != null) {
                        tvTitle.setText(displayValue);
                        item.setTitle(displayValue);
                    }
                });
            }else {

                mAllTypeGroupCommonPop = new AllTypeGroupCommonPop();
                mAllTypeGroupCommonPop.initPopWindow(mContext);
                mAllTypeGroupCommonPop.showBottom(llRoot);
                AllTypeGroupListBean allTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
                mAllTypeGroupCommonPop.setTitle("房源标题");
                mAllTypeGroupCommonPop.setData(allTypeGroupListBean.get房源标题());
                mAllTypeGroupCommonPop.setOnTypeChoseCallback(didEntity -> {
                    String displayValue = didEntity.getDisplayValue();
                    if (mHouseResDesAdapter != null) {
                        tvTitle.setText(displayValue);
                        item.setTitle(displayValue);
                    }
                });
            }
        }
    }



    @Override
    public void onDestroy() {

        super.onDestroy();

        // Only popups that a heading tap actually created are released here.
        if(mFinanceTitlePpo != null){
            mFinanceTitlePpo.toNull();
        }
        if(mAllTypeGroupCommonPop != null){
            mAllTypeGroupCommonPop.toNull();
        }
    }

    /**
     * Set by the host screen; next uses it only for the finance type.
     */
    private  OnPubCommonTwoFragmentCallback mOnPubCommonTwoFragmentCallback;

    /**
     * 设置发布的回调接口
     */
    public  void setOnPubCommonTwoFragmentCallback(OnPubCommonTwoFragmentCallback onPubCommonTwoFragmentCallback) {
        mOnPubCommonTwoFragmentCallback = onPubCommonTwoFragmentCallback;
    }

    /**
     * 定义获取发布的对象的回调接口
     */
    public interface OnPubCommonTwoFragmentCallback{
         /**
          * IsPublish is true when the tap came from tv_reset and false when it came from tv_next
          * or tv_commit.
          */
         void onSaleResidenceBean(SaleResidenceBean saleResidenceBean ,boolean IsPublish  );
    }
}
