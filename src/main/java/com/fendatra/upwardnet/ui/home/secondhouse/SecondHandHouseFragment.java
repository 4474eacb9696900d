/*
 * Shows a paged list of second-hand houses for sale, with three drop-down filters (area, house
 * source, more options) and an optional ad banner shown as the list header. Values passed to
 * newInstance are read back in onCreate. Filter choices from the popups are stored in fields, and
 * each choice calls the presenter's loadData again. getListParameter packs the arguments and
 * current filter fields into the ListParameter exposed through the contract view. For search types
 * "100" and "103" to "107", pull-to-refresh is off and the filter bar is hidden. Ad results for
 * page 1 replace the banner header, and tapping a row opens the detail screen with that row's id.
 */
package com.fendatra.upwardnet.ui.home.secondhouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SecondHandHouseAdapter;
import com.fendatra.upwardnet.bean.MoreChoseCommonBean;
import com.fendatra.upwardnet.mvp.contract.SecondHandHouseContract;
import com.fendatra.upwardnet.mvp.presenter.SecondHandHousePresenter;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.HouseSourcePop;
import com.fendatra.upwardnet.popwindow.MoreChosePop;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.SecondHandHouseListBean;

/**
 * Implements both the contract view and the adapter's item click listener, so one instance
 * receives ad results and row taps.
 */
