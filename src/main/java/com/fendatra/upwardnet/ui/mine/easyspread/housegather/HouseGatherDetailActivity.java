/*
 * Shows the details of one house listing whose id arrives under the "id" extra. init relabels two
 * rows and then starts loadData, which fetches the record through AppApi and shows a loading
 * indicator while the request runs. On success the response is converted into a
 * HouseGatherDetailBean, and bindData copies its fields into the text views. On failure only a
 * toast with the server message appears, and the views keep their layout text.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.housegather;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.HouseGatherDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HouseGatherDetailActivity extends BaseActivity {

    /**
     * Set from the extras and sent unchanged as the request key; HouseGatherFragment supplies it
     * from the tapped list item.
     */
    private String mId;
    @BindView(R.id.tv_community_text)
    TextView tvCommunityText;
    @BindView(R.id.tv_property_type_text)
    TextView tvPropertyTypeText;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_property_type)
    TextView tvPropertyType;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_acreage)
    TextView tvAcreage;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_toward)
    TextView tvToward;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_house_floor)
    TextView tvHouseFloor;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_house_source_describe)
    TextView tvHouseSourceDescribe;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_house_gather_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The reused community and property-type rows are relabelled before any data arrives, so
        // the labels are correct even if the request fails.
        tvCommunityText.setText("区域");
        tvPropertyTypeText.setText("物管费");
        loadData();
    }

    private void loadData() {
        AppApi.Api().GetCollectCSDetails(mId)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    // The loading indicator is shown when the subscription starts and dismissed in
                    // onFinish.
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
                        // The body is parsed from the generic entity by class, and bindData calls
                        // methods on the result, so it must not be null.
                        HouseGatherDetailBean houseGatherDetailBean = (HouseGatherDetailBean) bean.jsonToObject(HouseGatherDetailBean.class);
                        bindData(houseGatherDetailBean);
                    }

                    @Override
                    protected void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void bindData(HouseGatherDetailBean houseGatherDetailBean) {
        // The relabelled rows show the area and the management fee; the community goes to the title.
        setTitle(houseGatherDetailBean.getCantavil());
        tvName.setText(houseGatherDetailBean.getTitle());
        tvSlogan.setText(houseGatherDetailBean.getSlogan());
        tvPrice.setText(houseGatherDetailBean.getTotalPrice());
        tvCommunity.setText(houseGatherDetailBean.getArea());
        tvPropertyType.setText(houseGatherDetailBean.getBuildingMgtFee());
        tvModel.setText(houseGatherDetailBean.getHouseType());
        tvAcreage.setText(houseGatherDetailBean.getFloorArea());
        tvAddress.setText(houseGatherDetailBean.getAddress());
        tvToward.setText(houseGatherDetailBean.getOrientation());
        tvDecorate.setText(houseGatherDetailBean.getHouseFitment());
        tvUseTime.setText(houseGatherDetailBean.getPropertyRights());
        tvHouseAge.setText(houseGatherDetailBean.getBuildTime());
        // Only the floor count goes through StringUtil.ifNullReplace; every other field is set
        // exactly as returned.
        tvHouseFloor.setText(StringUtil.ifNullReplace(houseGatherDetailBean.getNumberOfFloor()));
        tvContactName.setText(houseGatherDetailBean.getCustomerName());
        tvContactPhone.setText(houseGatherDetailBean.getCustomerPhone());
        tvHouseSourceDescribe.setText(houseGatherDetailBean.getDescription());
    }
}
