/*
 * Displays one buy-or-rent request fetched by id. Each resume reloads it from the server, and
 * bindData fills the header, the contact bar and the attribute line. A per-property-type builder
 * then fills the adapter with title/content rows. The loaded bean is kept in mAskToBuyDetailBean,
 * and the click handlers, the follow call and the share popup read the poster and title from it;
 * most of them check it first and do nothing while it is null. A successful follow reloads the
 * detail so the follow label matches the server, and sharing goes through a permission request and
 * then a login check before the popup opens.
 */
package com.fendatra.upwardnet.ui.home.asktobuy;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.AskToBuyRentDetailAdapter;
import com.fendatra.upwardnet.bean.HouseResDesBean;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.utils.IMManager;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.AskToBuyDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 求购、求租 详情
 */
public class AskToBuyCommonDetailActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_insource)
    TextView tvInsource;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.iv_service_bottom_consulting_header)
    CircleImageView ivServiceBottomConsultingHeader;
    @BindView(R.id.tv_service_bottom_consulting_name)
    TextView tvServiceBottomConsultingName;
    @BindView(R.id.tv_service_bottom_consulting_company)
    TextView tvServiceBottomConsultingCompany;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    /**
     * The private-message entry; init hides it, though it remains one of the click targets handled
     * in onViewClicked.
     */
    @BindView(R.id.tv_service_bottom_consulting_message)
    TextView tvSiXin;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Request id from the bundle key "id". It is sent in the detail request, and it is also the
     * last path segment of the share link and the share bean id.
     */
    private String mId;
    private String mType;
    private AskToBuyRentDetailAdapter mAskToBuyRentDetailAdapter;
    /**
     * Detail from the last successful bind. It is null until the first load succeeds and is
     * replaced on each later successful load.
     */
    private AskToBuyDetailBean mAskToBuyDetailBean;
    /**
     * A new popup is created for each share, and onDestroy releases only the most recent one.
     */
    private SharePop mSharePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_common_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title bar's second image becomes the share button, and the message entry is hidden
        // on this screen.
        imgSecond.setImageResource(R.mipmap.fenxiang);
        imgSecond.setVisibility(View.VISIBLE);
        tvSiXin.setVisibility(View.GONE);
        setTitle("求购详情");

        // Vertical list of label/content rows; the adapter starts empty and receives a newly built
        // list on each bindData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAskToBuyRentDetailAdapter = new AskToBuyRentDetailAdapter();
        recyclerView.setAdapter(mAskToBuyRentDetailAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in init refetches the detail every time the screen comes back
        // to the foreground, for example after visiting the poster's shop page. That keeps the
        // follow label and content current.
        loadBuyData();
    }

    private void loadBuyData() {
        // Fetches the detail for mId. showLoading and dismissLoading bracket the request through
        // onStart and onFinish, and a failure only shows the error text, leaving the current
        // display as it is.
        AppApi.Api().askToBuyDt(mId)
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
                        // The entity's JSON payload is converted to the detail bean; if that
                        // yields null, bindData returns early and the previous display and stored
                        // bean stay unchanged.
                        AskToBuyDetailBean askToBuyDetailBean = (AskToBuyDetailBean) bean.jsonToObject(AskToBuyDetailBean.class);
                        bindData(askToBuyDetailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(AskToBuyDetailBean askToBuyDetailBean) {
        if (askToBuyDetailBean == null) {
            return;
        }
        // Stored first so the click handlers, the follow call and the share popup read this load's
        // poster and title.
        mAskToBuyDetailBean = askToBuyDetailBean;
        // The poster supplies the avatar, name, agency, phone and follow flag, which appear both
        // in the header and in the bottom contact bar.
        AskToBuyDetailBean.CreateUserBean createUser = askToBuyDetailBean.getCreateUser();

        // Both avatars load the poster's image path appended to a fixed image host, with
        // default_image as the placeholder.
        GlideImageLoader.create(ivHeader)
                .loadImage("http://img.house-app.example" + createUser.getPicSrc(), R.drawable.default_image);

        tvName.setText(createUser.getName());
        // Parts are joined with single spaces; for example, agency "A", tel "123" and time "today"
        // give "A 123 today". Java string concatenation renders a null part as the text null.
        tvInsource.setText(createUser.getAgencyName() + " " + createUser.getTel() + " " + askToBuyDetailBean.getCreateTimeDisplay());

        GlideImageLoader.create(ivServiceBottomConsultingHeader)
                .loadImage("http://img.house-app.example" + createUser.getPicSrc(), R.drawable.default_image);

        // The label follows the server's collect flag for the poster, and collect() reloads on
        // success so this flips after following.
        if (createUser.isIsCollect()) {
            tvFocus.setText("已关注");
        } else {
            tvFocus.setText("关注");
        }

        tvServiceBottomConsultingName.setText(createUser.getName());
        tvServiceBottomConsultingCompany.setText(createUser.getAgencyName());

        tvAddress.setText(askToBuyDetailBean.getTitle());
        // A fresh list on every bind, so rows from an earlier load never pile up.
        List<HouseResDesBean> data = new ArrayList<>();
        // The request's type id is compared with six fixed identifiers, and each match sets the
        // attribute line with its own label and appends that type's rows. An id that matches none
        // leaves tvAttribute with its earlier text and the list empty, which clears the adapter's
        // rows.
        if ("925dbf85-d72f-11e8-93e2-d8cb8acb9569".equals(askToBuyDetailBean.getType())) {//住宅
            setAttribute(askToBuyDetailBean, "住宅");
            bindResidence(askToBuyDetailBean, data);
        } else if ("927a71cf-d72f-11e8-93e2-d8cb8acb9569".equals(askToBuyDetailBean.getType())) {//别墅
            setAttribute(askToBuyDetailBean, "别墅");
            bindVilla(askToBuyDetailBean, data);

        } else if ("9274be18-d72f-11e8-93e2-d8cb8acb9569".equals(askToBuyDetailBean.getType())) {//商铺
            setAttribute(askToBuyDetailBean, "商铺");
            bindStore(askToBuyDetailBean, data);

        } else if ("9275e49a-d72f-11e8-93e2-d8cb8acb9569".equals(askToBuyDetailBean.getType())) {//办公楼
            setAttribute(askToBuyDetailBean, "写字楼");
            bindOffice(askToBuyDetailBean, data);

        } else if ("927b7ef1-d72f-11e8-93e2-d8cb8acb9569".equals(askToBuyDetailBean.getType())) {//车位
            setAttribute(askToBuyDetailBean, "车位");
            bindParking(askToBuyDetailBean, data);

        } else if ("927cbf9a-d72f-11e8-93e2-d8cb8acb9569".equals(askToBuyDetailBean.getType())) {//厂房
            setAttribute(askToBuyDetailBean, "厂房");
            bindPlant(askToBuyDetailBean, data);

        }

        // Hands the adapter this bind's rows, which may be empty.
        if (mAskToBuyRentDetailAdapter !=null){
            mAskToBuyRentDetailAdapter.setNewData(data);
        }
    }

    private void setAttribute(AskToBuyDetailBean askToBuyDetailBean, String houseType) {
        // Three parts joined by " | "; for example, label L, price P and floor area A give "L | P
        // | A".
        tvAttribute.setText(houseType + " | " + askToBuyDetailBean.getPriceDisplay() + " | " + askToBuyDetailBean.getFloorAreaDisplay());
    }

    /**
     * Appends seven rows in display order: area, estate, payment, fitment, structure, then the two
     * plant-only fields from getYHTypeDisplay and getFireTypeDisplay. It appends to the caller's
     * list without clearing it.
     */
    private void bindPlant(AskToBuyDetailBean askToBuyDetailBean, List<HouseResDesBean> data) {
        HouseResDesBean houseResDesBean = new HouseResDesBean();
        houseResDesBean.setTitle("区域:");
        houseResDesBean.setContent(askToBuyDetailBean.getAreaDisplay());
        data.add(houseResDesBean);

        HouseResDesBean houseResDesBean1 = new HouseResDesBean();
        houseResDesBean1.setTitle("期望地段:");
        houseResDesBean1.setContent(askToBuyDetailBean.getEstateDisplay());
        data.add(houseResDesBean1);

        HouseResDesBean houseResDesBean2 = new HouseResDesBean();
        houseResDesBean2.setTitle("付款方式:");
        houseResDesBean2.setContent(askToBuyDetailBean.getPayTypeDisplay());
        data.add(houseResDesBean2);

        HouseResDesBean houseResDesBean3 = new HouseResDesBean();
        houseResDesBean3.setTitle("装修情况:");
        houseResDesBean3.setContent(askToBuyDetailBean.getFitmentTypeDisplay());
        data.add(houseResDesBean3);

        HouseResDesBean houseResDesBean4 = new HouseResDesBean();
        houseResDesBean4.setTitle("结构:");
        houseResDesBean4.setContent(askToBuyDetailBean.getStructTypeDisplay());
        data.add(houseResDesBean4);

        HouseResDesBean houseResDesBean5 = new HouseResDesBean();
        houseResDesBean5.setTitle("院护类型:");
        houseResDesBean5.setContent(askToBuyDetailBean.getYHTypeDisplay());
        data.add(houseResDesBean5);

        HouseResDesBean houseResDesBean6 = new HouseResDesBean();
        houseResDesBean6.setTitle("消防需求:");
        houseResDesBean6.setContent(askToBuyDetailBean.getFireTypeDisplay());
        data.add(houseResDesBean6);

    }

    /**
     * Three rows only: area, estate and payment. These are the first three rows of every builder
     * here, and this builder uses the same estate label as bindPlant rather than the one the other
     * four use.
     */
    private void bindParking(AskToBuyDetailBean askToBuyDetailBean, List<HouseResDesBean> data) {
        HouseResDesBean houseResDesBean = new HouseResDesBean();
        houseResDesBean.setTitle("区域:");
        houseResDesBean.setContent(askToBuyDetailBean.getAreaDisplay());
        data.add(houseResDesBean);

        HouseResDesBean houseResDesBean1 = new HouseResDesBean();
        houseResDesBean1.setTitle("期望地段:");
        houseResDesBean1.setContent(askToBuyDetailBean.getEstateDisplay());
        data.add(houseResDesBean1);

        HouseResDesBean houseResDesBean2 = new HouseResDesBean();
        houseResDesBean2.setTitle("付款方式:");
        houseResDesBean2.setContent(askToBuyDetailBean.getPayTypeDisplay());
        data.add(houseResDesBean2);

    }

    /**
     * Seven rows in order: area, estate, payment, fitment, orientation, build year, floors. These
     * are the same getters and order as bindResidence.
     */
    private void bindOffice(AskToBuyDetailBean askToBuyDetailBean, List<HouseResDesBean> data) {
        HouseResDesBean houseResDesBean = new HouseResDesBean();
        houseResDesBean.setTitle("区域:");
        houseResDesBean.setContent(askToBuyDetailBean.getAreaDisplay());
        data.add(houseResDesBean);

        HouseResDesBean houseResDesBean1 = new HouseResDesBean();
        houseResDesBean1.setTitle("期望小区:");
        houseResDesBean1.setContent(askToBuyDetailBean.getEstateDisplay());
        data.add(houseResDesBean1);

        HouseResDesBean houseResDesBean2 = new HouseResDesBean();
        houseResDesBean2.setTitle("付款方式:");
        houseResDesBean2.setContent(askToBuyDetailBean.getPayTypeDisplay());
        data.add(houseResDesBean2);

        HouseResDesBean houseResDesBean3 = new HouseResDesBean();
        houseResDesBean3.setTitle("装修情况:");
        houseResDesBean3.setContent(askToBuyDetailBean.getFitmentTypeDisplay());
        data.add(houseResDesBean3);

        HouseResDesBean houseResDesBean4 = new HouseResDesBean();
        houseResDesBean4.setTitle("朝向:");
        houseResDesBean4.setContent(askToBuyDetailBean.getOrientationTypeDisplay());
        data.add(houseResDesBean4);

        HouseResDesBean houseResDesBean5 = new HouseResDesBean();
        houseResDesBean5.setTitle("楼龄:");
        houseResDesBean5.setContent(askToBuyDetailBean.getBuildYearDisplay());
        data.add(houseResDesBean5);

        HouseResDesBean houseResDesBean6 = new HouseResDesBean();
        houseResDesBean6.setTitle("期望楼层:");
        houseResDesBean6.setContent(askToBuyDetailBean.getFloorsDisplay());
        data.add(houseResDesBean6);

    }

    /**
     * Nine rows: the five shared by the other full builders (area, estate, payment, fitment,
     * orientation), then street position, width, depth and ceiling height. Build year and floors
     * are not shown for this type.
     */
    private void bindStore(AskToBuyDetailBean askToBuyDetailBean, List<HouseResDesBean> data) {
        HouseResDesBean houseResDesBean = new HouseResDesBean();
        houseResDesBean.setTitle("区域:");
        houseResDesBean.setContent(askToBuyDetailBean.getAreaDisplay());
        data.add(houseResDesBean);

        HouseResDesBean houseResDesBean1 = new HouseResDesBean();
        houseResDesBean1.setTitle("期望小区:");
        houseResDesBean1.setContent(askToBuyDetailBean.getEstateDisplay());
        data.add(houseResDesBean1);

        HouseResDesBean houseResDesBean2 = new HouseResDesBean();
        houseResDesBean2.setTitle("付款方式:");
        houseResDesBean2.setContent(askToBuyDetailBean.getPayTypeDisplay());
        data.add(houseResDesBean2);

        HouseResDesBean houseResDesBean3 = new HouseResDesBean();
        houseResDesBean3.setTitle("装修情况:");
        houseResDesBean3.setContent(askToBuyDetailBean.getFitmentTypeDisplay());
        data.add(houseResDesBean3);

        HouseResDesBean houseResDesBean4 = new HouseResDesBean();
        houseResDesBean4.setTitle("朝向:");
        houseResDesBean4.setContent(askToBuyDetailBean.getOrientationTypeDisplay());
        data.add(houseResDesBean4);

        HouseResDesBean houseResDesBean5 = new HouseResDesBean();
        houseResDesBean5.setTitle("商铺位置:");
        houseResDesBean5.setContent(askToBuyDetailBean.getStreetTypeDisplay());
        data.add(houseResDesBean5);

        HouseResDesBean houseResDesBean6 = new HouseResDesBean();
        houseResDesBean6.setTitle("开间:");
        houseResDesBean6.setContent(askToBuyDetailBean.getKaiJianDisplay());
        data.add(houseResDesBean6);

        HouseResDesBean houseResDesBean7 = new HouseResDesBean();
        houseResDesBean7.setTitle("进深:");
        houseResDesBean7.setContent(askToBuyDetailBean.getJinShenDisplay());
        data.add(houseResDesBean7);

        HouseResDesBean houseResDesBean8 = new HouseResDesBean();
        houseResDesBean8.setTitle("层高:");
        houseResDesBean8.setContent(askToBuyDetailBean.getCengGaoDisplay());
        data.add(houseResDesBean8);

    }

    /**
     * Six rows: area, estate, payment, fitment, orientation and build year, the residence list
     * without the floors row.
     */
    private void bindVilla(AskToBuyDetailBean askToBuyDetailBean, List<HouseResDesBean> data) {
        HouseResDesBean houseResDesBean = new HouseResDesBean();
        houseResDesBean.setTitle("区域:");
        houseResDesBean.setContent(askToBuyDetailBean.getAreaDisplay());
        data.add(houseResDesBean);

        HouseResDesBean houseResDesBean1 = new HouseResDesBean();
        houseResDesBean1.setTitle("期望小区:");
        houseResDesBean1.setContent(askToBuyDetailBean.getEstateDisplay());
        data.add(houseResDesBean1);

        HouseResDesBean houseResDesBean2 = new HouseResDesBean();
        houseResDesBean2.setTitle("付款方式:");
        houseResDesBean2.setContent(askToBuyDetailBean.getPayTypeDisplay());
        data.add(houseResDesBean2);

        HouseResDesBean houseResDesBean3 = new HouseResDesBean();
        houseResDesBean3.setTitle("装修情况:");
        houseResDesBean3.setContent(askToBuyDetailBean.getFitmentTypeDisplay());
        data.add(houseResDesBean3);

        HouseResDesBean houseResDesBean4 = new HouseResDesBean();
        houseResDesBean4.setTitle("朝向:");
        houseResDesBean4.setContent(askToBuyDetailBean.getOrientationTypeDisplay());
        data.add(houseResDesBean4);

        HouseResDesBean houseResDesBean5 = new HouseResDesBean();
        houseResDesBean5.setTitle("楼龄:");
        houseResDesBean5.setContent(askToBuyDetailBean.getBuildYearDisplay());
        data.add(houseResDesBean5);

    }

    /**
     * Seven rows: area, estate, payment, fitment, orientation, build year and expected floors. The
     * add order is the display order.
     */
    private void bindResidence(AskToBuyDetailBean askToBuyDetailBean, List<HouseResDesBean> data) {
        HouseResDesBean houseResDesBean = new HouseResDesBean();
        houseResDesBean.setTitle("区域:");
        houseResDesBean.setContent(askToBuyDetailBean.getAreaDisplay());
        data.add(houseResDesBean);

        HouseResDesBean houseResDesBean1 = new HouseResDesBean();
        houseResDesBean1.setTitle("期望小区:");
        houseResDesBean1.setContent(askToBuyDetailBean.getEstateDisplay());
        data.add(houseResDesBean1);

        HouseResDesBean houseResDesBean2 = new HouseResDesBean();
        houseResDesBean2.setTitle("付款方式:");
        houseResDesBean2.setContent(askToBuyDetailBean.getPayTypeDisplay());
        data.add(houseResDesBean2);

        HouseResDesBean houseResDesBean3 = new HouseResDesBean();
        houseResDesBean3.setTitle("装修情况:");
        houseResDesBean3.setContent(askToBuyDetailBean.getFitmentTypeDisplay());
        data.add(houseResDesBean3);

        HouseResDesBean houseResDesBean4 = new HouseResDesBean();
        houseResDesBean4.setTitle("朝向:");
        houseResDesBean4.setContent(askToBuyDetailBean.getOrientationTypeDisplay());
        data.add(houseResDesBean4);

        HouseResDesBean houseResDesBean5 = new HouseResDesBean();
        houseResDesBean5.setTitle("楼龄:");
        houseResDesBean5.setContent(askToBuyDetailBean.getBuildYearDisplay());
        data.add(houseResDesBean5);

        HouseResDesBean houseResDesBean6 = new HouseResDesBean();
        houseResDesBean6.setTitle("期望楼层:");
        houseResDesBean6.setContent(askToBuyDetailBean.getFloorsDisplay());
        data.add(houseResDesBean6);
    }

    @OnClick({R.id.tv_focus, R.id.img_second, R.id.iv_service_bottom_consulting_header, R.id.tv_service_bottom_consulting_message,
            R.id.tv_service_bottom_consulting_phone})
    public void onViewClicked(View view) {
        // Five click targets share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.img_second://分享
                // Sharing starts only through the permission callback; below API 23 nothing is
                // requested and the callback is invoked directly.
                requestPermission();
                break;
            case R.id.iv_service_bottom_consulting_header://头像
                // Opens the poster's shop page with the poster id under key "id"; taps before a
                // detail has loaded are ignored.
                if (mAskToBuyDetailBean != null) {
                    Bundle bundle = new Bundle();
                    AskToBuyDetailBean.CreateUserBean createUser = mAskToBuyDetailBean.getCreateUser();
                    bundle.putString("id", createUser.getId());
                    startActivity(bundle, SmallShopActivity.class);
                }
                break;
            case R.id.tv_focus://关注
                collect();
                break;
            case R.id.tv_service_bottom_consulting_message://私信
                // Opens a chat with the poster, passing their IM user id, display name and avatar
                // path.
                AskToBuyDetailBean.CreateUserBean createUser2 = mAskToBuyDetailBean.getCreateUser();
                IMManager imManager = new IMManager();
                imManager.openIm(mContext, createUser2.getRongYunIMUserId(),
                        createUser2.getName(), createUser2.getPicSrc());
                break;
            case R.id.tv_service_bottom_consulting_phone://底部电话
                // ACTION_DIAL only pre-fills the dialer with the poster's number. It needs no call
                // permission, and the user still has to press call.
                if (mAskToBuyDetailBean == null) {
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mAskToBuyDetailBean.getCreateUser().getTel());
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    /**
     * Follows the poster by user id with the fixed second argument "3". On success it shows the
     * server message and reloads the detail so tvFocus reflects the new collect flag, and on
     * failure it shows the error and leaves the screen unchanged.
     */
    private void collect() {
        if (mAskToBuyDetailBean == null) {
            return;
        }
        AppApi.Api().addCollect(mAskToBuyDetailBean.getCreateUser().getId(), "3")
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
                        loadBuyData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void requestPermission() {
        // On API 23 and above, storage read/write are requested at runtime with request code 123,
        // and the system answers through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            // Storage permissions below API 23 come with installation, which is why a direct call
            // with empty arrays is enough.
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A logged-out user is sent to the password login screen with NEXT_TO_WHERE set to 0
        // instead of seeing the popup; nothing here reopens the share after logging in.
        if (!LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle, PswLoginActivity.class);
        } else if (mAskToBuyDetailBean != null) {
            UmShareBean umShareBean = new UmShareBean();
            // The link puts mId at the end of the web detail page path. The title serves as both
            // share title and content, and the share type is the fixed "2".
            String url = String.format("%s/X3H5/#/askBuyDetails/%s", "https://www.house-app.example", mId);
            umShareBean.setUrl(url);
            umShareBean.setContent(mAskToBuyDetailBean.getTitle());
            umShareBean.setTitle(mAskToBuyDetailBean.getTitle());
            umShareBean.setId(mId);
            umShareBean.setType("2");
            // A new popup each time, replacing the previous reference. It is shown at the bottom
            // of llRoot, then given the share data, and toggle switches it to its share-panel
            // layout under the heading text.
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
            mSharePop.showBottom(llRoot);
            mSharePop.setData(umShareBean);
            mSharePop.toggle(View.GONE, View.VISIBLE, "分享到");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the UMeng share SDK so results from share flows launched
        // out of the popup reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if no share was opened; only the latest popup is released.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
