/*
 * Shares one UmShareBean to a chosen platform through the Umeng ShareAction API, sending an image,
 * a web link or a video depending on the bean's type code. share builds the ShareAction and passes
 * it to startShare, which attaches a listener and launches it; the listener's onStart triggers the
 * OnShareCountCallback. Video shares first ask the server for a play URL over OkGo, so they build
 * and start the action only inside the HTTP callback. The activity must be a BaseActivity, since
 * toasts and the loading dialog are shown by casting to it.
 */
package com.fendatra.upwardnet.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.mvp.base.NoLoginBean;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import fendatra.com.networklibrary.entity.UpVideoUrlBean;

import org.greenrobot.eventbus.EventBus;

public class UmShareManager {

    /**
     * Compared with UmShareBean.getType(); any other value, null included, makes share do nothing.
     */
    public static final String IMG_TYPE = "1";
    public static final String LINK_TYPE = "2";
    public static final String VIDEO_TYPE = "3";
    private Activity mActivity;
    /**
     * Holds the action built by the latest share call; startShare launches whatever this field
     * holds.
     */
    private ShareAction shareAction;

    private OnShareCountCallback mOnShareCountCallback;

    public UmShareManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * 开启分享
     *
     * @param platform
     */
    public void share(final SHARE_MEDIA platform, UmShareBean shareBean) {
        // A null bean is ignored without any message.
        if (shareBean == null) {
            return;
        }
        if (IMG_TYPE.equals(shareBean.getType())) {
            // An image share needs an image URL; without one a toast is shown and nothing is
            // shared.
            if (TextUtils.isEmpty(StringUtil.ifNullReplace(shareBean.getImageUrl()))) {
                ((BaseActivity) mActivity).showToast("图片不存在");
                return;
            }

            UMImage image = new UMImage(mActivity, shareBean.getImageUrl());
            image.compressStyle = UMImage.CompressStyle.SCALE;
            UMImage thumb;
            if (TextUtils.isEmpty(StringUtil.ifNullReplace(shareBean.getImageUrl()))) {
                thumb = new UMImage(mActivity, R.mipmap.ic_launcher);
            } else {
                thumb = new UMImage(mActivity, shareBean.getImageUrl());
            }
            thumb.compressStyle = UMImage.CompressStyle.SCALE;
            image.setThumb(thumb);
            shareAction = new ShareAction(mActivity)
                    .setPlatform(platform)
                    .withMedia(image);
            startShare();
        } else if (LINK_TYPE.equals(shareBean.getType())) {
            UMImage thumb;
            // A link share works without an image: the launcher icon becomes the thumbnail when
            // the image URL is empty.
            if (TextUtils.isEmpty(StringUtil.ifNullReplace(shareBean.getImageUrl()))) {
                thumb = new UMImage(mActivity, R.mipmap.ic_launcher);
            } else {
                thumb = new UMImage(mActivity, shareBean.getImageUrl());
            }
            thumb.compressStyle = UMImage.CompressStyle.SCALE;
            //2.创建UMWeb实例，用于分享多媒体
            UMWeb web = new UMWeb(shareBean.getUrl());
            //设置title
            web.setTitle(shareBean.getTitle());
            //设置缩略图
            web.setThumb(thumb);
            //设置描述（选填）
            web.setDescription(shareBean.getContent());
            shareAction = new ShareAction(mActivity)
                    .setPlatform(platform)
                    .withMedia(web);
            startShare();
        } else if (VIDEO_TYPE.equals(shareBean.getType())) {
            // A video share needs a video id, and the play URL is fetched from the server before
            // anything is shared.
            if (TextUtils.isEmpty(StringUtil.ifNullReplace(shareBean.getVideoId()))) {
                ((BaseActivity) mActivity).showToast("视频不存在");
                return;
            }
            ((BaseActivity) mActivity).showLoading();
            // 先获取视频播放地址
            String url = "https://file.example/Upload/GetAliYunPlayInfo";
            // The loading dialog shown above is dismissed in both onSuccess and onError.
            PostRequest<String> postRequest = OkGo.post(url);
            postRequest = postRequest.isMultipart(true);
            // Sends the stored session id as a SySessionId cookie, empty when none is stored,
            // together with the stored user id and the video id.
            postRequest = postRequest.headers("cookie", "SySessionId=" + (String) Hawk.get("hawk_session_sid", ""))
                    .params("userId", "" + Hawk.get("hawk_user_id"))
                    .params("VideoId", shareBean.getVideoId());
            // Runs asynchronously, so share returns before the video action exists.
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    ((BaseActivity) mActivity).dismissLoading();
                    String result = response.body();
                    // statusCode 1 means success; 2 posts NoLoginBean on EventBus and shares
                    // nothing; any other code shows the server's message.
                    BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                    String statusCode = baseEntity.getStatusCode();
                    if ("1".equals(statusCode)) {
                        UpVideoUrlBean bean = (UpVideoUrlBean) baseEntity.jsonToObject(UpVideoUrlBean.class);
                        List<UpVideoUrlBean.PlayInfoListBean> playInfoList = bean.getPlayInfoList();
                        // Only the first play URL is used; a missing or empty list ends the share
                        // with no message.
                        if (playInfoList != null && playInfoList.size() > 0) {
                            String url = playInfoList.get(0).getPlayURL();
                            UMImage thumb;
                            if (TextUtils.isEmpty(StringUtil.ifNullReplace(shareBean.getImageUrl()))) {
                                thumb = new UMImage(mActivity, R.mipmap.ic_launcher);
                            } else {
                                thumb = new UMImage(mActivity, shareBean.getImageUrl());
                            }
                            thumb.compressStyle = UMImage.CompressStyle.SCALE;
                            //1.创建UMVideo视频资源
                            UMVideo video = new UMVideo(url);
                            //设置视频的标题
                            video.setTitle(shareBean.getTitle());
                            //设置视频的缩略图
                            video.setThumb(thumb);
                            //设置视频描述
                            video.setDescription(shareBean.getContent());
                            shareAction = new ShareAction(mActivity)
                                    .setPlatform(platform)
                                    .withMedia(video);
                            startShare();
                        }
                    } else if ("2".equals(statusCode)) {
                        EventBus.getDefault().post(new NoLoginBean());
                    } else {
                        ((BaseActivity) mActivity).showToast(baseEntity.getMsg());
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    // On failure the dialog is dismissed and no message is shown.
                    super.onError(response);
                    ((BaseActivity) mActivity).dismissLoading();
                }
            });
        }
    }

    private void startShare() {
        if (shareAction == null) {
            return;
        }
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Fires when sharing starts, so a share that is later cancelled or fails is still
                // counted.
                if (mOnShareCountCallback != null) {
                    mOnShareCountCallback.shareCount();
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // String.valueOf lets the log call work when the throwable has no message.
                Log.e("share", String.valueOf(throwable.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    /**
     * 分享的点击回调
     */
    public interface OnShareCountCallback {
        /**
         * Called from the share listener's onStart for each share that starts.
         */
        void shareCount();
    }

    public void setOnShareCountCallback(OnShareCountCallback onShareCountCallback) {
        mOnShareCountCallback = onShareCountCallback;
    }
}
