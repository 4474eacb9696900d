/*
 * Checks a server for a newer app version, asks the user whether to update, downloads the APK on a
 * background thread and then installs it. Control flows from checkUpdate or checkRemote to the
 * server call, then compareVer, then showUpdateDlg. On confirm, updateApp turns the same dialog
 * into a progress view and starts downloadApkThread. The thread posts message 5 for progress and 6
 * for completion through mHandler. onHandlerListener then refreshes the dialog or installs the
 * file. mProgress, mSavePath and cancelUpdate are shared between the worker thread and the handler
 * or dialog callbacks, and one dialog instance is reused across every stage.
 */
package com.fendatra.upwardnet.manager;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fendatra.upwardnet.dialog.SyMessageDialog;
import com.fendatra.upwardnet.utils.AppUtil;
import com.fendatra.upwardnet.utils.DownLoadFileUtils;
import com.fendatra.upwardnet.utils.FileUtils;
import com.fendatra.upwardnet.utils.WeakRefHandler;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import fendatra.com.networklibrary.entity.AppVersionBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * APP升级管理器
 */

public class UpgradeManager implements WeakRefHandler.HandlerListener {
    private static final String TAG = UpgradeManager.class.getSimpleName();
    private Context mContext;
    private SyMessageDialog mDialog;      //更新提示框
    /**
     * When true, the "already latest" dialog is suppressed, so only a real update produces a
     * prompt.
     */
    private boolean mSilent;               //是否静默检测
    private String mActivityClassName;    //页面类名称

    /**
     * Set by compareVer before any dialog appears; the update dialog reads its name and content,
     * and the download reads its URL.
     */
    private AppVersionBean mRemoteVer;   //远程版本信息
    /**
     * Fraction of bytes received, written by the download thread and read when message 5 is
     * handled.
     */
    private float mProgress;      //下载进度
    /**
     * Messages posted from the download thread come back through this handler to
     * onHandlerListener.
     */
    private WeakRefHandler mHandler = new WeakRefHandler(this);

    public UpgradeManager(Context context, String activityClassName) {
        mContext = context;
        mActivityClassName = activityClassName;
    }

    /**
     * A fresh manager per check gives each check its own dialog and download state.
     */
    public static void checkUpdate(Context context, boolean silent, String activityClassName) {
        UpgradeManager um = new UpgradeManager(context, activityClassName);
        um.checkRemote(silent);
    }

    @Override
    public void onHandlerListener(Message message) {
        //更新进度
        if (message.what == 5) {
            // Message 5 has no payload, so the dialog shows whatever mProgress holds when the
            // message is handled, even if several messages queued up.
            if (mDialog != null) {
                mDialog.setProgress(mProgress);
            }
        } else if (message.what == 6) {//下载完成---开始安装
            // Message 6 arrives once the stream reports no more bytes; the progress dialog is
            // closed before the installer is launched.
            mDialog.dismiss();
            installApk();
        }
    }


    //安装APK
    private void installApk() {
        // mSavePath is only assigned inside the download thread, and this file name matches the
        // one the thread writes.
        String filepath = mSavePath + "/SyBroker.apk";
        AppUtil.installAPK(mContext, filepath);
    }

    /**
     * 用版本号对比
     */
    private void compareVer(AppVersionBean appVersionBean) {
        if (appVersionBean == null) {
            return;
        }
        mRemoteVer = appVersionBean;
        String versionCode = AppUtil.getAppVersionCode(mContext);
        // The local version code must be a decimal string; e.g. "12" parses to 12, and a remote
        // ver of 13 prompts an update while 12 or lower does not.
        int currentVersion = Integer.parseInt(versionCode);
        int netVersion = appVersionBean.getVer();

        if (netVersion > currentVersion) {
            showUpdateDlg();
        } else {
            // An equal or older remote version is only reported when the check was started
            // non-silently.
            if (!mSilent) {
                showSuccessDlg("当前已经是最新版本!");
            }
        }

    }

    /**
     * 显示升级对话框
     */
    private void showUpdateDlg() {
        if (mContext == null) {
            return;
        }
        // On reuse the constructor argument is not applied again, which is why changeAlertType is
        // called after show.
        if (mDialog == null) {
            mDialog = new SyMessageDialog(mContext, 2);
        }

        mDialog.setTitleText("发现新版本 " + mRemoteVer.getVna())
                .setMessageText("更新内容:\r\n" + mRemoteVer.getCon())
                .setPositiveButton("立即更新", new SyMessageDialog.OnClickListener() {
                    @Override
                    public void onClick(SyMessageDialog dialog) {
                        // The dialog is locked open during the download; the cancel button set up
                        // in updateApp unlocks it again.
                        mDialog.setColseable(false);
                        updateApp();
                    }
                })
                .setNegativeButton("稍后再说", null).show();
        mDialog.changeAlertType(2);
    }

