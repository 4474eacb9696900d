/*
 * Handles runtime permission requests. When every permission is already granted, the listener is
 * called at once. Otherwise a headless Fragment is added to the activity; it asks the system for
 * the permissions, reports the combined result, and then removes itself. The Fragment gets its
 * listener, name and permissions through plain fields set before it is added, not through its
 * arguments.
 */
package com.calriRio.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calriRio.utils.ToastUtil;

/**
 * 动态权限申请：已全部授权时直接回调 onSuccess；否则由一个不显示的 Fragment 申请，结果回调给 listener
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";

    /**
     * 申请相机和存储权限
     */
    public static void reqCameraAndSDcard(FragmentActivity activity, PermissionListener listener) {
        // Asks for camera, external storage write and external storage read together; if any one
        // is denied, the result is onFailure.
        reqPermission(activity, listener, "相机和存储", Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * @param name        权限的名称，拒绝时提示用
     * @param permissions 要申请的权限
     */
    public static void reqPermission(FragmentActivity activity, PermissionListener listener, String name, String... permissions) {
        // Every permission is checked first. An empty list passes this check, so onSuccess runs
        // without any prompt.
        if (isGranted(activity, permissions)) {
            listener.onSuccess();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mListener = listener;
        fragment.mName = name;
        fragment.mPermissions = permissions;
        FragmentManager fm = activity.getSupportFragmentManager();
        // commitAllowingStateLoss lets the Fragment be added even after the activity state was
        // saved. The actual request starts in the Fragment's onCreate.
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    private static boolean isGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface PermissionListener {
        /**
         * 全部授权
         */
        void onSuccess();

        /**
         * 有权限被拒绝
         */
        void onFailure();
    }

    /**
     * 申请权限用的无界面 Fragment，收到结果后移除自己
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Lets onRequestPermissionsResult ignore results that belong to other requests.
         */
        private static final int REQUEST_CODE = 0x0F01;

        private PermissionListener mListener;
        private String mName;
        private String[] mPermissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // These fields are not saved with the Fragment, so after the activity is recreated
            // they are null. The Fragment then leaves without calling any listener.
            if (mPermissions == null) {
                // 页面重建后已没有申请的内容
                remove();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Starting from length > 0 means an empty result array, which the system returns when
            // the request is interrupted, counts as a refusal.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                mListener.onSuccess();
            } else {
                // The Toast names the refused permission group and appears before onFailure runs.
                ToastUtil.showShort(requireContext(), "您拒绝了" + mName + "权限，请到设置中开启");
                mListener.onFailure();
            }
            // The Fragment is removed after either outcome, so a later request adds a fresh
            // Fragment under the same tag.
            remove();
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
