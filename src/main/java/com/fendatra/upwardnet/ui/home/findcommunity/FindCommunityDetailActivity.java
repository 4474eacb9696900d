/*
 * Shows one residential community's details. On each resume it fetches the detail for the id
 * passed in the launching bundle. bindData then fills in the price, address, house counts and
 * building facts, a static map image, nearby-place lists from PoiSearchManager, and two lists of
 * houses for sale and for rent. initBanner sorts the returned pictures into video covers and
 * photos, and setBanner builds one carousel for each, with the video and photo tabs switching
 * between them. Every bound click goes through onViewClicked, which opens related screens or posts
 * a favourite request and then reloads the detail.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MapBottomAdapter;
import com.fendatra.upwardnet.adapter.SecondHandHouseAdapter;
import com.fendatra.upwardnet.ui.home.pub.delegation.DelegaChoseActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;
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
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fendatra.com.networklibrary.entity.FindCommunityDetailBean;
import fendatra.com.networklibrary.entity.MapBottomBean;
import fendatra.com.networklibrary.entity.SecondHandHouseListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class FindCommunityDetailActivity extends BaseActivity {
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.mBannerVideo)
    Banner mBannerVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.mBannerImg)
    Banner mBannerImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_community_address)
    TextView tvAddress;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_rent_num)
    TextView tvRentNum;
    @BindView(R.id.tv_architecture_type)
    TextView tvArchitectureType;
    @BindView(R.id.tv_architecture_age)
    TextView tvArchitectureAge;
    @BindView(R.id.tv_greening_rate)
    TextView tvGreeningRate;
    @BindView(R.id.tv_total_households)
    TextView tvTotalHouseholds;
    @BindView(R.id.tv_nav)
    TextView tvNav;
    @BindView(R.id.mapView)
    ImageView mapView;
    @BindView(R.id.gv_traffic)
    GridViewForScrollView gvTraffic;
    @BindView(R.id.sale_rec_rv)
    RecyclerView saleRecRv;
    @BindView(R.id.rent_rec_rv)
    RecyclerView rentRecRv;
    @BindView(R.id.img_second)
    ImageView imgSecond;

    /**
     * Assigned nowhere in the code shown; the video banner is built from the pics list instead.
     */
    private String mVideoUrl;
    /**
     * Community id read from the launching bundle under "id"; used for the detail request, the
     * favourite request, the agent screen and the "more" screen.
     */
    private String mId;
    private MapBottomAdapter mMapBottomAdapter;
    private SecondHandHouseAdapter mSaleRecAdapter;
    private SecondHandHouseAdapter mRentRecAdapter;
    @BindView(R.id.tv_sale_more)
    TextView tvSaleMore;
    @BindView(R.id.tv_rent_more)
    TextView tvRentMore;
    /**
     * Created anew in each bindData call and only released in onDestroy; stays null until the
     * first successful load.
     */
    private PoiSearchManager mPoiSearchManager;

    /**
     * Null until the first successful load; the sale, rent and navigation click branches check it
     * and do nothing before then.
     */
    private FindCommunityDetailBean mFindCommunityDetailBean;

    @Override
    protected void onGetBundle(Bundle bundle) {
        //得到传过来的参数
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_find_community_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //默认未收藏
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.xxx);
        // Nested scrolling is turned off so these two lists do not run their own nested scroll
        // inside the page.
        saleRecRv.setNestedScrollingEnabled(false);
        rentRecRv.setNestedScrollingEnabled(false);
        // Starts empty; the nearby-place results are pushed in later through the search callback
        // in bindData.
        mMapBottomAdapter = new MapBottomAdapter(mContext, new ArrayList<>());
        gvTraffic.setAdapter(mMapBottomAdapter);
        //出售
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(false);
        mSaleRecAdapter = new SecondHandHouseAdapter();
        saleRecRv.setLayoutManager(linearLayoutManager);
        saleRecRv.setAdapter(mSaleRecAdapter);

        //出租
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager2.setReverseLayout(false);
        mRentRecAdapter = new SecondHandHouseAdapter();
        rentRecRv.setLayoutManager(linearLayoutManager2);
        rentRecRv.setAdapter(mRentRecAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, not just once. Returning from the favourite
        // request or any screen opened here therefore refreshes the counts, lists and favourite
        // icon.
        loadData();
    }

    private void loadData() {
        // The request runs on an IO thread and its callbacks come back on the main thread through
        // RxHelper.io_main. The loading indicator spans onStart to onFinish.
        AppApi.Api().communitySecondeDetail(mId)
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
                    protected void onSuccessful(BaseEntity bean) {
                        // The generic entity is converted into the community detail type here; a
                        // null result is ignored by bindData.
                        FindCommunityDetailBean moreSaleHouseBean = (FindCommunityDetailBean) bean.jsonToObject(FindCommunityDetailBean.class);
                        bindData(moreSaleHouseBean);
                    }

                    @Override
                    protected void onFailed(String msgCode, String msgInfo) {
                        // On failure only a toast is shown, and the views keep whatever the
                        // previous load bound.
                        showToast(msgInfo);
                    }

                });
    }

    /**
     * Fills every view from one detail response. A null bean returns at once, leaving the earlier
     * state and mFindCommunityDetailBean untouched.
     */
    private void bindData(FindCommunityDetailBean moreSaleHouseBean) {
        if (moreSaleHouseBean == null)
            return;
        // Stored before any view work so the click handlers can use the same data the screen
        // shows.
        mFindCommunityDetailBean = moreSaleHouseBean;
        //banner 视频
        initBanner(moreSaleHouseBean);
        // The server's collect flag picks the icon: sc when collected, xxx when not.
        if (moreSaleHouseBean.isCollect()) {
            imgSecond.setImageResource(R.mipmap.sc);
        } else {
            imgSecond.setImageResource(R.mipmap.xxx);
        }
        FindCommunityDetailBean.EstateBean estate = moreSaleHouseBean.getEstate();
        setTitle(estate.getCantavil());
        // The average price and the two counts are joined with unit suffixes; a count of 12 shows
        // as "12套".
        tvPrice.setText(estate.getAvgPrice() + "元/平米");
        tvAddress.setText(estate.getAddress());

        tvSaleNum.setText(moreSaleHouseBean.getSaleHouseCount() + "套");
        tvRentNum.setText(moreSaleHouseBean.getRentHouseCount() + "套");

        tvArchitectureType.setText(estate.getCategory());
        tvArchitectureAge.setText(estate.getSellTime());
        tvGreeningRate.setText(estate.getForestRate());
        tvTotalHouseholds.setText(estate.getNumberOfNeighborhood());

        //地图截图
        String width = String.valueOf(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30));
        String heith = String.valueOf(186);
        String longitude = String.valueOf(estate.getLongitude());
        String latitude = String.valueOf(estate.getLatitude());
        // The map is centred on the estate's coordinates, with a marker on the same point at zoom
        // 17. Longitude comes before latitude in both the center and markers parameters.
        String mMapImgUrl = String.format(Locale.CHINESE, "http://api.map.baidu.com/staticimage?width=%s&height=%s&center=%s,%s&zoom=17&markers=%s,%s&markerStyles=l", width, heith, longitude, latitude, longitude, latitude);
        // If the map image fails to load, the no_banner drawable is used as the placeholder.
        GlideImageLoader.create(mapView).loadImage(mMapImgUrl, R.drawable.no_banner);

        tvNav.setText(estate.getAddress());
        mPoiSearchManager = new PoiSearchManager();
        // The coordinates are parsed back from the strings built above. Four place categories are
        // searched around the estate: transport, schools, shopping and food.
        mPoiSearchManager.getPoiSearch(this, Double.valueOf(latitude), Double.valueOf(longitude), "交通", "学校", "购物", "美食");
        // The callback is set after the search call, so results are only received if the manager
        // delivers them after setPoiSearchManagerCallback runs.
        mPoiSearchManager.setPoiSearchManagerCallback(new PoiSearchManager.PoiSearchManagerCallback() {
            @Override
            public void getPoiSearch(List<MapBottomBean> data) {
                if (mMapBottomAdapter != null) {
                    // Each callback replaces the whole traffic grid content with the delivered
                    // list.
                    mMapBottomAdapter.setNewData(data);
                }
            }
        });
        //出售
        mSaleRecAdapter.setNewData(moreSaleHouseBean.getSaleHouseList());
        // The "more" label repeats the server's sale count in brackets, for example "查看出售房源(12)".
        tvSaleMore.setText(String.format(Locale.CHINESE, "查看出售房源(%s)", moreSaleHouseBean.getSaleHouseCount()));
        mSaleRecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Rows are cast to SecondHandHouseListBean.ListBean, and the tapped house's id
                // opens the second-hand house detail.
                SecondHandHouseListBean.ListBean item = (SecondHandHouseListBean.ListBean) baseQuickAdapter.getItem(i);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                startActivity(bundle, SecondHandHouseDetailActivity.class);
            }
        });
        //出租
        mRentRecAdapter.setNewData(moreSaleHouseBean.getRentHouseList());
        tvRentMore.setText(String.format(Locale.CHINESE, "查看出租房源(%s)", moreSaleHouseBean.getRentHouseCount()));
        mRentRecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Rent rows open the same detail screen as sale rows, keyed by the house id.
                SecondHandHouseListBean.ListBean item = (SecondHandHouseListBean.ListBean) baseQuickAdapter.getItem(i);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                startActivity(bundle, SecondHandHouseDetailActivity.class);
            }
        });
    }

    /**
     * Resets the tabs to the video-selected look, sorts pictures into video covers and photos, and
     * chooses which banner and tabs show. Both carousels are rebuilt on every call.
     */
    private void initBanner(FindCommunityDetailBean moreSaleHouseBean) {
        tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
        tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
        tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
        tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
        List<FindCommunityDetailBean.PicsBean> pics = moreSaleHouseBean.getPics();
        // A null or empty picture list hides the whole banner area.
        if (pics != null && pics.size() != 0) {
            List<String> videoPic = new ArrayList<>();
            List<String> videoId = new ArrayList<>();
            List<String> housePic = new ArrayList<>();
            for (int i = 0; i < pics.size(); i++) {
                FindCommunityDetailBean.PicsBean picsBean = pics.get(i);
                // Video entries give both a cover image and a video id, while photo entries give
                // only an image. Each picture path is prefixed with the same host.
                if (picsBean.isIsVideo()) {
                    videoPic.add("http://img.media-host.example" + picsBean.getPicSrc());
                    videoId.add(picsBean.getVideoId());
                } else {
                    housePic.add("http://img.media-host.example" + picsBean.getPicSrc());
                }
            }
            // With both kinds present, the video banner shows first and both tabs stay visible for
            // switching. With only one kind, that banner shows and both tabs are hidden, since
            // there is nothing to switch to.
            if (videoPic.size() > 0 && housePic.size() > 0) {
                rlBanner.setVisibility(View.VISIBLE);
                mBannerVideo.setVisibility(View.VISIBLE);
                mBannerImg.setVisibility(View.GONE);
                tvVideo.setVisibility(View.VISIBLE);
                tvImg.setVisibility(View.VISIBLE);
            } else {
                if (videoPic.size() == 0 && housePic.size() == 0) {
                    rlBanner.setVisibility(View.GONE);
                } else {
                    rlBanner.setVisibility(View.VISIBLE);
                    if (videoPic.size() > 0) {
                        mBannerVideo.setVisibility(View.VISIBLE);
                    } else {
                        mBannerVideo.setVisibility(View.GONE);
                        tvVideo.setVisibility(View.GONE);
                        tvImg.setVisibility(View.GONE);
                    }
                    if (housePic.size() > 0) {
                        mBannerImg.setVisibility(View.VISIBLE);
                    } else {
                        mBannerImg.setVisibility(View.GONE);
                        tvVideo.setVisibility(View.GONE);
                        tvImg.setVisibility(View.GONE);
                    }
                }
            }
            //轮播图视频
            setBanner(mBannerVideo, videoPic, 0, videoId);
            //轮播图片
            setBanner(mBannerImg, housePic, 1, videoId);
        } else {
            rlBanner.setVisibility(View.GONE);
        }
    }

    //轮播图
    private void setBanner(Banner mBanner, List<String> data, int type, List<String> videoId) {
        mBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //Gravity
        mBanner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置图片加载器，传入图片路径List<URL>
        mBanner.setImageLoader(new BannerGlideImageLoader());
        mBanner.setImages(data);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        mBanner.isAutoPlay(false);
        //设置轮播时间
        mBanner.setDelayTime(1500);
        // The same URL list is converted into LocalMedia entries so a clicked position maps
        // directly onto the preview list.
        List<LocalMedia> localMediaList = TransImagePathUtil.transImagePath(data);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                switch (type) {
                    case 0:
                        //视频：点击不处理
                        break;
                    case 1:
                        //图片
                        PictureSelector.create( mContext).externalPicturePreview(position, localMediaList);
                        break;
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * One handler serves every bound view. A fresh Bundle is made per click, so no extras leak
     * from one navigation to the next.
     */
    @OnClick({R.id.tv_sale_num, R.id.tv_rent_num, R.id.tv_sale_more, R.id.tv_rent_more, R.id.tv_nav, R.id.tv_houses_more, R.id.tv_video, R.id.tv_img, R.id.img_second, R.id.tv_houses_bottom_consulting_contact, R.id.tv_houses_bottom_consulting_sale, R.id.tv_houses_bottom_consulting_rent})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_second:
                collect();
                break;
            case R.id.tv_houses_bottom_consulting_contact:
                //经纪人
                bundle.putString("id", mId);
                // Type "2" goes to AgentActivity together with the community id.
                bundle.putString("type", "2");
                startActivity(bundle, AgentActivity.class);
                break;
            case R.id.tv_houses_bottom_consulting_sale:
                //出售
                bundle.putInt("position", 0);
                startActivity(bundle, DelegaChoseActivity.class);
                break;
            case R.id.tv_houses_bottom_consulting_rent:
                //出租
                bundle.putInt("position", 1);
                startActivity(bundle, DelegaChoseActivity.class);
                break;
            case R.id.tv_houses_more:
                //查看更多
                bundle.putString("id", mId);
                // The loaded bean is passed as a Serializable along with the id. Before the first
                // load, the entity extra is null.
                bundle.putSerializable("entity", mFindCommunityDetailBean);
                startActivity(bundle, HousesInformationActivity.class);
                break;
            case R.id.tv_sale_num:
            case R.id.tv_sale_more:
                // 更多出售房源
                if (mFindCommunityDetailBean == null) break;
                // The "more houses" screen is keyed by the estate id from the loaded data, not by
                // mId. IsSale picks sale (true) or rent (false).
                bundle.putString("EstateId", mFindCommunityDetailBean.getEstate().getId());
                bundle.putBoolean("IsSale", true);
                startActivity(bundle, MoreBuyRenHouseActivity.class);
                break;
            case R.id.tv_rent_num:
            case R.id.tv_rent_more:
                // 更多出租房源
                if (mFindCommunityDetailBean == null) break;
                bundle.putString("EstateId", mFindCommunityDetailBean.getEstate().getId());
                bundle.putBoolean("IsSale", false);
                startActivity(bundle, MoreBuyRenHouseActivity.class);
                break;
            case R.id.tv_nav:
                //导航
                if (mFindCommunityDetailBean == null) break;
                // Navigation uses the estate's address and coordinates, in the order address,
                // latitude, longitude.
                NavUtils.navigation(mContext, mFindCommunityDetailBean.getEstate().getAddress(),
                        mFindCommunityDetailBean.getEstate().getLatitude(),
                        mFindCommunityDetailBean.getEstate().getLongitude());
                break;
            case R.id.tv_video:
                //视频按钮
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
                tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
                tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
                tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
                mBannerVideo.setVisibility(View.VISIBLE);
                mBannerImg.setVisibility(View.GONE);
                break;
            case R.id.tv_img:
                //图片按钮
                tvImg.setTextColor(mContext.getResources().getColor(R.color.white));
                tvImg.setBackgroundResource(R.drawable.shape_circle_pink_sol);
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.black2));
                tvVideo.setBackgroundResource(R.drawable.shape_circle_gray_sol);
                mBannerImg.setVisibility(View.VISIBLE);
                mBannerVideo.setVisibility(View.GONE);
                break;
        }
    }

    private void collect() {
        // Sends the favourite request with the community id and type "1". On success the server
        // message is toasted and the detail reloaded, so the icon follows the server's collect
        // flag.
        AppApi.Api().addCollect(mId, "1")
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
                    protected void onSuccessful(BaseEntity bean) {
                        showToast(bean.getMsg());
                        loadData();
                    }

                    @Override
                    protected void onFailed(String msgCode, String msgInfo) {
                        showToast(msgInfo);
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager only exists after a successful load, so the null check covers screens closed
        // before data arrived.
        if (mPoiSearchManager != null) {
            mPoiSearchManager.toNull();
        }
    }
}
