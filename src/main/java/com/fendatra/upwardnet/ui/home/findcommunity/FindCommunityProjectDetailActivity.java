/*
 * Shows the detail page of one community project, found by the id passed in the launch bundle.
 * init sets up the lists and labels and creates empty adapters, and loadData then fetches the
 * detail. On success, bindData fills in the banners, price, WebView introduction, floor plans,
 * information rows, static map, nearby-place grid and sales list. The loaded bean is kept in a
 * field that onViewClicked reads, so handlers that need it do nothing until a load has succeeded.
 * The video and image tabs switch between two banners that initBanner and setBanner fill.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MapBottomAdapter;
import com.fendatra.upwardnet.adapter.NewHouseAdapter;
import com.fendatra.upwardnet.adapter.NewHouseModelAdapter;
import com.fendatra.upwardnet.adapter.NewHouseProjectConditionAdapter;
import com.fendatra.upwardnet.ui.home.newhouse.MoreConditionActivity;
import com.fendatra.upwardnet.ui.home.newhouse.MoreModelActivity;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseDetailActivity;
import com.fendatra.upwardnet.utils.HtmlFormatUtil;
import com.fendatra.upwardnet.utils.NavUtils;
import com.fendatra.upwardnet.utils.PoiSearchManager;
import com.fendatra.upwardnet.utils.TransImagePathUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fendatra.com.networklibrary.entity.FindCommunityProjectDetailBean;
import fendatra.com.networklibrary.entity.MapBottomBean;
import fendatra.com.networklibrary.entity.NewHouseListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class FindCommunityProjectDetailActivity extends BaseActivity {


    @BindView(R.id.mBannerVideo)
    Banner mBannerVideo;
    @BindView(R.id.mBannerImg)
    Banner mBannerImg;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_community_address)
    TextView tvCommunityAddress;
    @BindView(R.id.recyclerView_new_house_project_condition_num)
    RecyclerView recyclerViewNewHouseProjectConditionNum;
    @BindView(R.id.tv_new_house_project_condition_num)
    TextView tvNewHouseProjectConditionNum;
    @BindView(R.id.tv_new_house_project_condition_all)
    TextView tvNewHouseProjectConditionAll;
    @BindView(R.id.tv_project_condition_more)
    TextView tvProjectConditionMore;
    @BindView(R.id.web_view2)
    WebView mWebView;
    @BindView(R.id.tv_project_introduce_text)
    TextView tvProjectIntroduceText;
    @BindView(R.id.recyclerView_new_house_model_num)
    RecyclerView recyclerViewNewHouseModelNum;
    @BindView(R.id.tv_new_house_model_num)
    TextView tvNewHouseModelNum;
    @BindView(R.id.tv_new_house_model_all)
    TextView tvNewHouseModelAll;
    @BindView(R.id.tv_model_more)
    TextView tvModelMore;
    @BindView(R.id.tv_information_text)
    TextView tvInformationText;
    @BindView(R.id.tv_community_text)
    TextView tvCommunityText;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_address_text)
    TextView tvAddressText;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_decorate_text)
    TextView tvDecorateText;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
    @BindView(R.id.tv_toward_text)
    TextView tvTowardText;
    @BindView(R.id.tv_toward)
    TextView tvToward;
    @BindView(R.id.tv_use_time_text)
    TextView tvUseTimeText;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_property_type_text)
    TextView tvPropertyTypeText;
    @BindView(R.id.tv_property_type)
    TextView tvPropertyType;
    @BindView(R.id.tv_house_age_text)
    TextView tvHouseAgeText;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_house_floor_text)
    TextView tvHouseFloorText;
    @BindView(R.id.tv_house_floor)
    TextView tvHouseFloor;
    @BindView(R.id.mapView)
    ImageView mapView;
    @BindView(R.id.gv_traffic)
    GridViewForScrollView gvTraffic;
    @BindView(R.id.tv_nav)
    TextView tvNav;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.sale_information_rv)
    RecyclerView saleInformationRv;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.tv_project_introduce)
    TextView tvProjectIntroduce;

    /**
     * Project id read from the launch bundle under "id". loadData sends it as the request key, and
     * the contact and more-information clicks pass it on unchanged.
     */
    private String mId;
    private String mVideoUrl;
    private NewHouseProjectConditionAdapter mNewHouseProjectConditionAdapter;
    private NewHouseModelAdapter mNewHouseModelAdapter;
    private MapBottomAdapter mMapBottomAdapter;
    private NewHouseAdapter mNewHouseAdapter;
    /**
     * Set only by a successful bindData with a non-null bean. It stays null before that or after a
     * failed load, and every click case that reads it checks for null first.
     */
    private FindCommunityProjectDetailBean mFindCommunityProjectDetailBean;//详情数据
    /**
     * Created inside bindData, so it is null until data arrives. onDestroy checks it before
     * calling toNull.
     */
    private PoiSearchManager mPoiSearchManager;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // No default is supplied, so a bundle without "id" leaves mId null, and that null goes
        // straight into the request.
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_find_community_project_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // With nested scrolling off, these lists move with the page's outer scroll instead of
        // scrolling on their own.
        recyclerViewNewHouseModelNum.setNestedScrollingEnabled(false);
        recyclerViewNewHouseProjectConditionNum.setNestedScrollingEnabled(false);
        saleInformationRv.setNestedScrollingEnabled(false);

        //项目动态
        tvNewHouseProjectConditionNum.setCompoundDrawables(null, null, null, null);
        // The shared layout's header drawable was cleared just above. Here the "all" link is shown
        // and the "more" link hidden, because this page opens the full list through
        // tv_new_house_project_condition_all.
        tvNewHouseProjectConditionAll.setVisibility(View.VISIBLE);
        tvProjectConditionMore.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewNewHouseProjectConditionNum.setLayoutManager(linearLayoutManager);
        // Adapters start empty and must exist before loadData runs, because bindData calls
        // setNewData on them and would throw on a null adapter.
        mNewHouseProjectConditionAdapter = new NewHouseProjectConditionAdapter();
        recyclerViewNewHouseProjectConditionNum.setAdapter(mNewHouseProjectConditionAdapter);


        // Clears any drawables the shared layout puts around the introduction header. The
        // intrinsic-bounds variant also works for drawables that have no bounds set.
        tvProjectIntroduceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        //户型图片
        tvNewHouseModelNum.setCompoundDrawables(null, null, null, null);
        // Same setup as the project-updates block: the "all" link is shown, "more" is hidden, and
        // the list starts empty until bindData supplies floor-plan pictures.
        tvNewHouseModelAll.setVisibility(View.VISIBLE);
        tvModelMore.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewNewHouseModelNum.setLayoutManager(linearLayoutManager2);
        mNewHouseModelAdapter = new NewHouseModelAdapter();
        recyclerViewNewHouseModelNum.setAdapter(mNewHouseModelAdapter);

        //项目信息
        tvInformationText.setText("项目信息:");
        // These setText calls replace the layout's default row labels with this page's meanings.
        // From here on, tvToward shows the opening time, tvPropertyType the household count,
        // tvHouseAge the building area and tvHouseFloor the property fee, as bindData fills them.
        tvInformationText.setCompoundDrawables(null, null, null, null);
        tvCommunityText.setText("项目名称:");
        tvTowardText.setText("开盘时间:");
        tvUseTimeText.setText("交楼时间:");
        tvPropertyTypeText.setText("总 户 数:");
        tvHouseAgeText.setText("建筑面积:");
        tvHouseFloorText.setText("物 业 费:");

        //交通
        mMapBottomAdapter = new MapBottomAdapter(mContext,new ArrayList<>());
        // The grid starts with an empty list. The POI search callback in bindData later replaces
        // its data.
        gvTraffic.setAdapter(mMapBottomAdapter);

        //分销信息
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        saleInformationRv.setLayoutManager(mLinearLayoutManager);
        mNewHouseAdapter = new NewHouseAdapter();
        saleInformationRv.setAdapter(mNewHouseAdapter);

        // Runs only after every adapter above exists, since the success path writes into all of
        // them.
        loadData();
    }

    private void loadData() {
        // One request per init. onStart and onFinish wrap it with the loading indicator, a parsed
        // success goes to bindData, and a failure shows only the server's error text as a toast.
        AppApi.Api().communityNewHouseDetail(mId)
                .compose(RxHelper.io_main())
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
                    protected void onSuccessful(BaseEntity entity) {
                        // The body is converted to the detail bean. bindData returns at once if
                        // the conversion yields null, leaving the page empty.
                        FindCommunityProjectDetailBean bean = (FindCommunityProjectDetailBean) entity.jsonToObject(FindCommunityProjectDetailBean.class);
                        bindData(bean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(FindCommunityProjectDetailBean bean) {


        // Stopping here also leaves mFindCommunityProjectDetailBean and mPoiSearchManager unset,
        // so the guarded click cases and onDestroy skip their work.
        if (bean == null) return;
        mFindCommunityProjectDetailBean = bean;
        //banner
        initBanner(bean);
        //title
        setTitle(bean.getCantavil());
        //均价
        text1.setText(bean.getPriceTypeDisplay() + ":");
        // Label and value both come from the bean. For a price type of "均价", for example, the
        // label reads "均价:".
        tvPrice.setText(bean.getPriceDisplay());

        //项目地址
        text2.setText("项目地址:");
        tvCommunityAddress.setText(bean.getAddress());
        tvCommunity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);


        //项目动态
        tvNewHouseProjectConditionNum.setText(String.format("项目动态(%s)", bean.getFollowCount()));
        mNewHouseProjectConditionAdapter.setNewData(bean.getFollows());

        //项目介绍
        String projectIntro = StringUtil.ifNullReplace(bean.getHouseContent(), "");
        if (!TextUtils.isEmpty(projectIntro)) {
            String decoded = "";
            try {
                // escape stray '%' so URLDecoder does not fail on them
                String urlPattern = "%(?![0-9a-fA-F]{2})";
                // Only a '%' not followed by two hex digits is escaped. For example, "50%off"
                // becomes "50%25off", which decodes back to "50%off", while "%E4%B8%AD" is left
                // for decoding. URLDecoder also turns '+' into a space.
                projectIntro = projectIntro.replaceAll(urlPattern, "%25");
                decoded = URLDecoder.decode(projectIntro, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // If decoding throws, decoded stays "" and an empty formatted page is loaded. A null
            // base URL means relative links in the HTML have no base to resolve against.
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent2(decoded), "text/html", "utf-8", null);
        }

        //户型图片
        tvNewHouseModelNum.setText(String.format("户型图片(%s)", bean.getHXPicCount()));
        // Count and list are set separately, so the header number is the server's count, not the
        // list size.
        mNewHouseModelAdapter.setNewData(bean.getHXPics());

        //项目信息
        tvCommunity.setText(bean.getCantavil());
        tvAddress.setText(bean.getAddress());
        tvToward.setText(bean.getOpenTime());
        tvDecorate.setText(bean.getHouseFittment());
        tvUseTime.setText(bean.getJiaoLouTime());
        tvPropertyType.setText(bean.getNumberOfNeighborhood());
        tvHouseAge.setText(bean.getBuildArea());
        // Each row takes the matching bean field directly. A null field shows as empty text.
        tvHouseFloor.setText(bean.getEstatePrice());

        //地图
        int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30);
        String width1 = String.valueOf(width);
        String heith1 = String.valueOf(186);
        String lng = String.valueOf(bean.getLongitude());
        String lat = String.valueOf(bean.getLatitude());
        // The static map image from Baidu is centred on the project and marked at the same point.
        // Longitude comes before latitude in both the center and markers values.
        String url = String.format(Locale.CHINESE, "http://api.map.baidu.com/staticimage?width=%s&height=%s&center=%s,%s&zoom=17&markers=%s,%s&markerStyles=l", width1, heith1, lng, lat, lng, lat);
        // Glide shows the no_banner drawable while loading or if loading fails.
        GlideImageLoader.create(mapView).loadImage(url,R.drawable.no_banner);
        //导航

        tvNav.setText(bean.getAddress());

        //交通
        mPoiSearchManager = new PoiSearchManager();
        // Latitude and longitude are parsed back from the strings built for the map URL. The four
        // category names are the kinds of nearby places requested.
        mPoiSearchManager.getPoiSearch(FindCommunityProjectDetailActivity.this, Double.valueOf(lat), Double.valueOf(lng), "交通", "学校", "购物", "美食");
        // The callback replaces the traffic grid's data with each result list. It checks the
        // adapter for null before using it.
        mPoiSearchManager.setPoiSearchManagerCallback(new PoiSearchManager.PoiSearchManagerCallback() {
            @Override
            public void getPoiSearch(List<MapBottomBean> mapBottomBeanList) {
                if (mMapBottomAdapter != null) {
                    mMapBottomAdapter.setNewData(mapBottomBeanList);
                }
            }
        });

        //分销信息
        tvSaleNum.setText(String.format("分销信息(%s)", bean.getSaleCount()));
        // The click listener is attached on each successful bind. Each item is cast to
        // NewHouseListBean.ListBean, so the sales list must hold that type.
        mNewHouseAdapter.setNewData(bean.getSales());
        mNewHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHouseListBean.ListBean item = (NewHouseListBean.ListBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The detail screen receives the sale item's own id, not mId.
                bundle.putString("id", item.getId());
                startActivity(bundle, NewHouseDetailActivity.class);
            }
        });
    }

    private void initBanner(FindCommunityProjectDetailBean bean) {
        // Resets the tabs to the video-selected style, pink with white text. This matches the
        // default in which the video banner is shown first when both kinds exist.
        tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
        tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
        tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
        tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
        List<FindCommunityProjectDetailBean.PicsBean> pics = bean.getPics();
        // With no pictures at all, the banner area is hidden and neither banner is started.
        if (pics == null || pics.size() == 0) {
            rlBanner.setVisibility(View.GONE);
            return;
        }

        //按视频和图片分组
        List<String> videoList = new ArrayList<>();
        List<String> videoIdList = new ArrayList<>();
        List<String> imgList = new ArrayList<>();

        for (int i = 0; i < pics.size(); i++) {
            FindCommunityProjectDetailBean.PicsBean picsBean = pics.get(i);
            if (picsBean.isIsVideo()) {
                // Each picSrc is treated as a path and joined to a fixed host. Video ids are kept
                // in the same order as videoList, so index i in both lists refers to the same
                // item.
                videoList.add("http://img.media.example" + picsBean.getPicSrc());
                videoIdList.add(picsBean.getVideoId());
            } else {
                imgList.add("http://img.media.example" + picsBean.getPicSrc());
            }
        }
        // With both videos and images present, both toggle tabs are shown and the video banner
        // starts visible. The tab clicks switch between the banners later. With only one kind
        // present, the tabs are hidden and only the matching banner is visible.
        if (videoList.size() > 0 && imgList.size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
            mBannerVideo.setVisibility(View.VISIBLE);
            mBannerImg.setVisibility(View.GONE);
            tvVideo.setVisibility(View.VISIBLE);
            tvImg.setVisibility(View.VISIBLE);
        } else if (videoList.size() == 0 && imgList.size() == 0) {
            rlBanner.setVisibility(View.GONE);
        } else {
            rlBanner.setVisibility(View.VISIBLE);
            if (videoList.size() > 0) {
                mBannerVideo.setVisibility(View.VISIBLE);
            } else {
                mBannerVideo.setVisibility(View.GONE);
                tvVideo.setVisibility(View.GONE);
                tvImg.setVisibility(View.GONE);
            }
            if (imgList.size() > 0) {
                mBannerImg.setVisibility(View.VISIBLE);
            } else {
                mBannerImg.setVisibility(View.GONE);
                tvVideo.setVisibility(View.GONE);
                tvImg.setVisibility(View.GONE);
            }
        }
        //加载视频和图片
        setBanner(mBannerVideo, videoList, 0, videoIdList);
        setBanner(mBannerImg, imgList, 1, videoIdList);
    }


    /**
     * Sets up one banner with the Glide-backed loader and the given URL list, leaves auto-play off
     * and starts it. The type argument decides what a tap on the banner does.
     */
    private void setBanner(Banner banner, List<String> list, int type, List<String> videoIdsList) {
        banner.setBannerStyle(2);    //设置banner指示器样式
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        banner.setImageLoader(new BannerGlideImageLoader());    //设置图片加载器
        banner.setImages(list);  //设置图片集合
        banner.setBannerAnimation(Transformer.Default);    //设置banner动画效果
        // The 1500 ms delay set next only matters if auto-play is switched on later.
        banner.isAutoPlay(false);    //设置是否自动轮播（不设置则默认自动）
        banner.setDelayTime(1500);    // 设置轮播时间
        // The preview list is built once from the same URL list, so a tapped position matches the
        // same index in the preview.
        List<LocalMedia> localMediaList = TransImagePathUtil.transImagePath(list);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // only the image banner opens a preview
                if (1 == type) {
                    // Opens a full-screen preview starting at the tapped picture. Taps on the
                    // video banner (type 0) do nothing here.
                    PictureSelector.create(mContext).externalPicturePreview(position, localMediaList);
                }
            }
        });
        banner.start();
    }


    @OnClick({R.id.rl_contact, R.id.tv_new_house_project_condition_all, R.id.tv_information_more, R.id.tv_nav, R.id.tv_new_house_model_all, R.id.tv_video, R.id.tv_img})
    public void onViewClicked(View view) {
        // A fresh bundle for every click. Only the cases that start another screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_new_house_project_condition_all:
                // Does nothing until a successful load has stored the bean. The same guard
                // protects the nav and floor-plan cases.
                if (mFindCommunityProjectDetailBean == null) break;
                bundle.putSerializable("entity", mFindCommunityProjectDetailBean.getFollows());
                startActivity(bundle, MoreConditionActivity.class);
                break;
            case R.id.rl_contact:
                bundle.putString("id", mId);
                // The contact screen gets the project id with type "1". Because it needs only mId,
                // it also works before data loads.
                bundle.putString("type", "1");
                startActivity(bundle, AgentActivity.class);
                break;
            case R.id.tv_information_more:
                //更多信息
                bundle.putString("id", mId);
                startActivity(bundle, HousesMapActivity.class);
                break;
            case R.id.tv_nav:
                //导航
                if (mFindCommunityProjectDetailBean == null) break;
                // The address, latitude and longitude all come from the stored bean. Latitude is
                // passed before longitude here.
                NavUtils.navigation(mContext, mFindCommunityProjectDetailBean.getAddress(), mFindCommunityProjectDetailBean.getLatitude(), mFindCommunityProjectDetailBean.getLongitude());
                break;
            case R.id.tv_new_house_model_all:
                //更多户型
                if (mFindCommunityProjectDetailBean == null) break;
                bundle.putSerializable("entity", mFindCommunityProjectDetailBean.getHXPics());
                startActivity(bundle, MoreModelActivity.class);
                break;
            case R.id.tv_video:
                //视频
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
                tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
                tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
                tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
                mBannerVideo.setVisibility(View.VISIBLE);
                mBannerImg.setVisibility(View.GONE);
                break;
            case R.id.tv_img:
                tvImg.setTextColor(mContext.getResources().getColor(R.color.white));
                tvImg.setBackgroundResource(R.drawable.shape_circle_pink_sol);
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.black2));
                tvVideo.setBackgroundResource(R.drawable.shape_circle_gray_sol);
                mBannerImg.setVisibility(View.VISIBLE);
                mBannerVideo.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when bindData never ran to the POI step, for example after a failed load or a null
        // bean.
        if (mPoiSearchManager!=null){
            mPoiSearchManager.toNull();
        }
    }
}