public class SecondHandHouseFragment extends BaseListFragment<SecondHandHousePresenter, SecondHandHouseContract.View>
        implements SecondHandHouseContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.top_view)
    LinearLayout llTopView;

    /**
     * Argument keys are matched by position: param1 is the type ids, param2 the keywords, param3
     * the search type, param4 the user id and param5 the extra parameter string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    /**
     * These fields are filled only from the arguments in onCreate; none of them is changed by the
     * filter popups.
     */
    private String mTypeIds;
    private String mParam2;
    private String mSearchType;
    private String mKeyWords;
    private String mUserId;

    private AreaChosePop mAreaChosePop;
    private HouseSourcePop mHouseSourcePop;
    private MoreChosePop mMoreChosePop;


    /**
     * Filter state starts as null, which means "not set". getListParameter passes each value on
     * exactly as stored.
     */
    private String mCityId = null;
    private String mSecondAreaId = null;
    //   房源类型
    private String mHouseSourceType = "0";
    /**
     * Area bounds and the fields below are all overwritten together whenever the "more" popup
     * reports a choice.
     */
    private String mFloorAreaS = null;
    private String mFloorAreaE = null;
    private String mRoomIds = null;
    private String mPriceS = null;
    private String mPriceE = null;
    private String mHouseAgeIds = null;
    private String mFloorIds = null;
    private String mOrientationTypeIds = null;
    private String mFitmentTypeIds = null;
    private String mOrderById = null;

    /**
     * Starts as "" but becomes null if the arguments bundle has no param5 entry, because
     * Bundle.getString returns null for a missing key.
     */
    private String mParameter = "";

    private SecondHandHouseAdapter mSecondHandHouseAdapter = null;
    private Banner mBanner;
    private View mContentBanner;
    /**
     * Holds its own copy of the ad list so the banner click handler can map a clicked position to
     * its link.
     */
    private List<ADBean> adBeanList = new ArrayList<>();

    public SecondHandHouseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static SecondHandHouseFragment newInstance(String param1, String param2, String param3, String param4, String param5) {
        // The five values go into the arguments bundle rather than fields, so they are read back
        // in onCreate.
        SecondHandHouseFragment fragment = new SecondHandHouseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every argument-backed field keeps its default: null, or "" for
        // mParameter.
        if (getArguments() != null) {
            mTypeIds = getArguments().getString(ARG_PARAM1);
            mKeyWords = getArguments().getString(ARG_PARAM2);
            mSearchType = getArguments().getString(ARG_PARAM3);
            mUserId = getArguments().getString(ARG_PARAM4);
            mParameter = getArguments().getString(ARG_PARAM5);
        }
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_second_hand_house;
    }


    @Override
    protected boolean setEnableRefresh() {
        // Refresh is off only for the six listed search types. For example, "104" gives false,
        // while a null search type gives true because equals(null) is false.
        return !(
                "100".equals(mSearchType)
                        || "103".equals(mSearchType)
                        || "104".equals(mSearchType)
                        || "105".equals(mSearchType)
                        || "106".equals(mSearchType)
                        || "107".equals(mSearchType));
    }


    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // Registered after super.initMVP so that it is set on the adapter the base class holds in
        // mAdapter.
        mAdapter.setOnItemClickListener(this);
        // Uses the same six codes as setEnableRefresh; the two lists must be changed together.
        if ("100".equals(mSearchType)
                || "103".equals(mSearchType)
                || "104".equals(mSearchType)
                || "105".equals(mSearchType)
                || "106".equals(mSearchType)
                || "107".equals(mSearchType)
        ) {
            // Hides the filter bar, its container and both divider views for these embedded search
            // modes.
            llTop.setVisibility(View.GONE);
            llTopView.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            // Turns off nested scrolling so the list does not scroll on its own inside an outer
            // scrolling parent.
            mRecyclerView.setNestedScrollingEnabled(false);
        }

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Keeps a typed reference so setBanner and removeBanner can manage header views on the
        // same adapter the base class uses.
        mSecondHandHouseAdapter = new SecondHandHouseAdapter();
        return mSecondHandHouseAdapter;

    }

    @Override
    protected void getListData() {
        // Reloads with whatever filter fields are set at the moment of the call.
        getPresenter().loadData();
    }

    @Override
    protected SecondHandHousePresenter CreatePresenter() {
        return new SecondHandHousePresenter();
    }


    @OnClick({R.id.tv_area, R.id.tv_source, R.id.tv_more})
    public void onViewClicked(final View view) {
        // All three cases follow the same pattern: highlight the tab, open its popup below view2,
        // then restore the tab on dismiss and reload on a choice.
        switch (view.getId()) {
            case R.id.tv_area:
                // The up arrow and pink text mark the tab as open; the dismiss listener below
                // switches back to the down arrow and black2.
                tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvArea.setTextColor(mContext.getResources().getColor(R.color.pink));
                // Each popup is created once and reused, but initPopWindow and both listeners are
                // set again on every click, replacing the earlier ones.
                if (mAreaChosePop == null) {
                    mAreaChosePop = new AreaChosePop();
                }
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
                    public void choseCityArea(String cityId, String areaId, String name) {
                        // Stores the chosen city and second-level area, then reloads the list.
                        mCityId = cityId;
                        mSecondAreaId = areaId;
                        getPresenter().loadData();
                    }
                });
                break;
            case R.id.tv_source:
                tvSource.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvSource.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mHouseSourcePop == null) {
                    mHouseSourcePop = new HouseSourcePop();
                }
                mHouseSourcePop.initPopWindow(mContext, maskView);
                mHouseSourcePop.showAsDropDownCus(view2);
                mHouseSourcePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvSource.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvSource.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });

                mHouseSourcePop.setOnHouseSourceChoseCallback(new HouseSourcePop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String houseSourceId,String name) {
                        // Replaces the default "0" source type with the chosen id before
                        // reloading.
                        mHouseSourceType = houseSourceId;
                        getPresenter().loadData();
                    }
                });
                break;
            case R.id.tv_more:
                tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvMore.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mMoreChosePop == null) {
                    mMoreChosePop = new MoreChosePop();
                }
                mMoreChosePop.initPopWindow(mContext, maskView);
                mMoreChosePop.showAsDropDownCus(view2);
                mMoreChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvMore.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mMoreChosePop.setOnMoreChoseCallback(new MoreChosePop.OnMoreChoseCallback() {
                    @Override
                    public void moreChose(MoreChoseCommonBean moreChoseCommonBean) {
                        // Copies all ten "more" filters at once, so any value the bean leaves null
                        // clears the earlier choice for that filter.
                        mFloorAreaS = moreChoseCommonBean.getFloorAreaS();
                        mFloorAreaE = moreChoseCommonBean.getFloorAreaE();
                        mRoomIds = moreChoseCommonBean.getRoomIds();
                        mPriceS = moreChoseCommonBean.getPriceS();
                        mPriceE = moreChoseCommonBean.getPriceE();
                        mHouseAgeIds = moreChoseCommonBean.getHouseAgeIds();
                        mFloorIds = moreChoseCommonBean.getFloorIds();
                        mOrientationTypeIds = moreChoseCommonBean.getOrientationTypeIds();
                        mFitmentTypeIds = moreChoseCommonBean.getFitmentTypeIds();
                        mOrderById = moreChoseCommonBean.getOrderById();
                        getPresenter().loadData();
                    }
                });

                break;
        }
    }




    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        // Every request built here is marked for sale, whatever the search type.
        listParameter.setForSale(true);

        listParameter.setTypeIds(mTypeIds);

        //城市
        listParameter.setCityId(mCityId);
        //二级区域
        listParameter.setSecondAreaId(mSecondAreaId);

        //房源类型
        listParameter.setHouseSourceType(mHouseSourceType);

        //面积
        listParameter.setFloorAreaS(mFloorAreaS);
        listParameter.setFloorAreaE(mFloorAreaE);

        //居室
        listParameter.setRoomIds(mRoomIds);

        //价格
        listParameter.setPriceS(mPriceS);
        listParameter.setPriceE(mPriceE);

        //房龄
        listParameter.setHouseAgeIds(mHouseAgeIds);

        //楼层
        listParameter.setFloorIds(mFloorIds);

        //朝向类型
        listParameter.setOrientationTypeIds(mOrientationTypeIds);

        //装修类型
        listParameter.setFitmentTypeIds(mFitmentTypeIds);

        //排序方式
        listParameter.setOrderById(mOrderById);

        //关键字
        listParameter.setKeywords(mKeyWords);

        listParameter.setUserId(mUserId);

        // Maps both null and "" to "", so the request never carries a null parameter.
        listParameter.setParameter(TextUtils.isEmpty(mParameter) ? "" : mParameter);
        return listParameter;
    }

    @Override
    public void onGetADListSuccess(Object obj, int PageIndex) {
        // Only results that are a List for page 1 touch the banner; later pages leave it as it is.
        if (obj instanceof List && PageIndex == 1) {
            List<ADBean> adBeans = (List<ADBean>) obj;
            if (adBeans == null || adBeans.size() <= 0) {
                // An empty or null ad list removes the existing banner only while content is
                // shown.
                if (isShowContent()) {
                    removeBanner();
                }
            } else {
                // Shows the content view before adding the banner header.
                showContentView();
                setBanner(adBeans);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each popup is released only if it was ever opened, since they are created lazily.
        if (mAreaChosePop != null) {
            mAreaChosePop.toNull();
        }

        if (mHouseSourcePop != null) {
            mHouseSourcePop.toNull();
        }

        if (mMoreChosePop != null) {
            mMoreChosePop.toNull();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes every adapter item is a SecondHandHouseListBean.ListBean; the detail screen gets
        // the row id under the key "id".
        SecondHandHouseListBean.ListBean listBean = (SecondHandHouseListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", listBean.getId());
        startActivity(bundle, SecondHandHouseDetailActivity.class);
    }

    private void setBanner(List<ADBean> bannerBeans) {
        // Replaces the stored ads with this batch, so click positions match the current images.
        adBeanList.clear();
        adBeanList.addAll(bannerBeans);
        // Removes any previous header before adding the new one, so repeated page-1 loads do not
        // stack banners.
        removeBanner();
        mContentBanner = View.inflate(getActivity(), R.layout.layout_banner_view, null);
        mBanner = mContentBanner.findViewById(R.id.banner);
        mSecondHandHouseAdapter.addHeaderView(mContentBanner);

        List<String> list = new ArrayList<>();
        for (ADBean bean : bannerBeans) {
            // Builds the image URL list in the same order as adBeanList, so a banner position
            // points to the matching ad.
            list.add(bean.getImgUrl());
        }
        int screenWidth = ViewUtil.getScreenWidth(getActivity());

        // The banner is a quarter of the screen width tall. For example, a 1080-pixel-wide screen
        // gives a height of 270.
        int height = screenWidth / 4;

        ViewGroup.LayoutParams lp = mBanner.getLayoutParams();
        lp.height = height;
        lp.width = screenWidth;
        mBanner.setLayoutParams(lp);

        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //设置图片加载器
        mBanner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        mBanner.setImages(list);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(2000);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Links are looked up by position in adBeanList; an empty or null link makes the
                // tap do nothing.
                String linkUrl = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(linkUrl)) {
                    WebViewActivity.startActivity((BaseActivity) getActivity(), "广告详情", linkUrl, "");
                }
            }
        });

        //开始轮播
        mBanner.start();

    }

    private void removeBanner() {
        // Clears every header view on the adapter, not only the banner.
        mSecondHandHouseAdapter.removeAllHeaderView();
    }
}
