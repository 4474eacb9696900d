/*
 * Shows one service's details, identified by the "id" extra: name, price, a spec grid, comments,
 * an HTML description in a WebView, an ad banner and the creator's contact card. Each onResume
 * requests serviceDetail, and the success callback stores the result in mServiceDetailBean. The
 * click handlers, the spec popup and the share flow all check that field before acting. The chosen
 * spec is kept in mSpecId, set either from the grid or from the SpecChosePop callback, and both
 * paths also move the grid's highlighted position. Collecting posts to the server and then reloads
 * the page, while sharing passes through a permission request whose result callback checks login
 * first.
 */
package com.fendatra.upwardnet.ui.home.service;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.fendatra.upwardnet.adapter.ServiceAppraiseAdapter;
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
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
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
 * 描述: 服务详情
 */
public class ServiceDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    @BindView(R.id.gridView_guige)
    GridViewForScrollView gridViewGuige;
    @BindView(R.id.recyclerView_house_appraise)
    RecyclerView recyclerViewHouseAppraise;
    @BindView(R.id.tv_house_appraise_num)
    TextView tvHouseAppraiseNum;
    @BindView(R.id.iv_service_bottom_consulting_header)
    CircleImageView ivServiceBottomConsultingHeader;
    @BindView(R.id.tv_service_bottom_consulting_name)
    TextView tvServiceBottomConsultingName;
    @BindView(R.id.tv_service_bottom_consulting_company)
    TextView tvServiceBottomConsultingCompany;

    @BindView(R.id.tv_project_introduce)
    TextView tvProjectIntroduce;
    @BindView(R.id.tv_project_introduce_text)
    TextView tvProjectIntroduceText;
    @BindView(R.id.web_view2)
    WebView mWebView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_content_banner)
    LinearLayout llContentBanner;


    /**
     * Service id from the launching bundle; used for the detail request, collecting, the evaluate
     * screen and the share link.
     */
    private String mId;

    private ServiceAppraiseAdapter mServiceAppraiseAdapter;//服务评价
    private MoreChoseCommonAdapter mMoreChoseCommonAdapter;

    private CollectSharePop mCollectSharePop;
    private SpecChosePop mSpecChosePop;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Id of the currently chosen spec, or null until the user picks one from the grid or the
     * popup.
     */
    private String mSpecId;
    /**
     * Last successfully parsed detail; stays null until the first load succeeds, which is why
     * every action that needs data checks it.
     */
    private ServiceDetailBean mServiceDetailBean;
    private SharePop mSharePop;

    /**
     * Kept as a field because the banner click listener looks ads up by position; it is cleared
     * and refilled on each setBanner.
     */
    private List<ADBean> adBeanList = new ArrayList<>();

    @Override
    protected void onGetBundle(Bundle bundle) {
        mId = bundle.getString("id");
    }

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_service_bottom_consulting_msg)
    TextView tvSiXin;

    @Override
    protected int getViewId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("服务详情");
        imgFirst.setVisibility(View.GONE);
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.gd);
        tvSiXin.setVisibility(View.GONE);
        // Placeholder count shown until bindData replaces it with the real comment count.
        tvHouseAppraiseNum.setText("评价(0)");
        tvHouseAppraiseNum.setCompoundDrawables(null, null, null, null);
        tvProjectIntroduceText.setText("服务详情");
        tvProjectIntroduceText.setCompoundDrawables(null, null, null, null);
        // Both adapters start empty so that bindData can later swap in server data with
        // setNewData.
        mMoreChoseCommonAdapter = new MoreChoseCommonAdapter(mContext, new ArrayList<>());
        gridViewGuige.setAdapter(mMoreChoseCommonAdapter);
        gridViewGuige.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewHouseAppraise.setLayoutManager(linearLayoutManager);
        mServiceAppraiseAdapter = new ServiceAppraiseAdapter();
        recyclerViewHouseAppraise.setAdapter(mServiceAppraiseAdapter);

    }


    /**
     * Reloading on every resume means the page refreshes after returning from other screens, not
     * only on first show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        AppApi.Api().serviceDetail(mId)
                .compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {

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
                // A failed or empty parse gives null, which bindData ignores, leaving the previous
                // data on screen.
                ServiceDetailBean detailBean = (ServiceDetailBean) bean.jsonToObject(ServiceDetailBean.class);
                bindData(detailBean);
                Gson gson = new Gson();
                List<ADBean> list = new ArrayList<>();

                // adList arrives as a JSON string and is parsed into ADBean objects; a null or
                // empty result leaves list empty, so bindBanner hides the banner section.
                List<ADBean> adBeans = gson.fromJson(bean.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (adBeans != null && adBeans.size() > 0) {
                    list.addAll(adBeans);
                }
                bindBanner(list);
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    private void bindBanner(List<ADBean> list) {
        // An empty list hides the whole banner container instead of starting the banner with no
        // images.
        if (list != null && list.size() > 0) {
            llContentBanner.setVisibility(View.VISIBLE);
            setBanner(banner, list);
        } else {
            llContentBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early on null so that mServiceDetailBean only ever holds a parsed detail.
     */
    private void bindData(ServiceDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        mServiceDetailBean = detailBean;
        tvName.setText(detailBean.getName());
        tvPrice.setText(detailBean.getPriceDisplay());
        mMoreChoseCommonAdapter.setNewData(detailBean.getServiceSpecs());
        // %s uses the string form of the count, so a count of 12 displays as 评价(12).
        tvHouseAppraiseNum.setText(String.format(Locale.CHINESE, "评价(%s)", detailBean.getCommonCount()));

        List<NiceGoodsDetailBean.CommentListBean> commentList = detailBean.getCommentList();
        mServiceAppraiseAdapter.setNewData(commentList);

        String content = StringUtil.ifNullReplace(detailBean.getContent(), "");
        // Empty or null content leaves the WebView untouched.
        if (!TextUtils.isEmpty(content)) {
            String testDecode = "";
            try {
                // Any '%' not followed by two hex digits is escaped to %25 so URLDecoder does not
                // throw on stray percent signs, e.g. "100%" becomes "100%25" and decodes back to
                // "100%", while "%20" is left alone and decodes to a space. URLDecoder also turns
                // '+' into a space.
                String testStr = content.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                testDecode = URLDecoder.decode(testStr, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // If decoding throws, testDecode is still "" and that empty string is what gets
            // formatted and loaded; a null base URL means relative links in the HTML have no base
            // to resolve against.
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(testDecode), "text/html", "utf-8", null);
        }

        ServiceDetailBean.CreateUserBean createUser = detailBean.getCreateUser();

        // default_image is the placeholder used by the loader for the creator's avatar.
        GlideImageLoader.create(ivServiceBottomConsultingHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        tvServiceBottomConsultingName.setText(createUser.getName());
        tvServiceBottomConsultingCompany.setText(createUser.getAgencyName());

    }

    /**
     * The banner height is a quarter of the screen width, e.g. 1080 px wide gives a 270 px high
     * banner. Image URLs are collected in list order, so a banner position matches the same index
     * in adBeanList.
     */
    private void setBanner(Banner banner, List<ADBean> list) {
        adBeanList.clear();
        adBeanList.addAll(list);
        List<String> urlList = new ArrayList<>();
        for (ADBean adBean : list) {
            urlList.add(adBean.getImgUrl());
        }

        int screenWitn = ViewUtil.getScreenWidth(this);
        int heigth = screenWitn / 4;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = heigth;
        lp.width = screenWitn;
        banner.setLayoutParams(lp);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(urlList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Auto-play advances every 2000 ms.
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position indexes adBeanList, which setBanner filled in the same order as the
                // image URLs.
                String url = adBeanList.get(position).getLinkUrl();
                // Ads with no link do nothing when tapped.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity(ServiceDetailActivity.this, "广告详情", url, "");
                }
            }
        });
        banner.start();
    }

    /**
     * Three ids (tv_chose, shopcar and online) all open the same spec popup; the other ids need
     * mServiceDetailBean except the evaluate link, which uses only mId.
     */
    @OnClick({R.id.img_second, R.id.tv_chose, R.id.tv_house_appraise_all,
            R.id.iv_service_bottom_consulting_header, R.id.tv_service_bottom_consulting_msg, R.id.tv_service_bottom_consulting_shopcar,
            R.id.tv_service_bottom_consulting_online, R.id.tv_service_bottom_consulting_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_second:
                if (mServiceDetailBean != null) {
                    // A new popup is built on each tap. Collect posts to the server, share starts
                    // the permission step, and zan does nothing.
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

                    // The collect state comes from the last loaded detail, which collectService
                    // refreshes by reloading.
                    mCollectSharePop.setCollectStatus(mServiceDetailBean.isCollect());
                }
                break;
            case R.id.tv_chose:
                showCarPop();
                break;
            case R.id.tv_house_appraise_all:
                // The evaluate screen receives the same service id under the key "id".
                Bundle evaluate = new Bundle();
                evaluate.putString("id", mId);
                startActivity(evaluate, EvaluateActivity.class);
                break;
            case R.id.iv_service_bottom_consulting_header:
                if (mServiceDetailBean != null) {
                    Bundle bundle = new Bundle();
                    ServiceDetailBean.CreateUserBean createUser = mServiceDetailBean.getCreateUser();
                    // Opens the creator's shop using the creator's id, not the service id.
                    bundle.putString("id", createUser.getId());
                    startActivity(bundle, SmallShopActivity.class);
                }
                break;
            case R.id.tv_service_bottom_consulting_msg:
                //私信
                if (mServiceDetailBean != null) {
                    ServiceDetailBean.CreateUserBean createUser = mServiceDetailBean.getCreateUser();
                    IMManager im = new IMManager();
                    im.openIm(mContext, createUser.getId(), createUser.getName(), createUser.getPicSrc());
                }
                break;
            case R.id.tv_service_bottom_consulting_online:
                showCarPop();
                break;
            case R.id.tv_service_bottom_consulting_phone:
                //电话
                if (mServiceDetailBean != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mServiceDetailBean.getCreateUser().getTel());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.tv_service_bottom_consulting_shopcar:
                showCarPop();
                break;

        }
    }

    /**
     * A fresh SpecChosePop is created on each call and given the current mSpecId and the service's
     * spec list, so it can start from the last choice.
     */
    private void showCarPop() {
        if (mServiceDetailBean != null) {
            mSpecChosePop = new SpecChosePop();
            mSpecChosePop.initPopWindow(mContext);
            mSpecChosePop.showBottom(llRoot);
            mSpecChosePop.setData(mSpecId, mServiceDetailBean.getServiceSpecs(), "7");

            mSpecChosePop.setOnSpecIdChoseCallback(new SpecChosePop.OnSpecIdChoseCallback() {
                @Override
                public void specIdChose(String specId) {
                    // Maps the chosen id back to its index in the spec list so the grid highlight
                    // matches; if no spec has that id, mSpecId and the highlight stay unchanged.
                    List<ServiceDetailBean.ServiceSpecsBean> serviceSpecs = mServiceDetailBean.getServiceSpecs();
                    if (serviceSpecs != null && serviceSpecs.size() > 0) {
                        for (int i = 0; i < serviceSpecs.size(); i++) {
                            if (specId.equals(serviceSpecs.get(i).getId())) {
                                mSpecId = specId;
                                mMoreChoseCommonAdapter.setPosition(i);
                            }
                        }
                    }
                }
            });
        }
    }

    //收藏服务
    private void collectService() {
        // On success the page is reloaded so isCollect, and with it the next collect popup,
        // reflects the new state.
        AppApi.Api().addCollect(mId, "8")
                .compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {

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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid adapter holds ServiceSpecsBean items, so the clicked item is cast to that type
        // and its id becomes the current choice.
        ServiceDetailBean.ServiceSpecsBean item = (ServiceDetailBean.ServiceSpecsBean) parent.getAdapter().getItem(position);
        mSpecId = item.getId();

        if (mMoreChoseCommonAdapter != null) {
            mMoreChoseCommonAdapter.setPosition(position);
        }
    }

    /**
     * On API 23 and later the system answers the permission request through
     * onRequestPermissionsResult. Below that, the method is called directly with empty arrays, so
     * both paths end in the same share logic.
     */
    private void requestPermission() {
        // 6.0才用动态权限
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The branch taken depends only on login state and on whether detail data has loaded;
        // requestCode, permissions and grantResults are not read.
        if (!LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("NEXT_TO_WHERE", 0);

            startActivity(bundle, PswLoginActivity.class);
        } else if (mServiceDetailBean != null) {
            UmShareBean umShareBean = new UmShareBean();
            // The share link embeds mId as its last path segment, and the service name is used for
            // both title and content.
            String url = String.format("%s/X3H5/#/serviceDetails/%s", "https://www.shop-site.example", mId);
            umShareBean.setUrl(url);
            umShareBean.setContent(mServiceDetailBean.getName());
            umShareBean.setTitle(mServiceDetailBean.getName());
            umShareBean.setId(mId);
            umShareBean.setType("2");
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
        // Forwards activity results to UMShareAPI so the share SDK receives the results of screens
        // it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only popups that were actually created are released; each field holds just the most
        // recent instance.
        if (mCollectSharePop != null) {
            mCollectSharePop.toNull();
        }
        if (mSpecChosePop != null) {
            mSpecChosePop.toNull();
        }
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
