/*
 * Shows one ask-to-rent request. It loads the detail for the id from the launching bundle each
 * time the screen resumes, then fills the publisher header, the bottom contact bar, the attribute
 * line and a list of label/value rows. The loaded bean is kept in mAskToRentDetailBean for the
 * click handlers. Follow, avatar, phone and share check that field and do nothing before the first
 * successful load. A successful follow reloads the detail so the follow label comes from the
 * server. Sharing goes through a permission request whose result handler either opens login or
 * builds an UmShareBean and shows a SharePop.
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
 * 求租 详情（与求购详情共用布局和实体）
 */
public class AskToRentCommonDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_service_bottom_consulting_message)
    TextView tvSiXin;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Request id from the "id" extra; it is used both for the detail request and in the share
     * link.
     */
    private String mId;
    private AskToBuyRentDetailAdapter mAskToBuyRentDetailAdapter;
    /**
     * Last successfully loaded detail. It is null until the first load succeeds and is replaced on
     * every reload.
     */
    private AskToBuyDetailBean mAskToRentDetailBean;
    /**
     * A new popup is created for each share, and only the most recent one is released in
     * onDestroy.
     */
    private SharePop mSharePop;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getString returns null when the key is missing, and that null is passed as is to
        // the request and the share link.
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_common_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The second title-bar image becomes the share button, and the private-message entry of
        // the bottom bar is hidden on this screen.
        imgSecond.setImageResource(R.mipmap.fenxiang);
        imgSecond.setVisibility(View.VISIBLE);
        tvSiXin.setVisibility(View.GONE);
        setTitle("求租详情");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created before any load, so bindData always has a list to fill.
        mAskToBuyRentDetailAdapter = new AskToBuyRentDetailAdapter();
        recyclerView.setAdapter(mAskToBuyRentDetailAdapter);
    }

    /**
     * 每次回到页面重新加载，关注状态跟随服务器
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here rather than in init, and returning to the screen from
        // chat, login or the shop page reloads the data.
        loadRentData();
    }

    private void loadRentData() {
        // The loading indicator is shown in onStart and hidden in onFinish. On success the
        // response payload is converted to AskToBuyDetailBean and bound; on failure the error text
        // is shown as a toast and the current content stays.
        AppApi.Api().askToRentDt(mId)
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
                        // bindData ignores a null result, so a failed conversion leaves the
                        // previous data on screen.
                        AskToBuyDetailBean detailBean = (AskToBuyDetailBean) bean.jsonToObject(AskToBuyDetailBean.class);
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(AskToBuyDetailBean detailBean) {
        // Returning here also leaves mAskToRentDetailBean unchanged, so the click handlers keep
        // using the previous detail.
        if (detailBean == null) {
            return;
        }
        mAskToRentDetailBean = detailBean;
        AskToBuyDetailBean.CreateUserBean createUser = detailBean.getCreateUser();

        // The server's picture path is appended to a fixed image host. The same address feeds the
        // bottom-bar avatar below, with default_image as the placeholder.
        GlideImageLoader.create(ivHeader)
                .loadImage("http://img.house-app.example" + createUser.getPicSrc(), R.drawable.default_image);

        tvName.setText(createUser.getName());
        // Agency, phone and display time are joined with single spaces into one source line.
        tvInsource.setText(createUser.getAgencyName() + " " + createUser.getTel() + " " + detailBean.getCreateTimeDisplay());

        GlideImageLoader.create(ivServiceBottomConsultingHeader)
                .loadImage("http://img.house-app.example" + createUser.getPicSrc(), R.drawable.default_image);

        // The label comes only from the server's flag. collect() does not flip it locally; it
        // reloads, so the label changes once the new response arrives.
        if (createUser.isIsCollect()) {
            tvFocus.setText("已关注");
        } else {
            tvFocus.setText("关注");
        }

        tvServiceBottomConsultingName.setText(createUser.getName());
        tvServiceBottomConsultingCompany.setText(createUser.getAgencyName());

        // The request title is shown in the address slot.
        tvAddress.setText(detailBean.getTitle());
        // 按房源类型决定属性标签和描述行
        List<HouseResDesBean> data = new ArrayList<>();
        // Each branch compares the type string with one fixed id, picks the attribute label and
        // decides which rows appear, adding them in display order. An unmatched type leaves the
        // attribute line as it was and sets an empty list, which clears the earlier rows.
        if ("925dbf85-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//住宅
            setAttribute(detailBean, "住宅");
            addRow(data, "区域:", detailBean.getAreaDisplay());
            addRow(data, "期望小区:", detailBean.getEstateDisplay());
            addRow(data, "租赁方式:", detailBean.getRentTypeDisplay());
            addRow(data, "期望租期:", detailBean.getDeadlineTimeDisplay());
            addRow(data, "户型:", detailBean.getHouseTypeDisplay());
            addRow(data, "装修情况:", detailBean.getFitmentTypeDisplay());
            addRow(data, "朝向:", detailBean.getOrientationTypeDisplay());
            addRow(data, "楼龄:", detailBean.getBuildYearDisplay());
            addRow(data, "期望楼层:", detailBean.getFloorsDisplay());
        } else if ("927a71cf-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//别墅
            setAttribute(detailBean, "别墅");
            addRow(data, "区域:", detailBean.getAreaDisplay());
            addRow(data, "期望小区:", detailBean.getEstateDisplay());
            addRow(data, "期望租期:", detailBean.getDeadlineTimeDisplay());
            addRow(data, "户型:", detailBean.getHouseTypeDisplay());
            addRow(data, "装修情况:", detailBean.getFitmentTypeDisplay());
            addRow(data, "朝向:", detailBean.getOrientationTypeDisplay());
            addRow(data, "楼龄:", detailBean.getBuildYearDisplay());
        } else if ("9274be18-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//商铺
            setAttribute(detailBean, "商铺");
            addRow(data, "区域:", detailBean.getAreaDisplay());
            addRow(data, "期望小区:", detailBean.getEstateDisplay());
            addRow(data, "期望租期:", detailBean.getDeadlineTimeDisplay());
            addRow(data, "装修情况:", detailBean.getFitmentTypeDisplay());
            addRow(data, "朝向:", detailBean.getOrientationTypeDisplay());
            addRow(data, "商铺位置:", detailBean.getStreetTypeDisplay());
            addRow(data, "开间:", detailBean.getKaiJianDisplay());
            addRow(data, "进深:", detailBean.getJinShenDisplay());
            addRow(data, "层高:", detailBean.getCengGaoDisplay());
        } else if ("9275e49a-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//写字楼
            setAttribute(detailBean, "写字楼");
            addRow(data, "区域:", detailBean.getAreaDisplay());
            addRow(data, "期望小区:", detailBean.getEstateDisplay());
            addRow(data, "期望租期:", detailBean.getDeadlineTimeDisplay());
            addRow(data, "装修情况:", detailBean.getFitmentTypeDisplay());
            addRow(data, "朝向:", detailBean.getOrientationTypeDisplay());
            addRow(data, "楼龄:", detailBean.getBuildYearDisplay());
            addRow(data, "期望楼层:", detailBean.getFloorsDisplay());
        } else if ("927b7ef1-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//车位
            setAttribute(detailBean, "车位");
            addRow(data, "区域:", detailBean.getAreaDisplay());
            // For parking spaces and factories the same estate field is labelled 期望地段 instead of
            // 期望小区.
            addRow(data, "期望地段:", detailBean.getEstateDisplay());
            addRow(data, "期望租期:", detailBean.getDeadlineTimeDisplay());
        } else if ("927cbf9a-d72f-11e8-93e2-d8cb8acb9569".equals(detailBean.getType())) {//厂房
            setAttribute(detailBean, "厂房");
            addRow(data, "区域:", detailBean.getAreaDisplay());
            addRow(data, "期望地段:", detailBean.getEstateDisplay());
            addRow(data, "期望租期:", detailBean.getDeadlineTimeDisplay());
            addRow(data, "装修情况:", detailBean.getFitmentTypeDisplay());
            addRow(data, "结构:", detailBean.getStructTypeDisplay());
            addRow(data, "院护类型:", detailBean.getYHTypeDisplay());
            addRow(data, "消防需求:", detailBean.getFireTypeDisplay());
        }
        // setNewData replaces the list, so a reload never piles up duplicate rows.
        if (mAskToBuyRentDetailAdapter != null) {
            mAskToBuyRentDetailAdapter.setNewData(data);
        }
    }

    /**
     * 例如 "住宅 | 租金 | 面积"，直接使用服务器的显示文字
     */
    private void setAttribute(AskToBuyDetailBean detailBean, String houseType) {
        tvAttribute.setText(houseType + " | " + detailBean.getPriceDisplay() + " | " + detailBean.getFloorAreaDisplay());
    }

    /**
     * Display strings are stored unchanged; a null content is kept as null and left to the
     * adapter.
     */
    private void addRow(List<HouseResDesBean> data, String title, String content) {
        HouseResDesBean houseResDesBean = new HouseResDesBean();
        houseResDesBean.setTitle(title);
        houseResDesBean.setContent(content);
        data.add(houseResDesBean);
    }

    @OnClick({R.id.tv_focus, R.id.img_second, R.id.iv_service_bottom_consulting_header, R.id.tv_service_bottom_consulting_message,
            R.id.tv_service_bottom_consulting_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_second://分享
                // Share goes through the permission step first; the login check and the actual
                // share happen in onRequestPermissionsResult.
                requestPermission();
                break;
            case R.id.iv_service_bottom_consulting_header://头像
                // Opens the publisher's shop page, passing the publisher id under "id".
                if (mAskToRentDetailBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mAskToRentDetailBean.getCreateUser().getId());
                    startActivity(bundle, SmallShopActivity.class);
                }
                break;
            case R.id.tv_focus://关注
                collect();
                break;
            case R.id.tv_service_bottom_consulting_message://私信
                // Opens a chat with the publisher using the chat id, name and picture path from
                // the loaded detail.
                AskToBuyDetailBean.CreateUserBean createUser = mAskToRentDetailBean.getCreateUser();
                IMManager imManager = new IMManager();
                imManager.openIm(mContext, createUser.getRongYunIMUserId(),
                        createUser.getName(), createUser.getPicSrc());
                break;
            case R.id.tv_service_bottom_consulting_phone://底部电话
                // ACTION_DIAL opens the dialer with the number filled in and places no call
                // itself, so no call permission is needed.
                if (mAskToRentDetailBean == null) {
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mAskToRentDetailBean.getCreateUser().getTel());
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    /**
     * 关注发布人，成功后重新加载详情
     */
    private void collect() {
        if (mAskToRentDetailBean == null) {
            return;
        }
        // Sends the publisher's id with the fixed collect type "3". On success the server message
        // is shown and the detail is reloaded so the follow label matches.
        AppApi.Api().addCollect(mAskToRentDetailBean.getCreateUser().getId(), "3")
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
                        loadRentData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void requestPermission() {
        // From API 23 the storage permissions are requested at run time, and the system reports
        // back through onRequestPermissionsResult. On older versions that method is called
        // directly with empty arrays, so both paths end in the same place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The outcome depends only on login state and on whether the detail has loaded; with no
        // detail loaded and a logged-in user, nothing happens.
        if (!LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            // When not logged in, opens password login with NEXT_TO_WHERE set to 0.
            bundle.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle, PswLoginActivity.class);
        } else if (mAskToRentDetailBean != null) {
            UmShareBean umShareBean = new UmShareBean();
            // The link is the web detail page built from a fixed site address and mId. Title and
            // content both use the request title, and the share type is "2".
            String url = String.format("%s/X3H5/#/askRentDetails/%s", "https://www.house-app.example", mId);
            umShareBean.setUrl(url);
            umShareBean.setContent(mAskToRentDetailBean.getTitle());
            umShareBean.setTitle(mAskToRentDetailBean.getTitle());
            umShareBean.setId(mId);
            umShareBean.setType("2");
            // A new popup is built for every share. It is initialised, shown at the bottom of
            // llRoot, then given its data, and finally toggled with the "分享到" heading.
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
        // Forwards the result to UMShareAPI so that share callbacks started from this screen are
        // delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last popup built is released here.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
