/*
 * Shows a merchant list that can be narrowed by area, by one of six fixed types and by a search
 * keyword. The filters live in four fields. Each reload is a call to the presenter's loadData, and
 * getListParameter rebuilds the request filters from those fields every time, so every handler
 * stores its value before it reloads. Area and type come from drop-down pop windows shown under
 * view2, and the keyword arrives from the host activity through setKeyWords. Tapping a row opens
 * the small-shop screen for the user who created that entry.
 */
package com.fendatra.upwardnet.ui.home.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MerchantAdapter;
import com.fendatra.upwardnet.mvp.contract.MerchantContract;
import com.fendatra.upwardnet.mvp.presenter.MerchantPresenter;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.CommonTypeChosePop;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.MerchantListBean;

public class MerchantFragment extends BaseListFragment<MerchantPresenter, MerchantContract.View>
        implements MerchantContract.View, BaseQuickAdapter.OnItemClickListener {


    /**
     * Filled from the arguments in onCreate; newInstance callers in this code pass empty strings.
     */
    private String mParam1;
    private String mParam2;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.view2)
    View view2;


    /**
     * Each pop window is created on the first tap of its label and reused for later taps.
     */
    private AreaChosePop mAreaChosePop;
    private CommonTypeChosePop mCommonTypeChosePop;
    /**
     * Built once in initMVP and handed to the type pop window each time that window opens.
     */
    private ArrayList<AllTypeGroupListBean.ItemBean> typeList;
    /**
     * Current filters. Each stays null until its pop window or the search box supplies a value,
     * and a new choice replaces the old value of that filter only.
     */
    private String mCityId;
    private String mSecondAreaId;
    private String mType;
    private String mKeyWords;

    public MerchantFragment() {
        // Required empty public constructor
    }

    /**
     * The strings go into the arguments bundle rather than fields so the framework can restore
     * them when it recreates the fragment through the empty constructor.
     */
    public static MerchantFragment newInstance(String param1, String param2) {
        MerchantFragment fragment = new MerchantFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, which leaves both
        // params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_merchant;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);

        initTypeList();

        // Row taps are routed to onItemClick below.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Fixed type options with keys "1" to "6" in display order. The key of the chosen item becomes
     * mType and is sent as the type filter.
     */
    private void initTypeList() {
        typeList = new ArrayList<>();

        AllTypeGroupListBean.ItemBean item2 = new AllTypeGroupListBean.ItemBean();
        item2.setKey("1");
        item2.setDisplayValue("二手房");
        typeList.add(item2);

        AllTypeGroupListBean.ItemBean item3 = new AllTypeGroupListBean.ItemBean();
        item3.setKey("2");
        item3.setDisplayValue("新房");
        typeList.add(item3);

        AllTypeGroupListBean.ItemBean item4 = new AllTypeGroupListBean.ItemBean();
        item4.setKey("3");
        item4.setDisplayValue("服务");
        typeList.add(item4);

        AllTypeGroupListBean.ItemBean item5 = new AllTypeGroupListBean.ItemBean();
        item5.setKey("4");
        item5.setDisplayValue("装修");
        typeList.add(item5);

        AllTypeGroupListBean.ItemBean item6 = new AllTypeGroupListBean.ItemBean();
        item6.setKey("5");
        item6.setDisplayValue("金融");
        typeList.add(item6);

        AllTypeGroupListBean.ItemBean item7 = new AllTypeGroupListBean.ItemBean();
        item7.setKey("6");
        item7.setDisplayValue("产品");
        typeList.add(item7);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MerchantAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected MerchantPresenter CreatePresenter() {
        return new MerchantPresenter();
    }

    /**
     * Built fresh on each call from the current fields, so a filter that was never chosen is
     * passed as null. For example, after only a keyword search, city, area and type are null and
     * keywords holds the query.
     */
    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        listParameter.setCityId(mCityId);
        listParameter.setAreaId(mSecondAreaId);
        listParameter.setType(mType);
        listParameter.setKeywords(mKeyWords);
        return listParameter;
    }

    /**
     * Both labels follow the same pattern. While the pop window is open, the label gets the
     * shangla icon on its right and pink text. On dismiss, the xiala icon and black2 colour are
     * restored.
     */
    @OnClick({R.id.tv_area, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvArea.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mAreaChosePop == null) {
                    mAreaChosePop = new AreaChosePop();
                }
                // initPopWindow and both listeners run on every tap, not only when the window is
                // first created, using the same mask view and the view2 anchor.
                mAreaChosePop.initPopWindow(mContext, maskView);
                mAreaChosePop.showAsDropDownCus(view2);
                mAreaChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvArea.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mAreaChosePop.setOnCityAreaChoseCallback(new AreaChosePop.OnCityAreaChoseCallback() {
                    @Override
                    public void choseCityArea(String cityId, String secondAreaId, String name) {
                        mCityId = cityId;
                        mSecondAreaId = secondAreaId;
                        getPresenter().loadData();
                    }
                });
                break;
            case R.id.tv_type:
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvType.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mCommonTypeChosePop == null) {
                    mCommonTypeChosePop = new CommonTypeChosePop();
                }
                mCommonTypeChosePop.initPopWindow(mContext, maskView);
                mCommonTypeChosePop.showAsDropDownCus(view2);
                // The data is supplied after the window is shown, and the same six items are
                // passed on every open.
                mCommonTypeChosePop.setData(typeList);
                mCommonTypeChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvType.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mCommonTypeChosePop.setOnHouseSourceChoseCallback(new CommonTypeChosePop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String key, String name) {
                        // Only the key is stored. For example, choosing the third entry sets mType
                        // to "3" and reloads with the area and keyword unchanged.
                        mType = key;
                        getPresenter().loadData();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // toNull runs only for pop windows that exist, that is, ones whose label was tapped at
        // least once.
        if (mAreaChosePop != null) {
            mAreaChosePop.toNull();
        }
        if (mCommonTypeChosePop != null) {
            mCommonTypeChosePop.toNull();
        }
    }

    /**
     * Called by the host activity on each search. The new keyword replaces any earlier one, and
     * the area and type filters stay as they were.
     */
    public void setKeyWords(String keyWords) {
        mKeyWords = keyWords;
        getPresenter().loadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to MerchantListBean.ListBean, so the adapter must hold only that type.
        // The id sent on is the creating user's id, not an id of the merchant entry itself.
        MerchantListBean.ListBean listBean = (MerchantListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        MerchantListBean.ListBean.CreateUserBean createUserBean = listBean.getCreateUser();
        bundle.putString("id", createUserBean.getId());
        startActivity(bundle, SmallShopActivity.class);
    }
}
