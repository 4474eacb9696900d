/*
 * A bottom-anchored dialog with camera, album and cancel choices for picking a single image. When
 * no OnItemListener is given, a tap launches the picture-selector library from the stored activity
 * or fragment, and the result returns under mRequestCode. When a listener is given, the dialog
 * only reports which choice was made through three boolean flags and leaves the action to the
 * caller. Every tap on one of the three choices ends by dismissing the dialog.
 */
package com.calriRio.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calriRio.R;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.base.fragment.BaseFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PhotographDialog extends Dialog implements View.OnClickListener {
    private BaseActivity mActivity; //activity的实例，用于拍照
    private BaseFragment mFragment; //fragment的实例，用于拍照
    /**
     * Used as is by the constructors that take no request code.
     */
    private int mRequestCode = 0x00BC;
    /**
     * When this is set, onClick launches nothing itself; it only reports the choice.
     */
    private OnItemListener listener;
    /**
     * After a tap on one of the three buttons, exactly one of these is true.
     */
    private boolean Photograph, Album, Cancel;

    public PhotographDialog(BaseActivity activity, int requestCode) {
        super(activity, R.style.commonDialogStyle);
        mActivity = activity;
        mRequestCode = requestCode;
    }

    public PhotographDialog(BaseActivity activity, OnItemListener listener) {
        super(activity, R.style.commonDialogStyle);
        mActivity = activity;
        this.listener = listener;
    }

    /**
     * This constructor uses the caller's cancel settings instead of commonDialogStyle and keeps
     * the default request code.
     */
    protected PhotographDialog(BaseActivity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);
        mActivity = activity;
    }

    /**
     * fragment.getContext() must be non-null here, so the fragment has to be attached when the
     * dialog is built.
     */
    public PhotographDialog(BaseFragment fragment, int requestCode) {
        super(fragment.getContext(), R.style.commonDialogStyle);
        mFragment = fragment;
        mRequestCode = requestCode;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because initView looks up the buttons by
        // id.
        setContentView(R.layout.dialog_photograph);
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        Window wm = getWindow();

        WindowManager m = wm.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = wm.getAttributes();  //设置参数
        // Multiplying by 1 keeps the full display width, so the sheet spans the screen and, with
        // bottom gravity, sits at its foot.
        p.width = (int) (d.getWidth() * 1);  //宽度设置为屏幕的总宽度
        p.gravity = Gravity.BOTTOM;
        wm.setWindowAnimations(R.style.BottomToTopAnim);
        wm.setAttributes(p);


        findViewById(R.id.tv_one).setOnClickListener(this);
        findViewById(R.id.tv_two).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Example: when the fragment constructor was used, mActivity is null, so a tap on tv_one
        // with no listener calls Photograph(mFragment).
        int id = view.getId();
        if (id == R.id.tv_one) {
            Photograph = true;
            Album = false;
            Cancel = false;
            if (listener == null) {
                if (mActivity != null) {
                    Photograph(mActivity);
                } else {
                    Photograph(mFragment);
                }
            }
        } else if (id == R.id.tv_two) {
            Photograph = false;
            Album = true;
            Cancel = false;
            if (listener == null) {
                if (mActivity != null) {
                    Album(mActivity);
                } else {
                    Album(mFragment);
                }
            }
        } else if (id == R.id.tv_cancel) {
            Photograph = false;
            Album = false;
            Cancel = true;
        }
        // When a listener exists it receives the flags just set; a tap on an id outside the three
        // leaves the flags from the previous tap.
        if (listener != null) {
            listener.onClick(this, Photograph, Album, Cancel);
        }
        dismiss();
    }

    /**
     * 跳转相册
     *
     * @param activity
     */
    private void Album(BaseActivity activity) {
        // Opens the gallery for one image with 4 columns and a camera entry, then a free-style
        // crop with a circular dimmed layer; camera shots are written under the cache directory in
        // picture_cache, and the result returns to the activity under mRequestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .setOutputCameraPath(activity.getCacheDir() + "/picture_cache")
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .isCamera(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true) //设置圆形
                .showCropFrame(false)   //关闭外部框框
                .showCropGrid(false)   //关闭网格
                .scaleEnabled(true)
                .rotateEnabled(true)
                .forResult(mRequestCode);
    }

    /**
     * 跳转相册
     *
     * @param fragment
     */
    private void Album(BaseFragment fragment) {
        // Same gallery setup as the activity overload, except that the result is delivered to the
        // fragment and the cache path comes from the fragment's context.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .setOutputCameraPath(fragment.getContext().getCacheDir() + "/picture_cache")
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .isCamera(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true) //设置圆形
                .showCropFrame(false)   //关闭外部框框
                .showCropGrid(false)   //关闭网格
                .scaleEnabled(true)
                .rotateEnabled(true)
                .forResult(mRequestCode);
    }

    /**
     * 跳转相机
     *
     * @param activity
     */
    private void Photograph(BaseActivity activity) {
        // Opens the camera directly for one image, then the same circular free-style crop with the
        // bottom crop controls hidden; the photo is saved under picture_cache in the cache
        // directory.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.style)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .setOutputCameraPath(activity.getCacheDir() + "/picture_cache")
                .previewImage(true)
                .hideBottomControls(true)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true) //设置圆形
                .showCropFrame(false)   //关闭外部框框
                .showCropGrid(false)   //关闭网格
                .scaleEnabled(true)
                .rotateEnabled(true)
                .forResult(mRequestCode);
    }

    /**
     * 跳转相机
     *
     * @param fragment
     */
    private void Photograph(BaseFragment fragment) {
        // Camera flow for the fragment host; it needs an attached fragment for getContext() and
        // returns the result to the fragment under mRequestCode.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.style)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .setOutputCameraPath(fragment.getContext().getCacheDir() + "/picture_cache")
                .previewImage(true)
                .hideBottomControls(true)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true) //设置圆形
                .showCropFrame(false)   //关闭外部框框
                .showCropGrid(false)   //关闭网格
                .scaleEnabled(true)
                .rotateEnabled(true)
                .forResult(mRequestCode);
    }


    /**
     * Exactly one boolean is true, matching the button tapped.
     */
    public interface OnItemListener {
        void onClick(Dialog dialog, boolean Photograph, boolean Album, boolean Cancel);
    }
}
