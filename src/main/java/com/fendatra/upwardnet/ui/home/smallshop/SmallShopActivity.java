/*
 * Shows a seller's shop page: it reads the shop owner's id from the launch bundle and builds every
 * list adapter in init. It then requests the shop page from AppApi and binds the returned
 * SmallShopBean into the header, counters, rating bars, certificate row and comment list. The
 * category grid is filled locally, and the clicked position alone decides which screen opens; each
 * screen receives the same id as "userId". The bottom bar dials or messages using the last bound
 * bean, while following posts a collect request and then reloads the whole page. The adapters must
 * exist before loadData runs, because bindData writes straight into them.
 */
package com.fendatra.upwardnet.ui.home.smallshop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.calriRio.widget.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HomeGuessLikeAdapter;
import com.fendatra.upwardnet.adapter.HomeHotArticleAdapter;
import com.fendatra.upwardnet.adapter.MineTopAdapter;
import com.fendatra.upwardnet.adapter.SecondHandHouseAdapter;
import com.fendatra.upwardnet.adapter.SmallShopCommentAdapter;
import com.fendatra.upwardnet.adapter.UserCertAdapter;
import com.fendatra.upwardnet.bean.HomeTopBean;
import com.fendatra.upwardnet.ui.home.finance.FinanceActivity;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseActivity;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseActivity;
import com.fendatra.upwardnet.ui.home.service.ServiceActivity;
import com.fendatra.upwardnet.ui.hotarticle.HotArticleActivity;
import com.fendatra.upwardnet.utils.IMManager;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.HotArticleListBean;
import fendatra.com.networklibrary.entity.SecondHandHouseListBean;
import fendatra.com.networklibrary.entity.SmallShopBean;
import fendatra.com.networklibrary.entity.UserCertListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class SmallShopActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.iv_grade)
    TextView ivGrade;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address_tel)
    TextView tvAddressTel;
    @BindView(R.id.rv_cert)
    RecyclerView rvCert;
    @BindView(R.id.tv_pub_num)
    TextView tvPubNum;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rv_pub)
    RecyclerView rvPub;
    @BindView(R.id.pb_good)
    ProgressBar pbGood;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.pb_middle)
    ProgressBar pbMiddle;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.pb_bad)
    ProgressBar pbBad;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.rv_appraise)
    RecyclerView rvAppraise;
    @BindView(R.id.rv_rec)
    RecyclerView rvRec;
    @BindView(R.id.rv_hot_article)
    RecyclerView rvHotArticle;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.rl_focus)
    RelativeLayout rlFocus;
    @BindView(R.id.rl_browse)
    RelativeLayout rlBrowse;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.tv_service_bottom_consulting_message)
    TextView tvServiceBottomConsultingMessage;
    @BindView(R.id.tv_service_bottom_consulting_phone)
    TextView tvServiceBottomConsultingPhone;
    @BindView(R.id.tv_service_bottom_focus)
    TextView tvServiceBottomFocus;
    @BindView(R.id.rl_grade)
    RelativeLayout rlGrade;
    /**
     * Shop owner's id, taken from the bundle key "id"; it stays null when no bundle arrives. It is
     * used for the page request, for the follow request and as "userId" for every category screen.
     */
    private String mId;
    private UserCertAdapter mUserCertAdapter;
    /**
     * Backs the fixed seven-entry category grid built in initMineTopAdapter; it never changes
     * after setup.
     */
    private MineTopAdapter mMineTopAdapter;
    private SmallShopCommentAdapter mSmallShopCommentAdapter;
    private SecondHandHouseAdapter mSecondHandHouseAdapter;
    private HomeHotArticleAdapter mHomeHotArticleAdapter;
    private HomeGuessLikeAdapter mHomeGuessLikeAdapter;
    /**
     * Last response that bindData accepted; it stays null until a load succeeds, so the message
     * and phone buttons do nothing before then.
     */
    private SmallShopBean mSmallShopBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the immersive status bar after super.onCreate, so the base activity's own setup
        // runs first.
        StatusBarManager.newBuilder(this).immersive().build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing bundle leaves mId null, and loadData and collect then send that null as the
        // id.
        if (bundle != null) {
            mId = bundle.getString("id");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_small_shop;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The private-message button starts hidden.
        tvServiceBottomConsultingMessage.setVisibility(View.GONE);
        // Stops these four lists from taking part in nested scrolling with their parent.
        rvAppraise.setNestedScrollingEnabled(false);
        rvPub.setNestedScrollingEnabled(false);
        rvRec.setNestedScrollingEnabled(false);
        rvHotArticle.setNestedScrollingEnabled(false);
        // Each adapter is created here before loadData, because bindData calls setNewData on
        // mUserCertAdapter and mSmallShopCommentAdapter.
        initUserCertAdapter();
        initMineTopAdapter();
        initCommentAdapter();
        initRec();
        initHot();
        loadData();
    }

    private void loadData() {
        // Requests the page for mId, showing the loading dialog from onStart to onFinish; on
        // failure only the error text is toasted and the views keep their layout defaults.
        AppApi.Api().GetX3VShopPage(mId)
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
                        // The response body is parsed into a SmallShopBean, and a null parse
                        // result is dropped by bindData.
                        SmallShopBean smallShopBean = (SmallShopBean) bean.jsonToObject(SmallShopBean.class);
                        bindData(smallShopBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(SmallShopBean smallShopBean) {
        // A null bean returns early, so the views and mSmallShopBean keep whatever the previous
        // load set.
        if (smallShopBean == null) {
            return;
        }
        // Stored before any binding so the click handlers see the newest shop data.
        mSmallShopBean = smallShopBean;
        GlideImageLoader.create(ivHeader)
                .loadImage(smallShopBean.getPicSrc(), R.drawable.default_image);
        tvName.setText(smallShopBean.getUserName());
        // Shop name and mobile share one line, separated by two spaces.
        tvAddressTel.setText(smallShopBean.getShopName() + "  " + smallShopBean.getMobile());
        bindCert(smallShopBean);
        tvPubNum.setText(smallShopBean.getPublishCount());
        tvFocusNum.setText(smallShopBean.getFocusCount());
        tvOrderNum.setText(smallShopBean.getOrderCount());
        SmallShopBean.OrverAllRatingBean orverAllRating = smallShopBean.getOrverAllRating();
        // The overall rating is shown with exactly one decimal, e.g. 4.67 becomes "4.7" and 5
        // becomes "5.0".
        tvRate.setText(new DecimalFormat("0.0").format(orverAllRating.getRate()));
        // Each percentage is cast to int, dropping the fraction, so 87.9 fills the bar to 87.
        pbGood.setProgress((int) orverAllRating.getGoodRatePercent());
        // Each count is shown followed by the suffix 条, e.g. 12 becomes "12条".
        tvGood.setText(orverAllRating.getGoodRateCount() + "条");
        pbMiddle.setProgress((int) orverAllRating.getMidRatePercent());
        tvMiddle.setText(orverAllRating.getMidRateCount() + "条");
        pbBad.setProgress((int) orverAllRating.getBadRatePercent());
        tvBad.setText(orverAllRating.getBadRateCount() + "条");
        // The collect flag picks both the label and the left icon, so a reload after following
        // switches them together.
        if (smallShopBean.isIsCollect()) {
            tvServiceBottomFocus.setText("已关注");
            tvServiceBottomFocus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.hygz), null, null, null);
        } else {
            tvServiceBottomFocus.setText("关注");
            tvServiceBottomFocus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.gz1), null, null, null);
        }
        // Replaces the comment list with the server's list on every successful load.
        mSmallShopCommentAdapter.setNewData(smallShopBean.getCommentList());
    }

    /**
     * Always hides the grade view and shows the certificate row, whatever the list holds.
     */
    private void bindCert(SmallShopBean smallShopBean) {
        List<UserCertListBean> list = smallShopBean.getUserCerts();
        ivGrade.setVisibility(View.GONE);
        rvCert.setVisibility(View.VISIBLE);
        mUserCertAdapter.setNewData(list);
    }

    private void initUserCertAdapter() {
        // Certificates scroll in a single horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvCert.setLayoutManager(linearLayoutManager);
        mUserCertAdapter = new UserCertAdapter();
        rvCert.setAdapter(mUserCertAdapter);
    }

    private void initMineTopAdapter() {
        // Four columns, so the seven entries lay out as a row of four and then a row of three.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rvPub.setLayoutManager(staggeredGridLayoutManager);
        mMineTopAdapter = new MineTopAdapter();
        rvPub.setAdapter(mMineTopAdapter);
        // The order of additions fixes each entry's position, and the click handler below maps
        // positions to screens. Inserting or reordering entries shifts every later destination.
        List<HomeTopBean> mTopDatas = new ArrayList<>();
        HomeTopBean homeTopBean = new HomeTopBean();
        homeTopBean.setName("二手房");
        homeTopBean.setImagePaht(R.mipmap.esf22);
        mTopDatas.add(homeTopBean);

        HomeTopBean homeTopBean1 = new HomeTopBean();
        homeTopBean1.setName("新房");
        homeTopBean1.setImagePaht(R.mipmap.xf22);
        mTopDatas.add(homeTopBean1);

        HomeTopBean homeTopBean2 = new HomeTopBean();
        homeTopBean2.setName("热文");
        homeTopBean2.setImagePaht(R.mipmap.rw22);
        mTopDatas.add(homeTopBean2);

        HomeTopBean homeTopBean3 = new HomeTopBean();
        homeTopBean3.setName("服务");
        homeTopBean3.setImagePaht(R.mipmap.fw22);
        mTopDatas.add(homeTopBean3);

        HomeTopBean homeTopBean4 = new HomeTopBean();
        homeTopBean4.setName("装修");
        homeTopBean4.setImagePaht(R.mipmap.zx22);
        mTopDatas.add(homeTopBean4);

        // 好物 is added sixth, so it takes position 5 and 金融 takes position 6, matching the handler.
        HomeTopBean homeTopBean6 = new HomeTopBean();
        homeTopBean6.setName("好物");
        homeTopBean6.setImagePaht(R.mipmap.hw22);
        mTopDatas.add(homeTopBean6);

        HomeTopBean homeTopBean5 = new HomeTopBean();
        homeTopBean5.setName("金融");
        homeTopBean5.setImagePaht(R.mipmap.jr22);
        mTopDatas.add(homeTopBean5);

        mMineTopAdapter.setNewData(mTopDatas);
        mMineTopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the item's ll_item child start navigation; other child views are
                // ignored.
                if (view.getId() == R.id.ll_item) {
                    Bundle bundle = new Bundle();
                    // Every destination receives the shop owner's id under "userId".
                    bundle.putString("userId", mId);
                    if (position == 0) {   //二手房
                        startActivity(bundle, SecondHandHouseActivity.class);
                    } else if (1 == position) {  //新房
                        startActivity(bundle, NewHouseActivity.class);
                    } else if (2 == position) {  //热文
                        startActivity(bundle, HotArticleActivity.class);
                    } else if (3 == position) {  //服务
                        // 服务 and 装修 both open ServiceActivity; the extra "type" value, "1" or "2",
                        // is all that separates them.
                        bundle.putString("type", "1");
                        startActivity(bundle, ServiceActivity.class);
                    } else if (4 == position) {
                        //装修
                        bundle.putString("type", "2");
                        startActivity(bundle, ServiceActivity.class);
                    } else if (5 == position) {  //好物
                        startActivity(bundle, NiceGoodsActivity.class);
                    } else if (6 == position) {  //金融
                        startActivity(bundle, FinanceActivity.class);
                    }
                }
            }
        });
    }

    private void initCommentAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvAppraise.setLayoutManager(linearLayoutManager);
        mSmallShopCommentAdapter = new SmallShopCommentAdapter();
        rvAppraise.setAdapter(mSmallShopCommentAdapter);
    }

    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvRec.setLayoutManager(linearLayoutManager);
        mSecondHandHouseAdapter = new SecondHandHouseAdapter();
        rvRec.setAdapter(mSecondHandHouseAdapter);
        List<SecondHandHouseListBean.ListBean> list = new ArrayList<>();
        // The recommendation list is given six default-constructed items, independent of the
        // loaded shop.
        for (int i = 0; i < 6; i++) {
            SecondHandHouseListBean.ListBean listBean = new SecondHandHouseListBean.ListBean();
            list.add(listBean);
        }
        mSecondHandHouseAdapter.setNewData(list);
    }


    private void initHot() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvHotArticle.setLayoutManager(linearLayoutManager);
        mHomeHotArticleAdapter = new HomeHotArticleAdapter();
        rvHotArticle.setAdapter(mHomeHotArticleAdapter);
        List<HotArticleListBean> list = new ArrayList<>();
        // The hot-article list is likewise given three default-constructed items.
        for (int i = 0; i < 3; i++) {
            HotArticleListBean bean = new HotArticleListBean();
            list.add(bean);
        }
        mHomeHotArticleAdapter.setNewData(list);
    }

    /**
     * Eight views are bound, but rl_person, rl_focus, rl_browse and rl_collect fall through to
     * default and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_service_bottom_consulting_message, R.id.tv_service_bottom_consulting_phone, R.id.tv_service_bottom_focus,R.id.rl_person,R.id.rl_focus,R.id.rl_browse,R.id.rl_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            /**
             * 咨询私信
             */
            case R.id.tv_service_bottom_consulting_message:
                if (mSmallShopBean != null) {
                    IMManager imManager = new IMManager();
                    // Hyphens are stripped from the user id before opening the chat, e.g.
                    // "ab-12-cd" becomes "ab12cd"; the name and avatar are passed along.
                    imManager.openIm(mContext, mSmallShopBean.getUserId().replace("-", ""), mSmallShopBean.getUserName(), mSmallShopBean.getPicSrc());
                }
                break;
            /**
             * 咨询电话
             */
            case R.id.tv_service_bottom_consulting_phone:
                if (mSmallShopBean != null) {
                    String phoneStr = mSmallShopBean.getMobile();
                    // A null number becomes empty and is then skipped, so the dialer opens only
                    // when a number exists.
                    phoneStr = StringUtil.ifNullReplace(phoneStr, "");
                    if (!TextUtils.isEmpty(phoneStr)) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves the
                        // call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneStr);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_service_bottom_focus:
                // Follows by mId rather than the bean's user id, so this works even before the
                // page has loaded.
                collect(mId);
                break;
            default:
                break;
        }
    }
    /**
     * Posts a collect request for the given id with the fixed code "14", wrapping the call in the
     * same loading dialog as loadData.
     */
    private void collect(String id) {
        AppApi.Api().addCollect(id, "14")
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
                        // Shows the server's message, then reloads so the follow button reflects
                        // the server's collect flag instead of a local toggle.
                        showToast(bean.getMsg());
                        loadData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // On failure the button keeps its current state and only the error is
                        // shown.
                        showToast(error);
                    }
                });

    }
}
