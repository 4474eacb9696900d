/*
 * Keeps one lazily created, process-wide list of live Activities in the order they were added.
 * Callers use it to finish every Activity of one class, or all of them at once.
 */
package com.calriRio.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的Activity：BaseActivity在onCreate时加入，onDestroy时移除
 */
public class FinishActivityManager {

    private static FinishActivityManager sManager;

    /**
     * 按打开顺序保存的Activity
     */
    private final List<Activity> mActivityList = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static synchronized FinishActivityManager getManager() {
        if (sManager == null) {
            sManager = new FinishActivityManager();
        }
        return sManager;
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * 关闭该类的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because matching entries are removed from mActivityList inside the
        // loop. Only the exact runtime class matches, not subclasses.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(cls)) {
                mActivityList.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        // finish() only schedules destruction, so the list is emptied right away. Later
        // removeActivity calls from onDestroy then find nothing to remove.
        mActivityList.clear();
    }

    /**
     * 退出应用：关闭所有Activity
     */
    public void exitApp() {
        finishAllActivity();
    }
}
