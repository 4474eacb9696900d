/*
 * Shows the detail page of one new-house project, chosen by the "id" value in the launching
 * bundle. Each onResume fetches the detail from the server. bindData then fills the text rows, two
 * HTML web views, a static map image, a nearby-places grid and the agent cards, while initBanner
 * splits the project media into a video banner and an image banner; the ad list from the same
 * response feeds a separate auto-playing ad banner. The loaded detail is kept in
 * mNewHouseDetailBean, and the click handlers, the video banner click and the share flow all read
 * it. Collecting posts to the server and then reloads the page. Sharing goes through the storage
 * permission request, and its callback builds the share data from the detail, the saved login and
 * the media lists stored by the last banner setup.
 */
package com.fendatra.upwardnet.ui.home.newhouse;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.fendatra.upwardnet.adapter.MapBottomAdapter;
import com.fendatra.upwardnet.adapter.NewHouseModelAdapter;
import com.fendatra.upwardnet.adapter.NewHouseProjectConditionAdapter;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.bean.VideoDetailBean;
import com.fendatra.upwardnet.popwindow.OnlineSerChosePop;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.ui.home.appointment.AppointmentActivity;
import com.fendatra.upwardnet.ui.home.findcommunity.FindCommunityProjectDetailActivity;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.home.video.VideoDetailActivity;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.utils.HtmlFormatUtil;
import com.fendatra.upwardnet.utils.IMManager;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.fendatra.upwardnet.utils.NavUtils;
import com.fendatra.upwardnet.utils.PoiSearchManager;
import com.fendatra.upwardnet.utils.TransImagePathUtil;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.orhanobut.hawk.Hawk;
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
import fendatra.com.networklibrary.entity.LoginBean;
import fendatra.com.networklibrary.entity.MapBottomBean;
import fendatra.com.networklibrary.entity.NewHouseDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 新房详情
 */
public class NewHouseDetailActivity extends BaseActivity {

