/*
 * Shows the detail screen for one request that is either a purchase or a rental, chosen by the
 * "type" extra. onGetBundle stores the type and id, and init then shows or hides the rent-only and
 * buy-only sections, sets the title and starts one of two network requests keyed by the id. Both
 * requests parse the response into the same AskToBuyDetailBean and hand it to bindData, which
 * fills the text and image views. Clicks on the img_second icon and the two consulting actions all
 * arrive at onViewClicked, which tells them apart by view id.
 */
package com.fendatra.upwardnet.ui.home.asktobuy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.AskToBuyDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AskToBuyDetailActivity extends BaseActivity {

    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_insource)
    TextView tvInsource;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
    @BindView(R.id.tv_toward)
    TextView tvToward;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_house_floor)
    TextView tvHouseFloor;
    @BindView(R.id.tv_hope_deadline)
    TextView tvHopeDeadline;
    @BindView(R.id.iv_service_bottom_consulting_header)
    CircleImageView ivServiceBottomConsultingHeader;
    @BindView(R.id.tv_service_bottom_consulting_name)
    TextView tvServiceBottomConsultingName;
    @BindView(R.id.tv_service_bottom_consulting_company)
    TextView tvServiceBottomConsultingCompany;


    @BindView(R.id.ll_buy_layout)
    LinearLayout llBuyLayout;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_truct)
    TextView tvTruct;
    @BindView(R.id.tv_yh_type)
    TextView tvYhType;
    @BindView(R.id.tv_street_type)
    TextView tvStreetType;
    @BindView(R.id.tv_kaijian)
    TextView tvKaijian;
    @BindView(R.id.tv_jinshen)
    TextView tvJinshen;
    @BindView(R.id.tv_cenggao)
    TextView tvCenggao;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_rent_type)
    LinearLayout llRentType;
    @BindView(R.id.ll_hope_deadline)
    LinearLayout llHopeDeadline;


    /**
     * Compared with equals in init, so only the exact strings "1" and "2" select a mode.
     */
    private String mType; //1 求购，2 求租
    /**
     * Passed unchanged as the only argument to askToBuyDt or askToRentDt.
     */
    private String mId; //详情id


    /**
     * Stores the extras that init reads; init calls equals on mType, so the bundle must be read
     * before init runs.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ask_to_buy_detail;
    }

    /**
     * Picks the mode from mType before any request is sent. Type "1" hides the rent-type and
     * deadline rows and shows the buy section, and type "2" does the reverse. Any other value sets
     * no title, leaves every section at its layout visibility and starts no request.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // The img_second icon is shown in both modes, and its clicks go to onViewClicked.
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.fenxiang);
        if (mType.equals("1")) {
            setTitle("求购详情");
            llRentType.setVisibility(View.GONE);
            llHopeDeadline.setVisibility(View.GONE);
            llBuyLayout.setVisibility(View.VISIBLE);
            loadBuyData();
        } else if (mType.equals("2")) {
            setTitle("求租详情");
            llRentType.setVisibility(View.VISIBLE);
            llHopeDeadline.setVisibility(View.VISIBLE);
            llBuyLayout.setVisibility(View.GONE);
            loadRentData();
        }
    }

    /**
     * Fetches the purchase request for mId. onStart shows the loading indicator and onFinish
     * removes it. On success the response entity is converted to AskToBuyDetailBean and bound, and
     * on failure only the error text is shown as a toast; the code is ignored.
     */
    private void loadBuyData() {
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
                        // jsonToObject returns a general type, hence the cast; the class passed in
                        // must match the cast target or the cast fails.
                        AskToBuyDetailBean detailBean = (AskToBuyDetailBean) bean.jsonToObject(AskToBuyDetailBean.class);
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * Same flow as loadBuyData, but against askToRentDt. The response is read into the same
     * AskToBuyDetailBean and bound by the same bindData, so changes to either affect both modes.
     */
    private void loadRentData() {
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
                        AskToBuyDetailBean detailBean = (AskToBuyDetailBean) bean.jsonToObject(AskToBuyDetailBean.class);
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * Writes every bean field regardless of mType and changes no visibility; which rows are seen
     * is decided only by init.
     */
    private void bindData(AskToBuyDetailBean detailBean) {
        // The creator supplies the header and also the bottom consulting card, so the same photo,
        // name and agency appear twice.
        AskToBuyDetailBean.CreateUserBean createUser = detailBean.getCreateUser();

        GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        tvName.setText(createUser.getName());
        // Joins agency, phone and creation time with single spaces, e.g. agency "A", tel "138" and
        // time "T" give "A 138 T".
        tvInsource.setText(createUser.getAgencyName()+" "+createUser.getTel()+" "+detailBean.getCreateTimeDisplay());

        GlideImageLoader.create(ivServiceBottomConsultingHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
        tvServiceBottomConsultingName.setText(createUser.getName());
        tvServiceBottomConsultingCompany.setText(createUser.getAgencyName());

        tvAddress.setText(detailBean.getTitle());
        // Joins house type, price and floor area with " | ", e.g. "3R", "200" and "90" give "3R |
        // 200 | 90".
        tvAttribute.setText(detailBean.getHouseTypeDisplay()+" | "+detailBean.getPriceDisplay()+" | "+detailBean.getFloorAreaDisplay());
        tvArea.setText(detailBean.getAreaDisplay());
        tvCommunity.setText(detailBean.getEstateDisplay());
        tvRentType.setText(detailBean.getRentTypeDisplay());

        tvDecorate.setText(detailBean.getFitmentTypeDisplay());
        tvToward.setText(detailBean.getOrientationTypeDisplay());
        tvHouseType.setText(detailBean.getPropertyTypeDisplay());

        tvHouseAge.setText(detailBean.getBuildYearDisplay());
        tvHouseFloor.setText(detailBean.getFloorsDisplay());
        tvHopeDeadline.setText(detailBean.getDeadlineTimeDisplay());


        tvPayType.setText(detailBean.getPayTypeDisplay());
        tvTruct.setText(detailBean.getStructTypeDisplay());
        tvYhType.setText(detailBean.getYHTypeDisplay());
        tvStreetType.setText(detailBean.getStreetTypeDisplay());
        tvKaijian.setText(detailBean.getKaiJianDisplay());
        tvJinshen.setText(detailBean.getJinShenDisplay());
        tvCenggao.setText(detailBean.getCengGaoDisplay());
        tvRemark.setText(detailBean.getRemark());
    }

    /**
     * The binding class attaches debouncing listeners to exactly these three ids, and each
     * forwards the clicked view here.
     */
    @OnClick({R.id.img_second, R.id.tv_service_bottom_consulting_message, R.id.tv_service_bottom_consulting_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_second:
                break;
            case R.id.tv_service_bottom_consulting_message:
                break;
            case R.id.tv_service_bottom_consulting_phone:
                break;
        }
    }
}
