/*
 * Shows a paged list of goods with an ad banner on top and four drop-down filters (area, sort
 * order, price range, free shipping) that narrow what the list loads. The base list fragment calls
 * getListData, which asks NiceGoodsPresenter to load; the presenter reads the current filters back
 * through getListParameter and reports ads through onGetADListSuccess. Each filter popup writes
 * its pick into a field of this fragment and then triggers a fresh load, so the fields act as the
 * shared query state between the popups and the presenter. The banner is added as the adapter's
 * header view and is rebuilt for each first page of ads.
 */
package com.fendatra.upwardnet.ui.home.nicegoods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.NiceGoodsAdapter;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsContract;
import com.fendatra.upwardnet.mvp.presenter.NiceGoodsPresenter;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.CommonTypeChosePop;
import com.fendatra.upwardnet.popwindow.ExpressChosePop;
import com.fendatra.upwardnet.popwindow.MaxMinPricePop;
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
import fendatra.com.networklibrary.entity.NiceGoodsListBean;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NiceGoodsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NiceGoodsFragment extends BaseListFragment<NiceGoodsPresenter, NiceGoodsContract.View> implements NiceGoodsContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Bundle keys shared by newInstance and onCreate; the third value becomes mUserId and the
     * fourth becomes mParameter.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private String mParam1;
    private String mParam2;
    private String mUserId;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pinkage)
    TextView tvPinkage;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.mask_view)
    View maskView;

    /**
     * Filter fields start as null and stay null until the matching popup reports a choice, so the
     * first load goes out with no area, price, sort or shipping filter.
     */
    private String mCityId = null;
    private String mSecondAreaId = null;
    private String mPriceS = null;
    private String mPriceE = null;
    private String mOrderById = null;
    private String mIsFreeExpress = null;
    private String mKeyWords;
    /**
     * Starts as an empty string, but onCreate can overwrite it with null when the arguments lack
     * ARG_PARAM4; getListParameter guards against that case.
     */
    private String mParameter = "";

    private AreaChosePop mAreaChosePop;
    private MaxMinPricePop mMaxMinPricePop;
    private CommonTypeChosePop mCommonTypeChosePop;
    private ExpressChosePop mExpressChosePop;

    private AllTypeGroupListBean mAllTypeGroupListBean;

    public NiceGoodsFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the four values into the arguments Bundle, so onCreate can read them back after
     * Android recreates the fragment through the empty constructor.
     */
    public static NiceGoodsFragment newInstance(String param1, String param2, String param3, String param4) {
        NiceGoodsFragment fragment = new NiceGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are missing only when the fragment was built without newInstance; the
        // fields then keep their defaults.
        if (getArguments()!= null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mUserId = getArguments().getString(ARG_PARAM3);
            mParameter = getArguments().getString(ARG_PARAM4);
        }
    }



    @Override
    protected int getViewId() {
        return R.layout.fragment_nicegoods;
    }


    //确定搜索 设置参数  加载数据
    public void setKeyWords(String keyWords) {
        // The keywords are kept in a field rather than passed on, because getListParameter reads
        // them when the reload asks for the query.
        mKeyWords = keyWords;
        // Reloads through the base list's refresh with 1000 as its argument, so the new keywords
        // take effect on the next load.
        doRefresh(1000);
    }

    @Override
    protected void initMVP(Bundle bundle) {
        super.initMVP(bundle);
        // The adapter exists once super.initMVP returns, so the click listener must be attached
        // after that call.
        mAdapter.setOnItemClickListener(this);
        // Reads the cached type groups from Hawk storage under "ALL_TYPE_GROUP"; the sort popup
        // takes its options from this object.
        mAllTypeGroupListBean = (AllTypeGroupListBean) Hawk.get("ALL_TYPE_GROUP");
    }




    /**
     * Kept as a typed reference to the same object returned by createAdapter, because the banner
     * code needs the header view methods on it.
     */
    private NiceGoodsAdapter mNiceGoodsAdapter = null;
    @Override
    protected BaseQuickAdapter createAdapter() {
        mNiceGoodsAdapter = new NiceGoodsAdapter();
        return mNiceGoodsAdapter;
    }


    @Override
    protected void getListData() {
        getPresenter().loadData();
    }
    @Override
    protected NiceGoodsPresenter CreatePresenter() {
        return new NiceGoodsPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // A new parameter object is built on every call, so each load sees the filter values as
        // they stand at that moment.
        ListParameter listParameter = new ListParameter();
        listParameter.setCityId(mCityId);
        listParameter.setAreaId(mSecondAreaId);
        listParameter.setPriceS(mPriceS);
        listParameter.setPriceE(mPriceE);
        listParameter.setOrderById(mOrderById);
        listParameter.setIsFreeExpress(mIsFreeExpress);
        listParameter.setKeywords(mKeyWords);
        listParameter.setUserId(mUserId);
        // Collapses both null and empty to "", e.g. a null mParameter from missing arguments is
        // sent as "".
        listParameter.setParameter(TextUtils.isEmpty(mParameter)?"":mParameter);
        return listParameter;
    }
    /**
     * All four filter tabs share one pattern: highlight the tab with the pink colour and the
     * upward arrow, create the popup on the first click and reuse it afterwards, show it below
     * view2 with maskView passed in, then attach the dismiss and choice listeners. Dismissing
     * restores the black2 colour and the downward arrow.
     */
    @OnClick({R.id.tv_area, R.id.tv_sale, R.id.tv_price,R.id.tv_pinkage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area://区域
                tvArea.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.shangla),null);
                tvArea.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mAreaChosePop == null) {
                    mAreaChosePop = new AreaChosePop();
                }
                // initPopWindow runs on every click, including when the cached popup is reused,
                // before the popup is shown.
                mAreaChosePop.initPopWindow(mContext,maskView);
                mAreaChosePop.showAsDropDownCus(view2);

                mAreaChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvArea.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.xiala),null);
                        tvArea.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mAreaChosePop.setOnCityAreaChoseCallback(new AreaChosePop.OnCityAreaChoseCallback() {
                    @Override
                    public void choseCityArea(String sCityId, String sAreaId, String s) {
                        // A city and its second-level area are stored together, so a new city
                        // choice also replaces the earlier area id.
                        mCityId = sCityId;
                        mSecondAreaId = sAreaId;
                        // Reloads straight through the presenter, which reads the new ids back via
                        // getListParameter.
                        getPresenter().loadData();
                    }
                });

                break;
            case R.id.tv_sale://销量
                tvSale.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.shangla),null);
                tvSale.setTextColor(mContext.getResources().getColor(R.color.pink));

                if (mCommonTypeChosePop == null) {
                    mCommonTypeChosePop = new CommonTypeChosePop();
                }

                mCommonTypeChosePop.initPopWindow(mContext,maskView);
                mCommonTypeChosePop.showAsDropDownCus(view2);
                // Refills the sort options from the cached type groups on every opening of the
                // popup.
                mCommonTypeChosePop.setData(mAllTypeGroupListBean.get产品列表排序());
                mCommonTypeChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvSale.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.xiala),null);
                        tvSale.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mCommonTypeChosePop.setOnHouseSourceChoseCallback(new CommonTypeChosePop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String type, String name) {
                        // The chosen type string is stored as the sort id sent with the next load.
                        mOrderById = type;
                        getPresenter().loadData();
                    }
                });

                break;
            case R.id.tv_price://价格
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.shangla),null);
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.pink));

                if (mMaxMinPricePop == null) {
                    mMaxMinPricePop = new MaxMinPricePop();
                }

                mMaxMinPricePop.initPopWindow(mContext,maskView);
                mMaxMinPricePop.showAsDropDownCus(view2);
                mMaxMinPricePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.xiala),null);
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mMaxMinPricePop.setOnMaxMinPriceCallback(new MaxMinPricePop.OnMaxMinPriceCallback() {
                    @Override
                    public void maxMinPrice(String minPrice, String maxPrice) {
                        // Minimum and maximum are stored exactly as the popup reports them, as
                        // strings, and become PriceS and PriceE in the query.
                        mPriceS = minPrice;
                        mPriceE = maxPrice;
                        getPresenter().loadData();
                    }
                });

                break;
            case R.id.tv_pinkage://包邮
                tvPinkage.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.shangla),null);
                tvPinkage.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mExpressChosePop == null) {
                    mExpressChosePop = new ExpressChosePop();
                }

                mExpressChosePop.initPopWindow(mContext,maskView);
                mExpressChosePop.showAsDropDownCus(view2);

                mExpressChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvPinkage.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.xiala),null);
                        tvPinkage.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mExpressChosePop.setOnHouseSourceChoseCallback(new ExpressChosePop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String type, String name) {
                        // The chosen type string becomes the free-shipping flag of the query.
                        mIsFreeExpress = type;
                        getPresenter().loadData();
                    }
                });

                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is passed straight to adapter.getItem, and the item is cast to a goods list
        // entry; only its id goes to the detail screen.
        NiceGoodsListBean.ListBean item = (NiceGoodsListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id",item.getId());
        startActivity(bundle, NiceGoodsDetailActivity.class);
    }

    @Override
    public void onGetADListSuccess(Object data,int PageIndex) {
        // Ads are handled only when the data is a List and the page index is 1; later pages leave
        // the current banner in place.
        if (data instanceof List && PageIndex==1) {
            List<ADBean> t = (List<ADBean>) data;
            // A non-empty ad list shows the content view and rebuilds the banner.
            if (t != null && t.size() > 0) {
                showContentView();
                setBanner(t);
            } else {
                // With no ads, the header is removed only when content is already showing.
                if(isShowContent()){
                    removeBanner();
                }
            }
        }
    }

    /**
     * Holds its own copy of the current ads, so a banner click position maps to the ad whose image
     * sits at that slot.
     */
    private List<ADBean> adBeanList = new ArrayList<>();

    /* clear popwindow*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each popup exists only if its tab was clicked at least once, so every one is
        // null-checked before toNull is called.
        if (null != mAreaChosePop) {
            mAreaChosePop.toNull();
        }

        if (null != mMaxMinPricePop) {
            mMaxMinPricePop.toNull();
        }

        if (null != mCommonTypeChosePop) {
            mCommonTypeChosePop.toNull();
        }

        if (null != mExpressChosePop) {
            mExpressChosePop.toNull();
        }
    }

    //常规轮播设置方式
    private void setBanner(List<ADBean> bannerImages) {
        // The copy is refreshed before the banner is built, so click lookups match the new image
        // order.
        adBeanList.clear();
        adBeanList.addAll(bannerImages);
        // Removes the old header first, so a repeated first-page result replaces the banner
        // instead of stacking a second one.
        removeBanner();
        mContentBanner = View.inflate(getActivity(), R.layout.layout_banner_view, null);
        Banner banner = (Banner) mContentBanner.findViewById(R.id.banner);
        mNiceGoodsAdapter.addHeaderView(mContentBanner);
        //设置图片集合
        List<String> list = new ArrayList<>();
        // Image URLs are collected in the same order as adBeanList, keeping click positions
        // aligned with the stored ads.
        for (ADBean adBean : bannerImages) {
            list.add(adBean.getImgUrl());
        }
        int screenWitn = ViewUtil.getScreenWidth(getActivity());
        // The banner height is a quarter of the screen width, e.g. a 1080-pixel-wide screen gives
        // a 1080 by 270 banner.
        int screenWitn2 = screenWitn / 4;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = screenWitn2;
        lp.width = screenWitn;
        banner.setLayoutParams(lp);
        //设置banner样式（显示圆形指示器）
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);

        //设置图片加载器
        banner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        // The default slide transition is used between images.
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes adBeanList, which setBanner filled from the same list that
                // supplied the images.
                String url = adBeanList.get(position).getLinkUrl();
                // Ads with an empty link do nothing on click; otherwise the link opens in
                // WebViewActivity with a fixed title string.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity((BaseActivity) getActivity(),"广告详情",url,"");
                }

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Refers to the most recently inflated banner layout; each setBanner call replaces it.
     */
    private View mContentBanner;

    private void removeBanner() {
        // Removes every header view on the adapter, not only the banner.
        mNiceGoodsAdapter.removeAllHeaderView();
    }
}
