/*
 * Uploads a batch of local images, one multipart POST per file through OkGo, and reports a single
 * outcome to an UpFileDataListener. startUpFile resets the run state, walks the media list with
 * RxJava and sends one request per item. The response callbacks share the URL list, the id list,
 * the failure counter and the last error message. Whichever response brings successes plus
 * failures up to the batch size decides the outcome: onSuccess with comma-joined URLs and ids if
 * every file succeeded, onFail otherwise.
 */
package com.fendatra.upwardnet.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.mvp.base.NoLoginBean;
import com.calriRio.utils.CommonUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.UpFileResultBean;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

public class UpFileUtils {
    /**
     * 列表的数据集合
     */
    private List<String> mRemoteUrlList = new ArrayList<>();

    /**
     * Ids are appended in the same callback as mRemoteUrlList, so index i in both lists refers to
     * the same upload; the order follows response arrival, not mLocalMediaList.
     */
    private List<String> mRemoteIdList = new ArrayList<>();

    /**
     * Never null after construction, since both constructors turn a missing list into an empty
     * one.
     */
    private List<LocalMedia> mLocalMediaList;


    /**
     * Batch size captured at start; a run ends when successes plus failures equal it.
     */
    private int mPictureSize;
    private Context mContext;
    private UpFileDataListener mDataListener;

    /**
     * Failed responses in the current run, reset to 0 by startUpFile.
     */
    private int mErrorTipTime;

    /**
     * Latest failure message, reported if the final response of a run succeeds after earlier ones
     * failed.
     */
    private String mErrorMsg;

    public UpFileUtils(Context cxt, LocalMedia localMedia, UpFileDataListener dataListener) {
        mContext = cxt;
        mDataListener = dataListener;
        if (mLocalMediaList == null) {
            mLocalMediaList = new ArrayList<>();
        }
        mLocalMediaList.add(localMedia);
    }

    /**
     * Stores the caller's list itself, so changes made to it before startUpFile change the batch.
     */
    public UpFileUtils(Context cxt, List<LocalMedia> localMedia, UpFileDataListener dataListener) {
        mContext = cxt;
        mDataListener = dataListener;
        mLocalMediaList = localMedia;

        if (mLocalMediaList == null) {
            mLocalMediaList = new ArrayList<>();
        }
    }


