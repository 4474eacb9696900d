/*
 * Edits the user's ID card details. loadData fetches the current record and fills the name,
 * number, gender and both photos. Gender is picked from the cached group data. Each photo is
 * uploaded as soon as it is picked, and the returned remote address is kept in mPicSrc1 or
 * mPicSrc2. commit checks the name, the number and both addresses, sends them with the gender
 * flag, and closes the page on success.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.utils.UpFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.IdentityCardInfoBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 修改身份证信息(短信验证通过后进入)：姓名、性别、身份证号和身份证正反面照片
 */
public class IdentityCardActivity extends BaseActivity {

    /**
     * Request codes for the front and back photo pickers; onActivityResult uses them to send an
     * upload result to the right field and image view.
     */
    private static final int REQ_CODE_FRONT = 99;
    private static final int REQ_CODE_BACK = 100;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_identity_card)
    EditText etIdentityCard;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;

    //true 男，false 女
    private boolean mGender = true;
    /**
     * Remote address of the front photo, taken from the server record or from a finished upload;
     * commit requires it to be non-empty.
     */
    private String mPicSrc1;
    /**
     * Remote address of the back photo, filled the same way as mPicSrc1.
     */
    private String mPicSrc2;
    private AllTypeGroupListBean mAllTypeGroupListBean;
    private AllTypeGroupCommonPop mSexPop;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_identity_card;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("身份证信息");
        // The cache may hold nothing, so the gender picker only sets its data when this is
        // non-null.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        loadData();
    }

    private void loadData() {
        AppApi.Api().GetChangeIdCard()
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
                        // The response body is parsed into the ID record; bindData returns early
                        // if the result is null.
                        IdentityCardInfoBean infoBean = (IdentityCardInfoBean) bean.jsonToObject(IdentityCardInfoBean.class);
                        bindData(infoBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(IdentityCardInfoBean infoBean) {
        // With no record, the form stays empty and mGender keeps its default of true.
        if (infoBean == null) {
            return;
        }
        // ifNullReplace turns missing values into "" so that setText never receives null.
        etName.setText(StringUtil.ifNullReplace(infoBean.getIdName(), ""));
        etIdentityCard.setText(StringUtil.ifNullReplace(infoBean.getIdCardNo(), ""));
        // Gender is read only when a name is present; otherwise the label keeps its layout text
        // and mGender keeps its current value.
        if (infoBean.getIdGender() != null && !TextUtils.isEmpty(infoBean.getIdGender().getName())) {
            mGender = "男".equals(infoBean.getIdGender().getName());
            tvSex.setText(infoBean.getIdGender().getName());
        }
        // Both addresses are copied even when empty, but an image is loaded only for a non-empty
        // address.
        mPicSrc1 = infoBean.getIdCardPicSrc1();
        mPicSrc2 = infoBean.getIdCardPicSrc2();
        if (!TextUtils.isEmpty(mPicSrc1)) {
            GlideImageLoader.create(ivCardFront).loadImage(mPicSrc1, R.drawable.default_image);
        }
        if (!TextUtils.isEmpty(mPicSrc2)) {
            GlideImageLoader.create(ivCardBack).loadImage(mPicSrc2, R.drawable.default_image);
        }
    }

    @OnClick({R.id.tv_sex, R.id.iv_card_front, R.id.iv_card_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex://性别
                // A new picker is made on every tap; mSexPop keeps only the latest one, which
                // onDestroy releases.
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
                        // Any display value other than "男" sets the flag to false.
                        mGender = "男".equals(item.getDisplayValue());
                    }
                });
                break;
            case R.id.iv_card_front://人像面
                choosePicture(REQ_CODE_FRONT);
                break;
            case R.id.iv_card_back://国徽面
                choosePicture(REQ_CODE_BACK);
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the gallery for one compressed image; the request code comes back in onActivityResult.
     */
    private void choosePicture(int requestCode) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .compress(true)
                .previewImage(true)
                .forResult(requestCode);
    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown.
     */
    private void commit() {
        String name = etName.getText().toString().trim();
        String idCardNo = etIdentityCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNo)) {
            showToast("请输入身份证号");
            return;
        }
        // The check is on the stored remote addresses, so a picked photo counts only after its
        // upload succeeds.
        if (TextUtils.isEmpty(mPicSrc1) || TextUtils.isEmpty(mPicSrc2)) {
            showToast("请上传身份证正反面照片");
            return;
        }
        AppApi.Api().SaveChangeIdCard(name, mGender, idCardNo, mPicSrc1, mPicSrc2)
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
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and any other request code.
        if (resultCode != RESULT_OK || (requestCode != REQ_CODE_FRONT && requestCode != REQ_CODE_BACK)) {
            return;
        }
        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
        if (localMediaList == null || localMediaList.isEmpty()) {
            return;
        }
        // The picker allows only one image, so only the first item is used.
        final LocalMedia media = localMediaList.get(0);
        // The loading view stays until the upload reports success or failure.
        showLoading();
        //上传照片，保存返回的图片地址
        UpFileUtils upFileUtils = new UpFileUtils(mContext, media, new UpFileUtils.UpFileDataListener() {
            @Override
            public void onSuccess(String status, String remoteUrls, String remoteIds) {
                dismissLoading();
                // requestCode is final so the callback can use it; the else branch is the back
                // photo, because other codes returned early.
                if (requestCode == REQ_CODE_FRONT) {
                    mPicSrc1 = remoteUrls;
                    // Shows the local file while keeping the remote address for saving.
                    GlideImageLoader.create(ivCardFront).loadImage(media.getPath(), R.drawable.default_image);
                } else {
                    mPicSrc2 = remoteUrls;
                    GlideImageLoader.create(ivCardBack).loadImage(media.getPath(), R.drawable.default_image);
                }
            }

            @Override
            public void onFail(String status, String msg) {
                // On failure the field keeps its earlier address, so a photo from the server or a
                // previous upload is still sent.
                dismissLoading();
                showToast(msg);
            }
        });
        upFileUtils.startUpFile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSexPop != null) {
            mSexPop.toNull();
        }
    }
}
