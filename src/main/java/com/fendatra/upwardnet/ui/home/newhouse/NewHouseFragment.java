/*
 * Shows new houses in pages, filtered by area and sorting, with first-page ads as a banner header.
 * Arguments from newInstance set the keyword, the search type and the agent id. The area and
 * sorting pops write mCityId, mSecondAreaId and mOrderById and then call the presenter.
 * getListParameter reads all of these fields on each request. With search type "102" the filter
 * bar is hidden, refresh is off and nested scrolling is disabled.
 */
package com.fendatra.upwardnet.ui.home.newhouse;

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
import com.fendatra.upwardnet.adapter.NewHouseAdapter;
import com.fendatra.upwardnet.mvp.contract.NewHouseContract;
import com.fendatra.upwardnet.mvp.presenter.NewHousePresenter;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.CommonTypeChosePop;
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
import fendatra.com.networklibrary.entity.NewHouseListBean;

/**
 * 新房列表：区域、排序筛选，首页广告作为列表头。
 * 搜索页以搜索类型 "102" 打开时隐藏筛选栏并关闭下拉刷新。
 */
public class NewHouseFragment extends BaseListFragment<NewHousePresenter, NewHouseContract.View>
        implements NewHouseContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Search type "102" marks embedding in the search page, and it is checked in setEnableRefresh
     * and initMVP.
     */
    public static final String SEARCH_TYPE = "102";

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mKeyWords;
    private String mSearchType;
    private String mUserId;

    /**
     * These stay null until the user picks a value in a pop, so the first request sends no area or
     * sort filter.
     */
    private String mCityId = null;
    private String mSecondAreaId = null;
    private String mOrderById = null;

    private AreaChosePop mAreaChosePop;
    private CommonTypeChosePop mSortingChosePop;
    private AllTypeGroupListBean mAllTypeGroupListBean;

    private NewHouseAdapter mNewHouseAdapter = null;
    private List<ADBean> adBeanList = new ArrayList<>();
    private View mContentBanner;

    public NewHouseFragment() {
        // Required empty public constructor
    }

    /**
     * @param param1 关键字
     * @param param2 搜索类型（搜索页传 "102"，其余传 ""）
     * @param param3 经纪人 id（从店铺进入时只看该经纪人的新房）
     */
    public static NewHouseFragment newInstance(String param1, String param2, String param3) {
        NewHouseFragment fragment = new NewHouseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mKeyWords = getArguments().getString(ARG_PARAM1);
            mSearchType = getArguments().getString(ARG_PARAM2);
            mUserId = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_new_house;
    }

    @Override
    protected boolean setEnableRefresh() {
        // This relies on mSearchType having been read from the arguments in onCreate.
        return !SEARCH_TYPE.equals(mSearchType);
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        mAdapter.setOnItemClickListener(this);
        // 排序条件来自缓存的分类
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        if (SEARCH_TYPE.equals(mSearchType)) {
            llTopView.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            // Nested scrolling is turned off only in search mode, along with the hidden top bar
            // and divider.
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        mNewHouseAdapter = new NewHouseAdapter();
        return mNewHouseAdapter;
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected NewHousePresenter CreatePresenter() {
        return new NewHousePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // The parameters come from the current fields, so a filter callback only has to update
        // fields and call loadData. The keyword and user id stay as they were given at creation.
        ListParameter listParameter = new ListParameter();
        listParameter.setCityId(mCityId);
        listParameter.setSecondAreaId(mSecondAreaId);
        listParameter.setOrderById(mOrderById);
        listParameter.setKeywords(mKeyWords);
        listParameter.setUserId(mUserId);
        return listParameter;
    }

    @OnClick({R.id.tv_area, R.id.tv_sorting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area: //区域
                // The arrow and color show the open state. The dismiss listener below restores
                // them when the pop closes.
                tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvArea.setTextColor(mContext.getResources().getColor(R.color.pink));
                // Each pop is created once and reused. initPopWindow and the listeners are applied
                // again every time it opens.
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
                    public void choseCityArea(String cityId, String areaId, String areaName) {
                        // The city and area replace the previous choice, and the list reloads with
                        // them.
                        mCityId = cityId;
                        mSecondAreaId = areaId;
                        getPresenter().loadData();
                    }
                });
                break;
            case R.id.tv_sorting: //排序
                tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvSorting.setTextColor(mContext.getResources().getColor(R.color.pink));
                if (mSortingChosePop == null) {
                    mSortingChosePop = new CommonTypeChosePop();
                }
                mSortingChosePop.initPopWindow(mContext, maskView);
                mSortingChosePop.showAsDropDownCus(view2);
                // The options come from the cached group's sorting list. This reads
                // mAllTypeGroupListBean from initMVP on every open.
                mSortingChosePop.setData(mAllTypeGroupListBean.get房源列表排序());
                mSortingChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvSorting.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });
                mSortingChosePop.setOnHouseSourceChoseCallback(new CommonTypeChosePop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String id, String name) {
                        // Only the sort id is kept, and the chosen name is not used here.
                        mOrderById = id;
                        getPresenter().loadData();
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's id is passed as "id" to NewHouseDetailActivity.
        NewHouseListBean.ListBean item = (NewHouseListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        startActivity(bundle, NewHouseDetailActivity.class);
    }

    @Override
    public void onGetADListSuccess(Object data, int PageIndex) {
        // 只有第一页更新广告头
        if (data instanceof List && PageIndex == 1) {
            List<ADBean> list = (List<ADBean>) data;
            if (list != null && list.size() > 0) {
                showContentView();
                setBanner(list);
            } else {
                // An empty first page of ads removes the banner only while content is showing.
                if (isShowContent()) {
                    removeBanner();
                }
            }
        }
    }

    private void setBanner(List<ADBean> list) {
        // The list is copied into adBeanList so that a banner click at position n reads the same
        // ad whose image is at n.
        adBeanList.clear();
        adBeanList.addAll(list);
        // Existing headers are removed before adding, so repeated first-page loads do not stack
        // banners.
        removeBanner();
        mContentBanner = View.inflate(getActivity(), R.layout.layout_banner_view, null);
        Banner banner = mContentBanner.findViewById(R.id.banner);
        mNewHouseAdapter.addHeaderView(mContentBanner);
        List<String> imageList = new ArrayList<>();
        for (ADBean adBean : list) {
            imageList.add(adBean.getImgUrl());
        }
        // 广告高度为屏宽的四分之一
        int screenWidth = ViewUtil.getScreenWidth(getActivity());
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // Example: with a screen width of 1080 px the banner is 270 px tall and 1080 px wide.
        lp.height = screenWidth / 4;
        lp.width = screenWidth;
        banner.setLayoutParams(lp);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(imageList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An ad without a link does nothing, and one with a link opens in WebViewActivity.
                String url = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity((BaseActivity) getActivity(), "广告详情", url, "");
                }
            }
        });
        banner.start();
    }

    private void removeBanner() {
        // This removes every header of the adapter, and the banner is the only header this class
        // adds.
        mNewHouseAdapter.removeAllHeaderView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each pop is released only if it was ever opened, because both are created only on first
        // click.
        if (mAreaChosePop != null) {
            mAreaChosePop.toNull();
        }
        if (mSortingChosePop != null) {
            mSortingChosePop.toNull();
        }
    }
}