    /**
     * Project id taken from the launching bundle; it is sent with the detail request, the collect
     * request and both share URLs.
     */
    private String mId;
    /**
     * Backs the nearby-places grid; it starts empty and is filled later by the POI search
     * callback.
     */
    private MapBottomAdapter mMapBottomAdapter;
    private NewHouseProjectConditionAdapter mNewHouseProjectConditionAdapter;
    /**
     * Created each time the online-service button is tapped, and released in onDestroy.
     */
    private OnlineSerChosePop mOnlineSerChosePop;
    /**
     * Created each time the share sheet opens, and released in onDestroy.
     */
    private SharePop mSharePop;
    private NewHouseModelAdapter mNewHouseModelAdapter;
    /**
     * Replaced on every bindData, so each reload starts a new search; the last one is released in
     * onDestroy.
     */
    private PoiSearchManager mPoiSearchManager;
    private String mVideoUrl;
    /**
     * Overwritten by each call of the four-argument setBanner. initBanner sets up videos before
     * images, so this ends up holding the image URLs, and its first entry becomes the share image.
     */
    private List<String> mImageUrlList;
    /**
     * Video ids in the same order as the video URLs. Both setBanner calls pass the same list, so
     * it keeps the ids, and the first one goes into the share data.
     */
    private List<String> mVideoIdList;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.ll_content_banner)
    LinearLayout llContentBanner;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_house_source_describe)
    TextView tvHouseSourceDescribe;
    @BindView(R.id.tv_new_house_project_condition_num)
    TextView tvNewHouseProjectConditionNum;
    @BindView(R.id.recyclerView_new_house_project_condition_num)
    RecyclerView recyclerViewNewHouseProjectConditionNum;
    @BindView(R.id.tv_project_condition_more)
    TextView tvProjectConditionMore;
    @BindView(R.id.tv_new_house_model_num)
    TextView tvNewHouseModelNum;
    @BindView(R.id.recyclerView_new_house_model_num)
    RecyclerView recyclerViewNewHouseModelNum;
    @BindView(R.id.tv_model_more)
    TextView tvModelMore;
    @BindView(R.id.tv_community_text)
    TextView tvCommunityText;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_address_text)
    TextView tvAddressText;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_toward_text)
    TextView tvTowardText;
    @BindView(R.id.tv_toward)
    TextView tvToward;
    @BindView(R.id.tv_decorate_text)
    TextView tvDecorateText;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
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
    @BindView(R.id.tv_project_introduce_text)
    TextView tvProjectIntroduceText;
    @BindView(R.id.tv_project_introduce)
    TextView tvProjectIntroduce;
    /**
     * Shows the decoded sale remark as HTML.
     */
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Shows the decoded house content as HTML.
     */
    @BindView(R.id.web_view2)
    WebView mWebView2;
    @BindView(R.id.iv_good_praise_header)
    CircleImageView ivGoodPraiseHeader;
    @BindView(R.id.tv_good_praise_name)
    TextView tvGoodPraiseName;
    @BindView(R.id.tv_good_praise_source)
    TextView tvGoodPraiseSource;
    @BindView(R.id.tv_good_praise)
    TextView tvGoodPraise;
    @BindView(R.id.tv_describe_reason)
    TextView tvDescribeReason;
    @BindView(R.id.tv_information_text)
    TextView tvInformationText;
    /**
     * Holds a static map image of the project location, loaded by URL.
     */
    @BindView(R.id.mapView)
    ImageView mapView;
    @BindView(R.id.iv_house_bottom_consulting_header)
    CircleImageView ivHouseBottomConsultingHeader;
    @BindView(R.id.tv_house_bottom_consulting_name)
    TextView tvHouseBottomConsultingName;
    @BindView(R.id.tv_house_bottom_consulting_message)
    TextView tvHouseBottomConsultingMessage;
    @BindView(R.id.tv_house_bottom_consulting_phone)
    TextView tvHouseBottomConsultingPhone;
    @BindView(R.id.tv_house_bottom_consulting_online_service)
    TextView tvHouseBottomConsultingOnlineService;
    @BindView(R.id.tv_house_bottom_consulting_company)
    TextView tvHouseBottomConsultingCompany;

    /**
     * Holds both media banners and their tabs; it is hidden when the project has no pics.
     */
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.mBannerVideo)
    Banner mBannerVideo;
    @BindView(R.id.mBannerImg)
    Banner mBannerImg;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;


    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_nav)
    TextView tvNav;



    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.gv_traffic)
    GridViewForScrollView gvTraffic;

    /**
     * One handler for all bound click targets. A new Bundle is made per click and filled only by
     * the cases that start another screen. Cases that read the loaded detail stop early while
     * mNewHouseDetailBean is still null, except the message case, whose view init hides.
     */
    @OnClick({R.id.img_first, R.id.img_second, R.id.tv_house_bottom_consulting_message,
            R.id.tv_house_bottom_consulting_online_service, R.id.tv_house_bottom_consulting_phone,
            R.id.iv_house_bottom_consulting_header, R.id.tv_model_more, R.id.tv_project_condition_more,
            R.id.tv_community,R.id.tv_nav,R.id.tv_video,R.id.tv_img})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_first:
                // Sharing does not open at once; it goes through the permission request, and the
                // share sheet opens in the permission callback.
                requestPermission();
                break;
            case R.id.img_second:
                collect();
                break;
            case R.id.tv_house_bottom_consulting_message:
                // Opens a chat with the project's creator, using the IM user id, name and avatar
                // from the loaded detail.
                NewHouseDetailBean.CreateUserBean createUserBean = mNewHouseDetailBean.getCreateUser();
                IMManager im = new IMManager();
                im.openIm(mContext, createUserBean.getRongYunIMUserId(), createUserBean.getName(), createUserBean.getPicSrc());
                break;
            case R.id.tv_house_bottom_consulting_online_service:
                if (mNewHouseDetailBean == null) break;
                // Both choices start the appointment screen with this project's name and id and
                // type "2"; they differ only in the IsRecommend flag. The entrust choice does
                // nothing on this page.
                mOnlineSerChosePop = new OnlineSerChosePop() {
                    @Override
                    public void appointment() {
                        bundle.putString("address", mNewHouseDetailBean.getCantavil());
                        bundle.putString("type", "2");
                        bundle.putString("id", mNewHouseDetailBean.getId());
                        bundle.putBoolean("IsRecommend",false);
                        startActivity(bundle, AppointmentActivity.class);
                    }

                    @Override
                    public void recommend() {
                        bundle.putString("address", mNewHouseDetailBean.getCantavil());
                        bundle.putString("type", "2");
                        bundle.putString("id", mNewHouseDetailBean.getId());
                        bundle.putBoolean("IsRecommend",true);
                        startActivity(bundle, AppointmentActivity.class);
                    }

                    @Override
                    public void entrust() {
                    }
                };
                // initPopWindow must run before showBottom; the pop is anchored to the root
                // layout.
                mOnlineSerChosePop.initPopWindow(mContext);
                mOnlineSerChosePop.showBottom(llRoot);
                break;
            case R.id.tv_house_bottom_consulting_phone:
                if (mNewHouseDetailBean == null) break;
                // The dial action only opens the dialer with the agent's number filled in, so it
                // needs no call permission.
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                Uri data = Uri.parse("tel:" + mNewHouseDetailBean.getCreateUser().getTel());
                phoneIntent.setData(data);
                startActivity(phoneIntent);
                break;
            case R.id.iv_house_bottom_consulting_header:
                if (mNewHouseDetailBean != null) {
                    NewHouseDetailBean.CreateUserBean user = mNewHouseDetailBean.getCreateUser();
                    // Opens the agent's shop, keyed by the creator's id.
                    bundle.putString("id", user.getId());
                    startActivity(bundle, SmallShopActivity.class);
                }
                break;
            case R.id.tv_model_more:
                if (mNewHouseDetailBean == null) break;
                // The floor-plan list goes to the next screen as a Serializable under "entity".
                bundle.putSerializable("entity", mNewHouseDetailBean.getHXPics());
                startActivity(bundle, MoreModelActivity.class);
                break;
            case R.id.tv_project_condition_more:
                if (mNewHouseDetailBean == null) break;
                // The full list of project updates goes to the next screen under "entity".
                bundle.putSerializable("entity", mNewHouseDetailBean.getFollows());
                startActivity(bundle, MoreConditionActivity.class);
                break;
            case R.id.tv_community:
                if (mNewHouseDetailBean == null) break;
                // Uses the estate id, not this project's id, to open the community detail.
                bundle.putString("id", mNewHouseDetailBean.getEstateId());
                startActivity(bundle, FindCommunityProjectDetailActivity.class);
                break;
            case R.id.tv_nav:
                if (mNewHouseDetailBean == null) break;
                // Starts navigation to the project address at its latitude and longitude.
                NavUtils.navigation(mContext, mNewHouseDetailBean.getAddress(), mNewHouseDetailBean.getLatitude(), mNewHouseDetailBean.getLongitude());
                break;
            case R.id.tv_video:
                // The two tabs swap. The chosen tab gets white text on the pink circle and its
                // banner is shown; the other tab gets black text on the gray circle and its banner
                // is hidden. initBanner resets the page to the video tab on every load.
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
     * The last detail loaded, or null before the first successful load; set only by bindData.
     */
    private NewHouseDetailBean mNewHouseDetailBean;


    @Override
    protected void onGetBundle(Bundle bundle) {
        // Stores the id for later calls; no request is made until onResume.
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_new_house_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs once on creation, before any data loads. It shows the share and collect icons in
        // the header; xxx is the not-collected icon, and bindData switches to sc when the project
        // is collected.
        imgFirst.setVisibility(View.VISIBLE);
        imgFirst.setImageResource(R.mipmap.fx);
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.xxx);

        tvHouseBottomConsultingMessage.setVisibility(View.GONE);
        // Relabels the shared info rows for a new-house project: opening time, handover time,
        // total households, building area and property fee.
        tvDescribeReason.setText("推荐理由");
        tvInformationText.setText("项目信息");
        tvCommunityText.setText("项目名称:");
        tvCommunity.setTextColor(mContext.getResources().getColor(R.color.blue));
        // Removes any drawables around the project name so it reads as a plain blue link to the
        // community.
        tvCommunity.setCompoundDrawables(null,null,null,null);
        tvTowardText.setText("开盘时间:");
        tvUseTimeText.setText("交楼时间:");
        tvPropertyTypeText.setText("总 户 数:");
        tvHouseAgeText.setText("建筑面积:");
        tvHouseFloorText.setText("物 业 费:");


        // Nested scrolling is off so these lists move with the page around them instead of
        // scrolling on their own.
        recyclerViewNewHouseProjectConditionNum.setNestedScrollingEnabled(false);
        recyclerViewNewHouseModelNum.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewNewHouseProjectConditionNum.setLayoutManager(linearLayoutManager);
        mNewHouseProjectConditionAdapter = new NewHouseProjectConditionAdapter();
        recyclerViewNewHouseProjectConditionNum.setAdapter(mNewHouseProjectConditionAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewNewHouseModelNum.setLayoutManager(linearLayoutManager1);
        mNewHouseModelAdapter = new NewHouseModelAdapter();
        recyclerViewNewHouseModelNum.setAdapter(mNewHouseModelAdapter);

        // The grid starts with an empty list so it can be bound now and filled when the POI
        // results arrive.
        mMapBottomAdapter = new MapBottomAdapter(mContext, new ArrayList<>());
        gvTraffic.setAdapter(mMapBottomAdapter);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the page, including the collect icon, after the user
        // comes back from login, appointment or any other screen opened here.
        super.onResume();
        loadData();
    }
