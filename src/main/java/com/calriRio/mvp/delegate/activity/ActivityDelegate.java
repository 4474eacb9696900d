package com.calriRio.mvp.delegate.activity;

/**
 * <p><b>Classname:</b> ActivityDelegate </p>
 * <p><b>Description:</b> activity代理接口的多态 </p>
 */
public interface ActivityDelegate {
    /**
     * Lifecycle hooks the host activity forwards to the delegate.
     */
    void onCreate();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
}
