/*
 * Shows one product's detail screen. onResume fetches the item by the id from the launching
 * bundle, and bindData fills the name, price, shipping, specs, comments, seller block and an HTML
 * description. The product pictures are split into a video banner and an image banner that two
 * tabs toggle, and a separate ad banner is built from the response's ad list. The spec grid and
 * the spec pop-up both write mSpecId, so the pop-up receives the grid's choice and the grid
 * highlights the pop-up's choice. The top-right menu offers collecting, which posts and then
 * reloads, and sharing, which passes through a permission request, a login check and a share
 * pop-up.
 */
package com.fendatra.upwardnet.ui.home.nicegoods;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.widget.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MoreChoseCommonAdapter;
import com.fendatra.upwardnet.adapter.NiceGoodsAppraiseAdapter;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.popwindow.CollectSharePop;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.fendatra.upwardnet.popwindow.SpecChosePop;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.ui.home.evaluate.EvaluateActivity;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.utils.HtmlFormatUtil;
import com.fendatra.upwardnet.utils.IMManager;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.fendatra.upwardnet.utils.TransImagePathUtil;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.NiceGoodsDetailBean;
import fendatra.com.networklibrary.entity.ServiceDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Hosts the product detail screen and also serves as the spec grid's item click listener, which is
 * how a tapped grid cell updates mSpecId.
 */
