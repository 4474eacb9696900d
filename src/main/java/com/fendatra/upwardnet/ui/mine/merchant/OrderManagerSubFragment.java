/*
 * Shows one tab of the publish-management screen, listing the user's items for one status and
 * content type and handling each row's edit, refresh, promote, take-down, put-up and
 * submit-for-review buttons. onCreate turns the three newInstance arguments into mTabId, mType and
 * mIsSale. getListData then picks a presenter load by mType, and getListParameter hands those
 * values plus mId to the presenter. A row click stores that row's id in mId before calling the
 * presenter, so the id is in place when the parameters are next built. Edits open a publish screen
 * chosen by content type. For house-like types the screen is found by matching the row's type key
 * in HOUSE_TYPE_KEYS and taking the same index from one of four parallel Class arrays.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.os.Bundle;
import android.view.View;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.OrderManagerAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.mvp.contract.OrderManagerContract;
import com.fendatra.upwardnet.mvp.presenter.OrderManagerPresenter;
import com.fendatra.upwardnet.popwindow.EditChosePop;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubfinance.PubFinanceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubfinance.PubFinanceTwoActivity;
import com.fendatra.upwardnet.ui.home.pub.pubgoods.PubGoodsActivity;
import com.fendatra.upwardnet.ui.home.pub.pubgoods.SpecificationsActivity;
import com.fendatra.upwardnet.ui.home.pub.pubhotarticle.PubHotArticleActivity;
import com.fendatra.upwardnet.ui.home.pub.pubnewhouse.PubNewHouseTwoActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SalePlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubservice.PubServiceActivity;

import fendatra.com.networklibrary.entity.OrderManagerListBean;

/**
 * 发布管理的一页：mTabId 是状态(0已发布 1待审核 2已下架 4草稿箱)，mType 是内容类型(见 OrderManagerActivity)，
 * mIsSale 区分出售("true")和出租("false")房源
 */