//根据getAdList 取出 banner 集合
    private void loadData() {
        // Shows the loading indicator for the length of the request; on failure only the server's
        // error text is shown.
        AppApi.Api().newHouseDetail(mId)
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
                        // The detail is bound first. The ad list comes in the same response as a
                        // JSON string and is parsed apart with a Gson TypeToken, because the
                        // element type is generic. A null or empty parse leaves the list empty,
                        // and bindBanner then hides the ad area.
                        NewHouseDetailBean detailBean = (NewHouseDetailBean) bean.jsonToObject(NewHouseDetailBean.class);
                        bindData(detailBean);
                        Gson gson = new Gson();
                        List<ADBean> bannerImageUrlList = new ArrayList<>();
                        List<ADBean> mBannerDtoList = gson.fromJson(
                                bean.getAdList(), new TypeToken<List<ADBean>>() {
                                }.getType());
                        if (mBannerDtoList != null && mBannerDtoList.size() > 0) {
                            bannerImageUrlList.addAll(mBannerDtoList);
                        }
                        bindBanner(bannerImageUrlList);


                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }
//banner 集合
    private void bindBanner(List<ADBean> list) {
        // The ad area is shown only when there is at least one ad.
        if (list != null && list.size() > 0) {
            llContentBanner.setVisibility(View.VISIBLE);
            setBanner(banner, list);
        } else {
            llContentBanner.setVisibility(View.GONE);
        }
    }



    private void bindData(NewHouseDetailBean detailBean) {
        // A null detail changes nothing: the stored detail and the views keep what they had.
        if (detailBean == null) {
            return;
        }
        // Stored before anything else, so the click handlers and the share flow see the new
        // detail.
        mNewHouseDetailBean = detailBean;
        setTitle(detailBean.getCantavil());

// Picks the collect icon from the server's flag, so a reload after collect shows the new state.
if(detailBean.isCollect()){
    imgSecond.setImageResource(R.mipmap.sc);
}else {
    imgSecond.setImageResource(R.mipmap.xxx);
}
        initBanner(detailBean);
        tvName.setText(detailBean.getSaleTitle());
        tvAttribute.setText(detailBean.getPriceDisplay() + "  " + detailBean.getPriceTypeDisplay());
        tvHouseSourceDescribe.setText(detailBean.getSaleRemark());
        // The count is formatted with %s, so it prints the same whatever type the getter returns.
        tvNewHouseProjectConditionNum.setText(String.format(Locale.CHINESE, "项目动态(%s)", detailBean.getFollowCount()));
        mNewHouseProjectConditionAdapter.setNewData(detailBean.getFollows());
        tvNewHouseModelNum.setText(String.format(Locale.CHINESE, "户型图片(%s)", detailBean.getHXPicCount()));
        mNewHouseModelAdapter.setNewData(detailBean.getHXPics());
        tvCommunity.setText(detailBean.getCantavil());
        tvAddress.setText(detailBean.getAddress());
        tvToward.setText(detailBean.getOpenTime());
        tvDecorate.setText(detailBean.getHouseFittment());
        tvUseTime.setText(detailBean.getJiaoLouTime());
        tvPropertyType.setText(detailBean.getNumberOfNeighborhood());
        tvHouseAge.setText(detailBean.getBuildArea());
        tvHouseFloor.setText(detailBean.getEstatePrice());
        // The remark arrives percent-encoded. Before decoding, each '%' not followed by two hex
        // digits becomes "%25", because URLDecoder throws IllegalArgumentException on such a
        // sequence. For example, "50%off%20now" becomes "50%25off%20now", which decodes to "50%off
        // now".
        String mContent = StringUtil.ifNullReplace(detailBean.getSaleRemark(), "");
        if (!TextUtils.isEmpty(mContent)) {
            String strUTF8 = "";
             mContent = mContent.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            try {
                // If the decoding threw, strUTF8 would stay empty and an empty page would be
                // loaded.
                strUTF8 = URLDecoder.decode(mContent, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The page is loaded with no base URL; HtmlFormatUtil.getNewContent2 wraps the decoded
            // text as HTML.
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent2(strUTF8), "text/html", "utf-8", null);
        }

        // The map width is the screen width less 30dp in pixels. For example, a 1080px screen at
        // density 3 gives 1080 - 90 = 990. The height is fixed at 186. The center and the single
        // marker both use longitude first, then latitude.
        int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30);
        String widthStr = String.valueOf(width);
        String heithStr = String.valueOf(186);
        String longitudeStr = String.valueOf(detailBean.getLongitude());
        String latitudeStr = String.valueOf(detailBean.getLatitude());
        String formatStr = "http://api.map.baidu.com/staticimage?width=%s&height=%s&center=%s,%s&zoom=17" +
                "&markers=%s,%s&markerStyles=l";
        String mapUrl = String.format(Locale.CHINESE, formatStr, widthStr, heithStr, longitudeStr, latitudeStr,
                longitudeStr, latitudeStr);
        GlideImageLoader.create(mapView).loadImage(mapUrl, R.drawable.no_banner);

        // The navigation button shows the address as its text.
        tvNav.setText(detailBean.getAddress());

        // Searches four category keywords around the project's coordinates, which are parsed back
        // from the strings built for the map URL. The callback set right after receives the
        // results and replaces the grid's data; the adapter check guards against a callback with
        // no adapter.
        mPoiSearchManager = new PoiSearchManager();
        mPoiSearchManager.getPoiSearch(this, Double.valueOf(latitudeStr), Double.valueOf(longitudeStr), "交通", "学校", "购物", "美食");
        mPoiSearchManager.setPoiSearchManagerCallback(new PoiSearchManager.PoiSearchManagerCallback() {
            @Override
            public void getPoiSearch(List<MapBottomBean> list) {
                if (mMapBottomAdapter != null) {
                    mMapBottomAdapter.setNewData(list);
                }
            }
        });
        // The house content goes through the same '%' repair and UTF-8 decode as the remark, into
        // the second web view.
        mContent = StringUtil.ifNullReplace(detailBean.getHouseContent(), "");
        if (!TextUtils.isEmpty(mContent)) {
            String strUTF8 = "";
            mContent = mContent.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            try {
                strUTF8 = URLDecoder.decode(mContent, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            mWebView2.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent2(strUTF8), "text/html", "utf-8", null);
        }
        // The creator fills both the recommender card and the bottom consulting bar. The card also
        // shows the agency with the phone number and the rating text.
        NewHouseDetailBean.CreateUserBean user = detailBean.getCreateUser();
        GlideImageLoader.create(ivGoodPraiseHeader).loadImage(user.getPicSrc(), R.drawable.default_image);
        tvGoodPraiseName.setText(user.getName());
        tvGoodPraiseSource.setText(user.getAgencyName() + " " + user.getTel());
        tvGoodPraise.setText(user.getRateStatusDisplay());

        GlideImageLoader.create(ivHouseBottomConsultingHeader).loadImage(user.getPicSrc(), R.drawable.default_image);
        tvHouseBottomConsultingName.setText(user.getName());
        tvHouseBottomConsultingCompany.setText(user.getAgencyName());

    }
//初始化banner
    private void initBanner(NewHouseDetailBean detailBean) {
        tvVideo.setTextColor(mContext.getResources().getColor(R.color.white));
        tvVideo.setBackgroundResource(R.drawable.shape_circle_pink_sol);
        tvImg.setTextColor(mContext.getResources().getColor(R.color.black2));
        tvImg.setBackgroundResource(R.drawable.shape_circle_gray_sol);
        List<NewHouseDetailBean.PicsBean> mediaImageList = detailBean.getPics();
        if (mediaImageList == null || mediaImageList.size() == 0) {
            rlBanner.setVisibility(View.GONE);
            return;
        }

        List<String> videoUrlList = new ArrayList<>();
        List<String> videoIdList = new ArrayList<>();
        List<String> imageUrlList = new ArrayList<>();
        for (int i = 0; i < mediaImageList.size(); i++) {
            NewHouseDetailBean.PicsBean mediaImage = mediaImageList.get(i);
            if (mediaImage.isIsVideo()) {
                videoUrlList.add("http://img.houseportal.example" + mediaImage.getPicSrc());
                videoIdList.add(mediaImage.getVideoId());
            } else {
                imageUrlList.add("http://img.houseportal.example" + mediaImage.getPicSrc());
            }
        }

        // With both kinds of media, the video banner is shown first and both tabs are visible.
        // With one kind only, that banner is shown and the tabs are hidden, since there is nothing
        // to switch to. For example, 0 videos and 3 images leaves the video banner and both tabs
        // gone and the image banner shown.
        if (videoUrlList.size() > 0 && imageUrlList.size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
            mBannerVideo.setVisibility(View.VISIBLE);
            mBannerImg.setVisibility(View.GONE);
            tvVideo.setVisibility(View.VISIBLE);
            tvImg.setVisibility(View.VISIBLE);
        } else if (videoUrlList.size() == 0 && imageUrlList.size() == 0) {
            rlBanner.setVisibility(View.GONE);
        } else {
            rlBanner.setVisibility(View.VISIBLE);
            if (videoUrlList.size() > 0) {
                mBannerVideo.setVisibility(View.VISIBLE);
            } else {
                mBannerVideo.setVisibility(View.GONE);
                tvVideo.setVisibility(View.GONE);
                tvImg.setVisibility(View.GONE);
            }
            if (imageUrlList.size() > 0) {
                mBannerImg.setVisibility(View.VISIBLE);
            } else {
                mBannerImg.setVisibility(View.GONE);
                tvVideo.setVisibility(View.GONE);
                tvImg.setVisibility(View.GONE);
            }
        }
        // The video banner is set up before the image banner, so the list fields stored by
        // setBanner end with the image URLs.
        setBanner(mBannerVideo, videoUrlList, 0, videoIdList);
        setBanner(mBannerImg, imageUrlList, 1, videoIdList);
    }

    /**
     * Sets up one media banner without autoplay and stores the lists used by sharing. The click
     * handler acts by type: 0 opens the video detail screen with a VideoDetailBean built from the
     * loaded project and its creator, and 1 opens a picture preview starting at the tapped image.
     */
    private void setBanner(Banner banner, List<String> imageUrlList, final int type, List<String> videoIdList) {
        mImageUrlList = imageUrlList;
        mVideoIdList = videoIdList;
        banner.setBannerStyle(2);
        //设置指示器的位置（居中，左，右）
        banner.setIndicatorGravity(7);
        //设置图片加载器
        banner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        banner.setImages(imageUrlList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setDelayTime(1500);
        // Built once per setup from the same URL list the banner shows, so a preview position
        // matches the banner position.
        final List<LocalMedia> localMediaList = TransImagePathUtil.transImagePath(imageUrlList);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (type == 0) {//视频
                    Bundle bundle = new Bundle();
                    VideoDetailBean entity = new VideoDetailBean();

                    VideoDetailBean.AppointBean appointBean = new VideoDetailBean.AppointBean();
                    // The appointment data for the video screen carries the project name and id,
                    // type "1" and a recommend flag of false.
                    appointBean.setAddress(mNewHouseDetailBean.getCantavil());
                    appointBean.setType("1");
                    appointBean.setId(mNewHouseDetailBean.getId());
                    appointBean.setRecommend(false);
                    entity.setAppointBean(appointBean);

                    // The creator's fields are copied only when the detail has a creator;
                    // otherwise the video screen gets an empty user.
                    VideoDetailBean.CreateUser user = new VideoDetailBean.CreateUser();
                    NewHouseDetailBean.CreateUserBean houseCreateUser = mNewHouseDetailBean.getCreateUser();
                    if (houseCreateUser != null) {
                        user.setAgencyName(houseCreateUser.getAgencyName());
                        user.setId(houseCreateUser.getId());
                        user.setName(houseCreateUser.getName());
                        user.setPicSrc(houseCreateUser.getPicSrc());
                        user.setRongYunIMUserId(houseCreateUser.getRongYunIMUserId());
                        user.setTel(houseCreateUser.getTel());
                    }
                    entity.setCreateUser(user);
                    // The title and the price line match what this page shows in its header and
                    // price text.
                    entity.setTitle(mNewHouseDetailBean.getCantavil());
                    entity.setDes(mNewHouseDetailBean.getPriceDisplay() + " " + mNewHouseDetailBean.getPriceTypeDisplay());
                    // The id is taken at the tapped position; this works because the video ids
                    // were added in the same order as the video URLs.
                    if (videoIdList != null && videoIdList.size() > 0) {
                        entity.setId(videoIdList.get(position));
                    }
                    bundle.putSerializable("entity", entity);
                    startActivity(bundle, VideoDetailActivity.class);

                } else if (1 == type) {//图片
                    // Previews the images at full size, starting at the tapped one.
                    PictureSelector.create(mContext).externalPicturePreview(position, localMediaList);
                }
            }
        });
        banner.start();
    }
    /**
     * Kept as a field so the ad click handler can map a banner position back to its ADBean; it is
     * cleared and refilled on each setup.
     */
    private List<ADBean> adBeanList = new ArrayList<>();
    /**
     * Sizes the ad banner to the full screen width and a quarter of that in height, then shows
     * each ad's image, plays them on its own every 2000 ms, and opens the ad's link in the in-app
     * web screen when the tapped ad has one.
     */
    private void setBanner(Banner banner, List<ADBean> list){
        adBeanList.clear();
        adBeanList.addAll(list);
        List<String> imageUrlList = new ArrayList<>();
        for (ADBean checkBean:list){
            imageUrlList.add(checkBean.getImgUrl());
        }
        //根据屏幕设置广告位大小
        int screenWidth = ViewUtil.getScreenWidth(this);
        // For example, a 1080px-wide screen gives an ad height of 270.
        int heigth = screenWidth/4;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = heigth;
        lp.width = screenWidth;
        banner.setLayoutParams(lp);

        banner.setBannerStyle(1);
        //设置指示器的位置（居中，左，右）
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        banner.setImages(imageUrlList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The image URLs were built in list order, so the banner position indexes
                // adBeanList directly. An empty link leaves the tap with no effect.
                String url = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)){
                    WebViewActivity.startActivity(NewHouseDetailActivity.this,"广告详情",url,"");
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
    /**
     * Sends a collect request for this project with type "15". On success it shows the server's
     * message and reloads, so bindData sets the collect icon again from isCollect.
     */
    private void collect() {
        AppApi.Api().addCollect(mId, "15")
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

    /**
     * Share starts by asking for storage permission on Android 6.0 and above; the share sheet
     * itself opens in onRequestPermissionsResult whatever the grant result. Below 6.0 no request
     * is made, so that callback is called directly.
     */
    private void requestPermission() {
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // The callback checks neither this code nor the grant results.
            int requestCode = 123;
            ActivityCompat.requestPermissions(this, mPermissionList, requestCode);
        } else {
            // Empty arrays stand for "no results"; the callback reads neither of them.
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    /**
     * Opens the share sheet for logged-in users and the password login screen otherwise. It reads
     * mNewHouseDetailBean, so it does nothing until the detail has loaded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (LoginUtil.isLogin()) {
            // Both the share data and the poster read the loaded detail, so nothing opens before
            // the first load.
            if (mNewHouseDetailBean == null) return;
            // The login data is read from the key "LOGINBEAN". Its account id, name, agency and
            // mobile go into the poster page query, along with the avatar URL saved under
            // "heard_url", or an empty string if none is saved.
            LoginBean loginBean=(LoginBean)Hawk.get("LOGINBEAN");
            UmShareBean umShareBean = new UmShareBean();
            // The share link opens the mobile web detail page for this project id.
            String url = String.format("%s/X3H5/#/newHousingDetails/%s", "https://www.houseportal.example", mId);
            umShareBean.setUrl(url);
            umShareBean.setContent(mNewHouseDetailBean.getSaleTitle());
            umShareBean.setTitle(mNewHouseDetailBean.getCantavil());
            umShareBean.setId(mId);
            // The share image is the first image URL from the last banner setup; it is left unset
            // when the project has no images.
            if (mImageUrlList != null && mImageUrlList.size() > 0) {
                umShareBean.setImageUrl(mImageUrlList.get(0));
            }

            String  Url= String.format("%s/X3H5/#/newPoster/index/%s?userId=%s&name=%s&AgencyName=%s&phone=%s&image=%s",
                    "https://www.houseportal.example",mId,loginBean.getAccountId(),loginBean.getName(),loginBean.getAgencyName(),loginBean.getMobile(), Hawk.get("heard_url",""));

            umShareBean.setPosterUrl(Url);

            if (mImageUrlList != null && mImageUrlList.size() > 0) {
                umShareBean.setImageUrl(mImageUrlList.get(0));
            }
            // The first video id is attached when the project has videos, so the share can refer
            // to the video.
            if (mVideoIdList != null && mVideoIdList.size() > 0) {
                umShareBean.setVideoId(mVideoIdList.get(0));
            }
            // initPopWindow must run before showBottom; the share data is handed over after the
            // sheet is shown.
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
            mSharePop.showBottom(llRoot);
            mSharePop.setData(umShareBean);
        } else {
            Bundle bundle = new Bundle();
            // The login screen gets NEXT_TO_WHERE 0. When the user comes back, onResume reloads
            // the page, but the share sheet does not open by itself.
            bundle.putInt("NEXT_TO_WHERE",0);
            startActivity(bundle, PswLoginActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share library, so it can finish share flows started from the
        // share sheet.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Each helper exists only after its action has run, hence the null checks; toNull is
        // called on each one that was created.
        super.onDestroy();
        if (mOnlineSerChosePop != null) {
            mOnlineSerChosePop.toNull();
        }
        if (mSharePop != null) {
            mSharePop.toNull();
        }
        if (mPoiSearchManager != null) {
            mPoiSearchManager.toNull();
        }
    }
}
