package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.2-era (com.luck.picture.lib): 选择参数的链式设置，forResult 打开选择页。
 * 起作用的是媒体类型、单选/多选、最多/最少数量、已选列表、裁剪和压缩；简易选择页不做真正的裁剪和压缩，
 * 裁剪/压缩后的路径就是原文件。其余是原库的界面选项，这里只接收不使用。
 */
public class PictureSelectionModel {

    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_SELECTION_MODE = "selectionMode";
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    static final String EXTRA_MIN_SELECT_NUM = "minSelectNum";
    static final String EXTRA_ENABLE_CROP = "enableCrop";
    static final String EXTRA_COMPRESS = "compress";

    private final PictureSelector mSelector;
    private final int mMimeType;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum = 0;
    private boolean mEnableCrop;
    private boolean mCompress;
    private final ArrayList<String> mSelectedPaths = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mMinSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /**
     * 进入时已勾选的文件
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelectedPaths.clear();
        if (selectionMedia != null) {
            for (LocalMedia media : selectionMedia) {
                mSelectedPaths.add(media.getPath());
            }
        }
        return this;
    }

    // ---- 以下为原库的界面选项，简易选择页不使用 ----

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreviewVideo) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    /**
     * 打开选择页，结果以 requestCode 回到调用的 Activity 或 Fragment
     */
    public void forResult(int requestCode) {
        // The library returns without acting when the activity is null and ignores rapid repeat
        // calls; neither check exists here, so a null activity from a detached fragment reaches
        // the Intent constructor and throws.
        Intent intent = new Intent(mSelector.getActivity(), PictureSelectorActivity.class);
        intent.putExtra(EXTRA_MIME_TYPE, mMimeType);
        intent.putExtra(EXTRA_SELECTION_MODE, mSelectionMode);
        intent.putExtra(EXTRA_MAX_SELECT_NUM, mMaxSelectNum);
        intent.putExtra(EXTRA_MIN_SELECT_NUM, mMinSelectNum);
        intent.putExtra(EXTRA_ENABLE_CROP, mEnableCrop);
        intent.putExtra(EXTRA_COMPRESS, mCompress);
        intent.putStringArrayListExtra(PictureConfig.EXTRA_SELECT_LIST, mSelectedPaths);
        mSelector.startForResult(intent, requestCode);
    }
}