public class OrderManagerSubFragment extends BaseListFragment<OrderManagerPresenter, OrderManagerContract.View>
        implements OrderManagerContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 房源类型key，顺序：住宅、别墅、商铺、写字楼、车位、厂房(与发布时的类型弹窗一致)
     */
    private static final String[] HOUSE_TYPE_KEYS = {
            "925dbf85-d72f-11e8-93e2-d8cb8acb9569",
            "927a71cf-d72f-11e8-93e2-d8cb8acb9569",
            "9274be18-d72f-11e8-93e2-d8cb8acb9569",
            "9275e49a-d72f-11e8-93e2-d8cb8acb9569",
            "927b7ef1-d72f-11e8-93e2-d8cb8acb9569",
            "927cbf9a-d72f-11e8-93e2-d8cb8acb9569"};

    /**
     * Index i holds the sale publish screen for the key at index i of HOUSE_TYPE_KEYS. All four
     * Class arrays must keep the key array's length and order, or startHouseEdit opens the wrong
     * screen or reads past the end.
     */
    private static final Class[] SALE_CLASSES = {SaleResidenceOneActivity.class, SaleVillaOneActivity.class,
            SaleStoreOneActivity.class, SaleOfficeOneActivity.class, SaleParkingOneActivity.class, SalePlantOneActivity.class};

    /**
     * Used for house-source edits when mIsSale is exactly "false"; same index order as
     * HOUSE_TYPE_KEYS.
     */
    private static final Class[] RENT_CLASSES = {RentResidenceOneActivity.class, RentVillaOneActivity.class,
            RentStoreOneActivity.class, RentOfficeOneActivity.class, RentParkingOneActivity.class, RentPlantOneActivity.class};

    /**
     * Screens for editing a purchase request, one per house type key in the same order.
     */
    private static final Class[] ASK_TO_BUY_CLASSES = {AskToBuyResidenceOneActivity.class, AskToBuyVillaOneActivity.class,
            AskToBuyStoreOneActivity.class, AskToBuyOfficeOneActivity.class, AskToBuyParkingOneActivity.class, AskToBuyPlantOneActivity.class};

    /**
     * Screens for editing a rental request, one per house type key in the same order.
     */
    private static final Class[] ASK_TO_RENT_CLASSES = {AskToRentResidenceOneActivity.class, AskToRentVillaOneActivity.class,
            AskToRentStoreOneActivity.class, AskToRentOfficeOneActivity.class, AskToRentParkingOneActivity.class, AskToRentPlantOneActivity.class};

    //tab的状态
    private String mTabId;
    //内容类型
    private String mType;
    //出售 / 出租
    private String mIsSale;
    //操作的条目id
    private String mId;

    /**
     * Built once in initMVP and shared by every take-down confirmation; released in onDestroy.
     */
    private DoubleChoseDialog mDoubleChoseDialog;
    /**
     * Replaced by a new popup on each goods, service or decoration edit and kept here so onDestroy
     * can release it.
     */
    private EditChosePop mEditChosePop;

    public OrderManagerSubFragment() {
    }

    /**
     * The keys param1 to param3 must match the reads in onCreate. tabId takes the status values
     * described on the class.
     */
    public static OrderManagerSubFragment newInstance(String tabId, String type, String isSale) {
        OrderManagerSubFragment fragment = new OrderManagerSubFragment();
        Bundle args = new Bundle();
        args.putString("param1", tabId);
        args.putString("param2", type);
        args.putString("param3", isSale);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTabId = getArguments().getString("param1");
            mType = getArguments().getString("param2");
            mIsSale = getArguments().getString("param3");
        }
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Gets the tab status read in onCreate; if no arguments were set, the adapter receives
        // null.
        return new OrderManagerAdapter(mTabId);
    }

    @Override
    protected void getListData() {
        // Each of the nine content types maps to its own presenter load. A null mType or one that
        // matches none requests nothing.
        if (OrderManagerActivity.HOUSE_SOURCE_TYPE.equals(mType)) {
            getPresenter().mineHouseSource();
        } else if (OrderManagerActivity.ASK_TO_BUY_TYPE.equals(mType)) {
            getPresenter().mineAskToBuy();
        } else if (OrderManagerActivity.ASK_TO_RENT_TYPE.equals(mType)) {
            getPresenter().mineAskToRent();
        } else if (OrderManagerActivity.NEW_HOUSE_PRO_TYPE.equals(mType)) {
            getPresenter().newHouseProManager();
        } else if (OrderManagerActivity.HOT_ARTICLE_TYPE.equals(mType)) {
            getPresenter().mineHotArticle();
        } else if (OrderManagerActivity.NICE_GOODS_TYPE.equals(mType)) {
            getPresenter().niceGoodsManager();
        } else if (OrderManagerActivity.SERVICE_TYPE.equals(mType)) {
            getPresenter().serviceManager();
        } else if (OrderManagerActivity.DECORATE_TYPE.equals(mType)) {
            getPresenter().decorateManager();
        } else if (OrderManagerActivity.FINANCE_TYPE.equals(mType)) {
            getPresenter().financeManager();
        }
    }

    @Override
    protected OrderManagerPresenter CreatePresenter() {
        return new OrderManagerPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Rebuilt from the current fields on every call. mId is null before any row is clicked and
        // afterwards holds the last clicked row. Example: tab "2", house source, isSale "true",
        // then a click on row "A" gives status "2", type house source, isSale "true", id "A".
        ListParameter listParameter = new ListParameter();
        listParameter.setStatus(mTabId);
        listParameter.setIsSale(mIsSale);
        listParameter.setId(mId);
        listParameter.setType(mType);
        return listParameter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderManagerListBean.ListBean item = (OrderManagerListBean.ListBean) adapter.getItem(position);
        // Stored before the switch because fresh, soldOut, putAway and check take no argument here
        // and act on the row held in mId.
        mId = item.getId();
        switch (view.getId()) {
            case R.id.tv_edit://编辑
                edit(item);
                break;
            case R.id.tv_fresh://刷新
                getPresenter().fresh();
                break;
            case R.id.tv_expand://推广
                // Opens with no bundle, so the row id travels only through mId, not through the
                // intent.
                startActivity(null, ExpandActivity.class);
                break;
            case R.id.tv_sold_out://下架
                mDoubleChoseDialog.setContent("确认下架?");
                mDoubleChoseDialog.show();
                // The shared dialog gets a new callback on every take-down, so confirming acts on
                // the row held in mId at that moment.
                mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
                    @Override
                    public void onCommitClick() {
                        getPresenter().soldOut();
                    }
                });
                break;
            case R.id.tv_put_away://上架
                getPresenter().putAway();
                break;
            case R.id.tv_check://提交审核
                getPresenter().check();
                break;
            default:
                break;
        }
    }

    /**
     * 按内容类型打开对应的发布页，带上条目id进入编辑
     */
    private void edit(OrderManagerListBean.ListBean item) {
        // Every edit screen gets the row id under "id". Extra "type" or "key" entries depend on
        // the branch below.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        if (OrderManagerActivity.HOUSE_SOURCE_TYPE.equals(mType)) {
            // Only the exact string "false" picks the rent screens. "true", null or anything else
            // picks the sale screens.
            startHouseEdit(bundle, item.getType(), "false".equals(mIsSale) ? RENT_CLASSES : SALE_CLASSES);
        } else if (OrderManagerActivity.ASK_TO_BUY_TYPE.equals(mType)) {
            startHouseEdit(bundle, item.getType(), ASK_TO_BUY_CLASSES);
        } else if (OrderManagerActivity.ASK_TO_RENT_TYPE.equals(mType)) {
            startHouseEdit(bundle, item.getType(), ASK_TO_RENT_CLASSES);
        } else if (OrderManagerActivity.NEW_HOUSE_PRO_TYPE.equals(mType)) {
            bundle.putString("type", PubNewHouseTwoActivity.MANAGER_TYPE);
            startActivity(bundle, PubNewHouseTwoActivity.class);
        } else if (OrderManagerActivity.HOT_ARTICLE_TYPE.equals(mType)) {
            startActivity(bundle, PubHotArticleActivity.class);
        } else if (OrderManagerActivity.FINANCE_TYPE.equals(mType)) {
            // Finance edits open the first finance screen but pass the second screen's
            // MANAGER_TYPE as "type".
            bundle.putString("type", PubFinanceTwoActivity.MANAGER_TYPE);
            startActivity(bundle, PubFinanceOneActivity.class);
        } else if (OrderManagerActivity.NICE_GOODS_TYPE.equals(mType)
                || OrderManagerActivity.SERVICE_TYPE.equals(mType)
                || OrderManagerActivity.DECORATE_TYPE.equals(mType)) {
            // These three types do not open a screen at once; the popup first asks whether to edit
            // the specifications or the content. Any other mType edits nothing.
            showEditChosePop(item.getId());
        }
    }

    /**
     * 房源、求购、求租：按房源类型key找到对应的发布页
     */
    private void startHouseEdit(Bundle bundle, String key, Class[] classes) {
        // Linear search over the key array. The matching index picks the screen from classes.
        // Example: a key equal to HOUSE_TYPE_KEYS[3] with RENT_CLASSES opens
        // RentOfficeOneActivity. A key that matches nothing, or is null, opens nothing and shows
        // no message.
        for (int i = 0; i < HOUSE_TYPE_KEYS.length; i++) {
            if (HOUSE_TYPE_KEYS[i].equals(key)) {
                bundle.putString("key", key);
                startActivity(bundle, classes[i]);
                // Stops at the first match, so only one screen is ever started per edit.
                return;
            }
        }
    }

    /**
     * 商品、服务、装修：选择规格编辑或内容编辑
     */
    private void showEditChosePop(final String id) {
        // A new popup is built for each edit. The id is captured as a final parameter so the
        // callback edits the row that was tapped.
        mEditChosePop = new EditChosePop();
        mEditChosePop.initPopWindow(mContext);
        mEditChosePop.showBottom(mRecyclerView);
        mEditChosePop.setOnEditCallback(new EditChosePop.OnEditCallback() {
            @Override
            public void onEdit(int type) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Type 0 means specification editing for all three content types, with mType
                // forwarded so that screen knows which kind it is. Any other value opens content
                // editing chosen by mType.
                if (type == 0) {
                    //规格编辑
                    bundle.putString("type", mType);
                    startActivity(bundle, SpecificationsActivity.class);
                } else if (OrderManagerActivity.NICE_GOODS_TYPE.equals(mType)) {
                    //内容编辑
                    startActivity(bundle, PubGoodsActivity.class);
                } else if (OrderManagerActivity.SERVICE_TYPE.equals(mType)) {
                    // Service and decoration share PubServiceActivity and are told apart by the
                    // "type" entry.
                    bundle.putString("type", PubServiceActivity.SERVICE_TYPE);
                    startActivity(bundle, PubServiceActivity.class);
                } else if (OrderManagerActivity.DECORATE_TYPE.equals(mType)) {
                    bundle.putString("type", PubServiceActivity.DECORATE_TYPE);
                    startActivity(bundle, PubServiceActivity.class);
                }
            }
        });
    }

    /**
     * 刷新、下架、上架、提交审核成功：提示并重新加载本页
     */
    @Override
    public void onSuccess(String message) {
        showToast(message);
        // Reloads this tab through the base class's doRefresh, so the list shows the item's new
        // state.
        doRefresh(100);
    }

    @Override
    public void onDestroy() {
        // Null checks are needed because the dialog exists only after initMVP and the popup only
        // after an edit popup was shown.
        super.onDestroy();
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
        if (mEditChosePop != null) {
            mEditChosePop.toNull();
        }
    }
}
