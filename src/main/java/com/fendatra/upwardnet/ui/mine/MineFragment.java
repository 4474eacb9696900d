/*
 * Shows the user's profile page: name, avatar, four counters, a certificate row and two fixed
 * grids of shortcut tiles, and sends each tap to its screen. lazyLoadData either shows a
 * logged-out state or starts three requests. Account details come through AppApi directly.
 * Counters and certificates go through the presenter, which answers via onLoadDataSuccess and
 * onGetUserCertListSuccess. Each click handler checks LoginUtil.isLogin and sends logged-out users
 * to PswLoginActivity with NEXT_TO_WHERE 0. An avatar change runs from the photograph dialog
 * (request code 188) through onActivityResult, a file upload and upHeader, then calls
 * accountSetting again to redraw name and picture.
 */
package com.fendatra.upwardnet.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.dialog.PhotographDialog;
import com.calriRio.mvp.base.BaseMvpFragment;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.utils.permission.PermissionHelper;
import com.calriRio.widget.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MineTopAdapter;
import com.fendatra.upwardnet.adapter.UserCertAdapter;
import com.fendatra.upwardnet.bean.HomeTopBean;
import com.fendatra.upwardnet.mvp.contract.MineContract;
import com.fendatra.upwardnet.mvp.presenter.MinePresenter;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.ui.mine.appraise.AppraiseActivity;
import com.fendatra.upwardnet.ui.mine.collect.MineCollectActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.EasySpreadActivity;
import com.fendatra.upwardnet.ui.mine.focus.MineFocusActivity;
import com.fendatra.upwardnet.ui.mine.merchant.MineMerchantActivity;
import com.fendatra.upwardnet.ui.mine.merchant.OrderManagerActivity;
import com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder.NiceGoodsOrderActivity;
import com.fendatra.upwardnet.ui.mine.merchant.recorder.RecOrderActivity;
import com.fendatra.upwardnet.ui.mine.merchant.seehouseorder.SeeHouseOrderActivity;
import com.fendatra.upwardnet.ui.mine.minepub.MineHouseSourceActivity;
import com.fendatra.upwardnet.ui.mine.setting.Certification2Activity;
import com.fendatra.upwardnet.ui.mine.setting.CertificationfinishActivity;
import com.fendatra.upwardnet.ui.mine.setting.ServiceCertificationActivity;
import com.fendatra.upwardnet.ui.mine.setting.SettingActivity;
import com.fendatra.upwardnet.ui.mine.team.MineTeamActivity;
import com.fendatra.upwardnet.ui.mine.wallet.MineWalletActivity;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.fendatra.upwardnet.utils.UpFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.AccountDetailBean;
import fendatra.com.networklibrary.entity.MineDataBean;
import fendatra.com.networklibrary.entity.UserCertListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * The type Mine fragment.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter, MineContract.View> implements MineContract.View, BaseQuickAdapter.OnItemChildClickListener, PermissionHelper.PermissionListener {

    /**
     * Avatar view. When logged in, tapping it opens the photograph dialog. accountSetting fills
     * it, and lazyLoadData resets it to default_image when logged out.
     */
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    /**
     * Declared as a TextView despite its name. It is visible only when no certified type "0"
     * certificate was returned, and tapping it opens ServiceCertificationActivity.
     */
    @BindView(R.id.iv_grade)
    TextView ivGrade;
    /**
     * Horizontal list of the certificates whose type is not "0". It is shown only when the type
     * "0" certificate is certified.
     */
    @BindView(R.id.rv_cert)
    RecyclerView rvCert;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * This and the next three counters are set from MineDataBean in onLoadDataSuccess, and reset
     * to "0" while logged out.
     */
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_appraise)
    TextView tvAppraise;
    /**
     * Four fixed tiles. Their list order decides which screen onItemChildClick opens.
     */
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    /**
     * Seven fixed order tiles. Their list order decides the screen and the bundle values in
     * onItemChildClick.
     */
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    /**
     * Read back from the fragment arguments in onCreate.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Built on the first avatar tap and reused on later taps.
     */
    private PhotographDialog mPhotographDialog;
    /**
     * Cropped path of the last image picked for the avatar. An empty value stops the upload.
     */
    private String picturePath;

    /**
     * Stores the two values under "param1" and "param2", the same keys onCreate reads. They go in
     * the arguments Bundle rather than fields so they are kept when the system recreates the
     * fragment.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created with the plain constructor instead of newInstance has no arguments,
        // so reading them without this check would throw.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * The adapters are created here, before any request starts, because the presenter callbacks
     * write into mUserCertAdapter. Nested scrolling is turned off on both grids so they do not
     * scroll on their own inside the page.
     */
    @Override
    protected void initMVP(Bundle savedInstanceState) {
        rvTop.setNestedScrollingEnabled(false);
        rvOrder.setNestedScrollingEnabled(false);
        initUserCertAdapter();
        initMineTopAdapter();
        initMineOrderAdapter();
    }

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }


    /**
     * The permission request is made only when isFirstLoad is true. The login check runs on every
     * call, so the page follows login or logout between visits.
     */
    @Override
    public void lazyLoadData(boolean isFirstLoad) {
        if (isFirstLoad)
            reqCameraAndSDcard();

        // Clears every field a previous session may have filled, so no earlier user's name,
        // picture or counts stay on screen.
        if (!LoginUtil.isLogin()) {
            tvName.setText("未登录");
            ivGrade.setVisibility(View.GONE);
            rvCert.setVisibility(View.GONE);
            tvBrowse.setText("0");
            tvCollect.setText("0");
            tvFocus.setText("0");
            tvAppraise.setText("0");
            ivHeader.setImageResource(R.drawable.default_image);
        } else {
            // These three requests run independently and may finish in any order. Each one updates
            // only its own views.
            accountSetting();
            getPresenter().loadData();
            getPresenter().GetUserCertList();
        }
    }

    /**
     * Asks for storage read/write and camera access together, which the avatar picker needs. This
     * fragment is passed as the PermissionListener.
     */
    private void reqCameraAndSDcard() {
        PermissionHelper.reqPermission((BaseActivity) getActivity(), this, "相机", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Returns new parameters with nothing set.
     */
    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    /**
     * Shows the four counts as the server returns them, with no formatting.
     */
    @Override
    public void onLoadDataSuccess(MineDataBean bean) {
        tvBrowse.setText(bean.getViewCount());
        tvCollect.setText(bean.getCollectCount());
        tvFocus.setText(bean.getFocusCount());
        tvAppraise.setText(bean.getRateCount());
    }

    /**
     * Splits the list into the type "0" entry, which only sets flag, and the rest, which go to the
     * certificate row. Example: [type "0" certified, type "1" not, type "2" certified] gives a
     * two-item row, flag true, ivGrade hidden and rvCert shown. If no type "0" entry exists or it
     * is uncertified, ivGrade shows instead. An empty list leaves the row empty and shows ivGrade.
     */
    @Override
    public void onGetUserCertListSuccess(List<UserCertListBean> list) {
        List<UserCertListBean> newList = new ArrayList<>();
        boolean flag = false;
        for (int i = 0; i < list.size(); i++) {
            UserCertListBean userCertListBean = list.get(i);
            if ("0".equals(userCertListBean.getType())) {
                if (userCertListBean.isIsCert()) {
                    flag = true;
                }
            } else {
                newList.add(userCertListBean);
            }
        }
        if (flag) {
            ivGrade.setVisibility(View.GONE);
            rvCert.setVisibility(View.VISIBLE);
        } else {
            ivGrade.setVisibility(View.VISIBLE);
            rvCert.setVisibility(View.GONE);
        }
        mUserCertAdapter.setNewData(newList);
        // A new listener replaces the old one on each response. The tapped position i is not used:
        // the target screen depends on the whole list.
        mUserCertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // If any listed certificate is uncertified, the user goes to
                // Certification2Activity; only when all are certified do they go to
                // CertificationfinishActivity. Example: [certified, not certified] opens
                // Certification2Activity.
                List<UserCertListBean> newList = baseQuickAdapter.getData();
                boolean flag = false;
                for (int i1 = 0; i1 < newList.size(); i1++) {
                    if (!newList.get(i1).isIsCert()) {
                        flag = true;
                    }
                }
                if (flag) {
                    startActivity(null, Certification2Activity.class);
                } else {
                    startActivity(null, CertificationfinishActivity.class);
                }
            }
        });
    }

    /**
     * This and the next two contract callbacks have empty bodies, so the presenter's generic
     * results cause no UI change.
     */
    @Override
    public void onSuccess(String code, Object data) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    /**
     * Last parsed account details. Each successful accountSetting call overwrites it.
     */
    private AccountDetailBean mAccountDetailBean;

    /**
     * Loads the account profile with a loading indicator shown from onStart to onFinish. On
     * success it fills the name, loads the picture with default_image as the fallback, and saves
     * the picture URL in Hawk under "heard_url". If parsing gives null, nothing changes. On
     * failure only the server's error text is shown.
     */
    public void accountSetting() {
        AppApi.Api().accountSetting().compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                mAccountDetailBean = (AccountDetailBean) bean.jsonToObject(AccountDetailBean.class);
                if (mAccountDetailBean != null) {
                    tvName.setText(mAccountDetailBean.getName());
                    GlideImageLoader.create(ivHeader).loadImage(mAccountDetailBean.getPicSrc(), R.drawable.default_image);
                    Hawk.put("heard_url", mAccountDetailBean.getPicSrc());
                }
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    /**
     * Set in initUserCertAdapter and filled by onGetUserCertListSuccess.
     */
    private UserCertAdapter mUserCertAdapter;

    /**
     * Lays the certificates out in one horizontal row, not reversed.
     */
    private void initUserCertAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvCert.setLayoutManager(linearLayoutManager);
        mUserCertAdapter = new UserCertAdapter();
        rvCert.setAdapter(mUserCertAdapter);
    }

    private MineTopAdapter mMineTopAdapter;

    /**
     * Four-column grid with one tile per column, so the four tiles fill one row. This fragment
     * handles their clicks. The positions map to screens in onItemChildClick: 0 wallet, 1 team, 2
     * EasySpreadActivity, 3 merchant.
     */
    private void initMineTopAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rvTop.setLayoutManager(staggeredGridLayoutManager);
        mMineTopAdapter = new MineTopAdapter();
        rvTop.setAdapter(mMineTopAdapter);
        mMineTopAdapter.setOnItemChildClickListener(this);
        List<HomeTopBean> mTopDatas = new ArrayList<>();
        HomeTopBean homeTopBean1 = new HomeTopBean();
        homeTopBean1.setName("钱包");
        homeTopBean1.setImagePaht(R.mipmap.qb);
        mTopDatas.add(homeTopBean1);
        HomeTopBean homeTopBean2 = new HomeTopBean();
        homeTopBean2.setName("团队");
        homeTopBean2.setImagePaht(R.mipmap.td);
        mTopDatas.add(homeTopBean2);
        HomeTopBean homeTopBean3 = new HomeTopBean();
        homeTopBean3.setName("易传播");
        homeTopBean3.setImagePaht(R.mipmap.ycb);
        mTopDatas.add(homeTopBean3);
        HomeTopBean homeTopBean4 = new HomeTopBean();
        homeTopBean4.setName("商家");
        homeTopBean4.setImagePaht(R.mipmap.sj);
        mTopDatas.add(homeTopBean4);
        mMineTopAdapter.setNewData(mTopDatas);
    }

    /**
     * Uses the same adapter class as the top grid. onItemChildClick tells the two grids apart by
     * comparing adapter references.
     */
    private MineTopAdapter mMineOrderAdapter;

    /**
     * With four columns, the seven tiles fill two rows (4 + 3). Positions 0 to 6 here match the
     * branches in onItemChildClick, so adding or reordering tiles means changing both places.
     */
    private void initMineOrderAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(staggeredGridLayoutManager);
        mMineOrderAdapter = new MineTopAdapter();
        rvOrder.setAdapter(mMineOrderAdapter);
        mMineOrderAdapter.setOnItemChildClickListener(this);
        List<HomeTopBean> mOrderDatas = new ArrayList<>();
        HomeTopBean homeTopBean1 = new HomeTopBean();
        homeTopBean1.setName("二手房约看");
        homeTopBean1.setImagePaht(R.mipmap.kf);
        mOrderDatas.add(homeTopBean1);
        HomeTopBean homeTopBean2 = new HomeTopBean();
        homeTopBean2.setName("新房约看");
        homeTopBean2.setImagePaht(R.mipmap.yk);
        mOrderDatas.add(homeTopBean2);
        HomeTopBean homeTopBean3 = new HomeTopBean();
        homeTopBean3.setName("委托订单");
        homeTopBean3.setImagePaht(R.mipmap.wtdd);
        mOrderDatas.add(homeTopBean3);
        HomeTopBean homeTopBean4 = new HomeTopBean();
        homeTopBean4.setName("好物订单");
        homeTopBean4.setImagePaht(R.mipmap.hwdd);
        mOrderDatas.add(homeTopBean4);
        HomeTopBean homeTopBean5 = new HomeTopBean();
        homeTopBean5.setName("服务订单");
        homeTopBean5.setImagePaht(R.mipmap.ffdd);
        mOrderDatas.add(homeTopBean5);
        HomeTopBean homeTopBean6 = new HomeTopBean();
        homeTopBean6.setName("装修订单");
        homeTopBean6.setImagePaht(R.mipmap.zxdd1);
        mOrderDatas.add(homeTopBean6);
        HomeTopBean homeTopBean7 = new HomeTopBean();
        homeTopBean7.setName("推荐订单");
        homeTopBean7.setImagePaht(R.mipmap.tjdd);
        mOrderDatas.add(homeTopBean7);
        mMineOrderAdapter.setNewData(mOrderDatas);
    }

    /**
     * A new Bundle is made for each click. When logged out it carries only NEXT_TO_WHERE 0 to the
     * login screen. tv_name acts only when logged out; for a logged-in user it does nothing.
     */
    @OnClick({R.id.iv_header, R.id.rl_browse, R.id.rl_appraise, R.id.rl_collect, R.id.rl_focus, R.id.iv_setting, R.id.iv_grade, R.id.tv_ask_to_buy, R.id.tv_ask_to_rent, R.id.tv_hot_article, R.id.tv_house_source, R.id.tv_name})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    showPhotographDialog();
                }
                break;
            case R.id.tv_house_source://房源
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    startActivity(bundle, MineHouseSourceActivity.class);
                }
                break;
            case R.id.iv_grade:
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    startActivity(null, ServiceCertificationActivity.class);
                }
                break;
            case R.id.iv_setting:
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    startActivity(null, SettingActivity.class);
                }
                break;
            case R.id.tv_name: //登录
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                }
                break;
            case R.id.rl_appraise:
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    startActivity(bundle, AppraiseActivity.class);
                }
                break;
            // Browse and collect open the same MineCollectActivity, told apart only by type "1" or
            // "2".
            case R.id.rl_browse://浏览
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    bundle.putString("type", "1");
                    startActivity(bundle, MineCollectActivity.class);
                }
                break;
            case R.id.rl_collect://收藏
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    bundle.putString("type", "2");
                    startActivity(bundle, MineCollectActivity.class);
                }
                break;
            case R.id.rl_focus://关注
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    startActivity(null, MineFocusActivity.class);
                }
                break;
            // The three request lists share OrderManagerActivity and differ by type ("2" buy, "3"
            // rent, "5" hot article) and a title.
            case R.id.tv_ask_to_buy:
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    bundle.putString("type", "2");
                    bundle.putString("title", "求购");
                    startActivity(bundle, OrderManagerActivity.class);
                }
                break;
            case R.id.tv_ask_to_rent:
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    bundle.putString("type", "3");
                    bundle.putString("title", "求租");
                    startActivity(bundle, OrderManagerActivity.class);
                }
                break;
            case R.id.tv_hot_article:
                if (!LoginUtil.isLogin()) {
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    bundle.putString("type", "5");
                    bundle.putString("title", "热文");
                    startActivity(bundle, OrderManagerActivity.class);
                }
                break;
        }
    }


    /**
     * The dialog gets request code 188, the same value onActivityResult checks. Changing one
     * without the other would drop the picked image.
     */
    private void showPhotographDialog() {
        if (mPhotographDialog == null) {
            mPhotographDialog = new PhotographDialog(this, 188);
        }
        mPhotographDialog.show();
    }

    /**
     * One shared handler for both grids. The login check runs first, so a logged-out user always
     * goes to the login screen whichever tile was tapped.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Bundle bundle = new Bundle();
        if (!LoginUtil.isLogin()) {
            bundle.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle, PswLoginActivity.class);
            return;
        }
        if (baseQuickAdapter == mMineTopAdapter) {
            if (i == 0) {
                startActivity(null, MineWalletActivity.class);
            } else if (1 == i) {
                startActivity(null, MineTeamActivity.class);
            } else if (2 == i) {
                startActivity(null, EasySpreadActivity.class);
            } else if (3 == i) {
                startActivity(null, MineMerchantActivity.class);
            }
        } else if (baseQuickAdapter == mMineOrderAdapter) {
            // Positions 0 to 2 open SeeHouseOrderActivity with type/orderType pairs ("2","1"),
            // ("2","2") and ("1","3"). Positions 3 to 5 open NiceGoodsOrderActivity with orderType
            // "1", "2" and "3" and no type. Position 6 opens RecOrderActivity with only type "1".
            if (i == 0) {   //二手房约看
                bundle.putString("type", "2");
                bundle.putString("orderType", "1");
                bundle.putString("title", "二手房约看");
                startActivity(bundle, SeeHouseOrderActivity.class);
            } else if (1 == i) { //新房约看
                bundle.putString("type", "2");
                bundle.putString("orderType", "2");
                bundle.putString("title", "新房约看");
                startActivity(bundle, SeeHouseOrderActivity.class);
            } else if (2 == i) {
                bundle.putString("type", "1");
                bundle.putString("orderType", "3");
                bundle.putString("title", "委托订单");
                startActivity(bundle, SeeHouseOrderActivity.class);
            } else if (3 == i) { //好物订单
                bundle.putString("title", "好物订单");
                bundle.putString("orderType", "1");
                startActivity(bundle, NiceGoodsOrderActivity.class);
            } else if (4 == i) { //服务订单
                bundle.putString("title", "服务订单");
                bundle.putString("orderType", "2");
                startActivity(bundle, NiceGoodsOrderActivity.class);
            } else if (5 == i) { //装修订单
                bundle.putString("title", "装修订单");
                bundle.putString("orderType", "3");
                startActivity(bundle, NiceGoodsOrderActivity.class);
            } else if (6 == i) { //推荐订单
                bundle.putString("type", "1");
                startActivity(bundle, RecOrderActivity.class);
            } else if (7 == i) { //金融订单
                bundle.putString("type", "1");
                bundle.putString("orderType", "4");
                bundle.putString("title", "金融订单");
                startActivity(bundle, SeeHouseOrderActivity.class);
            }
        }
    }

    /**
     * Acts only on RESULT_OK for request code 188. Only the first picked item is used, and only
     * when it has a non-empty cropped path, so an uncropped pick uploads nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    picturePath = media.getCutPath();
                    if (!TextUtils.isEmpty(picturePath)) {
                        // The upload takes the LocalMedia object, not picturePath. On success the
                        // returned remote URL goes to upHeader. On failure a toast shows the code
                        // and error.
                        new UpFileUtils(mContext, media, new UpFileUtils.UpFileDataListener() {
                            @Override
                            public void onSuccess(String code, String remoteUrls, String id) {
                                upHeader(remoteUrls);
                            }

                            @Override
                            public void onFail(String code, String error) {
                                showToast("头像文件上传失败，code：" + code + "，error：" + error);
                            }
                        }).startUpFile();
                    }
                }
            }
        }
    }

    /**
     * Saves the uploaded URL as the avatar on the server, then calls accountSetting again, so the
     * view and the Hawk "heard_url" entry are refreshed from the server's data rather than the
     * local file. On failure the old picture stays and the error is shown.
     */
    private void upHeader(String remoteUrls) {
        AppApi.Api().saveEditPicSrcApi(remoteUrls).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                accountSetting();
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }
}
