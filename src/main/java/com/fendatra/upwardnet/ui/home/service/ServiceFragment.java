/*
 * Shows a filterable list of service or decoration entries, chosen by a mode string passed in the
 * fragment arguments, and loads it through ServicePresenter. Filter state (city and area, price
 * range, sort id, keywords) lives in fields. Each filter popup or setKeyWords writes its field and
 * then calls doRefresh, and getListParameter packs the current fields into a new ListParameter.
 * Tapping a row opens a detail activity picked by the same mode. A non-empty ad list for page 1
 * becomes an auto-playing banner added as the adapter's header view, and the three popups are
 * created on first tap and released in onDestroy.
 */
package com.fendatra.upwardnet.ui.home.service;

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
import com.fendatra.upwardnet.adapter.ServiceAdapter;
import com.fendatra.upwardnet.mvp.contract.ServiceContract;
import com.fendatra.upwardnet.mvp.presenter.ServicePresenter;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.CommonTypeChosePop;
import com.fendatra.upwardnet.popwindow.MaxMinPricePop;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.ui.home.decorate.DecorateDetailActivity;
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
import fendatra.com.networklibrary.entity.ServiceListBean;

public class ServiceFragment extends BaseListFragment<ServicePresenter, ServiceContract.View> implements ServiceContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Argument keys: newInstance writes them and onCreate reads them back, so both must use the
     * same four keys. Key 3 carries the user id and key 4 the extra parameter string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";    //setParameter
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.view2)
    View view2;
    /**
     * Besides "1" and "2", the value "3" is also handled and takes the service path. It must be
     * set through newInstance, because getListData and onItemClick call equals on it.
     */
    private String mParam1; //1 服务 2装修
    private String mParam2;
    private String mUserId;
    /**
     * Starts as "", but onCreate can overwrite it with null when the argument is absent;
     * getListParameter sends "" in that case.
     */
    private String mParameter = "";    //setParameter

    /**
     * Filter values stay null until the matching popup reports a choice, and they are sent as they
     * are in every list request.
     */
    private String mCityId = null;
    private String mSecondAreaId = null;
    private String mPriceS = null;
    private String mPriceE = null;
    private String mOrderById = null;
    private String mKeyWords;

    /**
     * Same instance that createAdapter returns, kept with its concrete type so the banner header
     * can be added and removed.
     */
    private ServiceAdapter mServiceAdapter = null;

    private AreaChosePop mAreaChosePop;
    private MaxMinPricePop mMaxMinPricePop;
    private CommonTypeChosePop mCommonTypeChosePop;

    private AllTypeGroupListBean mAllTypeGroupListBean;

    public static ServiceFragment newInstance(String param1, String param2, String param3, String param4) {
        ServiceFragment fragment = new ServiceFragment();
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
        // Without arguments every field keeps its initial value, which leaves mParam1 null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mUserId = getArguments().getString(ARG_PARAM3);
            mParameter = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_decorate;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // Routes taps on list rows to onItemClick below.
        mAdapter.setOnItemClickListener(this);
        // Cached group data read from Hawk, which returns null when the key was never stored. The
        // sort popup reads its options from it, so tapping tv_sale needs it to be present.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");

    }

    /**
     * Stores the search text and refreshes, passing 1000 to doRefresh, where the filter popups
     * pass 100.
     */
    public void setKeyWords(String keyWords) {
        mKeyWords = keyWords;
        doRefresh(1000);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        mServiceAdapter = new ServiceAdapter();
        return mServiceAdapter;
    }

    @Override
    protected void getListData() {
        if (mParam1.equals("1")) {
            getPresenter().loadServiceData();
        } else if (mParam1.equals("2")) {
            getPresenter().loadDecorateData();
        } else if (mParam1.equals("3")) {
            getPresenter().loadServiceData();
        }
    }

    @Override
    protected ServicePresenter CreatePresenter() {
        return new ServicePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        listParameter.setCityId(mCityId);
        listParameter.setAreaId(mSecondAreaId);
        listParameter.setPriceS(mPriceS);
        listParameter.setPriceE(mPriceE);
        listParameter.setOrderById(mOrderById);
        listParameter.setKeywords(mKeyWords);
        listParameter.setUserId(mUserId);
        listParameter.setParameter(TextUtils.isEmpty(mParameter) ? "" : mParameter);
        return listParameter;
    }

    @OnClick({R.id.tv_area, R.id.tv_price, R.id.tv_sale})
    public void onViewClicked(View view) {
        // All three tabs follow one pattern. The tab is highlighted with the shangla icon and pink
        // text, its popup is created if needed, initialised with maskView and shown below view2.
        // On dismiss the xiala icon and black2 colour come back, and the callback stores the
        // choice and refreshes.
        switch (view.getId()) {
            case R.id.tv_area: //地区
                tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvArea.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (null == mAreaChosePop) {
                    mAreaChosePop = new AreaChosePop();
                }
                // Runs on every tap, even when the popup object is being reused.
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
                        mCityId = cityId;
                        mSecondAreaId = areaId;
                        doRefresh(100);
                    }
                });
                break;
            case R.id.tv_price:
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (null == mMaxMinPricePop) {
                    mMaxMinPricePop = new MaxMinPricePop();
                }
                mMaxMinPricePop.initPopWindow(mContext, maskView);
                mMaxMinPricePop.showAsDropDownCus(view2);
                mMaxMinPricePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mMaxMinPricePop.setOnMaxMinPriceCallback(new MaxMinPricePop.OnMaxMinPriceCallback() {
                    @Override
                    public void maxMinPrice(String min, String max) {
                        mPriceS = min;
                        mPriceE = max;
                        doRefresh(100);
                    }
                });
                break;
            case R.id.tv_sale:
                tvSale.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvSale.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (null == mCommonTypeChosePop) {
                    mCommonTypeChosePop = new CommonTypeChosePop();
                }
                mCommonTypeChosePop.initPopWindow(mContext, maskView);
                mCommonTypeChosePop.showAsDropDownCus(view2);
                // Fills the popup with the sort options from the cached group, so
                // mAllTypeGroupListBean must not be null at this point.
                mCommonTypeChosePop.setData(mAllTypeGroupListBean.get服务列表排序());
                mCommonTypeChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvSale.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvSale.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mCommonTypeChosePop.setOnHouseSourceChoseCallback(new CommonTypeChosePop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String id, String name) {
                        // The chosen sort id becomes the orderById of the next request; the name
                        // is not used.
                        mOrderById = id;
                        doRefresh(100);
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ServiceListBean.ListBean listBean = (ServiceListBean.ListBean) baseQuickAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", listBean.getId());
        if (mParam1.equals("1")) {
            startActivity(bundle, ServiceDetailActivity.class);
        } else if (mParam1.equals("2")) {
            startActivity(bundle, DecorateDetailActivity.class);
        } else if (mParam1.equals("3")) { //基础服务 跳转服务详情
            startActivity(bundle, ServiceDetailActivity.class);
        }
    }

    @Override
    public void onGetADListSuccess(Object data, int PageIndex) {
        // Only page 1 results change the banner, so results for any other page index leave the
        // current header as it is.
        if (data instanceof List && PageIndex == 1) {
            List<ADBean> list = (List<ADBean>) data;
            if (list != null && list.size() > 0) {
                showContentView();
                setBanner(list);
            } else {
                // An empty or null list removes the existing banner, but only while the content
                // view is showing.
                if (isShowContent()) {
                    removeBanner();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases each popup that was created; popups never opened are still null and are
        // skipped.
        super.onDestroy();
        if (mAreaChosePop != null) {
            mAreaChosePop.toNull();
        }
        if (null != mMaxMinPricePop) {
            mMaxMinPricePop.toNull();
        }
        if (null != mCommonTypeChosePop) {
            mCommonTypeChosePop.toNull();
        }
    }

    private View mContentBanner;
    /**
     * Copy of the current ads, so the click handler looks up the same list that supplied the
     * images by position.
     */
    private List<ADBean> adBeanList = new ArrayList<>();

    private void setBanner(List<ADBean> list) {

        adBeanList.clear();
        adBeanList.addAll(list);
        // Clears the old header first, so repeated page-1 results replace the banner instead of
        // stacking more headers.
        removeBanner();
        mContentBanner = View.inflate(getActivity(), R.layout.layout_banner_view, null);
        Banner banner = (Banner) mContentBanner.findViewById(R.id.banner);
        mServiceAdapter.addHeaderView(mContentBanner);
        List<String> imageList = new ArrayList<>();
        for (ADBean adBean : list) {
            imageList.add(adBean.getImgUrl());
        }
        int screenWitn = ViewUtil.getScreenWidth(getActivity());
        // The banner is a quarter of the screen width tall, so a 1080-pixel-wide screen gives a
        // height of 270.
        int heigth = screenWitn / 4;

        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = heigth;
        lp.width = screenWitn;
        banner.setLayoutParams(lp);
        // circle indicator style and its gravity
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(imageList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Passes 2000 as the auto-play delay between slides.
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes adBeanList, and an ad with an empty link URL does nothing
                // when tapped.
                String url = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity((BaseActivity) getActivity(), "广告详情", url, "");
                }
            }
        });
        banner.start();
    }

    private void removeBanner() {
        // Removes every header view on the adapter, not just the banner.
        mServiceAdapter.removeAllHeaderView();
    }
}