    public void startUpFile() {
        mErrorTipTime = 0;
        mRemoteUrlList.clear();
        mRemoteIdList.clear();
        // Responses compare against this captured value, not the live list size.
        mPictureSize = mLocalMediaList.size();
        // With no items, no request is made and onSuccess("1", "", "") fires at once.
        if (mPictureSize <= 0) {
            mDataListener.onSuccess("1", "", "");
            return;
        }

        // Emits each item in turn with no scheduler, so the loop runs on the calling thread and
        // only the OkGo requests complete later.
        Flowable.just(mLocalMediaList).flatMap(new Function<List<LocalMedia>, Publisher<LocalMedia>>() {
            @Override
            public Publisher<LocalMedia> apply(List<LocalMedia> localMedia) throws Exception {
                return Flowable.fromIterable(localMedia);
            }
        }).subscribe(new Consumer<LocalMedia>() {
            @Override
            public void accept(LocalMedia localMedia) throws Exception {
                String filePath = localMedia.getCutPath();
                // A compressed copy, when present, is uploaded instead of the cut path.
                if (localMedia.isCompressed()) {
                    filePath = localMedia.getCompressPath();
                }

                File file = new File(filePath);

                String upFileUrl = "https://file.upload-host.example/Upload/WebApiUploadPulishPhoto";
                String picName = String.format("%s.%s", System.currentTimeMillis() + "", CommonUtils.getPictureSuffix(filePath));
                //通过OkGo上传图片
                OkGo.<String>post(upFileUrl) // 请求方式和请求url
                        .isMultipart(true)// 强制使用multipart/form-data形式上传
                        .headers("cookie", "SySessionId=" + (String) Hawk.get("hawk_session_sid", ""))
                        .params("userId", "" + Hawk.get("hawk_user_id"))
                        .params("File", file, picName)// 文件和文件名
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body();
                                BaseEntity baseEntity = JSON.parseObject(json,
                                        BaseEntity.class);
                                String statusCode = baseEntity.getStatusCode();
                                // Status "1" is treated as success. If the conversion yields null,
                                // this file is neither recorded nor counted.
                                if ("1".equals(statusCode)) {
                                    UpFileResultBean upFileResultBean = (UpFileResultBean) baseEntity.jsonToObject(UpFileResultBean.class);
                                    if (upFileResultBean != null) {
                                        String picSrc = upFileResultBean.getPicSrc();
                                        String pictureId = upFileResultBean.getId();
                                        mRemoteUrlList.add(picSrc);
                                        mRemoteIdList.add(pictureId);
                                        // Take a batch of 3. If all succeed, the third success
                                        // sees size 3 and calls onSuccess. If one failed earlier,
                                        // the second success sees 2 + 1 == 3 and calls onFail with
                                        // mErrorMsg.
                                        int size = mRemoteUrlList.size();
                                        if (size == mPictureSize) {
                                            mDataListener.onSuccess("1", getRemoteUrls(), getRemoteIds());
                                        } else if (size + mErrorTipTime == mPictureSize) {
                                            mDataListener.onFail("-1", mErrorMsg);
                                        }
                                    }

                                } else if ("2".equals(statusCode)) {
                                    // Posts a NoLoginBean on the default EventBus, then counts the
                                    // response as a failure.
                                    EventBus.getDefault().post(new NoLoginBean());
                                    countFailure(baseEntity.getMsg());
                                } else {
                                    ((BaseActivity) mContext).showToast(baseEntity.getMsg());
                                    // Other statuses first toast the server message, which
                                    // requires mContext to be a BaseActivity, then count as
                                    // failures.
                                    countFailure(baseEntity.getMsg());
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // Transport errors also count as failures. The check fires onFail
                                // on the response that completes the batch, including when every
                                // file failed.
                                mErrorTipTime++;
                                mErrorMsg = response.message();
                                boolean doAll = false;
                                if (mRemoteUrlList.size() + mErrorTipTime == mPictureSize) {
                                    doAll = true;
                                }
                                if (mErrorTipTime == mPictureSize || doAll) {
                                    mDataListener.onFail("-1", response.message());
                                }
                            }
                        });

            }
        });

    }

    /**
     * Walks the same list, reading getPath or the compressed path, and checks each item's duration
     * and file length.
     */
    public void startUpFile2() {
        mErrorTipTime = 0;
        mPictureSize = mLocalMediaList.size();
        if (mPictureSize <= 0) {
            mDataListener.onSuccess("1", "", "");
            return;
        }

        Flowable.just(mLocalMediaList).flatMap(new Function<List<LocalMedia>, Publisher<LocalMedia>>() {
            @Override
            public Publisher<LocalMedia> apply(List<LocalMedia> localMedia) throws Exception {
                return Flowable.fromIterable(localMedia);
            }
        }).subscribe(new Consumer<LocalMedia>() {
            @Override
            public void accept(LocalMedia localMedia) throws Exception {
                String filePath = localMedia.getPath();
                if (localMedia.isCompressed()) {
                    filePath = localMedia.getCompressPath();
                }

                File file = new File(filePath);
                long time = localMedia.getDuration();
                long size = file.length();

                // Over 15 * 1000 = 15000 by getDuration, or over 25 * 1024 * 1024 = 26,214,400
                // bytes, an item gets a toast; return skips only that item, and later items are
                // still checked.
                if (time > 15 * 1000) {
                    ((BaseActivity) mContext).showToast("单个视频不能超过15秒");
                    return;
                }

                if (size > (25 * 1024 * 1024)) {
                    ((BaseActivity) mContext).showToast("单个视频不能超过25M");
                    return;
                }


            }
        });

    }

    /**
     * Gets one result per run: "1" with joined URLs and ids, or "-1" with a message.
     */
    public interface UpFileDataListener {
        void onSuccess(String status, String remoteUrls, String remoteIds);

        void onFail(String status, String msg);
    }


    /**
     * For example, in a batch of 3, after one success and one failure, this third response fires
     * onFail.
     */
    private void countFailure(String msg) {
        mErrorTipTime++;
        mErrorMsg = msg;
        if (mRemoteUrlList.size() + mErrorTipTime == mPictureSize) {
            mDataListener.onFail("-1", msg);
        }
    }

    /**
     * 获取上传图片的集合
     */
    private String getRemoteUrls() {
        // Appends a comma after each entry, then strips the last one: ["a", "b"] gives "a,b," and
        // then "a,b"; an empty list gives "".
        StringBuilder builder = new StringBuilder();
        if (mRemoteUrlList != null) {
            for (String item : mRemoteUrlList) {
                builder.append(item);
                builder.append(",");
            }
        }
        String result = builder.toString();
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * 获取上传图片id的集合
     */
    private String getRemoteIds() {
        // Joins the ids the same way, so their positions line up with the URL string.
        StringBuilder builder = new StringBuilder();
        if (mRemoteIdList != null) {
            for (String item : mRemoteIdList) {
                builder.append(item);
                builder.append(",");
            }
        }
        String result = builder.toString();
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }
}