    /**
     * 显示已经最新版本号框
     */
    private void showSuccessDlg(String str) {
        if (mDialog == null) {
            mDialog = new SyMessageDialog(mContext, 3);
        }
        mDialog.setTitleText(str)
                .setMessageText(null)
                .setPositiveButton("确定", null)
                .setNegativeButton(0, null).show();
        mDialog.changeAlertType(3);
    }

    /**
     * 更新应用
     */
    private void updateApp() {
        // Normally the dialog already exists from showUpdateDlg, so this reuses it and
        // changeAlertType(7) switches its mode.
        if (mDialog == null) {
            mDialog = new SyMessageDialog(mContext, 7);
        }

        mDialog.setTitleText("正在更新")
                .setMessageText(null)
                .setPositiveButton(0, null)
                .setNegativeButton("取消", new SyMessageDialog.OnClickListener() {
                    @Override
                    public void onClick(SyMessageDialog dialog) {
                        mDialog.setColseable(true);
                        // The download loop checks this flag after each chunk, so cancelling stops
                        // it after at most one more 1024-byte read.
                        cancelUpdate = true;
                    }
                })
                .show();
        mDialog.changeAlertType(7);
        // The download starts only after the dialog has been switched to its progress layout.
        downloadApkForNative();
    }

    public void checkRemote(boolean silent) {
        mSilent = silent;
        String versionCode = AppUtil.getAppVersionCode(mContext);
        Log.e(TAG, "当前版本号：" + versionCode);
        // The local version code and the platform string "android" are sent; the reply's extend
        // field carries the version info.
        AppApi.Api().GetAppUpgrade(versionCode, "android")
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        String extend = bean.getExtend();
                        Log.e(TAG, "版本检测返回：" + extend);
                        // An empty extend is taken to mean no newer version exists.
                        if (!TextUtils.isEmpty(extend)) {
                            // If parsing yields null, compareVer returns at once and no dialog is
                            // shown, even when not silent.
                            AppVersionBean appVersionBean = (AppVersionBean) bean.jsonToObject(AppVersionBean.class);
                            compareVer(appVersionBean);
                        } else {
                            if (!mSilent) {
                                showSuccessDlg("当前已经是最新版本!");
                            }
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {

                    }
                });
    }

    private void downloadApk() {
        // This library-based download posts the same messages 5 and 6 as the native thread, with
        // progress messages delayed by 100 ms.
        String url = mRemoteVer.getUrl();
        Log.e(TAG, "下载地址：" + url);
        DownLoadFileUtils.downloadFile(mContext, url,
                DownLoadFileUtils.getFileApkPath(), DownLoadFileUtils.getFileApkName(), new DownLoadFileUtils.OnDownLoadCallback() {
                    @Override
                    public void onSuccess(String filepath) {

                        mHandler.sendEmptyMessage(6);
                    }

                    @Override
                    public void onProgress(float progress) {
                        mProgress = progress;
                        mHandler.sendEmptyMessageDelayed(5, 100);
                    }

                    @Override
                    public void onFailure() {
                        mDialog.dismiss();
                    }
                });
    }

    //-------------------------------原生下载------------------------------------------
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                //判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().
                        equals(Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    mSavePath = FileUtils.getApkFilePath();
                    // The URL comes from mRemoteVer, which compareVer set before the update prompt
                    // could be confirmed.
                    URL url = new URL(mRemoteVer.getUrl());
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();

                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        // mkdir creates only the last directory level of mSavePath.
                        file.mkdir();
                    }
                    File apkFile = new File(mSavePath, "SyBroker.apk");
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    // Running total of bytes written, used for the progress fraction.
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        int numread = is.read(buf);
                        // read returns -1 at end of stream, which is treated as a finished
                        // download.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(6);
                            break;
                        }
                        // For example, 512000 bytes read of a 1024000-byte content length gives
                        // mProgress 0.5.
                        count += numread;
                        // 计算进度条位置
                        mProgress = ((float) count / length);
                        // 更新进度
                        mHandler.sendEmptyMessage(5);
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    // 取消更新
    private boolean cancelUpdate = false;
    /**
     * Assigned by the download thread and later read by installApk to locate the file.
     */
    private String mSavePath;

    /**
     * Each call starts a new thread; the shared cancelUpdate flag is never reset here.
     */
    private void downloadApkForNative() {
        new downloadApkThread().start();
    }
}
