/*
 * Shows a paged list of either purchase requests or rental requests, chosen by the "param1"
 * argument ("1" loads buy data, "2" loads rent data), with four drop-down filter popups above the
 * list. Each popup callback stores its choice in a search field and asks the presenter to reload;
 * the presenter then reads all current fields through getListParameter. When the presenter reports
 * an ad list for page 1, the ads become an auto-playing banner added as the adapter's header view,
 * and tapping a banner image opens its link. The fragment should be built with newInstance,
 * because initMVP, getListData and every reload call equals on mParam1.
 */
package com.fendatra.upwardnet.ui.home.asktobuy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.AskToBuyAdapter;
import com.fendatra.upwardnet.mvp.contract.AskToBuyContract;
import com.fendatra.upwardnet.mvp.presenter.AskToBuyPresenter;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.CommonTypeChosePop;
import com.fendatra.upwardnet.popwindow.MaxMinPricePop;
import com.fendatra.upwardnet.popwindow.RentTypeChosePop2;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.AskToBuyListBean;

/**
 * Acts as the contract's view for the presenter and as the list's item-click listener; it
 * registers itself on the adapter in initMVP.
 */
public class AskToBuyFragment extends BaseListFragment<AskToBuyPresenter, AskToBuyContract.View> implements AskToBuyContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.mask_view)
    View maskView;
    /**
     * Mode flag read from the arguments: "1" selects buy data and the buy detail screen, "2"
     * selects rent data and the rent detail screen, and any other value makes those branches do
     * nothing.
     */
    private String mParam1;
    private String mParam2;
    @BindView(R.id.rl_rent_type)
    RelativeLayout rlRentType;
    /**
     * Each popup is created lazily on its first click, reused on later clicks, and released with
     * toNull in onDestroy.
     */
    private AreaChosePop mAreaChosePop;
    private MaxMinPricePop mMaxMinPricePop;
    private RentTypeChosePop2 mRentTypePop;
    private CommonTypeChosePop mCommonTypeChosePop;

    //搜索参数
    private String mCityId = null;
    /**
     * Search fields start null and change only through popup callbacks or setKeyWords; a fresh
     * ListParameter is built from them on every request, so filters accumulate across popups.
     */
    private String mSecondAreaId = null;
    private String mPriceS = null;
    private String mPriceE = null;
    private String mTypeIds = null;
    private String mRentTypeIds = null;
    private String mKeyWords;

    private AskToBuyAdapter mAskToBuyAdapter = null;
    /**
     * Loaded from Hawk storage under "ALL_TYPE_GROUP" in initMVP; it supplies the option list for
     * the rent-type popup.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;

    /**
     * Private copy of the ads currently in the banner, so a click position can be mapped back to
     * its ADBean.
     */
    private List<ADBean> adBeanList = new ArrayList<>();
    private View mContentBanner;


    public AskToBuyFragment() {
        // Required empty public constructor
    }


    /**
     * Packs both strings into the argument bundle, which onCreate reads back under the same keys.
     */
    public static AskToBuyFragment newInstance(String param1,String param2) {
        AskToBuyFragment fragment = new AskToBuyFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null, so the mode checks in later methods would throw.
        if (getArguments() != null) {
            mParam1 =  getArguments().getString("param1");
            mParam2 =  getArguments().getString("param2");
        }
    }

    /**
     * Stores the keyword and triggers a refresh through the base class; the keyword reaches the
     * request because getListParameter reads mKeyWords.
     */
    public void setKeyWords(String keyWords){
        this.mKeyWords = keyWords;
        //搜索关键字
        doRefresh(1000);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_asktobuy;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);

        // The rent-type filter only applies to rentals, so it is hidden in buy mode and shown in
        // rent mode; other values leave the layout's default visibility.
        if (mParam1.equals("1")){
            rlRentType.setVisibility(View.GONE);
        }else if (mParam1.equals("2")){
            rlRentType.setVisibility(View.VISIBLE);
        }

        // mAdapter is the instance returned by createAdapter, so this is the same adapter that
        // later carries the banner header.
        mAdapter.setOnItemClickListener(this);

        //获取租售类型
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // A typed reference is kept because setBanner and removeBanner need header-view methods on
        // this adapter.
        mAskToBuyAdapter = new AskToBuyAdapter();
        return mAskToBuyAdapter;
    }

    @Override
    protected void getListData() {
        // Chooses the presenter call by mode; the presenter gets the filters by calling back into
        // getListParameter.
        if (mParam1.equals("1")){
            getPresenter().loadBuyData();
        }else if (mParam1.equals("2")){
            getPresenter().loadRentData();
        }
    }

    @Override
    protected AskToBuyPresenter CreatePresenter() {
        return new AskToBuyPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        listParameter.setCityId(mCityId);
        listParameter.setSecondAreaId(mSecondAreaId);
        listParameter.setPriceS(mPriceS);
        listParameter.setPriceE(mPriceE);
        listParameter.setTypeIds(mTypeIds);
        listParameter.setRentTypeIds(mRentTypeIds);
        listParameter.setKeywords(mKeyWords);
        //关键字搜索
        return listParameter;
    }


    /**
     * Each of the four cases follows the same order: switch the label to the up arrow and pink,
     * create the popup if needed, initialise it with the mask view, show it under view2, then
     * register a dismiss listener that restores the down arrow and black2, and a choice callback
     * that stores the value and reloads.
     */
    @OnClick({R.id.tv_area, R.id.tv_budget, R.id.tv_house_type,R.id.tv_rent_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                //区域
                tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvArea.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mAreaChosePop == null) {
                    mAreaChosePop = new AreaChosePop();
                }
                // initPopWindow runs on every open, not only on creation, and the listeners are
                // also registered again on each open, replacing the previous ones.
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
                    public void choseCityArea(String cityId, String areaId, String areaName) {
                        // Area and city are stored together, so a later request always pairs the
                        // chosen area with its city.
                        mCityId = cityId ;
                        mSecondAreaId = areaId ;
                        if (mParam1.equals("1")){
                            getPresenter().loadBuyData();
                        }else if (mParam1.equals("2")){
                            getPresenter().loadRentData();
                        }
                    }
                });
                break;
            case R.id.tv_budget:
                // 预算
                tvBudget.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvBudget.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mMaxMinPricePop == null) {
                    mMaxMinPricePop = new MaxMinPricePop();
                }
                mMaxMinPricePop.initPopWindow(mContext, maskView);
                mMaxMinPricePop.showAsDropDownCus(view2);
                mMaxMinPricePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvBudget.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvBudget.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mMaxMinPricePop.setOnMaxMinPriceCallback(new MaxMinPricePop.OnMaxMinPriceCallback() {
                    @Override
                    public void maxMinPrice(String min, String max) {
                        // Min and max arrive as strings and are passed through unchanged as priceS
                        // and priceE.
                        mPriceS = min;
                        mPriceE = max;
                        if (mParam1.equals("1")){
                            getPresenter().loadBuyData();
                        }else if (mParam1.equals("2")){
                            getPresenter().loadRentData();
                        }
                    }
                });
                break;
            case R.id.tv_house_type:
                // 类型
                tvHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvHouseType.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mRentTypePop == null) {
                    mRentTypePop = new RentTypeChosePop2();
                }
                mRentTypePop.initPopWindow(mContext, maskView);
                mRentTypePop.showAsDropDownCus(view2);
                mRentTypePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvHouseType.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mRentTypePop.setOnHouseSourceChoseCallback(new RentTypeChosePop2.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String id, String name) {
                        // The chosen house-type id replaces any earlier one rather than adding to
                        // it.
                        mTypeIds = id;
                        if (mParam1.equals("1")){
                            getPresenter().loadBuyData();
                        }else if (mParam1.equals("2")){
                            getPresenter().loadRentData();
                        }
                    }
                });
                break;
            case R.id.tv_rent_type:
                //租售方式
                tvRentType.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvRentType.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mCommonTypeChosePop == null) {
                    mCommonTypeChosePop = new CommonTypeChosePop();
                }
                mCommonTypeChosePop.initPopWindow(mContext, maskView);
                mCommonTypeChosePop.showAsDropDownCus(view2);
                // The options come from the bean cached in initMVP, so this case depends on the
                // Hawk entry having been loaded.
                mCommonTypeChosePop.setData(mAllTypeGroupListBean.get住宅出租方式());

                mCommonTypeChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvRentType.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvRentType.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mCommonTypeChosePop.setOnHouseSourceChoseCallback(new CommonTypeChosePop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String id, String name) {
                        // Stored as rentTypeIds; the reload calls the same mode branches as the
                        // other filters.
                        mRentTypeIds = id;
                        if (mParam1.equals("1")){
                            getPresenter().loadBuyData();
                        }else if (mParam1.equals("2")){
                            getPresenter().loadRentData();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to the buy/rent list bean; the detail screen gets both the mode under
        // "type" and the record id under "id".
        AskToBuyListBean.ListBean listBean = (AskToBuyListBean.ListBean) adapter.getItem(position);
        //点击item跳id详情
        Bundle bundle = new Bundle();
        bundle.putString("type",mParam1);
        bundle.putString("id",listBean.getId());
        if (mParam1.equals("1")){
            startActivity(bundle, AskToBuyCommonDetailActivity.class);
        }else if (mParam1.equals("2")){
            startActivity(bundle, AskToRentCommonDetailActivity.class);
        }

    }

    @Override
    public void onGetADListSuccess(Object data, int PageIndex) {
        // Only page 1 affects the banner. A non-empty list shows the content and rebuilds the
        // banner; an empty list removes the banner header only when content is already displayed.
        if (data instanceof List) {
            if (PageIndex == 1) {
                List<ADBean> list = (List<ADBean>) data;
                if (list != null && list.size() > 0) {
                    showContentView();
                    setBanner(list);
                } else {
                    if (isShowContent()){
                        removeBanner();
                    }
                }
            }

        }

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then each popup that was ever opened is released.
        super.onDestroy();
        if (mAreaChosePop != null) {
            mAreaChosePop.toNull();
        }
        if (mMaxMinPricePop != null) {
            mMaxMinPricePop.toNull();
        }
        if (mRentTypePop != null) {
            mRentTypePop.toNull();
        }
        if (mCommonTypeChosePop != null) {
            mCommonTypeChosePop.toNull();
        }

    }

    /**
     * Rebuilds the banner from scratch: copies the ads for click lookup, clears old headers,
     * inflates a new banner view and adds it as the adapter header.
     */
    private void setBanner(List<ADBean> list) {
        adBeanList.clear();
        adBeanList.addAll(list);
        // Removing first keeps repeated page-1 results from stacking several banners above the
        // list.
        removeBanner();

        mContentBanner = View.inflate(getActivity(), R.layout.layout_banner_view, null);
        Banner banner = (Banner) mContentBanner.findViewById(R.id.banner);
        mAskToBuyAdapter.addHeaderView(mContentBanner);
        List<String> imageList = new ArrayList<>();
        for (ADBean adBean : list) {
            imageList.add(adBean.getImgUrl());
        }
        // The banner fills the screen width at a quarter of that width in height; for example, a
        // 1080-pixel-wide screen gives 1080 / 4 = 270 pixels.
        int screenWitn = ViewUtil.getScreenWidth(getActivity());
        int heigth = screenWitn / 4;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = heigth;
        lp.width = screenWitn;
        banner.setLayoutParams(lp);
        //设置样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        banner.setImages(imageList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position indexes adBeanList, which holds the ads in the same order as
                // imageList.
                ADBean adBean = adBeanList.get(position);
                String url = adBean.getLinkUrl();
                // Ads with an empty link do nothing when tapped.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity((BaseActivity) getActivity(), "广告详情", url, "");
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }

    /**
     * Removes every header view on the adapter; the banner is the only header this fragment adds.
     */
    private void removeBanner() {
        mAskToBuyAdapter.removeAllHeaderView();
    }
}
