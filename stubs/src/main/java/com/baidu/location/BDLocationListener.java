package com.baidu.location;

/**
 * Stand-in for Baidu Location SDK (com.baidu.location): 定位结果监听，在主线程回调。
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
