/*
 * Drives the home screen. On the first lazy load it requests location, phone-state and storage
 * permissions, then asks the presenter for guess-like items, hot articles, the type-group list and
 * the home menu; the presenter's success callbacks fill the grid menu, the two RecyclerViews, the
 * ad banner and a Hawk cache. Taps on grid cells, list rows, banner slides and toolbar views open
 * other activities: menu cells are routed by name or position, list rows by a type tag. The
 * no-argument onSuccess starts a location helper that stores coordinates and an address in Hawk
 * and shows the address. A city picked from the city list instead sets the id exposed through
 * getCityId and reloads guess-like items, while scrolling the nested scroll view shrinks and
 * raises the search box and fades the title between bounds computed in initMVP.
 */
package com.fendatra.upwardnet.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.mvp.base.BaseMvpFragment;
import com.calriRio.utils.Dp2PxUtil;
import com.calriRio.utils.permission.PermissionHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HomeGuessLikeAdapter;
import com.fendatra.upwardnet.adapter.HomeHotArticleAdapter;
import com.fendatra.upwardnet.adapter.HomeMenuAdapter;
import com.fendatra.upwardnet.adapter.HomeTopAdapter;
import com.fendatra.upwardnet.bean.HomeTopBean;
import com.fendatra.upwardnet.bean.ItemData;
import com.fendatra.upwardnet.mvp.contract.HomeContract;
import com.fendatra.upwardnet.mvp.presenter.HomePresenter;
import com.fendatra.upwardnet.ui.home.asktobuy.AskToBuyActivity;
import com.fendatra.upwardnet.ui.home.decorate.DecorateDetailActivity;
import com.fendatra.upwardnet.ui.home.finance.FinanceActivity;
import com.fendatra.upwardnet.ui.home.finance.FinanceDetailActivity;
import com.fendatra.upwardnet.ui.home.findcommunity.FindCommunityActivity;
import com.fendatra.upwardnet.ui.home.merchant.MerchantActivity;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseActivity;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsActivity;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsDetailActivity;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.ChosePubTypeActivity;
import com.fendatra.upwardnet.ui.home.renthouse.RentHouseActivity;
import com.fendatra.upwardnet.ui.home.search.SearchActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.service.ServiceActivity;
import com.fendatra.upwardnet.ui.home.service.ServiceDetailActivity;
import com.fendatra.upwardnet.ui.hotarticle.HotArticleDetailActivity;
import com.fendatra.upwardnet.utils.BDLocationHelper;
import com.fendatra.upwardnet.utils.LocalHomeMenuUtil;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.AnimationNestedScrollView;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.fendatra.upwardnet.widget.horizontalgridview.AutoMaticPageGridView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.obsessive.zbar.CaptureActivity;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.GuessLikeListBean;
import fendatra.com.networklibrary.entity.HomeMenuBean;
import fendatra.com.networklibrary.entity.HotArticleListBean;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter, HomeContract.View> implements HomeContract.View,
        OnRefreshListener, PermissionHelper.PermissionListener, AnimationNestedScrollView.OnAnimationScrollChangeListener {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Views bound by ButterKnife by id from fragment_home; edContent, rlSearch and tvTitle are
     * also driven by the click handler and the scroll animation below.
     */
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.tv_center_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.pageGridView)
    AutoMaticPageGridView pageGridView;
    @BindView(R.id.nestedScrollView)
    AnimationNestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView_hot_article)
    RecyclerView recyclerViewHotArticle;
    @BindView(R.id.recyclerView_guess_like)
    RecyclerView recyclerViewGuessLike;
    @BindView(R.id.ll_content_banner)
    LinearLayout llContentBanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * The grid adapter fields are set by initHomeTop or initHomeMenu, and the two list adapters
     * are recreated on every successful list response rather than reused.
     */
    private HomeTopAdapter mHomeTopAdapter;
    private HomeHotArticleAdapter mHomeHotArticleAdapter;
    private HomeGuessLikeAdapter mHomeGuessLikeAdapter;
    private HomeMenuAdapter mHomeMenuAdapter;
    /**
     * Scroll-animation bounds in pixels, plus the layout params of the search box and title that
     * onScrollChanged mutates; all are filled in initMVP, so they stay zero or null until it runs.
     */
    private float LL_SEARCH_MIN_WIDTH;
    private float TV_TITLE_MAX_TOP_MARGIN;
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_TOP_MARGIN;
    /**
     * Request code sent with the scan screen launch and matched in onActivityResult; the city list
     * uses the literal 1000 instead.
     */
    private static final int SCAN_CODE_REQUEST = 999;
    /**
     * Created only in the no-argument onSuccess, which is why onDestroy checks it for null before
     * stopping location.
     */
    private BDLocationHelper mBDLocationHelper;
    /**
     * City id from the city-list result; it stays null until the user picks a city, and getCityId
     * returns it as is.
     */
    private String mCityId;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle rather than constructor parameters so they survive the
        // framework recreating the fragment through the empty constructor.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor directly has no arguments, so both fields
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * adBeanList keeps a copy of the ads in the banner so click positions map back to link URLs;
     * meunList is both what the menu adapter shows and what its click handler indexes, so the two
     * must hold the same items in the same order.
     */
    private List<ADBean> adBeanList = new ArrayList<>();//广告列表
    private List<HomeMenuBean> meunList = new ArrayList<>();//菜单列表

    @Override
    protected int getViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter CreatePresenter() {
        return new HomePresenter();
    }


    /**
     * The permission request and four presenter loads run only on the first lazy load; later
     * visits keep the existing data, and pull-to-refresh reloads three of the lists but not the
     * type-group list.
     */
    @Override
    public void lazyLoadData(boolean isFirstLoad) {
        if (isFirstLoad) {
            initLocation();


            getPresenter().getGuessLike();
            getPresenter().getHotArticle();
            getPresenter().getAllTypeGroupList();
            getPresenter().getHomeMenu();
        }
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        // With nested scrolling off, the two lists lay out at full height inside the outer scroll
        // view, which does all the scrolling and feeds onScrollChanged.
        recyclerViewGuessLike.setNestedScrollingEnabled(false);
        recyclerViewHotArticle.setNestedScrollingEnabled(false);
        // The search field cannot take focus, so a tap raises no keyboard and reaches
        // onViewClicked instead, which opens the search screen.
        edContent.setFocusable(false);
        edContent.setFocusableInTouchMode(false);
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        nestedScrollView.setOnAnimationScrollListener(this);

        // These params objects are kept and mutated on every scroll step instead of being
        // reallocated.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) rlSearch.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
        // The search box's top margin runs from the status-bar height plus 5 up to 65dp, its width
        // from screen width minus 140dp up to screen width minus 30dp, and the title's top margin
        // starts at 11.5dp.
        LL_SEARCH_MIN_TOP_MARGIN = Dp2PxUtil.getStatusBarHeight(mContext) + 5;
        LL_SEARCH_MAX_TOP_MARGIN = ScreenUtils.dip2px(mContext,65);
        LL_SEARCH_MAX_WIDTH = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext,30);
        LL_SEARCH_MIN_WIDTH = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext,140);
        TV_TITLE_MAX_TOP_MARGIN = ScreenUtils.dip2px(mContext,11.5f);
    }

    /**
     * PermissionHelper gets this fragment as the listener, so the outcome comes back through the
     * no-argument onSuccess or onFailure.
     */
    private void initLocation() {
        PermissionHelper.reqPermission((BaseActivity) getActivity(), HomeFragment.this, "定位", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * Builds a fixed list of sixteen cells with local icons and names and installs it on
     * pageGridView. The click handler picks its target by position, so indexes 0 to 15 must stay
     * in step with the order of the adds here; inserting a cell shifts every later branch.
     */
    private void initHomeTop() {
        List<HomeTopBean> homeTopBeans = new ArrayList<>();
        HomeTopBean homeTopBean1 = new HomeTopBean();
        homeTopBean1.setImagePaht(R.mipmap.esf);
        homeTopBean1.setName("二手房");
        homeTopBeans.add(homeTopBean1);

        HomeTopBean homeTopBean2 = new HomeTopBean();
        homeTopBean2.setImagePaht(R.mipmap.zf);
        homeTopBean2.setName("租房");
        homeTopBeans.add(homeTopBean2);

        HomeTopBean homeTopBean3 = new HomeTopBean();
        homeTopBean3.setImagePaht(R.mipmap.xf);
        homeTopBean3.setName("新房");
        homeTopBeans.add(homeTopBean3);

        HomeTopBean homeTopBean4 = new HomeTopBean();
        homeTopBean4.setImagePaht(R.mipmap.sp);
        homeTopBean4.setName("商铺");
        homeTopBeans.add(homeTopBean4);

        HomeTopBean homeTopBean5 = new HomeTopBean();
        homeTopBean5.setImagePaht(R.mipmap.xzl);
        homeTopBean5.setName("写字楼");
        homeTopBeans.add(homeTopBean5);

        HomeTopBean homeTopBean6 = new HomeTopBean();
        homeTopBean6.setImagePaht(R.mipmap.biesu);
        homeTopBean6.setName("别墅");
        homeTopBeans.add(homeTopBean6);

        HomeTopBean homeTopBean7 = new HomeTopBean();
        homeTopBean7.setImagePaht(R.mipmap.cw);
        homeTopBean7.setName("车位");
        homeTopBeans.add(homeTopBean7);

        HomeTopBean homeTopBean8 = new HomeTopBean();
        homeTopBean8.setImagePaht(R.mipmap.cf);
        homeTopBean8.setName("厂房");
        homeTopBeans.add(homeTopBean8);

        HomeTopBean homeTopBean9 = new HomeTopBean();
        homeTopBean9.setImagePaht(R.mipmap.zx);
        homeTopBean9.setName("装修");
        homeTopBeans.add(homeTopBean9);

        HomeTopBean homeTopBean10 = new HomeTopBean();
        homeTopBean10.setImagePaht(R.mipmap.fw1);
        homeTopBean10.setName("服务");
        homeTopBeans.add(homeTopBean10);

        HomeTopBean homeTopBean11 = new HomeTopBean();
        homeTopBean11.setImagePaht(R.mipmap.hw1);
        homeTopBean11.setName("好物");
        homeTopBeans.add(homeTopBean11);

        HomeTopBean homeTopBean12 = new HomeTopBean();
        homeTopBean12.setImagePaht(R.mipmap.qg);
        homeTopBean12.setName("求购");
        homeTopBeans.add(homeTopBean12);

        HomeTopBean homeTopBean13 = new HomeTopBean();
        homeTopBean13.setImagePaht(R.mipmap.qz);
        homeTopBean13.setName("求租");
        homeTopBeans.add(homeTopBean13);

        HomeTopBean homeTopBean14 = new HomeTopBean();
        homeTopBean14.setImagePaht(R.mipmap.jr1);
        homeTopBean14.setName("金融");
        homeTopBeans.add(homeTopBean14);

        HomeTopBean homeTopBean15 = new HomeTopBean();
        homeTopBean15.setImagePaht(R.mipmap.xq);
        homeTopBean15.setName("找小区");
        homeTopBeans.add(homeTopBean15);

        HomeTopBean homeTopBean16 = new HomeTopBean();
        homeTopBean16.setImagePaht(R.mipmap.zsj);
        homeTopBean16.setName("找商家");
        homeTopBeans.add(homeTopBean16);

        // Installing this adapter replaces any adapter and click callback initHomeMenu put on the
        // same grid, and the reverse holds as well.
        mHomeTopAdapter = new HomeTopAdapter(mContext, homeTopBeans);
        pageGridView.setAdapter(mHomeTopAdapter);
        pageGridView.setOnItemClickListener(new AutoMaticPageGridView.OnItemClickCallBack() {
            @Override
            public void OnItemClicked(int postion, Object object) {
                Bundle bundle = new Bundle();
                // The rent-house screen gets a title, a type of "1" or "2" and, for positions 3 to
                // 7, a fixed key string. Positions 8 and 9 open ServiceActivity with type "2" and
                // "1", 11 and 12 open AskToBuyActivity with type "1" and "2", and a position past
                // 15 opens nothing.
                if (postion == 0) {
                    startActivity(null, SecondHandHouseActivity.class);
                } else if (1 == postion) {//租房
                    bundle.putString("title", "租房");
                    bundle.putString("type", "1");
                    startActivity(bundle, RentHouseActivity.class);
                } else if (2 == postion) {
                    startActivity(null, NewHouseActivity.class);
                } else if (3 == postion) {//商铺
                    bundle.putString("title", "商铺");
                    bundle.putString("key", "9274be18-d72f-11e8-93e2-d8cb8acb9569");
                    bundle.putString("type", "2");
                    startActivity(bundle, RentHouseActivity.class);
                } else if (4 == postion) {//写字楼
                    bundle.putString("title", "写字楼");
                    bundle.putString("key", "9275e49a-d72f-11e8-93e2-d8cb8acb9569");
                    bundle.putString("type", "2");
                    startActivity(bundle, RentHouseActivity.class);
                } else if (5 == postion) {//别墅
                    bundle.putString("title", "别墅");
                    bundle.putString("key", "927a71cf-d72f-11e8-93e2-d8cb8acb9569");
                    bundle.putString("type", "2");
                    startActivity(bundle, RentHouseActivity.class);
                } else if (6 == postion) {//车位
                    bundle.putString("title", "车位");
                    bundle.putString("key", "927b7ef1-d72f-11e8-93e2-d8cb8acb9569");
                    bundle.putString("type", "2");
                    startActivity(bundle, RentHouseActivity.class);
                } else if (7 == postion) {//厂房
                    bundle.putString("title", "厂房");
                    bundle.putString("key", "927cbf9a-d72f-11e8-93e2-d8cb8acb9569");
                    bundle.putString("type", "2");
                    startActivity(bundle, RentHouseActivity.class);
                } else if (8 == postion) {
                    bundle.putString("type", "2");
                    startActivity(bundle, ServiceActivity.class);
                } else if (9 == postion) {
                    bundle.putString("type", "1");
                    startActivity(bundle, ServiceActivity.class);
                } else if (10 == postion) {
                    startActivity(null, NiceGoodsActivity.class);
                } else if (11 == postion) {
                    bundle.putString("type", "1");
                    startActivity(bundle, AskToBuyActivity.class);
                } else if (12 == postion) {
                    bundle.putString("type", "2");
                    startActivity(bundle, AskToBuyActivity.class);
                } else if (13 == postion) {
                    startActivity(null, FinanceActivity.class);
                } else if (14 == postion) {
                    startActivity(null, FindCommunityActivity.class);
                } else if (15 == postion) {
                    startActivity(null, MerchantActivity.class);
                }
            }
        });
    }

    /**
     * Puts the server menu on pageGridView. A cell flagged as H5 opens its URL in WebViewActivity
     * with its name, or an empty string, as the title, and does nothing when the URL is empty; any
     * other cell is routed by exact name match against fixed labels, and names outside that set
     * are ignored.
     */
    private void initHomeMenu() {
        mHomeMenuAdapter = new HomeMenuAdapter(mContext, meunList);
        pageGridView.setAdapter(mHomeMenuAdapter);
        pageGridView.setOnItemClickListener(new AutoMaticPageGridView.OnItemClickCallBack() {
            @Override
            public void OnItemClicked(int postion, Object object) {
                // The position indexes meunList directly, which holds because the adapter was
                // built on this same list.
                HomeMenuBean homeMenuBean = meunList.get(postion);
                if (homeMenuBean.isH5()) {
                    String url = homeMenuBean.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.startActivity((BaseActivity) getActivity(), TextUtils.isEmpty(homeMenuBean.getName()) ? "" : homeMenuBean.getName(), url, "");
                    }
                } else {
                    Bundle bundle = new Bundle();



                    // These branches repeat the routing of initHomeTop, using the same key
                    // strings, but choose by name, so the order of the server list does not
                    // matter; the last three also forward the menu's parameter, or an empty string
                    // when it has none.
                    if (TextUtils.equals("二手房", homeMenuBean.getName())) {//二手房
                        startActivity(null, SecondHandHouseActivity.class);
                    }else if(TextUtils.equals("租房", homeMenuBean.getName())) {//租房
                        bundle.putString("title", "租房");
                        bundle.putString("type", "1");
                        startActivity(bundle, RentHouseActivity.class);
                    }else if(TextUtils.equals("新房", homeMenuBean.getName())) {//新房
                        startActivity(null, NewHouseActivity.class);
                    }else if(TextUtils.equals("商铺", homeMenuBean.getName())) {//商铺
                        bundle.putString("title", "商铺");
                        bundle.putString("key", "9274be18-d72f-11e8-93e2-d8cb8acb9569");
                        bundle.putString("type", "2");
                        startActivity(bundle, RentHouseActivity.class);
                    }else if(TextUtils.equals("写字楼", homeMenuBean.getName())) {//写字楼
                        bundle.putString("title", "写字楼");
                        bundle.putString("key", "9275e49a-d72f-11e8-93e2-d8cb8acb9569");
                        bundle.putString("type", "2");
                        startActivity(bundle, RentHouseActivity.class);
                    }else if(TextUtils.equals("别墅", homeMenuBean.getName())) {//别墅
                        bundle.putString("title", "别墅");
                        bundle.putString("key", "927a71cf-d72f-11e8-93e2-d8cb8acb9569");
                        bundle.putString("type", "2");
                        startActivity(bundle, RentHouseActivity.class);
                    }else if(TextUtils.equals("车位", homeMenuBean.getName())) {//车位
                        bundle.putString("title", "车位");
                        bundle.putString("key", "927b7ef1-d72f-11e8-93e2-d8cb8acb9569");
                        bundle.putString("type", "2");
                        startActivity(bundle, RentHouseActivity.class);
                    }else if(TextUtils.equals("厂房", homeMenuBean.getName())) {//厂房
                        bundle.putString("title", "厂房");
                        bundle.putString("key", "927cbf9a-d72f-11e8-93e2-d8cb8acb9569");
                        bundle.putString("type", "2");
                        startActivity(bundle, RentHouseActivity.class);
                    }else if(TextUtils.equals("装修", homeMenuBean.getName())) {//装修
                        bundle.putString("type", "2");
                        startActivity(bundle, ServiceActivity.class);
                    }else if(TextUtils.equals("服务", homeMenuBean.getName())) {//服务
                        bundle.putString("type", "1");
                        startActivity(bundle, ServiceActivity.class);
                    }else if(TextUtils.equals("商城", homeMenuBean.getName())) {//商城
                        startActivity(null, NiceGoodsActivity.class);
                    }else if(TextUtils.equals("求购", homeMenuBean.getName())) {//求购
                        bundle.putString("type", "1");
                        startActivity(bundle, AskToBuyActivity.class);
                    }else if(TextUtils.equals("求租", homeMenuBean.getName())) {//求租
                        bundle.putString("type", "2");
                        startActivity(bundle, AskToBuyActivity.class);
                    }else if(TextUtils.equals("金融", homeMenuBean.getName())) {//金融
                        startActivity(null, FinanceActivity.class);
                    }else if(TextUtils.equals("找小区", homeMenuBean.getName())) {//找小区
                        startActivity(null, FindCommunityActivity.class);
                    }else if(TextUtils.equals("找商家", homeMenuBean.getName())) {//找商家
                        startActivity(null, MerchantActivity.class);
                    }else if(TextUtils.equals("招聘", homeMenuBean.getName())){//招聘
                        bundle.putString("type", "3");
                        bundle.putString("Parameter", TextUtils.isEmpty(homeMenuBean.getParameter())?"":homeMenuBean.getParameter());
                        startActivity(bundle, ServiceActivity.class);
                    }else if(TextUtils.equals("建材", homeMenuBean.getName())){//建材
                        bundle.putString("Parameter", TextUtils.isEmpty(homeMenuBean.getParameter())?"":homeMenuBean.getParameter());
                        startActivity(bundle, NiceGoodsActivity.class);
                    }else if(TextUtils.equals("置换", homeMenuBean.getName())){//置换
                        bundle.putString("Parameter", TextUtils.isEmpty(homeMenuBean.getParameter())?"":homeMenuBean.getParameter());
                        startActivity(bundle, SecondHandHouseActivity.class);
                    }


                }
            }
        });
    }

    /**
     * ButterKnife routes these five views here. iv_more and tv_publish share one target, and the
     * scan and city-list screens start for a result handled in onActivityResult under
     * SCAN_CODE_REQUEST and 1000.
     */
    @OnClick({R.id.iv_scan, R.id.tv_publish, R.id.tv_location, R.id.iv_more, R.id.ed_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_content:
                startActivity(null, SearchActivity.class);
                break;
            case R.id.iv_more:
            case R.id.tv_publish:
                startActivity(null, ChosePubTypeActivity.class);
                break;
            case R.id.iv_scan:
                startForResult(null, SCAN_CODE_REQUEST, CaptureActivity.class);
                break;
            case R.id.tv_location:
                startForResult(null, 1000, CityListChoseActivity.class);
                break;
        }
    }

    /**
     * Supplies the chosen city id through the view contract; it is null until a city comes back
     * from the city list.
     */
    @Override
    public String getCityId() {
        return mCityId;
    }

    /**
     * A null or empty ad list hides the whole banner container rather than leaving an empty
     * carousel.
     */
    @Override
    public void onGetADListSuccess(List<ADBean> adListBeans) {
        if (adListBeans != null && adListBeans.size() > 0) {
            llContentBanner.setVisibility(View.VISIBLE);
            setBanner(banner, adListBeans);
        }else {
            llContentBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Each entry is copied into a new HomeMenuBean whose null or empty name, url, icon and
     * parameter become empty strings, plus the value LocalHomeMenuUtil.matchMenuRes derives from
     * the name. The list is cleared first, so a null or empty response leaves an empty menu, and
     * initHomeMenu runs in every case to install a fresh adapter on it.
     */
    @Override
    public void onGetHomeMenuListSuccess(List<HomeMenuBean> homeMenuBeans) {
        meunList.clear();
        if (homeMenuBeans != null && homeMenuBeans.size() > 0) {
            for (HomeMenuBean homeMenuBean : homeMenuBeans) {
                HomeMenuBean model = new HomeMenuBean(homeMenuBean.isH5(), TextUtils.isEmpty(homeMenuBean.getName()) ? "" : homeMenuBean.getName(), TextUtils.isEmpty(homeMenuBean.getUrl()) ? ""
                        : homeMenuBean.getUrl(), TextUtils.isEmpty(homeMenuBean.getIcon()) ? "" : homeMenuBean.getIcon(), TextUtils.isEmpty(homeMenuBean.getParameter()) ? "" : homeMenuBean.getParameter()
                        , LocalHomeMenuUtil.getInstance().matchMenuRes(TextUtils.isEmpty(homeMenuBean.getName()) ? "" : homeMenuBean.getName()));
                meunList.add(model);
            }
        }
        initHomeMenu();
    }

    /**
     * Each call, including after a refresh or a city change, creates a new layout manager and
     * adapter and hands the list to setNewData. A tap reads the item's type tag and opens the
     * matching detail screen with its id; the six tags "101" to "106" each map to one screen, and
     * any other tag, null included, opens nothing.
     */
    @Override
    public void onGetGuessLikeSuccess(final List<GuessLikeListBean> objects) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewGuessLike.setLayoutManager(linearLayoutManager);
        mHomeGuessLikeAdapter = new HomeGuessLikeAdapter(new ArrayList<GuessLikeListBean>());
        recyclerViewGuessLike.setAdapter(mHomeGuessLikeAdapter);
        mHomeGuessLikeAdapter.setNewData(objects);
        mHomeGuessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                GuessLikeListBean guessLikeListBean = (GuessLikeListBean) adapter.getItem(position);
                String type = guessLikeListBean.getTypeTag();
                if ("101".equals(type)) {
                    bundle.putString("id", guessLikeListBean.getId());
                    startActivity(bundle, SecondHandHouseDetailActivity.class);
                } else if ("102".equals(type)) {
                    bundle.putString("id", guessLikeListBean.getId());
                    startActivity(bundle, NewHouseDetailActivity.class);
                } else if ("103".equals(type)) {
                    bundle.putString("id", guessLikeListBean.getId());
                    startActivity(bundle, FinanceDetailActivity.class);
                } else if ("104".equals(type)) {
                    bundle.putString("id", guessLikeListBean.getId());
                    startActivity(bundle, NiceGoodsDetailActivity.class);
                }else if("105".equals(type)){
                    bundle.putString("id", guessLikeListBean.getId());
                    startActivity(bundle, ServiceDetailActivity.class);
                }else if("106".equals(type)){
                    bundle.putString("id", guessLikeListBean.getId());
                    startActivity(bundle, DecorateDetailActivity.class);
                }
            }
        });
    }

    /**
     * Follows the guess-like pattern: a fresh adapter per response, and a tap opens the article
     * detail screen with the item's id.
     */
    @Override
    public void onGetArticleSuccess(List<HotArticleListBean> objects) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewHotArticle.setLayoutManager(linearLayoutManager);
        mHomeHotArticleAdapter = new HomeHotArticleAdapter();
        recyclerViewHotArticle.setAdapter(mHomeHotArticleAdapter);
        mHomeHotArticleAdapter.setNewData(objects);
        mHomeHotArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotArticleListBean hotArticleListBean = (HotArticleListBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", hotArticleListBean.getId());
                startActivity(bundle, HotArticleDetailActivity.class);
            }
        });
    }

    /**
     * Parses the raw entity into AllTypeGroupListBean and caches it in Hawk under ALL_TYPE_GROUP,
     * replacing any earlier value stored there.
     */
    @Override
    public void onGetAllTypeGroupListSuccess(BaseEntity entity) {
        AllTypeGroupListBean allTypeGroupListBean = (AllTypeGroupListBean) entity.jsonToObject(AllTypeGroupListBean.class);

        Hawk.put("ALL_TYPE_GROUP", allTypeGroupListBean);
    }

    /**
     * Generic success callback left empty; results come through the typed callbacks above.
     */
    @Override
    public void onSuccess(String requestTag, Object data) {

    }

    /**
     * Reloads guess-like items, hot articles and the menu, but not the type-group list or the
     * location. The spinner closes after a fixed 2000 ms delay, whether or not the responses have
     * arrived.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        getPresenter().getGuessLike();
        getPresenter().getHotArticle();
        getPresenter().getHomeMenu();
        //延时执行
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        }, 2000);
    }

    /**
     * No-argument success callback: starts a BDLocationHelper and registers a callback that stores
     * longitude, latitude and address in Hawk, then shows the address through setDefaultCity.
     */
    @Override
    public void onSuccess() {
        mBDLocationHelper = new BDLocationHelper(getActivity());
        mBDLocationHelper.doLocation();
        mBDLocationHelper.setOnGetLocationCallback(new BDLocationHelper.OnGetLocationCallback() {
            @Override
            public void onGetLocation(double latitude, double longitude, String address) {
                Hawk.put("LONGITUDE", longitude);
                Hawk.put("LATITUDE", latitude);
                Hawk.put("DEFAULT_CITY_NAME", address);

                setDefaultCity();
            }
        });
    }

    @Override
    public void onFailure() {

    }

    /**
     * Reads the address back from Hawk rather than taking a parameter, and falls back to an empty
     * string when none was stored.
     */
    private void setDefaultCity() {
        String defaultCity = Hawk.get("DEFAULT_CITY_NAME", "");
        tvLocation.setText(defaultCity);
    }

    /**
     * Only RESULT_OK results are handled. For request 1000 the returned ItemData sets the city
     * label and mCityId, and guess-like items are reloaded so the new id is reachable through
     * getCityId.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case SCAN_CODE_REQUEST:
                    String result = data.getStringExtra("scan_result_key");
                    break;
                case 1000:
                    if (data != null) {
                        ItemData itemData = (ItemData) data.getSerializableExtra("entity");
                        tvLocation.setText(itemData.getName());
                        mCityId = itemData.getId();
                        getPresenter().getGuessLike();
                    }

                    break;
            }
        }
    }

    /**
     * Stops location updates only if onSuccess ever created the helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBDLocationHelper != null) {
            mBDLocationHelper.stopLocation();
        }
    }

    /**
     * Maps the scroll offset dy in pixels to the collapsing header. The search box's top margin
     * drops one pixel per pixel of dy and its width drops 1.3 pixels, each clamped at its minimum;
     * the title's top margin drops half a pixel per pixel.
     */
    @Override
    public void onScrollChanged(float dy) {
        float searchLayoutNewTopMargin = LL_SEARCH_MAX_TOP_MARGIN - dy;
        float searchLayoutNewWidth = LL_SEARCH_MAX_WIDTH - dy * 1.3f;
        double v = (this.TV_TITLE_MAX_TOP_MARGIN - dy * 0.5d);
        float titleNewTopMargin = (float)v;

        // On a 1080 px screen at density 3 the width runs from 990 down to 660 px. Once dy reaches
        // 254, 990 - 254*1.3 gives 659.8, and the clamp holds it at 660.
        if(searchLayoutNewWidth < LL_SEARCH_MIN_WIDTH){
            searchLayoutNewWidth = LL_SEARCH_MIN_WIDTH;
        }

        // At density 3 the top margin starts near 195 px and stops at the status-bar floor once dy
        // covers the gap between the two.
        if(searchLayoutNewTopMargin < LL_SEARCH_MIN_TOP_MARGIN){
            searchLayoutNewTopMargin = LL_SEARCH_MIN_TOP_MARGIN;
        }
        if(searchLayoutNewWidth < LL_SEARCH_MIN_WIDTH){
            searchLayoutNewWidth = LL_SEARCH_MIN_WIDTH;
        }

        // Alpha tracks how much of the title margin is left. With TV_TITLE_MAX_TOP_MARGIN at 34 px
        // and dy at 20, the margin is 24 and alpha is 255*24/34, about 180. At dy 68 alpha reaches
        // 0 and is floored there, while the margin itself keeps falling below zero.
        float alpha = 255 * titleNewTopMargin / TV_TITLE_MAX_TOP_MARGIN;
        if(alpha < 0){
            alpha = 0;
        }
        // withAlpha keeps the current colour list and replaces only its alpha, so the title keeps
        // its colour as it fades.
        tvTitle.setTextColor(tvTitle.getTextColors().withAlpha((int)alpha));
        titleLayoutParams.topMargin = (int)titleNewTopMargin;
        tvTitle.setLayoutParams(titleLayoutParams);

        // Handing the mutated params back through setLayoutParams is what requests a new layout
        // pass.
        searchLayoutParams.topMargin = (int) searchLayoutNewTopMargin;
        searchLayoutParams.width = (int) searchLayoutNewWidth;
        rlSearch.setLayoutParams(searchLayoutParams);
    }

    /**
     * Sizes the banner to the full screen width with a quarter of it as height, so a 1080 px wide
     * screen gives a 270 px banner. It then configures the banner with the image URLs and starts
     * it.
     */
    private void setBanner(Banner banner, List<ADBean> list) {
        // The list is cleared and refilled rather than replaced, so the click listener sees the
        // latest ads; image i in imgeList is ad i here.
        adBeanList.clear();
        adBeanList.addAll(list);

        List<String> imgeList = new ArrayList<>();
        for(ADBean adBean : list){
            imgeList.add(adBean.getImgUrl());
        }

        int screenWitn = ViewUtil.getScreenWidth(getActivity());
        int heigth = screenWitn / 4;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = heigth;
        lp.width = screenWitn;
        banner.setLayoutParams(lp);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        banner.setImages(imgeList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        // A slide click opens that ad's link URL in WebViewActivity, and does nothing when the URL
        // is empty.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String url = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity((BaseActivity) getActivity(), "广告详情", url, "");
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
