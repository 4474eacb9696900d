/*
 * Shows one decoration item by its id. onGetBundle takes the id, init prepares the spec grid and
 * the comment list, and each onResume calls loadData, which fills in the name, price, specs,
 * comments, HTML content, creator card and ad banner. mDecorateDetailBean keeps the last loaded
 * detail, and most click paths do nothing until it is set. The chosen spec lives in mSpecId and in
 * the grid adapter's position, and both grid clicks and the spec popup update them. Collecting
 * reloads the detail. Sharing first requests storage permissions, then requires a login before it
 * opens the share popup.
 */
package com.fendatra.upwardnet.ui.home.decorate;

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
import fendatra.com.networklibrary.entity.DecorateDetailBean;
import fendatra.com.networklibrary.entity.NiceGoodsDetailBean;
import fendatra.com.networklibrary.entity.ServiceDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Function: 装修详情
 */
public class DecorateDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.tv_project_introduce_text)
    TextView tvProjectIntroduceText;
    @BindView(R.id.tv_project_introduce)
    TextView tvProjectIntroduce;
    @BindView(R.id.web_view2)
    WebView mWebView;
    @BindView(R.id.iv_service_bottom_consulting_header)
    CircleImageView ivServiceBottomConsultingHeader;
    @BindView(R.id.tv_service_bottom_consulting_name)
    TextView tvServiceBottomConsultingName;
    @BindView(R.id.tv_service_bottom_consulting_company)
    TextView tvServiceBottomConsultingCompany;
    @BindView(R.id.tv_service_bottom_consulting_msg)
    TextView tvSiXin;
    @BindView(R.id.gridView_guige)
    GridViewForScrollView gridViewGuige;
    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.recyclerView_house_appraise)
    RecyclerView recyclerViewHouseAppraise;
    @BindView(R.id.tv_house_appraise_num)
    TextView tvHouseAppraiseNum;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.ll_content_banner)
    LinearLayout llContentBanner;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Item id from the launching bundle. It is sent to decorateDetail and addCollect, passed on to
     * the evaluation screen and placed in the share link.
     */
    private String mId;
    /**
     * Last parsed detail. It stays null until the first successful load, and while it is null the
     * phone, header, more-menu and spec handlers do nothing.
     */
    private DecorateDetailBean mDecorateDetailBean;
    private ServiceAppraiseAdapter mServiceAppraiseAdapter;
    private MoreChoseCommonAdapter mMoreChoseCommonAdapter;
    private CollectSharePop mCollectSharePop;
    /**
     * Id of the selected spec. A grid click or the spec popup sets it, and it is handed to the
     * popup's setData each time the popup opens.
     */
    private String mSpecId;
    private SpecChosePop mSpecChosePop;
    private SharePop mSharePop;
    /**
     * Ads currently shown in the banner, read by position when an ad is tapped. Only setBanner
     * changes this list.
     */
    private List<ADBean> adBeanList = new ArrayList<>();

    @Override
    protected void onGetBundle(Bundle bundle) {
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("装修详情");
        // This screen reuses the service detail layout. The first title image is hidden and the
        // second becomes the more-menu button handled in onViewClicked. Messaging is hidden, and
        // the count label and section title lose their side drawables.
        imgFirst.setVisibility(View.GONE);
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.gd);
        tvSiXin.setVisibility(View.GONE);
        tvHouseAppraiseNum.setText("评价(0)");
        tvHouseAppraiseNum.setCompoundDrawables(null, null, null, null);
        tvProjectIntroduceText.setText("装修详情");
        tvProjectIntroduceText.setCompoundDrawables(null, null, null, null);
        // The grid starts empty; bindData fills it later through setNewData.
        mMoreChoseCommonAdapter = new MoreChoseCommonAdapter(mContext, new ArrayList());
        gridViewGuige.setAdapter(mMoreChoseCommonAdapter);
        gridViewGuige.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewHouseAppraise.setLayoutManager(linearLayoutManager);
        mServiceAppraiseAdapter = new ServiceAppraiseAdapter();
        recyclerViewHouseAppraise.setAdapter(mServiceAppraiseAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init does not load anything, so the first load happens here. Every later resume reloads
        // the page, for example after returning from the login or evaluation screens.
        loadData();
    }

    private void loadData() {
        AppApi.Api().decorateDetail(mId)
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
                        // The parsed detail may be null. In that case bindData returns without
                        // touching the views, but the banner is still bound below.
                        DecorateDetailBean detailBean = (DecorateDetailBean) bean.jsonToObject(DecorateDetailBean.class);
                        bindData(detailBean);
                        Gson gson = new Gson();
                        List<ADBean> beanList = new ArrayList<>();
                        // This local list shadows the field of the same name, which only changes
                        // inside setBanner. A null or empty ad list leaves beanList empty, and
                        // bindBanner then hides the banner block.
                        List<ADBean> adBeanList = gson.fromJson(bean.getAdList(),
                                new TypeToken<List<ADBean>>() {}.getType());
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
        if (list != null && list.size() > 0) {
            llContentBanner.setVisibility(View.VISIBLE);
            setBanner(banner, list);
        } else {
            llContentBanner.setVisibility(View.GONE);
        }
    }

    private void bindData(DecorateDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        mDecorateDetailBean = detailBean;
        tvName.setText(detailBean.getName());
        tvPrice.setText(detailBean.getPriceDisplay());
        mMoreChoseCommonAdapter.setNewData(detailBean.getFittmentSpecs());
        // A count of 5, for example, shows 评价(5). The 评价(0) set in init remains only until a
        // detail loads.
        tvHouseAppraiseNum.setText(String.format(Locale.CHINESE, "评价(%s)", detailBean.getCommonCount()));
        List<NiceGoodsDetailBean.CommentListBean> commentList = detailBean.getCommentList();
        mServiceAppraiseAdapter.setNewData(commentList);
        // When the content is null or empty, the web view is not reloaded and keeps whatever it
        // showed before.
        String content = StringUtil.ifNullReplace(detailBean.getContent(), "");
        if (!TextUtils.isEmpty(content)) {
            String strUTF8 = "";
            try {
                // URLDecoder throws on a percent sign that is not followed by two hex digits, so
                // such signs are first escaped as %25. "50%off" becomes "50%25off" and decodes
                // back to "50%off", while a valid pair such as %20 decodes normally. URLDecoder
                // also turns plus signs into spaces.
                strUTF8 = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // If decoding fails, strUTF8 stays empty and HtmlFormatUtil receives the empty
                // string.
                e.printStackTrace();
            }
            // With a null base URL, the web view renders this HTML string directly instead of
            // fetching a page.
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(strUTF8), "text/html", "utf-8", null);
        }
        DecorateDetailBean.CreateUserBean createUser = detailBean.getCreateUser();
        GlideImageLoader.create(ivServiceBottomConsultingHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        tvServiceBottomConsultingName.setText(createUser.getName());
        tvServiceBottomConsultingCompany.setText(createUser.getAgencyName());
    }

    private void setBanner(Banner banner, List<ADBean> list) {
        // The field is refilled here so that the click listener below, which indexes it by
        // position, matches the images being set.
        adBeanList.clear();
        adBeanList.addAll(list);
        List<String> imageList = new ArrayList<>();
        for (ADBean adBean : list) {
            imageList.add(adBean.getImgUrl());
        }
        int screenWitn = ViewUtil.getScreenWidth(DecorateDetailActivity.this);
        // The height is a quarter of the screen width; a screen 1080 px wide gives a banner 270 px
        // tall.
        int heigth = screenWitn / 4;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = heigth;
        lp.width = screenWitn;
        banner.setLayoutParams(lp);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(imageList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Auto-play moves to the next ad every 2000 ms.
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Tapping an ad with an empty link does nothing; any other ad opens in
                // WebViewActivity.
                String url = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity(DecorateDetailActivity.this, "广告详情", url, "");
                }
            }
        });
        // start is called last, after the loader, images and listener have been set.
        banner.start();
    }


    @OnClick({R.id.tv_service_bottom_consulting_shopcar, R.id.tv_service_bottom_consulting_phone,
            R.id.tv_service_bottom_consulting_online, R.id.tv_service_bottom_consulting_msg,
            R.id.iv_service_bottom_consulting_header, R.id.img_second, R.id.tv_house_appraise_all, R.id.tv_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cart, spec label and online buttons all open the spec popup rather than acting
            // directly.
            case R.id.tv_service_bottom_consulting_shopcar:
            case R.id.tv_chose:
            case R.id.tv_service_bottom_consulting_online:
                showCarPop();
                break;
            case R.id.tv_service_bottom_consulting_phone:
                // Before a detail loads there is no creator phone number to dial.
                if (mDecorateDetailBean == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The message case uses the detail without a null check, so it depends on a
                // completed load.
                Uri data = Uri.parse("tel:" + mDecorateDetailBean.getCreateUser().getTel());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.tv_service_bottom_consulting_msg:
                DecorateDetailBean.CreateUserBean createUser = mDecorateDetailBean.getCreateUser();
                IMManager imManager = new IMManager();
                imManager.openIm(mContext, createUser.getRongYunIMUserId(), createUser.getName(),
                        createUser.getPicSrc());
                break;
            case R.id.iv_service_bottom_consulting_header:
                // Opens the creator's shop, passing the creator id under the key "id".
                if (mDecorateDetailBean != null) {
                    Bundle bundle = new Bundle();
                    DecorateDetailBean.CreateUserBean createUser1 = mDecorateDetailBean.getCreateUser();
                    bundle.putString("id", createUser1.getId());
                    startActivity(bundle, SmallShopActivity.class);
                }
                break;
            case R.id.img_second:
                if (mDecorateDetailBean == null) {
                    break;
                }
                // A new popup is built on every tap. Only collect and share do something: collect
                // calls addCollect, and share starts the permission request.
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
                // Shows the collect state from the last loaded detail. collectService reloads that
                // detail, so the next opening reflects any change.
                mCollectSharePop.setCollectStatus(mDecorateDetailBean.isCollect());
                break;
            case R.id.tv_house_appraise_all:
                Bundle evaluate = new Bundle();
                // The evaluation screen receives this item's id.
                evaluate.putString("id", mId);
                startActivity(evaluate, EvaluateActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 弹出车的pop
     */
    private void showCarPop() {
        // The popup needs the spec list, so nothing is shown before a detail loads. A new popup is
        // created on each call and given the current mSpecId.
        if (mDecorateDetailBean == null) {
            return;
        }
        mSpecChosePop = new SpecChosePop();
        mSpecChosePop.initPopWindow(mContext);
        mSpecChosePop.showBottom(llRoot);
        mSpecChosePop.setData(mSpecId, mDecorateDetailBean.getFittmentSpecs(), "8");
        mSpecChosePop.setOnSpecIdChoseCallback(new SpecChosePop.OnSpecIdChoseCallback() {
            @Override
            public void specIdChose(String id) {
                List<ServiceDetailBean.ServiceSpecsBean> fittmentSpecs =
                        mDecorateDetailBean.getFittmentSpecs();
                if (fittmentSpecs != null && fittmentSpecs.size() > 0) {
                    for (int i = 0; i < fittmentSpecs.size(); i++) {
                        // Only an id found in the loaded spec list is accepted, and the grid
                        // highlight moves to its index. If no id matches, the selection stays as
                        // it was; if ids repeat, the last match wins.
                        if (id.equals(fittmentSpecs.get(i).getId())) {
                            mSpecId = id;
                            mMoreChoseCommonAdapter.setPosition(i);
                        }
                    }
                }
            }
        });
    }

    /**
     * 收藏服务
     */
    private void collectService() {
        // On success the message is shown and the detail is reloaded, so isCollect reflects the
        // server's state.
        AppApi.Api().addCollect(mId, "9")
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
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ServiceDetailBean.ServiceSpecsBean item =
                (ServiceDetailBean.ServiceSpecsBean) parent.getAdapter().getItem(position);
        mSpecId = item.getId();
        if (mMoreChoseCommonAdapter != null) {
            mMoreChoseCommonAdapter.setPosition(position);
        }
    }


    // 以下是和友盟分享部分的代码
    /******************************************************************************/
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE};
            // The result comes back in onRequestPermissionsResult below with request code 123.
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            // Below Android 6.0 nothing is requested, so the callback is called directly.
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    //Android6.0申请权限的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and grant results are not examined; only the login state decides
        // whether the login screen or the share panel opens.
        if (!LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle, PswLoginActivity.class);
        } else {
            UmShareBean umShareBean = new UmShareBean();
            // Builds the share link by appending mId to a fixed web path. The fourth format
            // argument is empty, so an id of 42 ends the link with decorationDetails/42.
            String url = String.format("%s%s%s%s","https://www.shareweb.example",
                    "/X3H5/#/decorationDetails/",mId,"");
            umShareBean.setUrl(url);
            // Title and content both use the item name. This path is reached only through the
            // more-menu button, which does nothing until a detail has loaded.
            umShareBean.setContent(mDecorateDetailBean.getName());
            umShareBean.setTitle(mDecorateDetailBean.getName());
            umShareBean.setId(mId);
            umShareBean.setType("2");

            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
            mSharePop.showBottom(llRoot);
            mSharePop.setData(umShareBean);
            mSharePop.toggle(8, 0,"分享到");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the Umeng share SDK receives the results of the screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each popup created while the activity was alive gets toNull. Popups that were never
        // opened are still null and are skipped.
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
