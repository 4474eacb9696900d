/*
 * Shows chosen images in a three-column grid whose add tile opens a gallery picker. Picker results
 * replace selectList and refresh the grid, and the paths of compressed images are collected into
 * localMediaList. Tapping an image opens a preview of the selection. When the activity is
 * destroyed, the picker's cache is deleted if storage write permission is granted; otherwise a
 * toast is shown.
 */
package com.calriRio.base.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.R;
import com.calriRio.adapter.GridImageAdapter;
import com.calriRio.adapter.adapter.FullyGridLayoutManager;
import com.calriRio.mvp.base.BaseMvpActivity;
import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片页面
 * <p>
 * 使用方法：
 * 1.获取到list后最好使用必要的赋值 mGridImageAdapter.setList(list);
 * 2.然后再需要使用图片的list处需要判断一下，如果压缩了先使用压缩过的路径，如果没压缩直接使用原有路径
 */
public abstract class BaseUploadPicturesActivity<P extends MvpPresenter, V extends MvpView> extends BaseMvpActivity<P, V> implements GridImageAdapter.OnItemClickListener {
    protected RecyclerView mUpPicturesRecyclerView;
    protected GridImageAdapter mGridImageAdapter;

    /**
     * Current selection. The grid shows it, and the picker receives it as preselected media.
     */
    protected List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Read once by setSelectMax in initMVP and again on each picker launch, so subclasses change
     * it before initMVP.
     */
    protected int mMaxSelectNum = 9;
    /**
     * Null until the first picker result; then it holds only compressed entries, each with just
     * its path set, so it can be shorter than selectList.
     */
    protected List<LocalMedia> localMediaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_base_upload_pictures;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        mUpPicturesRecyclerView = findViewById(R.id.up_picture_recycler_view);
        initPictureSelector();
    }

    private void initPictureSelector() {
        mUpPicturesRecyclerView.setNestedScrollingEnabled(false);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        mUpPicturesRecyclerView.setLayoutManager(manager);
        // The add-click listener is a field initialised at construction, so it is already set when
        // initMVP runs.
        mGridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mGridImageAdapter.setList(selectList);
        mGridImageAdapter.setSelectMax(mMaxSelectNum);

        mUpPicturesRecyclerView.setAdapter(mGridImageAdapter);

        mGridImageAdapter.setOnItemClickListener(this);

    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Images only, from 1 to mMaxSelectNum, cropped and compressed, with camera shots
            // under the cache dir's picture_cache. Request code 188 is matched in
            // onActivityResult.
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .minSelectNum(1)
                    .enableCrop(true)
                    .compress(true)
                    .maxSelectNum(mMaxSelectNum)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .setOutputCameraPath(mContext.getCacheDir() + "/picture_cache")
                    .previewImage(true)
                    .selectionMedia(selectList)
                    .forResult(188);
        }
    };

    @Override
    public void onItemClick(GridImageAdapter adapter, int position, View v) {
        if (selectList.size() > 0) {
            // position indexes selectList directly; only media for which pictureToVideo returns 1
            // open a preview, others are ignored.
            LocalMedia media = selectList.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(BaseUploadPicturesActivity.this).externalPicturePreview(position, selectList);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the selection unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                // Replaces the list reference, so the grid is handed the new list below.
                selectList = PictureSelector.obtainMultipleResult(data);
                localMediaList = new ArrayList<>();
                localMediaList.clear();
                if (selectList != null && selectList.size() > 0) {
                    // Example: 3 images picked, 2 compressed, give 2 entries in localMediaList.
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            LocalMedia mLocalMedia = new LocalMedia();
                            mLocalMedia.setPath(media.getCompressPath());
                            localMediaList.add(mLocalMedia);
                        }


                    }
                }

                mGridImageAdapter.setList(selectList);
                mGridImageAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Observable.just with no scheduler emits at once on this thread, so the permission check
        // and cache deletion run synchronously during onDestroy.
        Observable.just(ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(mContext);
                        } else {
                            Toast.makeText(mContext,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                                    .show();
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
}
