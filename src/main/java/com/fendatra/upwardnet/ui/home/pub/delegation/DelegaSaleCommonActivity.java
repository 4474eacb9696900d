/*
 * Collects an owner's contact details, property details and up to six photos, then submits them as
 * a sale or rent listing. The launch extras leftPosition, rightPosition and title are read in
 * onGetBundle, and init relies on them: rightPosition picks a type id and hides form rows that
 * don't apply, while leftPosition picks which API call to make. Pressing commit first uploads the
 * selected photos through UpFileUtils and stores the returned id in mPics, then next() sends the
 * form. On success startNext forwards the same three extras to a success screen and closes this
 * one. Community and photo choices come back through onActivityResult.
 */
package com.fendatra.upwardnet.ui.home.pub.delegation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.adapter.GridImageAdapter;
import com.calriRio.adapter.adapter.FullyGridLayoutManager;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.ModelChosePop;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubSuccessCommonActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CommunityListActivity;
import com.fendatra.upwardnet.utils.UpFileUtils;
import com.fendatra.upwardnet.widget.MyItemTouchHelper;
import com.fendatra.upwardnet.widget.MyItemTouchHelperCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * @package: com.fendatra.upwardnet.ui.home.pub.delegation
 * @describe:    委托 出售通用界面
 */