public class NiceGoodsDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_carriage)
    TextView tvCarriage;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    @BindView(R.id.tv_house_appraise_num)
    TextView tvHouseAppraiseNum;
    @BindView(R.id.recyclerView_house_appraise)
    RecyclerView recyclerViewHouseAppraise;
    @BindView(R.id.tv_project_introduce)
    TextView tvProjectIntroduce;
    @BindView(R.id.tv_project_introduce_text)
    TextView tvProjectIntroduceText;
    /**
     * Bound to the message button. init hides it, and onViewClicked opens a chat with the seller
     * when it is clicked.
     */
    @BindView(R.id.iv_service_bottom_consulting_header)
    CircleImageView ivServiceBottomConsultingHeader;
    @BindView(R.id.tv_service_bottom_consulting_name)
    TextView tvServiceBottomConsultingName;
    @BindView(R.id.tv_service_bottom_consulting_company)
    TextView tvServiceBottomConsultingCompany;
    @BindView(R.id.tv_service_bottom_consulting_msg)
    TextView tvZhiXun;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Renders the decoded HTML description from bindData. It is loaded only when the content is
     * non-empty, so an empty description leaves whatever the view showed before.
     */
    @BindView(R.id.web_view2)
    WebView mWebView;
    @BindView(R.id.gridView_guige)
    GridViewForScrollView gridViewGuige;


    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    /**
     * When both media kinds exist, only one of these two banners is visible at a time, and the
     * tabs flip between them.
     */
    @BindView(R.id.mBannerVideo)
    Banner mBannerVideo;
    @BindView(R.id.mBannerImg)
    Banner mBannerImg;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.ll_content_banner)
    LinearLayout llContentBanner;
    /**
     * The ad banner inside llContentBanner, sized in setBanner to the full screen width and a
     * quarter of that width as its height.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Item id read from the launch bundle's "id" key. It is used for the detail request,
     * collecting, the evaluate screen and the share link.
     */
    private String mId;
    private String mVideoUrl;
    private NiceGoodsAppraiseAdapter mNiceGoodsAppraiseAdapter;
    /**
     * Latest bound detail. It is null until the first successful load, which is why the menu, spec
     * pop-up and header handlers check it before use.
     */
    private NiceGoodsDetailBean mNiceGoodsDetailBean;
    private SpecChosePop mSpecChosePop;
    private CollectSharePop mCollectSharePop;
    private SharePop mSharePop;
    /**
     * Id of the chosen spec. It starts null, is set by a grid tap or by the spec pop-up callback,
     * and is passed back into the pop-up the next time it opens.
     */
    private String mSpecId;
    private MoreChoseCommonAdapter mMoreChoseCommonAdapter;
    /**
     * Holds the list from the most recent call to the four-argument setBanner. initBanner sets up
     * the image banner last, so after a load this is the image URL list, and the share flow uses
     * its first entry as the share image.
     */
    private List<String> mImageUrlList;
    /*===========================轮播start===================================*/
    private List<ADBean> adBeanList = new ArrayList<>();
    /*===========================轮播end===================================*/


    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getString returns null for a missing key, and that null would then flow into
        // every request.
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_nice_goods_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvZhiXun.setVisibility(View.GONE);
        setTitle("商品详情");
        imgFirst.setVisibility(View.GONE);
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.gd);

        // This placeholder count is replaced in bindData by the server's comment count. Passing
        // nulls to setCompoundDrawables clears any drawables the layout gave these headers.
        tvHouseAppraiseNum.setText("评价（100）");
        tvHouseAppraiseNum.setCompoundDrawables(null, null, null, null);
        tvProjectIntroduceText.setText("商品详情");
        tvProjectIntroduceText.setCompoundDrawables(null, null, null, null);

        // The grid starts with an empty list. bindData later hands the real specs to this same
        // adapter, and onItemClick reads items back from it.
        List<ServiceDetailBean.ServiceSpecsBean> details = new ArrayList<>();
        mMoreChoseCommonAdapter = new MoreChoseCommonAdapter(mContext, details);
        gridViewGuige.setAdapter(mMoreChoseCommonAdapter);
        gridViewGuige.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        recyclerViewHouseAppraise.setLayoutManager(linearLayoutManager);
        mNiceGoodsAppraiseAdapter = new NiceGoodsAppraiseAdapter();
        recyclerViewHouseAppraise.setAdapter(mNiceGoodsAppraiseAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in init means every return to this screen, for example from
        // the evaluate or login screens, fetches the item again and rebinds all views, the banners
        // included.
        loadData();
    }


    private void loadData() {
        // The observer shows the loading dialog on start and hides it on finish. On success the
        // detail is bound before the ads, and a failure only shows the error, leaving the existing
        // views as they were.
        AppApi.Api().niceGoodsDetail(mId)
                .compose(RxHelper.<BaseEntity>io_main())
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
                        // A null result is tolerated because bindData returns at once, but the ad
                        // banner below is still bound.
                        NiceGoodsDetailBean detailBean = (NiceGoodsDetailBean) bean.jsonToObject(NiceGoodsDetailBean.class);
                        bindData(detailBean);
                        Gson gson = new Gson();
                        List<ADBean> beanList = new ArrayList<>();
                        // This local list is separate from the field adBeanList. Its items are
                        // copied into beanList so that a null parse result becomes an empty list,
                        // which bindBanner then hides.
                        List<ADBean> adBeanList = gson.fromJson(bean.getAdList(), new TypeToken<List<ADBean>>() {
                        }.getType());
                        if (adBeanList != null && adBeanList.size() > 0) {
                            beanList.addAll(adBeanList);
                        }
                        bindBanner(beanList);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindBanner(List<ADBean> list) {
        // A null or empty list hides the whole ad container instead of starting a banner with no
        // images.
        if (list != null && list.size() > 0) {
            llContentBanner.setVisibility(View.VISIBLE);
            setBanner(banner, list);
        } else {
            llContentBanner.setVisibility(View.GONE);
        }
    }

    private void bindData(NiceGoodsDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        // The bean is stored first so that later clicks see the newest data.
        mNiceGoodsDetailBean = detailBean;
        tvName.setText(detailBean.getName());
        tvPrice.setText(detailBean.getPriceDisplay());
        // The display string is inserted into a fixed template. For example, a value of "0" gives
        // 运费：0元.
        tvCarriage.setText(String.format(Locale.CHINESE, "运费：%s元", detailBean.getExpressPriceDisplay()));
        initBanner(detailBean);
        mMoreChoseCommonAdapter.setNewData(detailBean.getProductSpecs());
        tvHouseAppraiseNum.setText(String.format(Locale.CHINESE, "评价(%s)", detailBean.getCommonCount()));
        List<NiceGoodsDetailBean.CommentListBean> commentList = detailBean.getCommentList();

        mNiceGoodsAppraiseAdapter.setNewData(commentList);

        // The result is checked with TextUtils.isEmpty, which treats null and the empty string
        // alike.
        String content = StringUtil.ifNullReplace(detailBean.getContent(), "");
        if (!TextUtils.isEmpty(content)) {
            String dt = "";
            // Worked example: the content "50%off %3Cp%3E" becomes "50%25off %3Cp%3E" after the
            // replace, and decoding gives "50%off <p>". URLDecoder also turns each '+' into a
            // space. If the encoding exception is caught, dt stays empty and an empty body is
            // formatted and loaded.
            try {
                // 先把不成对的 % 转义为 %25，避免 URL 解码失败
                dt = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // With a null base URL, WebView uses about:blank as the page's base, so relative links
            // in the markup have nothing real to resolve against.
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(dt), "text/html", "utf-8", null);
        }
        // The seller block is filled from createUser. Its id is used later for the shop screen and
        // its IM id for chat.
        NiceGoodsDetailBean.CreateUserBean createUser = detailBean.getCreateUser();
        GlideImageLoader.create(ivServiceBottomConsultingHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        tvServiceBottomConsultingName.setText(createUser.getName());
        tvServiceBottomConsultingCompany.setText(createUser.getAgencyName());
    }

    /**
     * Each load resets the tabs to the video-selected look before the pictures are split, so a
     * reload shows the video tab highlighted again.
     */
    private void initBanner(NiceGoodsDetailBean detailBean) {
        tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
        tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
        tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
        tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
        List<NiceGoodsDetailBean.PicsBean> pics = detailBean.getPics();
        if (pics == null || pics.size() == 0) {
            rlBanner.setVisibility(View.GONE);
        } else {
            List<String> videoList = new ArrayList<>();
            List<String> videoIdList = new ArrayList<>();
            List<String> imageList = new ArrayList<>();
            // Each picture goes into exactly one list by isIsVideo, with its path prefixed by a
            // fixed image host, and video ids are collected alongside the video URLs. For example,
            // pics [video a, image b, image c] give a videoList and videoIdList of size 1 and an
            // imageList of size 2.
            for (int i = 0; i < pics.size(); i++) {
                NiceGoodsDetailBean.PicsBean picsBean = pics.get(i);
                if (picsBean.isIsVideo()) {
                    videoList.add("http://img.goods-site.example" + picsBean.getPicSrc());
                    videoIdList.add(picsBean.getVideoId());
                } else {
                    imageList.add("http://img.goods-site.example" + picsBean.getPicSrc());
                }
            }
            // With both kinds of media, both toggle tabs are shown and only the video banner,
            // matching the highlighted video tab, until a tab is clicked.
            if (videoList.size() > 0 && imageList.size() > 0) {
                rlBanner.setVisibility(View.VISIBLE);
                mBannerVideo.setVisibility(View.VISIBLE);
                mBannerImg.setVisibility(View.GONE);
                tvVideo.setVisibility(View.VISIBLE);
                tvImg.setVisibility(View.VISIBLE);
            } else if (videoList.size() == 0 && imageList.size() == 0) {
                rlBanner.setVisibility(View.GONE);
            } else {
                // Exactly one kind is present in this branch. With only videos, the video banner
                // shows while mBannerImg and both tabs are hidden. With only images it is the
                // reverse, so no tab can reveal an empty banner.
                rlBanner.setVisibility(View.VISIBLE);
                if (videoList.size() > 0) {
                    mBannerVideo.setVisibility(View.VISIBLE);
                } else {
                    mBannerVideo.setVisibility(View.GONE);
                    tvVideo.setVisibility(View.GONE);
                    tvImg.setVisibility(View.GONE);
                }
                if (imageList.size() > 0) {
                    mBannerImg.setVisibility(View.VISIBLE);
                } else {
                    mBannerImg.setVisibility(View.GONE);
                    tvVideo.setVisibility(View.GONE);
                    tvImg.setVisibility(View.GONE);
                }
            }
            // Both banners are set up even when one list is empty. The image banner goes last, so
            // mImageUrlList ends up holding the image URLs.
            setBanner(mBannerVideo, videoList, 0, videoIdList);
            setBanner(mBannerImg, imageList, 1, videoIdList);
        }
    }

    private void setBanner(final Banner banner, List<ADBean> videoList) {
        // The field is cleared and refilled rather than replaced, and the click listener reads it
        // at click time, so a tap always maps to the ads from the latest call. imageList is built
        // in the same order, so position i is the same ad in both lists.
        adBeanList.clear();
        adBeanList.addAll(videoList);
        final List<String> imageList = new ArrayList<>();
        for (ADBean adBean : videoList) {
            imageList.add(adBean.getImgUrl());
        }
        int screenWitn = ViewUtil.getScreenWidth(this);
        // The height is a quarter of the width. For example, a 1080 px wide screen gives a 270 px
        // tall banner, using integer division.
        int heigth = screenWitn / 4;

        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = heigth;
        lp.width = screenWitn;
        banner.setLayoutParams(lp);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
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
                String url = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity(NiceGoodsDetailActivity.this, "广告详情", url, "");
                }
            }
        });
        banner.start();

    }


    /**
     * Shared by both media banners: type 0 is the video banner and type 1 is the image banner.
     * Unlike the ad banner, it uses a number indicator and does not autoplay. Each call overwrites
     * mImageUrlList, so the last caller wins.
     */
    private void setBanner(final Banner banner, List<String> videoList, final int type, List<String> videoIdList) {
        mImageUrlList = videoList;
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置图片加载器
        banner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        banner.setImages(videoList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(1500);
        // The URL list is converted to LocalMedia once per setup, so a click can hand the whole
        // list and the tapped index to the previewer.
        final List<LocalMedia> localMediaList = TransImagePathUtil.transImagePath(videoList);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // 只有图片轮播支持点击预览
                if (1 == type) {
                    PictureSelector.create(mContext)
                            .externalPicturePreview(position, localMediaList);
                }
            }

        });
        banner.start();
    }


    @OnClick({R.id.img_second, R.id.tv_chose,
            R.id.tv_house_appraise_all,
            R.id.tv_service_bottom_consulting_online,
            R.id.tv_service_bottom_consulting_shopcar,
            R.id.iv_service_bottom_consulting_header, R.id.tv_service_bottom_consulting_msg,
            R.id.tv_video, R.id.tv_img})
    public void onViewClicked(View view) {
        // One handler serves every bound click. The Bundle is created up front, but only the
        // evaluate and shop cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_second:
                if (mNiceGoodsDetailBean == null) {
                    break;
                }
                // A new pop-up is built on every tap, with collect wired to collectService and
                // share wired to requestPermission.
                mCollectSharePop = new CollectSharePop() {
                    @Override
                    public void collect() {
                        collectService();
                    }

                    @Override
                    public void zan() {

                    }

                    @Override
                    public void share() {
                        requestPermission();
                    }
                };
                mCollectSharePop.initPopWindow(mContext);
                mCollectSharePop.showAsDropDownCus(imgSecond);
                // This reads the bean from the last successful load. The menu is not opened before
                // data arrives.
                mCollectSharePop.setCollectStatus(mNiceGoodsDetailBean.isCollect());

                break;
            // The spec text, the online consult button and the cart button all open the same spec
            // pop-up.
            case R.id.tv_chose:
                showCarPop();
                break;
            case R.id.tv_house_appraise_all:
                // The evaluate screen receives the same item id under "id".
                bundle.putString("id", mId);
                startActivity(bundle, EvaluateActivity.class);
                break;
            case R.id.tv_service_bottom_consulting_online:
                showCarPop();
                break;
            case R.id.tv_service_bottom_consulting_shopcar:
                showCarPop();
                break;
            case R.id.iv_service_bottom_consulting_header:
                // The seller's id from createUser opens the shop screen. Nothing happens before
                // the data arrives.
                if (mNiceGoodsDetailBean != null) {
                    NiceGoodsDetailBean.CreateUserBean createUser = mNiceGoodsDetailBean.getCreateUser();
                    bundle.putString("id", createUser.getId());
                    startActivity(bundle, SmallShopActivity.class);
                }
                break;
            case R.id.tv_service_bottom_consulting_msg:
                // Opens a chat through IMManager with the seller's IM user id, name and avatar.
                NiceGoodsDetailBean.CreateUserBean createUser = mNiceGoodsDetailBean.getCreateUser();
                IMManager imManager = new IMManager();
                imManager.openIm(mContext, createUser.getRongYunIMUserId(),
                        createUser.getName(), createUser.getPicSrc());
                break;
            // The two tab cases mirror each other and the defaults set in initBanner. The tapped
            // tab takes the white-on-pink look, the other takes the gray look, and only the tapped
            // tab's banner stays visible.
            case R.id.tv_video:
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

    /**
     * Returns without a pop-up until the detail has loaded. Each call builds a new SpecChosePop,
     * shows it at the bottom of llRoot and passes in the current mSpecId with the product specs.
     * The string "6" is passed through as given.
     */
    private void showCarPop() {
        if (mNiceGoodsDetailBean == null) {
            return;
        }
        mSpecChosePop = new SpecChosePop();
        mSpecChosePop.initPopWindow(mContext);
        mSpecChosePop.showBottom(llRoot);
        mSpecChosePop.setData(mSpecId, mNiceGoodsDetailBean.getProductSpecs(), "6");
        mSpecChosePop.setOnSpecIdChoseCallback(new SpecChosePop.OnSpecIdChoseCallback() {
            @Override
            public void specIdChose(String id) {
                // The chosen id is matched against the specs by a linear scan. On a match, both
                // mSpecId and the grid highlight move to that index, and an id not in the list
                // changes nothing. With duplicate ids, the last match wins.
                List<ServiceDetailBean.ServiceSpecsBean> serviceSpecs = mNiceGoodsDetailBean.getProductSpecs();
                if (serviceSpecs != null && serviceSpecs.size() > 0) {
                    for (int i = 0; i < serviceSpecs.size(); i++) {
                        if (id.equals(serviceSpecs.get(i).getId())) {
                            mSpecId = id;
                            mMoreChoseCommonAdapter.setPosition(i);
                        }
                    }
                }
            }
        });
    }

    private void collectService() {
        // Posts a collect for mId with the fixed type "5", shows the server message, then calls
        // loadData so that isCollect and the rest of the screen come from the server again. On
        // failure only the error is shown and nothing reloads.
        AppApi.Api().addCollect(mId, "5")
                .compose(RxHelper.<BaseEntity>io_main())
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
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * Storage permissions are requested with code 123, and the share flow continues in
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        // Below API 23, no runtime permission request is made, so onRequestPermissionsResult is
        // called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, //SD卡写
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Neither the request code nor the grant results are read, so the same path runs whatever
        // the user chose. A logged-out user is sent to the password login screen with
        // NEXT_TO_WHERE set to 0, and a logged-in user gets the share pop-up.
        if (!LoginUtil.isLogin()) {
            Bundle bundle3 = new Bundle();
            bundle3.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle3, PswLoginActivity.class);
        } else {
            UmShareBean umShareBean = new UmShareBean();
            // The share link is built from a fixed host, a fixed path and mId. The item name
            // serves as both the title and the content, and the first image banner URL becomes the
            // share image when one exists.
            String url = String.format("%s/X3H5/#/fineGoodsDetails/%s", "https://www.goods-site.example", mId);
            umShareBean.setUrl(url);
            umShareBean.setContent(mNiceGoodsDetailBean.getName());
            umShareBean.setTitle(mNiceGoodsDetailBean.getName());
            umShareBean.setId(mId);
            if (mImageUrlList != null && mImageUrlList.size() > 0) {
                umShareBean.setImageUrl(mImageUrlList.get(0));
            }
            umShareBean.setType("2");
            // A fresh SharePop is made on every share, shown over llRoot, and given the share data
            // before toggle is called with the heading text.
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
            mSharePop.showBottom(llRoot);
            mSharePop.setData(umShareBean);
            mSharePop.toggle(8, 0, "分享到");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so the share SDK receives results from the apps it
        // opened. super runs first, so the base class also sees the result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Each pop-up field that was set is released through toNull after super.onDestroy. Pop-ups
        // that were never created stay null and are skipped.
        super.onDestroy();
        if (mSpecChosePop != null) {
            mSpecChosePop.toNull();
        }
        if (mCollectSharePop != null) {
            mCollectSharePop.toNull();
        }
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped spec is read back from the grid's adapter by position, so mSpecId and the
        // highlighted cell stay matched, and the next spec pop-up opens with this id.
        ServiceDetailBean.ServiceSpecsBean item = (ServiceDetailBean.ServiceSpecsBean) parent.getAdapter().getItem(position);
        mSpecId = item.getId();
        if (mMoreChoseCommonAdapter != null) {
            mMoreChoseCommonAdapter.setPosition(position);
        }
    }
}
