/*
 * Manages the picture part of a listing form: a three-column image grid, a count label and an add
 * button. In edit mode, init fills mPhotoList from the non-video pics of the passed
 * SaleResidenceBean. The add button opens PictureSelector for only as many images as slots remain,
 * and the picks are uploaded through UpFileUtils. The server urls and ids are then added back to
 * mPhotoList. Every change (load, upload or delete) goes through refresh, which redraws the grid
 * and reports the whole list to the host callback.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MyGridImageAdapter;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.utils.UpFileUtils;
import com.fendatra.upwardnet.widget.MyLocalMedia.MyLocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;

/**
 * 发布 - 上传图片：选择图片后通过UpFileUtils上传，把已上传的图片（带服务端id）回调给宿主
 */
public class PubImageFragment extends BaseFragment {

    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private static final String ARG_PARAM1 = "entity";
    private static final String ARG_PARAM2 = "maxNum";
    /**
     * Request code that onActivityResult checks to pick out the gallery result.
     */
    private static final int REQ_CODE_IMAGE = 188;
    //默认最多9张
    private static final int MAX_NUM = 9;

    private SaleResidenceBean mSaleResidenceBean;
    private int mMaxNum = MAX_NUM;
    //已上传的图片，元素为MyLocalMedia
    private List<LocalMedia> mPhotoList = new ArrayList<>();
    private MyGridImageAdapter mMyGridImageAdapter;
    /**
     * Optional host listener. While it is null, refresh only redraws, so a listener set after init
     * first hears about the list on the next change.
     */
    private OnUpImageCallback mOnUpImageCallback;

    public PubImageFragment() {
    }

    /**
     * @param entity 编辑时带上原有的图片
     */
    public static PubImageFragment newInstance(SaleResidenceBean entity) {
        // Falls back to the default limit of nine images.
        return newInstance(entity, MAX_NUM);
    }

    /**
     * @param entity 编辑时带上原有的图片
     * @param maxNum 最多上传的图片数
     */
    public static PubImageFragment newInstance(SaleResidenceBean entity, int maxNum) {
        PubImageFragment fragment = new PubImageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putInt(ARG_PARAM2, maxNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSaleResidenceBean = (SaleResidenceBean) getArguments().getSerializable(ARG_PARAM1);
            // A missing maxNum argument also falls back to nine.
            mMaxNum = getArguments().getInt(ARG_PARAM2, MAX_NUM);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_pub_image;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mMyGridImageAdapter = new MyGridImageAdapter();
        recyclerView.setAdapter(mMyGridImageAdapter);
        mMyGridImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //删除图片
                if (view.getId() == R.id.ll_del) {
                    // The adapter position indexes mPhotoList directly, which holds because
                    // refresh fills the grid from mPhotoList in order.
                    mPhotoList.remove(position);
                    refresh();
                }
            }
        });
        //编辑时显示原有的图片，视频由PubVideoFragment显示
        mPhotoList.clear();
        // Only entries whose isIsVideo flag is false are kept. Each becomes a MyLocalMedia
        // carrying the stored path and server id.
        if (mSaleResidenceBean != null && mSaleResidenceBean.getPics() != null) {
            List<MineSRHouseSourceDtBean.PicsBean> pics = mSaleResidenceBean.getPics();
            for (int i = 0; i < pics.size(); i++) {
                MineSRHouseSourceDtBean.PicsBean picsBean = pics.get(i);
                if (picsBean.isIsVideo()) {
                    continue;
                }
                MyLocalMedia myLocalMedia = new MyLocalMedia();
                myLocalMedia.setPath(picsBean.getPicSrc());
                myLocalMedia.setId(picsBean.getId());
                mPhotoList.add(myLocalMedia);
            }
        }
        // Runs even when nothing was loaded, so the label starts at 0 over the limit and the host
        // gets the initial list.
        refresh();
    }

    public void setOnUpImageCallback(OnUpImageCallback onUpImageCallback) {
        mOnUpImageCallback = onUpImageCallback;
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // Remaining slots. For example, mMaxNum 9 with 4 photos gives 5. At 9 photos this is 0 and
        // a toast stops the picker.
        int num = mMaxNum - mPhotoList.size();
        if (num <= 0) {
            showToast("最多上传" + mMaxNum + "张图片");
            return;
        }
        // With one slot left the picker runs in single mode; otherwise it runs in multiple mode
        // with up to num picks. Picks are cropped and compressed, and camera shots are written to
        // picture_cache under the app cache directory.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(num > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .enableCrop(true)
                .compress(true)
                .setOutputCameraPath(mContext.getCacheDir() + "/picture_cache")
                .forResult(REQ_CODE_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or an empty selection is ignored and leaves the
        // list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_IMAGE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                return;
            }
            upImage(selectList);
        }
    }

    /**
     * 上传图片，成功后以服务端的地址和id加入列表
     */
    private void upImage(List<LocalMedia> selectList) {
        // The loading dialog stays until the upload reports success or failure.
        showLoading();
        UpFileUtils upFileUtils = new UpFileUtils(mContext, selectList, new UpFileUtils.UpFileDataListener() {
            @Override
            public void onSuccess(String status, String remoteUrls, String remoteIds) {
                dismissLoading();
                // An empty url or id string ends the callback without adding anything, though the
                // dialog is already closed.
                if (TextUtils.isEmpty(remoteUrls) || TextUtils.isEmpty(remoteIds)) {
                    return;
                }
                String[] urls = remoteUrls.split(",");
                String[] ids = remoteIds.split(",");
                // The urls and ids are comma-separated and paired by index. The loop stops at the
                // shorter array, so urls a,b,c with ids 1,2 add two entries.
                for (int i = 0; i < urls.length && i < ids.length; i++) {
                    MyLocalMedia myLocalMedia = new MyLocalMedia();
                    myLocalMedia.setPath(urls[i]);
                    myLocalMedia.setId(ids[i]);
                    mPhotoList.add(myLocalMedia);
                }
                refresh();
            }

            @Override
            public void onFail(String status, String msg) {
                dismissLoading();
                // On failure nothing is added, and the user can pick again.
                showToast("图片上传失败");
            }
        });
        upFileUtils.startUpFile();
    }

    /**
     * 刷新列表并把当前的全部图片回调给宿主
     */
    private void refresh() {
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < mPhotoList.size(); i++) {
            // Only paths go to the adapter; the ids stay in mPhotoList for the host.
            pathList.add(mPhotoList.get(i).getPath());
        }
        mMyGridImageAdapter.setNewData(pathList);
        // Shows count over limit, for example 3/9.
        tvImageNum.setText(mPhotoList.size() + "/" + mMaxNum);
        if (mOnUpImageCallback != null) {
            // The field itself is passed, not a copy.
            mOnUpImageCallback.onPhotoList(mPhotoList);
        }
    }

    /**
     * 图片回调
     */
    public interface OnUpImageCallback {
        void onPhotoList(List<LocalMedia> photoList);
    }
}
