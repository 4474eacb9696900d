package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Stand-in for PictureSelector 2.2-era (com.luck.picture.lib): RxPermissions。
 * 不弹出申请，只按平台当前的授权状态回答：全部已授权时为 true，随后结束。
 */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // Unlike RxPermissions, this never prompts the user; it only reports current grants.
        return Observable.just(granted);
    }
}
