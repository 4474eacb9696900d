/*
 * Collects a viewing appointment or a recommendation for one house. It reads the house address,
 * type, id and recommend flag from the launch bundle. When the user is logged in, it fills name,
 * phone and sex from the account and the cached login. The user picks sex, visit time, visit type
 * and receive time through pop-ups and date dialogs, and those picks are kept in fields that
 * next() checks and sends to AppApi.appointment. On success it opens the success page with the
 * returned id, and a separate button adds the house to the user's cart.
 */
package com.fendatra.upwardnet.ui.home.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.dialog.DataDialog;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.Date;

import fendatra.com.networklibrary.entity.AccountDetailBean;
import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.LoginBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Description            预约页面
 */
public class AppointmentActivity extends BaseActivity {
    /**
     * 二手房
     */
    public static final String SECOND_HAND_TYPE = "1";
    /**
     * 新房
     */
    public static final String NEW_HOUSE_TYPE = "2";
    @BindView(R.id.tv_house_source)
    TextView tvHouseSource;
    @BindView(R.id.et_name)
    EditText tvName;
    @BindView(R.id.et_phone)
    EditText tvPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_arrive_type)
    TextView tvArriveType;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_rec_information)
    LinearLayout llRecInformation;
    /**
     * The three count fields sit inside llRecInformation, which is shown only for one visit-type
     * key; next() sends their text even while the block is hidden.
     */
    @BindView(R.id.et_guest_num)
    EditText etGuestNum;
    @BindView(R.id.et_salesman_num)
    EditText etSalesmanNum;
    @BindView(R.id.et_total_num)
    EditText etTotalNum;
    /**
     * 性别pop
     */
    private AllTypeGroupCommonPop mSexPop;

    /**
     * 到访方式pop
     */
    private AllTypeGroupCommonPop mArriveTypePop;
    /**
     * 姓名
     */
    private String mCName;
    /**
     * 手机号
     */
    private String mCMobile;
    /**
     * 性别
     */
    private String mSex;
    /**
     * Created on the first tap of the visit-time field and then reused, so later taps reopen the
     * same dialog.
     */
    private DataDialog mStartTimeDialog;
    /**
     * 到访时间
     */
    private String mVisitTime;
    /**
     * 到访方式
     */
    private String mVisitType;
    /**
     * Option lists for sex and visit type, read from Hawk in init(); when it is null, the pop-ups
     * open without data being set.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * 地址
     */
    private String mAddress;
    /**
     * Set when the account request succeeds; a non-null value marks the form as already prefilled
     * and stops onResume from loading again.
     */
    private AccountDetailBean mAccountDetailBean;
    /**
     * Time picked through tv_time2 and sent as the last appointment argument; it stays null if
     * never picked, because next() does not require it.
     */
    private String mReceiveTime;
    /**
     * 是否是推荐
     */
    private boolean mIsRecommend;
    /**
     * 房子id
     */
    private String mId;
    /**
     * 房子类型
     */
    private String mType;
    private String mType1;
    private String mType2;
    /**
     * Follows the same lazy, reused pattern as mStartTimeDialog, but for the receive time.
     */
    private DataDialog mStartTimeDialog2;
    /**
     * Cached login read from Hawk under LOGINBEAN; it supplies the default name and phone.
     */
    private LoginBean mLoginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing boolean reads as false, so without IsRecommend the page acts as an appointment
        // rather than a recommendation.
        mAddress = bundle.getString("address");
        mType = bundle.getString("type");
        mId = bundle.getString("id");
        mIsRecommend = bundle.getBoolean("IsRecommend");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Hawk gives null when nothing is cached under this key; the click handlers check for that
        // before setting pop-up data.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        tvHouseSource.setText(mAddress);
        if (mIsRecommend) {
            setTitle("推荐");
        } else {
            setTitle("约看");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The form is prefilled from the account only when the user is logged in and the page is
        // not a recommendation. Once the account has loaded, later resumes leave the fields as
        // they are.
        if (LoginUtil.isLogin() && !mIsRecommend && mAccountDetailBean == null) {
            loadData();
        }
    }

    /**
     * Requests the account settings on an IO thread with results on the main thread; a loading
     * indicator is shown from onStart until onFinish.
     */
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
                        mAccountDetailBean = (AccountDetailBean) bean.jsonToObject(AccountDetailBean.class);
                        mLoginBean = Hawk.get("LOGINBEAN");
                        if (mAccountDetailBean != null) {
                            // True gives 男 and false gives 女; if the body parses to null, mSex
                            // keeps its earlier value (null on first load) and the label is set to
                            // that.
                            mSex = mAccountDetailBean.isGender() ? "男" : "女";
                        }
                        tvSex.setText(mSex);
                        if (mLoginBean != null) {
                            // A null name or mobile becomes an empty string, and an empty value
                            // leaves the edit text untouched, so text the user already typed
                            // stays.
                            mCName = StringUtil.ifNullReplace(mLoginBean.getName(), "");
                            if (!TextUtils.isEmpty(mCName)) {
                                tvName.setText(mCName);
                            }
                            mCMobile = StringUtil.ifNullReplace(mLoginBean.getMobile(), "");
                            if (!TextUtils.isEmpty(mCMobile)) {
                                tvPhone.setText(mCMobile);
                            }
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // On failure mAccountDetailBean stays null, so the next resume sends the
                        // request again.
                        showToast(error);
                    }
                });
    }

    @OnClick({R.id.tv_sex, R.id.tv_time, R.id.tv_commit, R.id.tv_arrive_type, R.id.tv_add_car, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //性别
            case R.id.tv_sex:
                // A new pop-up is built on every tap; the callback stores the display text, which
                // is also the value next() sends as sex.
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
                        mSex = item.getDisplayValue();
                    }
                });
                break;
            case R.id.tv_time:
                if (mStartTimeDialog == null) {
                    // The date is formatted as yyyy-MM-dd HH:mm:ss on a 24-hour clock, so a pick
                    // of 3:05 PM gives a time part of 15:05:00; this string is both shown and
                    // sent.
                    mStartTimeDialog = new DataDialog(this, new DataDialog.onTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String data = (String) android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", date);
                            tvTime.setText(data);
                            mVisitTime = data;
                        }
                    });
                }
                mStartTimeDialog.show();
                break;
            case R.id.tv_arrive_type:
                // Unlike sex, the stored value is the item key rather than its display text,
                // because the key is what gets compared below and sent in next().
                mArriveTypePop = new AllTypeGroupCommonPop();
                mArriveTypePop.initPopWindow(mContext);
                mArriveTypePop.showBottom(llRoot);
                mArriveTypePop.setTitle("到访方法");
                if (mAllTypeGroupListBean != null) {
                    mArriveTypePop.setData(mAllTypeGroupListBean.get到访方法());
                }
                mArriveTypePop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean item) {
                        tvArriveType.setText(item.getDisplayValue());
                        mVisitType = item.getKey();
                        //推荐
                        if ("1a54a213-de3e-11e8-93e2-d8cb8acb9569".equals(mVisitType)) {
                            llRecInformation.setVisibility(View.VISIBLE);
                        } else {
                            llRecInformation.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.tv_commit:
                next();
                break;
            //加入清单
            case R.id.tv_add_car:
                addToCar();
                break;
            case R.id.tv_time2:
                if (mStartTimeDialog2 == null) {
                    mStartTimeDialog2 = new DataDialog(this, new DataDialog.onTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String data = (String) android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", date);
                            tvTime2.setText(data);
                            mReceiveTime = data;
                        }
                    });
                }
                mStartTimeDialog2.show();
                break;
        }
    }

    /**
     * Checks name, phone, sex, visit time and visit type in that order and stops with a toast at
     * the first empty one. Name and phone are read again from the edit texts, so the user's edits
     * override the prefilled values.
     */
    private void next() {
        mCName = tvName.getText().toString().trim();
        if (TextUtils.isEmpty(mCName)) {
            showToast("请输入姓名");
            return;
        }
        mCMobile = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mCMobile)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(mSex)) {
            showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(mVisitTime)) {
            showToast("请选择看房时间");
            return;
        }
        if (TextUtils.isEmpty(mVisitType)) {
            showToast("请选择当场方式");
            return;
        }
        // House type "1" (the value of SECOND_HAND_TYPE) maps to the first fixed key and every
        // other type to the second; the remark and the three counts are sent as trimmed text and
        // may be empty.
        AppApi.Api().appointment(mCName,
                mCMobile,
                mSex,
                mType.equals("1") ? "9a2f3c82-de3c-11e8-93e2-d8cb8acb9569" : "9a14da5f-de3c-11e8-93e2-d8cb8acb9569",
                mId,
                mVisitTime,
                mVisitType,
                etRemark.getText().toString().trim(),
                mIsRecommend,
                etGuestNum.getText().toString().trim(),
                etSalesmanNum.getText().toString().trim(),
                etTotalNum.getText().toString().trim(),
                mReceiveTime)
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
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", tvPhone.getText().toString().trim());
                        bundle.putBoolean("isRecommend", mIsRecommend);
                        bundle.putString("type", mType);
                        // Quote characters in the server's extend value are stripped before it is
                        // passed on as the id; the phone is read again from its field.
                        bundle.putString("id", bean.getExtend().replace("\"", ""));
                        AppointmentActivity.this.startActivity(bundle, AppoinSuccessActivity.class);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void addToCar() {
        // Sends the house id, a fixed "1", and "1" for house type "1" or "4" for any other type;
        // on success the server's message is shown as a toast.
        AppApi.Api().AddUserCart(mId, "1", mType.equals("1") ? "1" : "4")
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
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the visit-type pop-up if one was ever opened.
        if (mArriveTypePop != null) {
            mArriveTypePop.toNull();
        }
    }
}
