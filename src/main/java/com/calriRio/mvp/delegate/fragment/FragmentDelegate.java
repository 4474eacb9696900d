package com.calriRio.mvp.delegate.fragment;

/**
 * <p><b>Classname:</b> FragmentDelegate </p>
 * <p><b>Description:</b> fragment代理接口的多态 </p>
 */
public interface FragmentDelegate {
    /**
     * Lifecycle hooks the host fragment forwards to the delegate, tied to the view rather than the
     * fragment.
     */
    void onCreateView();
    void onResume();
    void onPause();
    void onStop();
    void onDestroyView();
}