public class DelegaSaleCommonActivity extends BaseActivity implements GridImageAdapter.OnItemClickListener {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_delegator)
    LinearLayout llDelegator;
    @BindView(R.id.tv_community_chose)
    TextView tvCommunityChose;
    @BindView(R.id.rl_community)
    RelativeLayout rlCommunity;
    @BindView(R.id.et_ridgepole_num)
    EditText etRidgepoleNum;
    @BindView(R.id.rl_ridgepole_num)
    RelativeLayout rlRidgepoleNum;
    @BindView(R.id.et_unit_num)
    EditText etUnitNum;
    @BindView(R.id.rl_unit_num)
    RelativeLayout rlUnitNum;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.et_doorplate_num)
    EditText etDoorplateNum;
    @BindView(R.id.rl_doorplate_num)
    RelativeLayout rlDoorplateNum;
    @BindView(R.id.et_separate_room_num)
    EditText etSeparateRoomNum;
    @BindView(R.id.rl_separate_room_num)
    RelativeLayout rlSeparateRoomNum;
    @BindView(R.id.tv_model_chose)
    TextView tvModelChose;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.et_space)
    EditText etSpace;
    @BindView(R.id.rl_space)
    RelativeLayout rlSpace;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.ll_delega_house_source)
    LinearLayout llDelegaHouseSource;
    @BindView(R.id.rl_delega_photo)
    RelativeLayout rlDelegaPhoto;
    @BindView(R.id.pic_recyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Request codes that let onActivityResult tell the community list result from the picture
     * selector result; they only need to differ from each other.
     */
    private static final int REQ_CODE_COMMUNITY=100;
    private static final int REQ_CODE_PIC=99;

    /**
     * mLeftPosition chooses the endpoint in next() (0 sale, 1 rent, anything else sends nothing);
     * mRightPosition chooses the type id and the visible rows in init. Both are passed on
     * unchanged to the success screen.
     */
    private int mLeftPosition,mRightPosition;
    /**
     * Kept so onDestroy can call toNull on the last popup created; each tap on the model row
     * replaces it with a new one.
     */
    private ModelChosePop mModelChosePop;

    /**
     * Shared with the touch helper in attach(), and handed the new list in onActivityResult.
     */
    private GridImageAdapter adapter;

   /**
    * Shown as the page title and forwarded to the success screen.
    */
   private String mTitle;
    /**
     * 楼盘id
     */
    private String mEstateId;

    /**
     * 上传的图片ID
     */
    private String mPics;

    /**
     * Photos shown in the grid and uploaded on commit. It is also passed to the picker as the
     * preselected items, so a second pick starts from the current set.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 房源类型id
     */
    private String mType;

    /**
     * 1.2. 卧 、 厅、 卫
     */
    private String mShi;
    /**
     * These hold digits only, extracted by getInteger. They stay null, and are sent as null, if
     * the model row is hidden or no model is ever picked.
     */
    private String mTing;
    private String mWei;

    /**
     * 1.2.3.隐藏展开
     */
    private boolean isExpand1 = true;
    /**
     * Like isExpand1, each flag records whether its section is visible and starts true, so the
     * first tap on its toggle icon hides the section.
     */
    private boolean isExpand2 = true;
    private boolean isExpand3 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听input事件
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // getInt returns 0 when the key is missing, which falls into the sale branch of next() and
        // the first type branch of init.
        mLeftPosition = bundle.getInt("leftPosition");
        mRightPosition = bundle.getInt("rightPosition");
        mTitle = bundle.getString("title");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_delega_sale_common;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
        tvCommit.setText("提交");
        initPictureSelecor();

       // Each branch sets the type id sent to the server and hides rows that don't apply; for
       // example rightPosition 4 hides every row from building number through room model, leaving
       // community, area and price. A value outside 0 to 5 leaves mType null and all rows visible.
       // Hidden EditTexts are still read on submit and send empty strings after trim.
       if (mRightPosition==0){
            mType="925dbf85-d72f-11e8-93e2-d8cb8acb9569";
            rlSeparateRoomNum.setVisibility(View.GONE);
        }else if (1==mRightPosition){
            mType="9274be18-d72f-11e8-93e2-d8cb8acb9569";
            rlSeparateRoomNum.setVisibility(View.GONE);
           rlModel.setVisibility(View.GONE);
        }else if (2==mRightPosition){
            mType="927a71cf-d72f-11e8-93e2-d8cb8acb9569";
            rlUnitNum.setVisibility(View.GONE);
            rlFloor.setVisibility(View.GONE);
            rlDoorplateNum.setVisibility(View.GONE);
            rlSeparateRoomNum.setVisibility(View.GONE);
        }else if (3==mRightPosition){
            mType="9275e49a-d72f-11e8-93e2-d8cb8acb9569";
            rlModel.setVisibility(View.GONE);
        }else if (4==mRightPosition){
            mType="927cbf9a-d72f-11e8-93e2-d8cb8acb9569";
            rlRidgepoleNum.setVisibility(View.GONE);
            rlUnitNum.setVisibility(View.GONE);
            rlFloor.setVisibility(View.GONE);
            rlDoorplateNum.setVisibility(View.GONE);
            rlSeparateRoomNum.setVisibility(View.GONE);
            rlModel.setVisibility(View.GONE);
        }else if (5==mRightPosition){
            mType="927b7ef1-d72f-11e8-93e2-d8cb8acb9569";
            rlUnitNum.setVisibility(View.GONE);
            rlFloor.setVisibility(View.GONE);
            rlDoorplateNum.setVisibility(View.GONE);
            rlSeparateRoomNum.setVisibility(View.GONE);
            rlModel.setVisibility(View.GONE);
        }
    }

    private void initPictureSelecor() {
        // A three-column grid; attach() then adds touch handling to the same RecyclerView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        picRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        // The adapter cap of 6 matches maxSelectNum given to the picker in onAddPicClick.
        adapter.setSelectMax(6);
        picRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        attach();

        // The result is acted on only in onNext: granted clears the picker's cache directory,
        // refused shows a toast. Errors are ignored.
        RxPermissions permissions=new RxPermissions(this);
        //这里需要申请权限
        permissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Boolean isSelect) {
                if (isSelect) {
                    //清除缓存本地压缩文件
                    PictureFileUtils.deleteCacheDirFile(mContext);
                } else {
                    Toast.makeText(mContext,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {

            }
        });
    }

    private void attach() {
        // Ties touch handling on the picture grid to the adapter; it is called once, from
        // initPictureSelecor, after the adapter has been set on the RecyclerView.
        MyItemTouchHelperCallback mCallback = new MyItemTouchHelperCallback(adapter);
        MyItemTouchHelper helper = new MyItemTouchHelper(mCallback);
        helper.attachToRecyclerView(picRecyclerView);
    }

    /**
     * Opens the picker with selectList preselected, so earlier choices appear already ticked;
     * onActivityResult then replaces selectList with whatever the picker returns under
     * REQ_CODE_PIC.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(DelegaSaleCommonActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .minSelectNum(1)
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .maxSelectNum(6)// 最大图片选择数量 int
                    .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                    .setOutputCameraPath(mContext.getCacheDir()+"/picture_cache")// 自定义拍照保存路径,可不填
                    .previewImage(true)// 是否可预览图片 true or false
                    .selectionMedia(selectList)// 是否传入已选图片
                    .forResult(REQ_CODE_PIC);//结果回调onActivityResult code

        }
    };

    @Override
    public void onItemClick(GridImageAdapter adapter, int position, View view) {
        // Case 1 previews the whole list starting at the tapped position; case 2 plays the tapped
        // file's path; any other media type does nothing.
        LocalMedia media = null;
        if (selectList.size() > 0) {
            media = selectList.get(position);
        }
        String pictureType = media.getPictureType();
        int mediaType = PictureMimeType.pictureToVideo(pictureType);
        switch (mediaType) {
            case 1:
                // 预览图片 可自定长按保存路径
                PictureSelector.create(DelegaSaleCommonActivity.this)
                        .externalPicturePreview(position, selectList);
                break;
            case 2:
                // 预览视频
                PictureSelector.create(DelegaSaleCommonActivity.this)
                        .externalPictureVideo(media.getPath());
                break;
        }
    }


    @OnClick({R.id.iv_cut1, R.id.iv_cut2, R.id.tv_model_chose,R.id.tv_community_chose,R.id.tv_commit,R.id.iv_cut3})
    public void onViewClicked(View view) {
        // Every bound click lands here. The three cut icons hide or show their sections and flip
        // the matching flag, while the rest open pickers or start the submission.
        switch (view.getId()) {
            case R.id.iv_cut1:
                if (isExpand1) {
                    //板块一：业主信息 收起
                    llDelegator.setVisibility(View.GONE);
                    isExpand1=false;
                } else {
                    //板块一：业主信息 展开
                    llDelegator.setVisibility(View.VISIBLE);
                    isExpand1=true;
                }
                break;
            case R.id.iv_cut2:
                if (isExpand2) {
                    //板块二：委托房源信息 收起
                    llDelegaHouseSource.setVisibility(View.GONE);
                    isExpand2=false;
                } else {
                    //板块二：委托房源信息 展开
                    llDelegaHouseSource.setVisibility(View.VISIBLE);
                    isExpand2=true;
                }
                break;
            case R.id.iv_cut3:
                if (isExpand3) {
                    //板块三：房源照片 收起
                    rlDelegaPhoto.setVisibility(View.GONE);
                    isExpand3=false;
                } else {
                    //板块三：房源照片 展开
                    rlDelegaPhoto.setVisibility(View.VISIBLE);
                    isExpand3=true;
                }
                break;
            // A fresh popup is created on each tap. Its callback shows the combined text and keeps
            // only the digits of each part, so a label holding 3 followed by a word becomes "3".
            case R.id.tv_model_chose://户型选择
                mModelChosePop=new ModelChosePop();
                mModelChosePop.initPopWindow(mContext);
                mModelChosePop.showBottom(llRoot);
                mModelChosePop.setOnModelChoseCallback(new ModelChosePop.OnModelChoseCallback() {
                    @Override
                    public void onChose(String shi, String ting, String wei) {
                        tvModelChose.setText(shi+wei+ting);
                        mShi=getInteger(shi);
                        mTing=getInteger(ting);
                        mWei=getInteger(wei);
                    }
                });
                break;
            // Submission starts with the photo upload; the form itself is sent only from the
            // upload's success path.
            case R.id.tv_commit:
                upImage();
                break;
            case R.id.tv_community_chose:
                // No extras are sent; the chosen id and name come back in onActivityResult under
                // REQ_CODE_COMMUNITY.
                startForResult(null,REQ_CODE_COMMUNITY,CommunityListActivity.class);
                break;
        }
    }

    /**
     * 上传图片最终调用
     */
    private void upImage() {
        // At least one photo is required. In that case the method returns before the loading
        // indicator is shown.
        if (selectList.size()==0){
            showToast("请添加图片");
            return;
        }
        // Loading stays visible across both the upload and the form call; it is dismissed in
        // onFail here, or in the form call's onFinish.
        showLoading();
        UpFileUtils upFileUtils=new UpFileUtils(mContext, selectList, new UpFileUtils.UpFileDataListener() {
            @Override
            public void onSuccess(String code, String remoteUrls,String id) {
                //清除缓存本地压缩文件
                PictureFileUtils.deleteCacheDirFile(mContext);
                // The upload's returned id, not its remote URLs, is what the form sends as its
                // pictures value.
                mPics=id;
                next();
            }
            @Override
            public void onFail(String code, String error) {
                dismissLoading();
            }
        });
        upFileUtils.startUpFile();
    }

    private void next() {
        // Any leftPosition other than 0 or 1 sends nothing.
        if (mLeftPosition==0){//出售
           sale();
        }else if (1==mLeftPosition){//出租
           rent();
        }
    }

    private void sale() {
        // Positional arguments: the pictures id, then name and phone untrimmed, then the type id
        // and estate id, then building, unit, floor and door number trimmed, then the three room
        // counts, space and price. The null slots are not filled by this form.
        AppApi.Api().delegaSale(mPics,etName.getText().toString(),etPhone.getText().toString(),
                null,mType,mEstateId,null,etRidgepoleNum.getText().toString().trim(),etUnitNum.getText().toString().trim(),
                etFloor.getText().toString().trim(),etDoorplateNum.getText().toString().trim(),mShi,mTing,mWei,null,null,
                null,etSpace.getText().toString().trim(),etPrice.getText().toString().trim())
                .compose(RxHelper.<BaseEntity>io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                // On success the screen moves on. On failure the server message is shown and the
                // form stays open for another try. Loading is dismissed in onFinish.
                startNext();
            }
            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void rent() {
        // Sends the same argument list as sale() to the rent endpoint, so keep both lists in step
        // when editing fields.
        AppApi.Api().delegaRent(mPics,etName.getText().toString(),etPhone.getText().toString(),
                null,mType,mEstateId,null,etRidgepoleNum.getText().toString().trim(),etUnitNum.getText().toString().trim(),
                etFloor.getText().toString().trim(),etDoorplateNum.getText().toString().trim(),mShi,mTing,mWei,null,null,
                null,etSpace.getText().toString().trim(),etPrice.getText().toString().trim())
                .compose(RxHelper.<BaseEntity>io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                startNext();
            }
            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void startNext() {
        // Forwards the same three extras this screen received, then finishes so that back does not
        // return to the submitted form.
        Bundle bundle=new Bundle();
        bundle.putInt("leftPosition",mLeftPosition);
        bundle.putInt("rightPosition",mRightPosition);
        bundle.putString("title",mTitle);
        startActivity(bundle, PubSuccessCommonActivity.class);
        finish();
    }

    /**
     * 获取字符串中的整数
     * @param shi
     * @return
     */
    private String getInteger(String shi) {
        // Returns the first run of digits, e.g. "a12b3" gives "12". Callers must pass text
        // containing a digit: otherwise find fails and group throws IllegalStateException.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(shi);
        m.find();
        return m.group();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving earlier choices intact.
        if (resultCode==RESULT_OK)
            switch (requestCode){
                case REQ_CODE_PIC:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，取压缩路径为准，因为是先裁剪后压缩的
                    break;

                case REQ_CODE_COMMUNITY:
                    if (data!=null){
                        // mEstateId is sent as the estate id on submit; it stays null until a
                        // community is chosen.
                        mEstateId=data.getStringExtra("id");
                        String name= data.getStringExtra("name");
                        tvCommunityChose.setText(name);
                    }
                    break;
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a popup that was actually opened has anything to release.
        if (mModelChosePop!=null){
            mModelChosePop.toNull();
        }
    }
}
