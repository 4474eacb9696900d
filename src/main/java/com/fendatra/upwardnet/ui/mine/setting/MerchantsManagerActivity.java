/*
 * Shows the merchant's certification details: store name, city plus area, phone, main category and
 * introduction. The data is fetched again on every onResume, so changes appear after returning
 * from the edit page. Two buttons open the edit page and the certification page.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.UserCertInfoBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 商户管理：显示商户认证资料，可进入资料修改和认证开通
 */
public class MerchantsManagerActivity extends BaseActivity {
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_managing_city)
    TextView tvManagingCity;
    @BindView(R.id.tv_consult_phone)
    TextView tvConsultPhone;
    @BindView(R.id.tv_main_categories)
    TextView tvMainCategories;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_merchants_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the title is set here; data loading happens in onResume.
        setTitle("商户管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从资料修改页返回时重新加载
        loadData();
    }

    private void loadData() {
        AppApi.Api().GetUserCertInfo().compose(RxHelper.io_main())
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
                        // The body is parsed into the certification record; bindData returns early
                        // if it is null.
                        UserCertInfoBean userCertInfoBean = (UserCertInfoBean) bean.jsonToObject(UserCertInfoBean.class);
                        bindData(userCertInfoBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(UserCertInfoBean data) {
        if (data == null) {
            return;
        }
        tvStoreName.setText(StringUtil.ifNullReplace(data.getName(), ""));
        // Missing objects and names become "", and city and area are joined with no separator, so
        // a city with a null area shows the city name alone.
        String city = data.getCity() == null ? "" : StringUtil.ifNullReplace(data.getCity().getName(), "");
        String area = data.getArea() == null ? "" : StringUtil.ifNullReplace(data.getArea().getName(), "");
        tvManagingCity.setText(city + area);
        tvConsultPhone.setText(StringUtil.ifNullReplace(data.getTel(), ""));
        // The main category shows the type's name, or "" when the type or its name is missing.
        tvMainCategories.setText(data.getType() == null ? "" : StringUtil.ifNullReplace(data.getType().getName(), ""));
        tvIntroduction.setText(StringUtil.ifNullReplace(data.getContent(), ""));
    }

    @OnClick({R.id.tv_edit, R.id.tv_certification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit://修改商户资料
                // Neither page gets a Bundle, so each loads its own data.
                startActivity(null, ServiceCertificationActivity.class);
                break;
            case R.id.tv_certification://认证开通
                startActivity(null, Certification2Activity.class);
                break;
            default:
                break;
        }
    }
}
