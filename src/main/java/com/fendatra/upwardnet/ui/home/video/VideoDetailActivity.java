/*
 * Shows one video's details and plays it: title, description and uploader come from a
 * VideoDetailBean passed in the intent. init fills the views, then on API 23+ asks for storage
 * permissions. The permission callback, or the pre-23 branch, posts the video id to a play-info
 * endpoint and takes the first play URL. It hands that URL to DownLoadFileUtils.downloadFile and
 * plays the reported path in a VideoView that restarts when it ends. Clicks open booking, chat or
 * a share popup, and sharing first requires a login. The lifecycle methods pause, resume and
 * finally release the player and the popup.
 */
package com.fendatra.upwardnet.ui.home.video;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.mvp.base.NoLoginBean;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.calriRio.widget.CircleImageView;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.bean.VideoDetailBean;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.fendatra.upwardnet.ui.home.appointment.AppointmentActivity;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.utils.DownLoadFileUtils;
import com.fendatra.upwardnet.utils.IMManager;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import fendatra.com.networklibrary.entity.UpVideoUrlBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频详情页
 */
public class VideoDetailActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set to null in onDestroy. Every later use checks for null, so callbacks arriving after
     * destroy do nothing.
     */
    @BindView(R.id.detail_player)
    VideoView detailPlayer;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String mId;
    private boolean isPlay;
    private boolean isPause;
    private OrientationUtils orientationUtils;
    private SharePop mSharePop;
    private VideoDetailBean mVideoDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts the screen in immersive status-bar mode and hands titleRootView to the builder as
        // the view to pad.
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Both extras may be absent; every later use of mVideoDetailBean checks for null.
        mId = getIntent().getStringExtra("id");
        mVideoDetailBean = (VideoDetailBean) getIntent().getSerializableExtra("entity");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Restyles the title bar for display over the video: white back icon and title text, a
        // fully transparent background (alpha 0) and a hidden divider line.
        setTitle("视频");
        ivBack.setImageResource(R.mipmap.top_back_white);
        tvCenterTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        titleRootView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        viewLine.setVisibility(View.GONE);
        // The views are filled before the permission request, because the request is what
        // eventually leads to the network call.
        bindData();
        requestPermission();
    }

    private void bindData() {
        // Without a bean nothing is shown, and getVideoUrl also returns early, so the screen stays
        // empty.
        if (null == mVideoDetailBean) {
            return;
        }
        tvTitle.setText(mVideoDetailBean.getTitle());
        tvAttribute.setText(mVideoDetailBean.getDes());
        VideoDetailBean.CreateUser createUser = mVideoDetailBean.getCreateUser();
        if (null != createUser) {
            GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
            tvName.setText(createUser.getName());
            tvPhone.setText(createUser.getTel());
        }
    }


    private void requestPermission() {

        // Below API 23 no runtime request is made, so the video is loaded directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Both storage permissions are requested together in one dialog.
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};

            // Request code 123 is passed here but never checked in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, mPermissionList,
                    123);
        } else {
            getVideoUrl();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Loads the video whatever the request code or the grant results are, so the network call
        // follows any answer to the permission dialog.
        getVideoUrl();
    }

    /**
     * 获取视频地址
     */
    private void getVideoUrl() {
        if (null == mVideoDetailBean) {
            return;
        }
        // Each showLoading here is matched by a dismissLoading in both onSuccess and onError.
        showLoading();
        String url = "https://file.videohost.example/Upload/GetAliYunPlayInfo";
        // Sends a multipart form with the session id from Hawk as a cookie (empty string if none
        // is stored), the stored user id turned into text by + "", and the video's id.
        OkGo.<String>post(url)
                .isMultipart(true)
                .headers("cookie", "SySessionId=" + Hawk.get("hawk_session_sid", ""))
                .params("userId", Hawk.get("hawk_user_id") + "")
                .params("VideoId", mVideoDetailBean.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        String result = response.body();
                        // The body is parsed with fastjson. Status "1" means success, "2" means
                        // the user is not logged in, and any other code shows the server's message
                        // as a toast.
                        BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                        String statusCode = baseEntity.getStatusCode();
                        if ("1".equals(statusCode)) {
                            // Only the first entry of playInfoList is used. A null or empty list
                            // plays nothing and shows no message.
                            UpVideoUrlBean bean = (UpVideoUrlBean) baseEntity.jsonToObject(UpVideoUrlBean.class);
                            List<UpVideoUrlBean.PlayInfoListBean> playInfoList = bean.getPlayInfoList();
                            if (null != playInfoList && playInfoList.size() > 0) {
                                String playURL = playInfoList.get(0).getPlayURL();
                                initVideo(playURL);
                            }
                        } else if ("2".equals(statusCode)) {
                            //未登录 重新登录
                            EventBus.getDefault().post(new NoLoginBean());
                        } else {
                            showToast(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only hides the loading indicator and shows no message.
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    private void initVideo(String playURL) {
        // The URL is passed through StringUtil.ifNullReplace before the empty check. An empty
        // result returns before a second loading indicator is shown.
        playURL = StringUtil.ifNullReplace(playURL, "");
        if (TextUtils.isEmpty(playURL)) {
            return;
        }
        showLoading();
        DownLoadFileUtils.downloadFile(mContext, playURL, new DownLoadFileUtils.OnDownLoadCallback() {
            @Override
            public void onSuccess(String path) {
                dismissLoading();
                // The download callback can arrive after onDestroy has nulled detailPlayer, and
                // this check stops it there.
                if (null == detailPlayer) {
                    return;
                }
                Uri uri = Uri.parse(path);
                detailPlayer.setVideoURI(uri);
                // Attaching the completion listener before start() makes the video loop from its
                // first playthrough.
                detailPlayer.setOnCompletionListener(new MyPlayerOnCompletionListener());
                detailPlayer.requestFocus();
                detailPlayer.start();
            }

            // Download progress is ignored, so the user sees only the loading indicator.
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailure() {
                // A failed download only hides the indicator, and the player is left without a
                // URI.
                dismissLoading();
            }
        });
    }

    /**
     * 播放结束后重新播放
     */
    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Calling start() after playback has completed plays the video again from the
            // beginning. The null check covers a completion that fires after onDestroy.
            if (null != detailPlayer) {
                detailPlayer.start();
            }
        }
    }


    @OnClick({R.id.tv_appoint, R.id.tv_message, R.id.tv_share})
    public void onViewClicked(View view) {
        // One bundle serves all cases, but only the tv_appoint branch fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Returns when the bean is null. For this branch, returning has the same effect as
            // break.
            case R.id.tv_appoint://预约
                if (null == mVideoDetailBean) {
                    return;
                }
                // Passes the four appointment values under the keys address, type, id and
                // IsRecommend. Without an AppointBean the tap does nothing.
                VideoDetailBean.AppointBean appointBean = mVideoDetailBean.getAppointBean();
                if (null != appointBean) {
                    bundle.putString("address", appointBean.getAddress());
                    bundle.putString("type", appointBean.getType());
                    bundle.putString("id", appointBean.getId());
                    bundle.putBoolean("IsRecommend", appointBean.isRecommend());
                    startActivity(bundle, AppointmentActivity.class);
                }

                break;
            case R.id.tv_message://聊天
                if (null == mVideoDetailBean) {
                    return;
                }
                VideoDetailBean.CreateUser createUser = mVideoDetailBean.getCreateUser();
                if (null == createUser) {
                    return;
                }
                // A new IMManager is created on every tap and given the uploader's IM user id,
                // name and picture.
                IMManager imManager = new IMManager();
                imManager.openIm(mContext, createUser.getRongYunIMUserId(), createUser.getName(), createUser.getPicSrc());
                break;
            case R.id.tv_share://分享
                share();
                break;
        }
    }

    private void share() {
        // A user who is not logged in is sent to the password login screen with NEXT_TO_WHERE set
        // to 0. The share is not started afterwards by this code.
        if (!LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle, PswLoginActivity.class);
        } else {
            if (null == mVideoDetailBean) {
                return;
            }
            UmShareBean umShareBean = new UmShareBean();
            umShareBean.setContent(mVideoDetailBean.getDes());
            umShareBean.setTitle(mVideoDetailBean.getTitle());
            umShareBean.setVideoId(mVideoDetailBean.getId());
            // The video id and type "3" go with the title and description into the share data.
            umShareBean.setType("3");

            // mSharePop holds the most recently created popup so that onDestroy can release it.
            // The popup is initialised before it is shown and given its data.
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
            mSharePop.showBottom(llRoot);
            mSharePop.setData(umShareBean);
            mSharePop.toggle(8, 0, "分享到");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI as well as to the base class.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused when the activity leaves the foreground, and onResume starts it
        // again.
        if (null != detailPlayer) {
            detailPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the screen first appears, before the download has set a URI on
        // the player.
        if (null != detailPlayer) {
            detailPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != detailPlayer) {
            // stopPlayback ends playback. Nulling the field turns later download callbacks,
            // completion callbacks and lifecycle calls into no-ops through their null checks.
            detailPlayer.stopPlayback();
            detailPlayer = null;
        }

        if (null != mSharePop) {
            // The popup is released only if one was ever created by share().
            mSharePop.toNull();
        }
    }
}
