/*
 * Manages the single video slot of a listing form. In edit mode, init copies the pics entries
 * flagged as video from the passed SaleResidenceBean into mVideoList. The add button opens a
 * one-item video picker only while that list is empty. The chosen file is checked for duration and
 * size, uploaded through UpFileUtils, and its server url and id are added to mVideoList. Every
 * change goes through refresh, which redraws the grid and reports the list to the host callback.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;

/**
 * 发布 - 上传视频：选择一个视频（不超过15秒、25M），通过UpFileUtils上传，把已上传的视频（带服务端id）回调给宿主
 */
public class PubVideoFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private static final String ARG_PARAM1 = "entity";
    /**
     * Request code that onActivityResult checks to pick out the video picker result.
     */
    private static final int REQ_CODE_VIDEO = 189;
    //最多1个视频
    private static final int MAX_NUM = 1;

    private SaleResidenceBean mSaleResidenceBean;
    //已上传的视频，元素为MyLocalMedia
    private List<LocalMedia> mVideoList = new ArrayList<>();
    private MyGridImageAdapter mMyGridImageAdapter;
    /**
     * Optional host listener. While it is null, refresh only redraws the grid.
     */
    private OnUpVideoCallback mOnUpVideoCallback;

    public PubVideoFragment() {
    }

    /**
     * @param entity 编辑时带上原有的视频
     */
    public static PubVideoFragment newInstance(SaleResidenceBean entity) {
        PubVideoFragment fragment = new PubVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSaleResidenceBean = (SaleResidenceBean) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_pub_video;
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
                //删除视频
                if (view.getId() == R.id.ll_del) {
                    // Deleting the video empties the slot, so the add button opens the picker
                    // again.
                    mVideoList.remove(position);
                    refresh();
                }
            }
        });
        //编辑时显示原有的视频
        mVideoList.clear();
        if (mSaleResidenceBean != null && mSaleResidenceBean.getPics() != null) {
            List<MineSRHouseSourceDtBean.PicsBean> pics = mSaleResidenceBean.getPics();
            for (int i = 0; i < pics.size(); i++) {
                MineSRHouseSourceDtBean.PicsBean picsBean = pics.get(i);
                // This is the inverse of the image fragment's filter: only video entries are kept.
                // If the bean holds several, all are added, and the add button then stays blocked.
                if (!picsBean.isIsVideo()) {
                    continue;
                }
                MyLocalMedia myLocalMedia = new MyLocalMedia();
                myLocalMedia.setPath(picsBean.getPicSrc());
                myLocalMedia.setId(picsBean.getId());
                mVideoList.add(myLocalMedia);
            }
        }
        // Runs even when nothing is loaded, so the host receives the initial, possibly empty,
        // list.
        refresh();
    }

    public void setOnUpVideoCallback(OnUpVideoCallback onUpVideoCallback) {
        mOnUpVideoCallback = onUpVideoCallback;
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // With MAX_NUM at 1, any stored video blocks the picker.
        if (mVideoList.size() >= MAX_NUM) {
            showToast("最多上传" + MAX_NUM + "个视频");
            return;
        }
        // Single selection, without the crop or compression the image picker uses.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(MAX_NUM)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(REQ_CODE_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_VIDEO) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Cancel, another request code or an empty selection leaves the list as it is. Only
            // the first picked item goes on to upVideo.
            if (selectList == null || selectList.size() == 0) {
                return;
            }
            upVideo(selectList.get(0));
        }
    }

    /**
     * 检查时长和大小后上传视频，成功后以服务端的地址和id加入列表
     */
    private void upVideo(LocalMedia localMedia) {
        String path = localMedia.getPath();
        File file = new File(path);
        // 时长单位为毫秒
        if (localMedia.getDuration() > 15 * 1000) {
            showToast("单个视频不能超过15秒");
            return;
        }
        // 25 * 1024 * 1024 is 26214400 bytes. This check runs only after the duration check has
        // passed.
        if (file.length() > (25 * 1024 * 1024)) {
            showToast("单个视频不能超过25M");
            return;
        }
        // UpFileUtils上传的是裁剪后的路径，视频不裁剪，直接用原路径
        LocalMedia upMedia = new LocalMedia();
        upMedia.setPath(path);
        upMedia.setCutPath(path);

        showLoading();
        // A fresh LocalMedia holding just the two path fields is uploaded, not the picker's own
        // object.
        UpFileUtils upFileUtils = new UpFileUtils(mContext, upMedia, new UpFileUtils.UpFileDataListener() {
            @Override
            public void onSuccess(String status, String remoteUrls, String remoteIds) {
                dismissLoading();
                // Because only one file is uploaded, the url and id strings are stored whole,
                // without splitting on commas.
                if (TextUtils.isEmpty(remoteUrls) || TextUtils.isEmpty(remoteIds)) {
                    return;
                }
                MyLocalMedia myLocalMedia = new MyLocalMedia();
                myLocalMedia.setPath(remoteUrls);
                myLocalMedia.setId(remoteIds);
                mVideoList.add(myLocalMedia);
                refresh();
            }

            @Override
            public void onFail(String status, String msg) {
                dismissLoading();
                // A failed upload leaves the list unchanged, so the user can pick again.
                showToast("视频上传失败");
            }
        });
        upFileUtils.startUpFile();
    }

    /**
     * 刷新列表并把当前的视频回调给宿主
     */
    private void refresh() {
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < mVideoList.size(); i++) {
            // The grid shows each entry's server path; the ids stay in mVideoList.
            pathList.add(mVideoList.get(i).getPath());
        }
        mMyGridImageAdapter.setNewData(pathList);
        if (mOnUpVideoCallback != null) {
            // The field itself is handed to the host.
            mOnUpVideoCallback.onVideoList(mVideoList);
        }
    }

    /**
     * 视频回调
     */
    public interface OnUpVideoCallback {
        void onVideoList(List<LocalMedia> videoList);
    }
}
