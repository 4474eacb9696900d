/*
 * Lets the user view and edit account details: name, sex, ID card number, home city and area, and
 * phone. loadData fetches the server record, and bindData copies it into both the views and the
 * m-fields. Sex and city are then changed in place, through a popup and a city-picker result. ID
 * card and phone open a separate screen, and their changes come back through the reload in
 * onResume. Saving reads only the name from its field and sends it with the held gender, ID card,
 * city and area ids, so those fields must stay current with what the screen shows.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.CityListActivity;
import com.fendatra.upwardnet.ui.mine.wallet.AddBankCardTwoActivity;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.AccountDetailBean;
import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AccountManagerActivity extends BaseActivity {
    /**
     * Request code for the city picker; onActivityResult accepts a result only when it carries
     * this code.
     */
    private static final int REQ_CODE_CITY = 100;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_identity_card)
    TextView tvIdentityCard;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Values sent by next(). They are filled from the server in bindData and then overwritten by
     * the sex popup and the city picker.
     */
    private String mName;
    private String mIdCardNo;
    private boolean mGender;
    private String mCityId;
    private String mAreaId;
    /**
     * Option lists cached under the key "ALL_TYPE_GROUP". This may be null when nothing is cached,
     * in which case the sex popup opens without options.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    private AllTypeGroupCommonPop mSexPop;
    /**
     * Set by onActivityResult, which Android calls before onResume when returning from the picker,
     * so the next onResume sees the flag and skips one reload.
     */
    private boolean mSkipNextReload;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("账号设置");
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches after returning from the ID-card or phone screens, but this also overwrites
        // any unsaved name, sex or city edits with the server values. Skipped once right after a
        // city has been picked so the pick is kept.
        if (mSkipNextReload) {
            mSkipNextReload = false;
        } else {
            loadData();
        }
    }

    private void loadData() {
        AppApi.Api().accountSetting()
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
                        // The response body is parsed into an AccountDetailBean, which is then
                        // bound to views and fields.
                        AccountDetailBean accountDetailBean = (AccountDetailBean) bean.jsonToObject(AccountDetailBean.class);
                        bindData(accountDetailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }

                });
    }

    /**
     * An empty value leaves the view's current text in place but is still stored, so a later save
     * sends the empty string. The location is shown only when both ids are present, as the plain
     * concatenation of the two names; for example, city "A" and area "B" give "AB".
     */
    private void bindData(AccountDetailBean accountDetailBean) {
        mName = StringUtil.ifNullReplace(accountDetailBean.getName(), "");
        if (!TextUtils.isEmpty(mName)) {
            etName.setText(mName);
        }
        mGender = accountDetailBean.isGender();
        // true displays 男 and false displays 女; the sex popup maps back with the same rule.
        tvSex.setText(mGender ? "男" : "女");
        mIdCardNo = StringUtil.ifNullReplace(accountDetailBean.getIdCardNo(), "");
        if (!TextUtils.isEmpty(mIdCardNo)) {
            tvIdentityCard.setText(mIdCardNo);
        }
        String cityStr = StringUtil.ifNullReplace(accountDetailBean.getCity().getName(), "");
        mCityId = StringUtil.ifNullReplace(accountDetailBean.getCity().getId(), "");
        String areaStr = StringUtil.ifNullReplace(accountDetailBean.getArea().getName(), "");
        mAreaId = StringUtil.ifNullReplace(accountDetailBean.getArea().getId(), "");
        if (!TextUtils.isEmpty(mCityId) && !TextUtils.isEmpty(mAreaId)) {
            tvLocation.setText(cityStr + areaStr);
        }
        String phoneStr = StringUtil.ifNullReplace(accountDetailBean.getTel1(), "");
        if (!TextUtils.isEmpty(phoneStr)) {
            tvPhone.setText(phoneStr);
        }
    }

    @OnClick({R.id.tv_commit, R.id.tv_identity_card, R.id.tv_location, R.id.tv_sex, R.id.tv_phone})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_identity_card://身份证
                // The ID-card and phone entries open the same screen, told apart by type "6" here
                // and "5" below. Their edits reach this screen only through the onResume reload.
                bundle.putString("type", "6");
                startActivity(bundle, AddBankCardTwoActivity.class);
                break;
            case R.id.tv_location://常驻城市
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_sex://性别
                // A new popup is built on every tap and stored in mSexPop, replacing the earlier
                // reference; onDestroy releases the one held there.
                mSexPop = new AllTypeGroupCommonPop();
                mSexPop.initPopWindow(mContext);
                mSexPop.showBottom(llRoot);
                mSexPop.setTitle("性别");
                if (mAllTypeGroupListBean != null) {
                    mSexPop.setData(mAllTypeGroupListBean.get性别());
                }
                mSexPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean item) {
                        tvSex.setText(item.getDisplayValue());
                        // Gender is true only when the chosen display value equals 男.
                        mGender = item.getDisplayValue().equals("男");
                    }
                });
                break;
            case R.id.tv_phone://手机号
                bundle.putString("type", "5");
                startActivity(bundle, AddBankCardTwoActivity.class);
                break;
            case R.id.tv_commit://保存
                next();
                break;

        }
    }

    private void next() {
        // Only the name is validated. Gender, ID card, city and area go out as held, which may be
        // empty strings if the server record had none.
        mName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(mName)) {
            showToast("请输入姓名");
            return;
        }
        AppApi.Api().accountSettingSave(mName, mGender, mIdCardNo, mCityId, mAreaId)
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
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_CITY && data != null) {
            mCityId = data.getStringExtra("cityId");
            mAreaId = data.getStringExtra("areaId");
            String curCity = data.getStringExtra("name");
            // The picker's single name replaces the city-plus-area text built by bindData, and the
            // ids are stored for the next save.
            tvLocation.setText(curCity);
            mSkipNextReload = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the popup held in mSexPop if one was ever opened.
        if (mSexPop != null) mSexPop.toNull();
    }
}
