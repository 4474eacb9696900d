/*
 * Lets the user view and edit a merchant certification form and submit it to the server. init()
 * reads the cached type groups from Hawk, then loadData() fetches the saved certification and
 * bindData() fills the form. The city picker and the category popup overwrite the held ids, and so
 * does the image picker followed by an upload. next() sends the current text fields and those ids.
 * mCityId, mAreaId, mCategoryType and mPicturesString are the state shared by the prefill, the
 * pickers and the submit.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.CityListActivity;
import com.fendatra.upwardnet.utils.UpFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.UserCertInfoBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ServiceCertificationActivity extends BaseActivity {

    private String mType, mTitle;
    /**
     * Read from Hawk in init and used only to fill the category popup; Hawk returns null when
     * nothing is cached, and then the popup opens with no data.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;//数据组集
    /**
     * Request codes that onActivityResult switches on to tell a gallery result from a city-list
     * result.
     */
    private static final int REQ_CODE_PHOTO = 99;
    private static final int REQ_CODE_CITY = 100;
    /**
     * Ids sent by next(); bindData sets them from the server copy, and the city picker, the
     * category popup and the upload later replace them one by one.
     */
    private String mCategoryType, mPicturesString, mCityId, mAreaId;
    /**
     * Held in a field only so onDestroy can release it; each click on the category row replaces it
     * with a new instance.
     */
    private AllTypeGroupCommonPop mCtegoriesPop;

    public static final String SECOND_HAND_HOUSE = "1";
    public static final String NEW_HOUSE = "2";
    public static final String FINANCE = "3";
    public static final String NICE_GOODS = "4";
    public static final String DECORATION_TYPE = "5";
    public static final String SERVICE_TYPE = "6";
    @BindView(R.id.tv_certification_materials)
    TextView tvCertificationMaterials;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.tv_managing_city)
    TextView tvManagingCity;
    @BindView(R.id.et_consult_phone)
    EditText etConsultPhone;
    @BindView(R.id.tv_main_categories)
    TextView tvMainCategories;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
        mTitle = bundle.getString("title");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_service_certification;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("认证");
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        // Prefills the form so an edit keeps values the user does not touch.
        loadData();
    }

    private void loadData() {
        AppApi.Api().GetUserCertInfo().compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    // onStart and onFinish bracket the request with the loading indicator; a
                    // failure leaves the form empty and toasts the server's message.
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
                        // The generic response is parsed into UserCertInfoBean before binding.
                        UserCertInfoBean userCertInfoBean = (UserCertInfoBean) bean.jsonToObject(UserCertInfoBean.class);
                        bindData(userCertInfoBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * Reads the city, area, type and picture objects without null checks, so the response must
     * carry all four. City and area names are joined with no separator, e.g. city "X" and area "Y"
     * display as "XY".
     */
    private void bindData(UserCertInfoBean data) {
        etStoreName.setText(data.getName());
        mCityId = data.getCity().getId();
        mAreaId = data.getArea().getId();
        tvManagingCity.setText(data.getCity().getName() + data.getArea().getName());
        etConsultPhone.setText(data.getTel());
        mCategoryType = data.getType().getId();
        tvMainCategories.setText(data.getType().getName());
        etIntroduction.setText(data.getContent());
        // A null picture id becomes "", so the label check below treats missing and empty the same
        // way.
        mPicturesString=StringUtil.ifNullReplace(data.getPicturesString().getId(),"");
        if (!TextUtils.isEmpty(mPicturesString))
            tvCertificationMaterials.setText("已添加");
        else
            tvCertificationMaterials.setText("请上传营业执照或身份证");
    }

    @OnClick({R.id.tv_certification_materials, R.id.tv_commit, R.id.tv_main_categories, R.id.tv_managing_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_certification_materials:
                getPhoto();
                break;
            case R.id.tv_commit:
                next();
                break;
            case R.id.tv_managing_city:
                // The picked city and area come back through onActivityResult under REQ_CODE_CITY.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
            case R.id.tv_main_categories:
                mCtegoriesPop = new AllTypeGroupCommonPop();
                mCtegoriesPop.initPopWindow(mContext);
                mCtegoriesPop.showBottom(llRoot);
                mCtegoriesPop.setTitle("主营类目");
                // Without a cached group the popup still shows, but with no items to pick.
                if (mAllTypeGroupListBean != null)
                    mCtegoriesPop.setData(mAllTypeGroupListBean.get商户主营类目());
                // The visible label and the stored key change together, so the text on screen
                // always matches the id that next() submits.
                mCtegoriesPop.setOnTypeChoseCallback(new AllTypeGroupCommonPop.OnTypeChoseCallback() {
                    @Override
                    public void onChose(AllTypeGroupListBean.ItemBean itemBean) {
                        tvMainCategories.setText(itemBean.getDisplayValue());
                        mCategoryType = itemBean.getKey();
                    }
                });
                break;
            default:
        }
    }

    /**
     * Asks for storage permission and clears the picture cache when it is granted. The gallery
     * opens from onComplete, which does not look at the granted flag.
     */
    private void getPhoto() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(mContext);
                        } else {
                            Toast.makeText(mContext, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Allows 1 to 9 images with crop and compression and stores camera shots
                        // under the app cache. The result arrives as REQ_CODE_PHOTO.
                        PictureSelector.create(ServiceCertificationActivity.this).openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)// 最小选择数量
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .maxSelectNum(9)// 最大图片选择数量
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .setOutputCameraPath(mContext.getCacheDir() + "/picture_cache")// 自定义拍照保存路径
                                .previewImage(true)// 是否可预览图片
                                .forResult(REQ_CODE_PHOTO);
                    }
                });
    }

    /**
     * Submits trimmed text plus whatever ids are held at that moment. On success it opens the
     * finish screen and finishes this one, so Back does not return to the form. On failure it
     * toasts the server error and keeps the form.
     */
    private void next() {
        AppApi.Api().SaveUserCertInfo(etStoreName.getText().toString().trim(),
                mCityId, mAreaId, etConsultPhone.getText().toString().trim(),
                mCategoryType, etIntroduction.getText().toString().trim(), mPicturesString)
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
                        startActivity(null, ServiceCertificaFinishActivity.class);
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the previous city and picture ids stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_CITY:
                    if (data != null) {
                        // The city list returns ids and a single display name, and that name is
                        // shown as is, unlike bindData's joined names.
                        mCityId = data.getStringExtra("cityId");
                        mAreaId = data.getStringExtra("areaId");
                        String name = data.getStringExtra("name");
                        tvManagingCity.setText(name);
                    }
                    break;
                case REQ_CODE_PHOTO:
                    //图片等媒体资源选择
                    showLoading();
                    final List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    UpFileUtils upFileUtils = new UpFileUtils(mContext, localMediaList,
                            new UpFileUtils.UpFileDataListener() {
                                @Override
                                public void onSuccess(String code, String remoteUrls, String id) {
                                    // The id returned by the upload replaces any earlier materials
                                    // id rather than being added to it.
                                    mPicturesString = id;
                                    //删除缓存文件夹
                                    PictureFileUtils.deleteCacheDirFile(ServiceCertificationActivity.this.mContext);
                                    dismissLoading();
                                    tvCertificationMaterials.setText("已添加");
                                }

                                @Override
                                public void onFail(String code, String error) {
                                    showToast(error);
                                    dismissLoading();
                                }
                            });
                    // The upload starts only after the listener is attached, so both outcomes
                    // reach the callbacks above.
                    upFileUtils.startUpFile();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the popup and clears the picture cache when the screen goes away.
        if (mCtegoriesPop != null)
            mCtegoriesPop.toNull();
        PictureFileUtils.deleteCacheDirFile(mContext);
    }
}
